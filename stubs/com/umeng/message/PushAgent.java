/*
 * Stand-in for Umeng's push SDK (not served here): only the members the app calls. Messages
 * arrive through PushAgent.receive, as the push channel would deliver them.
 */
package com.umeng.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.entity.UMessage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's push client: registers the device, turns push on and off, and hands each message the
 * channel delivers to the message handler, and each tap on its notification to the click handler.
 */
public class PushAgent {
    static final String EXTRA_MESSAGE = "umeng_message";
    private static PushAgent instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String registrationId = "";
    private boolean enabled = true;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    clickHandler.handleMessage(context, new UMessage(new JSONObject(intent.getStringExtra(EXTRA_MESSAGE))));
                } catch (JSONException e) {
                    // A tap on a notification this agent did not post.
                }
            }
        }, new IntentFilter(clickAction(this.context)));
    }

    /** The agent of the application this context belongs to. */
    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new PushAgent(context);
        return instance;
    }

    static String clickAction(Context context) {
        return context.getPackageName() + ".umeng.NOTIFICATION_CLICK";
    }

    /** Registers the device; the token is made from the app key, the package and the device id. */
    public void register(final IUmengRegisterCallback callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                String appKey = UMConfigure.getAppKey();
                if (appKey == null) {
                    callback.onFailure("-1", "UMConfigure.init was not called");
                    return;
                }
                String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                registrationId = token(appKey + "/" + context.getPackageName() + "/" + device);
                callback.onSuccess(registrationId);
            }
        });
    }

    public void onAppStart() {
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void enable(final IUmengCallback callback) {
        setEnabled(true, callback);
    }

    public void disable(final IUmengCallback callback) {
        setEnabled(false, callback);
    }

    private void setEnabled(final boolean on, final IUmengCallback callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (registrationId.isEmpty()) {
                    callback.onFailure("-1", "not registered");
                    return;
                }
                enabled = on;
                callback.onSuccess();
            }
        });
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return clickHandler;
    }

    /**
     * A message the push channel delivers (its JSON); it reaches the message handler on the main
     * thread while push is on and the device is registered. Returns it, or null when dropped.
     */
    public UMessage receive(String json) throws JSONException {
        if (!enabled || registrationId.isEmpty()) return null;
        final UMessage message = new UMessage(new JSONObject(json));
        main.post(new Runnable() {
            @Override
            public void run() {
                messageHandler.handleMessage(context, message);
            }
        });
        return message;
    }

    private static String token(String seed) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder token = new StringBuilder();
            for (int i = 0; i < 22; i++) token.append(String.format("%02x", digest[i]));
            return token.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
