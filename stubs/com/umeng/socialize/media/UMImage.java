/*
 * Stand-in for Umeng's share SDK (not served here; a sign-in service): only the members the app
 * calls. It asks PackageManager for the platform's app and hands off to it with
 * startActivityForResult; the answer comes back through UMShareAPI.onActivityResult.
 */
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share: a URL or a resource of the app. */
public class UMImage {
    final String url;
    final int resource;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resource = 0;
    }

    public UMImage(Context context, int resource) {
        this.url = null;
        this.resource = resource;
    }

    /** An image's own thumbnail; the share hand-off sends the page's image only. */
    public void setThumb(UMImage thumb) {
    }

    /** The URL, or the resource as android.resource://. */
    public String toUrl(Context context) {
        return url != null ? url : "android.resource://" + context.getPackageName() + "/" + resource;
    }
}
