/*
 * Connects a push-messaging agent to React Native JavaScript. The constructor stores the agent
 * instance and registers for host lifecycle events. Exported methods return the registration id
 * through a callback and turn delivery on or off through a promise. sendEvent flattens an incoming
 * UMessage into a string map and emits it on the device event emitter.
 */
package com.belritro.client.push;

import android.support.annotation.Nullable;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.util.Iterator;

import org.json.JSONObject;

public class PushManager extends ReactContextBaseJavaModule implements LifecycleEventListener {
  private PushAgent pushAgent;
  private ReactApplicationContext reactContext;
  public PushManager(ReactApplicationContext reactContext) {
   super(reactContext);
   this.reactContext = reactContext;
    reactContext.addLifecycleEventListener(this);
    pushAgent = PushAgent.getInstance(reactContext);
   }

  @Override
  public String getName() {
    // JavaScript finds this module under this name, so renaming it breaks every caller on the JS
    // side.
    return "PushManager";
  }

  @ReactMethod
  public void getRegistrationId(Callback callback) {
    // The id is passed to the callback exactly as the agent returns it, with no check for null or
    // empty.
    String token = pushAgent.getRegistrationId();
    callback.invoke(token);
  }

  /**
   * The flag enable chooses enable or disable. The promise resolves with "1", or rejects with code
   * "-1" and both failure strings.
   */
  @ReactMethod
  public void enablePush(boolean enable, final Promise promise) {
    IUmengCallback callBack = new IUmengCallback() {
      @Override
      public void onSuccess() {
        promise.resolve("1");
      }

      @Override
      public void onFailure(String s, String s1) {
        promise.reject("-1", "onFailure = "+s+" , "+s1);
      }
    };
    if (enable) {
      pushAgent.enable(callBack);
    }else {
      pushAgent.disable(callBack);
    }
  }
  public void sendEvent(String eventName, UMessage message ) {
    Log.d("JS","sendEvent ------------- "+eventName);
    sendEvent(eventName,convertToWriteMap(message));
  }

  private void sendEvent(String eventName,
                         @Nullable WritableMap params) {
    // With no active catalyst instance the event is skipped, not queued, so a message that arrives
    // before JS is ready is lost.
    if (reactContext.hasActiveCatalystInstance()) {
      reactContext
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit(eventName, params);
    }
  }

   /**
    * Each value in the message's raw JSON is stored as the string from toString. For example,
    * {"id":5,"extra":{"a":1}} gives id "5" and extra as the text {"a":1}. A key whose value fails
    * is logged and left out, and the other keys are still copied.
    */
   public static WritableMap convertToWriteMap(UMessage message) {
    WritableMap writableMap = Arguments.createMap();
    JSONObject extraJson = message.getRaw();
    Iterator<String> iterator = extraJson.keys();
    while (iterator.hasNext()) {
      String key = iterator.next();
      try {
        writableMap.putString(key, extraJson.get(key).toString());
      }catch (Exception e) {
        Log.e("JS", "putString fail");
      }
    }
   return writableMap;
  }

  @Override
  public void onHostResume() {

  }

  @Override
  public void onHostPause() {

  }

  @Override
  public void onHostDestroy() {

  }
}
