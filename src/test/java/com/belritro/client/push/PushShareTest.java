/*
 * Tests push and share as the app sets them up at start and as JavaScript calls them. The push
 * tests first run the main looper so start-up work is done, then feed messages to the PushAgent
 * and check the shown notifications, the NewServiceMsg flag in the Sp_app preferences, and the
 * delayed events the host's emitter records; opened counts the openPushMessage events. The share
 * test drives ShareManager from MainActivity, first with no platform app installed and then with a
 * WeChat package, and settles its promises by feeding activity results back to the screen.
 */
package com.belritro.client.push;

import static com.belritro.client.HostCalls.host;
import static com.belritro.client.HostCalls.idle;
import static com.belritro.client.HostCalls.module;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.belritro.client.HostCalls.JsPromise;
import com.belritro.client.MainActivity;
import com.belritro.client.share.ShareManager;
import com.facebook.react.bridge.Callback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.socialize.UMShareAPI;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Push and share, as the app sets them up at start and JavaScript calls them. */
@RunWith(RobolectricTestRunner.class)
public class PushShareTest {
    /**
     * The first %s is msg_id; the second is the raw JSON object put in extra.
     */
    private static final String MESSAGE = "{\"msg_id\":\"%s\",\"display_type\":\"notification\","
            + "\"body\":{\"title\":\"新消息\",\"text\":\"客服回复了您\",\"after_open\":\"go_app\"},\"extra\":%s}";

    @Test
    public void pushedMessagesAreShownFlaggedAndForwarded() throws Exception {
        idle();
        PushAgent agent = PushAgent.getInstance(host());
        // After start-up the agent has a 44-character registration id and a handler of the app's
        // own, not the default UmengMessageHandler.
        assertEquals(44, agent.getRegistrationId().length());
        assertNotEquals(UmengMessageHandler.class, agent.getMessageHandler().getClass());
        SharedPreferences preferences = host().getSharedPreferences("Sp_app", 0);

        agent.receive(String.format(MESSAGE, "m1", "{\"kind\":\"order\"}"));
        idle();
        // An extra without type service leaves the flag false.
        assertFalse(preferences.getBoolean("NewServiceMsg", false));
        agent.receive(String.format(MESSAGE, "m2", "{\"type\":\"service\"}"));
        idle();
        // type service sets NewServiceMsg.
        assertTrue(preferences.getBoolean("NewServiceMsg", false));
        NotificationManager notifications = (NotificationManager) host().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(notifications).getAllNotifications().size());
        // Nothing reaches JavaScript at the moment a message arrives.
        assertTrue(host().getEventEmitter().sent().isEmpty());

        // After 500 ms of looper time both messages have gone out as onPushMessage, in the order
        // they came.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<Object[]> sent = host().getEventEmitter().sent();
        assertEquals(2, sent.size());
        assertEquals("onPushMessage", sent.get(1)[0]);
        Map<String, Object> fields = ((com.facebook.react.bridge.ReadableMap) sent.get(1)[1]).toHashMap();
        assertEquals("m2", fields.get("msg_id"));
        // extra is kept as its JSON string, not parsed.
        assertEquals("{\"type\":\"service\"}", fields.get("extra"));
    }

    @Test
    public void aTapOpensTheAppAndSendsTheMessageSoonerWhenItIsInFront() throws Exception {
        idle();
        PushAgent agent = PushAgent.getInstance(host());
        agent.receive(String.format(MESSAGE, "m3", "{}"));
        idle();
        NotificationManager notifications = (NotificationManager) host().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);

        notification.contentIntent.send();
        idle();
        Intent launched = shadowOf(host()).getNextStartedActivity();
        // A tap while the app is not in front launches MainActivity.
        assertEquals(MainActivity.class.getName(), launched.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(0, opened());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The openPushMessage event comes after more than 2500 ms and no later than 3000 ms.
        assertEquals(1, opened());

        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(host(), MainActivity.class);
        // MainActivity as the top task puts the app in front.
        shadowOf((ActivityManager) host().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        notification.contentIntent.send();
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // In front, the event comes within 500 ms.
        assertEquals(2, opened());
    }

    @Test
    public void pushSettingsAnswerJavaScript() {
        idle();
        PushManager push = module("PushManager");
        final String[] id = new String[1];
        push.getRegistrationId(new Callback() {
            @Override
            public void invoke(Object... args) {
                id[0] = (String) args[0];
            }
        });
        // The callback gets the same id the agent holds.
        assertEquals(PushAgent.getInstance(host()).getRegistrationId(), id[0]);
        JsPromise off = new JsPromise(), on = new JsPromise();
        push.enablePush(false, off);
        push.enablePush(true, on);
        idle();
        assertEquals("resolve:1", off.settled);
        // Both enablePush calls resolve with 1 once the looper has run.
        assertEquals("resolve:1", on.settled);
    }

    @Test
    public void shareAndSignInGoThroughThePlatformsApp() {
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShareManager share = module("ShareManager");
        JsPromise missing = new JsPromise(), noLogin = new JsPromise();
        share.share("标题", "描述", "https://belritro.example/a", null, 2, missing);
        share.auth(1, noLogin);
        assertEquals("reject:3:noInstall", missing.settled);
        // Sharing to platform 2 and signing in with platform 1 both reject with code 3 and
        // noInstall when no app is installed.
        assertEquals("reject:3:noInstall", noLogin.settled);

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // A PackageInfo with only the package name is enough for WeChat to count as installed.
        shadowOf(host().getPackageManager()).installPackage(weChat);
        JsPromise shared = new JsPromise();
        share.share("标题", "描述", "https://belritro.example/a", null, 2, shared);
        idle();
        ShadowActivity.IntentForResult handOff = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.tencent.mm", handOff.intent.getPackage());
        // Share starts an activity for result in the WeChat package, with the link in EXTRA_TEXT.
        assertTrue(handOff.intent.getStringExtra(Intent.EXTRA_TEXT).contains("https://belritro.example/a"));
        shadowOf(screen).receiveResult(handOff.intent, Activity.RESULT_OK, new Intent());
        // A RESULT_OK answer resolves with 1.
        assertEquals("resolve:1", shared.settled);

        JsPromise login = new JsPromise(), cancelled = new JsPromise();
        share.auth(2, login);
        handOff = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(UMShareAPI.ACTION_AUTH, handOff.intent.getAction());
        shadowOf(screen).receiveResult(handOff.intent, Activity.RESULT_OK, new Intent().putExtra("uid", "u42").putExtra("name", "Ann"));
        // auth starts UMShareAPI.ACTION_AUTH, and the extras of an OK result become the resolved
        // map.
        assertEquals("resolve:{uid=u42, name=Ann}", login.settled);
        share.auth(3, cancelled);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A cancelled result, even with no intent, rejects with 2 and cancel.
        assertEquals("reject:2:cancel", cancelled.settled);
    }

    private static int opened() {
        int count = 0;
        for (Object[] event : host().getEventEmitter().sent()) {
            if (event[0].equals("openPushMessage")) count++;
        }
        return count;
    }
}
