/*
 * Holds one OkHttp WebSocket in a lazily created singleton and frames outgoing protobuf messages.
 * connect opens the socket unless one is open or a handshake is pending. On open it stores the
 * socket, sends a login built from the Configuration and the source-info JSON, then starts a
 * heartbeat every six seconds. Incoming frames go to the SocketListener. A close or a failure
 * clears the socket, stops the heartbeat and tells the listener. Each outgoing message is one type
 * byte followed by its payload, and is dropped while the static connected flag is false. close
 * tears everything down and clears the singleton, so the next getInstance builds a fresh manager.
 */
package net.branovio.im.core.helper.socket;

import android.support.annotation.Nullable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import net.branovio.im.core.base.GlobalValue;
import net.branovio.im.core.bean.Constants.MessageType;
import net.branovio.im.core.bean.Message;
import net.branovio.im.core.bean.ZTCloseWebSocketType;
import net.branovio.im.core.bean.config.Configuration;
import net.branovio.im.core.helper.device.DeviceUtil;
import net.branovio.im.core.utils.LogEx;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketManager {
    private static WebSocketManager instance;
    private SocketListener listener;
    /**
     * Static, so isConnected() can be checked without an instance. It is only reset by close or a
     * close or failure callback of the socket this manager still holds.
     */
    private static boolean connected;
    private Timer heartBeatTimer;
    private TimerTask heartBeatTask;
    private WebSocket socket = null;

    /**
     * Set by connect and cleared only in onOpen and onFailure, so further connect calls are
     * ignored until the handshake ends one way or the other.
     */
    boolean connecting = false;

    private WebSocketManager() {
    }

    public void setListener(SocketListener listener) {
        this.listener = listener;
    }

    public static WebSocketManager getInstance() {
        // Builds a manager on first use, and again after close has set instance to null.
        if (instance == null) {
            instance = new WebSocketManager();
        }
        return instance;
    }

    public void connect(String serverUri) {
        // Repeated calls while a socket is open or a handshake is in flight return at once instead
        // of opening another socket.
        if (isConnected() || connecting) return;
        connecting = true;
        Request request = new Request.Builder().url(serverUri).build();
        // Each connect builds its own client: a handshake slower than 15 seconds ends in
        // onFailure, and reads and writes time out after 20 seconds.
        OkHttpClient client = new OkHttpClient.Builder().retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).build();
        client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // socket and connected must be set before sendLogin, because sendBytes drops every
                // frame while connected is false and send needs the socket.
                socket = webSocket;
                connected = true;
                LogEx.getDefault().i("websocket is open");
                sendLogin();
                // The heartbeat is scheduled after the login has been sent, so the login is the
                // first frame on the connection.
                startHeartBeat();
                connecting = false;
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // After release has cleared the listener, incoming frames are dropped.
                if (listener != null) {
                    listener.onText(text);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                if (listener != null) {
                    listener.onBinary(bytes);
                }

            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Answers the server's close, so that onClosed follows.
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                LogEx.getDefault().i("websocket is closed by code -->  " + code);
                // If close() or release() already ran, socket is null here and is not closed
                // twice, and connected, which another manager may have set since, stays.
                if (socket != null) {
                    socket.close(code, null);
                    socket = null;
                    connected = false;
                }
                stopHeartBeat();
                if (listener != null) {
                    // The listener receives the close code from the server unchanged.
                    listener.onClosed(code);
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
                super.onFailure(webSocket, t, response);
                // Clearing connecting lets a later connect retry. If the handshake itself failed,
                // onOpen never ran, so socket is still null and only the listener call and
                // heartbeat cleanup take effect.
                connecting = false;

                // Timeouts and unknown hosts log only their message; every other throwable also
                // prints its stack trace.
                if (t instanceof SocketTimeoutException) {
                    LogEx.getDefault().e(t.getMessage());
                } else if (t instanceof UnknownHostException) {
                    LogEx.getDefault().e(t.getMessage());
                } else {
                    t.printStackTrace();
                    LogEx.getDefault().e(t.getMessage());
                }
                if (listener != null) {
                    // The listener gets UNKNOW_ERROR whatever the cause of the failure.
                    listener.onClosed(ZTCloseWebSocketType.UNKNOW_ERROR);
                }
                if (socket != null) {
                    socket.close(ZTCloseWebSocketType.UNKNOW_ERROR, null);
                    socket = null;
                    connected = false;
                }
                stopHeartBeat();

            }
        });
    }

    private void send(ByteString byteString) {
        // Read once: a failure on the socket thread may clear it after the connected check.
        WebSocket webSocket = socket;
        if (webSocket != null) webSocket.send(byteString);
    }

    /**
     * Unlike getInstance, this never creates a manager: it returns null before the first
     * getInstance and after close.
     */
    public static WebSocketManager getInstanceOrNull() {
        if (instance != null)
            return instance;
        else
            LogEx.getDefault().w("WebSocketManager is not initializied");
        return null;
    }

    /**
     * @param operationName message flow pass some point to print logs
     */
    public void sendMessage(byte type, byte[] content, String operationName) {
        // The frame is one type byte followed by the payload. For example, type 3 with a 4-byte
        // payload gives a 5-byte array that starts with 3.
        byte[] indata = new byte[1];
        indata[0] = type;
        ByteBuffer allocate = ByteBuffer.allocate(indata.length + content.length);
        allocate.put(indata);
        allocate.put(content);
        // The buffer was allocated at exactly the frame length, so array() returns the whole
        // frame. Calling flip through Buffer avoids linking to the ByteBuffer override that newer
        // JDKs declare.
        byte[] array = (byte[]) ((Buffer) allocate).flip().array();
        sendBytes(array, operationName);
        ((Buffer) allocate).clear();
    }

    /**
     * @param operationName message flow pass some point to print logs
     */
    private void sendBytes(byte[] bytes, String operationName) {
        // While connected is false the frame is dropped with only a warning naming operationName;
        // a heartbeat tick that lands after the socket drops is dropped the same way.
        if (!connected) {
            LogEx.getDefault().w("connect failed " + operationName);
            return;
        }
        send(ByteString.of(bytes));
    }

    private void startHeartBeat() {
        // The builder has no fields set, so each tick sends the same empty HeartBeat payload under
        // the ping message id.
        final Message.HeartBeat.Builder builder = Message.HeartBeat.newBuilder();
        final Message.MessageId msgId = Message.MessageId.MsgUserPing;
        // The timer and task are built once. close(), a close from the server or a failure nulls
        // both so the next open builds new ones.
        if (heartBeatTimer == null) {
            heartBeatTimer = new Timer();
            heartBeatTask = new TimerTask() {
                @Override
                public void run() {
                    sendMessage((byte) msgId.getNumber(), builder.build().toByteArray(), "sendHeartBeat");
                }

            };
        }
        // The first beat runs at once, then one every 6000 ms. A TimerTask can be scheduled only
        // once, so stopHeartBeat must run before the next start, or Timer throws
        // IllegalStateException.
        heartBeatTimer.schedule(heartBeatTask, 0, 6 * 1000);
    }

    /** Cancels the timer and its task; neither can be scheduled again. */
    private void stopHeartBeat() {
        if (heartBeatTimer != null) {
            heartBeatTimer.cancel();
            heartBeatTimer = null;
        }
        if (heartBeatTask != null) {
            heartBeatTask.cancel();
            heartBeatTask = null;
        }
    }

    private void sendLogin() {
        Configuration configureInfo = GlobalValue.getInstance().getConfigureInfo();
        // Without a configuration no login is sent, but the socket stays open and the heartbeat
        // still starts.
        if (configureInfo == null)
            return;
        String sourceInfo = DeviceUtil.getSourceInfoJson();

        Message.SendMessage message = Message.SendMessage.newBuilder()
                .setAppKey(configureInfo.getAppKey())
                .setChatType(0)
                .setFrom(configureInfo.getImId())
                .setTo("0")
                .setMsgType(MessageType.MSG_TYPE_SEND_FROM_VALUE)
                .setContent(sourceInfo)
                .setSourceType(configureInfo.getSourceType())
                .setCreateTime((int) (System.currentTimeMillis() / 1000)).build();
        // The empty operationName means a dropped login logs only "connect failed".
        sendMessage((byte) Message.MessageId.MsgTypeSendReq_VALUE, message.toByteArray(), "");
    }


    public void release() {
        // The listener is cleared first, so the close callback that follows reports nothing
        // upward.
        setListener(null);
        close(ZTCloseWebSocketType.UNKNOW_ERROR);
    }

    public void close(int code) {
        stopHeartBeat();
        if (socket != null) {
            socket.close(code, null);
            socket = null;
        }
        // The OkHttp callbacks still point at this old object, whose socket is already null, so
        // they neither close it twice nor touch connected.
        instance = null;
        connected = false;
        // Also resets the conversation type in GlobalValue, so closing the socket ends the current
        // conversation state.
        GlobalValue.getInstance().setCurConversationType(-1);

    }

    /**
     * Reads the static flag, so it answers even when no manager exists, and reports false after
     * close.
     */
    public static boolean isConnected() {
        return connected;
    }

}
