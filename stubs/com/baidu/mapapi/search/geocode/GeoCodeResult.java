/*
 * Stand-in for Baidu's search SDK (not served here): only the members the app calls. It searches
 * the small POI data file beside it (core/pois.tsv).
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** An address lookup's answer; this stand-in does reverse lookups only. */
public class GeoCodeResult extends SearchResult {
}
