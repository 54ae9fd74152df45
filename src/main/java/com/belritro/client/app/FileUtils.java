/*
 * Returns the app's download directory on external storage and creates it when it is missing. It
 * returns null when storage is not mounted. It also deletes single files.
 */
package com.belritro.client.app;

import android.os.Environment;

import java.io.File;

public class FileUtils {
  public static String getFilePath(){
    File file = null;
    String path = null;
    // 获取SD卡的目录
    boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    if(sdCardExist){
      // The path is returned even if mkdirs fails or throws.
      path = Environment.getExternalStorageDirectory().getPath() + "/SeamsClient/file/";
      try
      {
        file = new File(path);
        if (!file.exists())
        {
          file.mkdirs();
        }
      }
      catch (Exception e)
      {
        // ignore
      }

    }
    return path;
  }

  /**
   * 删除单个文件
   * @param pFile
   */
  public static void delFile(File pFile) {
    if (pFile.exists()) {
      pFile.delete();
    }
  }
}
