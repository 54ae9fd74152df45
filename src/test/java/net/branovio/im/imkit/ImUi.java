package net.branovio.im.imkit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.branovio.im.backend.ImBackend;
import net.branovio.im.core.Recorders;
import net.branovio.im.core.api.ZTIMCore;
import net.branovio.im.core.base.GlobalValue;
import net.branovio.im.core.bean.ConsultSource;
import net.branovio.im.imkit.api.IMKitCore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the IM screens as an app opens them, against the IM backend stand-in.
 */
final class ImUi {
    /** Every screen started here; close() destroys them, with the timers they run. */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    final ImBackend backend;

    ImUi() throws Exception {
        backend = new ImBackend().start();
        for (ImBackend.Setup setup : ImBackend.Setup.values()) backend.addChannel(setup.name(), setup);
        System.setProperty("im.config.url", backend.configUrl());
    }

    /** Configures the visitor on the channel and opens the service; returns the consult screen. */
    Activity open(ImBackend.Setup channel, final String tid) throws Exception {
        return next(openFromApp(channel, tid));
    }

    /** Configures the visitor and opens the service from an activity of the app; returns that one. */
    Activity openFromApp(ImBackend.Setup channel, final String tid) throws Exception {
        ZTIMCore.init(RuntimeEnvironment.getApplication());
        ZTIMCore.setConfiguration(channel.name(), tid, "", "Ann");
        await(() -> backend.visitor(tid) != null && backend.visitor(tid).imId().equals(GlobalValue.getInstance().getConfigureInfo().getImId())
                && GlobalValue.getInstance().getIpLocation() != null);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        started.add(controller);
        Activity app = controller.get();
        ConsultSource source = new ConsultSource();
        source.title = "首页";
        source.landingPageTitle = "订单详情";
        IMKitCore.openServiceActivity(app, source);
        return app;
    }

    /** Starts the activity that this one started last, as the system would. */
    static Activity next(Activity from) throws Exception {
        return nextController(from).setup().get();
    }

    /** The same, not yet created. */
    static ActivityController<? extends Activity> nextController(Activity from) throws Exception {
        final Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent[0].getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent[0]);
        started.add(controller);
        return controller;
    }

    void close() throws Exception {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        started.clear();
        ZTIMCore.logout();
        backend.shutdown();
    }

    /** The first view of this class under the root. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(Callable<Boolean> condition) throws Exception {
        Recorders.await(condition);
    }
}
