/*
 * A static entry point over one ImManager. init must run first to store the delegate, and
 * configuration, login, logout, service start and close, and the conversation manager all go
 * through that delegate. Only setUserInfo checks isInit; the other delegate calls expect init to
 * have run already. Trace and unread state are reached through their own singletons instead of the
 * delegate.
 */
package net.branovio.im.core.api;

import android.content.Context;

import net.branovio.im.core.bean.ZTIMUserInfo;
import net.branovio.im.core.helper.ImManager;
import net.branovio.im.core.helper.TraceHistory;
import net.branovio.im.core.helper.conversation.ConversationSocketHandler;
import net.branovio.im.core.helper.http.TypedMarker;

public class ZTIMCore {
    private static final String TAG = "ZTIM";

    private static ImManager delegate;
   
    public static void init(Context context) {
    	delegate = ImManager.init(context);
   	}
    
    /**
     * Loads the configuration, then logs in with a ZTIMUserInfo built from the same tid, avatar
     * and userName. The login result is dropped.
     */
    public static void setConfiguration(String url, String tid, String avatar, String userName) {
    	delegate.loadConfiguration(tid, avatar, userName, url);

    	ZTIMUserInfo zTIMUserInfo = new ZTIMUserInfo();
    	zTIMUserInfo.avatar = avatar;
    	zTIMUserInfo.tid = tid;
    	zTIMUserInfo.userName = userName;
    	setUserInfo(zTIMUserInfo);
    }

    /**
     * When flush is true the trace goes through addTrace; when false it is kept with
     * addLocalTrace.
     */
    public static void userTrackHistory(String history, boolean flush){
        if (flush) {
            TraceHistory.getInstance().addTrace(history);
        }else {
            TraceHistory.getInstance().addLocalTrace(history);
        }
    }

    public static boolean isInit() {
    	return delegate != null;
    }
    
	public static boolean setUserInfo(ZTIMUserInfo userInfo) {
		return setUserInfo(userInfo, null);
	}
    
    public static boolean setUserInfo(ZTIMUserInfo userInfo, TypedMarker<Void> marker) {
    	// Before init, the short-circuit returns false without touching delegate. After init, the
    	// result is the login's own, and marker may be null as the one-argument overload passes
    	// it.
    	return isInit() && delegate.login(userInfo, marker);
    }

    public static void logout() {
        delegate.logout();
    }

    public static void startService() {
        delegate.connectWebSocket();
    }

    public static ConversationManager getConversationManager() {
        return delegate.getConversationManager();
    }

    public static void closeService() {
        delegate.release();
    }

    /**
     * Drops what the SDK keeps locally: the unread count and the traces not yet sent.
     */
    public static void clearCache() {
        ConversationSocketHandler.clearUnreadCount();
        TraceHistory.getInstance().clearTraces();
    }

    /**
     * Chat messages that arrived while no screen was subscribed.
     */
    public static int getUnreadCount() {
        return ConversationSocketHandler.getUnreadCount();
    }
}
