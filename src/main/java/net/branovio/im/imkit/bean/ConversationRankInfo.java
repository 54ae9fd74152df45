package net.branovio.im.imkit.bean;

/**
 * The queue state the backend sends while the visitor waits: a text and the visitor's place.
 */
public class ConversationRankInfo {
    private String text;
    private int num;

    public String getText() {
        return text;
    }

    public int getNum() {
        return num;
    }
}
