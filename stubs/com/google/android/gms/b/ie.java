// Stand-in for the ads client of Google Play services: makes the ads settings for a context.
package com.google.android.gms.b;

import android.content.Context;

public class ie {
    private static final ie instance = new ie();

    public static ie b() {
        return instance;
    }

    public iz a(Context context) {
        return new iz(context.getApplicationContext());
    }
}
