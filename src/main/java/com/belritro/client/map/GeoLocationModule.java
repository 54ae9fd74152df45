/*
 * Two JS-callable lookups: a keyword POI search within a city, and reverse geocoding of a
 * coordinate. Each answers asynchronously through a device event, RESULT_SEARCH_ADDRESS or
 * RESULT_QUERY_LOCATION, not through a callback. Every call creates its own search object and
 * listener, and that listener emits the result, or null on error, then destroys the object. The
 * fields hold the latest object and are cleared only if no newer call replaced it, so overlapping
 * calls each clean up their own instance.
 */
package com.belritro.client.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.List;

public class GeoLocationModule extends ReactContextBaseJavaModule {

    private ReactContext reactContext;
    /**
     * The most recent POI search still waiting; set to null once its own result arrives.
     */
    private PoiSearch mPoiSearch;
    private GeoCoder geoCoder;

    public GeoLocationModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @ReactMethod
    public void searchAddress(ReadableMap options) {
        // Held in a final local so the listener destroys this instance even after a later call
        // overwrites mPoiSearch.
        final PoiSearch poiSearch = PoiSearch.newInstance();
        mPoiSearch = poiSearch;
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // Stays null when the result is missing or has an error, so JS receives the event
                // with a null payload.
                WritableMap params = null;
                if(poiResult != null && poiResult.error == SearchResult.ERRORNO.NO_ERROR){
                  List<PoiInfo> list = poiResult.getAllPoi();
                  WritableArray allPathList = Arguments.createArray();
                  for(PoiInfo info : list){
                    WritableMap locationMap = Arguments.createMap();
                    locationMap.putString("name", info.name);
                    locationMap.putString("address", info.address);
                    locationMap.putString("city", info.city);
                    locationMap.putString("province", info.province);
                    locationMap.putString("area", info.area);
                    locationMap.putInt("distance", info.distance);
                    locationMap.putDouble("lat", info.location.latitude);
                    locationMap.putDouble("lng", info.location.longitude);
                    allPathList.pushMap(locationMap);
                  }
                  params = Arguments.createMap();
                  // total counts matches across all pages and curPage is the page this result
                  // holds, which lets JS request the next page.
                  params.putInt("total", poiResult.getTotalPoiNum());
                  params.putInt("curPage", poiResult.getCurrentPageNum());
                  params.putArray("list", allPathList);
                }
                reactContext
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("RESULT_SEARCH_ADDRESS", params);
                poiSearch.destroy();
                // An identity check: if another search started meanwhile, the field points to that
                // one and is left in place.
                if (mPoiSearch == poiSearch) mPoiSearch = null;
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

          @Override
          public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

          }
        });
        // Options must supply city, keyword, page and pageSize. For example, {city, keyword:
        // "cafe", page: 0, pageSize: 10} asks for the first ten matches.
        PoiCitySearchOption option = new PoiCitySearchOption();
        option.mCity = options.getString("city");
        option.mKeyword = options.getString("keyword");
        option.mPageNum = options.getInt("page");
        option.mPageCapacity = options.getInt("pageSize");
        mPoiSearch.searchInCity(option);
    }

    @ReactMethod
    public void queryLocation(ReadableMap options) {
      // Follows the same pattern as searchAddress: a final local for cleanup, and a field that
      // holds the latest request.
      final GeoCoder coder = GeoCoder.newInstance();
      geoCoder = coder;
      geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
          WritableMap params = null;
          // On failure params stays null, and JS gets RESULT_QUERY_LOCATION with no data.
          if(reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR){
            params = Arguments.createMap();
            params.putDouble("lat", reverseGeoCodeResult.getLocation().latitude);
            params.putDouble("lng", reverseGeoCodeResult.getLocation().longitude);
            params.putString("address", reverseGeoCodeResult.getAddress());
            params.putString("desc", reverseGeoCodeResult.getSematicDescription());
            params.putString("city", reverseGeoCodeResult.getAddressDetail().city);
            // Concatenating with an empty string turns the city code into a string.
            params.putString("cityCode", reverseGeoCodeResult.getCityCode() + "");
          }
          reactContext
                  .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                  .emit("RESULT_QUERY_LOCATION", params);
          coder.destroy();
          // Cleared only if no newer query has replaced it.
          if(geoCoder == coder){
            geoCoder = null;
          }
        }
      });
      ReverseGeoCodeOption codeOption = new ReverseGeoCodeOption();
      // lat and lng come from options and form the point to reverse geocode.
      codeOption.location(new LatLng(options.getDouble("lat"), options.getDouble("lng")));
      geoCoder.reverseGeoCode(codeOption);
    }

    @Override
    public String getName() {
        return "GeoLocationModule";
    }
}
