/*
 * Stand-in for Umeng's push SDK (not served here): only the members the app calls. Messages
 * arrive through PushAgent.receive, as the push channel would deliver them.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/** The SDK's settings: the app key that push registration needs. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey;
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        appKey = key;
        if (logEnabled) Log.i("UMConfigure", "init " + key + " channel " + channel);
    }

    /** The app key given to init; null before it. */
    public static String getAppKey() {
        return appKey;
    }
}
