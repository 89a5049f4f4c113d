// Stand-in for the instance id version of Firebase: tokens stored under another version are stale.
package com.google.firebase.iid;

public class d {
    public static String g = "1";
}
