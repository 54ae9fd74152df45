/*
 * Draws a horizontal row of star ImageViews whose count, size, gap and empty or filled drawables
 * come from XML attributes or setters. Tapping a star sets the 1-based rating to its position,
 * fills every star up to it and reports the rating, together with an optional bound object, to the
 * OnRatingListener. setStar redraws the row for any value without touching the stored rating.
 * setStarCount rebuilds the row from scratch using the current size and drawables.
 */
package net.branovio.im.imkit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.branovio.im.imkit.R;

public class RatingBarView extends LinearLayout {

    private Context context;

    //image params
    private float starImageSize;
    private float starPadding;
    private int starCount;
    private Drawable starEmptyDrawable;
    private Drawable starFillDrawable;

    /**
     * When false, star taps are ignored; setStar still works.
     */
    private boolean mClickable = true;

    /**
     * 1-based index of the last tapped star, 0 until a tap; neither setStar nor setStarCount
     * changes it.
     */
    private int mRatingIndex;

    /**
     * Opaque value passed back unchanged with each rating callback.
     */
    private Object bindObject;

    private OnRatingListener onRatingListener;

    public RatingBarView(Context context, AttributeSet attrs){
        super(context, attrs);
        setOrientation(HORIZONTAL);
        this.context =context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBarView);
        // Defaults when an attribute is absent: 20 px stars, no gap and five stars.
        starImageSize = a.getDimension(R.styleable.RatingBarView_starImageSize, 20);
        starPadding = a.getDimension(R.styleable.RatingBarView_starPadding, 0);
        starCount = a.getInteger(R.styleable.RatingBarView_starCount, 5);
        starEmptyDrawable = a.getDrawable(R.styleable.RatingBarView_starEmpty);
        starFillDrawable = a.getDrawable(R.styleable.RatingBarView_starFill);
        a.recycle();
        for (int i = 0; i < starCount; i++) {
            ImageView imageView = getStarImageView(context,attrs);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickable) {
                        // The child index is 0-based, so tapping the third star gives rating 3.
                        mRatingIndex = indexOfChild(v) + 1;
                        setStar(mRatingIndex, true);
                        if (onRatingListener != null) {
                            onRatingListener.onRating(bindObject, mRatingIndex);
                        }
                    }
                }
            });
            addView(imageView);
        }
    }

    /**
     * Overrides the View method and only flips the flag, without calling the superclass.
     */
    @Override
    public void setClickable(boolean clickable) {
        mClickable = clickable;
    }


    /**
     * Each star is a square of starImageSize rounded, with starPadding on its right side as the
     * gap to the next star, and starts empty.
     */
    private ImageView getStarImageView(Context context,AttributeSet attrs) {
        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(Math.round(starImageSize), Math.round(starImageSize));
        imageView.setLayoutParams(layoutParams);
        imageView.setPadding(0, 0, (int) starPadding, 0);
        imageView.setImageDrawable(starEmptyDrawable);
        imageView.setMaxWidth(10);
        imageView.setMaxHeight(10);
        return imageView;
    }

    /**
     * Clamps i to the range 0 to starCount, fills the first i children and empties the rest. With
     * 5 stars, setStar(7) fills all 5, and setStar(2) fills children 0 and 1 and empties 4, 3 and
     * 2. When anim is true, the filled stars also get an animation.
     */
    public void setStar(int i, boolean anim) {
        if (i > starCount) {
            i = starCount;
        }
        if (i < 0) {
            i = 0;
        }
        for (int j = 0; j < i; j++) {
            ((ImageView) getChildAt(j)).setImageDrawable(starFillDrawable);
            if (anim) {
                ScaleAnimation anim1 = new ScaleAnimation(0, 0, 1, 1);
                getChildAt(j).startAnimation(anim1);
            }
        }
        int count = this.starCount;
        for (int k = count - 1; k >= i; k--) {
            ((ImageView) getChildAt(k)).setImageDrawable(starEmptyDrawable);
        }
    }

    public int getRatingIndex() {
        return mRatingIndex;
    }

    /**
     * Existing stars keep their current image until the next setStar call.
     */
    public void setStarFillDrawable(Drawable drawable) {
        starFillDrawable = drawable;
    }

    public void setStarEmptyDrawable(Drawable drawable) {
        starEmptyDrawable = drawable;
    }

    /**
     * Removes all stars and creates count new empty ones with the same tap handling as the
     * constructor; the stored rating is left as it was.
     */
    public void setStarCount(int count) {
        this.starCount = count;
        removeAllViews();
        for (int i = 0; i < starCount; i++) {
            ImageView imageView = getStarImageView(context,null);

            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickable) {
                        mRatingIndex = indexOfChild(v) + 1;
                        setStar(mRatingIndex, true);
                        if (onRatingListener != null) {
                            onRatingListener.onRating(bindObject, mRatingIndex);
                        }
                    }
                }
            });
            addView(imageView);
        }
    }

    /**
     * Affects only stars created afterwards, for example by setStarCount.
     */
    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }

    public void setBindObject(Object obj) {
        bindObject = obj;
    }

    public void setOnRatingListener(OnRatingListener listener) {
        onRatingListener = listener;
    }

    public interface OnRatingListener {
        void onRating(Object bindObject, int position);
    }

}
