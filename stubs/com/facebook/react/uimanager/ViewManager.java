/*
 * Stand-in for React Native's Android host (not served here; its bridge needs native libraries that
 * can't run on the JVM): only the members the app's modules and view managers call.
 */
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.Method;

/** Makes the native view of a JavaScript component and sets its props. */
public abstract class ViewManager<T extends View> {

    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    /** The host makes a view for each component JavaScript renders. */
    public T createView(ThemedReactContext reactContext) {
        return createViewInstance(reactContext);
    }

    /** The host drops the view of a component JavaScript unmounts. */
    public void onDropViewInstance(T view) {
    }

    /**
     * Sets one prop as JavaScript passes it (numbers as Double, objects as ReadableMap) through
     * the setter marked with its name.
     */
    public void updateProperty(T view, String name, Object value) {
        for (Method method : getClass().getMethods()) {
            ReactProp prop = method.getAnnotation(ReactProp.class);
            if (prop == null || !prop.name().equals(name)) continue;
            Class<?> type = method.getParameterTypes()[1];
            Object argument = value;
            if (value instanceof Number) {
                Number number = (Number) value;
                if (type == int.class) argument = number.intValue();
                else if (type == float.class) argument = number.floatValue();
                else if (type == double.class) argument = number.doubleValue();
            }
            try {
                method.invoke(this, view, argument);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("prop " + name, e);
            }
            return;
        }
        throw new IllegalArgumentException(getName() + " has no prop " + name);
    }
}
