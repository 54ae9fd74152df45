/*
 * Runs the IM core's public calls as an app makes them, against a local ImBackend that has an
 * agent, a robot and a navigation channel. Each test starts that backend and puts its config URL
 * in the "im.config.url" property before ZTIMCore.init. Teardown logs out, then shuts the backend
 * down. Results are checked on two sides: in the core's singletons (GlobalValue, TraceHistory) and
 * in what the backend recorded for each visitor. open() configures a visitor and starts the
 * service with the shared subscriber. Recorders.await runs the main looper while work finishes on
 * other threads.
 */
package net.branovio.im.core;

import static net.branovio.im.core.Recorders.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;



import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.util.List;

import net.branovio.im.backend.ImBackend;
import net.branovio.im.core.api.ConversationManager;
import net.branovio.im.core.api.ZTIMCore;
import net.branovio.im.core.base.GlobalValue;
import net.branovio.im.core.bean.msg.HistoryMessageInfo;
import net.branovio.im.core.helper.TraceHistory;
import net.branovio.im.core.utils.LogEx;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Okio;

/**
 * The IM core's jobs, called through ZTIMCore and ConversationManager as an app calls them,
 * against the IM backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ImCoreJobsTest {
    private ImBackend backend;
    /**
     * JUnit 4 makes a new test instance for each test method, so these lists start empty in every
     * test. open() still clears the logic list because some tests open twice.
     */
    private final Recorders.Subscriber subscriber = new Recorders.Subscriber();

    @Before
    public void startBackend() throws Exception {
        backend = new ImBackend().start();
        backend.addChannel("ch-agent", ImBackend.Setup.AGENT);
        backend.addChannel("ch-robot", ImBackend.Setup.ROBOT);
        backend.addChannel("ch-navi", ImBackend.Setup.NAVIGATION);
        System.setProperty("im.config.url", backend.configUrl());
        ZTIMCore.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() throws Exception {
        // Logging out first clears the stored IM id (the last test shows this), so the next test's
        // configuration starts without one.
        ZTIMCore.logout();
        backend.shutdown();
    }

    @Test
    public void configurationSessionChatAndServerEnd() throws Exception {
        // With an unknown channel key the core only logs an error. The test waits for that log
        // line, then checks that the backend made no visitor and the core stored no IM id.
        ZTIMCore.setConfiguration("no-such-channel", "t0", "", "Nobody");
        await(() -> logged("current channel key is not correct ！"));
        assertNull(backend.visitor("t0"));
        assertNull(GlobalValue.getInstance().getConfigureInfo().getImId());

        open("ch-agent", "tA");
        assertEquals(backend.visitor("tA").imId(), GlobalValue.getInstance().getConfigureInfo().getImId());
        assertEquals("Ann", backend.visitor("tA").userName());
        // open() waits for the IP location, so it is already set by the time configuration is
        // done.
        assertEquals("本机 127.0.0.1", GlobalValue.getInstance().getIpLocation());
        await(() -> backend.visitor("tA").heartbeats() > 0);
        // Logic messages are recorded as "type:content". On the agent channel the first one, sent
        // when the service starts, begins with "2".
        assertEquals("2", subscriber.logic.get(0).substring(0, 1));

        Recorders.Callback sent = new Recorders.Callback();
        ZTIMCore.getConversationManager().sendTextMessage("你好", sent);
        await(() -> sent.successes >= 1);
        // The backend records chat lines as "visitor <type>:<content>". A plain text message has
        // type 0.
        assertEquals("[visitor 0:你好]", backend.visitor("tA").session().chat().toString());

        long id = backend.push("tA", 0, "您好，请讲");
        // Waits for two things: the subscriber's chat callback, and the backend marking this
        // pushed message id as delivered.
        await(() -> subscriber.chat.size() == 1 && backend.delivered(id));
        assertEquals("您好，请讲", subscriber.chat.get(0).getContent());
        assertTrue(subscriber.chat.get(0).getAvatarUrl().endsWith(".png"));

        backend.endSession("tA");
        // When the server ends the session, the subscriber gets onDisconnected with code 3002.
        await(() -> subscriber.closed.contains(3002));
        ZTIMCore.closeService();
        await(() -> !backend.visitor("tA").connected());
    }

    @Test
    public void historyByOffsetThenByPageThenNoMoreData() throws Exception {
        open("ch-agent", "tH");
        // Thirteen old messages go into a session that is then ended. startService opens a second
        // session. Logic reaches 2: one entry from open() and one from the restart.
        for (int i = 1; i <= 13; i++) backend.push("tH", 0, "old " + i);
        backend.endSession("tH");
        await(() -> subscriber.closed.contains(3002));
        ZTIMCore.startService();
        await(() -> subscriber.logic.size() == 2);
        Recorders.Callback sent = new Recorders.Callback();
        ZTIMCore.getConversationManager().sendTextMessage("new 1", sent);
        ZTIMCore.getConversationManager().sendTextMessage("new 2", sent);
        await(() -> sent.successes >= 2);

        ConversationManager manager = ZTIMCore.getConversationManager();
        Recorders.Callback history = new Recorders.Callback();
        // A null argument asks for the current session. totalNum is 2 (the two new sends), and the
        // newest one comes first with isSend true.
        manager.getHistoryMsgList(null, history);
        await(() -> subscriber.history.size() == 1);
        HistoryMessageInfo current = subscriber.history.get(0);
        assertEquals(2, current.getTotalNum());
        assertEquals("new 2", current.getData().get(0).getContent());
        assertTrue(current.getData().get(0).isSend());

        // Passing the current page back returns the previous session. Its first page holds 10
        // messages, newest first, so "old 13" is at index 0.
        manager.getHistoryMsgList(current, history);
        await(() -> subscriber.history.size() == 2);
        HistoryMessageInfo page1 = subscriber.history.get(1);
        assertEquals(10, page1.getData().size());
        assertEquals("old 13", page1.getData().get(0).getContent());

        // getMoreMsg returns the remaining 13 − 10 = 3 messages, still newest first, so "old 1" is
        // at index 2.
        manager.getMoreMsg(false, page1, history);
        await(() -> subscriber.history.size() == 3);
        assertEquals("old 1", subscriber.history.get(2).getData().get(2).getContent());
        manager.getHistoryMsgList(subscriber.history.get(2), history);
        // The request past the last page fails with 10001. It is checked without await, so this
        // error reaches onError during the call itself.
        assertEquals("[10001]", history.errors.toString());
    }

    @Test
    public void uploadsFormsChoicesTypingAndTraces() throws Exception {
        // This trace is recorded before any visitor exists. The backend gets it once the session
        // opens.
        ZTIMCore.userTrackHistory("商品页", false);
        open("ch-robot", "tR");
        await(() -> backend.visitor("tR").session().traces().size() == 1);
        assertTrue(backend.visitor("tR").session().traces().get(0).contains("商品页"));
        // Sent traces are dropped once the backend answers.
        await(() -> TraceHistory.getInstance().getTraceList().isEmpty());
        ZTIMCore.userTrackHistory("订单页", true);
        await(() -> backend.visitor("tR").session().traces().size() == 2);

        ConversationManager manager = ZTIMCore.getConversationManager();
        // One temp file holding "jpeg bytes" is used both as the picture and as the voice
        // recording.
        File picture = File.createTempFile("pic", ".jpg");
        Okio.buffer(Okio.sink(picture)).writeUtf8("jpeg bytes").close();
        Recorders.Callback sent = new Recorders.Callback();
        manager.sendPicMessage(picture.getPath(), sent);
        manager.sendAudioMessage(picture.getPath(), 7, sent);
        manager.sendFileMessage("http://files.example/a.pdf,a.pdf", sent);
        await(() -> sent.successes >= 3);
        List<String> chat = backend.visitor("tR").session().chat();
        // The file message is a "url,name" string of type 4 and needs no upload. That is why it is
        // the first line the backend records.
        assertEquals("visitor 4:http://files.example/a.pdf,a.pdf", chat.get(0));
        // The picture (type 2) and the audio (type 5) are found by prefix, because their order
        // depends on when each upload finishes.
        String pic = line(chat, "visitor 2:"), audio = line(chat, "visitor 5:");
        String location = pic.substring("visitor 2:".length());
        assertTrue(location, location.startsWith("http://127.0.0.1:") && location.endsWith(".jpg"));
        // Downloads the picture from the backend to prove the uploaded bytes arrived unchanged.
        assertEquals("jpeg bytes", new OkHttpClient().newCall(new Request.Builder().url(location).build()).execute().body().string());
        // The duration of 7 passed to sendAudioMessage shows up as "(7s)".
        assertTrue(audio, audio.endsWith(".m4a (7s)"));

        // Switching to an agent adds one logic message, taking logic to 2, and the backend assigns
        // "人工客服".
        manager.switchToAgent(sent);
        await(() -> subscriber.logic.size() == 2);
        assertEquals("人工客服", backend.visitor("tR").session().agentName());
        manager.sendCurInputText("访客正在输入：在吗");
        manager.feedback("13800138000", "a@b.cn", "请回电", sent);
        // Five successes are three sends, the switch and the feedback. sendCurInputText takes no
        // callback, so it is checked through the backend's typing record.
        await(() -> sent.successes >= 5 && backend.visitor("tR").session().typing() != null);
        assertEquals("访客正在输入：在吗", backend.visitor("tR").session().typing());
        assertTrue(backend.visitor("tR").session().form().contains("13800138000"));
        // Closing the service lets the same test open a second visitor on the navigation channel.
        ZTIMCore.closeService();

        open("ch-navi", "tN");
        // On the navigation channel the first logic message has type 5. Choosing "2" then routes
        // the visitor to "售后服务客服".
        assertTrue(subscriber.logic.get(0).startsWith("5:"));
        manager.chooseNavigation("2");
        await(() -> subscriber.logic.size() == 2);
        assertEquals("售后服务客服", backend.visitor("tN").session().agentName());
    }

    @Test
    public void unreadCountClearCacheAndLogout() throws Exception {
        open("ch-agent", "tU");
        // Without a subscriber, each pushed message counts as unread, including the picture of
        // type 2, so the count reaches 3.
        ZTIMCore.getConversationManager().unsubscribe();
        backend.push("tU", 0, "one");
        backend.push("tU", 2, "http://p/1.jpg");
        long last = backend.push("tU", 0, "three");
        await(() -> backend.delivered(last));
        assertEquals(3, ZTIMCore.getUnreadCount());
        // Subscribing resets the unread count to 0.
        ZTIMCore.getConversationManager().subscribe(subscriber);
        assertEquals(0, ZTIMCore.getUnreadCount());

        ZTIMCore.getConversationManager().unsubscribe();
        long next = backend.push("tU", 0, "four");
        await(() -> backend.delivered(next));
        // A trace is added here so the test can show that clearCache also empties TraceHistory.
        ZTIMCore.userTrackHistory("首页", false);
        assertEquals(1, ZTIMCore.getUnreadCount());
        ZTIMCore.clearCache();
        assertEquals(0, ZTIMCore.getUnreadCount());
        assertTrue(TraceHistory.getInstance().getTraceList().isEmpty());

        // Logout clears the IM id, sets the conversation type to -1 and disconnects from the
        // backend.
        ZTIMCore.logout();
        assertNull(GlobalValue.getInstance().getConfigureInfo().getImId());
        assertEquals(-1, GlobalValue.getInstance().getCurConversationType());
        await(() -> !backend.visitor("tU").connected());
    }

    @Test
    public void offlineConfigurationAndFailedUploadsStoreAndSendNothing() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, setConfiguration only logs "Network is not available" and never
        // contacts the backend.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ZTIMCore.setConfiguration("ch-agent", "tF", "", "Ann");
        await(() -> logged("Network is not available"));
        assertNull(backend.visitor("tF"));
        assertNull(GlobalValue.getInstance().getConfigureInfo().getImId());
        // Restores a connected Wi-Fi network before the visitor is opened for real.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        open("ch-agent", "tF");
        // Uploads run one after another: once the voice is sent, the missing picture has failed.
        File voice = File.createTempFile("voice", ".m4a");
        Recorders.Callback sent = new Recorders.Callback();
        // The picture path does not exist. The voice file exists but is empty. Only one chat line,
        // of type 5, reaches the backend.
        ZTIMCore.getConversationManager().sendPicMessage("/no/such/picture.jpg", sent);
        ZTIMCore.getConversationManager().sendAudioMessage(voice.getPath(), 2, sent);
        await(() -> backend.visitor("tF").session().chat().size() == 1);
        assertTrue(backend.visitor("tF").session().chat().get(0).startsWith("visitor 5:"));
    }

    /** Configures a visitor on a channel and starts the service with this test's subscriber. */
    private void open(String channel, String tid) throws Exception {
        // Clearing logic first makes the wait for size 1 see only this start's message.
        subscriber.logic.clear();
        ZTIMCore.setConfiguration(channel, tid, "http://avatars.example/" + tid + ".png", "Ann");
        // The configuration is ready when three things hold: the backend knows the visitor, the IP
        // location is set, and the core's IM id equals the backend's.
        await(() -> backend.visitor(tid) != null && GlobalValue.getInstance().getIpLocation() != null
                && backend.visitor(tid).imId().equals(GlobalValue.getInstance().getConfigureInfo().getImId()));
        // Subscribing before startService makes sure the first logic message is not missed.
        ZTIMCore.getConversationManager().subscribe(subscriber);
        ZTIMCore.startService();
        await(() -> subscriber.logic.size() == 1);
    }

    /**
     * Returns the first line that starts with the prefix. Otherwise it fails the test and lists
     * every line it searched.
     */
    private static String line(List<String> lines, String prefix) {
        for (String line : lines) {
            if (line.startsWith(prefix)) return line;
        }
        throw new AssertionError(prefix + " not in " + lines);
    }

    /**
     * Needs an exact message match among Robolectric's captured logs under LogEx.TAG.
     */
    static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LogEx.TAG)) {
            if (item.msg.equals(message)) return true;
        }
        return false;
    }
}
