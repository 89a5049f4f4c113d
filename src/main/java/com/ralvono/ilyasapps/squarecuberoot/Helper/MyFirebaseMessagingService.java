/*
 * Turns each incoming data message into a system notification, using its "title" and "message"
 * entries and the default notification sound.
 */
package com.ralvono.ilyasapps.squarecuberoot.Helper;

import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.a.ab;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralvono.ilyasapps.squarecuberoot.R;

import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    String tag = "MyFirebaseMessagingService";
    @Override
    public void onMessageReceived(RemoteMessage message) {
        try {
            String title = message.getData().get("title");
            // A missing "title" is null and shows as "null" in the debug log line.
            String msg = message.getData().get("message");
            // A missing "message" entry makes isEmpty throw; that case and an empty message both
            // end in AppLog.logException, and no notification is shown.
            if (!msg.isEmpty()) {
                AppLog.logMessage(tag, title + "/" + msg);
                Random generator = new Random();
                // Ids fall in 0 to 69999; a notify with a new id adds a notification, while a
                // repeated id replaces the one already shown under it.
                int n = generator.nextInt(70000);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                ab.d notificationBuilder = new ab.d(this)
                        .a(R.drawable.ic_notification_small)
                        .a(title)
                        .b(msg)
                        .a()
                        .a(defaultSoundUri);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                notificationManager.notify(n, notificationBuilder.b());
            } else {
                AppLog.logException(tag, new Exception("Message is empty"));
            }
        } catch (Exception ex) {
            AppLog.logException(tag, ex);
        }
    }
}
