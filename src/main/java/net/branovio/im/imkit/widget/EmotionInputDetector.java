/*
 * Wires a chat input bar through a builder. with() takes the activity and the input method
 * service, the set and bindTo calls store views and listeners, and build() must come last, because
 * it attaches listeners to those views and uses every one of them directly. After that, the panel,
 * the soft keyboard and voice mode exclude each other: opening the panel hides the keyboard and
 * the voice text, and a second tap on the same button closes it back to the keyboard. Text changes
 * swap the send and add buttons, and holding the voice text records audio to a cache file that is
 * passed to the send listener on release.
 */
package net.branovio.im.imkit.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import net.branovio.im.imkit.R;
import net.branovio.im.imkit.utils.CheckPermissionUtils;

/**
 * The chat's input bar: the edit text and the soft keyboard, the panel below them (page 0 the
 * emoji, page 1 the functions), the send button, and the voice mode whose text records while it
 * is pressed.
 */
public class EmotionInputDetector {
    /**
     * Page indices of the view pager; togglePanel compares them with the current item to tell
     * whether the tapped button's page is already open.
     */
    private static final int PAGE_EMOTION = 0;
    private static final int PAGE_FUNCTION = 1;

    private Activity activity;
    private InputMethodManager inputManager;
    private View emotionLayout;
    private ViewPager viewPager;
    private EditText editText;
    private View emotionButton;
    private View addButton;
    private View sendButton;
    private View voiceButton;
    private TextView voiceText;
    private OnSendBtnClickListener onSendBtnClickListener;
    private OnExtraLayoutShowListener onExtraLayoutShowListener;
    /**
     * Read with the text length by updateButtons; it stays true until setShowAddBtn(false).
     */
    private boolean showAddBtn = true;

    /**
     * Non-null only between a successful start and the next stop or failure; stopRecording returns
     * early on null, so a release with no recording sends nothing.
     */
    private MediaRecorder recorder;
    private File voiceFile;
    /**
     * Taken from elapsedRealtime, so the duration given to onAudioFinish is in milliseconds and
     * unaffected by wall-clock changes.
     */
    private long recordStart;

    /**
     * Private, so instances come only from with(), which sets the activity and input manager that
     * the later calls rely on.
     */
    private EmotionInputDetector() {
    }

    public static EmotionInputDetector with(Activity activity) {
        EmotionInputDetector detector = new EmotionInputDetector();
        detector.activity = activity;
        detector.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return detector;
    }

    public EmotionInputDetector setEmotionView(View emotionLayout) {
        this.emotionLayout = emotionLayout;
        return this;
    }

    public EmotionInputDetector setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        return this;
    }

    /** The content above the bar; the chat closes the panel itself when it is touched. */
    public EmotionInputDetector bindToContent(View content) {
        return this;
    }

    public EmotionInputDetector bindToEditText(EditText editText) {
        this.editText = editText;
        return this;
    }

    public EmotionInputDetector bindToEmotionButton(View emotionButton) {
        this.emotionButton = emotionButton;
        return this;
    }

    public EmotionInputDetector bindToAddButton(View addButton) {
        this.addButton = addButton;
        return this;
    }

    public EmotionInputDetector bindToSendButton(View sendButton) {
        this.sendButton = sendButton;
        return this;
    }

    public EmotionInputDetector bindToVoiceButton(View voiceButton) {
        this.voiceButton = voiceButton;
        return this;
    }

    public EmotionInputDetector bindToVoiceText(TextView voiceText) {
        this.voiceText = voiceText;
        return this;
    }

    public EmotionInputDetector setOnSendBtnClickListener(OnSendBtnClickListener listener) {
        onSendBtnClickListener = listener;
        return this;
    }

    public EmotionInputDetector setOnExtraLayoutShowListener(OnExtraLayoutShowListener listener) {
        onExtraLayoutShowListener = listener;
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    public EmotionInputDetector build() {
        // The keyboard starts hidden and the window resizes around it, keeping the bar above the
        // keyboard; initInputOption can change the state part later.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on lift, and returning false lets the edit text still handle the touch
                // (focus, cursor) after the panel closes and the keyboard is asked for.
                if (event.getAction() == MotionEvent.ACTION_UP && emotionLayout.isShown()) {
                    hideEmotionLayout(true);
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the clear done by the send button, so the
                // buttons follow the text.
                updateButtons();
            }
        });
        emotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel(PAGE_EMOTION);
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel(PAGE_FUNCTION);
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before clearing, so the listener gets what was typed. An empty send can
                // happen only when send shows without text, that is with the add button turned
                // off.
                String text = editText.getText().toString();
                editText.setText("");
                if (onSendBtnClickListener != null) onSendBtnClickListener.onSendBtnClick(text);
            }
        });
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The voice text's visibility is the mode flag: hidden means typing now, so this
                // tap switches to voice.
                boolean toVoice = !voiceText.isShown();
                // Going to voice closes the panel without the keyboard and then hides the
                // keyboard; going back closes the panel and opens the keyboard on the edit text.
                hideEmotionLayout(!toVoice);
                if (toVoice) hideSoftInput();
                voiceText.setVisibility(toVoice ? View.VISIBLE : View.GONE);
                editText.setVisibility(toVoice ? View.GONE : View.VISIBLE);
            }
        });
        voiceText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Starts only with permission. Without it the matching UP finds recorder
                        // null, and stopRecording does nothing.
                        if (CheckPermissionUtils.isHasPermission(activity)) startRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        stopRecording();
                        break;
                }
                // Consumes every event, so this view keeps receiving the gesture through to UP or
                // CANCEL.
                return true;
            }
        });
        // Sets the first button state for any text already in the field.
        updateButtons();
        return this;
    }

    /** Closes the panel, and opens the soft keyboard when asked to. */
    public void hideEmotionLayout(boolean showSoftInput) {
        // isShown is also false when an ancestor is hidden, and in that case the panel's own
        // visibility is left as it is.
        if (emotionLayout.isShown()) emotionLayout.setVisibility(View.GONE);
        if (showSoftInput) {
            editText.requestFocus();
            // Focus comes first because the input method shows for the focused view.
            inputManager.showSoftInput(editText, 0);
        }
    }

    public void hideSoftInput() {
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** A back press closes an open panel first; true when it did. */
    public boolean interceptBackPress() {
        if (emotionLayout.isShown()) {
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    /** Whether the keyboard stays closed on entering the chat, or opens on the edit text. */
    public void initInputOption(boolean hideKeyboardOnEnter) {
        if (hideKeyboardOnEnter) {
            hideSoftInput();
        } else {
            editText.requestFocus();
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /** Whether the add button offers the function panel; without it, send always shows. */
    public void setShowAddBtn(boolean show) {
        showAddBtn = show;
        updateButtons();
    }

    private void togglePanel(int page) {
        // A second tap on the open page's button goes back to the keyboard. A tap on the other
        // button while the panel is open (page 0 showing, add tapped) falls through and switches
        // to page 1.
        if (emotionLayout.isShown() && viewPager.getCurrentItem() == page) {
            hideEmotionLayout(true);
            return;
        }
        hideSoftInput();
        // Opening the panel leaves voice mode, so the text field is visible again above it.
        voiceText.setVisibility(View.GONE);
        editText.setVisibility(View.VISIBLE);
        // false: the page changes without animation.
        viewPager.setCurrentItem(page, false);
        emotionLayout.setVisibility(View.VISIBLE);
        // Called on each open, including a switch from one page to the other.
        if (onExtraLayoutShowListener != null) onExtraLayoutShowListener.extraLayoutShow();
    }

    private void updateButtons() {
        // With text, send shows and add hides. With no text and add allowed, add shows and send
        // hides. With add disallowed, send always shows and add never does.
        boolean hasText = editText.getText().length() > 0;
        sendButton.setVisibility(hasText || !showAddBtn ? View.VISIBLE : View.GONE);
        addButton.setVisibility(showAddBtn && !hasText ? View.VISIBLE : View.GONE);
    }

    private void startRecording() {
        try {
            // Each press makes a new, uniquely named file in the cache directory; the file is kept
            // for the listener and is not deleted here.
            voiceFile = File.createTempFile("voice_", ".m4a", activity.getCacheDir());
            // The setup follows the order MediaRecorder requires: source, format, encoder, output
            // file, then prepare and start.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(voiceFile.getPath());
            recorder.prepare();
            recorder.start();
            recordStart = SystemClock.elapsedRealtime();
            voiceText.setText(R.string.voice_release_to_send);
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            Toast.makeText(activity, R.string.voice_record_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private void stopRecording() {
        if (recorder == null) return;
        // Measured before stop, so stop's own time is not counted: a press at 10000 ms and a
        // release at 12500 ms give 2500.
        long duration = SystemClock.elapsedRealtime() - recordStart;
        boolean recorded = true;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, as
            // with a very short press.
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio was taken.
            recorded = false;
        }
        // Released whether or not stop succeeded, so recorder is null again for the next press.
        releaseRecorder();
        voiceText.setText(R.string.voice_press_to_talk);
        // The file path stays usable after release; it is sent only when stop succeeded.
        if (recorded && onSendBtnClickListener != null) {
            onSendBtnClickListener.onAudioFinish(voiceFile.getPath(), duration);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public interface OnSendBtnClickListener {
        void onSendBtnClick(String msg);

        void onAudioFinish(String path, long duration);
    }

    public interface OnExtraLayoutShowListener {
        void extraLayoutShow();
    }
}
