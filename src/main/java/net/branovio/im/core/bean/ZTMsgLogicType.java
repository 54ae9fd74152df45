/*
 * Enum of message-queue logic states, each with a fixed integer code and a Chinese label;
 * getByValue turns a received integer back into a constant.
 */
package net.branovio.im.core.bean;

/** IM消息队列功能类型*/
public enum ZTMsgLogicType {
    MSG_LOGIC_TYPE_BUSY(0,"忙碌"),
    MSG_LOGIC_TYPE_RANK(1,"排队"),
    MSG_LOGIC_TYPE_CONN_WINTH_SEAT(2,"会话"),
    MSG_LOGIC_TYPE_LEAVE_MESSAGE(3,"留言"),
    MSG_LOGIC_TYPE_APPRAISE(4,"评价"),
    MSG_LOGIC_TYPE_CHOOSE_NAVI(5,"导航"),
    MSG_LOGIC_TYPE_UNKNOWN(6,"未知"),
    MSG_LOGIC_TYPE_DISCONNECT(-1,"断开连接");

    private int msg_logic_type;
    private String msg_logic_type_des;

    ZTMsgLogicType(int type, String des) {
        this.msg_logic_type = type;
        this.msg_logic_type_des = des;
    }

    public int getType() {
        return msg_logic_type;
    }

    public String geDes() {
        return msg_logic_type_des;
    }

    /**
     * Linear scan over values() comparing each code, so -1 returns MSG_LOGIC_TYPE_DISCONNECT and 6
     * returns MSG_LOGIC_TYPE_UNKNOWN, while an unlisted code such as 7 returns null rather than
     * UNKNOWN; callers must null-check.
     */
    public static ZTMsgLogicType getByValue(int value) {
        ZTMsgLogicType[] types = values();
        int count = types.length;

        for(int index = 0; index < count; ++index) {
            ZTMsgLogicType logicType = types[index];
            if(logicType.getType() == value) {
                return logicType;
            }
        }

        return null;
    }


}
