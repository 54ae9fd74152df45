/*
 * Stand-in for Baidu's map SDK (not served here; a renderer): only the members the app calls. The
 * map keeps its state (type, traffic, heat map, status, overlays) and calls its listeners; it
 * draws nothing.
 */
package com.baidu.mapapi;

/** The coordinate system of the LatLngs the app gives and gets. */
public enum CoordType {
    BD09LL, GCJ02
}
