/*
 * Stand-in for Facebook's SoLoader, plain: the served library's init needs the app's native
 * library folder, which the JVM host has not, and React Native's native libraries can't run here.
 * Only the member the app calls.
 */
package com.facebook.soloader;

import android.content.Context;

/** Loads the app's native libraries; init tells where they are. */
public class SoLoader {
    private static Context context;

    public static void init(Context appContext, boolean nativeExopackage) {
        context = appContext.getApplicationContext();
    }

    public static boolean isInitialized() {
        return context != null;
    }
}
