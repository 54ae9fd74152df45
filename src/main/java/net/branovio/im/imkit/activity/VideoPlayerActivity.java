/*
 * Plays a video from the URL in the "data" extra in a VideoView with the platform MediaController.
 * onPause records the position and stops playback. onResume seeks back to that position and
 * reopens the video. onPrepared then hides the loading bar and starts playing, so each resume ends
 * in playback from the saved point. The error and touch callbacks return false, leaving the
 * default handling in place.
 */
package net.branovio.im.imkit.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import net.branovio.im.imkit.R;

public class VideoPlayerActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, View.OnTouchListener {
    private VideoView videoView;
    private MediaController mediaController;
    private String videoUrl;
    private ProgressBar progressBar;
    /**
     * Milliseconds from getCurrentPosition, or -1 once onResume has used the value. It starts at
     * 0, so the first onResume seeks to the beginning.
     */
    private int intPositionWhenPause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        if (getIntent() != null) {
            videoUrl = getIntent().getStringExtra("data");
        }
        initVideoView();
    }

    public void initVideoView() {//初始化视屏view
        progressBar = (ProgressBar) this.findViewById(R.id.progressBar);
        videoView = (VideoView) this.findViewById(R.id.videoView);
        //用于控制视屏播放的控制器
        mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        //显示VideoView内置的控制面板
        mediaController.show(0);
        //设置VideoVIew的一些监听事件
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnTouchListener(this);
        //设置将要播放视频的路径
        Uri uri = Uri.parse(videoUrl);
        videoView.setVideoURI(uri);
        //设置竖屏

        setVideoViewLayoutParams(2);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在暂停的时候记住当前的播放位置
        intPositionWhenPause = videoView.getCurrentPosition();
        // stopPlayback releases the player, which is why onResume must reopen it with resume
        // rather than just calling start.
        videoView.stopPlayback();
    }

    @Override
    protected void onResume() {   //在Resume的时候从指定位置开始播放
        super.onResume();
        // The >= 0 check means a resume without a preceding pause, after the value was reset to
        // -1, does not seek.
        if (intPositionWhenPause >= 0) {
            videoView.seekTo(intPositionWhenPause);
            intPositionWhenPause = -1;
        }
        // Opens the video that onPause stopped again, once its surface is there.
        videoView.resume();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {//预加载好之后，隐藏progressbar
        progressBar.setVisibility(View.GONE);
        videoView.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {//当播放完后
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false lets VideoView run its own default error handling.
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch to VideoView's own handling of the controller.
        return false;
    }

    public void setVideoViewLayoutParams(int i) {
        // Any value other than 1 takes the second branch; initVideoView passes 2.
        if (1 == i) {//根据 i 判断是横屏还是竖屏
            //横屏
            RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            videoView.setLayoutParams(layout);
        } else {
            //竖屏
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The second branch leaves a 50-pixel margin in each dimension. On a 1080x1920 display
            // the view is 1030x1870 and centred.
            int width = dm.widthPixels - 50;
            int height = dm.heightPixels - 50;
            RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(width, height);
            layout.addRule(RelativeLayout.CENTER_IN_PARENT);
            videoView.setLayoutParams(layout);
        }
    }
}
