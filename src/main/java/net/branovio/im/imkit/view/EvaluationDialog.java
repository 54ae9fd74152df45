/*
 * Builds a rating dialog anchored to the bottom of the screen from a layout with a star bar, the
 * chosen option's label, an optional comment box, a submit button and a close icon. The
 * constructor only caches the default display; build() must run next, because it creates the
 * Dialog and finds the views that every later setter touches. setRatingData turns the options of
 * an AppriseInfo into stars and keeps the selected option's label and order in step as stars are
 * tapped. Submitting hands that label, the trimmed comment and the order to the caller and then
 * dismisses the dialog.
 */
package net.branovio.im.imkit.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.branovio.im.imkit.R;
import net.branovio.im.imkit.bean.AppriseInfo;

public class EvaluationDialog {
    private Context context;
    private Display display;
    private Dialog dialog;
    private LinearLayout container;
    private TextView tips;
    private TextView ratingValue;
    private RatingBarView ratingBar;
    private EditText etContent;
    private Button submit;
    private ImageView ivClose;
    /**
     * Fraction of the display width given to the content; 1.0 means full width.
     */
    private float mWidthPercent = 1.0f;
    /**
     * Order of the currently selected option, set by setRatingData and by each star tap, and
     * passed out on submit.
     */
    private int optionOrder;


    public EvaluationDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must be called before any setter or show, since they all use the views and dialog created
     * here.
     */
    public EvaluationDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_evaluation_dialog, null);
        container = (LinearLayout) view.findViewById(R.id.container);
        tips = (TextView) view.findViewById(R.id.tips);
        ratingValue = (TextView) view.findViewById(R.id.rating_value);
        ratingBar = (RatingBarView) view.findViewById(R.id.rating_bar);
        etContent = (EditText) view.findViewById(R.id.content);
        submit = (Button) view.findViewById(R.id.submit);
        ivClose=(ImageView) view.findViewById(R.id.iv_close);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // The width is display width times mWidthPercent, truncated: a 1080 px display gives 1080
        // at the default 1.0 and 864 at 0.8.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * mWidthPercent), ViewGroup.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(params);
        Window dialogWindow = dialog.getWindow();
        // Bottom gravity with zero x and y offsets keeps the dialog flush against the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * Only takes effect after build(), because it resizes the container created there with the
     * same width formula.
     */
    public EvaluationDialog setWidthPercent(float percentage) {
        this.mWidthPercent = percentage;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * mWidthPercent), ViewGroup.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(params);
        return this;
    }

    public EvaluationDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public EvaluationDialog setPositiveButton(String text, final OnSubmitBtnClickListener listener) {

        // Only the exact empty string gets the default label; any other value is used as given.
        if ("".equals(text)) {
            submit.setText("确定"); // 默认的文本
        } else {
            submit.setText(text);
        }
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The star argument of the callback receives the option label text, not a star
                // count.
                if (listener != null) {
                    String content = etContent.getText().toString().trim();
                    String ratingContent = ratingValue.getText().toString();
                    listener.onClick(ratingContent, content, optionOrder);
                }
                // The dialog closes on every press, even when no listener was given.
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * The option list needs at least one entry, since its last element is read directly as the
     * default selection.
     */
    public EvaluationDialog setRatingData(final AppriseInfo info) {

        tips.setText(info.getRemarkText());
        etContent.setHint(info.getEvaDescriptText());
        etContent.setVisibility(info.getIsEnableEvaDescrip() == 1 ? View.VISIBLE : View.GONE);

        ratingBar.setStarCount(info.getRemarkContent().size());
        ratingBar.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object bindObject, int ratingIndex) {
                // Stars are numbered from 1, so star n maps to list element n-1; the list order
                // must match the star order.
                AppriseInfo.RemarkContent ratingTextBean = info.getRemarkContent().get(ratingIndex-1);
                ratingValue.setText(ratingTextBean.getOptionName());
                optionOrder = ratingTextBean.getOptionOrder();
            }
        });
        List<AppriseInfo.RemarkContent> remarkContents = info.getRemarkContent();
        // All stars start filled, so with 5 options this fills 5 stars and selects element 4.
        // setStar fires no callback, which is why the label and order are set by hand below.
        ratingBar.setStar(remarkContents.size(), false);
        optionOrder = remarkContents.get(remarkContents.size() - 1).getOptionOrder();
        ratingValue.setText(remarkContents.get(remarkContents.size() - 1).getOptionName());
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * The close icon always dismisses the dialog; the listener, if given, is called first.
     */
    public EvaluationDialog setCloseButton(final OnCloseBtnClickListener listener){
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseClicked();
                }
                dialog.dismiss();
            }
        });
        return this;
    }
    public interface OnSubmitBtnClickListener {
        void onClick(String star, String content, int optionOrder);
    }

    public interface OnCloseBtnClickListener {
        void onCloseClicked();
    }
}
