/*
 * Binds one incoming text message into a chat list row: a time stamp, the sender's avatar, and the
 * message text, which can be copied by a long press. The constructor looks up the row's views
 * once. initOptions applies styling from a UICustomization and sets isAvatarCircle, which setData
 * reads on each bind, so the chosen avatar shape only affects binds that come after initOptions.
 * Avatar taps go to the shared OnMsgListItemClickListener with the row's position, and a long
 * press on the text opens a copy popup built by showCopyDialog.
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

public class ReceiveTextHolder extends ChatBaseHolder<ZTMessageInfo> {
    private TextView mChatItemDate;
    private ImageView mChatItemHeader;
    private GifTextView mChatItemContentText;

    private OnMsgListItemClickListener onItemClickListener;
    private Handler handler;
    private LinearLayout mContainer;
    /**
     * True means the round avatar loader is used; initOptions clears it for any avatarShape other
     * than zero.
     */
    private boolean isAvatarCircle = true;

    public ReceiveTextHolder(ViewGroup parent, final OnMsgListItemClickListener onItemClickListener, Handler handler) {
        super(parent, R.layout.item_chat_receive_text);
        this.onItemClickListener = onItemClickListener;
        this.handler = handler;
        mChatItemDate = itemView.findViewById(R.id.chat_item_date);
        mChatItemHeader = itemView.findViewById(R.id.chat_item_header);
        mChatItemContentText = itemView.findViewById(R.id.chat_item_content_text);
        mContainer = itemView.findViewById(R.id.chat_item_layout_content);
    }


    @Override
    public void setData(final ZTMessageInfo data) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createTime holds seconds, so it is scaled to milliseconds for Date, and the long literal
        // keeps the product in long arithmetic. A value of 90 becomes 90000 ms, formatted in the
        // device's default time zone.
        mChatItemDate.setText(format.format(new Date(data.getCreateTime() * 1000L)));
        if (isAvatarCircle) {
            UniversalGlideHandler.displayNoAnimCircleAvatar(getContext(), data.getAvatarUrl(), mChatItemHeader, R.mipmap.ic_avatar_agent_default);
        } else {
            UniversalGlideHandler.displayNoCacheImage(getContext(), data.getAvatarUrl(), mChatItemHeader, R.mipmap.ic_avatar_agent_default);
        }
        mChatItemHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the avatar is tapped, not when the row is bound.
                onItemClickListener.onAvatarClick(getDataPosition());
            }
        });
        // Captured for the long-click listener below, which copies this raw content string.
        final String text = data.getContent();
        mChatItemContentText.setSpanText(handler, data.getContent(), false);
        mChatItemContentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showCopyDialog(v, text);
                // Returning true consumes the long press, so no click is delivered after it.
                return true;
            }
        });
    }

    /**
     * 文字 长按复制
     */
    private void showCopyDialog(View v, final String text) {
        // A new popup view and window are built on every long press; the copy button's listener
        // closes over this window, so it dismisses the one it belongs to.
        final View copyView = View.inflate(getContext(), R.layout.layout_popwindow_copy_board, null);
        final PopupWindowFactory mPop = new PopupWindowFactory(getContext(), copyView);
        mPop.showAsDropDown(v, 0, 0);
        copyView.findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip is labelled "content" and holds the text as plain text; setting it
                // replaces whatever is on the system clipboard.
                ClipData mClipData = ClipData.newPlainText("content", text);
                cmb.setPrimaryClip(mClipData);
                mPop.dismiss();

            }
        });
    }

    @Override
    public void initOptions(UICustomization options) {
        // A null options object leaves every view as the layout defines it.
        if (options == null) {
            return;
        }
        mChatItemHeader.setVisibility(options.hideLeftAvatar ? View.GONE : View.VISIBLE);

        // Zero in any colour, size or resource field means not set, so the layout's value stays.
        if (options.tipsTextColor != 0) {
            mChatItemDate.setTextColor(options.tipsTextColor);
        }
        if (options.tipsTextSize!=0) {
            mChatItemDate.setTextSize(options.tipsTextSize);
        }

        if (options.msgItemBackgroundLeft != 0) {
            mContainer.setBackgroundResource(options.msgItemBackgroundLeft);
        }
        // Zero selects displayNoAnimCircleAvatar in setData; every other value selects
        // displayNoCacheImage.
        isAvatarCircle = options.avatarShape == 0 ? true : false;
        if (options.textMsgColorLeft != 0) {
            mChatItemContentText.setTextColor(options.textMsgColorLeft);
        }
        if (options.textMsgSize != 0) {
            mChatItemContentText.setTextSize(options.textMsgSize);
        }
    }
}
