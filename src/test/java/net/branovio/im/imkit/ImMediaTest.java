/*
 * Drives the chat of a visitor on the AGENT channel through sending a picked picture and a held
 * voice note, and through opening received images, videos, files and voice notes. Each test starts
 * from the chat opened in start() and checks two things: the rows in the message list, and what
 * the backend recorded for visitor "m1". Sending is checked by waiting until the backend's chat
 * holds one message and matching its text against a pattern. Opening is checked by starting the
 * activity the chat launched and inspecting its intent and views. stop() closes every screen and
 * the backend after each test.
 */
package net.branovio.im.imkit;

import static net.branovio.im.imkit.ImChatTest.holder;
import static net.branovio.im.imkit.ImUi.await;
import static net.branovio.im.imkit.ImUi.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.VideoView;

import java.io.File;
import java.time.Duration;
import java.util.List;

import net.branovio.im.backend.ImBackend;
import net.branovio.im.imkit.activity.ChatFunctionFragment;
import net.branovio.im.imkit.activity.FilePreviewActivity;
import net.branovio.im.imkit.activity.FullImageActivity;
import net.branovio.im.imkit.activity.VideoPlayerActivity;
import net.branovio.im.imkit.activity.ZTChatActivity;
import net.branovio.im.imkit.bean.FullImageInfo;
import net.branovio.im.imkit.utils.CheckPermissionUtils;
import net.branovio.im.imkit.view.adapter.holder.SendAudioHolder;
import net.branovio.im.imkit.view.adapter.holder.SendPicHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import okio.Okio;

/** Pictures and voice sent from the chat, and received media opened from it. */
@RunWith(RobolectricTestRunner.class)
public class ImMediaTest {
    private ImUi ui;
    private ZTChatActivity chat;

    @Before
    public void start() throws Exception {
        // Granting these before the chat opens lets picture upload, storage access and voice
        // recording go ahead without a request; the received-voice test later denies storage to
        // reach the request path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ui = new ImUi();
        // open() returns the consult screen, and next() starts whatever that screen launched,
        // which here must be the chat, or the cast fails.
        chat = (ZTChatActivity) next(ui.open(ImBackend.Setup.AGENT, "m1"));
    }

    @After
    public void stop() throws Exception {
        ui.close();
    }

    @Test
    public void pickedPictureIsUploadedAndSent() throws Exception {
        File picture = File.createTempFile("album", ".jpg");
        Okio.buffer(Okio.sink(picture)).writeUtf8("picture bytes").close();
        chat.findViewById(R.id.emotion_add).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.emotion_layout).getVisibility());
        // The panel's function fragment is attached through the fragment manager after the click,
        // so the main looper runs for 100 ms before the search; if no such fragment is found,
        // functions stays null and the click below throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ChatFunctionFragment functions = null;
        for (Fragment fragment : chat.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChatFunctionFragment) functions = (ChatFunctionFragment) fragment;
        }
        functions.getView().findViewById(R.id.pick_picture).performClick();
        // The picker is started for a result, and handing the temp file's URI back with RESULT_OK
        // plays the user choosing that file.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The chat already shows two rows (the received tests count two plus their pushes), so the
        // sent picture lands at position 2.
        assertTrue(holder(chat, 2) instanceof SendPicHolder);
        // The progress view shows while the upload runs; the wait below needs both the backend to
        // hold the message and the progress view to be gone, so it covers upload and send
        // together.
        assertEquals(View.VISIBLE, holder(chat, 2).itemView.findViewById(R.id.chat_item_progress).getVisibility());
        await(() -> ui.backend.visitor("m1").session().chat().size() == 1
                && holder(chat, 2).itemView.findViewById(R.id.chat_item_progress).getVisibility() == View.GONE);
        String sent = ui.backend.visitor("m1").session().chat().get(0);
        // The text must start with "visitor 2:" and hold a file URL on the loopback address at any
        // port, its name ending in _w_<number>_h_<number>.jpg; the pattern admits negative
        // numbers, so a name such as x_w_-1_h_-1.jpg also matches.
        assertTrue(sent, sent.matches("visitor 2:http://127\\.0\\.0\\.1:\\d+/files/.*_w_-?\\d+_h_-?\\d+\\.jpg"));
    }

    @Test
    public void heldVoiceIsRecordedUploadedAndSentWithItsDuration() throws Exception {
        // Robolectric's recorder reports one minimum buffer for every format; at 48 kHz it fits
        // the stereo frames the permission probe asks for.
        CheckPermissionUtils.sampleRateInHz = 48000;
        // The voice button swaps the text input for the hold-to-talk strip.
        chat.findViewById(R.id.emotion_voice).performClick();
        View voice = chat.findViewById(R.id.voice_text);
        assertEquals(View.VISIBLE, voice.getVisibility());
        // Pressing starts recording and switches the strip's label to the release-to-send text.
        voice.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(chat.getString(R.string.voice_release_to_send), ((android.widget.TextView) voice).getText().toString());
        // The clock moves 3400 ms between press and release, and the row shows 3″, so the shown
        // duration is in whole seconds, rounded down.
        ShadowSystemClock.advanceBy(Duration.ofMillis(3400));
        voice.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));

        assertTrue(holder(chat, 2) instanceof SendAudioHolder);
        assertEquals("3″", ImChatTest.holderText(chat, 2, R.id.chat_item_voice_time));
        await(() -> ui.backend.visitor("m1").session().chat().size() == 1);
        List<String> sent = ui.backend.visitor("m1").session().chat();
        // The duration appears twice in the sent text: in the file name as _d_3 before .m4a, and
        // as " (3s)" after the URL.
        assertTrue(sent.get(0), sent.get(0).matches("visitor 5:http://.*/files/.*_d_3\\.m4a \\(3s\\)"));
    }

    @Test
    public void receivedMediaOpenInTheirViewers() throws Exception {
        // Three pushes carry an image URL with a name, a video URL with a thumbnail URL, and a
        // file URL with a name; added to the two rows already shown, the list reaches 5, so they
        // sit at positions 2, 3 and 4 in push order.
        ui.backend.push("m1", 2, "http://media.example/b.jpg,b.jpg");
        ui.backend.push("m1", 1, "http://media.example/a.mp4", "http://media.example/a.jpg");
        ui.backend.push("m1", 4, "http://media.example/c.pdf,c.pdf");
        await(() -> ImChatTest.list(chat).getAdapter().getItemCount() == 5);

        holder(chat, 2).itemView.findViewById(R.id.chat_item_content_image).performClick();
        Activity full = next(chat);
        assertTrue(full instanceof FullImageActivity);
        // The image viewer receives the URL inside a serialized FullImageInfo under the extra
        // "data".
        assertEquals("http://media.example/b.jpg", ((FullImageInfo) full.getIntent().getSerializableExtra("data")).getImageUrl());

        holder(chat, 3).itemView.findViewById(R.id.chat_item_content_image).performClick();
        // The video player is built through its controller rather than next(), so the test can
        // drive its pause and resume afterwards.
        ActivityController<? extends Activity> player = ImUi.nextController(chat).setup();
        Activity video = player.get();
        assertTrue(video instanceof VideoPlayerActivity);
        // The VideoView shadow records the URI it was given, which shows the player opened the
        // video URL and not the thumbnail.
        assertEquals("http://media.example/a.mp4", shadowOf((VideoView) video.findViewById(R.id.videoView)).getVideoURIString());
        // Paused while still in sight, as behind a dialog, then resumed: the video opens again.
        player.pause().resume();
        // After pause and then resume, the shadow's state must be RESUME, so the player restarts
        // the video when it is resumed.
        assertEquals(ShadowVideoView.RESUME, shadowOf((VideoView) video.findViewById(R.id.videoView)).getCurrentVideoState());

        holder(chat, 4).itemView.findViewById(R.id.chat_item_layout_content).performClick();
        Activity preview = next(chat);
        assertTrue(preview instanceof FilePreviewActivity);
        WebView web = preview.findViewById(R.id.webview);
        assertEquals("http://media.example/c.pdf", shadowOf(web).getLastLoadedUrl());
        // Firing the WebView's download listener as a download of the PDF makes the preview show a
        // dialog; its positive button hands the URL to a viewing intent.
        shadowOf(web).getDownloadListener().onDownloadStart("http://media.example/c.pdf", "", "", "application/pdf", 10);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the click's posted work run before the started intent is
        // read.
        ImUi.idle();
        Intent browser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://media.example/c.pdf", browser.getDataString());
        // The preview finishes itself once it has handed the file off.
        assertTrue(preview.isFinishing());
    }

    @Test
    public void receivedVoicePlaysWithItsIconAnimatingUntilTheEnd() throws Exception {
        String url = "http://media.example/e_d_2.m4a";
        // The media player shadow is told this URL lasts 2000 ms and prepares with no delay, so
        // playback ends after 2 s of looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ui.backend.push("m1", 5, url);
        // A count of 3 is the two rows already shown plus this voice note, at position 2.
        await(() -> ImChatTest.list(chat).getAdapter().getItemCount() == 3);

        // Without storage permission it is asked for; refused, nothing plays.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage denied, the click asks for permission instead of playing; answerPermission
        // gives the answer.
        holder(chat, 2).itemView.findViewById(R.id.chat_item_layout_content).performClick();
        ImageView icon = holder(chat, 2).itemView.findViewById(R.id.chat_item_voice);
        answerPermission(PackageManager.PERMISSION_DENIED);
        // The denial raises a toast with this text and leaves the voice icon's animation stopped.
        assertEquals("拒绝访问图片", ShadowToast.getTextOfLatestToast());
        assertFalse(((AnimationDrawable) icon.getDrawable()).isRunning());

        // Granted in the settings, it plays.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With permission now held, the click plays at once, with no request, and the icon's frame
        // animation starts.
        holder(chat, 2).itemView.findViewById(R.id.chat_item_layout_content).performClick();
        assertTrue(((AnimationDrawable) icon.getDrawable()).isRunning());
        // Three seconds of looper time pass the 2000 ms end; on completion the icon holds the
        // still resource icon_voice_left_3, read back through the resource the drawable was made
        // from.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(R.mipmap.icon_voice_left_3, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** Answers the permission request as the user would. */
    private void answerPermission(int answer) {
        // Robolectric shows no system dialog; the request stays recorded on the activity's shadow.
        ShadowActivity.PermissionsRequest request = shadowOf(chat).getLastRequestedPermission();
        // The request must name only the storage write permission, compared through the "[...]"
        // form of Arrays.toString.
        assertEquals("[" + Manifest.permission.WRITE_EXTERNAL_STORAGE + "]", java.util.Arrays.toString(request.requestedPermissions));
        // Passing the answer to the activity's own callback mimics the user's choice; idle() then
        // runs what the callback posts, such as the toast.
        chat.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        ImUi.idle();
    }
}
