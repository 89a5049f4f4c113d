// Stand-in for the analytics event logger of Google Play services: writes each event to the log.
package com.google.android.gms.measurement;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.b.cq;

public class AppMeasurement {
    public final cq a;

    public AppMeasurement(cq a) {
        this.a = a;
    }

    public void a(String origin, String name, Bundle params) {
        Log.i("AppMeasurement", origin + " event " + name + " " + params);
    }
}
