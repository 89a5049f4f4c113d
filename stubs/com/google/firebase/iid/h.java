// Stand-in for the instance id token store of Firebase, kept in the app's shared preferences.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

public class h {
    private final Context context;

    public h(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context a() {
        return context;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("instance_id", Context.MODE_PRIVATE);
    }

    a_2 b() {
        String token = preferences().getString("token", null);
        return token == null ? null : new a_2(token, preferences().getString("version", null));
    }

    void a(String token, String version) {
        preferences().edit().putString("token", token).putString("version", version).apply();
    }

    public static class a_2 {
        public final String a;
        private final String version;

        a_2(String token, String version) {
            a = token;
            this.version = version;
        }

        public boolean b(String version) {
            return !version.equals(this.version);
        }
    }
}
