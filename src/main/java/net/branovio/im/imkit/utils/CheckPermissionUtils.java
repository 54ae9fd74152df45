/*
 * Checks whether microphone recording works by starting an AudioRecord with the static settings
 * below and then reading its recording state. If recording did not start, the check releases the
 * recorder, shows a dialog that can open the app management settings, and returns false. Otherwise
 * it stops and releases the recorder and returns true. The settings fields are public, static and
 * mutable, so changing them changes how the next check is run.
 */
package net.branovio.im.imkit.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

/**
 * Desc: 录音权限
 */
public class CheckPermissionUtils {

    /**
     * 设置录音的采样率，常用的有8kHz和16kHz,CD音质最高
     **/
    public static int sampleRateInHz = 44100;
    /**
     * 设置录音的声道，CHANNEL_IN_STEREO为双声道
     */
    public static int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
    /**
     * 音频数据格式:PCM 16位每个样本。保证设备支持。PCM 8位每个样本。不一定能得到设备支持。
     */
    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * 音频获取源
     */
    public static int audioSource = MediaRecorder.AudioSource.MIC;

    /**
     * Overwritten on each check with the minimum buffer size for the current rate, channel and
     * format.
     */
    public static int bufferSizeInBytes = 0;

    public static boolean isHasPermission(final Context context) {
        bufferSizeInBytes = 0;
        // 计算最小缓冲区大小
        bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);

        final AudioRecord audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);

        try {
            // A failure here is caught and only printed; the state check below decides the result.
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }


        // Any recorder that is not recording is treated as missing permission, whether or not
        // startRecording threw.
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            // 未开启录音权限
            audioRecord.release();// 释放资源

            // The method returns false right after showing this dialog and does not wait for the
            // user's choice.
            new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("经检测语音权限未开启，设置方法：三方手机管理(应用宝、360)->安全->权限管理程序->应用程序->勾选语音权限。或去设置中心找到应用设置权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // 跳转到应用管理界面，引导用户去开启
                            context.startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
                        }
                    }).show();
            return false;
        } else {
            audioRecord.stop();
            audioRecord.release();// 释放资源
            return true;
        }

    }
}
