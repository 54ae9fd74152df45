/*
 * Stand-in for Baidu's search SDK (not served here): only the members the app calls. It searches
 * the small POI data file beside it (core/pois.tsv).
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/** A place. */
public class PoiInfo {
    public String name;
    public String address;
    public String city;
    public String province;
    public String area;
    public int distance;
    public LatLng location;
    public int cityCode;
}
