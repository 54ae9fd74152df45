/*
 * Stand-in for Umeng's share SDK (not served here; a sign-in service): only the members the app
 * calls. It asks PackageManager for the platform's app and hands off to it with
 * startActivityForResult; the answer comes back through UMShareAPI.onActivityResult.
 */
package com.umeng.socialize;

/** The platforms' app ids and secrets; the hand-offs of this stand-in need none of them. */
public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
