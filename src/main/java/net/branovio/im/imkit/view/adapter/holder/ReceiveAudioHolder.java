/*
 * Shows one received voice message: the send time, the sender's avatar and a duration label, and
 * passes taps to the adapter's listener. The constructor inflates the layout and looks up the
 * views once. initOptions runs right after creation and applies colors, sizes, background and
 * avatar shape. setData then runs on every bind, and the avatar shape chosen earlier decides which
 * image loader it calls.
 */
package net.branovio.im.imkit.view.adapter.holder;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.branovio.im.core.bean.msg.ZTMessageInfo;
import net.branovio.im.imkit.R;
import net.branovio.im.imkit.bean.UICustomization;
import net.branovio.im.imkit.utils.UniversalGlideHandler;
import net.branovio.im.imkit.view.adapter.OnMsgListItemClickListener;

/**
 * 客户语音消息
 */
public class ReceiveAudioHolder extends ChatBaseHolder<ZTMessageInfo> {

    /**
     * The click handlers don't check it for null, so it must be set by the time a row is tapped.
     */
    private OnMsgListItemClickListener onItemClickListener;

    private TextView mChatItemDate;
    private ImageView mChatItemHeader;
    private ImageView mChatItemVoice;
    private TextView mChatItemVoiceTime;
    private LinearLayout mChatItemLayoutContent;
    /**
     * Stays true unless initOptions sees a nonzero avatarShape; it is read on every bind.
     */
    private boolean isAvatarCircle = true;

    public ReceiveAudioHolder(ViewGroup parent, OnMsgListItemClickListener listener) {
        super(parent, R.layout.item_chat_receive_audio);
        onItemClickListener = listener;
        mChatItemDate = (TextView) itemView.findViewById(R.id.chat_item_date);
        mChatItemHeader = (ImageView) itemView.findViewById(R.id.chat_item_header);
        mChatItemVoice = (ImageView) itemView.findViewById(R.id.chat_item_voice);
        mChatItemLayoutContent = (LinearLayout) itemView.findViewById(R.id.chat_item_layout_content);
        mChatItemVoiceTime = (TextView) itemView.findViewById(R.id.chat_item_voice_time);
    }

    @Override
    public void setData(ZTMessageInfo data) {
        // A new formatter is made on each bind; it uses the device's default time zone and locale.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createTime is in seconds; multiplying by the long 1000L gives milliseconds in long
        // arithmetic, so 90 becomes 90000 ms.
        mChatItemDate.setText(format.format(new Date(data.getCreateTime() * 1000L)));
        // Shape 0 uses the circular loader and any other shape uses the plain one; both are given
        // the default agent avatar resource.
        if (isAvatarCircle) {
            UniversalGlideHandler.displayNoAnimCircleAvatar(getContext(), data.getAvatarUrl(), mChatItemHeader, R.mipmap.ic_avatar_agent_default);
        } else {
            UniversalGlideHandler.displayNoCacheImage(getContext(), data.getAvatarUrl(), mChatItemHeader, R.mipmap.ic_avatar_agent_default);
        }
        // Listeners are attached again on each bind, replacing the ones from the previous message
        // on this recycled view; getDataPosition is read when the tap happens.
        mChatItemHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onAvatarClick(getDataPosition());
            }
        });

        // A duration of 0 means none was given. Seconds are then taken from content: the text
        // after the last "_d_" up to the first dot. For example, "x_d_12.34" shows "12″". In this
        // branch the content must contain "_d_".
        if (data.getAudioDuration() != 0) {
            // Example: a duration of 12 shows as 12″.
            mChatItemVoiceTime.setText(data.getAudioDuration() + "″");
        } else {
            String durationStr = data.getContent().substring(data.getContent().lastIndexOf("_d_") + 3);
            // The dot is escaped because split takes a regex; if there is no dot, index 0 is the
            // whole remainder, so "x_d_12" gives "12".
            String[] stringArr = durationStr.split("\\.");
            durationStr = stringArr[0];
            mChatItemVoiceTime.setText(durationStr + "″");
        }

        // The whole content bubble is the tap target, and the voice icon is passed along with the
        // position.
        mChatItemLayoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onVoiceClick(mChatItemVoice, getDataPosition());
            }
        });
    }

    @Override
    public void initOptions(UICustomization options) {
        // Null options keep the layout defaults and a circular avatar.
        if (options == null) {
            return;
        }

        // 头像显示
        mChatItemHeader.setVisibility(options.hideLeftAvatar ? View.GONE : View.VISIBLE);
        // 提示文本（时间）
        if (options.tipsTextColor != 0) {
            // Zero means "unset" for the color, the size and the background, so a color value of 0
            // is never applied.
            mChatItemDate.setTextColor(options.tipsTextColor);
        }

        if (options.tipsTextSize != 0) {
            // setTextSize(float) reads the value in sp.
            mChatItemDate.setTextSize(options.tipsTextSize);
        }

        // 消息背景
        if (options.msgItemBackgroundLeft != 0) {
            // msgItemBackgroundLeft holds a drawable resource id.
            mChatItemLayoutContent.setBackgroundResource(options.msgItemBackgroundLeft);
        }

        // 图标显示样式
        isAvatarCircle = (options.avatarShape == 0);
    }

}
