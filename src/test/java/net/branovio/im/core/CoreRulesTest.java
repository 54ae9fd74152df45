/*
 * Tests the IM core's JSON helpers, history paging, incoming frame dispatch and WebSocket framing
 * without its backend. Each test starts from a configuration with imId v1 on the GlobalValue
 * singleton and from a cleared log, because lastRequest and lastSequence read requests and
 * sequences back from lines logged under LogEx.TAG. A frame is one leading byte followed by a
 * protobuf SendMessage or MessageReply, built here by frame and prefix. Incoming frames go to
 * ConversationSocketHandler.onBinary and land on a Recorders.Subscriber; outgoing ones are read
 * from MockWebServer WebSocket listeners into queues, and socket tests release or log out in
 * finally.
 */
package net.branovio.im.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.branovio.im.core.api.ConversationManager;
import net.branovio.im.core.api.ZTIMCore;
import net.branovio.im.core.base.GlobalValue;
import net.branovio.im.core.bean.Message;
import net.branovio.im.core.bean.config.Configuration;
import net.branovio.im.core.bean.msg.HistoryMessageInfo;
import net.branovio.im.core.helper.conversation.ConversationSocketHandler;
import net.branovio.im.core.helper.conversation.MessageCallback;
import net.branovio.im.core.helper.socket.SocketListener;
import net.branovio.im.core.helper.socket.WebSocketManager;
import net.branovio.im.core.utils.JsonUtil;
import net.branovio.im.core.utils.LogEx;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.ByteString;

/**
 * The IM core's own rules, without the IM backend: the JSON envelope, the history request
 * choice, the dispatch of incoming frames and the type byte framing of outgoing ones.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Before
    public void configure() {
        GlobalValue.getInstance().setConfigureInfo(JsonUtil.getEntity("{\"imId\":\"v1\",\"appKey\":\"k\","
                + "\"sourceType\":4,\"channelConfig\":{\"id\":\"3\",\"source_name\":\"app\",\"ip\":\"10.0.0.8\"}}",
                Configuration.class));
        // Clearing the log keeps earlier tests' lines from being read as this test's requests or
        // sequences.
        ShadowLog.clear();
    }

    @Test
    public void envelopeMembersAndBadInput() {
        String envelope = "{\"code\":0,\"data\":{\"imId\":\"u7\",\"sourceType\":4},"
                + "\"content\":\"{\\\"address\\\":\\\"Shanghai\\\"}\"}";
        // getData returns the data object as JSON text, which getEntity then maps to
        // Configuration.
        Configuration configuration = JsonUtil.getEntity(JsonUtil.getData(envelope), Configuration.class);
        assertEquals("u7", configuration.getImId());
        assertEquals(4, configuration.getSourceType());
        // getContent returns the value of the content string, without its escaping.
        assertEquals("{\"address\":\"Shanghai\"}", JsonUtil.getContent(envelope));
        // A non-zero code, text that is not JSON, an empty string and broken JSON all give null
        // instead of throwing.
        assertNull(JsonUtil.getData("{\"code\":1}"));
        assertNull(JsonUtil.getData("not json"));
        assertNull(JsonUtil.getEntity("", Configuration.class));
        assertNull(JsonUtil.getEntity("{broken", Configuration.class));
    }

    @Test
    public void historyRequestsChooseOffsetThenPageThenNoMoreData() {
        ConversationManager manager = ConversationManager.getInstance();
        Recorders.Callback callback = new Recorders.Callback();

        manager.getHistoryMsgList(null, callback);
        // With no page info the request asks for 10 messages from offset 0 with queryFlag 0.
        assertTrue(lastRequest(), lastRequest().contains("\"queryFlag\":0,\"num\":10,\"startNum\":0"));

        manager.getHistoryMsgList(page(10, 25, 0, 0), callback);
        // endNum 10 of 25 leaves offsets to read, so the next request starts at offset 10.
        assertTrue(lastRequest(), lastRequest().contains("\"queryFlag\":0,\"num\":10,\"startNum\":10"));

        manager.getHistoryMsgList(page(25, 25, 1, 3), callback);
        // endNum 25 equals totalNum, so offsets are used up; page 1 of 3 leaves pages, so it
        // switches to queryFlag 1 and asks for pageNum 2.
        assertTrue(lastRequest(), lastRequest().contains("\"queryFlag\":1,\"num\":10,\"startNum\":0,\"pageNum\":2"));
        assertTrue(callback.errors.isEmpty());

        manager.getHistoryMsgList(page(25, 25, 3, 3), callback);
        manager.getMoreMsg(false, page(25, 25, 3, 3), callback);
        manager.getMoreMsg(true, page(0, 0, 1, 1), callback);
        // Page 3 of 3 with every offset read, twice, and an empty page 1 of 1, each report an
        // error; the first is NO_MORE_DATA.
        assertEquals(3, callback.errors.size());
        assertEquals(MessageCallback.NO_MORE_DATA, (int) callback.errors.get(0));

        // In the chat, a page with messages still asks for the next page.
        manager.getMoreMsg(true, page(5, 5, 1, 1), callback);
        // endNum 5 equals a total of 5 on page 1 of 1, yet with the chat flag set and messages
        // present it asks for pageNum 2 instead of reporting an error.
        assertTrue(lastRequest(), lastRequest().contains("\"queryFlag\":1,\"num\":10,\"startNum\":0,\"pageNum\":2"));
        assertEquals(3, callback.errors.size());
    }

    @Test
    public void incomingFramesReachTheSubscriber() throws Exception {
        ConversationSocketHandler manager = ConversationSocketHandler.getInstance();
        Recorders.Subscriber subscriber = new Recorders.Subscriber();
        manager.setSubscriber(subscriber);

        manager.onBinary(frame(8, 229, "busy"));
        manager.onBinary(frame(8, 227, "{\"num\":2}"));
        manager.onBinary(frame(8, 214, "{\"navText\":\"pick\"}"));
        manager.onBinary(frame(8, 215, "{}"));
        manager.onBinary(frame(8, 222, "{\"imId\":\"a9\",\"agentAvatar\":\"http://a/1.png\"}"));
        // Each of these types reaches the logic list in arrival order, recorded as a code and its
        // content; the code each type gets is the one in the expected string.
        assertEquals("[0:busy, 1:{\"num\":2}, 5:{\"navText\":\"pick\"}, 3:{}, 2:{\"imId\":\"a9\",\"agentAvatar\":\"http://a/1.png\"}]",
                subscriber.logic.toString());
        // The type 222 frame also stores the agent in GlobalValue.
        assertEquals("a9", GlobalValue.getInstance().getAgentInfo().getImId());

        manager.onBinary(frame(8, 0, "hello"));
        manager.onBinary(frame(8, 204, "no reply"));
        assertEquals(2, subscriber.chat.size());
        assertEquals("hello", subscriber.chat.get(0).getContent());
        // The chat message carries the agent avatar saved from the earlier 222 frame.
        assertEquals("http://a/1.png", subscriber.chat.get(0).getAvatarUrl());
        // The type 204 frame reaches chat as a message of type 6.
        assertEquals(6, subscriber.chat.get(1).getType());

        manager.onBinary(frame(8, 216, "{\"totalNum\":12,\"data\":[{\"content\":\"old\",\"sender\":true}]}"));
        assertEquals(12, subscriber.history.get(0).getTotalNum());
        // The type 216 frame goes to the history list with its totalNum and data.
        assertTrue(subscriber.history.get(0).getData().get(0).isSend());

        // A reply settles the callback kept under its sequence; other ids change nothing.
        Recorders.Callback callback = new Recorders.Callback();
        manager.sendMessage("0", 0, 105, "form", callback);
        // sendMessage logs the sequence it keeps the callback under, and the reply below is built
        // with that sequence.
        long sequence = lastSequence();
        manager.onBinary(ByteString.of(prefix(7, Message.MessageReply.newBuilder().setSequence(sequence).build().toByteArray())));
        // A reply after leading byte 7 does not settle the callback.
        assertEquals(0, callback.successes);
        manager.onBinary(ByteString.of(prefix(5, Message.MessageReply.newBuilder().setSequence(sequence).build().toByteArray())));
        // After leading byte 5 it does, once.
        assertEquals(1, callback.successes);
        // Replies add nothing to logic or chat, which still hold 5 and 2.
        assertEquals(7, subscriber.logic.size() + subscriber.chat.size());
    }

    @Test
    public void outgoingFramesStartWithTheirTypeByte() throws Exception {
        final LinkedBlockingQueue<ByteString> received = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        // The only response upgrades to a WebSocket that queues each binary frame.
        server.enqueue(socket(received));
        server.start();
        WebSocketManager socket = WebSocketManager.getInstance();
        try {
            // The ws URL comes from the http one by replacing the scheme prefix.
            socket.connect(server.url("/ws").toString().replace("http", "ws"));
            ByteString login = received.poll(10, TimeUnit.SECONDS);
            // On connect the manager first logs in: leading byte 4, then a SendMessage of type 118
            // from the configured imId.
            assertEquals(4, login.getByte(0));
            Message.SendMessage message = Message.SendMessage.parseFrom(login.substring(1).toByteArray());
            assertEquals(118, message.getMsgType());
            assertEquals("v1", message.getFrom());
            ByteString ping = received.poll(10, TimeUnit.SECONDS);
            // The next frame is the single byte 9, with no body.
            assertEquals(ByteString.of((byte) 9), ping);

            socket.sendMessage((byte) 6, new byte[]{1, 2, 3}, "test");
            // sendMessage writes the type byte and then the payload unchanged.
            assertEquals(ByteString.of((byte) 6, (byte) 1, (byte) 2, (byte) 3), received.poll(10, TimeUnit.SECONDS));
        } finally {
            socket.release();
            server.shutdown();
        }
    }

    @Test
    public void aConfigurationWithoutChannelSettingsStillLocatesAndLogsIn() throws Exception {
        final LinkedBlockingQueue<ByteString> received = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        // Started before anything is enqueued because the first body holds the server's own URLs;
        // responses then go out as configuration, IP location and socket, in that order.
        server.start();
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"imId\":\"v2\",\"appKey\":\"k\",\"sourceType\":4,"
                + "\"ws\":\"" + server.url("/ws").toString().replace("http", "ws") + "\",\"ipUrl\":\"" + server.url("/ip") + "\"}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"content\":{\"address\":\"未知\"}}"));
        server.enqueue(socket(received));
        // Points the configuration request at this server.
        System.setProperty("im.config.url", server.url("/config").toString());
        ZTIMCore.init(RuntimeEnvironment.getApplication());
        try {
            ZTIMCore.setConfiguration("ch", "t1", "", "Ann");
            // setConfiguration fetches the configuration, whose ipUrl then gives the IP location;
            // this waits until the location is stored.
            Recorders.await(() -> "未知".equals(GlobalValue.getInstance().getIpLocation()));
            ZTIMCore.startService();
            ByteString login = received.poll(10, TimeUnit.SECONDS);
            // startService connects to the configuration's ws URL and logs in with type 118.
            assertEquals(118, Message.SendMessage.parseFrom(login.substring(1).toByteArray()).getMsgType());
        } finally {
            // Logout and shutdown run even if an assertion fails.
            ZTIMCore.logout();
            server.shutdown();
        }
    }

    @Test
    public void aClosedConnectionEndsAndLeavesTheNextOneOpen() throws Exception {
        final LinkedBlockingQueue<ByteString> secondFrames = new LinkedBlockingQueue<>(), thirdFrames = new LinkedBlockingQueue<>();
        // Close codes reported to the listener, from the socket threads, hence the synchronized
        // list.
        final List<Integer> closed = Collections.synchronizedList(new ArrayList<Integer>());
        MockWebServer server = new MockWebServer();
        // The server ends the first connection itself.
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // The server closes with 1000 as soon as the socket opens.
                webSocket.close(1000, null);
            }
        }));
        // The app closes the second; the server answers that close once the third has logged in.
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                secondFrames.add(bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                try {
                    // poll blocks this server thread up to 10 s and takes the third connection's
                    // first frame out of its queue, so later checks only see frames sent after it.
                    thirdFrames.poll(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                webSocket.close(code, null);
            }
        }));
        server.enqueue(socket(thirdFrames));
        server.start();
        String url = server.url("/ws").toString().replace("http", "ws");
        WebSocketManager first = WebSocketManager.getInstance();
        // The listener is set on this instance, which later reports both close codes.
        first.setListener(new SocketListener() {
            @Override
            public void onText(String message) {
            }

            @Override
            public void onBinary(ByteString data) {
            }

            @Override
            public void onClosed(int code) {
                closed.add(code);
            }
        });
        // third stays null if an earlier step throws, hence the null check in finally.
        WebSocketManager third = null;
        try {
            first.connect(url);
            // The server's close of the first connection is reported as 1000.
            Recorders.await(() -> closed.contains(1000));
            first.connect(url);
            // Connecting again on the same instance opens the second connection, whose first frame
            // carries the login byte 4.
            assertEquals(4, secondFrames.poll(10, TimeUnit.SECONDS).getByte(0));
            // The app closes with 3000, and the server holds its answer.
            first.close(3000);
            third = WebSocketManager.getInstance();
            third.connect(url);
            // A new connection is made while the second is still closing; the 3000 close is
            // reported once the server answers it.
            Recorders.await(() -> closed.contains(3000));
            third.sendMessage((byte) 6, new byte[]{1}, "test");
            // After the old close is reported, the third connection still carries frames.
            Recorders.await(() -> thirdFrames.contains(ByteString.of((byte) 6, (byte) 1)));
        } finally {
            if (third != null) third.release();
            server.shutdown();
        }
    }

    /** A WebSocket whose server side keeps what it receives and answers a close. */
    private static MockResponse socket(final LinkedBlockingQueue<ByteString> received) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                received.add(bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Answering with the same code lets the client's close complete.
                webSocket.close(code, null);
            }
        });
    }

    /**
     * Builds the paging state that getHistoryMsgList and getMoreMsg choose from.
     */
    private static HistoryMessageInfo page(int endNum, int totalNum, int pageNum, int totalPageNum) {
        HistoryMessageInfo info = new HistoryMessageInfo();
        info.setEndNum(endNum);
        info.setTotalNum(totalNum);
        info.setPageNum(pageNum);
        info.setTotalPageNum(totalPageNum);
        return info;
    }

    private static ByteString frame(int id, int type, String content) {
        Message.SendMessage message = Message.SendMessage.newBuilder().setMsgType(type).setContent(content)
                .setFrom("agent").setTo("v1").setId(type).build();
        return ByteString.of(prefix(id, message.toByteArray()));
    }

    private static byte[] prefix(int id, byte[] data) {
        byte[] frame = new byte[data.length + 1];
        // The id is cast to byte, so only its low 8 bits are kept.
        frame[0] = (byte) id;
        System.arraycopy(data, 0, frame, 1, data.length);
        return frame;
    }

    private static String lastRequest() {
        String last = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LogEx.TAG)) {
            // Keeps the last logged line that starts like a JSON request with userid, or null if
            // there is none.
            if (item.msg.startsWith("{\"userid\"")) last = item.msg;
        }
        return last;
    }

    /** The sequence under which the core kept the last callback. */
    private static long lastSequence() {
        String last = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LogEx.TAG)) {
            if (item.msg.startsWith("发送  request seq : --> ")) last = item.msg;
        }
        // The sequence is the text after the last space of the last send line; at least one such
        // line must have been logged.
        return Long.parseLong(last.substring(last.lastIndexOf(' ') + 1));
    }
}
