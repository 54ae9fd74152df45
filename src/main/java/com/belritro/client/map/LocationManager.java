/*
 * Reads the last known fix from every enabled Android location provider and keeps the most recent
 * one by fix time. It sends the result to JavaScript as a RESULT_LOCATION device event instead of
 * returning it, so listeners must subscribe before calling getCurrentLocation.
 */
package com.belritro.client.map;

import android.content.Context;
import android.location.Location;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

/**
 * The device's current location, read once from Android's location service.
 */
public class LocationManager extends ReactContextBaseJavaModule {

    private ReactContext reactContext;

    public LocationManager(ReactApplicationContext reactContext) {
        super(reactContext);
        // Kept so the method can reach both the system location service and the JavaScript event
        // emitter.
        this.reactContext = reactContext;
    }

    /**
     * Emits RESULT_LOCATION with lat and lng of the newest location the providers hold, or null
     * when there is none (or no permission to read it).
     */
    @ReactMethod
    public void getCurrentLocation() {
        android.location.LocationManager manager =
                (android.location.LocationManager) reactContext.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            // getProviders(true) lists only enabled providers. With none enabled, the loop is
            // skipped and a null payload is emitted.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Fix times are compared in milliseconds, so gps at 1000 and network at 2000 keeps
                // network. On a tie the first provider seen stays.
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            // A missing permission discards any fix already found, so a partly gathered result is
            // never sent.
            newest = null;
        }
        WritableMap params = null;
        if (newest != null) {
            params = Arguments.createMap();
            params.putDouble("lat", newest.getLatitude());
            params.putDouble("lng", newest.getLongitude());
        }
        // The event is emitted even when params is null, so listeners must handle a null payload.
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("RESULT_LOCATION", params);
    }

    @Override
    public String getName() {
        return "LocationManager";
    }
}
