package com.belritro.client.onlineService;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import net.branovio.im.core.api.ZTIMCore;
import net.branovio.im.core.base.GlobalValue;
import net.branovio.im.core.bean.ConsultSource;
import net.branovio.im.core.bean.config.Configuration;
import net.branovio.im.imkit.api.IMKitCore;

/**
 * Opens the IM SDK's customer-service screen for JavaScript. isOpenService tells the app that the
 * chat service was opened, so that it closes it when its own screens come back.
 */
public class OnlineServiceManager extends ReactContextBaseJavaModule {
  public static boolean isOpenService;
  private static final long WAIT_STEP_MS = 100;
  private static final int WAIT_STEPS = 100;

  private final ReactApplicationContext reactContext;
  private final Handler handler = new Handler(Looper.getMainLooper());

  public OnlineServiceManager(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
  }

  @Override
  public String getName() {
    return "OnlineServiceManager";
  }

  /**
   * Sets the visitor's configuration (the channel key, tid, avatar and user name), then opens
   * the service screen from the current activity with the consulting source. The screen connects
   * with the configuration, so it opens once the configuration has come back;
   * when none has come back within 10 s, it opens nothing.
   */
  @ReactMethod
  public void openService(String channelKey, String tid, String avatar, String userName,
                          String title, String landingPageTitle) {
    if (!ZTIMCore.isInit()) {
      ZTIMCore.init(reactContext);
    }
    final Configuration before = GlobalValue.getInstance().getConfigureInfo();
    ZTIMCore.setConfiguration(channelKey, tid, avatar, userName);
    final ConsultSource source = new ConsultSource();
    source.title = title;
    source.landingPageTitle = landingPageTitle;
    handler.post(new Runnable() {
      int steps;

      @Override
      public void run() {
        if (GlobalValue.getInstance().getConfigureInfo() == before) {
          if (++steps < WAIT_STEPS) {
            handler.postDelayed(this, WAIT_STEP_MS);
          }
          return;
        }
        Activity activity = reactContext.getCurrentActivity();
        if (activity != null) {
          IMKitCore.openServiceActivity(activity, source);
          isOpenService = true;
        }
      }
    });
  }
}
