// Stand-in for the mobile ads settings of Google Play services: the process holds one in b.
package com.google.android.gms.b;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

public class iz {
    public static final Object a = new Object();
    private static final iz instance = new iz(null);
    public iz b;
    final Context context;
    public String appId;

    iz(Context context) {
        this.context = context;
    }

    public static iz a() {
        return instance;
    }

    public void b() throws RemoteException {
        Log.i("Ads", "settings initialized for " + context.getPackageName());
    }

    public void a(String appId) throws RemoteException {
        this.appId = appId;
        Log.i("Ads", "app id " + appId);
    }
}
