package net.branovio.im.core.utils;

import android.util.Log;

import java.util.Arrays;

/**
 * The SDK's log, written through android.util.Log under one tag. Takes any value: byte arrays
 * are written element by element, everything else through String.valueOf.
 */
public class LogEx {
    public static final String TAG = "ZTIM";
    private static final LogEx instance = new LogEx();

    public static LogEx getDefault() {
        return instance;
    }

    public void d(Object msg) {
        Log.d(TAG, text(msg));
    }

    public void i(Object msg) {
        Log.i(TAG, text(msg));
    }

    public void w(Object msg) {
        Log.w(TAG, text(msg));
    }

    public void e(Object msg) {
        Log.e(TAG, text(msg));
    }

    private static String text(Object msg) {
        return msg instanceof byte[] ? Arrays.toString((byte[]) msg) : String.valueOf(msg);
    }
}
