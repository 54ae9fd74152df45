/*
 * Read-mostly record of the agent assigned to a conversation, carrying conversation id, agent
 * identity, routing and opening-text fields; toString dumps every field for logging.
 */
package net.branovio.im.core.bean.config;

public class AgentInfo {

	/**
	 * Apart from welcomeText, no field here has a setter, so these values can only be filled by
	 * something that writes the private fields directly rather than through these methods.
	 */
	private String imId;/**会话的唯一标识******/
	private String agentId;/**坐席工号***/
	private String userId;/**访客id（直接返回访客原先的id）***/
	private String nickName;/**坐席姓名***/
	private String agentAvatar;/** 坐席头像  传入什么就返回什么***/
	private String agentWorkId;/*** 坐席 金属工号  传入什么就返回什么***/
	private String routeId;/***路由id***/
	private String data;
	private String connectTime;/***分配时间***/
	private String lastInfo;/***开场白***/
	private String isEnableMessage;/*****1:转接中   0:都不是***/
	private String welcomeText;/***总管系统转入坐席或留言***/
	private String robot_revert_switch;

	public String getRobot_revert_switch() {
		return robot_revert_switch;
	}

	public String getImId() {
		return imId;
	}

	public String getAgentId() {
		return agentId;
	}

	public String getUserId() {
		return userId;
	}

	public String getNickName() {
		return nickName;
	}

	public String getAgentAvatar() {
		return agentAvatar;
	}

	public String getAgentWorkId() {
		return agentWorkId;
	}

	public String getRouteId() {
		return routeId;
	}

	public String getData() {
		return data;
	}

	public String getConnectTime() {
		return connectTime;
	}

	public String getLastInfo() {
		return lastInfo;
	}

	public String getIsEnableMessage() {
		return isEnableMessage;
	}

	public String getWelcomeText() {
		return welcomeText;
	}

	/**
	 * The only mutator, letting welcomeText be replaced after the object has been populated.
	 */
	public void setWelcomeText(String welcomeText) {
		this.welcomeText = welcomeText;
	}

	/**
	 * Prints all thirteen fields, including the ones without getters' counterparts in setters, so
	 * a null field shows as 'null' in quotes.
	 */
	@Override
	public String toString() {
		return "AgentInfo{" +
				"imId='" + imId + '\'' +
				", agentId='" + agentId + '\'' +
				", userId='" + userId + '\'' +
				", nickName='" + nickName + '\'' +
				", agentAvatar='" + agentAvatar + '\'' +
				", agentWorkId='" + agentWorkId + '\'' +
				", routeId='" + routeId + '\'' +
				", data='" + data + '\'' +
				", connectTime='" + connectTime + '\'' +
				", lastInfo='" + lastInfo + '\'' +
				", isEnableMessage='" + isEnableMessage + '\'' +
				", welcomeText='" + welcomeText + '\'' +
				", robot_revert_switch='" + robot_revert_switch + '\'' +
				'}';
	}
}
