/*
 * Turns a list of chat messages into RecyclerView rows, picking a row layout for each message from
 * its direction and content type. getViewType maps each message to an int code, and
 * OnCreateViewHolder builds the matching holder for that code. It hands each holder the shared
 * click listener, the shared Handler (text rows only) and the current UI options. The listener and
 * options are read when a holder is created, so both should be set before rows are built. Codes
 * 10001–10006 are received rows, 20001–20004 are sent rows, and 30001 is the system row.
 */
package net.branovio.im.imkit.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import java.util.List;

import net.branovio.im.core.bean.msg.ZTMessageInfo;
import net.branovio.im.core.bean.msg.ZTMsgContentType;
import net.branovio.im.imkit.bean.UICustomization;
import net.branovio.im.imkit.view.adapter.holder.ChatBaseHolder;
import net.branovio.im.imkit.view.adapter.holder.ReceiveAudioHolder;
import net.branovio.im.imkit.view.adapter.holder.ReceiveFileHolder;
import net.branovio.im.imkit.view.adapter.holder.ReceivePicHolder;
import net.branovio.im.imkit.view.adapter.holder.ReceiveTextHolder;
import net.branovio.im.imkit.view.adapter.holder.ReceiveVideoHolder;
import net.branovio.im.imkit.view.adapter.holder.SendAudioHolder;
import net.branovio.im.imkit.view.adapter.holder.SendPicHolder;
import net.branovio.im.imkit.view.adapter.holder.SendTextHolder;
import net.branovio.im.imkit.view.adapter.holder.SystemMsgHolder;
import net.branovio.im.imkit.view.recycleview.adapter.BaseViewHolder;
import net.branovio.im.imkit.view.recycleview.adapter.RecyclerArrayAdapter;

public class ChatAdapter extends RecyclerArrayAdapter<ZTMessageInfo> {

    /**
     * Fallback code for a received message whose type has no dedicated layout; OnCreateViewHolder
     * has no holder class for it and leaves viewHolder null.
     */
    private final int CHAT_ITEM_LEFT = 10001;
    private final int CHAT_ITEM_LEFT_TXT = 10002;
    private final int CHAT_ITEM_LEFT_PIC = 10003;
    private final int CHAT_ITEM_LEFT_AUDIO = 10004;
    private final int CHAT_ITEM_LEFT_FILE = 10005;
    private final int CHAT_ITEM_LEFT_VIDEO = 10006;
    private final int CHAT_ITEM_SYSTEM = 30001;

    /**
     * Fallback code for sent messages: sent rows only have text, picture and audio layouts, so
     * every other sent type gets this code.
     */
    private final int CHAT_ITEM_RIGHT = 20001;
    private final int CHAT_ITEM_RIGHT_TXT = 20002;
    private final int CHAT_ITEM_RIGHT_PIC = 20003;
    private final int CHAT_ITEM_RIGHT_AUDIO = 20004;

    /**
     * Passed into each holder when it is constructed, so replacing it later leaves existing
     * holders with the listener they were given.
     */
    private OnMsgListItemClickListener onItemClickListener;
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the adapter; every text holder shares it.
     */
    public Handler handler = new Handler();

    // ui 选项
    private UICustomization uiOptions;

    public ChatAdapter(Context context, List<ZTMessageInfo> models) {
        super(context, models);
    }

    /**
     * The options reach a holder only through initOptions in OnCreateViewHolder, so they apply to
     * holders created after this call.
     */
    public void setChatUIOptions(UICustomization options) {
        this.uiOptions = options;
        this.notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        // viewType values come from getViewType; a code with no case here leaves viewHolder null.
        switch (viewType) {
            case CHAT_ITEM_LEFT:
            case CHAT_ITEM_RIGHT:
                viewHolder = null;
                break;
            case CHAT_ITEM_LEFT_TXT:
                viewHolder = new ReceiveTextHolder(parent, onItemClickListener, handler);
                break;
            case CHAT_ITEM_LEFT_PIC:
                viewHolder = new ReceivePicHolder(parent, onItemClickListener);
                break;
            case CHAT_ITEM_LEFT_AUDIO:
                viewHolder = new ReceiveAudioHolder(parent, onItemClickListener);
                break;
            case CHAT_ITEM_LEFT_FILE:
                viewHolder = new ReceiveFileHolder(parent, onItemClickListener);
                break;
            case CHAT_ITEM_LEFT_VIDEO:
                viewHolder = new ReceiveVideoHolder(parent, onItemClickListener);
                break;
            case CHAT_ITEM_RIGHT_TXT:
                viewHolder = new SendTextHolder(parent, onItemClickListener, handler);
                break;
            case CHAT_ITEM_RIGHT_PIC:
                viewHolder = new SendPicHolder(parent, onItemClickListener);
                break;
            case CHAT_ITEM_RIGHT_AUDIO:
                viewHolder = new SendAudioHolder(parent, onItemClickListener);
                break;
            case CHAT_ITEM_SYSTEM:
                viewHolder = new SystemMsgHolder(parent);
                break;
        }

        // Only ChatBaseHolder subclasses take options; with null options each shown holder's
        // initOptions returns early and keeps its layout defaults.
        if (viewHolder != null && viewHolder instanceof ChatBaseHolder) {
            ((ChatBaseHolder) viewHolder).initOptions(uiOptions);
        }

        return viewHolder;
    }

    @Override
    public int getViewType(int position) {
        // The position must lie within getAllData(); it indexes the full message list.
        ZTMessageInfo data = getAllData().get(position);
        // getByValue can yield null for an unrecognised type value; the null checks below then
        // skip both switches and go to the fallback codes.
        ZTMsgContentType contentType = ZTMsgContentType.getByValue(data.getType());
        // Example: a sent MSG_TYPE_FILE message matches no case in this switch, falls through, and
        // ends at the CHAT_ITEM_RIGHT fallback below.
        if (data.isSend()) {
            if (contentType != null) {
                switch (contentType) {
                    case MSG_TYPE_TEXT:
                        return CHAT_ITEM_RIGHT_TXT;
                    case MSG_TYPE_PIC:
                        return CHAT_ITEM_RIGHT_PIC;
                    case MSG_TYPE_RADIO:
                        return CHAT_ITEM_RIGHT_AUDIO;
                }
            }
        } else {
            if (contentType != null) {
                switch (contentType) {
                    case MSG_TYPE_TEXT:
                        return CHAT_ITEM_LEFT_TXT;
                    case MSG_TYPE_PIC:
                        return CHAT_ITEM_LEFT_PIC;
                    case MSG_TYPE_RADIO:
                        return CHAT_ITEM_LEFT_AUDIO;
                    case MSG_TYPE_FILE:
                        return CHAT_ITEM_LEFT_FILE;
                    case MSG_TYPE_VIDEO:
                        return CHAT_ITEM_LEFT_VIDEO;
                    // A received system message gets the system row; a sent one has no case above
                    // and gets CHAT_ITEM_RIGHT.
                    case MSG_TYPE_SYSTEM:
                        return CHAT_ITEM_SYSTEM;
                }
            }
        }

        // Reached for a null or unmatched content type; direction alone picks the fallback code.
        if (getAllData().get(position).isSend()) {
            return CHAT_ITEM_RIGHT;
        }

        return CHAT_ITEM_LEFT;
    }

    /**
     * Call this before rows are created, since each holder keeps the listener it was passed at
     * construction.
     */
    public void addItemClickListener(OnMsgListItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
