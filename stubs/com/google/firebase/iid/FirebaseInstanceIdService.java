// Stand-in for Firebase's instance id service: calls onTokenRefresh when started for
// INSTANCE_ID_EVENT; a(Context) fetches a new token, made here since no server can be had.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.UUID;

public class FirebaseInstanceIdService extends Service {
    static final String ACTION = "com.google.firebase.INSTANCE_ID_EVENT";

    @Override
    public void onCreate() {
        FirebaseInstanceId.a().a = new h(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onTokenRefresh() {
    }

    public static void a(Context context) {
        new h(context).a(UUID.randomUUID().toString(), d.g);
        context.startService(new Intent(ACTION).setPackage(context.getPackageName()));
    }
}
