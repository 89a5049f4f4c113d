/*
 * Robolectric tests that drive the launcher activity through its views, its menu and the app's
 * services. Before each test, Start.launch makes a fresh activity. The helpers type a number and
 * read the result, click views by id, collect log lines under one tag, and start a service that
 * the manifest resolves for an intent. The assertions pin down the exact texts of results, toasts,
 * clipboard, share and log entries.
 */
package com.ralvono.ilyasapps.squarecuberoot;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.b.iz;
import com.ralvono.ilyasapps.squarecuberoot.Helper.AnalyticsLogger;
import com.ralvono.ilyasapps.squarecuberoot.Helper.AppLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SquareCubeRootTest {
    /**
     * The expected store link: the share text ends with it, and the menu's share and rate intents
     * carry it.
     */
    private static final String STORE_LINK = "http://play.google.com/store/apps/details?id=com.ralvono.ilyasapps.squarecuberoot";
    private final Application app = RuntimeEnvironment.getApplication();
    private activity_main activity;

    @Before
    public void launch() throws ReflectiveOperationException {
        activity = Start.launch();
    }

    /**
     * Reads the result right after setText with no looper idle, so the assertions expect the
     * activity to recompute the result synchronously on each text change.
     */
    private String type(String number) {
        ((EditText) activity.findViewById(R.id.editTextNumber)).setText(number);
        return text(R.id.editTextResult);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Joins every message under the tag, one per line, so contains() can match any entry.
     */
    private static String log(String tag) {
        StringBuilder messages = new StringBuilder();
        ShadowLog.getLogsForTag(tag).forEach(item -> messages.append(item.msg).append('\n'));
        return messages.toString();
    }

    /**
     * Pinning the package makes the implicit intent resolve to this app's own service through its
     * manifest filters; with no match resolveService gives null and the next dereference throws.
     * Exactly one start is delivered, with startId 1.
     */
    private Service start(Intent intent) throws ReflectiveOperationException {
        intent.setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
        return Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().startCommand(0, 1).get();
    }

    /**
     * Square root is the checked option at launch; whole results print without ".0" ("16" gives
     * "4"), others print as the full double ("2" gives 1.4142135623730951).
     */
    @Test
    public void squareAndCubeRootsFollowTheCheckedButton() {
        assertEquals("4", type("16"));
        assertEquals("1.4142135623730951", type("2"));
        type("27");
        // Checking Cube Root recomputes the number already typed, so 27 gives 3 with no new input.
        click(R.id.btnCubeRoot);
        assertEquals("3", text(R.id.editTextResult));
        assertEquals("-2", type("-8"));
        type("27");
        click(R.id.btnSquareRoot);
        // Switching back recomputes 27 as a square root: 5.196152422706632.
        assertEquals("5.196152422706632", text(R.id.editTextResult));
    }

    @Test
    public void badInputShowsToastAndEmptyInputShowsZero() {
        // "." fails to parse: a toast appears and the result falls back to "0".
        assertEquals("0", type("."));
        assertEquals("Number not in correct format.", ShadowToast.getTextOfLatestToast());
        type("16");
        // Empty input also gives "0", not an empty result.
        assertEquals("0", type(""));
    }

    @Test
    public void copyPutsShareTextOnClipboardOnlyWithAResult() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // With nothing computed, copy only shows a toast and leaves the clipboard empty.
        click(R.id.btnCopy);
        assertEquals("Result not available.", ShadowToast.getTextOfLatestToast());
        assertFalse(clipboard.hasPrimaryClip());
        type("16");
        click(R.id.btnCopy);
        // The number appears as its parsed double ("16.0"), and the result as it is shown ("4").
        assertEquals("Number: \n16.0\n\nSquare Root: \n4\n\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Result copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensChooserWithTextAndStoreLink() {
        type("27");
        click(R.id.btnCubeRoot);
        click(R.id.btnShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Sharing Option", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Share text holds the same lines as the copy, plus a credit line followed by the store
        // link.
        assertEquals("Number: \n27.0\n\nCube Root: \n3\n\nInfo provided by: \n" + STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void clearEmptiesBothFields() {
        type("16");
        click(R.id.btnClear);
        assertEquals("", text(R.id.editTextNumber));
        assertEquals("", text(R.id.editTextResult));
    }

    @Test
    public void buttonClicksAreLoggedAndInvalidNamesReportedUnderEv() {
        type("16");
        click(R.id.btnCopy);
        // A valid button name is logged as the event buttons_click_copy.
        assertTrue(log("AppMeasurement").contains("app event buttons_click_copy"));
        // Clearing the log means the next checks see only the invalid-name call.
        ShadowLog.clear();
        // The space makes the name invalid, so the expected output is an error naming it under
        // _ev, with no event logged.
        AnalyticsLogger.logButtonClick(activity, "copy all");
        String log = log("AppMeasurement");
        assertTrue(log, log.contains("_ev=buttons_click_copy all"));
        assertFalse(log, log.contains("event buttons_click"));
    }

    @Test
    public void exceptionsReachTheCrashReporterOnceSetUp() {
        Exception exception = new Exception("boom");
        // The crash reporter must already have been set up during launch; otherwise nothing is
        // logged under CrashReporter.
        AppLog.logException("test", exception);
        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("CrashReporter");
        // The last entry is the one checked, because the set-up message is logged under the same
        // tag; assertSame shows the very same throwable reaches the reporter.
        assertSame(exception, reports.get(reports.size() - 1).throwable);
    }

    @Test
    public void bannerAdGetsARequestWithTheAppIdUnlessDestroyedFirst() {
        assertTrue(((AdView) activity.findViewById(R.id.ad)).request != null);
        // Launching must have stored the app id string resource in the process-wide ads settings.
        assertEquals(app.getString(R.string.admob_app_id), iz.a().b.appId);
        activity_main destroyed = Robolectric.buildActivity(activity_main.class).create().destroy().get();
        // Drains posted work, so any load queued during create has had its chance to run.
        shadowOf(Looper.getMainLooper()).idle();
        // An activity destroyed straight after create is expected never to load its banner.
        assertNull(((AdView) destroyed.findViewById(R.id.ad)).request);
    }

    @Test
    public void pushMessagePostsNotificationAndEmptyMessageNone() throws ReflectiveOperationException {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // An empty message posts no notification, even when a title is present.
        start(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "Hello").putExtra("message", ""));
        assertEquals(0, shadowOf(notifications).size());
        start(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "Hello").putExtra("message", "New version"));
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New version", notification.extras.getString(Notification.EXTRA_TEXT));
        // The small icon must be the app's notification drawable, not the launcher icon.
        assertEquals(R.drawable.ic_notification_small, notification.getSmallIcon().getResId());
    }

    @Test
    public void tokenRefreshFetchesAndStoresTheNewToken() throws ReflectiveOperationException {
        // The first start is expected to queue one more start of the same action.
        start(new Intent("com.google.firebase.INSTANCE_ID_EVENT"));
        Intent refresh = shadowOf(app).getNextStartedService();
        assertEquals("com.google.firebase.INSTANCE_ID_EVENT", refresh.getAction());
        // Running the queued start must store a non-empty token under firebase_token in the
        // default preferences and queue nothing further.
        start(refresh);
        String token = PreferenceManager.getDefaultSharedPreferences(app).getString("firebase_token", null);
        assertTrue(token != null && !token.isEmpty());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void menuSharesAndRatesTheStoreLink() {
        // PopupMenu with no anchor is used only to obtain an empty Menu to inflate into.
        Menu menu = new PopupMenu(activity, null).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.menuShare)));
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
        // The rate item's return value is not checked; only the intent it starts is.
        activity.onOptionsItemSelected(menu.findItem(R.id.menuRate));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE_LINK, view.getDataString());
        String log = log("AppMeasurement");
        // Menu clicks log under app_buttons_click_ names, apart from the buttons_click_ events of
        // the screen's buttons.
        assertTrue(log, log.contains("app_buttons_click_share") && log.contains("app_buttons_click_rate"));
    }
}
