/*
 * Saves the current registration token to the default SharedPreferences under "firebase_token"
 * each time onTokenRefresh runs.
 */
package com.ralvono.ilyasapps.squarecuberoot.Helper;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.iid.h;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    String tokenKey = "firebase_token";
    @Override
    public void onTokenRefresh() {
        //Get hold of the registration token
        String refreshedToken;
        FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.a();
        h.a_2 tokenEntry = firebaseInstanceId.b();
        // When there is no entry, or its b check against d.g is true, FirebaseInstanceIdService.a
        // is called; the value saved below is still the entry read here, or null.
        if (tokenEntry == null || tokenEntry.b(com.google.firebase.iid.d.g)) {
            FirebaseInstanceIdService.a(firebaseInstanceId.a.a());
        }
        if(tokenEntry == null) {
            refreshedToken = null;
        } else {
            refreshedToken = tokenEntry.a;
        }
        SharedPreferences.Editor p = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit ();
        // apply writes asynchronously; a null token passed to putString has the same effect as
        // removing the key.
        p.putString (tokenKey, refreshedToken).apply ();
    }
}
