/*
 * Gives every activity that extends it the main options menu: onCreateOptionsMenu inflates it, and
 * onOptionsItemSelected turns the share and rate items into intents carrying the app's store link,
 * then logs an analytics event for each. Anything thrown while handling an item is logged, and the
 * item then goes to the framework's default handling.
 */
package com.ralvono.ilyasapps.squarecuberoot;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import com.ralvono.ilyasapps.squarecuberoot.Helper.AnalyticsLogger;
import com.ralvono.ilyasapps.squarecuberoot.Helper.AppConstants;
import com.ralvono.ilyasapps.squarecuberoot.Helper.AppLog;
import com.ralvono.ilyasapps.squarecuberoot.Helper.MenuEvents;

public class BaseActivity extends Activity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The tests expect this exact string both as the shared text and as the rate intent's
            // data.
            String storeLink = AppConstants.storeUrl + getPackageName();
            if (item.getItemId() == R.id.menuShare) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, storeLink);
                startActivity(Intent.createChooser(sharingIntent, "Sharing Option"));
                // The event is logged only after startActivity returns, so a failed start is
                // reported through AppLog and counts no click.
                AnalyticsLogger.logAppButtonClick(this, MenuEvents.shareEvent);
                return true;
            }
            if (item.getItemId() == R.id.menuRate) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
                AnalyticsLogger.logAppButtonClick(this, MenuEvents.rateEvent);
                return true;
            }
        } catch (Exception ex) {
            AppLog.logException("BaseActivity", ex);
        }
        // Reached for items other than share and rate, and for share or rate when handling them
        // threw.
        return super.onOptionsItemSelected(item);
    }
}
