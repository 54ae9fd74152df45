/*
 * Four consecutive int codes, 3000 through 3003, exposed as interface constants.
 */
package net.branovio.im.core.bean;

public interface ZTCloseWebSocketType {
    //未知错误
    int UNKNOW_ERROR=3000;
    //未反馈
    int FEEDBACK_TIMEOUT=3001;
    //会话超时
    int CONVERSATION_TIMEOUT=3002;
    //已评价
    int APPRISE_FINISH=3003;
}
