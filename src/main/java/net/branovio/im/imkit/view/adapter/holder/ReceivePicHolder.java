/*
 * Shows one received picture message: the send time, the sender's avatar and the picture loaded
 * with Glide. Taps on the avatar and on the image go to the adapter's listener. The constructor
 * finds the views, initOptions styles them right after creation, and setData fills them on each
 * bind. The image URL is the first comma-separated field of the content.
 */
package net.branovio.im.imkit.view.adapter.holder;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.branovio.im.core.bean.msg.ZTMessageInfo;
import net.branovio.im.imkit.R;
import net.branovio.im.imkit.bean.UICustomization;
import net.branovio.im.imkit.utils.UniversalGlideHandler;
import net.branovio.im.imkit.view.adapter.OnMsgListItemClickListener;
import net.branovio.im.imkit.widget.BubbleImageView;

/**
 * 客户图片信息
 *
 */
public class ReceivePicHolder extends ChatBaseHolder<ZTMessageInfo> {

    /**
     * The click handlers don't check it for null, so it must be set before any tap.
     */
    private OnMsgListItemClickListener onItemClickListener;

    private TextView mChatItemDate;
    private ImageView mChatItemHeader;
    private BubbleImageView mChatItemContentImage;
    /**
     * Set from avatarShape in initOptions (0 means circle); read on each bind.
     */
    private boolean isAvatarCircle = true;

    public ReceivePicHolder(ViewGroup parent, OnMsgListItemClickListener listener) {
        super(parent, R.layout.item_chat_receive_pic);
        onItemClickListener = listener;
        mChatItemDate = (TextView) itemView.findViewById(R.id.chat_item_date);
        mChatItemHeader = (ImageView) itemView.findViewById(R.id.chat_item_header);
        mChatItemContentImage = (BubbleImageView) itemView.findViewById(R.id.chat_item_content_image);
    }

    @Override
    public void setData(ZTMessageInfo data) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seconds times 1000L gives milliseconds as a long, formatted in the device's default time
        // zone.
        mChatItemDate.setText(format.format(new Date(data.getCreateTime() * 1000L)));
        if (isAvatarCircle) {
            UniversalGlideHandler.displayNoAnimCircleAvatar(getContext(), data.getAvatarUrl(), mChatItemHeader, R.mipmap.ic_avatar_agent_default);
        } else {
            UniversalGlideHandler.displayNoCacheImage(getContext(), data.getAvatarUrl(), mChatItemHeader, R.mipmap.ic_avatar_agent_default);
        }
        // Listeners are attached again on each bind, replacing those from the message this view
        // showed before.
        mChatItemHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onAvatarClick(getDataPosition());
            }
        });

        // Only the first field is used: "a,b" gives "a", and content with no comma is used whole
        // as the URL.
        String[] result = data.getContent().split(",");
        String imgUrl = result[0];
        // Loading into the view through Glide replaces any earlier request for this recycled view.
        Glide.with(getContext()).load(imgUrl).into(mChatItemContentImage);

        // The image view itself is passed to onImageClick, along with the position read when the
        // tap happens.
        mChatItemContentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onImageClick(mChatItemContentImage, getDataPosition());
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

        // The size is applied in sp; a size of 0 is treated as unset.
        if (options.tipsTextSize != 0) {
            mChatItemDate.setTextSize(options.tipsTextSize);
        }

        // 图标显示样式
        isAvatarCircle = (options.avatarShape == 0);
    }
}
