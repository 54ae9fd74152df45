/*
 * Launch screen built on the navigation library's splash activity; requesting the splash layout
 * first switches the status bar to light mode.
 */
package com.belritro.client;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.reactnativenavigation.controllers.SplashActivity;
import com.belritro.client.utils.StatusBarUtils;

public class MainActivity extends SplashActivity {
   @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getSplashLayout() {
        StatusBarUtils.setStatusBarLightMode(this);
        return R.layout.splash;
    }
}
