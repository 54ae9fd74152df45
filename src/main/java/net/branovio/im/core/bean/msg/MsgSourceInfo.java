/*
 * Holds the visitor's source details as plain strings, each null until its setter runs. There are
 * no getters. ConversationSocketHandler.sendHeartbeat sends the JSON from
 * DeviceUtil.getSourceInfoJson as type 118, the type the class comment gives for this object.
 */
package net.branovio.im.core.bean.msg;

/**
 * The visitor's source, sent as type 118 at login and when a conversation begins.
 */
public class MsgSourceInfo {
    /**
     * Every field is a String, including ip, so values are sent exactly as given without any
     * parsing.
     */
    private String ip;
    private String ipLocation;
    private String system;
    private String tid;
    private String sourceId;
    private String sourceName;
    private String landUrl;
    private String sourceUrl;

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIpLocation(String ipLocation) {
        this.ipLocation = ipLocation;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setLandUrl(String landUrl) {
        this.landUrl = landUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }
}
