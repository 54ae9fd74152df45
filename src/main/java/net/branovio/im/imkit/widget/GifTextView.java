package net.branovio.im.imkit.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A message's text view. Emoji are text characters here, so no span needs animating: the handler
 * and the animation flag that setSpanText takes have nothing to drive.
 */
public class GifTextView extends AppCompatTextView {

    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpanText(Handler handler, String text, boolean isAnim) {
        setText(text);
    }
}
