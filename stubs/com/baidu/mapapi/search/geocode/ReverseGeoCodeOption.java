/*
 * Stand-in for Baidu's search SDK (not served here): only the members the app calls. It searches
 * the small POI data file beside it (core/pois.tsv).
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

/** The point to look up. */
public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
