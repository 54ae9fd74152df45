/*
 * Reports whether the device has a connected active network, using the ConnectivityManager from
 * the context that AppStructure holds.
 */
package net.branovio.im.core.helper.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.branovio.im.core.helper.AppStructure;

/**
 * Network state, read from the ConnectivityManager of the context given to AppStructure.init.
 */
public class NetworkHelper {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppStructure.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager and a missing active network both give false, as if offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
