/*
 * Connects the WebSocket layer to one business-layer subscriber, in both directions. Incoming text
 * or binary frames are split into a one-byte id and a protobuf body. Each delivered message is
 * acknowledged with a feedback frame, then turned into a logic, chat, history or system call on
 * the subscriber, or counted as unread when no subscriber is set. Outgoing sends stamp the current
 * sequence and may register a callback under it; a reply carrying that sequence later removes and
 * fires the callback. Shared state lives in static fields and GlobalValue, and release clears the
 * subscriber, the callbacks and the instance, so the next getInstance starts afresh.
 */
package net.branovio.im.core.helper.conversation;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;
import java.util.List;

import net.branovio.im.core.base.GlobalValue;
import net.branovio.im.core.bean.Constants.MessageType;
import net.branovio.im.core.bean.Message;
import net.branovio.im.core.bean.ZTCloseWebSocketType;
import net.branovio.im.core.bean.ZTMsgLogicType;
import net.branovio.im.core.bean.ZTTraceHistoryInfo;
import net.branovio.im.core.bean.config.AgentInfo;
import net.branovio.im.core.bean.config.Configuration;
import net.branovio.im.core.bean.config.OSSConfigInfo;
import net.branovio.im.core.bean.msg.HistoryMessageInfo;
import net.branovio.im.core.bean.msg.ZTMessageInfo;
import net.branovio.im.core.bean.msg.ZTMsgContentType;
import net.branovio.im.core.helper.TraceHistory;
import net.branovio.im.core.helper.device.DeviceUtil;
import net.branovio.im.core.helper.socket.SocketListener;
import net.branovio.im.core.helper.socket.WebSocketManager;
import net.branovio.im.core.utils.JsonUtil;
import net.branovio.im.core.utils.LogEx;

import okio.ByteString;

/**
 * Registered as a SocketListener, so frame and close events arrive through onText, onBinary and
 * onClosed.
 */
public class ConversationSocketHandler implements SocketListener {
    /**
     * Created lazily by getInstance and set back to null by release.
     */
    private static ConversationSocketHandler instance;
    /**
     * Maps a send's sequence to its callback. It is static but reassigned by the constructor, so
     * each new instance starts with an empty map.
     */
    private static SparseArray<MessageCallback> callbacks;
    /**
     * Static and shared by every instance; while it is null, incoming chat messages only raise
     * unreadCount.
     */
    private static IMessageSubscriber subscriber;
    /**
     * Advances with every send, so each send carries its own sequence.
     */
    private int sequence = 0;
    /**
     * Chat messages (types 0 to 5) that arrived with no subscriber; a new subscriber resets it.
     */
    private static int unreadCount;

    /**
     * A new map replaces any earlier one, which lines up with a new instance starting its sequence
     * at 0.
     */
    private ConversationSocketHandler() {
        callbacks = new SparseArray<>();
    }

    /**
     * Returns the same object until release nulls it; the call after that builds a new one.
     */
    public static ConversationSocketHandler getInstance() {
        if (instance == null)
            instance = new ConversationSocketHandler();
        return instance;
    }

    /**
     * 消息监听，用于业务层实现
     *
     * @param sub 消息监听
     */
    public void setSubscriber(IMessageSubscriber sub) {
        if (sub == null)
            LogEx.getDefault().i("移除消息监听");
        else
            LogEx.getDefault().i("设置消息监听");
        subscriber = sub;
        // Only a non-null subscriber resets the count, so removing the listener, as release does,
        // keeps the count readable.
        if (sub != null)
            unreadCount = 0;
    }

    public static int getUnreadCount() {
        return unreadCount;
    }

    public static void clearUnreadCount() {
        unreadCount = 0;
    }

    @Override
    public void onText(String text) {
        // The string is encoded with the platform default charset, and its first byte is then read
        // as the message id, just as for binary frames.
        dispatch(text.getBytes());
    }

    @Override
    public void onBinary(ByteString text) {
        // The frame bytes go through the same id-and-body split as text frames.
        dispatch(text.toByteArray());
    }

    @Override
    public void onClosed(int code) {
        // Only the subscriber is told. Pending callbacks stay in the map until disconnect or
        // release clears them.
        if (ConversationSocketHandler.subscriber != null)
            ConversationSocketHandler.subscriber.onDisconnected(code);
    }

    /**
     * 消息分发
     *
     * @param msg 待分发的消息，首字节为消息ID
     */
    private void dispatch(byte[] msg) {
        try {
            // An empty frame throws here and the catch below logs it. A frame [id, a, b] yields
            // data [a, b].
            byte id = msg[0];
            LogEx.getDefault().i(id);
            byte[] data = Arrays.copyOfRange(msg, 1, msg.length);
            // Ids other than these three are ignored without any log beyond the id itself.
            if (id == Message.MessageId.MsgSendToUsr_VALUE)    //SendMessage
                handleSendMessage(data);
            else if (id == Message.MessageId.MsgTypeSendRep_VALUE)    //MessageReply
                handleReply(data);
            else if (id == Message.MessageId.MsgFeedbackRep_VALUE)
                LogEx.getDefault().i(data);
        } catch (Exception e) {
            // Parse errors and exceptions from the handlers or the subscriber end here, and the
            // frame is dropped.
            e.printStackTrace();
            LogEx.getDefault().e(e.toString());
        }
    }

    /**
     * 发送消息
     *
     * @param msgId 消息ID
     * @param data  消息内容
     * @param tag   标签
     */
    public void sendRaw(byte msgId, byte[] data, String tag) {
        // When the socket is not connected the bytes are discarded and nothing is queued. A
        // callback registered for that send stays in the map until a matching reply or a clear.
        if (WebSocketManager.isConnected() && WebSocketManager.getInstanceOrNull() != null)
            WebSocketManager.getInstanceOrNull().sendMessage(msgId, data, tag);
    }

    /**
     * 处理回执消息 <br/>
     * 主要是发出的消息得到了回复
     *
     * @param data MessageReply
     */
    private void handleReply(byte[] data) throws InvalidProtocolBufferException {
        // A malformed body throws, and dispatch logs it; no callback is touched.
        Message.MessageReply messageReply = Message.MessageReply.parseFrom(data);
        long seq = messageReply.getSequence();
        LogEx.getDefault().i("接收  response seq : --> " + seq);
        LogEx.getDefault().d(messageReply.toString());
        // The sequence is narrowed to int to match the keys stored by the send methods. onSuccess
        // gets null, and the reply body is only logged. A callback is settled once.
        MessageCallback callback = callbacks.get((int) seq, null);
        callbacks.remove((int) seq);
        if (callback != null)
            callback.onSuccess(null);
    }

    /**
     * 发送心跳 <br/>
     * sourceInfo + appKey, imId
     */
    public void sendHeartbeat() {
        // Heartbeat goes to recipient "0" with type 118 and no callback.
        sendMessage(
                "0",
                0,
                MessageType.MSG_TYPE_SEND_FROM_VALUE,
                DeviceUtil.getSourceInfoJson(),
                null
        );
    }

    /**
     * Acknowledges the server's message id, reading appKey and imId from the current configuration
     * on every call.
     */
    private void sendFeedback(long msgId) {
        Message.Feedback.Builder builder = Message.Feedback.newBuilder();
        String appKey = GlobalValue.getInstance().getConfigureInfo().getAppKey();
        String imId = GlobalValue.getInstance().getConfigureInfo().getImId();

        builder.setAppKey(appKey);
        builder.setUserId(imId);
        builder.setId(msgId);
        // Sent through sendRaw with the tag "feedback", so it is dropped silently while the socket
        // is disconnected.
        sendRaw(
                (byte) Message.MessageId.MsgFeedbackReq.getNumber(),
                builder.build().toByteArray(),
                "feedback");
    }

    /**
     * 处理接收到的消息
     *
     * @param data SendMessage
     */
    private void handleSendMessage(byte[] data) {
        try {
            Message.SendMessage message = Message.SendMessage.parseFrom(data);
            String content = message.getContent();
            LogEx.getDefault().d(message.toString());
            LogEx.getDefault().d("MessageType: --> " + message.getMsgType());
            LogEx.getDefault().d(message.getContent());
            // The acknowledgement goes out before the subscriber check, so every parsed message is
            // acknowledged whether or not anyone is listening.
            sendFeedback(message.getId());
            if (subscriber == null) {
                LogEx.getDefault().i("当前监听为空");
                // Counts by numeric range between the text and radio constants. Every other type
                // is dropped while no subscriber is set, including the OSS config and
                // seat-connection messages, which are then not stored.
                if (message.getMsgType() >= MessageType.MSG_TYPE_TEXT_VALUE
                        && message.getMsgType() <= MessageType.MSG_TYPE_RADIO_VALUE)
                    unreadCount++;
                return;
            }
            // Types without a case fall through with no action.
            switch (message.getMsgType()) {
                case MessageType.MSG_TYPE_WAIT_IN_QUEUE_VALUE:
                    subscriber.receiveLogicMessage(ZTMsgLogicType.MSG_LOGIC_TYPE_BUSY.getType(), content);
                    break;

                case MessageType.MSG_TYPE_REMARK_CONF_VALUE:
                    subscriber.receiveLogicMessage(ZTMsgLogicType.MSG_LOGIC_TYPE_APPRAISE.getType(), content);
                    break;

                case MessageType.MSG_TYPE_SYS_NOTIFY_VALUE:
                case MessageType.MSG_TYPE_USER_NO_RESP_NOTIFY_VALUE:
                case MessageType.MSG_TYPE_SEAT_NO_RESP_NOTIFY_VALUE:
                    // 作为系统消息显示
                    ZTMessageInfo ztMessageInfo = new ZTMessageInfo();
                    ztMessageInfo.setFrom(message.getFrom());
                    ztMessageInfo.setTo(message.getTo());
                    // These three notice types are all re-typed as system content, so the
                    // subscriber cannot tell them apart by type.
                    ztMessageInfo.setType(ZTMsgContentType.MSG_SYSTEN_VALUE);
                    ztMessageInfo.setContent(message.getContent());
                    ztMessageInfo.setCreateTime(message.getCreateTime());
                    subscriber.receiveChatMessage(ztMessageInfo);
                    break;

                case MessageType.MSG_TYPE_NAVI_LIST_VALUE:
                    subscriber.receiveLogicMessage(ZTMsgLogicType.MSG_LOGIC_TYPE_CHOOSE_NAVI.getType(), content);
                    break;

                case MessageType.MSG_TYPE_LEAVE_MESSAGE_VALUE:
                    subscriber.receiveLogicMessage(ZTMsgLogicType.MSG_LOGIC_TYPE_LEAVE_MESSAGE.getType(), content);
                    break;

                case MessageType.MSG_TYPE_USER_TIMEOUT_BREAK_VALUE:
                    // Closes the socket with the timeout code and clears pending callbacks; the
                    // subscriber is not called from this case.
                    disconnect(ZTCloseWebSocketType.CONVERSATION_TIMEOUT);
                    break;

                case MessageType.MSG_TYPE_OSS_KEY_VALUE:    //Type 217 配置信息
                    // The JSON content becomes the global OSS configuration, replacing any earlier
                    // one.
                    OSSConfigInfo ossConfigInfo = JsonUtil.getEntity(content, OSSConfigInfo.class);
                    GlobalValue.getInstance().setOSSConfigInfo(ossConfigInfo);
                    break;

                case MessageType.MSG_TYPE_CONN_WINTH_SEAT_VALUE:
                case MessageType.MSG_TYPE_REFRESH_ROUTE_VALUE:
                    // Order matters here. The agent info must be stored first, because
                    // sendTraceHistory sends through sendMessageOfType, which reads it for the
                    // recipient, and because the chat case reads the avatar from it.
                    GlobalValue.getInstance().setCurConversationType(message.getMsgType());
                    GlobalValue.getInstance().setAgentInfo(message.getContent());
                    // Sent to recipient "0" without a callback, carrying the same content the seat
                    // message brought.
                    sendMessage("0", 0, MessageType.MSG_TYPE_GET_OSS_KEY_VALUE,
                            content, null);
                    sendTraceHistory(TraceHistory.getInstance().getTraceList());
                    subscriber.receiveLogicMessage(
                            ZTMsgLogicType.MSG_LOGIC_TYPE_CONN_WINTH_SEAT.getType(), content);
                    break;

                case MessageType.MSG_TYPE_PUSH_CUR_NUM_TOAST_VALUE:
                    subscriber.receiveLogicMessage(ZTMsgLogicType.MSG_LOGIC_TYPE_RANK.getType(), content);
                    break;

                case MessageType.MSG_TYPE_TEXT_VALUE:
                case MessageType.MSG_TYPE_VIDEO_VALUE:
                case MessageType.MSG_TYPE_PIC_VALUE:
                case MessageType.MSG_TYPE_EXPRESSION_VALUE:
                case MessageType.MSG_TYPE_FILE_VALUE:
                case MessageType.MSG_TYPE_RADIO_VALUE:
                    // 聊天消息
                    ZTMessageInfo textMessageInfo = new ZTMessageInfo();
                    textMessageInfo.setFrom(message.getFrom());
                    textMessageInfo.setTo(message.getTo());
                    textMessageInfo.setType(message.getMsgType());
                    textMessageInfo.setContent(message.getContent());
                    textMessageInfo.setAudioDuration(message.getAudioDuration());
                    textMessageInfo.setCreateTime(message.getCreateTime());
                    textMessageInfo.setSourceType(message.getSourceType());
                    textMessageInfo.setThumbnail(message.getThumbnail());
                    // avatar
                    textMessageInfo.setAvatarUrl(GlobalValue.getInstance().getAgentInfo().getAgentAvatar());
                    subscriber.receiveChatMessage(textMessageInfo);
                    break;

                case MessageType.MSG_TYPE_SESSION_CONTENT_VALUE://Type 216, 历史消息
                    HistoryMessageInfo historyMessage = JsonUtil.getEntity(content, HistoryMessageInfo.class);
                    subscriber.receiveHistoryMessage(historyMessage);
                    break;
            }
        } catch (Exception e) {
            // parseFrom throws InvalidProtocolBufferException undeclared, so it is caught as
            // Exception. Other exceptions, including those thrown by the subscriber, propagate to
            // dispatch, which logs them.
            if (!(e instanceof InvalidProtocolBufferException)) throw e;
            e.printStackTrace();
        }
    }

    /**
     * 发送基本消息
     *
     * @param to       接收方号码
     * @param chatType 消息格式类型（当前未使用，固定为0）
     * @param msgType  消息类型
     * @param content  消息内容
     */
    public void sendMessage(String to, int chatType, int msgType, String content, MessageCallback callback) {

        // Returns before the sequence advances or the callback is stored, so a callback passed to
        // a call without configuration is never invoked.
        Configuration configuration = GlobalValue.getInstance().getConfigureInfo();

        if (configuration == null)
            return;

        // createTime holds whole seconds truncated from milliseconds; for example, 5,500 ms
        // becomes 5.
        Message.SendMessage message = Message.SendMessage.newBuilder()
                .setAppKey(configuration.getAppKey())
                .setChatType(0)
                .setFrom(configuration.getImId())
                .setTo(to)
                .setMsgType(msgType)
                .setContent(content)
                .setSourceType(configuration.getSourceType())
                .setSequence(sequence)
                .setCreateTime((int) (System.currentTimeMillis() / 1000L)).build();

        LogEx.getDefault().d("MessageType : --> " + msgType);
        LogEx.getDefault().d(message.toString());
        // The callback is stored under the sequence this message carries, then the counter
        // advances. With sequence 3, the message and the key are both 3 and the next send uses 4.
        // Sends without a callback advance it too, so their replies settle no other send.
        if (callback != null) {
            LogEx.getDefault().i("发送  request seq : --> " + sequence);
            callbacks.put(sequence, callback);
        }
        sequence++;
        // Every chat send uses the send-request id with an empty tag.
        sendRaw((byte) Message.MessageId.MsgTypeSendReq_VALUE, message.toByteArray(), "");
    }

    /**
     * Works like sendMessage, but the recipient is the current agent's imId. It needs both the
     * agent info and the configuration, and otherwise returns without sending, registering or
     * advancing the sequence.
     */
    public void sendMessageOfType(int msgType, String content, MessageCallback callback) {

        AgentInfo agentInfo = GlobalValue.getInstance().getAgentInfo();
        Configuration configuration = GlobalValue.getInstance().getConfigureInfo();

        if (agentInfo == null || configuration == null)
            return;

        String imId = agentInfo.getImId();

        // isEmpty treats both null and "" as missing, so either one falls back to recipient "0".
        if (TextUtils.isEmpty(imId)) {
            imId = "0";    //当imid为空时，使用默认的值
        }

        Message.SendMessage message = Message.SendMessage.newBuilder()
                .setAppKey(configuration.getAppKey())
                .setChatType(0)
                .setFrom(configuration.getImId())
                .setTo(imId)
                .setMsgType(msgType)
                .setContent(content)
                .setSourceType(configuration.getSourceType())
                .setSequence(sequence)
                .setCreateTime((int) (System.currentTimeMillis() / 1000L)).build();

        LogEx.getDefault().d("MessageType : --> " + msgType);
        LogEx.getDefault().d(message.toString());
        // Callbacks are keyed and the sequence advanced the same way as in sendMessage.
        if (callback != null) {
            LogEx.getDefault().i("发送  request seq : --> " + sequence);
            callbacks.put(sequence, callback);
        }
        sequence++;
        sendRaw((byte) Message.MessageId.MsgTypeSendReq_VALUE, message.toByteArray(), "");
    }

    /**
     * Always sends the radio message type to the current agent and adds the duration as given. Its
     * guards and sequence handling match sendMessageOfType.
     */
    public void sendAudioMessage(String content, int duration, MessageCallback callback) {

        AgentInfo agentInfo = GlobalValue.getInstance().getAgentInfo();
        Configuration configuration = GlobalValue.getInstance().getConfigureInfo();

        if (agentInfo == null || configuration == null)
            return;

        String imId = agentInfo.getImId();

        if (TextUtils.isEmpty(imId)) {
            imId = "0";    //当imid为空时，使用默认的值
        }

        Message.SendMessage message = Message.SendMessage.newBuilder()
                .setAppKey(configuration.getAppKey())
                .setChatType(0)
                .setFrom(configuration.getImId())
                .setTo(imId)
                .setMsgType(MessageType.MSG_TYPE_RADIO_VALUE)
                .setContent(content)
                .setSourceType(configuration.getSourceType())
                .setSequence(sequence)
                .setAudioDuration(duration)
                .setCreateTime((int) (System.currentTimeMillis() / 1000L)).build();

        LogEx.getDefault().d("MessageType : --> " + MessageType.MSG_TYPE_RADIO_VALUE);
        LogEx.getDefault().d(message.toString());
        if (callback != null) {
            LogEx.getDefault().i("发送  request seq : --> " + sequence);
            callbacks.put(sequence, callback);
        }
        sequence++;
        sendRaw((byte) Message.MessageId.MsgTypeSendReq_VALUE, message.toByteArray(), "");
    }

    /**
     * 发送轨迹
     *
     * @param traceList 轨迹列表
     */
    public void sendTraceHistory(List<ZTTraceHistoryInfo> traceList) {

        // With no traces nothing is sent and the sequence does not advance.
        if (traceList == null || traceList.size() == 0)
            return;

        String json = JsonUtil.getJsonStr(traceList);
        // The traces are cleared only when a reply settles this callback. If the callbacks are
        // cleared first, or the send is dropped, the traces stay for the next push.
        sendMessageOfType(MessageType.MSG_TYPE_USER_PUSH_VIEW_HISTORY_VALUE, json, new MessageCallback() {
            @Override
            public void onSuccess(Object data) {
                TraceHistory.getInstance().clearTraces();
            }

            @Override
            public void onError(int errorCode) {

            }
        });
    }

    /**
     * 释放资源 <br/>
     * 结束对话的时候需要调用
     */
    public void release() {
        // Logs the removal and leaves the unread count as it is.
        setSubscriber(null);
        callbacks.clear();
        // The next getInstance builds a new object with sequence 0 and a new callback map.
        instance = null;
    }

    /**
     * disconnect
     *
     * @param code close code
     */
    public void disconnect(int code) {
        // The close is attempted only while connected, but the callbacks are cleared in either
        // case, so no pending send is ever settled after this.
        if (WebSocketManager.isConnected())
            WebSocketManager.getInstanceOrNull().close(code);
        callbacks.clear();
    }

    /**
     * Reports only the socket layer's state and does not check whether a subscriber is set.
     */
    public boolean isConnected() {
        return WebSocketManager.isConnected();
    }
}
