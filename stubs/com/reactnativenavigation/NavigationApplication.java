/*
 * Stand-in for react-native-navigation (not served here), the React Native host the app runs in:
 * only the members the app calls.
 */
package com.reactnativenavigation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.reactnativenavigation.controllers.ActivityCallbacks;
import com.reactnativenavigation.react.NavigationReactEventEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application. At onCreate it does what the host does at start: it builds the
 * ReactApplicationContext, asks the app for its bundle file and creates every module and view
 * manager of createAdditionalReactPackages(), and keeps them for an example to reach. It tells the
 * ActivityCallbacks and the modules' lifecycle listeners of the app's activities.
 */
public abstract class NavigationApplication extends Application {
    public static NavigationApplication instance;

    private ReactApplicationContext reactContext;
    private String jsBundleFile;
    private final List<NativeModule> nativeModules = new ArrayList<>();
    private final List<ViewManager> viewManagers = new ArrayList<>();
    private final NavigationReactEventEmitter eventEmitter = new NavigationReactEventEmitter();
    private ActivityCallbacks activityCallbacks = new ActivityCallbacks();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        reactContext = new ReactApplicationContext(this);
        jsBundleFile = getJSBundleFile();
        List<ReactPackage> packages = createAdditionalReactPackages();
        if (packages != null) {
            for (ReactPackage reactPackage : packages) {
                nativeModules.addAll(reactPackage.createNativeModules(reactContext));
                viewManagers.addAll(reactPackage.createViewManagers(reactContext));
            }
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                reactContext.setCurrentActivity(activity);
                activityCallbacks.onActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityCallbacks.onActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                reactContext.onHostResume(activity);
                activityCallbacks.onActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                reactContext.onHostPause();
                activityCallbacks.onActivityPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCallbacks.onActivityStopped(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (reactContext.getCurrentActivity() == activity) {
                    reactContext.onHostDestroy();
                    reactContext.setCurrentActivity(null);
                }
                activityCallbacks.onActivityDestroyed(activity);
            }
        });
    }

    public abstract boolean isDebug();

    @Nullable
    public abstract List<ReactPackage> createAdditionalReactPackages();

    @Nullable
    public String getJSBundleFile() {
        return null;
    }

    public String getJSMainModuleName() {
        return "index";
    }

    public void setActivityCallbacks(ActivityCallbacks activityCallbacks) {
        this.activityCallbacks = activityCallbacks;
    }

    public ActivityCallbacks getActivityCallbacks() {
        return activityCallbacks;
    }

    public NavigationReactEventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public ReactApplicationContext getReactContext() {
        return reactContext;
    }

    /** The bundle file the app named at start (null: the packaged bundle). */
    public String getStartBundleFile() {
        return jsBundleFile;
    }

    public List<NativeModule> getNativeModules() {
        return nativeModules;
    }

    public List<ViewManager> getViewManagers() {
        return viewManagers;
    }

    /** The module JavaScript knows by this name. */
    @SuppressWarnings("unchecked")
    public <T extends NativeModule> T getNativeModule(String name) {
        for (NativeModule module : nativeModules) {
            if (module.getName().equals(name)) return (T) module;
        }
        return null;
    }
}
