/*
 * Shows one chat state at a time in an overlay that starts hidden: a placeholder image, a tip
 * text, an optional action button and, in the queueing state, a highlighted rank line. Each
 * ChatStatusListener method rewrites those child views for its state and then makes the overlay
 * visible, while hide() makes it gone again. The single button is reused across states (feedback,
 * reconnect, retry feedback), and every press goes to the one OnActionBtnClickListener. That
 * listener therefore has to track which state was shown last to know what a press means.
 */
package net.branovio.im.imkit.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.branovio.im.core.bean.ZTCloseWebSocketType;
import net.branovio.im.core.bean.ZTMsgLogicType;
import net.branovio.im.core.utils.JsonUtil;
import net.branovio.im.imkit.R;
import net.branovio.im.imkit.bean.ConversationRankInfo;

public class CommonStateView extends RelativeLayout implements ChatStatusListener {

    private ImageView ivPlaceholder;
    private TextView tvTips;
    private Button btnOperation;
    /**
     * Only showRankNum makes this visible; every other branch that touches it sets it to GONE.
     */
    private TextView tvRank;

    /**
     * Receives every button press whatever the current state; it may stay null, in which case
     * presses are ignored.
     */
    private OnActionBtnClickListener onActionBtnClickListener;

    public CommonStateView(Context context) {
        super(context);
        initView(context);
    }

    public CommonStateView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public CommonStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CommonStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Shared by all four constructors: inflates the layout into this view, starts it GONE so
     * nothing shows before a show call, and routes button presses to onActionClick.
     */
    private void initView(Context context) {
        inflate(context, R.layout.common_state_content, this);
        this.setVisibility(GONE);

        tvTips = (TextView) findViewById(R.id.tv_tips);
        tvRank = (TextView) findViewById(R.id.tv_rank);
        ivPlaceholder = (ImageView) findViewById(R.id.image_placeholder);
        btnOperation = (Button) findViewById(R.id.btn_operation);
        btnOperation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionClick();
            }
        });
    }

    @Override
    public void showStatus(int type, String text) {
        // Maps the raw int to the enum; the RANK case expects text to be JSON, while the other
        // cases show text as it is.
        ZTMsgLogicType msgLogicType = ZTMsgLogicType.getByValue(type);

        // Enum values without a case here keep whatever image, text and button the previous call
        // left, yet the view still becomes visible below.
        switch (msgLogicType) {
            case MSG_LOGIC_TYPE_BUSY:
            case MSG_LOGIC_TYPE_LEAVE_MESSAGE:
                ivPlaceholder.setImageResource(R.mipmap.ic_chat_state_busy);
                tvTips.setText(text);

                btnOperation.setText(R.string.feedback);
                btnOperation.setVisibility(VISIBLE);
                tvRank.setVisibility(GONE);
                break;
            // The text is parsed as JSON into ConversationRankInfo, whose text and num feed
            // showRankNum, which also makes the view visible.
            case MSG_LOGIC_TYPE_RANK:
                ConversationRankInfo rankInfo = JsonUtil.getEntity(text, ConversationRankInfo.class);
                showRankNum(rankInfo.getText(), rankInfo.getNum());
                break;
            case MSG_LOGIC_TYPE_UNKNOWN:
                ivPlaceholder.setImageResource(R.mipmap.ic_chat_state_connecting);
                // An empty or null text falls back to the connecting string resource.
                tvTips.setText(TextUtils.isEmpty(text) ? getResources().getString(R.string.conversation_state_connecting) : text);

                btnOperation.setVisibility(GONE);
                tvRank.setVisibility(GONE);
                break;
        }

        this.setVisibility(VISIBLE);
    }

    /**
     * Shows a fixed success image and string resource, and hides the button so no further action
     * can be started from this state.
     */
    @Override
    public void showFeedBackSuccess(String text) {
        ivPlaceholder.setImageResource(R.mipmap.ic_feedback_success);
        tvTips.setText(R.string.conversation_state_feedback_success);

        btnOperation.setVisibility(GONE);
        tvRank.setVisibility(GONE);

        this.setVisibility(VISIBLE);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        // Only these three codes change the content; for any other code the previous image, text
        // and button stay, but the view is still shown.
        switch (errorCode) {
            // Disconnection and conversation timeout both offer a reconnect button, and the press
            // still arrives at the same listener as feedback presses.
            case ZTCloseWebSocketType.UNKNOW_ERROR:
            case ZTCloseWebSocketType.CONVERSATION_TIMEOUT:
                ivPlaceholder.setImageResource(R.mipmap.ic_chat_state_disconnected);
                tvTips.setText(R.string.conversation_state_disconnected);

                btnOperation.setText(R.string.reconnection);
                btnOperation.setVisibility(VISIBLE);
                tvRank.setVisibility(GONE);
                break;
            case ZTCloseWebSocketType.FEEDBACK_TIMEOUT:
                ivPlaceholder.setImageResource(R.mipmap.ic_chat_state_timeout);
                tvTips.setText(R.string.conversation_state_feedback_timeout);

                btnOperation.setText(R.string.feedback_retry);
                btnOperation.setVisibility(VISIBLE);
                tvRank.setVisibility(GONE);
                break;
        }

        this.setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        this.setVisibility(GONE);
    }

    /**
     * Uses the same layout as the busy state plus the rank line, which is built from rankNum
     * rather than from text.
     */
    private void showRankNum(String text, int rankNum) {
        ivPlaceholder.setImageResource(R.mipmap.ic_chat_state_busy);
        tvTips.setText(text);

        btnOperation.setText(R.string.feedback);
        btnOperation.setVisibility(VISIBLE);
        tvRank.setVisibility(VISIBLE);

        // The prefix before the number is 7 characters and the suffix after it is 2, so for
        // rankNum 12 the string has 11 characters and the span from 7 to 9 covers exactly "12". A
        // negative number's minus sign also falls inside the span.
        SpannableStringBuilder builder = new SpannableStringBuilder(String.format("您当前排在第 %1$d 位", rankNum));
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        // highlight the whole number, which ends before the trailing " 位"
        builder.setSpan(redSpan, 7, builder.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRank.setText(builder);

        this.setVisibility(VISIBLE);
    }

    public void setOnActionBtnClickListener(OnActionBtnClickListener listener) {
        onActionBtnClickListener = listener;
    }

    /**
     * Guarded so that a press before any listener is set does nothing.
     */
    private void onActionClick() {
        if (onActionBtnClickListener != null) {
            onActionBtnClickListener.onActionBtnClick();
        }
    }

    public interface OnActionBtnClickListener {
        void onActionBtnClick();
    }
}
