/*
 * Stand-in for Baidu's search SDK (not served here): only the members the app calls. It searches
 * the small POI data file beside it (core/pois.tsv).
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** A result kind the app's listener takes and this stand-in never gives. */
public class PoiDetailSearchResult extends SearchResult {
}
