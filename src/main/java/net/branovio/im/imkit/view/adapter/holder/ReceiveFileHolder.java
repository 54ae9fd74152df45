/*
 * Shows one received file message: the send time, the sender's avatar and the file name. Taps on
 * the avatar and on the file bubble go to the adapter's listener. The constructor finds the views
 * once, initOptions styles them right after creation, and setData fills them on each bind. The
 * name shown is the second comma-separated field of the message content.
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

public class ReceiveFileHolder extends ChatBaseHolder<ZTMessageInfo> {

    /**
     * The click handlers don't check it for null, so it must be set before any tap.
     */
    private OnMsgListItemClickListener onItemClickListener;

    private TextView mChatItemDate;
    private ImageView mChatItemHeader;
    private TextView mChatItemContentText;
    private LinearLayout mContainer;
    /**
     * Set from avatarShape in initOptions (0 means circle); read on each bind.
     */
    private boolean isAvatarCircle = true;

    public ReceiveFileHolder(ViewGroup parent, OnMsgListItemClickListener listener) {
        super(parent, R.layout.item_chat_receive_file);
        onItemClickListener = listener;
        mChatItemDate = (TextView) itemView.findViewById(R.id.chat_item_date);
        mChatItemHeader = (ImageView) itemView.findViewById(R.id.chat_item_header);
        mChatItemContentText = (TextView) itemView.findViewById(R.id.tv_name);
        mContainer = (LinearLayout) itemView.findViewById(R.id.chat_item_layout_content);
    }

    @Override
    public void setData(ZTMessageInfo data) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seconds times 1000L gives milliseconds as a long, shown in the device's default time
        // zone.
        mChatItemDate.setText(format.format(new Date(data.getCreateTime() * 1000L)));
        if (isAvatarCircle) {
            UniversalGlideHandler.displayNoAnimCircleAvatar(getContext(), data.getAvatarUrl(), mChatItemHeader, R.mipmap.ic_avatar_agent_default);
        } else {
            UniversalGlideHandler.displayNoCacheImage(getContext(), data.getAvatarUrl(), mChatItemHeader, R.mipmap.ic_avatar_agent_default);
        }
        // Listeners are attached again on each bind, and the position is read when the tap
        // happens.
        mChatItemHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onAvatarClick(getDataPosition());
            }
        });

        // Example: "u,report.pdf" splits into ["u", "report.pdf"] and shows report.pdf. The
        // content needs a non-empty field after a comma, because split drops trailing empty
        // strings: "u," yields only index 0.
        String[] result = data.getContent().split(",");
        mChatItemContentText.setText(result[1]);

        // The whole bubble reports onFileClick for the current data position.
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onFileClick(getDataPosition());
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
            mChatItemDate.setTextColor(options.tipsTextColor);
        }

        if (options.tipsTextSize != 0) {
            // The size is applied in sp; a size of 0 is treated as unset.
            mChatItemDate.setTextSize(options.tipsTextSize);
        }

        // 消息背景
        if (options.msgItemBackgroundLeft != 0) {
            // Applied only when a nonzero drawable resource id is given.
            mContainer.setBackgroundResource(options.msgItemBackgroundLeft);
        }

        // 图标显示样式
        isAvatarCircle = (options.avatarShape == 0);
    }

}
