/*
 * Binds one outgoing voice message into a chat row: a time stamp, the user's avatar, the clip's
 * length in seconds, and a progress spinner driven by the message state. The length comes from
 * audioDuration when that is non-zero and is otherwise parsed from the content's file name.
 * Tapping the bubble hands the voice icon view and the row position to the listener. initOptions
 * sets isAvatarCircle and must run before setData for its avatar shape to apply.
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

public class SendAudioHolder extends ChatBaseHolder<ZTMessageInfo> {

    private OnMsgListItemClickListener onItemClickListener;
    private TextView mChatItemDate;
    private ImageView mChatItemHeader;
    private ImageView mChatItemVoice;
    private View mChatItemLayoutContent;
    private TextView mChatItemVoiceTime;
    private ProgressBar mChatItemProgress;
    /**
     * Read in setData; set by initOptions from avatarShape.
     */
    private boolean isAvatarCircle = true;

    public SendAudioHolder(ViewGroup parent, OnMsgListItemClickListener onItemClickListener) {
        super(parent, R.layout.item_chat_send_audio);
        this.onItemClickListener = onItemClickListener;
        mChatItemDate = itemView.findViewById(R.id.chat_item_date);
        mChatItemHeader = itemView.findViewById(R.id.chat_item_header);
        mChatItemVoice = itemView.findViewById(R.id.chat_item_voice);
        mChatItemLayoutContent = itemView.findViewById(R.id.chat_item_layout_content);
        mChatItemVoiceTime = itemView.findViewById(R.id.chat_item_voice_time);
        mChatItemProgress = itemView.findViewById(R.id.chat_item_progress);
    }

    @Override
    public void setData(final ZTMessageInfo data) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mChatItemDate.setText(format.format(new Date(data.getCreateTime() * 1000L)));
        if (isAvatarCircle) {
            // Outgoing rows fall back to the user default image, while incoming ones use the agent
            // default.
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
        if (data.getAudioDuration() != 0) {
            // A stored duration of 8 is shown as 8″, with the mark directly after the number.
            mChatItemVoiceTime.setText(data.getAudioDuration() + "″");
        } else {
            // Only reached when audioDuration is zero.
            String content = data.getContent();
            // duration is encoded in the file name as "_d_<seconds>.<ext>"
            if (content.contains("_d_")) {
                // The last marker is the file name's. The split takes a regex, so the dot is
                // escaped. Example: "rec_d_15.amr" gives "15.amr", then "15", shown as 15″.
                String duration = content.substring(content.lastIndexOf("_d_") + 3).split("\\.")[0];
                // Without the marker, this branch sets no time text.
                mChatItemVoiceTime.setText(duration + "″");
            }
        }
        mChatItemLayoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The voice icon view is passed along with the position, which is read at tap
                // time.
                onItemClickListener.onVoiceClick(mChatItemVoice, getDataPosition());

            }
        });
        // States 1 and 2 show the spinner; 0 and every other value hide it.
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
        // Outgoing rows read hideRightAvatar.
        mChatItemHeader.setVisibility(options.hideRightAvatar ? View.GONE : View.VISIBLE);

        if (options.tipsTextColor != 0) {
            mChatItemDate.setTextColor(options.tipsTextColor);
        }
        if (options.tipsTextSize!=0) {
            mChatItemDate.setTextSize(options.tipsTextSize);
        }

        // The right-side background goes on the same bubble that receives the play tap.
        if (options.msgItemBackgroundRight != 0) {
            mChatItemLayoutContent.setBackgroundResource(options.msgItemBackgroundRight);
        }
        isAvatarCircle = options.avatarShape == 0 ? true : false;
    }

}
