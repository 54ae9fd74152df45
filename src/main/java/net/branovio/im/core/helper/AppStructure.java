/*
 * Process-wide holder of the application Context, a Handler and screen metrics, created once by
 * init and then read through getInstance; ImManager.init calls init with the application context,
 * and getInstance throws IllegalStateException if that has not happened.
 */
package net.branovio.im.core.helper;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * @类功能描述：App结构帮助类 单例
 */
public final class AppStructure {
	private static boolean initialized;
	private static AppStructure instance;

	private Handler handler;
	private Context context;
	private int screenWidth;
	private int screenHeight;
	private float density;

	/**
	 * new Handler() binds to the calling thread's Looper, so construction must run on a thread
	 * that has one, usually the main thread; screen size and density are read once here and never
	 * refreshed.
	 */
	AppStructure(Context context) {
		handler = new Handler();

		this.context = context;
		DisplayMetrics metric = new DisplayMetrics();
		WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metric);
		screenWidth = metric.widthPixels;
		screenHeight = metric.heightPixels;
		density = metric.density;

		initialized = false;
	}

	/**
	 * Double-checked creation: later calls with another Context are ignored, so the first Context
	 * passed is the one kept.
	 */
	public static void init(Context appContext) {
		if (null == instance) {
			synchronized (AppStructure.class) {
				if (null == instance) {
					instance = new AppStructure(appContext);
				}
			}
		}
	}

	public static AppStructure getInstance() {
		if (null == instance) {
			throw new IllegalStateException("AppStructure uninitialized!");
		}
		return instance;
	}

	public Context getContext() {
		return context;
	}
}
