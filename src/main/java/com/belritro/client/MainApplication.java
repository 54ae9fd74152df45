/*
 * Application entry for a React Native app run by the navigation library. On creation it installs
 * MultiDex, starts the native library loader and the map SDK with BD09LL coordinates, configures
 * the push SDK with vendor channels and registers activity callbacks. Those callbacks set a light
 * status bar on each new activity, pass activity results to the share API and can close the chat
 * service on resume. Push notifications and notification clicks are converted to maps and sent to
 * JS as navigator events through a main-thread handler after a delay. getResources forces the
 * default font scale.
 */
package com.belritro.client;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import cn.reactnative.modules.update.UpdateContext;
import cn.reactnative.modules.update.UpdatePackage;

import com.RNFetchBlob.RNFetchBlobPackage;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.example.qiepeipei.react_native_clear_cache.ClearCachePackage;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.WritableMap;
import com.facebook.soloader.SoLoader;
import com.imagepicker.ImagePickerPackage;
import com.reactnativenavigation.NavigationApplication;
import com.reactnativenavigation.controllers.ActivityCallbacks;
import com.belritro.client.app.AppPackage;
import com.belritro.client.map.BDMapPackage;
import com.belritro.client.onlineService.OnlineServiceManager;
import com.belritro.client.onlineService.OnlineServicePackage;
import com.belritro.client.pay.PayPackage;
import com.belritro.client.push.PushManager;
import com.belritro.client.push.PushPackage;
import com.belritro.client.share.SharePackage;
import com.belritro.client.utils.StatusBarUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.zyu.ReactNativeWheelPickerPackage;

import java.util.Arrays;
import java.util.List;

import net.branovio.im.core.api.ZTIMCore;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class MainApplication extends NavigationApplication {

    /**
     * Passed to setActivityCallbacks at the end of onCreate, so it applies only to activities
     * created after that.
     */
    ActivityCallbacks activityCallbacks = new ActivityCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            StatusBarUtils.setStatusBarLightMode(activity);
        }
        @Override
        public void onActivityStarted(Activity activity) {
        }

        // When one of the app's own screens resumes, the chat service is closed whenever the flag
        // is set; the IM kit's screens resuming are the service itself.
        @Override
        public void onActivityResumed(Activity activity) {
            if(OnlineServiceManager.isOpenService && !activity.getClass().getName().startsWith("net.branovio.im.")){
                ZTIMCore.closeService();
            }
        }


        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onKeyUp(int keyCode, KeyEvent event) {

        }

        @Override
        public void onNewIntent(Intent intent) {
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Every activity result goes to the share API, so results of flows it started reach it
            // whichever activity receives them.
            UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {

        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            UMShareAPI.get(activity).release();
        }
    };

    //微信
    {
        // Instance initializers run during construction, before attachBaseContext and onCreate, so
        // share platform credentials are set before any share call.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    }
    //QQ
    {
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }


    @Nullable
    @Override
    public String getJSBundleFile() {
        // Lets the update module choose which JS bundle file is loaded.
        return UpdateContext.getBundleUrl(MainApplication.this);
    }

    @Nullable
    @Override
    public List<ReactPackage> createAdditionalReactPackages() {
        return getPackages();
    }

    protected List<ReactPackage> getPackages() {
        // Arrays.asList gives a fixed-size list; adding a native module means adding its package
        // here.
        return Arrays.<ReactPackage>asList(
                new ImagePickerPackage(),
                new ClearCachePackage(),
                new ReactNativeWheelPickerPackage(),
                new RNFetchBlobPackage(),
                new BDMapPackage(),
                new SharePackage(),
                new PushPackage(),
                new AppPackage(),
                new PayPackage(),
                new OnlineServicePackage(),
                new UpdatePackage());
    }

    @Override
    public boolean isDebug() {
        // Returning false runs the React host without developer support.
        return false;
    }

    @Override
    public String getJSMainModuleName() {
        // Name of the JS entry module inside the bundle.
        return "index";
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, before onCreate, so classes in secondary dex files load
        // before any other initialization.
        MultiDex.install(this);
    }

    private Handler mHandler;
    private SharedPreferences sp;
    @Override
    public void onCreate() {
        super.onCreate();
        // Created on the main thread, so the delayed push runnables below run there.
        mHandler = new Handler();
        // Mode 0 is private; setBoolean and getBoolean use sp and so work only after onCreate.
        sp = getSharedPreferences("Sp_app", 0);

        // Initializes the native library loader; false turns off the native exopackage option.
        SoLoader.init(this, false);
        // 在使用 SDK 各组间之前初始化 context 信息
        SDKInitializer.initialize(this);
        //设置使用的坐标类型
        SDKInitializer.setCoordType(CoordType.BD09LL);

        registerUM();
        setActivityCallbacks(activityCallbacks);
    }

    private void registerUM(){
        //友盟初始化
        UMConfigure.setLogEnabled(true);
        // SDK init with app key, channel, phone device type and push secret must come before the
        // vendor channel registration and the PushAgent calls below.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");

        /**
         * 设置户厂自建通道的AppKey和AppSecet，注册小米通道
         */

        MiPushRegistar.register(getApplicationContext(), "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        /**
         * 注册华为通道
         */
        HuaWeiRegister.register(getApplicationContext());
        //获取消息推送代理实例


        PushAgent mPushAgent = PushAgent.getInstance(this);
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                // Success delivers a device token string, logged under the JS tag.
                Log.d("JS", "registerUMPush=================Success :  " + s);
            }

            @Override
            public void onFailure(String s, String s1) {
                // Failure logs both strings the SDK supplies; no retry happens here.
                Log.e("JS", "registerUMPush onFailure :  " + s + " ---  " + s1);
            }
        });

        //调用开启推送执行方法
        PushAgent.getInstance(getApplicationContext()).onAppStart();

        //配置推送方自定义行为处理
        mPushAgent.setMessageHandler(new UmengMessageHandler() {

            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                Log.i("JS", "getNotification ==========   " + uMessage.getRaw().toString());
                // The nested checks skip flagging when extras or the type key are absent; a
                // service type stores NewServiceMsg as true in preferences.
                if (uMessage.extra != null) {
                    if (uMessage.extra.containsKey("type")) {
                        if (uMessage.extra.get("type").equals("service")) {
                            setBoolean("NewServiceMsg", true);
                        }
                    }
                }
                // Converted now so the final map can be captured by the delayed runnable.
                final WritableMap map = PushManager.convertToWriteMap(uMessage);
                // Sent 500 ms later on the main thread as an onPushMessage navigator event.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getEventEmitter().sendNavigatorEvent("onPushMessage", map);
                    }
                }, 500);

                // Returning the SDK's default keeps the usual notification display.
                return super.getNotification(context, uMessage);
            }

            /**
             * 自定义消息的回调方法
             * */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Custom messages get only the default handling.
                super.dealWithCustomMessage(context, msg);
            }

            /**
             * 通知的回调方法（通知送达时会回调）
             * */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
            }
        });

        /**
         * 自定义行为的回调处理
         * */
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            /**
             * 自定义行为的回调处理
             * */
            @Override
            public void launchApp(Context context, UMessage msg) {
                Log.i("JS", "launchApp ==========   " + msg.getRaw().toString());
                final WritableMap map = PushManager.convertToWriteMap(msg);
                // The top task's package decides the delay for the same openPushMessage event: 500
                // ms in the foreground, 3000 ms otherwise.
                if (isForeground(getApplicationContext())) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getEventEmitter().sendNavigatorEvent("openPushMessage", map);
                        }
                    }, 500);

                } else {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getEventEmitter().sendNavigatorEvent("openPushMessage", map);
                        }
                    }, 3000);
                }
                // Runs at once, before either posted event, and opens the app as the SDK does by
                // default.
                super.launchApp(context, msg);
            }

            /**
             * 自定义行为的回调处理
             */
            @Override
            public void openUrl(Context context, UMessage msg) {
                // URL, activity and custom actions keep the SDK's default handling.
                super.openUrl(context, msg);
            }

            /**
             * 自定义行为的回调处理
             * */
            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                super.dealWithCustomAction(context, msg);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        float fontScale = newConfig.fontScale;
        if (fontScale != 1) {
            // Calling getResources here resets the configuration to defaults before super sees the
            // change.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        float fontScale = config.fontScale;
        // A non-default font scale, say 1.3, makes the whole configuration revert to defaults with
        // scale 1, so the system font size does not change layout.
        if (fontScale != 1) {
            config = new Configuration();
            config.setToDefaults();//恢复默认
            // updateConfiguration writes the defaults into these Resources, so later calls skip
            // this branch until the scale changes again.
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    public void setBoolean(String key, boolean value) {
        // commit writes synchronously; its boolean result is ignored.
        sp.edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key) {
        // Absent keys read as false.
        return sp.getBoolean(key, false);
    }

    private boolean isForeground(Context context) {
        if (context != null) {
            ActivityManager mActivityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // Only the topmost task is requested; its top activity's package is compared with this
            // app's.
            List<ActivityManager.RunningTaskInfo> tasks = mActivityManager.getRunningTasks(1);
            // 没有任务栈信息时视为不在前台
            if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
                return false;
            }
            String runningActivity = tasks.get(0).topActivity.getPackageName();
            if (!TextUtils.isEmpty(runningActivity)
                    && runningActivity.equals(context.getPackageName())) {
                return true;
            } else {
                return false;
            }
        } else {
            // A null context counts as background.
            return false;
        }
    }
}
