/*
 * Stand-in for Umeng's share SDK (not served here; a sign-in service): only the members the app
 * calls. It asks PackageManager for the platform's app and hands off to it with
 * startActivityForResult; the answer comes back through UMShareAPI.onActivityResult.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/** The platforms' app ids and secrets. */
public class PlatformConfig {
    static final Map<String, String[]> keys = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        keys.put("weixin", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        keys.put("qq", new String[]{appId, appKey});
    }
}
