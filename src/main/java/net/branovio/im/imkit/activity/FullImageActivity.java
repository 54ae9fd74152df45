/*
 * Opens an image full screen with a zoom transition from where its thumbnail sat on the previous
 * screen. The caller passes a FullImageInfo holding the thumbnail's screen position and size. Once
 * the full image view is laid out, getData turns these into a translation and a scale, stored in
 * four fields. activityEnterAnim animates from those values to identity while fading in a black
 * background. activityExitAnim runs the reverse, then finishes without a window transition.
 */
package net.branovio.im.imkit.activity;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import net.branovio.im.imkit.R;
import net.branovio.im.imkit.bean.FullImageInfo;

public class FullImageActivity extends Activity implements View.OnClickListener {

    ImageView mFullImage;
    LinearLayout mFullLay;
    private Drawable mBackground;

    /**
     * Offset and scale that map the full view back onto the thumbnail. They are set in onPreDraw
     * and reused by the exit animation, so both directions land on the same spot.
     */
    private int mLeft;
    private int mTop;
    private float mScaleX;
    private float mScaleY;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_full_image);

        mFullImage = (ImageView) findViewById(R.id.full_image);
        mFullImage.setOnClickListener(this);
        mFullLay = (LinearLayout) findViewById(R.id.full_lay);
        getData();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void getData() {
        // Without an intent or a FullImageInfo, no transition values are computed and no image is
        // loaded.
        if (getIntent() == null) return;
        FullImageInfo info = (FullImageInfo) getIntent().getSerializableExtra("data");
        if (info != null) {
            final int left = info.getLocationX();
            final int top = info.getLocationY();
            final int width = info.getWidth();
            final int height = info.getHeight();

            mBackground = new ColorDrawable(Color.BLACK);
            mFullLay.setBackground(mBackground);
            // Waits for the first pre-draw, when the view has its final position and size, because
            // the ratios below divide by its width and height.
            mFullImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed at once, so the values are computed and the enter animation started
                    // only on the first draw.
                    mFullImage.getViewTreeObserver().removeOnPreDrawListener(this);
                    // 计算位移和缩放比例
                    int[] location = new int[2];
                    mFullImage.getLocationOnScreen(location);
                    // Example: a thumbnail at (100, 400) sized 200x150 and a full view at (0, 0)
                    // sized 1080x1920 give mLeft 100, mTop 400, mScaleX about 0.185 and mScaleY
                    // about 0.078.
                    mLeft = left - location[0];
                    mTop = top - location[1];
                    mScaleX = width * 1.0f / mFullImage.getWidth();
                    mScaleY = height * 1.0f / mFullImage.getHeight();
                    activityEnterAnim();
                    return true;
                }
            });

            Glide.with(this).load(info.getImageUrl()).into(mFullImage);
        }
    }

    private void activityEnterAnim() {
        // 设置缩放和位移originX, originY
        mFullImage.setPivotX(0);
        // With the pivot at the top-left corner, scaling keeps that corner fixed, and the
        // translation alone places it over the thumbnail.
        mFullImage.setPivotY(0);

        mFullImage.setScaleX(mScaleX);
        mFullImage.setScaleY(mScaleY);
        mFullImage.setTranslationX(mLeft);
        mFullImage.setTranslationY(mTop);

        mFullImage.animate().scaleX(1).scaleY(1).translationX(0)
                .translationY(0)
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .start();

        // Fades the black backdrop from transparent to opaque over the same 500 ms as the image
        // motion.
        ObjectAnimator oa = ObjectAnimator.ofInt(mBackground, "alpha", 0, 255);
        oa.setInterpolator(new DecelerateInterpolator());
        oa.setDuration(500);
        oa.start();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void activityExitAnim(Runnable endAction) {
        // 设置缩放和位移originX, originY
        mFullImage.setPivotX(0);
        mFullImage.setPivotY(0);

        // The end action runs only when the image animation finishes, so finish happens once the
        // image is back over the thumbnail.
        mFullImage.animate().scaleX(mScaleX).scaleY(mScaleY).translationX(mLeft)
                .translationY(mTop)
                .withEndAction(endAction)
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .start();

        ObjectAnimator oa = ObjectAnimator.ofInt(mBackground, "alpha", 255, 0);
        oa.setInterpolator(new DecelerateInterpolator());
        oa.setDuration(500);
        oa.start();
    }

    @Override
    public void onBackPressed() {
        activityExitAnim(new Runnable() {
            @Override
            public void run() {
                finish();
                // Passing zero for both transition animations stops a system transition from
                // playing over the hand-made one.
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tapping the image closes the screen the same way the back key does.
        activityExitAnim(new Runnable() {
            @Override
            public void run() {
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }
}
