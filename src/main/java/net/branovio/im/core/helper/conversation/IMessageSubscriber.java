/*
 * Declares the callbacks a subscriber implements to receive history batches, chat messages, typed
 * logic messages and disconnect codes.
 */
package net.branovio.im.core.helper.conversation;

import net.branovio.im.core.bean.msg.HistoryMessageInfo;
import net.branovio.im.core.bean.msg.ZTMessageInfo;

public interface IMessageSubscriber {
    void receiveHistoryMessage(HistoryMessageInfo historyMessageInfo);

    void receiveChatMessage(ZTMessageInfo messageInfo);

    void receiveLogicMessage(int type,String content);

    void onDisconnected(int code);

}
