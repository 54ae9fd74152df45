package net.branovio.im.core.bean;

/**
 * One page of the visitor's track, sent to the agent as type 123.
 */
public class ZTTraceHistoryInfo {
    private String summary;
    private String url;
    private String timeStamp;

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
