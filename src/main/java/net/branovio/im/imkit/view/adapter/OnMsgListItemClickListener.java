/*
 * Callbacks a chat row raises when tapped, each given the item's data position; image and voice
 * taps also pass the tapped view.
 */
package net.branovio.im.imkit.view.adapter;

import android.view.View;
import android.widget.ImageView;

public interface OnMsgListItemClickListener {

    void onAvatarClick(int position);

    void onImageClick(View view, int position);

    void onVoiceClick(ImageView voice, int position);

    void onFileClick(int position);

    void onVideoClick(int position);
}
