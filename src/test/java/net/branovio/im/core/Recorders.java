/*
 * Keeps what the IM core reports back to the tests, and waits for work the core does on other
 * threads. Callback counts successes and collects error codes. Subscriber adds each
 * IMessageSubscriber event to its own list. Every list is a CopyOnWriteArrayList, so core threads
 * can append while the test thread reads. await polls a condition while driving the main looper.
 */
package net.branovio.im.core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import net.branovio.im.core.bean.msg.HistoryMessageInfo;
import net.branovio.im.core.bean.msg.ZTMessageInfo;
import net.branovio.im.core.helper.conversation.IMessageSubscriber;
import net.branovio.im.core.helper.conversation.MessageCallback;

/** What the tests keep of the IM core's callbacks, and the wait for work on other threads. */
public final class Recorders {

    /** Runs the main looper (its clock too) until the condition holds, for 10 s at the most. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // The 10 s limit is measured in wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Moves the paused main looper's clock on by 10 ms and runs the tasks that are due,
            // including delayed ones. The sleep then gives background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // One more idle runs the tasks posted as the condition became true, so the assertions
        // after await see their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static class Callback extends MessageCallback<Object> {
        public final List<Integer> errors = new CopyOnWriteArrayList<>();
        public volatile int successes;

        @Override
        public synchronized void onSuccess(Object o) {
            successes++;
        }

        @Override
        public void onError(int errorCode) {
            errors.add(errorCode);
        }
    }

    public static class Subscriber implements IMessageSubscriber {
        public final List<String> logic = new CopyOnWriteArrayList<>();
        public final List<ZTMessageInfo> chat = new CopyOnWriteArrayList<>();
        public final List<HistoryMessageInfo> history = new CopyOnWriteArrayList<>();
        public final List<Integer> closed = new CopyOnWriteArrayList<>();

        @Override
        public void receiveHistoryMessage(HistoryMessageInfo info) {
            history.add(info);
        }

        @Override
        public void receiveChatMessage(ZTMessageInfo info) {
            chat.add(info);
        }

        @Override
        public void receiveLogicMessage(int type, String content) {
            // Example: type 2 with content "x" is stored as "2:x", which is why tests check
            // prefixes.
            logic.add(type + ":" + content);
        }

        @Override
        public void onDisconnected(int code) {
            closed.add(code);
        }
    }
}
