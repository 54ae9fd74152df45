/*
 * Stand-in for React Native's Android host (not served here; its bridge needs native libraries that
 * can't run on the JVM): only the members the app's modules and view managers call.
 */
package com.facebook.react.bridge;

/** A module JavaScript reaches by its name. */
public interface NativeModule {
    String getName();
}
