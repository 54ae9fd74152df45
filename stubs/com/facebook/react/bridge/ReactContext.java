/*
 * Stand-in for React Native's Android host (not served here; its bridge needs native libraries that
 * can't run on the JVM): only the members the app's modules and view managers call.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The context modules live in. JavaScript is not here: getJSModule gives emitters that keep every
 * call native code makes on JavaScript, for an example or a test to read through jsCalls().
 */
public class ReactContext extends ContextWrapper {
    private final List<LifecycleEventListener> lifecycleEventListeners = new CopyOnWriteArrayList<>();
    private final List<JsCall> jsCalls;
    private Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
        jsCalls = Collections.synchronizedList(new ArrayList<JsCall>());
    }

    /** Shares the JavaScript side of another context, as a themed context does. */
    protected ReactContext(Context base, ReactContext host) {
        super(base);
        jsCalls = host.jsCalls;
    }

    @SuppressWarnings("unchecked")
    public <T extends JavaScriptModule> T getJSModule(final Class<T> module) {
        return (T) Proxy.newProxyInstance(module.getClassLoader(), new Class<?>[]{module}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) return null;
                jsCalls.add(new JsCall(module.getSimpleName(), method.getName(), args == null ? new Object[0] : args));
                return null;
            }
        });
    }

    /** Every call made on JavaScript modules so far, in order. */
    public List<JsCall> jsCalls() {
        synchronized (jsCalls) {
            return new ArrayList<>(jsCalls);
        }
    }

    public boolean hasActiveCatalystInstance() {
        return true;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** Set by the host as activities come to the front. */
    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public void addLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleEventListeners.add(listener);
    }

    /** The host's activity lifecycle, told to the modules that listen. */
    public void onHostResume(Activity activity) {
        currentActivity = activity;
        for (LifecycleEventListener listener : lifecycleEventListeners) listener.onHostResume();
    }

    public void onHostPause() {
        for (LifecycleEventListener listener : lifecycleEventListeners) listener.onHostPause();
    }

    public void onHostDestroy() {
        for (LifecycleEventListener listener : lifecycleEventListeners) listener.onHostDestroy();
    }

    /** One call native code made on a JavaScript module. */
    public static final class JsCall {
        public final String module;
        public final String method;
        public final Object[] args;

        JsCall(String module, String method, Object[] args) {
            this.module = module;
            this.method = method;
            this.args = args;
        }

        @Override
        public String toString() {
            return module + "." + method + Arrays.deepToString(args);
        }
    }
}
