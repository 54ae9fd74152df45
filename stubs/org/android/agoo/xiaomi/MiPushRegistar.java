/*
 * Stand-in for the vendor push channel (not served here): only the members the app calls. The
 * channel exists on that vendor's phones alone.
 */
package org.android.agoo.xiaomi;

import android.content.Context;
import android.os.Build;
import android.util.Log;

/** Xiaomi's push channel. */
public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
        boolean onXiaomi = "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
        Log.i("MiPushRegistar", onXiaomi ? "registered " + appId : "not a Xiaomi phone: channel unused");
    }
}
