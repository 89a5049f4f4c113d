// Stand-in for the banner view of Google Play services ads. With no ad server here it shows a
// plain placeholder banner, and a load reports the placeholder as loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdRequest request;
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFE082);
        setTextColor(0xFF000000);
    }

    /**
     * Fetches no ad here, unlike the real AdView.
     */
    public void loadAd(AdRequest adRequest) {
        request = adRequest;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.c();
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }
}
