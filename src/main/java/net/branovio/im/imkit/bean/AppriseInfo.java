/*
 * Plain data holder for remark settings. It holds a remark prompt, an evaluation description text
 * with an int switch for it, a remark type, and a list of remark options; each option carries an
 * id, a name and an order. It has only getters and setters, and any field never set keeps Java's
 * default of 0 or null.
 */
package net.branovio.im.imkit.bean;

import java.util.List;

public class AppriseInfo {

    private String remarkText;
    private String evaDescriptText;
    /**
     * Stored as an int rather than a boolean; this class gives its values no meaning beyond the
     * default of 0.
     */
    private int isEnableEvaDescrip;
    private int remarkType;
    private List<RemarkContent> remarkContent;

    public String getRemarkText() {
        return remarkText;
    }

    public void setRemarkText(String remarkText) {
        this.remarkText = remarkText;
    }

    public String getEvaDescriptText() {
        return evaDescriptText;
    }

    public void setEvaDescriptText(String evaDescriptText) {
        this.evaDescriptText = evaDescriptText;
    }

    public int getIsEnableEvaDescrip() {
        return isEnableEvaDescrip;
    }

    public void setIsEnableEvaDescrip(int isEnableEvaDescrip) {
        this.isEnableEvaDescrip = isEnableEvaDescrip;
    }

    public int getRemarkType() {
        return remarkType;
    }

    public void setRemarkType(int remarkType) {
        this.remarkType = remarkType;
    }

    public List<RemarkContent> getRemarkContent() {
        return remarkContent;
    }

    public void setRemarkContent(List<RemarkContent> remarkContent) {
        this.remarkContent = remarkContent;
    }

    /**
     * RemarkContent is a non-static inner class, so every instance is bound to an enclosing
     * AppriseInfo and cannot be created without one.
     */
    public class RemarkContent {
        private long id;
        private String optionName;
        /**
         * Kept exactly as given; nothing here sorts remarkContent by this value.
         */
        private int optionOrder;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getOptionName() {
            return optionName;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }

        public int getOptionOrder() {
            return optionOrder;
        }

        public void setOptionOrder(int optionOrder) {
            this.optionOrder = optionOrder;
        }
    }
}
