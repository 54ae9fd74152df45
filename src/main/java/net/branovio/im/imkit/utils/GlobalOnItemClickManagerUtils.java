/*
 * Keeps one process-wide instance that remembers the last attached EditText; every emoji grid
 * using its listener writes into that field, inserting the tapped string at the cursor or sending
 * a delete key press.
 */
package net.branovio.im.imkit.utils;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * Puts the emoji tapped in the emoji panel into the chat's edit text; the delete key removes the
 * character before the cursor.
 */
public class GlobalOnItemClickManagerUtils {
    public static final String DELETE = "⌫";
    private static GlobalOnItemClickManagerUtils instance;
    private EditText editText;

    /**
     * The context is not used; every caller gets the same instance whatever it passes.
     */
    public static synchronized GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GlobalOnItemClickManagerUtils();
        }
        return instance;
    }

    public void attachToEditText(EditText editText) {
        this.editText = editText;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps before attachToEditText is called are ignored.
                if (editText == null) return;
                String item = (String) parent.getItemAtPosition(position);
                if (DELETE.equals(item)) {
                    editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    // getSelectionStart is -1 when there is no selection, so it is clamped to 0 to
                    // insert at the start.
                    int start = Math.max(editText.getSelectionStart(), 0);
                    editText.getText().insert(start, item);
                }
            }
        };
    }
}
