/*
 * Enum of message content kinds, each with an integer code and a Chinese label, plus int copies of
 * each code and a reverse lookup by code.
 */
package net.branovio.im.core.bean.msg;

/*消息类型*/
public enum ZTMsgContentType {
    MSG_TYPE_TEXT(0, "文字"),
    MSG_TYPE_VIDEO(1,"视频"),
    MSG_TYPE_PIC(2,"图片"),
    MSG_TYPE_EXPRESSION(3,"表情"),
    MSG_TYPE_FILE(4,"文件"),
    MSG_TYPE_RADIO(5,"音频"),

    MSG_TYPE_SYSTEM(6,"系统");


    /**
     * These are set by calling getType(), which works because enum constants are created before
     * later static fields, but it makes them non-constant expressions, so they cannot be used as
     * switch case labels.
     */
    public static final int MSG_TEXT_VALUE = ZTMsgContentType.MSG_TYPE_TEXT.getType();
    public static final int MSG_VIDEO_VALUE = ZTMsgContentType.MSG_TYPE_VIDEO.getType();
    public static final int MSG_PIC_VALUE = ZTMsgContentType.MSG_TYPE_PIC.getType();
    public static final int MSG_EXPRESSION_VALUE = ZTMsgContentType.MSG_TYPE_EXPRESSION.getType();
    public static final int MSG_FILE_VALUE = ZTMsgContentType.MSG_TYPE_FILE.getType();
    /**
     * Takes its value from MSG_TYPE_RADIO, whose label means audio, so it equals 5.
     */
    public static final int MSG_AUDIO_VALUE = ZTMsgContentType.MSG_TYPE_RADIO.getType();
    /**
     * Equals 6, the code of MSG_TYPE_SYSTEM.
     */
    public static final int MSG_SYSTEN_VALUE = ZTMsgContentType.MSG_TYPE_SYSTEM.getType();


    private int msg_content_type;
    private String msg_content_type_des;

    ZTMsgContentType(int type, String des) {
        this.msg_content_type = type;
        this.msg_content_type_des = des;
    }

    public int getType() {
        return msg_content_type;
    }

    public String geDes() {
        return msg_content_type_des;
    }

    /**
     * Scans values() in declaration order; 2 gives MSG_TYPE_PIC, while an unknown code such as 9
     * or -1 gives null, so callers must null-check before switching on the result.
     */
    public static ZTMsgContentType getByValue(int value) {
        ZTMsgContentType[] types = values();
        int count = types.length;

        for(int index = 0; index < count; ++index) {
            ZTMsgContentType contentType = types[index];
            if(contentType.getType() == value) {
                return contentType;
            }
        }

        return null;
    }


}
