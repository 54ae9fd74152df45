/*
 * Stand-in for react-native-navigation (not served here), the React Native host the app runs in:
 * only the members the app calls.
 */
package com.reactnativenavigation.react;

import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Sends navigator events to JavaScript; keeps each one (name and params) for an example to read. */
public class NavigationReactEventEmitter {
    private final List<Object[]> sent = Collections.synchronizedList(new ArrayList<Object[]>());

    public void sendNavigatorEvent(String eventId, WritableMap data) {
        sent.add(new Object[]{eventId, data});
    }

    public List<Object[]> sent() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}
