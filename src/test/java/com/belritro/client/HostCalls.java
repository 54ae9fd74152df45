package com.belritro.client;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.reactnativenavigation.NavigationApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/** What the tests need of the host: its modules, and what JavaScript got from them. */
public final class HostCalls {

    public static NavigationApplication host() {
        return (NavigationApplication) RuntimeEnvironment.getApplication();
    }

    public static <T> T module(String name) {
        return host().getNativeModule(name);
    }

    /** The data of each device event emitted under this name, in order. */
    public static List<Object> events(String name) {
        List<Object> events = new ArrayList<>();
        for (ReactContext.JsCall call : host().getReactContext().jsCalls()) {
            if (call.method.equals("emit") && call.args[0].equals(name)) {
                events.add(call.args[1] == null ? null : ((ReadableMap) call.args[1]).toHashMap());
            }
        }
        return events;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A promise as JavaScript holds it: "resolve:value" or "reject:code:message". */
    public static final class JsPromise implements Promise {
        public String settled;

        @Override
        public void resolve(Object value) {
            settled = "resolve:" + (value instanceof ReadableMap ? ((ReadableMap) value).toHashMap() : value);
        }

        @Override
        public void reject(String code, String message) {
            settled = "reject:" + code + ":" + message;
        }
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> map(Object event) {
        return (Map<String, Object>) event;
    }
}
