// Stand-in for Firebase's instance id: the process's entry to the app's token store.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    /** The app's token store, set when the instance id service is created. */
    public h a;

    public static FirebaseInstanceId a() {
        return instance;
    }

    public h.a_2 b() {
        return a.b();
    }
}
