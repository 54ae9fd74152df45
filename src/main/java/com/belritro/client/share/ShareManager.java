/*
 * Exposes social login and web-link sharing to React Native through the share SDK. auth and share
 * both map the numeric type to a platform and reject with code "3" when that app is missing.
 * Otherwise the SDK listener settles the promise: it resolves with the user data map or "1", and
 * rejects with "0" on error or "2" on cancel. share builds the page and thumbnail on the calling
 * thread but runs the ShareAction through the main-looper handler. onActivityResult hands result
 * intents back to the SDK so that its listeners can fire.
 */
package com.belritro.client.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.belritro.client.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

public class ShareManager extends ReactContextBaseJavaModule implements ActivityEventListener {
  private ReactApplicationContext reactContext;
  public ShareManager(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
  }
  /**
   * A static handler on the main looper, shared by all instances. runOnMainThread posts to it so
   * the ShareAction is started from the UI thread rather than the bridge's module thread.
   */
  private static Handler mHandler = new Handler(Looper.getMainLooper());
  private static void runOnMainThread(Runnable runnable){
    mHandler.post(runnable);
  }

  @ReactMethod
  public void auth(int type, final Promise promise) {
    Log.d("JS", "auth========================= "+type);
    SHARE_MEDIA share_media = getSharePlatform(type).toSnsPlatform().mPlatform;
    // The install check runs first, so a missing app rejects at once instead of starting an
    // authorisation that cannot complete.
    boolean isInstall = UMShareAPI.get(this.reactContext.getCurrentActivity()).isInstall(this.reactContext.getCurrentActivity(), share_media);
    if (!isInstall) {
      promise.reject("3", "noInstall");
      return;
    }
    UMShareAPI.get(this.reactContext.getCurrentActivity()).getPlatformInfo(this.reactContext.getCurrentActivity(), share_media, new UMAuthListener() {
      @Override
      public void onStart(SHARE_MEDIA platform) {

      }

      @Override
      public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        Log.e("JS", "onComplete==== ");
        WritableMap map = Arguments.createMap();
        // Each field of the returned profile is copied as a string under the key the platform
        // used.
        for (String key: data.keySet()) {
          map.putString(key, data.get(key));
        }
        promise.resolve(map);
      }

      @Override
      public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        Log.e("JS", "onError==== "+t.getMessage());
        promise.reject("0", t.getMessage());
      }

      @Override
      public void onCancel(SHARE_MEDIA platform, int action) {
        promise.reject("2", "cancel");
      }
    });
  }

  @ReactMethod
  public void share(final String title, final String description, final String url, final String imgUrl, int type, final Promise promise) {
    final SHARE_MEDIA share_media = getSharePlatform(type).toSnsPlatform().mPlatform;
    boolean isInstall = UMShareAPI.get(this.reactContext.getCurrentActivity()).isInstall(this.reactContext.getCurrentActivity(), share_media);
    if (!isInstall) {
      promise.reject("3", "noInstall");
      return;
    }
    final UMWeb web = new UMWeb(url);
    web.setTitle(title);
    UMImage image;
    // A null imgUrl falls back to the launcher icon as the shared image. The thumbnail of the
    // image is the launcher icon in both cases.
    if (imgUrl != null) {
     image = new UMImage(this.reactContext, imgUrl);
    }else {
      image = new UMImage(this.reactContext, R.mipmap.ic_launcher);
    }
    image.setThumb(new UMImage(this.reactContext, R.mipmap.ic_launcher));
    // The UMWeb page carries the title, the image built above as its thumbnail, and the
    // description.
    web.setThumb(image);
    web.setDescription(description);
    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        new ShareAction(ShareManager.this.reactContext.getCurrentActivity()).setPlatform(share_media).withMedia(web)
                .setCallback(new UMShareListener() {
                  @Override
                  public void onStart(SHARE_MEDIA share_media) {

                  }

                  @Override
                  public void onResult(SHARE_MEDIA share_media) {
                    promise.resolve("1");

                  }

                  @Override
                  public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    promise.reject("0", throwable.getMessage());

                  }

                  @Override
                  public void onCancel(SHARE_MEDIA share_media) {
                    promise.reject("2", "cancel");
                  }
                })
                .share();
      }
    });
  }

  /**
   * Maps the code sent from JavaScript to a platform: 1 is QQ, 2 is WEIXIN, 3 is WEIXIN_CIRCLE and
   * 4 is QZONE. Any other value returns null.
   */
  private SHARE_MEDIA getSharePlatform(int type) {
    switch (type) {
      case 1:
        return SHARE_MEDIA.QQ;
      case 2:
        return SHARE_MEDIA.WEIXIN;
      case 3:
        return SHARE_MEDIA.WEIXIN_CIRCLE;
      case 4:
        return SHARE_MEDIA.QZONE;
      default:
        return null;
    }
  }

  @Override
  public String getName() {
    return "ShareManager";
  }

  @Override
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    // Hands the request and result codes to the SDK, which needs them to finish auth or share
    // flows that went through another app.
    UMShareAPI.get(this.reactContext.getCurrentActivity()).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onNewIntent(Intent intent) {

  }
}
