// Stand-in for the analytics settings of Google Play services.
package com.google.android.gms.b;

public final class bt {
    public static int y() {
        return 40;
    }

    /** A settings read whose answer the caller ignores. */
    public static void R() {
    }
}
