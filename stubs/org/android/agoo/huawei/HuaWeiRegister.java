/*
 * Stand-in for the vendor push channel (not served here): only the members the app calls. The
 * channel exists on that vendor's phones alone.
 */
package org.android.agoo.huawei;

import android.content.Context;
import android.os.Build;
import android.util.Log;

/** Huawei's push channel. */
public class HuaWeiRegister {
    public static void register(Context context) {
        boolean onHuawei = "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
        Log.i("HuaWeiRegister", onHuawei ? "registered" : "not a Huawei phone: channel unused");
    }
}
