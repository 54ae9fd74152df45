/*
 * Carries one message from the socket layer to the screens. ConversationSocketHandler builds it
 * for chat messages of types 0 to 5, adding the agent's avatar. It also builds it for system
 * notices, replacing their type with the system value and leaving avatar and thumbnail null.
 */
package net.branovio.im.core.bean.msg;

/**
 * A chat message as the screens show it. History pages arrive as JSON lists of it; sender is
 * true for what the visitor sent. state 1 means sending, 0 sent. createTime is in seconds.
 */
public class ZTMessageInfo {
    /**
     * from, to and sourceType can be set but have no getters here.
     */
    private String from;
    private String to;
    private int type;
    private String content;
    private int audioDuration;
    /**
     * In seconds, so multiply by 1000 before comparing with millisecond clocks; 90 becomes 90000.
     */
    private long createTime;
    private int sourceType;
    private String thumbnail;
    private String avatarUrl;
    /**
     * Defaults to 0, so a new message reads as sent until it is set to 1.
     */
    private int state;
    private boolean sender;

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Reads the sender field. ConversationSocketHandler never calls setSender on the messages it
     * builds from incoming frames, so those report false.
     */
    public boolean isSend() {
        return sender;
    }

    public void setSender(boolean sender) {
        this.sender = sender;
    }

    @Override
    public String toString() {
        // Leaves out from, to, times and media fields, so two messages with the same type, content
        // and side print alike.
        return "ZTMessageInfo{type=" + type + ", content='" + content + "', sender=" + sender + '}';
    }
}
