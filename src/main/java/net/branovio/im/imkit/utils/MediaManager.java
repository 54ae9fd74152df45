package net.branovio.im.imkit.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one voice message at a time; a new one stops the last.
 */
public class MediaManager {
    private static MediaPlayer player;

    /**
     * Plays the file or URL; onCompletion runs when it ends, and also when it cannot be played.
     */
    public static void playSound(String path, final MediaPlayer.OnCompletionListener onCompletion) {
        release();
        final MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(onCompletion);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            release();
            onCompletion.onCompletion(mediaPlayer);
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
