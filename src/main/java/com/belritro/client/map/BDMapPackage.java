/*
 * Registers the location and geocoding native modules and the map view manager with React Native.
 * Each call builds new instances for the React context it is given, so no module or manager is
 * shared between contexts.
 */
package com.belritro.client.map;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class BDMapPackage implements ReactPackage{

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    List<NativeModule> modules = new ArrayList<>();
    modules.add(new LocationManager(reactContext));
    modules.add(new GeoLocationModule(reactContext));
    return modules;
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    List<ViewManager> viewManagers = new ArrayList<>();
    viewManagers.add(new BDMapViewManager());
    return viewManagers;
  }

}
