// Stand-in for the analytics service of Google Play services, one per process.
package com.google.android.gms.b;

import android.content.Context;

import com.google.android.gms.measurement.AppMeasurement;

public class cq {
    private static cq instance;
    public final com.google.firebase.a.a_2 g = new com.google.firebase.a.a_2(this);
    public final AppMeasurement f = new AppMeasurement(this);
    private final dg names = new dg();

    public static synchronized cq a(Context context) {
        if (instance == null) {
            instance = new cq();
        }
        return instance;
    }

    public dg i() {
        return names;
    }

    public AppMeasurement h() {
        return f;
    }
}
