/*
 * Connection settings returned for a channel key; ImManager stores them in GlobalValue, builds the
 * WebSocket URL from ws, imId, timestamp, secret, appKey and sourceType, and uses ipUrl plus
 * channelConfig's ip for the location lookup.
 */
package net.branovio.im.core.bean.config;

public class Configuration {

	private String imId;
	private String secret;
	private String timestamp;
	private String vccId;
	private String appKey;
	private String ws;
	/**
	 * Int field, so it reads 0 when the reply lacks it, and is written into the socket URL as
	 * srctype via %d.
	 */
	private int sourceType;
	private String ipUrl;
	private SourceConfiguration channelConfig;

	public String getAppKey() {
		return appKey;
	}

	public String getImId() {
		return imId;
	}

	public String getSecret() {
		return secret;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getVccId() {
		return vccId;
	}

	public String getWs() {
		return ws;
	}

	public int getSourceType() {
		return sourceType;
	}

	public String getIpUrl() {
		return ipUrl;
	}

	public SourceConfiguration getChannelConfig() {
		return channelConfig;
	}
}
