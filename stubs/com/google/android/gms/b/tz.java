// Stand-in for the ads error log of Google Play services.
package com.google.android.gms.b;

import android.util.Log;

public final class tz {
    public static void c(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
