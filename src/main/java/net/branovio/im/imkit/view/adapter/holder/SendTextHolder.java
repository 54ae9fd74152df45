/*
 * Binds one outgoing text message into a chat row: a time stamp, the user's avatar, the text, and
 * a progress spinner driven by the message state. A long press on the text opens a popup whose
 * button copies the raw content to the clipboard. initOptions applies right-side colours, text
 * sizes and the bubble background. It also sets isAvatarCircle, which setData reads, so options
 * must be applied before a bind for the avatar shape to follow them. The handler given to the
 * constructor is kept only to be passed to setSpanText on each bind.
 */
package net.branovio.im.imkit.view.adapter.holder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.branovio.im.core.bean.msg.ZTMessageInfo;
import net.branovio.im.imkit.R;
import net.branovio.im.imkit.bean.UICustomization;
import net.branovio.im.imkit.utils.PopupWindowFactory;
import net.branovio.im.imkit.utils.UniversalGlideHandler;
import net.branovio.im.imkit.view.adapter.OnMsgListItemClickListener;
import net.branovio.im.imkit.widget.GifTextView;

public class SendTextHolder extends ChatBaseHolder<ZTMessageInfo> {

    private TextView mChatItemDate;
    private ImageView mChatItemHeader;
    private GifTextView mChatItemContentText;
    private ProgressBar mChatItemProgress;
    private LinearLayout mContainer;

    private OnMsgListItemClickListener onItemClickListener;
    private Handler handler;
    /**
     * Defaults to true, so avatars stay round when initOptions never runs or receives null.
     */
    private boolean isAvatarCircle = true;

    public SendTextHolder(ViewGroup parent, OnMsgListItemClickListener onItemClickListener,  Handler handler) {
        super(parent, R.layout.item_chat_send_text);
        this.onItemClickListener = onItemClickListener;
        this.handler = handler;
        mChatItemDate = itemView.findViewById(R.id.chat_item_date);
        mChatItemHeader = itemView.findViewById(R.id.chat_item_header);
        mChatItemContentText = itemView.findViewById(R.id.chat_item_content_text);
        mChatItemProgress = itemView.findViewById(R.id.chat_item_progress);
        mContainer = itemView.findViewById(R.id.chat_item_layout_content);
    }

    @Override
    public void setData(final ZTMessageInfo data) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seconds are scaled to milliseconds, so 45 gives 45000 ms.
        mChatItemDate.setText(format.format(new Date(data.getCreateTime() * 1000L)));
        if (isAvatarCircle) {
            UniversalGlideHandler.displayNoAnimCircleAvatar(getContext(), data.getAvatarUrl(), mChatItemHeader, R.mipmap.ic_avatar_user_default);
        } else {
            UniversalGlideHandler.displayNoCacheImage(getContext(), data.getAvatarUrl(), mChatItemHeader, R.mipmap.ic_avatar_user_default);
        }
        mChatItemHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not at bind time.
                onItemClickListener.onAvatarClick(getDataPosition());
            }
        });

        // The same string is both displayed and captured for copying.
        final String text = data.getContent();
        mChatItemContentText.setSpanText(handler, text, false);
        mChatItemContentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showCopyDialog(v, text);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });

        // Hidden first; the switch then sets the final visibility from the state.
        mChatItemProgress.setVisibility(View.GONE);
        // States 1 and 2 show the spinner; 0 and any other value hide it.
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

    /**
     * 文字 长按复制
     */
    private void showCopyDialog(View v, final  String text) {
        final View copyView = View.inflate(getContext(), R.layout.layout_popwindow_copy_board, null);
        // Built anew on each long press; the listener below dismisses this instance after copying.
        final PopupWindowFactory mPop = new PopupWindowFactory(getContext(), copyView);
        mPop.showAsDropDown(v, 0, 0);
        copyView.findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Replaces the system clipboard's primary clip with the text, labelled "content".
                ClipData mClipData = ClipData.newPlainText("content", text);
                cmb.setPrimaryClip(mClipData);
                mPop.dismiss();

            }
        });
    }

    @Override
    public void initOptions(UICustomization options) {
        // Null leaves the layout's own styling.
        if (options == null) {
            return;
        }

        mChatItemHeader.setVisibility(options.hideRightAvatar ? View.GONE : View.VISIBLE);

        if (options.tipsTextColor != 0) {
            mChatItemDate.setTextColor(options.tipsTextColor);
        }
        if (options.tipsTextSize != 0) {
            mChatItemDate.setTextSize(options.tipsTextSize);
        }

        // Zero means not set in every field checked here.
        if (options.msgItemBackgroundRight != 0) {
            mContainer.setBackgroundResource(options.msgItemBackgroundRight);
        }
        isAvatarCircle = options.avatarShape == 0 ? true : false;

        // Outgoing text uses the right-side colour but the shared textMsgSize.
        if (options.textMsgColorRight != 0) {
            mChatItemContentText.setTextColor(options.textMsgColorRight);
        }
        if (options.textMsgSize != 0) {
            mChatItemContentText.setTextSize(options.textMsgSize);
        }
    }
}
