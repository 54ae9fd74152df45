/*
 * Runs a customer-service chat screen: a message list that opens with a welcome system message,
 * and an input bar whose emoji, extras, voice and send controls are wired together by
 * EmotionInputDetector. Incoming chat, history and logic events arrive through overrides of the
 * base class. Each one updates messageInfos and posts the matching adapter change with
 * runOnUiThread. Outgoing text, picture and audio messages are added to the list at once with
 * state 1 and switch to state 0 when conversationManager reports success. historyMessageInfo holds
 * the last history page and is passed back to fetch earlier pages, and its end number grows with
 * received non-system messages and successful sends. While the edit text has focus, a Timer sends
 * the typed text as a typing status every 2.5 seconds.
 */
package net.branovio.im.imkit.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.branovio.im.core.base.GlobalValue;
import net.branovio.im.core.bean.Constants.MessageType;
import net.branovio.im.core.bean.ZTMsgLogicType;
import net.branovio.im.core.bean.config.AgentInfo;
import net.branovio.im.core.bean.msg.HistoryMessageInfo;
import net.branovio.im.core.bean.msg.ZTMessageInfo;
import net.branovio.im.core.bean.msg.ZTMsgContentType;
import net.branovio.im.core.helper.conversation.MessageCallback;
import net.branovio.im.core.utils.JsonUtil;
import net.branovio.im.core.utils.LogEx;
import net.branovio.im.imkit.R;
import net.branovio.im.imkit.bean.AppriseInfo;
import net.branovio.im.imkit.bean.FullImageInfo;
import net.branovio.im.imkit.bean.UICustomization;
import net.branovio.im.imkit.bean.ZTIMOptions;
import net.branovio.im.imkit.helper.ZTOptionsHelper;
import net.branovio.im.imkit.utils.GlobalOnItemClickManagerUtils;
import net.branovio.im.imkit.utils.MediaManager;
import net.branovio.im.imkit.utils.PermissionHelper;
import net.branovio.im.imkit.view.EvaluationDialog;
import net.branovio.im.imkit.view.adapter.ChatAdapter;
import net.branovio.im.imkit.view.adapter.CommonFragmentPagerAdapter;
import net.branovio.im.imkit.view.adapter.OnMsgListItemClickListener;
import net.branovio.im.imkit.view.adapter.holder.ChatListHeader;
import net.branovio.im.imkit.view.recycleview.EasyRecyclerView;
import net.branovio.im.imkit.view.recycleview.decoration.RecycleViewDivider;
import net.branovio.im.imkit.widget.EmotionInputDetector;
import net.branovio.im.imkit.widget.NoScrollViewPager;
import net.branovio.im.imkit.widget.StateButton;

/**
 * Acts as the detector's send-button and extra-layout listener, so the detector calls back into
 * onSendBtnClick and extraLayoutShow.
 */
public class ZTChatActivity extends ConversationBaseActivity implements EmotionInputDetector.OnSendBtnClickListener, EmotionInputDetector.OnExtraLayoutShowListener {
    /**
     * Visible only when the agent info has a route id and its revert switch equals "1"; the rule
     * is set in initWidget.
     */
    RelativeLayout mSwitchToAgentBtn;
    EasyRecyclerView mChatList;
    ImageView mEmotionVoice;
    EditText mEditText;
    ImageView mEmotionButton;
    ImageView mEmotionAdd;
    StateButton mEmotionSend;
    NoScrollViewPager mViewpager;
    TextView mVoiceText;
    RelativeLayout mEmotionLayout;


    private ArrayList<Fragment> fragments;
    private LinearLayoutManager layoutManager;
    private ChatAdapter chatAdapter;
    private ImageView animView;
    /**
     * animationRes is the animated drawable of the voice bubble being played, and res is its still
     * icon; res is what gets restored on the bubble when playback completes or another bubble is
     * tapped.
     */
    int animationRes = 0;
    int res = 0;
    AnimationDrawable animationDrawable = null;
    private PermissionHelper mPermissionHelper;

    private ChatEmotionFragment chatEmotionFragment;
    private ChatFunctionFragment chatFunctionFragment;
    private CommonFragmentPagerAdapter adapter;
    /**
     * Backing data for the chat. Every add or insert here is paired with the same change on
     * chatAdapter, so both must stay in the same order.
     */
    private List<ZTMessageInfo> messageInfos;
    /**
     * The last history page received; it stays null until the first page arrives and is then used
     * as the cursor for loading earlier pages.
     */
    private HistoryMessageInfo historyMessageInfo;
    private EmotionInputDetector mDetector;
    /**
     * timer, mTimerTask and curContent drive the typing status; curContent is the last status
     * string sent, so identical values are not resent.
     */
    private Timer timer;
    private TimerTask mTimerTask;
    private String curContent;
    private ZTIMOptions options;


    /**
     * 列表 item 点击监听事件
     */
    private OnMsgListItemClickListener itemClickListener = new OnMsgListItemClickListener() {

        //头像点击事件处理
        @Override
        public void onAvatarClick(int position) {
        }

        //语音点击事件处理
        @Override
        public void onVoiceClick(final ImageView view, final int position) {
            // For voice items the message content is the audio path handed to MediaManager.
            final String path = chatAdapter.getItem(position).getContent();
            // The previous bubble is reset to its still icon using the old res, before res is
            // overwritten below; otherwise it would keep its animated drawable.
            if (animView != null) {
                animView.setImageResource(res);
                animView = null;
            }
            // Received messages use the left-side voice drawables and sent messages the right-side
            // ones, matching the bubble side.
            if (!chatAdapter.getItem(position).isSend()) {
                animationRes = R.drawable.voice_left;
                res = R.mipmap.icon_voice_left_3;
            } else {
                animationRes = R.drawable.voice_right;
                res = R.mipmap.icon_voice_right_3;
            }
            animView = view;
            animView.setImageResource(animationRes);
            // The drawable just set from animationRes is cast to AnimationDrawable and only
            // started later, in onSuccessPlay.
            animationDrawable = (AnimationDrawable) view.getDrawable();
            // Playback waits for the permission check started by run(); on denial a toast is shown
            // and the animation drawable is never started.
            mPermissionHelper.check(Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onSuccess(new Runnable() {
                        @Override
                        public void run() {
                            onSuccessPlay(path);
                        }
                    })
                    .onDenied(new Runnable() {
                        @Override
                        public void run() {
                            onDeniedPlay();
                        }
                    }).run();

        }

        //图片点击事件处理
        @Override
        public void onImageClick(View view, int position) {
            // The thumbnail's on-screen position and size are packed into FullImageInfo along with
            // the URL for FullImageActivity.
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            FullImageInfo fullImageInfo = new FullImageInfo();
            fullImageInfo.setLocationX(location[0]);
            fullImageInfo.setLocationY(location[1]);
            fullImageInfo.setWidth(view.getWidth());
            fullImageInfo.setHeight(view.getHeight());
            // The content may hold several comma-separated parts, and only the first is used as
            // the image URL, e.g. "a.jpg,b" gives "a.jpg". This handler reads messageInfos, while
            // the other handlers read chatAdapter.
            String url = messageInfos.get(position).getContent().split(",")[0];
            fullImageInfo.setImageUrl(url);
            Intent intent = new Intent(ZTChatActivity.this, FullImageActivity.class);
            intent.putExtra("data", fullImageInfo);
            startActivity(intent);
            // Passing 0 and 0 turns off the default window animation for this transition.
            overridePendingTransition(0, 0);
        }

        //视频点击事件处理
        @Override
        public void onVideoClick(int position) {
            String url = chatAdapter.getItem(position).getContent();
            Intent intent = new Intent(ZTChatActivity.this, VideoPlayerActivity.class);
            intent.putExtra("data", url);
            startActivity(intent);
        }

        //文件点击事件处理
        @Override
        public void onFileClick(int position) {
            String url = chatAdapter.getItem(position).getContent();
            Intent intent = new Intent(ZTChatActivity.this, FilePreviewActivity.class);
            intent.putExtra("data", url);
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is created and the welcome message added before initView, so the adapter built
        // in initWidget already has it as its first message.
        messageInfos = new ArrayList<>();
        initWelcomeInfo();
        setContentView(R.layout.activity_chat);
        mPermissionHelper = new PermissionHelper(this);
        // Options must be loaded before initView, because initWidget ends with
        // initUIOptions(options).
        options = ZTOptionsHelper.getInstance().getChatOptions(this);
        initView();
    }



    /**
     * Returns null when no options were supplied; otherwise returns uiCustomization, which may
     * itself be null.
     */
    public UICustomization getUIOptions() {
        if (options == null) {
            return null;
        }
        return options.uiCustomization;
    }

    /**
     * All views are looked up here first, because initWidget binds them to the detector and the
     * adapter.
     */
    private void initView() {
        // 初始化相关view
        mChatList = (EasyRecyclerView)findViewById(R.id.chat_list);
        mEmotionVoice = (ImageView)findViewById(R.id.emotion_voice);
        mEditText = (EditText)findViewById(R.id.edit_text);
        mVoiceText = (TextView)findViewById(R.id.voice_text);
        mEmotionButton = (ImageView)findViewById(R.id.emotion_button);
        mEmotionAdd = (ImageView)findViewById(R.id.emotion_add);
        mEmotionSend = (StateButton) findViewById(R.id.emotion_send);
        mViewpager = (NoScrollViewPager)findViewById(R.id.viewpager);
        mEmotionLayout = (RelativeLayout) findViewById(R.id.emotion_layout);
        mSwitchToAgentBtn = (RelativeLayout) findViewById(R.id.human_agent_btn);
        initWidget();
    }

    private void initWidget() {

        // The pager holds the emoji fragment at page 0 and the function fragment at page 1, and it
        // opens on page 0.
        fragments = new ArrayList<>();
        chatEmotionFragment = new ChatEmotionFragment();
        fragments.add(chatEmotionFragment);
        chatFunctionFragment = new ChatFunctionFragment();
        fragments.add(chatFunctionFragment);
        adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewpager.setAdapter(adapter);
        mViewpager.setCurrentItem(0);
        // The detector takes over the input bar: it switches between keyboard, emoji panel, extras
        // and voice, and reports back through this activity's listeners.
        mDetector = EmotionInputDetector.with(this)
                .setEmotionView(mEmotionLayout)
                .setViewPager(mViewpager)
                .bindToContent(mChatList)
                .bindToEditText(mEditText)
                .bindToEmotionButton(mEmotionButton)
                .bindToAddButton(mEmotionAdd)
                .bindToSendButton(mEmotionSend)
                .bindToVoiceButton(mEmotionVoice)
                .bindToVoiceText(mVoiceText)
                .setOnSendBtnClickListener(this)
                .setOnExtraLayoutShowListener(this)
                .build();
        // Routes clicks from the emoji panel into mEditText.
        GlobalOnItemClickManagerUtils.getInstance(this)
                .attachToEditText(mEditText);

        chatAdapter = new ChatAdapter(this, messageInfos);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mChatList.setLayoutManager(layoutManager);
        mChatList.setAdapter(chatAdapter);

        // A touch-down on the list closes the emoji panel and the keyboard. Returning false leaves
        // the event to the list, so scrolling still works.
        mChatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mDetector.hideEmotionLayout(false);
                    mDetector.hideSoftInput();
                }
                return false;
            }
        });
        chatAdapter.addItemClickListener(itemClickListener);
        // Tapping the header loads an earlier history page, the same as pull-to-refresh below.
        final ChatListHeader header = new ChatListHeader(this);
        chatAdapter.addHeader(header);
        header.setOnHeaderClickListener(new ChatListHeader.OnHeaderClickListener() {
            @Override
            public void onHeaderClicked() {
                mChatList.setRefreshing(true);
                // onSuccess is empty because the spinner is stopped in receiveHistoryMessage when
                // the page arrives. onError stops it here, and on NO_MORE_DATA it disables both
                // the header and pull-to-refresh.
                getMoreMsgList(historyMessageInfo, new MessageCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                    }

                    @Override
                    public void onError(int errorCode) {
                        mChatList.setRefreshing(false);
                        if (errorCode == MessageCallback.NO_MORE_DATA) {
                            header.setEnable(false);
                            mChatList.setRefreshState(false);
                        }
                    }
                });
            }
        });


        mChatList.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                // Mirrors the header handler: errors stop the spinner, and NO_MORE_DATA turns off
                // further loading.
                getMoreMsgList(historyMessageInfo, new MessageCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                    }
                    @Override
                    public void onError(int errorCode) {
                        mChatList.setRefreshing(false);
                        if (errorCode == MessageCallback.NO_MORE_DATA) {
                            mChatList.setRefreshState(false);
                            header.setEnable(false);
                        }
                    }
                });
            }});

        //转人工按钮显示设置
        String routeId = GlobalValue.getInstance().getAgentInfo().getRouteId();
        //是否开启转人工功能，"1" 为开启
        String robot_revert_switch = GlobalValue.getInstance().getAgentInfo().getRobot_revert_switch();
        // The button is hidden when the route id is empty or when the switch is anything other
        // than "1", for example "0" or null.
        mSwitchToAgentBtn.setVisibility(
                TextUtils.isEmpty(routeId) || !TextUtils.equals("1",robot_revert_switch)?
                        View.GONE:View.VISIBLE);
        mSwitchToAgentBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // A failed transfer to a human agent is only logged; the user gets no message.
                conversationManager.switchToAgent(new MessageCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                    }
                    @Override
                    public void onError(int errorCode) {
                        LogEx.getDefault().e("转人工客服失败！");
                    }
                });
            }});

        // Gaining focus starts the periodic typing-status task. Losing focus cancels it and sends
        // an empty status.
        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    sendCurInputContent();
                } else {
                    closeInputTask();
                }
            }
        });
        // Runs after chatAdapter and mDetector exist, because initUIOptions configures both.
        loadData();
        initUIOptions(options);
    }


    /**
     * 初始化从ZTIMOptions里面传入的各类 UI 设置，如标题、背景、头像、按钮行为等
     *
     * @param options ZTIMOptions 里面可以传入可定制的各类型参数
     */
    private void initUIOptions(ZTIMOptions options) {
        // A background resource id takes priority over a background colour. When both are 0, the
        // list keeps its layout background.
        if (options != null && options.uiCustomization != null) {
            UICustomization uiCustomization = options.uiCustomization;
            if (uiCustomization.msgBackgroundUri !=0) {
                mChatList.setBackgroundResource(uiCustomization.msgBackgroundUri);
            } else if (uiCustomization.msgBackgroundColor !=0) {
                mChatList.setBackgroundColor(uiCustomization.msgBackgroundColor);
            }
            mEmotionVoice.setVisibility(uiCustomization.hideAudio ? View.GONE : View.VISIBLE);
            mEmotionButton.setVisibility(uiCustomization.hideEmoji ? View.GONE : View.VISIBLE);
            chatAdapter.setChatUIOptions(uiCustomization);
            // The add button is hidden only when both the photograph button and the send-picture
            // button are hidden. The detector is told the same through setShowAddBtn.
            boolean hideAddBtn = uiCustomization.hidePhotographButton && uiCustomization.hideSendPictureButton;
            mEmotionAdd.setVisibility(hideAddBtn ? View.GONE : View.VISIBLE);
            mDetector.initInputOption(uiCustomization.hideKeyboardOnEnterConsult);
            mDetector.setShowAddBtn(!hideAddBtn);

            // The title background uses the resource id if it is set, and otherwise the colour;
            // both go through setHeaderBgRes.
            if (uiCustomization.titleBackgroundResId != 0) {
                setHeaderBgRes(uiCustomization.titleBackgroundResId);
            } else if (uiCustomization.titleBackgroundColor != 0) {
                setHeaderBgRes(uiCustomization.titleBackgroundColor);
            }

            hideHeaderTitle(uiCustomization.hideHeaderTitle);
            hideHeaderIcon(uiCustomization.hideHeaderIcon);
            // An empty custom title falls back to the agent's nickname.
            if (!TextUtils.isEmpty(uiCustomization.headerTitle)) {
                setTitle(uiCustomization.headerTitle);
            } else {
                setTitle(GlobalValue.getInstance().getAgentInfo().getNickName());
            }

            // A positive resource id is used as the header icon; otherwise the agent avatar URL is
            // loaded.
            if (uiCustomization.headerIcon > 0) {
                setHeaderIconRes(uiCustomization.headerIcon);
            } else {
                setHeaderIconUrl(GlobalValue.getInstance().getAgentInfo().getAgentAvatar());
            }

            // A divider of the given height, drawn in the transparent colour, is added only when
            // the height is non-zero.
            if (uiCustomization.msgListViewDividerHeight != 0) {
                RecycleViewDivider divider = new RecycleViewDivider(
                        this,LinearLayoutManager.VERTICAL,uiCustomization.msgListViewDividerHeight
                        , android.R.color.transparent);
                mChatList.addItemDecoration(divider);
            }

        } else {
            // Without customization, the header shows the agent's nickname and avatar, and the
            // detector gets the default input option false.
            hideHeaderIcon(false);
            setTitle(GlobalValue.getInstance().getAgentInfo().getNickName());
            setHeaderIconUrl(GlobalValue.getInstance().getAgentInfo().getAgentAvatar());
            mDetector.initInputOption(false);
        }
    }

    private void onDeniedPlay() {
        Toast.makeText(getContext(), "拒绝访问图片", Toast.LENGTH_SHORT).show();
    }


    /**
     * Starts the drawable prepared in onVoiceClick, then plays the path. On completion, whatever
     * view animView holds at that moment is set to the current res.
     */
    private void onSuccessPlay(final String path) {
        animationDrawable.start();
        MediaManager.playSound(path, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                animView.setImageResource(res);
            }
        });
    }


    /**
     * Every error is logged and then forwarded when a callback is given. Loaded messages reach the
     * screen through receiveHistoryMessage, not through this callback.
     */
    private void getMoreMsgList(HistoryMessageInfo info, final MessageCallback callback) {
        // The first argument is true only for conversation type 222. The caller's callback may be
        // null, as loadData passes.
        conversationManager.getMoreMsg(GlobalValue.getInstance()
                        .getCurConversationType() == MessageType.MSG_TYPE_CONN_WINTH_SEAT_VALUE, info,
                new MessageCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        if (callback != null){
                            callback.onSuccess(obj);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        LogEx.getDefault().i("历史消息拉取error");
                        if (callback != null){
                            callback.onError(errorCode);
                        }
                    }
                });
    }

    //初始化欢迎语
    private void initWelcomeInfo() {
        // The agent's data text is used as the welcome text when it is non-empty; otherwise a
        // greeting is formatted with the agent's nickname. Timestamps are in seconds, from
        // currentTimeMillis divided by 1000.
        AgentInfo agentInfo = GlobalValue.getInstance().getAgentInfo();
        String data = agentInfo.getData();
        String des = TextUtils.isEmpty(data)
                ? String.format("您好，%1$s客服为您服务", agentInfo.getNickName())
                : data;
        ZTMessageInfo info = new ZTMessageInfo();
        info.setType(ZTMsgContentType.MSG_SYSTEN_VALUE);
        info.setContent(des);
        info.setCreateTime(System.currentTimeMillis() / 1000);
        info.setSourceType(0);
        messageInfos.add(info);
    }

    //会话类型为 223 时，拉取历史消息
    private void loadData() {
        // The null cursor asks for the first history page, and the null callback is allowed by
        // getMoreMsgList.
        if (GlobalValue.getInstance().getCurConversationType() == MessageType.MSG_TYPE_REFRESH_ROUTE_VALUE) {
            getMoreMsgList(null, null);
        }
    }

    @Override
    public void onBackPressed() {
        // The detector gets the first chance at the back press, for example to close an open
        // panel. The activity only goes back when the detector does not intercept it.
        if (!mDetector.interceptBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public void receiveLogicMessage(int type, String data) {
        super.receiveLogicMessage(type, data);
        // Type values with no matching ZTMsgLogicType are logged and ignored.
        ZTMsgLogicType logicType = ZTMsgLogicType.getByValue(type);
        if (logicType == null) {
            LogEx.getDefault().i("暂无当前状态");
            return;
        }
        LogEx.getDefault().i("当前状态 -->  " + logicType.geDes());
        switch (logicType) {
            // Appraisal data is parsed into AppriseInfo, and the dialog is shown on the UI thread.
            case MSG_LOGIC_TYPE_APPRAISE:
                //评价信息
                final AppriseInfo entity = JsonUtil.getEntity(data, AppriseInfo.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showAppriseDialog(entity);
                    }
                });

                break;
            // Every other known logic type closes the emoji panel and the keyboard.
            default:
                LogEx.getDefault().i("收起键盘");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDetector.hideEmotionLayout(false);
                        mDetector.hideSoftInput();
                    }
                });
                break;
        }
    }


    /**
     * 收到消息
     *
     * @param info 收到的消息
     */
    @Override
    public void receiveChatMessage(final ZTMessageInfo info) {
        // The message goes into messageInfos at once, while the adapter add and the scroll are
        // posted to the UI thread.
        super.receiveChatMessage(info);
        LogEx.getDefault().d(info.toString());
        //list add
        if (messageInfos != null) {
            messageInfos.add(info);
        }

        // Only non-system messages advance the history end number, e.g. a chat message moves it
        // from 20 to 21, while a system notice leaves it at 20.
        if (historyMessageInfo != null && info.getType() != ZTMsgContentType.MSG_SYSTEN_VALUE) {
            historyMessageInfo.setEndNum(historyMessageInfo.getEndNum() + 1);
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //adapter 添加: the adapter and the list change on the UI thread only.
                if (chatAdapter != null) {
                    chatAdapter.add(info);
                }
                // 刷新消息之后，把 RecyclerView 定位到最后一行
                mChatList.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        });
    }


    @Override
    public void receiveHistoryMessage(HistoryMessageInfo info) {
        super.receiveHistoryMessage(info);
        // The refresh spinner is stopped even when info is null, so a failed or empty response
        // does not leave it spinning.
        if (mChatList != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mChatList.setRefreshing(false);
                }
            });
        }
        if (info != null) {
            // The new page becomes the cursor for the next getMoreMsgList call.
            historyMessageInfo = info;
            final String agentAvatarUrl = info.getAgentAvatar();
            final String userAvatarUrl = info.getUserAvatar();
            List<ZTMessageInfo> infoList = info.getData();
            final List<ZTMessageInfo> newMsgList = new ArrayList<>();
            if (infoList != null && infoList.size() > 0) {
                for (ZTMessageInfo zinfo : infoList) {
                    // Sent messages get the user avatar from the page, and received ones get the
                    // agent avatar.
                    if (zinfo.isSend()) {
                        zinfo.setAvatarUrl(userAvatarUrl);
                    } else {
                        zinfo.setAvatarUrl(agentAvatarUrl);
                    }
                    newMsgList.add(zinfo);
                }
            }
            if (newMsgList.size() > 0) {
                // The page is reversed and then inserted at index 0, in both the list and the
                // adapter. For example, a page [A, B, C] ends up as C, B, A above the existing
                // messages.
                Collections.reverse(newMsgList);
                messageInfos.addAll(0,newMsgList);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatAdapter.insertAll(newMsgList,0);
                    }
                });
            }
        }
    }

    @Override
    public void onDisconnected(int errorCode) {
        // A disconnect closes the soft keyboard on the UI thread.
        super.onDisconnected(errorCode);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDetector.hideSoftInput();
            }
        });
    }

    /**
     * Kept in a field so that onDestroy can dismiss it.
     */
    EvaluationDialog dialog;
    @SuppressLint("NewApi")
    private void showAppriseDialog(final AppriseInfo info) {
        // Showing a dialog on a finishing or destroyed activity is skipped. isDestroyed needs a
        // newer API level, hence the NewApi suppression.
        if (isFinishing() || isDestroyed()){
            return;
        }
        // The dialog cannot be cancelled, so it closes only through the submit or close buttons.
        dialog = new EvaluationDialog(this)
                .build()
                .setCancelable(false)
                .setRatingData(info)
                .setPositiveButton("提交评价", new EvaluationDialog.OnSubmitBtnClickListener() {
                    @Override
                    public void onClick(String opt, String content, int stars) {
                        // The appraisal is sent without a callback. With remark type 1, submitting
                        // also unsubscribes and closes the screen.
                        conversationManager.sendAppriseMessage(opt, content, stars, null);
                        if (info.getRemarkType() == 1) {
                            conversationManager.unsubscribe();
                            finish();
                        }
                    }
                })
                .setCloseButton(new EvaluationDialog.OnCloseBtnClickListener() {
                    @Override
                    public void onCloseClicked() {
                        // Closing with remark type 1 reports appriseFinish; with other remark
                        // types, closing sends nothing.
                        if (info.getRemarkType() == 1) {
                            conversationManager.appriseFinish();
                        }
                    }
                });
        dialog.show();
    }

    /**
     * State 1 marks the message as sending, and the avatar comes from the current user info. The
     * message is shown before the network call.
     */
    public void sendTextMessage(final ZTMessageInfo info) {
        info.setState(1);
        info.setAvatarUrl(GlobalValue.getInstance().getUserInfo().avatar);
        messageInfos.add(info);
        chatAdapter.add(info);
        // The success callback looks the row up again: history pages may be inserted above it.
        final int curPosition = chatAdapter.getItemCount() - 1;
        mChatList.scrollToPosition(curPosition);
        conversationManager.sendTextMessage(info.getContent(), new MessageCallback() {
            @Override
            public void onSuccess(Object obj) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the UI thread; switching to state 0 marks the send as done, and
                        // only that row is redrawn.
                        info.setState(0);
                        chatAdapter.notifyItemChanged(chatAdapter.getPosition(info));
                    }
                });
                // Successful sends advance the history end number, just as received messages do.
                if (historyMessageInfo != null) {
                    historyMessageInfo.setEndNum(historyMessageInfo.getEndNum() + 1);
                }
            }

            // Errors are ignored, so a failed message stays in state 1.
            @Override
            public void onError(int errorCode) {

            }
        });
    }


    @SuppressLint("StaticFieldLeak")
    public void sendFileMessage(String filePath) {
        // The file is always sent as a picture message, with the local path as its content until
        // the send completes.
        final ZTMessageInfo info = new ZTMessageInfo();
        info.setSender(true);
        info.setType(ZTMsgContentType.MSG_PIC_VALUE);
        info.setContent(filePath);
        info.setCreateTime(System.currentTimeMillis() / 1000);
        info.setSourceType(0);
        info.setState(1);
        info.setAvatarUrl(GlobalValue.getInstance().getUserInfo().avatar);
        messageInfos.add(info);
        chatAdapter.add(info);
        final int curPosition = chatAdapter.getItemCount() - 1;
        mChatList.scrollToPosition(curPosition);
        // Follows the same flow as sendTextMessage: the message is shown with state 1 and set to
        // state 0 on success, the end number grows, and errors are ignored.
        conversationManager.sendPicMessage(filePath, new MessageCallback() {
            @Override
            public void onSuccess(Object obj) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        info.setState(0);
                        chatAdapter.notifyItemChanged(chatAdapter.getPosition(info));
                    }
                });

                if (historyMessageInfo != null) {
                    historyMessageInfo.setEndNum(historyMessageInfo.getEndNum() + 1);
                }
            }

            @Override
            public void onError(int errorCode) {

            }
        });
    }

    @Override
    public void onSendBtnClick(String msg) {
        // Empty input is dropped, and no message is created.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ZTMessageInfo info = new ZTMessageInfo();
        info.setSender(true);
        info.setType(ZTMsgContentType.MSG_TEXT_VALUE);
        info.setContent(msg);
        info.setCreateTime(System.currentTimeMillis() / 1000);
        info.setSourceType(0);
        sendTextMessage(info);
    }


    @SuppressLint("StaticFieldLeak")
    @Override
    public void onAudioFinish(String path, long duration) {
        final ZTMessageInfo info = new ZTMessageInfo();
        info.setSender(true);
        info.setType(ZTMsgContentType.MSG_AUDIO_VALUE);
        info.setContent(path);
        info.setCreateTime(System.currentTimeMillis() / 1000);
        info.setSourceType(0);
        // The duration in milliseconds is truncated to whole seconds, e.g. 2900 ms gives 2.
        int time = (int) (duration / 1000);
        info.setAudioDuration(time);
        info.setState(1);
        info.setAvatarUrl(GlobalValue.getInstance().getUserInfo().avatar);
        messageInfos.add(info);
        chatAdapter.add(info);
        final int curPosition = chatAdapter.getItemCount() - 1;
        mChatList.scrollToPosition(curPosition);
        // The duration in seconds is sent with the path; the success and error handling matches
        // the other send methods.
        conversationManager.sendAudioMessage(path, time, new MessageCallback() {
            @Override
            public void onSuccess(Object obj) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        info.setState(0);
                        chatAdapter.notifyItemChanged(chatAdapter.getPosition(info));
                    }
                });

                if (historyMessageInfo != null) {
                    historyMessageInfo.setEndNum(historyMessageInfo.getEndNum() + 1);
                }
            }

            @Override
            public void onError(int errorCode) {

            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any playing voice message when the screen leaves the foreground.
        MediaManager.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the media player, cancels the typing timer and dismisses an open appraisal
        // dialog, so none of them outlive the activity.
        MediaManager.release();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (dialog !=null){
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void extraLayoutShow() {
        // When the extra layout opens, the list scrolls to its last row.
        mChatList.scrollToPosition(chatAdapter.getItemCount() - 1);

    }


    /**
     * 访客状态发送
     */
    private void sendCurInputContent() {
        // The timer and the task are created lazily and reused until closeInputTask clears them.
        if (timer == null) {
            timer = new Timer();

        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer thread and reads the current text. The status is a fixed
                    // prefix plus the trimmed text, cut to 110 characters followed by "..."; for
                    // example, a 150-character input gives a 113-character status.
                    String content = mEditText.getText().toString().trim();
                    String value;
                    if (TextUtils.isEmpty(content)) {
                        value = "访客正在输入：";
                    } else {
                        value = "访客正在输入：" + content.toString().trim();
                        if (value.length() > 110){
                            value = value.substring(0,110) + "...";
                        }
                    }
                    // Only a changed status is sent, so an unchanged input adds no traffic every
                    // 2.5 seconds.
                    if (!TextUtils.equals(curContent,value)) {
                        conversationManager.sendCurInputText(value);
                        curContent = value;
                    }
                }
            };
        }
        if (timer != null && mTimerTask != null) {
            // The first run comes 2500 ms after focus, and then every 2500 ms.
            timer.schedule(mTimerTask, 2500, 2500);
        }
    }

    /**
     * Cancels and clears both the timer and the task, so the next focus builds fresh ones. It then
     * sends an empty status and resets curContent, so the next status is always sent.
     */
    private void closeInputTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        conversationManager.sendCurInputText("");
        curContent = "";
    }
}
