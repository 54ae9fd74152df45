/*
 * A React Native module that gives JavaScript the app version, file downloads into a shared
 * directory and APK installation. downloadFile resolves the file name under
 * FileUtils.getFilePath() and hands the transfer to a five-thread pool. download streams the HTTP
 * body into that file and reports progress, completion or failure as device events named by the
 * caller's action string. cancel interrupts running downloads by replacing the pool, and download
 * checks for that between chunks. checkFileExits and installVersion resolve names against the same
 * directory, so a name passed to downloadFile can later be checked and installed.
 */
package com.belritro.client.app;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.io.File;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppManager extends ReactContextBaseJavaModule {

  /**
   * Used for package lookups, emitting JS events and starting the install activity.
   */
  private ReactContext reactContext;
  /**
   * Swapped for a new instance by cancel, so downloadFile always submits to whichever pool is
   * current.
   */
  private ExecutorService pool;

  public AppManager(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
    pool = Executors.newFixedThreadPool(5);
  }

  @ReactMethod
  public void getVersionName(Callback callback) {
    // Reported unchanged if the package lookup throws NameNotFoundException.
    String name = "1.0";
    try{
      PackageInfo packageInfo = reactContext.getPackageManager().getPackageInfo(reactContext.getPackageName(), 0);
      name = packageInfo.versionName;
    }catch (PackageManager.NameNotFoundException e) {
    }
    callback.invoke(name);
  }

  @ReactMethod
  public void getVersionCode(Callback callback) {
    int code = 1;
    try{
      PackageInfo packageInfo = reactContext.getPackageManager().getPackageInfo(reactContext.getPackageName(), 0);
      code = packageInfo.versionCode;
    }catch (PackageManager.NameNotFoundException e) {
    }
    callback.invoke(code);
  }

  @ReactMethod
  public void downloadFile(final String url, String fileName, final String action) {
    // If getFilePath returns null because storage is not mounted, this constructor treats fileName
    // as a path on its own.
    final File file = new File(FileUtils.getFilePath(), fileName);
    pool.submit(new Runnable() {
      @Override
      public void run() {
        download(url, file, action);
      }
    });
  }

  @ReactMethod
  public void cancel() {
    // shutdownNow interrupts running tasks, and download then ends with status -1. A shut-down
    // executor rejects new tasks, so a fresh pool is created for later downloads.
    pool.shutdownNow();
    pool = Executors.newFixedThreadPool(5);
  }

  /**
   * Synchronized so that events from different pool threads are emitted one at a time.
   */
  synchronized public void sendEvent(String event, WritableMap params){
    if (reactContext != null) {
      reactContext
              .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
              .emit(event, params);
    }
  }

  private void download(String url, File pFile, String action){
    Log.d("ReactNativeJS", "download: " + url);
    HttpURLConnection conn = null;
    InputStream is = null;
    int size = 0;
    RandomAccessFile accessFile = null;
    try {
      URL aurl = new URL(url);
      //设置连接
      conn = (HttpURLConnection)aurl.openConnection();
      conn.setConnectTimeout(5 * 1000);
      conn.setRequestMethod("GET");
      // Both 200 and 206 are accepted. Events use status -1 for failure, 1 for progress and 2 for
      // completion.
      if((conn.getResponseCode() != HttpURLConnection.HTTP_OK) && (conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL)){
        Log.d("ReactNativeJS", "download failed : " + conn.getResponseCode());
        WritableMap params = Arguments.createMap();
        params.putInt("status", -1);
        sendEvent(action, params);
        return;
      }

      is = conn.getInputStream();
      if(is != null){
        accessFile = new RandomAccessFile(pFile, "rwd");
        // getContentLength returns -1 when the length is unknown, so the preallocated size is
        // clamped to 0.
        accessFile.setLength(Math.max(conn.getContentLength(), 0));
        int length = 1024;
        byte[] buffer = new byte[length];
        int progress = 0;
        // Each pass checks for cancellation, then reads until more than 10000 bytes have arrived
        // since the last report, or until the stream ends. With 1024-byte reads, the first
        // progress event comes after the tenth read, at 10240 bytes.
        while(true) {
          if (Thread.interrupted()) {
            throw new InterruptedIOException("cancelled");
          }
          int read_length_once = 0;
          while((read_length_once = is.read(buffer, 0, length)) > 0){
            accessFile.write(buffer, 0, read_length_once);
            size += read_length_once;
            progress += read_length_once;
            if(progress > 10000){
              WritableMap params = Arguments.createMap();
              params.putInt("status", 1);
              params.putDouble("total", conn.getContentLength());
              params.putDouble("readSize", size);
              sendEvent(action, params);
              progress = 0;
              break;
            }
          }

          // Reached only when read returned -1 at the end of the stream, because a progress break
          // leaves a positive count. readSize is reported as the content length, not the counted
          // bytes.
          if(read_length_once <= 0){
            WritableMap params = Arguments.createMap();
            params.putInt("status", 2);
            params.putDouble("total", conn.getContentLength());
            params.putDouble("readSize", conn.getContentLength());
            params.putString("file", pFile.getPath());
            sendEvent(action, params);
            break;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      Log.d("ReactNativeJS", "download failed : " + e.toString());
      //删除文件
      FileUtils.delFile(pFile);
      WritableMap params = Arguments.createMap();
      params.putInt("status", -1);
      sendEvent(action, params);
    } finally {
      try {
        if (accessFile != null) {
          accessFile.close();
        }
        if ((is != null)) {
          is.close();
        }
        if (conn != null) {
          conn.disconnect();
        }
      }catch(Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  @ReactMethod
  public void checkFileExits(String fileName, Callback result) {
    // Reports 1 or 0 instead of a boolean.
    result.invoke(new File(FileUtils.getFilePath(), fileName).exists() ? 1 : 0);
  }

  @ReactMethod
  public void installVersion(String fileName) {
    installApk(new File(FileUtils.getFilePath(), fileName));
  }

  public void installApk(File apkfile) {
    try {
      Intent i = new Intent(Intent.ACTION_VIEW);
      i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // Starts the system installer with a file URI and the APK MIME type. FLAG_ACTIVITY_NEW_TASK
      // is needed because the React context is not an Activity. Failures, such as no matching
      // activity, are only printed.
      i.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
      reactContext.startActivity(i);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public String getName() {
    // JavaScript reaches this module under this name.
    return "AppManager";
  }
}
