/*
 * Stand-in for React Native's Android host (not served here; its bridge needs native libraries that
 * can't run on the JVM): only the members the app's modules and view managers call.
 */
package com.facebook.react.uimanager;

import android.view.ViewGroup;

/** A view manager whose views hold children. */
public abstract class ViewGroupManager<T extends ViewGroup> extends ViewManager<T> {
}
