/*
 * Builds the emoji panel as a seven-column grid of text cells, one per EMOJI entry, and hands taps
 * to the shared listener of GlobalOnItemClickManagerUtils, which writes into whichever edit text
 * is attached there.
 */
package net.branovio.im.imkit.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import net.branovio.im.imkit.utils.GlobalOnItemClickManagerUtils;

/**
 * The emoji panel: emoji as text characters, and a delete key.
 */
public class ChatEmotionFragment extends Fragment {
    /**
     * The last entry is the delete key; the click listener compares each tapped item with DELETE,
     * so this entry must stay that same string.
     */
    private static final String[] EMOJI = {"😀", "😁", "😂", "😊", "😍", "😘", "😜", "😎", "😢", "😭", "😡", "😱",
            "👍", "👎", "👏", "🙏", "💪", "🌹", "🎉", "❤", GlobalOnItemClickManagerUtils.DELETE};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = new GridView(getContext());
        grid.setNumColumns(7);
        grid.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, EMOJI) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // Runs on every bind, including views recycled through super, so every cell ends
                // up centred.
                view.setGravity(Gravity.CENTER);
                return view;
            }
        });
        grid.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(getContext()).getOnItemClickListener());
        return grid;
    }
}
