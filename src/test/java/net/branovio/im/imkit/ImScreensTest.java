/*
 * Drives the consult screen through its connecting, queue, busy, navigation and disconnected
 * states, and the leave-a-message form. Each test builds a fresh ImUi with its backend and opens
 * the service with a channel setup and a visitor id. It then waits on what the CommonStateView
 * shows and checks the backend's record of that visitor. The private helpers fill and submit the
 * form, and read titles, texts and the resource an image was inflated from.
 */
package net.branovio.im.imkit;

import static net.branovio.im.imkit.ImUi.await;
import static net.branovio.im.imkit.ImUi.find;
import static net.branovio.im.imkit.ImUi.next;
import static net.branovio.im.imkit.ImUi.nextController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import net.branovio.im.backend.ImBackend;
import net.branovio.im.imkit.activity.ZTChatActivity;
import net.branovio.im.imkit.activity.ZTConsultServiceActivity;
import net.branovio.im.imkit.activity.ZTFeedBackActivity;
import net.branovio.im.imkit.activity.ZTNavigationActivity;
import net.branovio.im.imkit.view.CommonStateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The connecting, queue, busy, navigation and leave-a-message screens. */
@RunWith(RobolectricTestRunner.class)
public class ImScreensTest {
    private ImUi ui;

    @Before
    public void start() throws Exception {
        ui = new ImUi();
    }

    @After
    public void stop() throws Exception {
        ui.close();
    }

    @Test
    public void connectingThenQueueRank() throws Exception {
        // openFromApp returns the app's activity; nextController builds the consult screen from
        // the intent that activity started, without creating it.
        ActivityController<? extends Activity> controller = nextController(ui.openFromApp(ImBackend.Setup.QUEUE, "q1"));
        // Only create() runs at first, so the connecting title, tip and image can be read before
        // the remaining lifecycle steps.
        final Activity consult = controller.create().get();
        assertTrue(consult instanceof ZTConsultServiceActivity);
        CommonStateView state = find(consult.getWindow().getDecorView(), CommonStateView.class);
        // The connecting state shows before the backend answers.
        assertEquals(consult.getString(R.string.title_state_connecting), title(consult));
        assertEquals(consult.getString(R.string.conversation_state_connecting), text(state, R.id.tv_tips));
        assertEquals(R.mipmap.ic_chat_state_connecting, image(state));
        // Starting, resuming and showing the screen lets it reach the queue; the wait keys on the
        // rank text's prefix, then the full rank text, the tip, the title and the busy image are
        // checked.
        controller.start().resume().visible();
        await(() -> text(state, R.id.tv_rank).startsWith("您当前排在第"));
        assertEquals("您当前排在第 1 位", text(state, R.id.tv_rank));
        assertEquals("客服正忙，请耐心等待", text(state, R.id.tv_tips));
        assertEquals(consult.getString(R.string.title_state_rank), title(consult));
        assertEquals(R.mipmap.ic_chat_state_busy, image(state));
    }

    @Test
    public void busyLeadsToTheFormWhichChecksThenSends() throws Exception {
        Activity consult = ui.open(ImBackend.Setup.BUSY, "b1");
        final CommonStateView busy = find(consult.getWindow().getDecorView(), CommonStateView.class);
        // The wait ends when the busy answer shows the operation button, whose label must be the
        // feedback text.
        await(() -> busy.findViewById(R.id.btn_operation).getVisibility() == View.VISIBLE);
        assertEquals(consult.getString(R.string.feedback), text(busy, R.id.btn_operation));
        busy.findViewById(R.id.btn_operation).performClick();

        // The button starts the feedback form, whose tip text is checked by its prefix.
        Activity form = next(consult);
        assertTrue(form instanceof ZTFeedBackActivity);
        assertTrue(((TextView) form.findViewById(R.id.tv_tips)).getText().toString().startsWith("当前无客服在线"));
        // Three invalid submissions follow, each with the other two fields valid: a five-digit
        // phone, an email with no @, and content of only spaces; each gives its own toast.
        submit(form, "12345", "a@b.cn", "请回电");
        assertEquals("手机号有误，请填写正确手机号", ShadowToast.getTextOfLatestToast());
        submit(form, "13800138000", "a.b.cn", "请回电");
        assertEquals("邮箱有误，请填写正确邮箱地址", ShadowToast.getTextOfLatestToast());
        submit(form, "13800138000", "a@b.cn", "  ");
        assertEquals("留言内容不能为空！", ShadowToast.getTextOfLatestToast());
        // The pause gives any send time to reach the backend before asserting that no form
        // arrived.
        Thread.sleep(300);
        assertNull(ui.backend.visitor("b1").session().form());

        // With a valid phone, email and content, the form's state view becomes visible with the
        // success tip and image, and the backend's form holds the content.
        submit(form, "13800138000", "a@b.cn", "请回电");
        final CommonStateView state = find(form.getWindow().getDecorView(), CommonStateView.class);
        await(() -> state.getVisibility() == View.VISIBLE);
        assertEquals(form.getString(R.string.conversation_state_feedback_success), text(state, R.id.tv_tips));
        assertEquals(R.mipmap.ic_feedback_success, image(state));
        assertTrue(ui.backend.visitor("b1").session().form().contains("请回电"));

        // Back from the form ends with the backend recording close code 3001 for the visitor.
        form.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        await(() -> ui.backend.visitor("b1").closeCode() == 3001);
    }

    @Test
    public void navigationChoiceLeadsToTheChat() throws Exception {
        Activity consult = ui.open(ImBackend.Setup.NAVIGATION, "n1");
        // The navigation screen opens and the consult screen is finishing.
        Activity navigation = next(consult);
        assertTrue(navigation instanceof ZTNavigationActivity);
        assertTrue(consult.isFinishing());
        assertEquals("您好，请选择您要咨询的服务", ((TextView) navigation.findViewById(R.id.description)).getText().toString());
        RecyclerView list = navigation.findViewById(R.id.list);
        // A RecyclerView binds no holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 1 is the second of the three choices; the chat that opens has the agent name
        // the backend holds for the session.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Activity chat = next(navigation);
        assertTrue(chat instanceof ZTChatActivity);
        assertEquals("售后服务客服", ui.backend.visitor("n1").session().agentName());
    }

    @Test
    public void droppedOrEndedSessionShowsReconnect() throws Exception {
        Activity consult = ui.open(ImBackend.Setup.QUEUE, "d1");
        final CommonStateView state = find(consult.getWindow().getDecorView(), CommonStateView.class);
        // Waits until the queue rank shows, so the connection is up before it is dropped.
        await(() -> text(state, R.id.tv_rank).length() > 0);

        // Dropping every connection must turn the state view to disconnected, with its title,
        // reconnect button and image.
        ui.backend.dropConnections();
        await(() -> text(state, R.id.tv_tips).equals(consult.getString(R.string.conversation_state_disconnected)));
        assertEquals(consult.getString(R.string.title_state_disconnect), title(consult));
        assertEquals(consult.getString(R.string.reconnection), text(state, R.id.btn_operation));
        assertEquals(R.mipmap.ic_chat_state_disconnected, image(state));

        // Reconnecting brings the title back to the queue rank, and the backend sees the visitor
        // connected again.
        state.findViewById(R.id.btn_operation).performClick();
        await(() -> consult.getString(R.string.title_state_rank).equals(title(consult)));
        assertTrue(ui.backend.visitor("d1").connected());

        // A session ended by the backend leads to the same disconnected tip, and the same
        // reconnect button brings back the queue.
        ui.backend.endSession("d1");
        await(() -> text(state, R.id.tv_tips).equals(consult.getString(R.string.conversation_state_disconnected)));
        state.findViewById(R.id.btn_operation).performClick();
        await(() -> consult.getString(R.string.title_state_rank).equals(title(consult)));
    }

    /**
     * Sets all three fields before clicking, so each call replaces the previous attempt's values.
     */
    private static void submit(Activity form, String phone, String email, String content) {
        ((EditText) form.findViewById(R.id.phone)).setText(phone);
        ((EditText) form.findViewById(R.id.email)).setText(email);
        ((EditText) form.findViewById(R.id.content)).setText(content);
        form.findViewById(R.id.submit).performClick();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The drawable's shadow gives the resource id it was inflated from, which the tests compare
     * with the expected mipmap.
     */
    private static int image(View state) {
        return shadowOf(((ImageView) state.findViewById(R.id.image_placeholder)).getDrawable()).getCreatedFromResId();
    }
}
