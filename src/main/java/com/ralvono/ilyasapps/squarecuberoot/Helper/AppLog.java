/*
 * Static helpers for user toasts and debug logging. logException writes through logMessage, which
 * prints only when AppConstants.releaseMode is false, and then passes the exception to
 * com.a.a.a_2.a when c.c() is true.
 */
package com.ralvono.ilyasapps.squarecuberoot.Helper;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class AppLog {
    static Toast toast;
    public static void showToast(Context context, String text) {
        // The last toast is kept so that a new one cancels it instead of queuing behind it.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.show();
    }
    public static void logException(String tag, Exception ex) {
        try {
            String message = "Exception: " + ex;
            logMessage(tag, message);
            if (a.a.a.a.c.c()) {
                com.a.a.a_2.a(ex);
            }
        } catch (Exception eX) {
            logMessage(tag, eX.getMessage());
        }
    }
    public static void logMessage(String tag, String message) {
        if (!AppConstants.releaseMode) {
            Log.i(tag, message);
        }
    }
}
