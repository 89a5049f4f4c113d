// Stand-in for the crash reporter's set-up class: keeps the kits it was set up with.
package a.a.a.a;

import android.content.Context;
import android.util.Log;

public final class c {
    private static Object[] kits;

    public static boolean c() {
        return kits != null;
    }

    public static void a(Context context, Object... kits) {
        c.kits = kits;
        Log.i("CrashReporter", "set up with " + kits.length + " kit(s) for " + context.getPackageName());
    }
}
