/*
 * Sets up the ads settings object held by iz.a(). The constructor first reads the AdMob app id
 * string resource. Then, holding the lock on iz.a, it fills that object's b field only while the
 * field is null, so a later construction that gets the same object skips the setup. A
 * RemoteException during setup is passed to tz.c with a message, and construction still finishes
 * normally.
 */
package com.ralvono.ilyasapps.squarecuberoot.Helper;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.b.ie;
import com.google.android.gms.b.iz;
import com.google.android.gms.b.tz;
import com.ralvono.ilyasapps.squarecuberoot.R;

public final class AdInitializer {
    String tag = "AdShower";
    public AdInitializer(Context context) {
        String appId = context.getResources().getString(R.string.admob_app_id);
        iz settingsManager = iz.a();
        synchronized (iz.a) {
            if (settingsManager.b == null) {
                // The context was already used to read appId, so a null one fails there before this
                // check is reached.
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                } else {
                    try {
                        // b is assigned before b() and a(appId) run, so if either of them throws
                        // RemoteException the field stays set and later constructions will not
                        // retry.
                        settingsManager.b = ie.b().a(context);
                        settingsManager.b.b();
                        if (appId != null) {
                            settingsManager.b.a(appId);
                        }
                    } catch (RemoteException e) {
                        tz.c("Fail to initialize or set applicationCode on mobile ads setting manager", e);
                    }
                }
            }
        }
    }
}
