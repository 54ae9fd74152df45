/*
 * Stand-in for Umeng's share SDK (not served here; a sign-in service): only the members the app
 * calls. It asks PackageManager for the platform's app and hands off to it with
 * startActivityForResult; the answer comes back through UMShareAPI.onActivityResult.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * WeChat's callback activity: it answers the hand-off it was started for and closes. In this
 * stand-in the answer travels back through onActivityResult, so it only closes.
 */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
