/*
 * Feedback form that validates phone, email and message, submits them through ConversationManager,
 * and shows the tip passed in the "data" extra. A three-minute timer reports a feedback timeout to
 * the manager unless a submit result or onPause clears it first. Leaving by the header back button
 * or the back key reports the timeout at once.
 */
package net.branovio.im.imkit.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import net.branovio.im.core.helper.conversation.MessageCallback;
import net.branovio.im.imkit.R;
import net.branovio.im.imkit.utils.RegexUtils;

public class ZTFeedBackActivity extends ConversationBaseActivity implements View.OnClickListener {

    private EditText phone;
    private EditText email;
    private EditText content;
    private TextView tips;
    private String tipsText;
    /**
     * Created in onCreate, so the timeout and its cancellation both run on that thread.
     * removeCallbacksAndMessages(null) drops every pending task, and the timeout is the only task
     * posted.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        mHandler = new Handler();

        if (getIntent() != null)
            tipsText = getIntent().getStringExtra("data");

        phone = (EditText) findViewById(R.id.phone);
        email = (EditText) findViewById(R.id.email);
        content = (EditText) findViewById(R.id.content);
        tips = (TextView) findViewById(R.id.tv_tips);
        setTitle(getResources().getString(R.string.title_state_feedback));
        hideHeaderIcon(true);

        if (!TextUtils.isEmpty(tipsText)) tips.setText(tipsText);

        findViewById(R.id.submit).setOnClickListener(this);

        // 3 * 60 * 1000 = 180000 ms, which is three minutes.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                feedBackTimeout();
            }
        },3 * 60 * 1000);
    }

    @Override
    public void receiveLogicMessage(int type, String logicData) {
        super.receiveLogicMessage(type, logicData);
    }

    @Override
    public void onClick(View v) {
        String strPhone = phone.getText().toString().trim();
        String strEmail = email.getText().toString().trim();
        String strContent = content.getText().toString().trim();
        // The checks run in order and stop at the first failure, so each tap shows at most one
        // toast.
        if (!RegexUtils.matcherPhone(strPhone)) {
            Toast.makeText(this, "手机号有误，请填写正确手机号", Toast.LENGTH_SHORT).show();
        } else if (!RegexUtils.matcherEmail(strEmail)) {
            Toast.makeText(this, "邮箱有误，请填写正确邮箱地址", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(strContent)) {
            Toast.makeText(this, "留言内容不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            //提交留言
            conversationManager.feedback(strPhone, strEmail, strContent, new MessageCallback() {
                @Override
                public void onSuccess(Object data) {
                    // Both results cancel the pending timeout. Success keeps the screen open in
                    // the success state, and failure closes it.
                    feedBackSuccess("");
                    mHandler.removeCallbacksAndMessages(null);
                }

                @Override
                public void onError(int code) {
                    mHandler.removeCallbacksAndMessages(null);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing cancels the timer for good; nothing posts it again on resume.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onBackClick() {
        super.onBackClick();
        // Runs after super, which has already called onBackPressed and unsubscribed.
        feedBackTimeout();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key path reports the timeout before the base class unsubscribes.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            feedBackTimeout();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void feedBackTimeout(){
        conversationManager.feedBackTimeout();
    }
}
