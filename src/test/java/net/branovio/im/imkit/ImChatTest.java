/*
 * Tests the chat screen under Robolectric, reached through ImUi. ui.open starts the app's path to
 * the backend for one channel setup and visitor, and next() returns the activity started after a
 * given one. Tests then read views, list positions and the backend's records for each visitor. In
 * the list, position 0 is the history header, and messages follow it. list() measures and lays out
 * the RecyclerView at a fixed size on every call, so holder() can find view holders for adapter
 * positions. Teardown resets IMKitCore options so one test's customization doesn't reach the next.
 */
package net.branovio.im.imkit;

import static net.branovio.im.imkit.ImUi.await;
import static net.branovio.im.imkit.ImUi.find;
import static net.branovio.im.imkit.ImUi.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import net.branovio.im.backend.ImBackend;
import net.branovio.im.imkit.activity.ZTChatActivity;
import net.branovio.im.imkit.api.IMKitCore;
import net.branovio.im.imkit.bean.UICustomization;
import net.branovio.im.imkit.bean.ZTIMOptions;
import net.branovio.im.imkit.view.adapter.holder.ReceiveAudioHolder;
import net.branovio.im.imkit.view.adapter.holder.ReceiveFileHolder;
import net.branovio.im.imkit.view.adapter.holder.ReceivePicHolder;
import net.branovio.im.imkit.view.adapter.holder.ReceiveTextHolder;
import net.branovio.im.imkit.view.adapter.holder.ReceiveVideoHolder;
import net.branovio.im.imkit.view.adapter.holder.SendTextHolder;
import net.branovio.im.imkit.view.adapter.holder.SystemMsgHolder;
import net.branovio.im.imkit.view.recycleview.EasyRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The chat screen, reached as the app reaches it: an agent is assigned. */
@RunWith(RobolectricTestRunner.class)
public class ImChatTest {
    private ImUi ui;

    @Before
    public void start() throws Exception {
        ui = new ImUi();
    }

    @After
    public void stop() throws Exception {
        // The options test sets customization globally, so it is reset here.
        IMKitCore.initOptions(null, null);
        ui.close();
    }

    @Test
    public void welcomeSendAndAgentMessagesInTheirHolders() throws Exception {
        final ZTChatActivity chat = (ZTChatActivity) next(ui.open(ImBackend.Setup.AGENT, "c1"));
        String agent = ui.backend.visitor("c1").session().agentName();
        assertEquals(agent, text(chat, R.id.title));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.logo).getVisibility());
        assertNotNull(((ImageView) chat.findViewById(R.id.logo)).getDrawable());
        assertTrue(holderText(chat, 1, R.id.tv_content).startsWith("您好，" + agent + "为您服务"));
        assertTrue(holder(chat, 1) instanceof SystemMsgHolder);

        // Clicking send with an empty field adds nothing, and the list stays at 2 items.
        chat.findViewById(R.id.emotion_send).performClick();
        assertEquals(2, list(chat).getAdapter().getItemCount());

        EditText input = chat.findViewById(R.id.edit_text);
        input.setText("你好");
        assertEquals(View.VISIBLE, chat.findViewById(R.id.emotion_send).getVisibility());
        chat.findViewById(R.id.emotion_send).performClick();
        assertEquals("", input.getText().toString());
        assertTrue(holder(chat, 2) instanceof SendTextHolder);
        // A sent message shows its progress view until the backend has it, then the view goes
        // GONE.
        assertEquals(View.VISIBLE, holder(chat, 2).itemView.findViewById(R.id.chat_item_progress).getVisibility());
        await(() -> ui.backend.visitor("c1").session().chat().contains("visitor 0:你好")
                && holder(chat, 2).itemView.findViewById(R.id.chat_item_progress).getVisibility() == View.GONE);

        ui.backend.push("c1", 0, "请问订单号？");
        // A video push (type 1) carries both the video URL and a thumbnail URL.
        ui.backend.push("c1", 1, "http://media.example/a.mp4", "http://media.example/a.jpg");
        ui.backend.push("c1", 2, "http://media.example/b.jpg,b.jpg");
        ui.backend.push("c1", 4, "http://media.example/c.pdf,c.pdf");
        ui.backend.push("c1", 5, "http://media.example/d_d_3.m4a");
        // The holders for the five pushes are checked as soon as the rating dialog appears, so the
        // test relies on the dialog coming after them.
        ui.backend.askRating("c1");
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(holder(chat, 3) instanceof ReceiveTextHolder);
        assertTrue(holder(chat, 4) instanceof ReceiveVideoHolder);
        assertTrue(holder(chat, 5) instanceof ReceivePicHolder);
        assertTrue(holder(chat, 6) instanceof ReceiveFileHolder);
        assertEquals("c.pdf", holderText(chat, 6, R.id.tv_name));
        assertTrue(holder(chat, 7) instanceof ReceiveAudioHolder);
        // For this audio URL the voice holder shows "3″" as its time.
        assertEquals("3″", holderText(chat, 7, R.id.chat_item_voice_time));

        // The agent asks for a rating: the dialog shows, and Submit sends the choice.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("请对本次服务做出评价", ((TextView) dialog.findViewById(R.id.tips)).getText().toString());
        ((android.view.ViewGroup) dialog.findViewById(R.id.rating_bar)).getChildAt(3).performClick();
        dialog.findViewById(R.id.submit).performClick();
        assertFalse(dialog.isShowing());
        await(() -> ui.backend.visitor("c1").session().rating() != null);
        assertTrue(ui.backend.visitor("c1").session().rating().contains("\"optionName\":\"满意\""));
        assertTrue(ui.backend.visitor("c1").session().rating().contains("\"optionOrder\":\"4\""));

        // A long press on a text message offers to copy it.
        holder(chat, 3).itemView.findViewById(R.id.chat_item_content_text).performLongClick();
        // The long press opens a popup window. Its copy button puts the message text on the
        // clipboard.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("请问订单号？", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void historyLoadsPageByPageUntilNoMore() throws Exception {
        ZTChatActivity first = (ZTChatActivity) next(ui.open(ImBackend.Setup.AGENT, "h1"));
        // Twelve messages go into a first session, which the server then ends with code 3002
        // before the screen is reopened.
        for (int i = 1; i <= 12; i++) ui.backend.push("h1", 0, "旧消息 " + i);
        ui.backend.endSession("h1");
        await(() -> ui.backend.visitor("h1").closeCode() == 3002);
        first.finish();

        final ZTChatActivity chat = (ZTChatActivity) next(ui.open(ImBackend.Setup.AGENT, "h1"));
        final RecyclerView list = list(chat);
        // The header asks for the first page; the pull for the next ones.
        holder(chat, 0).itemView.performClick();
        // 12 items are the two already shown plus a first page of 10. Its oldest message, "旧消息 3",
        // sits just under the header.
        await(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("旧消息 3", holderText(chat, 1, R.id.chat_item_content_text));
        // The pull handler is read from SwipeRefreshLayout's private mListener so the test can
        // call it without a gesture. The pull adds the last 2 messages.
        final SwipeRefreshLayout.OnRefreshListener pull = refreshListener(chat);
        pull.onRefresh();
        await(() -> list.getAdapter().getItemCount() == 14);
        assertEquals("旧消息 1", holderText(chat, 1, R.id.chat_item_content_text));
        pull.onRefresh();
        // The pause and idle let the empty pull finish before the next pull.
        Thread.sleep(500);
        ImUi.idle();
        pull.onRefresh();
        // With no more history the list is disabled, and the header shows the no-more text and
        // stops taking clicks. The count stays at 14.
        await(() -> !chat.findViewById(R.id.chat_list).isEnabled());
        assertEquals(chat.getString(R.string.conversation_no_more_history), holderText(chat, 0, R.id.content));
        assertFalse(holder(chat, 0).itemView.isEnabled());
        assertEquals(14, list.getAdapter().getItemCount());
    }

    @Test
    public void typingStatusGoesOutAndIsClearedOnLeavingTheField() throws Exception {
        final ZTChatActivity chat = (ZTChatActivity) next(ui.open(ImBackend.Setup.AGENT, "t1"));
        EditText input = chat.findViewById(R.id.edit_text);
        // The input field has focus when the screen opens.
        assertTrue(input.hasFocus());
        input.setText("在吗");
        // Typed text reaches the backend with the prefix "访客正在输入：". Clearing focus sends an empty
        // string.
        await(() -> "访客正在输入：在吗".equals(ui.backend.visitor("t1").session().typing()));
        input.clearFocus();
        await(() -> "".equals(ui.backend.visitor("t1").session().typing()));

        // The emoji panel puts a tapped emoji into the field; back closes the panel first.
        chat.findViewById(R.id.emotion_button).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.emotion_layout).getVisibility());
        // Advancing the clock lets the emoji pages be built before the GridView is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        GridView emoji = find(chat.findViewById(R.id.viewpager), GridView.class);
        input.setSelection(input.length());
        // The cursor is moved to the end, so the first emoji is appended after "在吗".
        emoji.performItemClick(null, 0, 0);
        assertEquals("在吗😀", input.getText().toString());
        // The first back press only closes the emoji panel. The second one finishes the activity.
        chat.onBackPressed();
        assertEquals(View.GONE, chat.findViewById(R.id.emotion_layout).getVisibility());
        assertFalse(chat.isFinishing());
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void switchToAgentShowsForARobotWithARoute() throws Exception {
        ZTChatActivity person = (ZTChatActivity) next(ui.open(ImBackend.Setup.AGENT, "s1"));
        // On the agent channel the switch-to-agent button is hidden.
        assertEquals(View.GONE, person.findViewById(R.id.human_agent_btn).getVisibility());
        person.finish();
        ImUi.idle();
        // Closing the service lets the robot visitor start a new session.
        net.branovio.im.core.api.ZTIMCore.closeService();

        ZTChatActivity robot = (ZTChatActivity) next(ui.open(ImBackend.Setup.ROBOT, "s2"));
        assertEquals(View.VISIBLE, robot.findViewById(R.id.human_agent_btn).getVisibility());
        robot.findViewById(R.id.human_agent_btn).performClick();
        await(() -> "人工客服".equals(ui.backend.visitor("s2").session().agentName()));
        // After the switch a new chat activity starts from the robot screen. It shows the agent's
        // name and hides the button.
        ZTChatActivity agent = (ZTChatActivity) next(robot);
        assertEquals("人工客服", text(agent, R.id.title));
        assertEquals(View.GONE, agent.findViewById(R.id.human_agent_btn).getVisibility());
    }

    @Test
    public void optionsChangeTitleAvatarsColoursAndButtons() throws Exception {
        ZTIMOptions options = new ZTIMOptions();
        options.uiCustomization = new UICustomization();
        options.uiCustomization.headerTitle = "在线客服";
        options.uiCustomization.hideAudio = true;
        options.uiCustomization.hideEmoji = true;
        options.uiCustomization.hidePhotographButton = true;
        options.uiCustomization.hideSendPictureButton = true;
        options.uiCustomization.hideRightAvatar = true;
        options.uiCustomization.msgBackgroundColor = Color.LTGRAY;
        options.uiCustomization.textMsgColorRight = Color.YELLOW;
        // Options must be set before the screen opens.
        IMKitCore.initOptions(null, options);

        final ZTChatActivity chat = (ZTChatActivity) next(ui.open(ImBackend.Setup.AGENT, "o1"));
        assertEquals("在线客服", text(chat, R.id.title));
        assertEquals(View.GONE, chat.findViewById(R.id.emotion_voice).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.emotion_button).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.emotion_add).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.emotion_send).getVisibility());
        EasyRecyclerView chatList = chat.findViewById(R.id.chat_list);
        assertEquals(Color.LTGRAY, ((ColorDrawable) chatList.getBackground()).getColor());

        ((EditText) chat.findViewById(R.id.edit_text)).setText("好的");
        chat.findViewById(R.id.emotion_send).performClick();
        // The sent message at position 2 has no right avatar and its text is yellow.
        View sent = holder(chat, 2).itemView;
        assertEquals(View.GONE, sent.findViewById(R.id.chat_item_header).getVisibility());
        assertEquals(Color.YELLOW, ((TextView) sent.findViewById(R.id.chat_item_content_text)).getCurrentTextColor());
    }

    static RecyclerView list(Activity chat) {
        RecyclerView list = find(chat.findViewById(R.id.chat_list), RecyclerView.class);
        // The list is laid out 480 × 4000 on every call, so there is room for all the tested items
        // to have bound holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    static RecyclerView.ViewHolder holder(Activity chat, int position) {
        return list(chat).findViewHolderForAdapterPosition(position);
    }

    static String holderText(Activity chat, int position, int id) {
        return ((TextView) holder(chat, position).itemView.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListener(Activity chat) throws Exception {
        // mListener is private in SwipeRefreshLayout, so reflection is the only way to reach the
        // refresh listener.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) field.get(chat.findViewById(R.id.chat_list));
    }
}
