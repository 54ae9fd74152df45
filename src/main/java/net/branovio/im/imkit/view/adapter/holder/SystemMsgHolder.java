/*
 * Binds a system notice into a chat row as one line: the notice text, two spaces, then its time as
 * hours, minutes and seconds, styled with the tips colour and size.
 */
package net.branovio.im.imkit.view.adapter.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.branovio.im.core.bean.msg.ZTMessageInfo;
import net.branovio.im.imkit.R;
import net.branovio.im.imkit.bean.UICustomization;

public class SystemMsgHolder extends ChatBaseHolder<ZTMessageInfo> {
    private TextView mContent;

    public SystemMsgHolder(ViewGroup parent) {
        super(parent, R.layout.item_chat_system_msg);
        mContent = itemView.findViewById(R.id.tv_content);
    }

    @Override
    public void setData(ZTMessageInfo data) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        // createTime is in seconds; a notice "hi" at 3600 reads "hi", two spaces, then that
        // moment's time of day in the default time zone.
        String date = data.getContent() + "  " + format.format(new Date(data.getCreateTime() * 1000L));
        mContent.setText(date);
    }

    @Override
    public void initOptions(UICustomization options) {
        if (options == null) {
            return;
        }
        if (options.tipsTextColor != 0) {
            mContent.setTextColor(options.tipsTextColor);
        }
        // Unlike the other holders, any size at or below zero is ignored.
        if (options.tipsTextSize > 0) {
            mContent.setTextSize(options.tipsTextSize);
        }
    }
}
