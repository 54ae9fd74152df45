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
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }

    public static boolean isInitialized() {
        return context != null;
    }
}
