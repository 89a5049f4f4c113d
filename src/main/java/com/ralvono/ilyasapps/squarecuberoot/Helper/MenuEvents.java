/*
 * Value strings for the share and rate menu events.
 */
package com.ralvono.ilyasapps.squarecuberoot.Helper;

public final class MenuEvents {
    public static String shareEvent = "share";
    public static String rateEvent = "rate";
}
