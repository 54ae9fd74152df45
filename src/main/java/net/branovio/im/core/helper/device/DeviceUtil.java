/*
 * Static helpers that read device facts and build JSON payloads for the messaging layer.
 * getSourceInfoJson gathers the channel settings, IP location, configured IM id and consult-source
 * titles from GlobalValue into one JSON string, and getFeedbackInfoJson wraps a phone number, an
 * email and a message into a fixed three-field form array. The remaining helpers read the device
 * id when phone-state permission is granted, pull the text of a Location element out of an XML
 * string, and read image dimensions without decoding the pixels.
 */
package net.branovio.im.core.helper.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import net.branovio.im.core.base.GlobalValue;
import net.branovio.im.core.bean.ZTFeedbackInfo;
import net.branovio.im.core.bean.config.SourceConfiguration;
import net.branovio.im.core.bean.msg.MsgSourceInfo;
import net.branovio.im.core.utils.JsonUtil;
import net.branovio.im.core.utils.LogEx;

import org.xmlpull.v1.XmlPullParser;

/**
 * 设备工具类
 */
public class DeviceUtil {

    /**
     * 获取设备 IMEI，没有读取手机状态权限时返回空串
     */
    public static String getImei(Context context) {
        String deviceId = "";
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // getImei exists from API 26 (O); earlier releases fall back to getDeviceId for the
            // same identifier.
            deviceId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephonyManager.getImei() : telephonyManager.getDeviceId();
        }
        return deviceId;
    }

    public static String parseLocation(String str) {
        // Null or empty input returns an empty string without creating a parser.
        if (TextUtils.isEmpty(str)) return "";
        String location = "";
        //准备一个xmlPullParser
        XmlPullParser xmlPullParser = Xml.newPullParser();

        // 设置输入流 并指明编码方式
        try {
            xmlPullParser.setInput(new ByteArrayInputStream(str.getBytes()), "utf-8");
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:

                        break;
                    case XmlPullParser.START_TAG:
                        String nodeName = xmlPullParser.getName();
                        // Every Location element overwrites location, so with several of them the
                        // text of the last one is returned.
                        if ("Location".equals(nodeName)) {
                            // nextText leaves the parser on the element's end tag, so the next()
                            // below resumes after the element. For example,
                            // "<R><Location>abc</Location></R>" yields "abc".
                            location = xmlPullParser.nextText();
                        }

                        break;
                }

                eventType = xmlPullParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return location;
    }

    public static String getSourceInfoJson() {
        MsgSourceInfo info = new MsgSourceInfo();
        // A configuration without channelConfig leaves the channel's fields out.
        SourceConfiguration channel = GlobalValue.getInstance().getConfigureInfo().getChannelConfig();
        if (channel == null) channel = new SourceConfiguration();
        info.setIp(channel.getIp());
        info.setIpLocation(GlobalValue.getInstance().getIpLocation());
        info.setSystem("Android");
        // tid carries the configured IM id, not a channel field.
        info.setTid(GlobalValue.getInstance().getConfigureInfo().getImId());
        info.setSourceId(channel.getId());
        info.setSourceName(channel.getSource_name());
        // landUrl is filled from the landing page title and sourceUrl from the title of the
        // consult source.
        info.setLandUrl(GlobalValue.getInstance().getConsultSource().landingPageTitle);
        info.setSourceUrl(GlobalValue.getInstance().getConsultSource().title);
        // WebSocketManager.sendLogin sends this string as the content of its login message.
        String jsonStr = JsonUtil.getJsonStr(info);
        LogEx.getDefault().i("userSourceInfo ---> " + jsonStr);
        return jsonStr;
    }

    /**
     * 接口格式：[
     * {
     * "id": -2,
     * "fieldTypeId": 4,
     * "fieldType": "电话",
     * "fieldName": "电话号码",
     * "fieldHint": "请输入电话号码",
     * "buttonType": -1,
     * "optionSetting": "",
     * "isEnableRequired": 0,
     * "value": ""//字段填写的内容
     * },
     * {
     * "id": -1,
     * "fieldTypeId": 8,
     * "fieldType": "邮箱",
     * "fieldName": "邮箱地址",
     * "fieldHint": "请输入邮箱",
     * "buttonType": -1,
     * "optionSetting": "",
     * "isEnableRequired": 0,
     * "value": ""//字段填写的内容
     * },
     * {
     * "id": 0,
     * "fieldTypeId": 2,
     * "fieldType": "",
     * "fieldName": "留言内容",
     * "fieldHint": "请输入留言内容",
     * "buttonType": -1,
     * "optionSetting": "",
     * "isEnableRequired": 0,
     * "value": null//字段填写的内容
     * }
     * ]
     */
    public static String getFeedbackInfoJson(String phone, String email, String message) {
        // Builds the three fields in the documented order, with ids -2 (phone), -1 (email) and 0
        // (message). Every call sets the same field settings; only the three values come from the
        // arguments.
        ZTFeedbackInfo info1 = new ZTFeedbackInfo();
        info1.setId(-2L);
        info1.setFieldTypeId(4);
        info1.setFieldType("电话");
        info1.setFieldName("电话号码");
        info1.setFieldHint("请输入电话号码");
        info1.setButtonType(-1);
        info1.setOptionSetting("");
        info1.setIsEnableRequired(0);
        info1.setValue(phone);

        ZTFeedbackInfo info2 = new ZTFeedbackInfo();
        info2.setId(-1L);
        info2.setFieldTypeId(8);
        info2.setFieldType("邮箱");
        info2.setFieldName("邮箱地址");
        info2.setFieldHint("请输入邮箱");
        info2.setButtonType(-1);
        info2.setOptionSetting("");
        info2.setIsEnableRequired(0);
        info2.setValue(email);

        ZTFeedbackInfo info3 = new ZTFeedbackInfo();
        info3.setId(0L);
        info3.setFieldTypeId(2);
        info3.setFieldType("");
        info3.setFieldName("留言内容");
        info3.setFieldHint("请输入留言内容");
        info3.setButtonType(-1);
        info3.setOptionSetting("");
        info3.setIsEnableRequired(0);
        info3.setValue(message);

        // The list order fixes the JSON array order, so phone is always first and the message
        // last.
        List<ZTFeedbackInfo> list = new ArrayList<>();
        list.add(info1);
        list.add(info2);
        list.add(info3);
        return JsonUtil.getJsonStr(list);
    }

    /**
     * 只解码边界，读取图片宽高
     *
     * @param path 图片绝对路径
     * @return {宽, 高}
     */
    public static int[] getImageSize(String path) {
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills the size
        // fields, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Index 0 holds the width and index 1 the height, as the method comment promises.
        size[1] = options.outHeight;
        size[0] = options.outWidth;
        return size;
    }
}
