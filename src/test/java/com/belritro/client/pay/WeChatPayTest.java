/*
 * Checks that a WeChat pay promise is settled only by an answer that reaches WXPayEntryActivity
 * and that the open SDK accepts as coming from WeChat. installWeChat registers a WeChat package
 * signed with the certificate string read from the SDK, and answer builds the intent WeChat would
 * send, with a checksum from the SDK's own routine. Each pay call gets its own JsPromise, and the
 * tests check which promise an answer settles: by its errCode and by the prepay id it names.
 */
package com.belritro.client.pay;

import static com.belritro.client.HostCalls.host;
import static com.belritro.client.HostCalls.module;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.belritro.client.HostCalls.JsPromise;
import com.belritro.client.MainActivity;
import com.belritro.client.wxapi.WXPayEntryActivity;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** WeChat pay through the served open SDK: the order goes to WeChat, its answer settles the pay. */
@RunWith(RobolectricTestRunner.class)
public class WeChatPayTest {
    private static final String WECHAT = "com.tencent.mm";
    /**
     * Most orders in the first test share this prepay id, and the answers repeat it.
     */
    private static final String PREPAY = "wx201410272009395522657a690389285100";

    @Test
    public void payIsSettledOnlyByWeChatsAnswer() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        WeChatModule pay = module("WeChatModule");
        JsPromise notInstalled = new JsPromise();
        pay.pay(order(PREPAY), notInstalled);
        // Without the package, pay rejects at once with code -1.
        assertEquals("reject:-1:WeChat is not installed", notInstalled.settled);

        installWeChat();
        JsPromise paid = new JsPromise();
        pay.pay(order(PREPAY), paid);
        // With WeChat present, pay starts WeChat's activity and leaves the promise pending.
        assertNull(paid.settled);
        Intent toWeChat = shadowOf(host()).getNextStartedActivity();
        assertEquals(WECHAT, toWeChat.getComponent().getPackageName());

        // Building the entry activity delivers the answer; errCode 0 resolves with 0, and the
        // activity finishes.
        Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer(0, PREPAY)).setup().get();
        assertEquals("resolve:0", paid.settled);
        assertTrue(entry.isFinishing());

        JsPromise cancelled = new JsPromise();
        pay.pay(order(PREPAY), cancelled);
        Robolectric.buildActivity(WXPayEntryActivity.class, answer(-2, PREPAY)).setup();
        // errCode -2 rejects with -2 as the code; the message is not checked.
        assertTrue(cancelled.settled, cancelled.settled.startsWith("reject:-2"));

        // An answer that does not come from WeChat settles nothing.
        JsPromise pending = new JsPromise();
        pay.pay(order(PREPAY), pending);
        Intent forged = answer(0, PREPAY);
        // A checksum that the SDK's routine did not produce makes the SDK refuse the answer.
        forged.putExtra("_mmessage_checksum", new byte[16]);
        Robolectric.buildActivity(WXPayEntryActivity.class, forged).setup();
        assertNull(pending.settled);
    }

    @Test
    public void weChatsAnswerSettlesOnlyTheOrderItNames() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        installWeChat();
        WeChatModule pay = module("WeChatModule");
        JsPromise orderA = new JsPromise(), orderB = new JsPromise();
        pay.pay(order("prepay-a"), orderA);
        // Two orders wait at the same time and differ only in their prepay id.
        pay.pay(order("prepay-b"), orderB);
        Robolectric.buildActivity(WXPayEntryActivity.class, answer(0, "prepay-a")).setup();
        assertEquals("resolve:0", orderA.settled);
        // The answer that names prepay-a leaves orderB pending.
        assertNull(orderB.settled);
        // A second answer for an order already settled settles nothing else.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer(0, "prepay-a")).setup();
        assertNull(orderB.settled);
    }

    private static WritableMap order(String prepayId) {
        // The order map as JavaScript sends it; only prepayId differs between calls here.
        WritableMap order = Arguments.createMap();
        order.putString("appId", "wx0123456789abcdef");
        order.putString("partnerId", "1900000109");
        order.putString("prepayId", prepayId);
        order.putString("nonceStr", "5K8264ILTKCH16CQ2502SI8ZNMTM67VS");
        order.putString("timeStamp", "1412000000");
        order.putString("package", "Sign=WXPay");
        order.putString("sign", "C380BEC2BFD727A4B6845133519F3AD6");
        return order;
    }

    /**
     * WeChat on the device: its package, signed with WeChat's certificate and naming its pay
     * entry, as the SDK checks them.
     */
    private static void installWeChat() throws Exception {
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        // The certificate comes from a private static field of the SDK, so the installed package
        // passes its signature check.
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT;
        weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = WECHAT;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        // Installed into the shadow PackageManager, where the SDK's package lookups find it.
        shadowOf(host().getPackageManager()).installPackage(weChat);
    }

    /** The intent WeChat starts WXPayEntryActivity with after a payment. */
    private static Intent answer(int errCode, String prepayId) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        Bundle bundle = new Bundle();
        // PayResp writes errCode and prepayId into the bundle in the form the SDK reads back.
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=wx0123456789abcdef";
        int sdkVersion = 0x27000D41;
        // The checksum is computed by the SDK's own static method over the content, version and
        // package, so it matches the one the entry side checks.
        byte[] checksum = (byte[]) Class.forName("com.tencent.mm.opensdk.channel.a.a")
                .getMethod("a", String.class, int.class, String.class).invoke(null, content, sdkVersion, WECHAT);
        // The extras carry the message content, version, sending package, checksum and token key
        // beside the PayResp fields.
        return new Intent(host(), WXPayEntryActivity.class).putExtras(bundle)
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", WECHAT).putExtra("_mmessage_checksum", checksum)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }
}
