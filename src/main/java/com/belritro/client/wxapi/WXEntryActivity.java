/*
 * An activity that takes all its callback handling from the share SDK's base class and adds
 * nothing.
 */
package com.belritro.client.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
