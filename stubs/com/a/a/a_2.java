// Stand-in for the crash-report kit: records each throwable in the log once the reporter is set up.
package com.a.a;

import android.util.Log;

public class a_2 {
    public static void a(Throwable throwable) {
        if (a.a.a.a.c.c()) {
            Log.e("CrashReporter", "recorded", throwable);
        }
    }
}
