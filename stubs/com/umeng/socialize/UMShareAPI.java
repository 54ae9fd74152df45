/*
 * Stand-in for Umeng's share SDK (not served here; a sign-in service): only the members the app
 * calls. It asks PackageManager for the platform's app and hands off to it with
 * startActivityForResult; the answer comes back through UMShareAPI.onActivityResult.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Sign-in and sharing through the platforms' apps. A hand-off is answered through
 * onActivityResult: RESULT_OK completes it (a sign-in with the profile the app returns as
 * extras), RESULT_CANCELED cancels it, any other result fails it.
 */
public class UMShareAPI {
    /** The request codes of the hand-offs. */
    public static final int REQUEST_AUTH = 10103;
    public static final int REQUEST_SHARE = 10104;
    public static final String ACTION_AUTH = "com.umeng.socialize.AUTH";
    private static final int ACTION_INFO = 2;
    private static UMShareAPI instance;

    private final Map<Integer, Pending> pending = new HashMap<>();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    /** Whether the platform's app is on the device. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Signs in through the platform's app, which answers with the user's profile. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (!isInstall(activity, platform)) {
            listener.onError(platform, ACTION_INFO, new IllegalStateException(platform + " is not installed"));
            return;
        }
        listener.onStart(platform);
        pending.put(REQUEST_AUTH, new Pending(activity, platform, listener, null));
        activity.startActivityForResult(new Intent(ACTION_AUTH).setPackage(platform.getAppPackage()), REQUEST_AUTH);
    }

    void share(Activity activity, SHARE_MEDIA platform, Intent intent, UMShareListener listener) {
        if (!isInstall(activity, platform)) {
            if (listener != null) listener.onError(platform, new IllegalStateException(platform + " is not installed"));
            return;
        }
        if (listener != null) listener.onStart(platform);
        pending.put(REQUEST_SHARE, new Pending(activity, platform, null, listener));
        activity.startActivityForResult(intent.setPackage(platform.getAppPackage()), REQUEST_SHARE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Pending request = pending.remove(requestCode);
        if (request == null) return;
        if (request.auth != null) {
            if (resultCode == Activity.RESULT_OK) {
                Map<String, String> profile = new HashMap<>();
                Bundle extras = data == null ? null : data.getExtras();
                if (extras != null) {
                    for (String key : extras.keySet()) profile.put(key, String.valueOf(extras.get(key)));
                }
                request.auth.onComplete(request.platform, ACTION_INFO, profile);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                request.auth.onCancel(request.platform, ACTION_INFO);
            } else {
                request.auth.onError(request.platform, ACTION_INFO, new IllegalStateException("result " + resultCode));
            }
        } else if (request.share != null) {
            if (resultCode == Activity.RESULT_OK) {
                request.share.onResult(request.platform);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                request.share.onCancel(request.platform);
            } else {
                request.share.onError(request.platform, new IllegalStateException("result " + resultCode));
            }
        }
    }

    /** Forgets the hand-offs of activities that are finishing. */
    public void release() {
        for (Iterator<Pending> it = pending.values().iterator(); it.hasNext(); ) {
            if (it.next().activity.isFinishing()) it.remove();
        }
    }

    private static final class Pending {
        final Activity activity;
        final SHARE_MEDIA platform;
        final UMAuthListener auth;
        final UMShareListener share;

        Pending(Activity activity, SHARE_MEDIA platform, UMAuthListener auth, UMShareListener share) {
            this.activity = activity;
            this.platform = platform;
            this.auth = auth;
            this.share = share;
        }
    }
}
