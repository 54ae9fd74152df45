/*
 * A facade that turns chat actions into typed messages for ConversationSocketHandler. Text, file,
 * appraisal and control requests are sent at once. Picture and audio messages first upload the
 * local file through an UploadTask and send the returned location only if the upload succeeds. The
 * history methods build a HistoryMsgParam JSON from the paging counters of the last
 * HistoryMessageInfo. They choose either a start offset (queryFlag 0) or a page number (queryFlag
 * 1), and report NO_MORE_DATA through the callback when paging is finished. Subscribe and
 * disconnect calls pass straight to the handler.
 */
package net.branovio.im.core.api;

import android.annotation.SuppressLint;

import java.util.UUID;

import net.branovio.im.core.base.GlobalValue;
import net.branovio.im.core.bean.Constants.MessageType;
import net.branovio.im.core.bean.ZTCloseWebSocketType;
import net.branovio.im.core.bean.msg.AppriseMsgInfo;
import net.branovio.im.core.bean.msg.HistoryMessageInfo;
import net.branovio.im.core.bean.msg.HistoryMsgParam;
import net.branovio.im.core.bean.msg.UploadResponse;
import net.branovio.im.core.bean.msg.ZTMsgContentType;
import net.branovio.im.core.helper.conversation.ConversationException;
import net.branovio.im.core.helper.conversation.ConversationSocketHandler;
import net.branovio.im.core.helper.conversation.IMessageSubscriber;
import net.branovio.im.core.helper.conversation.MessageCallback;
import net.branovio.im.core.helper.conversation.UploadTask;
import net.branovio.im.core.helper.device.DeviceUtil;
import net.branovio.im.core.utils.JsonUtil;
import net.branovio.im.core.utils.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created singleton over ConversationSocketHandler. getInstance has no locking, so the
 * first call should come from a single thread.
 */
public class ConversationManager {
    private static ConversationManager mInstance;

    public static ConversationManager getInstance() {
        if (mInstance == null) {
            mInstance = new ConversationManager();
        }
        return mInstance;
    }

    private ConversationManager() {
        manager = ConversationSocketHandler.getInstance();
    }

    private ConversationSocketHandler manager;

    public void sendTextMessage(String content, MessageCallback callback) {
        manager.sendMessageOfType(ZTMsgContentType.MSG_TYPE_TEXT.getType(), content, callback);
    }

    @SuppressLint("StaticFieldLeak")
    public void sendPicMessage(final String path, final MessageCallback callback) {
        // The remote name joins a random UUID with the image size. For example, a 640 by 480 image
        // becomes "<uuid>_w_640_h_480.jpg", with index 0 of imgSize taken as the width.
        String fileId = UUID.randomUUID().toString();
        int[] imgSize = DeviceUtil.getImageSize(path);
        String info = String.format("_w_%1$d_h_%2$d", imgSize[0], imgSize[1]);
        final String filePath = fileId + info + ".jpg";
        UploadTask task = new UploadTask() {
            @Override
            protected void onSuccess(UploadResponse result) {
                super.onSuccess(result);
                // An unsuccessful upload response ends here without calling the callback. Only a
                // successful one sends a picture message carrying the location parsed from the
                // response.
                if (!result.isSuccess()) {
                    return;
                }
                LogEx.getDefault().i(result.getResponse());
                String location = DeviceUtil.parseLocation(result.getResponse());
                manager.sendMessageOfType(ZTMsgContentType.MSG_TYPE_PIC.getType(), location, callback);
            }

            @Override
            protected void onFailure(ConversationException e) {
                super.onFailure(e);
            }
        };
        // The task is given the local path, the generated remote name and the MIME type.
        task.execute(path, filePath, "image/jpeg");
    }

    @SuppressLint("StaticFieldLeak")
    public void sendAudioMessage(final String path, final int time, final MessageCallback callback) {
        String fileId = UUID.randomUUID().toString();
        // Audio names carry the duration; for example, time 12 gives "<uuid>_d_12.m4a". The same
        // time is also passed to sendAudioMessage after the upload.
        String info = "_d_" + time;
        final String filePath = fileId + info + ".m4a";
        UploadTask task = new UploadTask() {
            @Override
            protected void onSuccess(UploadResponse result) {
                super.onSuccess(result);
                if (!result.isSuccess()) {
                    return;
                }
                LogEx.getDefault().i(result.getResponse());
                String location = DeviceUtil.parseLocation(result.getResponse());
                manager.sendAudioMessage(location, time, callback);
            }

            @Override
            protected void onFailure(ConversationException e) {
                super.onFailure(e);
            }
        };
        task.execute(path, filePath, "audio/x-m4a");
    }

    public void sendFileMessage(String location, MessageCallback callback) {
        manager.sendMessageOfType(ZTMsgContentType.MSG_TYPE_FILE.getType(), location, callback);
    }

    public void sendExtraMessage(int type, String content, MessageCallback callback) {
        // Sends through sendMessage with "0" and 0 as the first two arguments. The history,
        // feedback, navigation and transfer requests in this class all go through here.
        manager.sendMessage("0", 0, type, content, callback);
    }

    public void sendAppriseMessage(String label, String content, int level, MessageCallback callback) {
        AppriseMsgInfo info = new AppriseMsgInfo();
        info.setOptionName(label);
        info.setEvaDescriptText(content);
        // The level is sent as its decimal string in optionOrder, so 5 becomes "5".
        info.setOptionOrder(String.valueOf(level));
        String json = JsonUtil.getJsonStr(info);
        manager.sendMessageOfType(MessageType.MSG_TYPE_REMARK_CONTENT_VALUE, json, callback);
    }

    /**
     * Offset-based fetch of 10 messages. It starts at 0 when messageInfo is null or endNum has
     * reached totalNum, and otherwise continues from endNum. For example, endNum 10 of totalNum 25
     * sends startNum 10.
     */
    public void getSessionMsgList(HistoryMessageInfo messageInfo) {
        String targetId = GlobalValue.getInstance().getConfigureInfo().getImId();
        HistoryMsgParam info = new HistoryMsgParam();
        info.setUserid(targetId);
        info.setCurrentFlag(0);
        info.setQueryFlag(0);
        info.setNum(10);
        int startNum = 0;
        if (messageInfo != null) {
            if (messageInfo.getEndNum() < messageInfo.getTotalNum()) {
                startNum = messageInfo.getEndNum();
            }
        }
        info.setStartNum(startNum);
        String json = JsonUtil.getJsonStr(info);
        LogEx.getDefault().i(json);
        sendExtraMessage(MessageType.MSG_TYPE_SELECT_SESSION_CONTETN_VALUE, json, null);
    }

    /**
     * Page-based fetch with queryFlag 1. It asks for page 1 when messageInfo is null, and
     * otherwise the page after pageNum.
     */
    public void getHistoryMsg(HistoryMessageInfo messageInfo, MessageCallback callback) {
        String targetId = GlobalValue.getInstance().getConfigureInfo().getImId();
        HistoryMsgParam info = new HistoryMsgParam();
        info.setUserid(targetId);
        info.setCurrentFlag(0);
        info.setQueryFlag(1);
        info.setNum(10);
        int pageNumber = 1;
        if(messageInfo != null) {
            // Both conditions must hold to stop. For example, pageNum 3 of totalPageNum 3 with
            // totalNum 5 still requests page 4. callback must be non-null here, because this path
            // calls it directly.
            if (messageInfo.getPageNum() >= messageInfo.getTotalPageNum() && messageInfo.getTotalNum()==0) {
                callback.onError(MessageCallback.NO_MORE_DATA);
                return;
            }
            pageNumber = messageInfo.getPageNum() + 1;
        }
        info.setPageNum(pageNumber);
        String json = JsonUtil.getJsonStr(info);
        LogEx.getDefault().i(json);
        // The request goes out with a null callback, so the callback argument is used only for
        // NO_MORE_DATA.
        sendExtraMessage(MessageType.MSG_TYPE_SELECT_SESSION_CONTETN_VALUE, json, null);
    }

    /**
     * isInMsg forces the page-based fetch. Otherwise offsets are used until endNum reaches
     * totalNum, and then pages are used. For example, endNum 20 of totalNum 20 with pageNum 0 goes
     * to getHistoryMsg, which asks for page 1.
     */
    public void getMoreMsg(boolean isInMsg, HistoryMessageInfo messageInfo, MessageCallback callback) {
        if(isInMsg) {
            getHistoryMsg(messageInfo, callback);
            return;
        }

        if (messageInfo == null || messageInfo.getEndNum() < messageInfo.getTotalNum()) {
            getSessionMsgList(messageInfo);
        } else {
            // pageNum 0 means no page has been fetched yet, so the end check is skipped in that
            // case.
            if (messageInfo.getPageNum() >= messageInfo.getTotalPageNum() && messageInfo.getPageNum() != 0) {
                callback.onError(MessageCallback.NO_MORE_DATA);
                return;
            }
            getHistoryMsg(messageInfo, callback);
        }
    }

    /**
     * Makes the same offset-or-page choice as getMoreMsg, but in a single request. Unlike the
     * other history methods, it passes the callback on to the send.
     */
    public void getHistoryMsgList(HistoryMessageInfo messageInfo, MessageCallback callback) {
        String targetId = GlobalValue.getInstance().getConfigureInfo().getImId();
        HistoryMsgParam info = new HistoryMsgParam();
        info.setUserid(targetId);
        info.setCurrentFlag(0);
        info.setNum(10);
        if (messageInfo == null) {
            info.setQueryFlag(0);
            info.setStartNum(0);
        } else {
            if (messageInfo.getEndNum() < messageInfo.getTotalNum()) {
                info.setQueryFlag(0);
                info.setStartNum(messageInfo.getEndNum());
            } else {
                if (messageInfo.getPageNum() >= messageInfo.getTotalPageNum() && messageInfo.getPageNum() != 0) {
                    callback.onError(MessageCallback.NO_MORE_DATA);
                    return;
                }
                info.setQueryFlag(1);
                info.setPageNum(messageInfo.getPageNum() + 1);
            }
        }
        String json = JsonUtil.getJsonStr(info);
        LogEx.getDefault().i(json);
        sendExtraMessage(MessageType.MSG_TYPE_SELECT_SESSION_CONTETN_VALUE, json, callback);
    }


    public void subscribe(IMessageSubscriber subscriber) {
        manager.setSubscriber(subscriber);
    }

    public void unsubscribe() {
        manager.release();
    }

    public void unsubscribeWithCode(int code) {
        manager.disconnect(code);
    }

    public void appriseFinish() {
        manager.disconnect(ZTCloseWebSocketType.APPRISE_FINISH);
    }

    public void feedback(String contactName, String contactInfo, String content, MessageCallback callback) {
        String json = DeviceUtil.getFeedbackInfoJson(contactName, contactInfo, content);
        sendExtraMessage(MessageType.MSG_TYPE_LEAVE_MSG_CONT_VALUE, json, callback);
    }

    public void feedBackTimeout() {
        manager.disconnect(ZTCloseWebSocketType.FEEDBACK_TIMEOUT);
    }

    public void chooseNavigation(String navigationJson) {
        sendExtraMessage(MessageType.MSG_TYPE_CHOOSE_NAVI_VALUE, navigationJson, null);
    }

    public void switchToAgent(MessageCallback callback) {
        JSONObject object = new JSONObject();
        try {
            // A JSONException while building the body is only printed. No message is sent and the
            // callback is not called.
            object.put("routeId", GlobalValue.getInstance().getAgentInfo().getRouteId());
            sendExtraMessage(MessageType.MSG_TYPE_TRANSFER_ARTIFICIAL_VALUE, object.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void switchToFeedback(MessageCallback callback) {
        // The queue-to-message request carries an empty content string.
        sendExtraMessage(MessageType.MSG_TYPE_QUEUE_TO_MESSAGE_VALUE, "", callback);
    }

    public void beginConversation() {
        manager.isConnected();
        manager.sendHeartbeat();
    }

    public void sendCurInputText(String text) {
        // Sends the text currently being typed for real-time display, with no callback.
        manager.sendMessageOfType(MessageType.MSG_TYPE_SEND_CONTENT_REAL_TIME_DISPLAY_VALUE, text, null);
    }

    public boolean isSocketAvailable() {
        return manager.isConnected();
    }
}
