/*
 * Public-field user record that ImManager.login stores in GlobalValue.
 */
package net.branovio.im.core.bean;

public class ZTIMUserInfo {

	public String id;
	public String tid;
	public String userName;
	public String vccId;
	public String avatar;
	public String userType;
}
