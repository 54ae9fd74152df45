/*
 * Entry points for the kit. initOptions hands the caller's options to the ZTOptionsHelper
 * singleton. openServiceActivity stores the consult source in GlobalValue and then starts
 * ZTConsultServiceActivity, without putting any extras on the intent.
 */
package net.branovio.im.imkit.api;

import android.content.Context;
import android.content.Intent;

import net.branovio.im.core.base.GlobalValue;
import net.branovio.im.core.bean.ConsultSource;
import net.branovio.im.imkit.activity.ZTConsultServiceActivity;
import net.branovio.im.imkit.bean.ZTIMOptions;
import net.branovio.im.imkit.helper.ZTOptionsHelper;

public class IMKitCore {


    /**
     * 设置SDK配置
     *
     * @param context 上下文环境
     * @param options 配置的哪些Opyion
     */
    public static void initOptions(Context context, ZTIMOptions options) {
        ZTOptionsHelper.getInstance().saveChatOptions(context, options);
    }

    /**
     * 打开IM 业务界面 (发起会话)
     *
     * @param context 上下文环境
     * @param extras  咨询来源
     */
    public static void openServiceActivity(Context context, ConsultSource extras) {
        // The source travels through the shared GlobalValue rather than the intent, so it must be
        // set before startActivity is called.
        GlobalValue.getInstance().setConsultSource(extras);
        Intent intent = new Intent(context, ZTConsultServiceActivity.class);
        context.startActivity(intent);
    }
}
