/*
 * Receives the payment result intent, passes it to WeChatModule.handleIntent, and finishes at once
 * without showing any UI.
 */
package com.belritro.client.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.belritro.client.pay.WeChatModule;

public class WXPayEntryActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WeChatModule.handleIntent(this.getIntent());
    finish();
  }
}
