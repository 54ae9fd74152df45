/*
 * Stand-in for Umeng's push SDK (not served here): only the members the app calls. Messages
 * arrive through PushAgent.receive, as the push channel would deliver them.
 */
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.umeng.message.entity.UMessage;

/**
 * Handles a pushed message: a notification message is shown as the notification getNotification
 * builds (a tap on it goes to the notification click handler), any other goes to
 * dealWithCustomMessage.
 */
public class UmengMessageHandler {

    public void handleMessage(Context context, UMessage message) {
        if (UMessage.DISPLAY_TYPE_NOTIFICATION.equals(message.display_type)) {
            dealWithNotificationMessage(context, message);
        } else {
            dealWithCustomMessage(context, message);
        }
    }

    public void dealWithNotificationMessage(Context context, UMessage message) {
        Notification notification = getNotification(context, message);
        notification.contentIntent = PendingIntent.getBroadcast(context, message.msg_id.hashCode(),
                new Intent(PushAgent.clickAction(context)).setPackage(context.getPackageName())
                        .putExtra(PushAgent.EXTRA_MESSAGE, message.getRaw().toString()),
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(message.msg_id.hashCode(), notification);
    }

    public void dealWithCustomMessage(Context context, UMessage message) {
    }

    public Notification getNotification(Context context, UMessage message) {
        return new NotificationCompat.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.title)
                .setContentText(message.text)
                .setAutoCancel(true)
                .build();
    }
}
