/*
 * Mutable description of one evaluation option: its name, descriptive text and order, all held as
 * strings.
 */
package net.branovio.im.core.bean.msg;

public class AppriseMsgInfo {
    private String optionName;
    private String evaDescriptText;
    /**
     * Held as a String, so any sorting by it compares text unless callers parse it first; "10"
     * sorts before "2" as text.
     */
    private String optionOrder;

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String option) {
        this.optionName = option;
    }

    public String getEvaDescriptText() {
        return evaDescriptText;
    }

    public void setEvaDescriptText(String evaDescriptText) {
        this.evaDescriptText = evaDescriptText;
    }

    public String getOptionOrder() {
        return optionOrder;
    }

    public void setOptionOrder(String optionOrder) {
        this.optionOrder = optionOrder;
    }

    /**
     * Quotes each field, so an unset field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "AppriseMsgInfo{" +
                "optionName='" + optionName + '\'' +
                ", evaDescriptText='" + evaDescriptText + '\'' +
                ", optionOrder='" + optionOrder + '\'' +
                '}';
    }
}
