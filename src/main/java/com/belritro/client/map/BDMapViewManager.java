/*
 * Exposes the map view to JS as "RCTBMap". It maps each prop to a BDMapView setter and destroys
 * the map when React drops the view.
 */
package com.belritro.client.map;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

public class BDMapViewManager extends ViewGroupManager<BDMapView> {

    public static final String REACT_CLASS = "RCTBMap";
    private ThemedReactContext themedReactContext;

    @Override
    protected BDMapView createViewInstance(ThemedReactContext reactContext) {
        themedReactContext = reactContext;
        return new BDMapView(reactContext);
    }

    @Override
    public void onDropViewInstance(BDMapView view) {
        view.onDestroy();
    }

    @ReactProp(name = "mapType")
    public void setMapType(BDMapView view, int type) {
      view.setMapType(type);
    }

    @ReactProp(name = "zoom")
    public void setZoom(BDMapView view, float zoom) {
        view.setZoom(zoom);
    }

    @ReactProp(name = "trafficEnable")
    public void setTrafficEnable(BDMapView view, boolean enable) {
        view.setTrafficEnable(enable);
    }

    @ReactProp(name = "baiduHeatMapEnable")
    public void setBaiduHeatMapEnable(BDMapView view, boolean enable) {
        view.setBaiduHeatMapEnable(enable);
    }

    @ReactProp(name = "center")
    public void setCenter(BDMapView view, ReadableMap centerMap) {
        // A null map leaves the center, lock and marker unchanged.
        if(centerMap == null){
          return;
        }
        LatLng target = new LatLng(centerMap.getDouble("lat"), centerMap.getDouble("lng"));
        view.setCenter(target);
        // isLock defaults to false, so a center without that key unlocks the marker and lets it
        // follow the map again.
        boolean isLock = false;
        if(centerMap.hasKey("isLock")){
          isLock = centerMap.getBoolean("isLock");
        }
        view.setLockCenter(isLock);
        String title = null;
        if(centerMap.hasKey("title")){
          title = centerMap.getString("title");
        }
        // The marker is placed here only when the center is locked and titled. For example, {lat,
        // lng, isLock: true, title: "A"} pins a marker titled "A" there. With isLock false, the
        // title is dropped and onMapStatusChange moves the marker instead.
        if (isLock && !TextUtils.isEmpty(title)) {
            view.setCenterMarker(target);
            view.setCenterMarkerTitle(title);
        }
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }
}
