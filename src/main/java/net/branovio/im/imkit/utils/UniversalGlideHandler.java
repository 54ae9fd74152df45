package net.branovio.im.imkit.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views with Glide. An empty URL, or one that fails, shows the placeholder.
 */
public class UniversalGlideHandler {

    /** A circular avatar, without the fade-in. */
    public static void displayNoAnimCircleAvatar(Context context, String url, ImageView view, int placeholder) {
        Glide.with(context).load(TextUtils.isEmpty(url) ? null : url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder)
                        .fallback(placeholder).dontAnimate())
                .into(view);
    }

    /** An image loaded afresh each time, kept in no cache. */
    public static void displayNoCacheImage(Context context, String url, ImageView view, int placeholder) {
        Glide.with(context).load(TextUtils.isEmpty(url) ? null : url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(view);
    }
}
