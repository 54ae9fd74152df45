/*
 * Per-channel settings nested inside Configuration; of these getters, ImManager reads only getIp,
 * as the address sent to the IP-location lookup.
 */
package net.branovio.im.core.bean.config;

public class SourceConfiguration {

	private String ipUrl;
	private String id;
	private String source_name;
	private String channel_key;
	private String ip;

	public String getId() {
		return id;
	}

	public String getSource_name() {
		return source_name;
	}

	public String getChannel_key() {
		return channel_key;
	}

	public String getIp() {
		return ip;
	}

	public String getIpUrl() {
		return ipUrl;
	}
}
