// Stand-in for the ad listener of Google Play services ads.
package com.google.android.gms.ads;

public class AdListener {
    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
