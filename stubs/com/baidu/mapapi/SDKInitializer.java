/*
 * Stand-in for Baidu's map SDK (not served here; a renderer): only the members the app calls. The
 * map keeps its state (type, traffic, heat map, status, overlays) and calls its listeners; it
 * draws nothing.
 */
package com.baidu.mapapi;

import android.content.Context;

/** Must run before a map is made. */
public class SDKInitializer {
    private static Context context;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** The stand-in's points are all BD09LL, the type the app sets. */
    public static void setCoordType(CoordType type) {
    }

    public static boolean isInitialized() {
        return context != null;
    }
}
