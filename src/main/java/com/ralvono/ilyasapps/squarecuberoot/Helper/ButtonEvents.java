/*
 * Values for AnalyticsLogger.logButtonClick; each forms an event name such as buttons_click_copy.
 */
package com.ralvono.ilyasapps.squarecuberoot.Helper;

public final class ButtonEvents {
    public static String shareInfoEvent = "share_info";
    public static String copyEvent = "copy";
    public static String clearEvent = "clear";
}
