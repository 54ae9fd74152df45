/*
 * Stand-in for Baidu's search SDK (not served here): only the members the app calls. It searches
 * the small POI data file beside it (core/pois.tsv).
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the places of a city whose name or address holds the keyword, a page at a time; each
 * place's distance is from the centre of the city's places. The answer comes on the main thread.
 */
public class PoiSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        double lat = 0, lng = 0;
        int inCity = 0;
        for (PoiInfo poi : PoiData.all()) {
            if (!PoiData.sameCity(poi.city, option.mCity)) continue;
            lat += poi.location.latitude;
            lng += poi.location.longitude;
            inCity++;
            if (option.mKeyword != null && (poi.name.contains(option.mKeyword) || poi.address.contains(option.mKeyword))) {
                found.add(poi);
            }
        }
        final PoiResult result = new PoiResult();
        int from = option.mPageNum * option.mPageCapacity;
        if (found.isEmpty() || from >= found.size()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            LatLng centre = new LatLng(lat / inCity, lng / inCity);
            result.pois = new ArrayList<>();
            for (PoiInfo poi : found.subList(from, Math.min(found.size(), from + option.mPageCapacity))) {
                PoiInfo page = copy(poi);
                page.distance = (int) Math.round(LatLng.distance(centre, poi.location));
                result.pois.add(page);
            }
            result.total = found.size();
            result.currentPage = option.mPageNum;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static PoiInfo copy(PoiInfo poi) {
        PoiInfo copy = new PoiInfo();
        copy.name = poi.name;
        copy.address = poi.address;
        copy.city = poi.city;
        copy.province = poi.province;
        copy.area = poi.area;
        copy.location = poi.location;
        copy.cityCode = poi.cityCode;
        return copy;
    }
}
