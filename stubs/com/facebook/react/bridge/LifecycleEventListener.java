/*
 * Stand-in for React Native's Android host (not served here; its bridge needs native libraries that
 * can't run on the JVM): only the members the app's modules and view managers call.
 */
package com.facebook.react.bridge;

/** Told when the host's activity resumes, pauses and is destroyed. */
public interface LifecycleEventListener {
    void onHostResume();

    void onHostPause();

    void onHostDestroy();
}
