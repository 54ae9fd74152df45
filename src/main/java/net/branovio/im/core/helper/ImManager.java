/*
 * Entry point of the IM SDK: init wires HttpManager and AppStructure, loadConfiguration fetches
 * the channel Configuration asynchronously into GlobalValue and then looks up the IP location,
 * login stores the user, and connectWebSocket builds the socket URL from the stored configuration.
 * The expected order is init, loadConfiguration, login, then connectWebSocket once the
 * configuration has arrived; logout clears GlobalValue and calls release. State is shared through
 * static fields and GlobalValue rather than instance fields.
 */
package net.branovio.im.core.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import net.branovio.im.core.api.ConversationManager;
import net.branovio.im.core.base.GlobalValue;
import net.branovio.im.core.bean.ZTIMUserInfo;
import net.branovio.im.core.bean.config.Configuration;
import net.branovio.im.core.helper.conversation.ConversationSocketHandler;
import net.branovio.im.core.helper.http.ConfigCallback;
import net.branovio.im.core.helper.http.HttpManager;
import net.branovio.im.core.helper.http.StringCallback;
import net.branovio.im.core.helper.http.TypedMarker;
import net.branovio.im.core.helper.socket.WebSocketManager;
import net.branovio.im.core.helper.device.DeviceUtil;
import net.branovio.im.core.utils.JsonUtil;
import net.branovio.im.core.utils.LogEx;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类功能描述：IM管理器 单例
 */
public final class ImManager {
	/**
	 * Static, so every ImManager reference shares the same HTTP client, socket and conversation
	 * manager.
	 */
	private static ImManager instance;
	private static HttpManager configClient;
	private static WebSocketManager connection;
	private static ConversationManager conversationManager;

	private ImManager() {
	}

	public static ImManager getInstance() {
		if (null == instance) {
			instance = new ImManager();
		}
		return instance;
	}

	/**
	 * Converts to the application Context before handing it on, so an Activity passed in is not
	 * retained; it also sets configClient, which loadConfiguration needs, so init must run first.
	 */
	public static ImManager init(Context appContext) {
		appContext = appContext.getApplicationContext();
		HttpManager.init(appContext);
		configClient = HttpManager.getInstance();
		// 应用结构初始化
		AppStructure.init(appContext);
		return getInstance();
	}

	/**
	 * 载入环境参数（在使用IM组件之前调用）
	 */
	public void loadConfiguration(String userId, String userName, String userType, String channelKey) {
		// An empty key stops here after logging, and no callback or GlobalValue update happens.
		if (TextUtils.isEmpty(channelKey)) {
			LogEx.getDefault().e("channelKey is empty!");
			return;
		}

		// Asynchronous request; on success the reply is stored before the null check, so a null
		// reply also replaces whatever configuration GlobalValue held, then only a non-null reply
		// triggers the IP lookup.
		configClient.requestUserInfo(channelKey, userId, userName, userType, new ConfigCallback() {
			@Override
			public void onFailure(Call call, Exception ex) {
				// Failure only logs, leaving any earlier configuration in GlobalValue unchanged.
				LogEx.getDefault().e(ex.getMessage());
			}

			@Override
			public void onSuccess(Configuration response) {
				// 获取Configuration 将其保存本地
				GlobalValue.getInstance().setConfigureInfo(response);
				// IP definite location
				if (response != null) {
					// Without channelConfig the lookup goes out with an empty ip.
					loadIpLocation(response.getIpUrl(), response.getChannelConfig() == null ? ""
							: response.getChannelConfig().getIp());
				} else {
					LogEx.getDefault().e("current channel key is not correct ！");
				}
			}
		});
	}

	/**
	 * Skipped when the lookup URL is empty; otherwise the reply is unwrapped by
	 * JsonUtil.getContent and its "address" key stored, and malformed JSON or a missing key raises
	 * JSONException, which is logged and leaves the stored location as it was.
	 */
	private static void loadIpLocation(String href, String ipAddr) {
		if (TextUtils.isEmpty(href)) return;
		configClient.requestIp(href, ipAddr, new StringCallback() {
			@Override
			public void onFailure(Call call, Exception ex) {
				LogEx.getDefault().e(ex.getMessage());
			}

			@Override
			public void onSuccess(String response) {
				try {
					String content = JsonUtil.getContent(response);
					JSONObject object = new JSONObject(content);
					String address = object.getString("address");
					GlobalValue.getInstance().setIpLocation(address);
				} catch (JSONException e) {
					LogEx.getDefault().w("IP address parse failed ");
				}
			}
		});
	}

	/**
	 * 保存用户信息，tid为空时使用设备标识
	 * @param userInfo 用户信息
	 */
	public boolean login(ZTIMUserInfo userInfo, final TypedMarker<Void> listener) {
		// A null user becomes a new record whose only set field is tid, and an existing record
		// with an empty tid gets the device identifier; both paths need AppStructure initialised.
		// The method returns false on every path.
		if(userInfo == null){
			userInfo = new ZTIMUserInfo();
			userInfo.tid = DeviceUtil.getImei(AppStructure.getInstance().getContext());
		}else if(TextUtils.isEmpty(userInfo.tid)){
			userInfo.tid = DeviceUtil.getImei(AppStructure.getInstance().getContext());
		}
		GlobalValue.getInstance().setUserInfo(userInfo);
		return false;
	}

	/**
	 * 注销
	 */
	public void logout() {
		// Clears GlobalValue first, then closes the socket and unsubscribes through release.
		GlobalValue.getInstance().clear();
		release();
	}

	/**
	 * Socket events go to ConversationSocketHandler, while getConversationManager hands out
	 * ConversationManager.
	 */
	private void connect(String url) {
		// Opens the socket, then fetches the ConversationManager singleton and installs
		// ConversationSocketHandler as the socket listener.
		connection = WebSocketManager.getInstance();
		connection.connect(url);
		conversationManager = ConversationManager.getInstance();
		connection.setListener(ConversationSocketHandler.getInstance());
	}

	/**
	 * DefaultLocale is suppressed because String.format uses the device locale, which can affect
	 * how %d renders srctype.
	 */
	@SuppressLint("DefaultLocale")
	public void connectWebSocket() {
		// Relies on the configuration stored by loadConfiguration's success callback; with ws W,
		// imId I, timestamp T, secret S, appKey K and sourceType 2 the URL is
		// W?imid=I&time=T&secret=S&appkey=K&srctype=2, with the values inserted without URL
		// encoding.
		if (!TextUtils.isEmpty(GlobalValue.getInstance().getConfigureInfo().getWs())) {
			String webSocketUrl = String.format("%s?imid=%s&time=%s&secret=%s&appkey=%s&srctype=%d",
					GlobalValue.getInstance().getConfigureInfo().getWs(), // URL
					GlobalValue.getInstance().getConfigureInfo().getImId(), // IM ID
					GlobalValue.getInstance().getConfigureInfo().getTimestamp(),  // SDK time
					GlobalValue.getInstance().getConfigureInfo().getSecret(), // Encrypted string
					GlobalValue.getInstance().getConfigureInfo().getAppKey(), // App key
					GlobalValue.getInstance().getConfigureInfo().getSourceType());
			connect(webSocketUrl);
		} else {
			LogEx.getDefault().e("current environment is not available! ");
		}
	}

	/**
	 * Lets callers obtain the manager even before connectWebSocket has run, by fetching the
	 * singleton on demand.
	 */
	public ConversationManager getConversationManager() {
		if (conversationManager == null)
			conversationManager = ConversationManager.getInstance();
		return conversationManager;
	}

	// 在断开SDK连接时调用，如果 直接断开网络则不调用
	public void release() {
		// The socket is released only if connect ran and WebSocketManager reports a live
		// connection; the static fields are not reset, so a later connectWebSocket simply
		// reassigns them.
		if (null != connection && WebSocketManager.isConnected()) {
			connection.release();
		}
		if (null != conversationManager) {
			conversationManager.unsubscribe();
		}
	}
}
