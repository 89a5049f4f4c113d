// Stand-in for the analytics event name check of Google Play services.
package com.google.android.gms.b;

import android.util.Log;

public class dg {
    /** 0 for a valid name; 2 when it does not start with a letter or holds other than letters, digits and _; 3 when too long. */
    public int b(String eventName) {
        if (eventName == null || !eventName.matches("[A-Za-z][A-Za-z0-9_]*")) {
            return 2;
        }
        return eventName.length() > bt.y() ? 3 : 0;
    }

    public void a(int code, String param, String value, int length) {
        Log.w("AppMeasurement", "error " + code + ": " + param + "=" + value + " (length " + length + ")");
    }

    public static String a(String name, int max, boolean ellipsis) {
        if (name == null || name.length() <= max) {
            return name;
        }
        return name.substring(0, max) + (ellipsis ? "..." : "");
    }
}
