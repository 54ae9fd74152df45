/*
 * Stand-in for React Native's Android host (not served here; its bridge needs native libraries that
 * can't run on the JVM): only the members the app's modules and view managers call.
 */
package com.facebook.react.bridge;

/** Base of the app's modules: a named module holding the application context. */
public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        reactApplicationContext = reactContext;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return reactApplicationContext;
    }
}
