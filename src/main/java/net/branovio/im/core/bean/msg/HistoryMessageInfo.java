/*
 * Paging request and reply for conversation history: the same object carries the request flags
 * (currentFlag, queryFlag, endNum) and the returned totals, page counters, avatars and message
 * list.
 */
package net.branovio.im.core.bean.msg;

import java.util.List;

public class HistoryMessageInfo {

	private String userId;/** 用户id***/
	private String imId;/** 本次会话id***/
	/**
	 * Being an int, a new instance starts at 0, which by the note above means another
	 * conversation, so set 1 explicitly to ask for the current one.
	 */
	private int currentFlag;/**是否本次会话** 1：本次会话  0：其他会话*/
	/**
	 * Also defaults to 0, which by the note means previous page; a first load has to set -1
	 * itself, since nothing in this class does it.
	 */
	private int queryFlag;/**是切换第几页  1：下一页  0：上一页  -1：进入****/
	private String cid;/**cid查询 暂时不用***/
	/**
	 * Defaults to 0, which matches the stated convention for a fresh request, so only later page
	 * requests need to set it.
	 */
	private int endNum;/**当前消息列表结束位置的index,请求时开始和结束位置index都传输0,**/
	private int totalNum;/**消息总数**/
	/**
	 * pageNum and totalPageNum are plain ints with no check tying them together; nothing here
	 * stops pageNum exceeding totalPageNum.
	 */
	private int pageNum;/**当前第几页***/
	private int totalPageNum;/**总页数**/
	private String userAvatar;/**访客头像**/
	private String agentAvatar;/**坐席头像**/
	/**
	 * Per the note, 2 would mean wap and 5 a WeChat official account; 0, the default, is not among
	 * the listed values.
	 */
	private int userSourceType;/**访客来源类型 1pc 2wap 3weixin 4app--新增 5微信公众号**/
	/**
	 * Null until setData is called; toString then prints data=null, so readers of getData must
	 * handle null as well as an empty list.
	 */
	private List<ZTMessageInfo> data;/**请求消息内容***/

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getImId() {
		return imId;
	}

	public void setImId(String imId) {
		this.imId = imId;
	}

	public int getCurrentFlag() {
		return currentFlag;
	}

	public void setCurrentFlag(int currentFlag) {
		this.currentFlag = currentFlag;
	}

	public int getQueryFlag() {
		return queryFlag;
	}

	public void setQueryFlag(int queryFlag) {
		this.queryFlag = queryFlag;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public int getEndNum() {
		return endNum;
	}

	public void setEndNum(int endNum) {
		this.endNum = endNum;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getTotalPageNum() {
		return totalPageNum;
	}

	public void setTotalPageNum(int totalPageNum) {
		this.totalPageNum = totalPageNum;
	}

	public String getUserAvatar() {
		return userAvatar;
	}

	public void setUserAvatar(String userAvatar) { this.userAvatar = userAvatar; }

	public String getAgentAvatar() {
		return agentAvatar;
	}

	public void setAgentAvatar(String agentAvatar) {
		this.agentAvatar = agentAvatar;
	}

	public int getUserSourceType() {
		return userSourceType;
	}

	public void setUserSourceType(int userSourceType) {
		this.userSourceType = userSourceType;
	}

	public List<ZTMessageInfo> getData() {
		return data;
	}

	public void setData(List<ZTMessageInfo> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "HistoryMessageInfo{" +
				"userId='" + userId + '\'' +
				", imId='" + imId + '\'' +
				", currentFlag=" + currentFlag +
				", queryFlag=" + queryFlag +
				", cid='" + cid + '\'' +
				", endNum=" + endNum +
				", totalNum=" + totalNum +
				", pageNum=" + pageNum +
				", totalPageNum=" + totalPageNum +
				", userAvatar='" + userAvatar + '\'' +
				", agentAvatar='" + agentAvatar + '\'' +
				", userSourceType=" + userSourceType +
				", data=" + data +
				'}';
	}
}
