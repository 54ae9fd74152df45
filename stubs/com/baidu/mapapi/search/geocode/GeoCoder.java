/*
 * Stand-in for Baidu's search SDK (not served here): only the members the app calls. It searches
 * the small POI data file beside it (core/pois.tsv).
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Reverse lookup: the nearest place within 50 km of the point gives its address and city. The
 * answer comes on the main thread.
 */
public class GeoCoder {
    private static final double MAX_DISTANCE = 50000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        PoiInfo nearest = null;
        double best = Double.MAX_VALUE;
        for (PoiInfo poi : PoiData.all()) {
            double distance = LatLng.distance(option.location, poi.location);
            if (distance < best) {
                best = distance;
                nearest = poi;
            }
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        if (nearest == null || best > MAX_DISTANCE) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.address = nearest.province + nearest.city + nearest.address;
            result.sematicDescription = nearest.name + "附近" + Math.round(best) + "米";
            result.cityCode = nearest.cityCode;
            result.addressDetail.province = nearest.province;
            result.addressDetail.city = nearest.city;
            result.addressDetail.district = nearest.area;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
