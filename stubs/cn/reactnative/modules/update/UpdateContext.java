/*
 * Stand-in for react-native-update (not served here), plain: only the member the app calls.
 */
package cn.reactnative.modules.update;

import android.content.Context;

import java.io.File;

/** Hot updates: the JavaScript bundle a downloaded update brought, if any. */
public class UpdateContext {

    /** The downloaded bundle's path, or null to run the bundle packaged with the app. */
    public static String getBundleUrl(Context context) {
        File bundle = new File(context.getFilesDir(), "_update/index.bundlejs");
        return bundle.isFile() ? bundle.getPath() : null;
    }
}
