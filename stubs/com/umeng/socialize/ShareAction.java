/*
 * Stand-in for Umeng's share SDK (not served here; a sign-in service): only the members the app
 * calls. It asks PackageManager for the platform's app and hands off to it with
 * startActivityForResult; the answer comes back through UMShareAPI.onActivityResult.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/** Shares a web page to one platform through its app. */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, web.getTitle())
                .putExtra(Intent.EXTRA_TEXT, web.getDescription() + " " + web.getUrl());
        if (web.getThumbImage() != null) {
            intent.putExtra(Intent.EXTRA_STREAM, android.net.Uri.parse(web.getThumbImage().toUrl(activity)));
        }
        UMShareAPI.get(activity).share(activity, platform, intent, listener);
    }
}
