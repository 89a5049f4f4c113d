// Stand-in for the support library's notification compat: its builder over Notification.Builder.
package android.support.v4.a;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;

public class ab {
    public static class d {
        private final Notification.Builder builder;

        public d(Context context) {
            builder = new Notification.Builder(context);
        }

        public d a(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public d a(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public d b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public d a() {
            builder.setAutoCancel(true);
            return this;
        }

        public d a(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        public Notification b() {
            return builder.build();
        }
    }
}
