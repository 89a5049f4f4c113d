/*
 * releaseMode silences AppLog.logMessage and picks untagged ad requests; storeUrl prefixes shares.
 */
package com.ralvono.ilyasapps.squarecuberoot.Helper;

public final class AppConstants {
    public static Boolean releaseMode = true;
    public static String storeUrl = "http://play.google.com/store/apps/details?id=";
}
