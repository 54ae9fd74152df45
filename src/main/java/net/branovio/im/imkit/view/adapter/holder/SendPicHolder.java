/*
 * Binds one outgoing image message into a chat row: a time stamp, the user's avatar, the image
 * itself, and a progress spinner driven by the message state. The image source is the message
 * content, loaded through the same displayNoCacheImage call used for non-round avatars, with a
 * busy image as its placeholder. Taps on the avatar and on the image go to the shared listener.
 * initOptions sets isAvatarCircle, which setData reads on later binds.
 */
package net.branovio.im.imkit.view.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.branovio.im.core.bean.msg.ZTMessageInfo;
import net.branovio.im.imkit.R;
import net.branovio.im.imkit.bean.UICustomization;
import net.branovio.im.imkit.utils.UniversalGlideHandler;
import net.branovio.im.imkit.view.adapter.OnMsgListItemClickListener;
import net.branovio.im.imkit.widget.BubbleImageView;

public class SendPicHolder extends ChatBaseHolder<ZTMessageInfo> {
    private TextView mChatItemDate;
    private ImageView mChatItemHeader;
    private BubbleImageView mChatItemContentImage;
    private ProgressBar mChatItemProgress;
    private OnMsgListItemClickListener onItemClickListener;
    private boolean isAvatarCircle = true;

    public SendPicHolder(ViewGroup parent, OnMsgListItemClickListener onItemClickListener) {
        super(parent, R.layout.item_chat_send_pic);
        this.onItemClickListener = onItemClickListener;
        mChatItemDate = (TextView) itemView.findViewById(R.id.chat_item_date);
        mChatItemHeader = (ImageView) itemView.findViewById(R.id.chat_item_header);
        mChatItemContentImage = (BubbleImageView) itemView.findViewById(R.id.chat_item_content_image);
        mChatItemProgress = (ProgressBar) itemView.findViewById(R.id.chat_item_progress);
    }

    @Override
    public void setData(final ZTMessageInfo data) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createTime is in seconds; 120 becomes 120000 ms before it is formatted in the default
        // time zone.
        mChatItemDate.setText(format.format(new Date(data.getCreateTime() * 1000L)));
        if (isAvatarCircle) {
            UniversalGlideHandler.displayNoAnimCircleAvatar(getContext(), data.getAvatarUrl(), mChatItemHeader, R.mipmap.ic_avatar_user_default);
        } else {
            UniversalGlideHandler.displayNoCacheImage(getContext(), data.getAvatarUrl(), mChatItemHeader, R.mipmap.ic_avatar_user_default);
        }
        mChatItemHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onAvatarClick(getDataPosition());
            }
        });

        // The content string is the image source here, not text, and the busy image is passed as
        // the placeholder.
        UniversalGlideHandler.displayNoCacheImage(getContext(), data.getContent(), mChatItemContentImage, R.mipmap.ic_chat_state_busy);

        mChatItemContentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image view is passed along with the position, and the position is read at
                // tap time.
                onItemClickListener.onImageClick(mChatItemContentImage, getDataPosition());

            }
        });

        // 0 hides the spinner, 1 and 2 show it, and any other value hides it.
        switch (data.getState()) {
            case 0:
                mChatItemProgress.setVisibility(View.GONE);
                break;
            case 1:
                mChatItemProgress.setVisibility(View.VISIBLE);
                break;
            case 2:
                mChatItemProgress.setVisibility(View.VISIBLE);
                break;
            default:
                mChatItemProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void initOptions(UICustomization options) {
        if (options == null) {
            return;
        }
        // Outgoing rows read hideRightAvatar; no background or text options apply to image rows.
        mChatItemHeader.setVisibility(options.hideRightAvatar ? View.GONE : View.VISIBLE);

        if (options.tipsTextColor != 0) {
            mChatItemDate.setTextColor(options.tipsTextColor);
        }

        if (options.tipsTextSize!=0) {
            mChatItemDate.setTextSize(options.tipsTextSize);
        }

        // Zero keeps the round avatar loader; any other value uses displayNoCacheImage.
        isAvatarCircle = options.avatarShape == 0 ? true : false;
    }

}
