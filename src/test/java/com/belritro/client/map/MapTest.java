/*
 * Exercises the map view manager and the two location modules through the managers and modules the
 * host registered. The view test builds MainActivity, finds the view manager named RCTBMap,
 * creates a view with tag 7 and reads its events to JavaScript by filtering the recorded
 * receiveEvent calls for that tag and topChange. idle() runs the main looper so that posted work
 * and map callbacks happen before each check. The search and lookup tests read device events under
 * fixed names, where a null entry means an answer with no result.
 */
package com.belritro.client.map;

import static com.belritro.client.HostCalls.events;
import static com.belritro.client.HostCalls.host;
import static com.belritro.client.HostCalls.idle;
import static com.belritro.client.HostCalls.map;
import static com.belritro.client.HostCalls.module;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.belritro.client.MainActivity;
import com.belritro.client.R;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The map view and the location modules, as JavaScript uses them through the host. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    @Test
    @SuppressWarnings("unchecked")
    public void mapViewTakesPropsAndEmitsLoadAndCentreChanges() {
        // The SDK must already be initialized by the app's start, before any view is created.
        assertTrue(SDKInitializer.isInitialized());
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewManager<BDMapView> manager = null;
        for (ViewManager candidate : host().getViewManagers()) {
            // If several managers match, the last one wins; if none does, manager stays null and
            // createView throws.
            if (candidate.getName().equals("RCTBMap")) manager = candidate;
        }
        BDMapView view = manager.createView(new ThemedReactContext(host().getReactContext(), activity));
        // Must equal the 7 that viewEvents filters on.
        view.setId(7);
        activity.setContentView(view);
        // Running the looper lets the map load, which sends exactly one onMapLoaded event with
        // null params.
        idle();
        assertEquals("[{type=onMapLoaded, params=null}]", viewEvents().toString());

        // JavaScript numbers arrive as doubles; mapType 2.0 gives the satellite type.
        manager.updateProperty(view, "mapType", 2.0);
        manager.updateProperty(view, "zoom", 15.0);
        manager.updateProperty(view, "trafficEnable", true);
        manager.updateProperty(view, "baiduHeatMapEnable", true);
        // BDMapView holds the MapView as its first child.
        BaiduMap map = ((MapView) view.getChildAt(0)).getMap();
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertTrue(map.isTrafficEnabled() && map.isBaiduHeatMapEnabled());

        // A locked centre with a title.
        manager.updateProperty(view, "center", centre(39.9037, 116.3978, true, "天安门广场"));
        idle();
        // Moving the centre keeps the zoom of 15 set earlier.
        assertEquals(15, map.getMapStatus().zoom, 0);
        // The first overlay is the centre marker, with the given title, position and the location
        // mipmap icon.
        Marker marker = (Marker) map.getOverlays().get(0);
        assertEquals("天安门广场", marker.getTitle());
        assertEquals(39.9037, marker.getPosition().latitude, 1e-9);
        assertEquals(R.mipmap.location, marker.getIcon().resourceId);
        List<Map<String, Object>> events = viewEvents();
        assertEquals(3, events.size());
        // The third event carries the new centre as lat and lng doubles.
        Map<String, Object> moved = (Map<String, Object>) events.get(2).get("params");
        assertEquals(39.9037, (Double) moved.get("lat"), 1e-9);
        assertEquals(116.3978, (Double) moved.get("lng"), 1e-9);

        // A centre that is not locked: the marker follows the map.
        manager.updateProperty(view, "center", centre(31.2397, 121.4997, false, null));
        idle();
        // Still one overlay: the existing marker is moved and no second one is added.
        assertEquals(1, map.getOverlays().size());
        assertEquals(31.2397, marker.getPosition().latitude, 1e-9);
        assertEquals("onCenterChange", viewEvents().get(3).get("type"));
    }

    @Test
    public void addressSearchPagesAndReverseLookup() {
        GeoLocationModule geo = module("GeoLocationModule");
        // Asks for page 1 with two places per page.
        WritableMap search = Arguments.createMap();
        search.putString("city", "北京");
        search.putString("keyword", "站");
        search.putInt("page", 1);
        search.putInt("pageSize", 2);
        // The second search and the second lookup go out before the first answer is in.
        geo.searchAddress(search);
        // The same map is changed and sent again, so the first search must have taken its values
        // during its own call, or it would search the new keyword too.
        search.putString("keyword", "不存在的地方");
        geo.searchAddress(search);
        idle();
        List<Object> results = events("RESULT_SEARCH_ADDRESS");
        Map<String, Object> page = map(results.get(0));
        // total counts all 3 matches, not just the 2 on this page; curPage echoes the requested
        // page.
        assertEquals(3, page.get("total"));
        assertEquals(1, page.get("curPage"));
        Map<String, Object> place = map(((List<Object>) page.get("list")).get(0));
        assertEquals("北京南站", place.get("name"));
        assertEquals("丰台区", place.get("area"));
        assertTrue((Integer) place.get("distance") > 1000);
        // The keyword with no match gets null as its answer.
        assertNull(results.get(1));

        WritableMap point = Arguments.createMap();
        point.putDouble("lat", 39.9160);
        point.putDouble("lng", 116.3970);
        geo.queryLocation(point);
        WritableMap sea = Arguments.createMap();
        sea.putDouble("lat", 0);
        sea.putDouble("lng", 0);
        // The lookup at 0,0 finds no address, and its answer is null.
        geo.queryLocation(sea);
        idle();
        assertNull(events("RESULT_QUERY_LOCATION").get(1));
        Map<String, Object> found = map(events("RESULT_QUERY_LOCATION").get(0));
        assertEquals("北京市北京市东城区景山前街4号", found.get("address"));
        assertTrue(((String) found.get("desc")).startsWith("故宫博物院附近"));
        assertEquals("北京市", found.get("city"));
        assertEquals("131", found.get("cityCode"));
    }

    @Test
    public void locationManagerEmitsWhatTheLocationServiceHolds() {
        LocationManager locations = module("LocationManager");
        shadowOf(host()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The first request has the permission but no enabled provider and no last known location,
        // and it emits null.
        locations.getCurrentLocation();
        android.location.LocationManager service = (android.location.LocationManager) host().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        shadowOf(service).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(service).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        // With GPS enabled and a last known location stamped now, the second request emits that
        // location; no idle is needed before reading it.
        locations.getCurrentLocation();
        List<Object> emitted = events("RESULT_LOCATION");
        assertNull(emitted.get(0));
        assertEquals(31.2304, (Double) map(emitted.get(1)).get("lat"), 1e-9);
        assertEquals(121.4737, (Double) map(emitted.get(1)).get("lng"), 1e-9);
    }

    /**
     * Builds the center prop; a null title is left out rather than stored as null.
     */
    private static WritableMap centre(double lat, double lng, boolean lock, String title) {
        WritableMap centre = Arguments.createMap();
        centre.putDouble("lat", lat);
        centre.putDouble("lng", lng);
        centre.putBoolean("isLock", lock);
        if (title != null) centre.putString("title", title);
        return centre;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> viewEvents() {
        List<Map<String, Object>> events = new ArrayList<>();
        for (ReactContext.JsCall call : host().getReactContext().jsCalls()) {
            // The arguments of receiveEvent are the view tag, the event name and a payload map
            // with type and params.
            if (call.method.equals("receiveEvent") && (Integer) call.args[0] == 7 && call.args[1].equals("topChange")) {
                events.add(((com.facebook.react.bridge.ReadableMap) call.args[2]).toHashMap());
            }
        }
        return events;
    }
}
