/*
 * Holds the fields of one history request and is filled only through setters. Every int starts at
 * 0, so a request left unset asks by offset (queryFlag 0) from start 0.
 */
package net.branovio.im.core.bean.msg;

/**
 * History request (type 1005): queryFlag 0 asks by offset (startNum), 1 by page (pageNum).
 */
public class HistoryMsgParam {
    private String userid;
    private int currentFlag;
    private int queryFlag;
    private int num;
    /**
     * Both startNum and pageNum are kept. Which one counts follows queryFlag, so the other can
     * stay at 0.
     */
    private int startNum;
    private int pageNum;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setCurrentFlag(int currentFlag) {
        this.currentFlag = currentFlag;
    }

    public void setQueryFlag(int queryFlag) {
        this.queryFlag = queryFlag;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
