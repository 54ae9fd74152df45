/*
 * Switches the status bar between dark icons and the default by trying three mechanisms in order:
 * a MIUI extra window flag, a Meizu LayoutParams field, and the Android 6 light-status-bar flag.
 * The first two are reached by reflection. setStatusBarLightMode returns a code naming the branch
 * that worked, and StatusBarDarkMode uses that code to undo the same branch. The earlier result
 * must therefore be passed back for the same activity.
 */
package com.belritro.client.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {
  /**
   * 设置状态栏字体图标为深色
   *
   * @param activity 需要设置的activity
   * @return 0：设置失败 1：MIUI 2：FLYME 3：android6.0
   */
  public static int setStatusBarLightMode(Activity activity) {
    int result = 0;

    // MIUI is tried before Flyme, then Android 6's own flag. The returned code is what
    // StatusBarDarkMode expects as its type.
    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
      if (MIUISetStatusBarLightMode(activity, true)) {
        result = 1;

      } else if (FlymeSetStatusBarLightMode(activity.getWindow(), true)) {
        result = 2;

      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
        View decor = activity.getWindow().getDecorView();
        // On this branch LAYOUT_FULLSCREEN is set together with the light flag, so content draws
        // behind the status bar. The call replaces any other visibility flags.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        result = 3;
      }
    }
    return result;
  }


  /**
   * A type of 0, or any code other than 1, 2 or 3, changes nothing.
   */
  public static void StatusBarDarkMode(Activity activity, int type) {
    if (type==1){
      MIUISetStatusBarLightMode(activity, false);

    }else if (type==2){
      FlymeSetStatusBarLightMode(activity.getWindow(), false);

    }else if (type==3){
      View decor = activity.getWindow().getDecorView();
      // Zero clears every system UI flag, including the LAYOUT_FULLSCREEN set by the light-mode
      // branch, not only the light-status-bar bit.
      decor.setSystemUiVisibility(0);
    }
  }


  /**
   * 设置状态栏图标为深色和魅族特定的文字风格
   * 可以用来判断是否为Flyme用户
   *@param window 需要设置的窗口
   * @param dark 是否把状态栏文字及图标颜色设置为深色
   * @return boolean 成功执行返回true
   *
   */
  public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
    boolean result = false;
    if (window != null) {
      try {
        WindowManager.LayoutParams lp = window.getAttributes();
        Field darkFlag = WindowManager.LayoutParams.class
                .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
        Field meizuFlags = WindowManager.LayoutParams.class
                .getDeclaredField("meizuFlags");
        darkFlag.setAccessible(true);
        meizuFlags.setAccessible(true);
        // The dark-icon bit is a static field, so it is read with a null target. It is then ORed
        // into the window's meizuFlags, or masked out of them, leaving the other bits unchanged.
        int bit = darkFlag.getInt(null);
        int value = meizuFlags.getInt(lp);
        if (dark) {
          value |= bit;
        } else {
          value &= ~bit;
        }
        meizuFlags.setInt(lp, value);
        // The edited params take effect only after they are written back to the window.
        window.setAttributes(lp);
        // Any reflection failure, such as the fields being absent, goes to the catch and leaves
        // result false. setStatusBarLightMode relies on this to fall through to the next branch.
        result = true;
      } catch (Exception e) {

      }
    }
    return result;
  }

  public static boolean MIUISetStatusBarLightMode(Activity activity, boolean darkmode) {
    boolean result = false;
    Window window = activity.getWindow();
    if (window != null) {
      Class clazz = activity.getWindow().getClass();
      try {
        int darkModeFlag = 0;
        Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
        Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
        darkModeFlag = field.getInt(layoutParams);
        Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
        if (darkmode) {
          extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
        } else {
          // Both calls pass the flag as the second argument. The first argument is the flag to set
          // it, or 0 to clear it.
          extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
        }
        result = true;
      } catch (Exception e) {
        // A missing class, field or method returns false here, before the Android 6 step below is
        // tried.
        return false;
      }
      try {
        // On Android 6 and later the standard flag is set or cleared as well. A failure in this
        // step is ignored and does not change the true result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          if (darkmode) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
          } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
          }
        }
      } catch (Exception e) {

      }
    }
    return result;
  }
}
