/*
 * Stand-in for React Native's Android host (not served here; its bridge needs native libraries that
 * can't run on the JVM): only the members the app's modules and view managers call.
 */
package com.facebook.react.bridge;

/** A JavaScript promise handed to a native method. */
public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);
}
