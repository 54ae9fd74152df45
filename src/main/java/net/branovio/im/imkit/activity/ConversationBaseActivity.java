/*
 * Shared base for the conversation screens. It wraps each subclass layout in a header and a
 * CommonStateView overlay, and it subscribes itself to the core ConversationManager in onCreate.
 * It reacts to the logic and disconnect callbacks that the manager delivers. receiveLogicMessage
 * and onDisconnected record the latest state in curLogicType, then either retitle the header and
 * show a status or error view, or start another activity and finish. onActionBtnClick uses that
 * recorded state to choose between switching to feedback and restarting the service. Back
 * navigation, by the header button or the hardware key, unsubscribes from the manager.
 */
package net.branovio.im.imkit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.branovio.im.core.api.ConversationManager;
import net.branovio.im.core.api.ZTIMCore;
import net.branovio.im.core.bean.ZTCloseWebSocketType;
import net.branovio.im.core.bean.ZTFeedBackSource;
import net.branovio.im.core.bean.ZTMsgLogicType;
import net.branovio.im.core.bean.msg.HistoryMessageInfo;
import net.branovio.im.core.bean.msg.ZTMessageInfo;
import net.branovio.im.core.helper.conversation.IMessageSubscriber;
import net.branovio.im.core.utils.JsonUtil;
import net.branovio.im.core.utils.LogEx;
import net.branovio.im.imkit.R;
import net.branovio.im.imkit.utils.UniversalGlideHandler;
import net.branovio.im.imkit.view.CommonStateView;

/**
 * 会话基类
 */
public abstract class ConversationBaseActivity extends AppCompatActivity implements
        CommonStateView.OnActionBtnClickListener,
        IMessageSubscriber {

    private TextView tvTitle;
    private ImageView ivLogo;
    private CommonStateView commonStateView;
    private View header;
    /**
     * Last state recorded by receiveLogicMessage or onDisconnected, and the value onActionBtnClick
     * switches on. It stays null until one of those callbacks has run.
     */
    private ZTMsgLogicType curLogicType;
    /**
     * Shared with subclasses and assigned in onCreate, so a subclass may use it only after calling
     * super.onCreate.
     */
    protected ConversationManager conversationManager;
    private View v_pro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status helpers below return early while commonStateView is still null, which is the
        // case between this subscription and the subclass's setContentView call.
        conversationManager = ZTIMCore.getConversationManager();
        conversationManager.subscribe(this);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Every subclass layout is inflated here without a parent and placed inside the shared
        // header wrapper. The header fields and the state view exist only after this runs, so the
        // header setters must be called after setContentView.
        View theContent = LayoutInflater.from(this).inflate(layoutResID, null, false);
        View theWrapper = LayoutInflater.from(this).inflate(R.layout.activity_base_with_header, null, false);

        header = theWrapper.findViewById(R.id.base_header);
        FrameLayout container = (FrameLayout) theWrapper.findViewById(R.id.base_container);


        tvTitle = (TextView) header.findViewById(R.id.title);
        ivLogo = (ImageView) header.findViewById(R.id.logo);
        // Built with the application context from getContext(), not with the activity.
        commonStateView = new CommonStateView(getContext());
        commonStateView.setOnActionBtnClickListener(this);

        container.addView(theContent);
        // Added after the content, so the state view is drawn on top of it in the FrameLayout.
        container.addView(commonStateView);

        // The back button is optional in the header layout. When it is present, it routes through
        // onBackClick so that subclasses can extend that path.
        if (header.findViewById(R.id.back) != null)
            header.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClick();
                }
            });
        // The wrapper, not the raw content, becomes the activity's view.
        super.setContentView(theWrapper);
    }

    /**
     * 设置头部背景
     *
     * @param bgRes
     */
    protected void setHeaderBgRes(int bgRes) {
        header.setBackgroundResource(bgRes);
    }

    protected void hideHeaderTitle(boolean hide) {
        tvTitle.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    protected void hideHeaderIcon(boolean hide) {
        ivLogo.setVisibility(hide ? View.GONE : View.VISIBLE);
    }


    protected void setHeaderIconRes(int iconRes) {
        ivLogo.setImageResource(iconRes);
    }

    protected void setHeaderIconUrl(String iconRes) {
        // An empty URL hides the logo, but the UniversalGlideHandler call still follows with the
        // default avatar resource.
        if (TextUtils.isEmpty(iconRes)) ivLogo.setVisibility(View.GONE);
        UniversalGlideHandler.displayNoCacheImage(this, iconRes, ivLogo, R.mipmap.ic_avatar_agent_default);
    }

    /**
     * 返回 Application Context
     *
     * @return Context
     */
    protected Context getContext() {
        return getApplicationContext();
    }

    /**
     * Callable from any thread. It returns at once if setContentView has not run yet; otherwise it
     * posts the update to the UI thread. The three helpers below follow the same pattern.
     */
    public void showStatus(final int stateCode, final String stateMsg) {
        if (commonStateView == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                commonStateView.showStatus(stateCode, stateMsg);
            }
        });
    }

    public void feedBackSuccess(final String msg) {
        if (commonStateView == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                commonStateView.showFeedBackSuccess(msg);
            }
        });
    }

    public void showError(final int errCode, final String errMsg) {
        if (commonStateView == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                commonStateView.showError(errCode, errMsg);
            }
        });
    }

    public void hideStatusView() {
        if (commonStateView == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                commonStateView.hide();
            }
        });
    }

    @Override
    public void onActionBtnClick() {
        // RANK and BUSY make the button switch the conversation to feedback. DISCONNECT restarts
        // the core service and subscribes this activity to the manager again. Other states do
        // nothing.
        switch (curLogicType) {
            case MSG_LOGIC_TYPE_BUSY:
            case MSG_LOGIC_TYPE_RANK:
                conversationManager.switchToFeedback(null);
                break;
            case MSG_LOGIC_TYPE_DISCONNECT:
                LogEx.getDefault().i("重新连接尝试");
                ZTIMCore.startService();
                conversationManager.subscribe(this);
                break;

        }
    }

    /**
     * Unknown type values are logged and dropped without changing curLogicType. CONN_WINTH_SEAT,
     * CHOOSE_NAVI and LEAVE_MESSAGE open another activity and finish this one. RANK and BUSY stay here
     * and retitle the header on the UI thread.
     */
    @Override
    public void receiveLogicMessage(int type, final String logicData) {
        final ZTMsgLogicType logicType = ZTMsgLogicType.getByValue(type);
        if (logicType == null) {
            LogEx.getDefault().w("unknown logic type which value is ==>  " + type);
            return;
        }
        // Recorded before the switch, so the action button later acts on this state, including
        // types the switch ignores.
        curLogicType = logicType;
        LogEx.getDefault().i("当前状态 -->  " + logicType.geDes());
        switch (logicType) {
            case MSG_LOGIC_TYPE_CONN_WINTH_SEAT:
                // The navigation cases call startActivity and finish directly on the calling
                // thread, unlike the header updates, which are posted to the UI thread.
                startActivity(new Intent(this, ZTChatActivity.class));
                finish();
                break;
            case MSG_LOGIC_TYPE_RANK:
                // Header views are touched only inside runOnUiThread, and the showStatus call that
                // follows posts itself as well.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setTitle(getResources().getString(R.string.title_state_rank));
                        hideHeaderIcon(true);
                    }
                });
                // CommonStateView receives the RANK type value as its code and logicData as its
                // text.
                showStatus(ZTMsgLogicType.MSG_LOGIC_TYPE_RANK.getType(), logicData);
                break;
            case MSG_LOGIC_TYPE_BUSY:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setTitle(getResources().getString(R.string.title_state_busy));
                        hideHeaderIcon(false);
                    }
                });
                showStatus(ZTMsgLogicType.MSG_LOGIC_TYPE_BUSY.getType(), logicData);
                break;
            case MSG_LOGIC_TYPE_CHOOSE_NAVI:
                Intent i = new Intent(this, ZTNavigationActivity.class);
                i.putExtra("data", logicData);
                startActivity(i);
                finish();
                break;
            case MSG_LOGIC_TYPE_LEAVE_MESSAGE:
                // logicData is parsed as JSON into ZTFeedBackSource, and only its import text is
                // forwarded. ZTFeedBackActivity shows that text as its tip when it is non-empty.
                ZTFeedBackSource source = JsonUtil.getEntity(logicData, ZTFeedBackSource.class);
                Intent intent = new Intent(this, ZTFeedBackActivity.class);
                intent.putExtra("data", source.getImportText());
                startActivity(intent);
                finish();
                break;
            default:

                break;
        }
    }

    @Override
    public void onDisconnected(int code) {
        LogEx.getDefault().i("当前关闭code ---->  " + code);
        // Every close code marks the state as DISCONNECT, so the action button then restarts the
        // service, even for codes the switch below does not handle.
        curLogicType = ZTMsgLogicType.MSG_LOGIC_TYPE_DISCONNECT;

        // UNKNOW_ERROR and CONVERSATION_TIMEOUT retitle the header and show an error.
        // FEEDBACK_TIMEOUT shows the error but leaves the header alone. APPRISE_FINISH closes the
        // screen. Any other code only updates the state.
        switch (code) {
            case ZTCloseWebSocketType.UNKNOW_ERROR:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setTitle(getResources().getString(R.string.title_state_disconnect));
                        hideHeaderIcon(true);
                    }
                });
                showError(code, "");
                break;
            case ZTCloseWebSocketType.FEEDBACK_TIMEOUT:
                showError(code, "");
                break;
            case ZTCloseWebSocketType.CONVERSATION_TIMEOUT:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setTitle(getResources().getString(R.string.title_state_disconnect));
                        hideHeaderIcon(true);
                    }
                });
                showError(code, "");
                break;
            case ZTCloseWebSocketType.APPRISE_FINISH:
                finish();
                break;
        }
    }

    @Override
    public void receiveChatMessage(ZTMessageInfo msg) {

    }

    @Override
    public void receiveHistoryMessage(HistoryMessageInfo historyMessage) {

    }

    /**
     * Unsubscribes after onBackPressed. Subclasses override this to add steps, and
     * ZTFeedBackActivity calls super first.
     */
    protected void onBackClick() {
        onBackPressed();
        conversationManager.unsubscribe();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key unsubscribes here before the default handling, matching the header
        // back-button path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            conversationManager.unsubscribe();
        }
        return super.onKeyDown(keyCode, event);
    }
}
