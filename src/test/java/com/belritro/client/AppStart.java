/*
 * A printout of the app's start, with no assertions. It takes the Application that Robolectric
 * built from the manifest, builds and sets up the launcher activity from the package manager's
 * launch intent, and runs the main looper until idle. It then prints the React Native host's JS
 * entry and bundle, its module and view manager names, the push registration id, and the splash's
 * text, colours and status bar mode.
 */
package com.belritro.client;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.uimanager.ViewManager;
import com.reactnativenavigation.NavigationApplication;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, as a phone starts it: the Application the manifest names, then the launcher
 * activity's splash. Prints what the React Native host made of the app and what the splash shows.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        NavigationApplication app = (NavigationApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Drains tasks posted during setup, so the printout sees the state after them.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> modules = new ArrayList<>();
        for (NativeModule module : app.getNativeModules()) modules.add(module.getName());
        List<String> views = new ArrayList<>();
        for (ViewManager manager : app.getViewManagers()) views.add(manager.getName());
        // Assumes the content root is a ViewGroup whose first child is the TextView, with a
        // ColorDrawable background read below; another splash layout throws ClassCastException
        // here.
        View content = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        TextView text = (TextView) ((ViewGroup) content).getChildAt(0);
        // Keeps only the light status bar flag from the decor view's system UI visibility; nonzero
        // means dark icons on a light bar.
        int lightStatusBar = splash.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

        System.out.println("Application:       " + app.getClass().getName() + " (from the manifest)");
        System.out.println("JS main module:    " + app.getJSMainModuleName() + ", bundle "
                + (app.getStartBundleFile() == null ? "packaged with the app" : app.getStartBundleFile()));
        System.out.println("Native modules:    " + modules);
        System.out.println("View managers:     " + views);
        System.out.println("Push registration: " + PushAgent.getInstance(app).getRegistrationId());
        System.out.println("Launcher activity: " + launch.getComponent().getClassName());
        // & 0xFFFFFF drops alpha so each colour prints as six hex digits: 0xFF336699 prints
        // #336699.
        System.out.printf("Splash shows:      \"%s\" in #%06X on #%06X, light status bar %s%n", text.getText(),
                text.getCurrentTextColor() & 0xFFFFFF, ((ColorDrawable) content.getBackground()).getColor() & 0xFFFFFF,
                lightStatusBar != 0 ? "on" : "off");
    }
}
