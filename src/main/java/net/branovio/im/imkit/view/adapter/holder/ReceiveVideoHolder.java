/*
 * Binds one incoming video message into a chat row: a time stamp, the sender's avatar, and the
 * video's thumbnail, which reports a video click to the listener when tapped. initOptions styles
 * only the date text and the avatar's visibility. It also sets isAvatarCircle, which setData
 * reads, so the shape applies to binds after it.
 */
package net.branovio.im.imkit.view.adapter.holder;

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

public class ReceiveVideoHolder extends ChatBaseHolder<ZTMessageInfo> {

    private TextView mChatItemDate;
    private ImageView mChatItemHeader;
    private BubbleImageView mChatItemContentImage;
    private boolean isAvatarCircle = true;

    private OnMsgListItemClickListener onItemClickListener;

    public ReceiveVideoHolder(ViewGroup parent, final OnMsgListItemClickListener onItemClickListener) {
        super(parent, R.layout.item_chat_receive_video);
        this.onItemClickListener = onItemClickListener;
        mChatItemDate = itemView.findViewById(R.id.chat_item_date);
        mChatItemHeader = itemView.findViewById(R.id.chat_item_header);
        mChatItemContentImage = itemView.findViewById(R.id.chat_item_content_image);
    }


    @Override
    public void setData(final ZTMessageInfo data) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seconds from createTime are turned into milliseconds; 15 becomes 15000.
        mChatItemDate.setText(format.format(new Date(data.getCreateTime() * 1000L)));
        if (isAvatarCircle) {
            UniversalGlideHandler.displayNoAnimCircleAvatar(getContext(), data.getAvatarUrl(), mChatItemHeader, R.mipmap.ic_avatar_agent_default);
        } else {
            UniversalGlideHandler.displayNoCacheImage(getContext(), data.getAvatarUrl(), mChatItemHeader, R.mipmap.ic_avatar_agent_default);
        }
        mChatItemHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onAvatarClick(getDataPosition());
            }
        });

        String url = data.getThumbnail();
        // Loaded straight through Glide with no placeholder, unlike the avatar, which falls back
        // to the agent default image.
        Glide.with(getContext()).load(url).into(mChatItemContentImage);
        mChatItemContentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is passed, read at tap time; the listener has to find the
                // message from it.
                onItemClickListener.onVideoClick(getDataPosition());

            }
        });
    }

    @Override
    public void initOptions(UICustomization options) {
        if (options == null) {
            return;
        }
        // Incoming rows use the left-side flag; the send holders read hideRightAvatar instead.
        mChatItemHeader.setVisibility(options.hideLeftAvatar ? View.GONE : View.VISIBLE);

        if (options.tipsTextColor != 0) {
            mChatItemDate.setTextColor(options.tipsTextColor);
        }
        if (options.tipsTextSize!=0) {
            mChatItemDate.setTextSize(options.tipsTextSize);
        }

        // Zero keeps round avatars; any other value switches setData to displayNoCacheImage.
        isAvatarCircle = options.avatarShape == 0 ? true : false;
    }
}
