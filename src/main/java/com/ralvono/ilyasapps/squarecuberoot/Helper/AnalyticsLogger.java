/*
 * Sends button-click events through two public entry points, each fixing the key and passing on
 * the caller's value. logEvent builds the event name and a one-entry Bundle, then checks the name
 * on the measurement object reached from cq.a(context). Depending on that check, it either reports
 * the check's code or passes "app", the name and the Bundle to h().a.
 */
package com.ralvono.ilyasapps.squarecuberoot.Helper;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.b.bt;
import com.google.android.gms.b.cq;
import com.google.android.gms.b.dg;
import com.google.android.gms.measurement.AppMeasurement;

public final class AnalyticsLogger {
    private static void logEvent(Context context, String key, String value) {
        Bundle params = new Bundle();
        params.putString(key, value);
        com.google.firebase.a.a_2 mFirebaseAnalytics = cq.a(context).g;
        // Example: logButtonClick(ctx, "copy") gives key "buttons_click" and event name
        // "buttons_click_copy", and the Bundle holds buttons_click=copy.
        String eventName = key + "_" + value;
        AppMeasurement measurementInternal = mFirebaseAnalytics.a.f;
        bt.R();
        if (!"_iap".equals(eventName)) {
            int i = measurementInternal.a.i().b(eventName);
            // A nonzero code from b(eventName) sends that code, "_ev", the dg.a result and the
            // name length to i().a, then returns, so the event is not passed to h().a.
            if (i != 0) {
                measurementInternal.a.i();
                String str = dg.a(eventName, bt.y(), true);
                int length = eventName != null ? eventName.length() : 0;
                measurementInternal.a.i().a(i, "_ev", str, length);
                return;
            }
        }
        measurementInternal.a.h().a("app", eventName, params);
    }
    public static void logButtonClick(Context context, String value) {
        logEvent(context, "buttons_click", value);
    }
    public static void logAppButtonClick(Context context, String value) {
        logEvent(context, "app_buttons_click", value);
    }
}
