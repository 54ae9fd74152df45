/*
 * A FrameLayout that holds a map SDK MapView, resumes or pauses it as window visibility changes,
 * and reports map events to JS. Each event is sent as "topChange" with a type and params. While
 * the center is unlocked, a single marker follows the map center during every status change. When
 * the movement ends, the new center is sent as onCenterChange. onDestroy releases the MapView, and
 * later visibility changes are skipped by a null check.
 */
package com.belritro.client.map;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.belritro.client.R;

public class BDMapView extends FrameLayout implements BaiduMap.OnMapLoadedCallback, BaiduMap.OnMapStatusChangeListener {

  private MapView mapView;
  private BaiduMap baiduMap;
  /**
   * When true, status changes leave the center marker where it was last placed.
   */
  private boolean isLockCenter;
  /**
   * Created on the first setCenterMarker call and moved on every later one.
   */
  private Marker centerMarker;
  private ThemedReactContext reactContext;

  public BDMapView(ThemedReactContext context) {
    super(context);
    this.reactContext = context;
    init();
  }

  private void init(){
    mapView = new MapView(getContext(), new BaiduMapOptions());
    addView(mapView);
    mapView.showZoomControls(false);
    mapView.showScaleControl(false);
    baiduMap = mapView.getMap();
    baiduMap.setOnMapLoadedCallback(this);
    baiduMap.setOnMapStatusChangeListener(this);
  }

  @Override
  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    // Handles visibility callbacks that arrive after onDestroy.
    if(mapView == null){
      return;
    }
    if (visibility == View.VISIBLE) {
      mapView.onResume();
    } else {
      mapView.onPause();
    }
  }

  public void onDestroy(){
    mapView.onDestroy();
    mapView = null;
  }

  public void setTrafficEnable(boolean enable){
    baiduMap.setTrafficEnabled(enable);
  }

  public void setMapType(int type){
    baiduMap.setMapType(type);
  }

  public void setBaiduHeatMapEnable(boolean enable){
    baiduMap.setBaiduHeatMapEnabled(enable);
  }

  public void setZoom(float zoom){
    MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
            .zoom(zoom)
            .build());
    baiduMap.setMapStatus(msu);
  }

  public void setCenter(LatLng latLng){
    MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
            .target(latLng)
            .build());
    baiduMap.setMapStatus(msu);
  }

  public void setCenterMarker(LatLng position){
    // The first call adds the overlay with the location icon, and later calls only move it, so
    // each view has at most one center marker.
    if(centerMarker == null){
      BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.location);
      OverlayOptions option = new MarkerOptions()
              .icon(bitmap)
              .position(position);
      centerMarker = (Marker) baiduMap.addOverlay(option);
    }else{
      centerMarker.setPosition(position);
    }
  }

  public void setCenterMarkerTitle(String title){
    // A null or empty title is ignored, and so is any title set before the marker exists.
    if(centerMarker == null || TextUtils.isEmpty(title)){
      return;
    }
    centerMarker.setTitle(title);
  }

  public void setLockCenter(boolean lock){
    this.isLockCenter = lock;
  }

  public boolean isLockCenter(){
    return isLockCenter;
  }

  @Override
  public void onMapLoaded() {
    sendEvent("onMapLoaded", null);
  }

  @Override
  public void onMapStatusChangeStart(MapStatus mapStatus) {
  }

  @Override
  public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
  }

  @Override
  public void onMapStatusChange(MapStatus mapStatus) {
    if(isLockCenter){
      return;
    }
    // Reads the live target from the map, so the marker tracks the center while the map is being
    // dragged.
    setCenterMarker(baiduMap.getMapStatus().target);
  }

  @Override
  public void onMapStatusChangeFinish(MapStatus mapStatus) {
    // Sent whether or not the center is locked.
    LatLng targetLatLng = baiduMap.getMapStatus().target;
    WritableMap params = Arguments.createMap();
    params.putDouble("lat", targetLatLng.latitude);
    params.putDouble("lng", targetLatLng.longitude);
    sendEvent("onCenterChange", params);
  }

  private void sendEvent(String type, WritableMap params){
    WritableMap event = Arguments.createMap();
    event.putString("type", type);
    event.putMap("params", params);
    // Sent under this view's id. params is null for onMapLoaded.
    reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(getId(), "topChange", event);
  }


}
