package com.belritro.client.pay;

import android.content.Intent;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * WeChat pay for JavaScript: pay hands WeChat the order and settles its promise when WeChat's
 * answer comes back through WXPayEntryActivity (errCode 0 resolves, any other rejects). Each
 * waiting promise is kept under its order's prepayId, and only the order WeChat names is settled.
 */
public class WeChatModule extends ReactContextBaseJavaModule implements IWXAPIEventHandler {
  private static IWXAPI api;
  private static WeChatModule module;
  private final Map<String, Promise> pendingPays = new HashMap<>();

  public WeChatModule(ReactApplicationContext reactContext) {
    super(reactContext);
    module = this;
  }

  @Override
  public String getName() {
    return "WeChatModule";
  }

  /**
   * Registers the app with WeChat under params.appId and sends it the PayReq made of params
   * (appId, partnerId, prepayId, nonceStr, timeStamp, package, sign). Rejects at once when WeChat
   * is not installed or does not take the request.
   */
  @ReactMethod
  public void pay(ReadableMap params, Promise promise) {
    String appId = params.getString("appId");
    api = WXAPIFactory.createWXAPI(getReactApplicationContext(), appId);
    api.registerApp(appId);
    if (!api.isWXAppInstalled()) {
      promise.reject("-1", "WeChat is not installed");
      return;
    }
    PayReq req = new PayReq();
    req.appId = appId;
    req.partnerId = params.getString("partnerId");
    req.prepayId = params.getString("prepayId");
    req.nonceStr = params.getString("nonceStr");
    req.timeStamp = params.getString("timeStamp");
    req.packageValue = params.getString("package");
    req.sign = params.getString("sign");
    pendingPays.put(req.prepayId, promise);
    if (!api.sendReq(req)) {
      pendingPays.remove(req.prepayId);
      promise.reject("-1", "WeChat did not take the payment");
    }
  }

  /** WeChat's answer, as WXPayEntryActivity receives it. */
  public static void handleIntent(Intent intent) {
    if (api != null && module != null) {
      api.handleIntent(intent, module);
    }
  }

  @Override
  public void onReq(BaseReq req) {
  }

  @Override
  public void onResp(BaseResp resp) {
    if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
      return;
    }
    Promise promise = pendingPays.remove(((PayResp) resp).prepayId);
    if (promise == null) {
      return;
    }
    if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
      promise.resolve(String.valueOf(resp.errCode));
    } else {
      promise.reject(String.valueOf(resp.errCode), resp.errStr);
    }
  }
}
