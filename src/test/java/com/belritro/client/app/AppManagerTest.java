/*
 * Drives the AppManager native module the way JavaScript does, against a local MockWebServer, and
 * reads its answers from callbacks and from the device events that HostCalls.events collects.
 * Before each test the server is started and external storage is marked mounted, and the module is
 * then taken from the host; after each test the server is shut down. Downloads end later than
 * their call, so the private await helper polls the recorded events until one carries the status
 * it expects. checkFile reads checkFileExits through a one-slot array, so it only sees answers
 * given before that call returns.
 */
package com.belritro.client.app;

import static com.belritro.client.HostCalls.events;
import static com.belritro.client.HostCalls.map;
import static com.belritro.client.HostCalls.module;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.facebook.react.bridge.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.branovio.im.core.Recorders;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** AppManager as JavaScript calls it, as the host made it at the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
    /**
     * Responses are handed out in the order they are enqueued, whatever path is requested, so the
     * order of downloadFile calls decides which response each one gets.
     */
    private final MockWebServer server = new MockWebServer();
    private AppManager manager;

    @Before
    public void create() throws Exception {
        server.start();
        // As on a phone, shared storage is there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // This is the instance the host registered at start, not a new one.
        manager = module("AppManager");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void versionsAnswerTheManifest() {
        final List<Object> answers = new ArrayList<>();
        Callback callback = new Callback() {
            @Override
            public void invoke(Object... args) {
                answers.add(args[0]);
            }
        };
        manager.getVersionName(callback);
        manager.getVersionCode(callback);
        // Both callbacks pass their answer as the first argument; the list prints as the name and
        // then the code.
        assertEquals("[1.0, 1]", answers.toString());
    }

    @Test
    public void downloadReportsProgressAndEndThenInstalls() throws Exception {
        byte[] apk = new byte[25000];
        // Byte i holds i cast to byte, so the content repeats every 256 bytes; only the length is
        // checked later.
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        server.enqueue(new MockResponse().setResponseCode(404));
        // The first download gets 25000 bytes, the second a 404, and the third the same bytes in
        // 4096-byte chunks with no Content-Length: six full chunks of 24576 bytes, then 424.
        server.enqueue(new MockResponse().setChunkedBody(new Buffer().write(apk), 4096));
        assertEquals(0, checkFile("update.apk"));

        manager.downloadFile(server.url("/update.apk").toString(), "update.apk", "onUpdate");
        // Waits for the end status 2.0; the progress events before it carry status 1.
        List<Object> events = await("onUpdate", 2.0);
        Map<String, Object> first = map(events.get(0)), end = map(events.get(events.size() - 1));
        assertEquals(1, first.get("status"));
        assertEquals(25000.0, first.get("total"));
        // The first progress event already counts more than 10000 of the 25000 bytes, so progress
        // is not sent for every small read.
        assertTrue((Double) first.get("readSize") > 10000);
        String path = (String) end.get("file");
        // The file lands in SeamsClient/file under shared storage, which is why create marks
        // storage as mounted.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "SeamsClient/file/update.apk").getPath(), path);
        assertEquals(25000, new File(path).length());
        assertEquals(1, checkFile("update.apk"));

        manager.downloadFile(server.url("/missing.apk").toString(), "missing.apk", "onMissing");
        // The 404 download ends with status -1, and that is its first event.
        assertEquals(-1, map(await("onMissing", -1).get(0)).get("status"));
        // A server that sends no length.
        manager.downloadFile(server.url("/chunked.apk").toString(), "chunked.apk", "onChunked");
        await("onChunked", 2.0);
        assertEquals(25000, new File(FileUtils.getFilePath(), "chunked.apk").length());

        // installVersion takes the file name, not the path, and starts an ACTION_VIEW for the file
        // Uri with the APK MIME type.
        manager.installVersion("update.apk");
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(new File(path)), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void cancelStopsTheRunningAndTheQueuedDownloads() throws Exception {
        for (int i = 0; i < 6; i++) {
            // Each 30000-byte body is throttled to 5000 bytes per 200 ms, which takes about 1.2 s,
            // so the downloads are still running when cancel comes.
            server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[30000])).throttleBody(5000, 200, TimeUnit.MILLISECONDS));
        }
        for (int i = 0; i < 6; i++) {
            manager.downloadFile(server.url("/part" + i).toString(), "part" + i, "part" + i);
        }
        // Status 1 means the first download is running.
        await("part0", 1);
        manager.cancel();
        // The five running ones end with -1 and leave no file.
        for (int i = 0; i < 5; i++) {
            for (Object event : await("part" + i, -1)) {
                // Status 2 is the end of a complete download and must never appear after cancel.
                assertTrue(event.toString(), ((Number) map(event).get("status")).intValue() != 2);
            }
            assertEquals(0, checkFile("part" + i));
        }
        // The sixth, never started, would have begun as a running one ended.
        Thread.sleep(2000);
        assertEquals(0, events("part5").size());
        assertEquals(0, checkFile("part5"));
    }

    private int checkFile(String name) {
        // If the callback has not run by the time checkFileExits returns, the helper gives -9.
        final int[] answer = {-9};
        manager.checkFileExits(name, new Callback() {
            @Override
            public void invoke(Object... args) {
                answer[0] = (Integer) args[0];
            }
        });
        return answer[0];
    }

    /** The events emitted under this name, once one of them has the given status. */
    private static List<Object> await(String name, double status) throws Exception {
        // Statuses are compared as doubles, so both an Integer 2 and a Double 2.0 match 2.0.
        Recorders.await(() -> events(name).stream().anyMatch(event -> ((Number) map(event).get("status")).doubleValue() == status));
        // Returns every event under the name, including any recorded after the one that matched.
        return events(name);
    }
}
