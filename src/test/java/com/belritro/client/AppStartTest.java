/*
 * Robolectric tests of the app's start and of the online service path that JavaScript drives. The
 * first test checks the Application type, native SDK initialisation, the push registration, that
 * the navigation activity callbacks were replaced, and a light status bar on both the splash and a
 * plain activity. The second starts a local IM backend and points the app at it through a system
 * property. It then calls the OnlineServiceManager native module as JavaScript would and follows
 * the started intents from the consult screen to the chat, checking that the visitor connects and
 * then disconnects when the app returns. The third checks that a system font scale is not applied.
 */
package com.belritro.client;

import static com.belritro.client.HostCalls.host;
import static com.belritro.client.HostCalls.idle;
import static com.belritro.client.HostCalls.module;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static net.branovio.im.core.Recorders.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;
import com.belritro.client.onlineService.OnlineServiceManager;
import com.facebook.soloader.SoLoader;
import com.reactnativenavigation.controllers.ActivityCallbacks;
import com.umeng.message.PushAgent;

import java.time.Duration;

import net.branovio.im.backend.ImBackend;
import net.branovio.im.core.api.ZTIMCore;
import net.branovio.im.imkit.activity.ZTChatActivity;
import net.branovio.im.imkit.activity.ZTConsultServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's start, and the online service JavaScript opens from it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsWithItsSdksCallbacksAndStatusBar() {
        assertTrue(host() instanceof MainApplication);
        assertTrue(SoLoader.isInitialized() && SDKInitializer.isInitialized());
        // Runs pending main-looper work before the registration id is read, since the test expects
        // it to be set by then.
        idle();
        assertEquals(44, PushAgent.getInstance(host()).getRegistrationId().length());
        // Only requires something other than the library's own ActivityCallbacks class.
        assertNotEquals(ActivityCallbacks.class, host().getActivityCallbacks().getClass());

        Intent launch = host().getPackageManager().getLaunchIntentForPackage(host().getPackageName());
        Activity splash = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // A bare Activity, so the light status bar check covers activities beyond the splash.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        for (Activity activity : new Activity[]{splash, other}) {
            int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
            assertTrue((flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        }
    }

    @Test
    public void javaScriptOpensTheServiceAndTheAppClosesItOnReturn() throws Exception {
        ImBackend backend = new ImBackend().start();
        backend.addChannel("belritro-app", ImBackend.Setup.AGENT);
        // Set before any activity is built, so the app reads this backend's config URL.
        System.setProperty("im.config.url", backend.configUrl());
        try {
            ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
            OnlineServiceManager service = module("OnlineServiceManager");
            service.openService("belritro-app", "u-1001", "", "Ann", "首页", "订单详情");
            final Intent[] started = new Intent[1];
            // Polls until an activity start is recorded; the one-element array lets the lambda
            // keep the intent it found.
            await(() -> (started[0] = shadowOf(app.get()).getNextStartedActivity()) != null);
            assertEquals(ZTConsultServiceActivity.class.getName(), started[0].getComponent().getClassName());
            assertTrue(OnlineServiceManager.isOpenService);
            // Paused and stopped as another screen on top would leave it, so restart().resume()
            // later is a return to the app.
            app.pause().stop();

            Activity consult = Robolectric.buildActivity(ZTConsultServiceActivity.class, started[0]).setup().get();
            // peek leaves the intent queued for the getNextStartedActivity call that follows.
            await(() -> shadowOf(consult).peekNextStartedActivity() != null);
            Intent chat = shadowOf(consult).getNextStartedActivity();
            assertEquals(ZTChatActivity.class.getName(), chat.getComponent().getClassName());
            ActivityController<ZTChatActivity> chatScreen = Robolectric.buildActivity(ZTChatActivity.class, chat).setup();
            assertTrue(backend.visitor("u-1001").connected());
            assertEquals("Ann", backend.visitor("u-1001").userName());

            chatScreen.pause().stop();
            // Returning to the app is what ends the service: the backend must see the visitor
            // disconnect.
            app.restart().resume();
            await(() -> !backend.visitor("u-1001").connected());
            chatScreen.destroy();

            // With no new configuration (an empty channel key), the service opens nothing.
            service.openService("", "u-1002", "", "Bo", "首页", "订单详情");
            // Advances the main looper 11 seconds, so any delayed task posted by openService runs
            // before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            assertNull(shadowOf(app.get()).getNextStartedActivity());
        } finally {
            // In finally, so the IM session and the backend end even when an assertion fails.
            ZTIMCore.logout();
            backend.shutdown();
        }
    }

    @Test
    public void aSystemFontScaleKeepsTheDefaultScale() {
        // The environment reports 1.3, yet the app's resources must still report exactly 1.0
        // (delta 0).
        RuntimeEnvironment.setFontScale(1.3f);
        assertEquals(1.0f, host().getResources().getConfiguration().fontScale, 0);
    }
}
