// Stand-in for Firebase analytics: the handle that leads to the analytics service.
package com.google.firebase.a;

import com.google.android.gms.b.cq;

public class a_2 {
    public final cq a;

    public a_2(cq a) {
        this.a = a;
    }
}
