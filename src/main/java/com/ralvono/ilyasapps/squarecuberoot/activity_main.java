/*
 * Runs the calculator screen. Each edit of the number field, and each switch between the square
 * and cube root buttons, reparses the whole input, computes the chosen root and shows it, keeping
 * the parsed value in number and the text in result. Copy and share read those two fields through
 * hasResult and buildShareText, and each button reports a click through AnalyticsLogger. onCreate
 * also builds an AdInitializer and posts adRunnable so the banner loads after setup; onDestroy
 * drops that post.
 */
package com.ralvono.ilyasapps.squarecuberoot;

import a.a.a.a.c;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.b.cq;
import com.ralvono.ilyasapps.squarecuberoot.Helper.AdInitializer;
import com.ralvono.ilyasapps.squarecuberoot.Helper.AnalyticsLogger;
import com.ralvono.ilyasapps.squarecuberoot.Helper.AppConstants;
import com.ralvono.ilyasapps.squarecuberoot.Helper.AppLog;
import com.ralvono.ilyasapps.squarecuberoot.Helper.ButtonEvents;

public class activity_main extends BaseActivity {

    private EditText numberInput, resultOutput;
    private RadioButton squareRootButton, cubeRootButton;
    Context context;
    private Button copyButton, shareButton, clearButton;
    /**
     * number is boxed and stays null until a listener first parses input; result is "" until then,
     * so hasResult blocks the copy and share paths that print number.
     */
    Double number;
    String result = "";
    private AdView adView;

    private com.google.firebase.a.a_2 analytics;
    AdInitializer adInitializer;
    String tag = "activity_main";
    String newline = "\n";
    Handler handler;

    /**
     * Returns 0 for empty text or a lone "-", so starting to type a negative number shows no
     * error; text that Double rejects, such as "1.2.3" or ".", shows a toast and also gives 0.
     */
    private double parseNumber(String numberString) {
        double number = 0;
        try {
            if (!numberString.isEmpty() && !numberString.equals("-")) {
                number = Double.parseDouble(numberString);
            }
        } catch (NumberFormatException numberFormatException) {
            AppLog.showToast(context, "Number not in correct format.");
        } catch (Exception ex) {
            AppLog.logException(tag, ex);
        }
        return number;
    }

    /**
     * Whole values print without a fraction, e.g. 3.0 gives "3" and 2.5 gives "2.5"; NaN never
     * equals its int cast, so sqrt of a negative prints "NaN".
     */
    private static String formatNumber(double number) {
        // The int cast saturates, so large whole values take the %s branch: sqrt(1e20) is 1e10,
        // the cast gives 2147483647, and the output is "1.0E10".
        return number == (int) number ? String.format("%d", (int) number) : String.format("%s", number);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // c.a runs only while c.c() is false; AppLog.logException checks the same c.c() before
        // passing exceptions to com.a.a.a_2.a.
        if (!c.c())
            c.a(this, new com.a.a.a_2());
        context = this;
        analytics = cq.a(this).g;
        numberInput = findViewById(R.id.editTextNumber);
        resultOutput = findViewById(R.id.editTextResult);
        squareRootButton = findViewById(R.id.btnSquareRoot);
        cubeRootButton = findViewById(R.id.btnCubeRoot);
        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        copyButton = findViewById(R.id.btnCopy);
        shareButton = findViewById(R.id.btnShare);
        clearButton = findViewById(R.id.btnClear);
        // Both fields are cleared before the watcher is attached below, so clearing them here does
        // not start a computation.
        resultOutput.setText("");
        numberInput.setText("");
        adView = findViewById(R.id.ad);
        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes from the full text on each change: "16" with square root gives 4.0,
                // shown as "4"; "-8" with cube root gives "-2"; "-8" with square root gives "NaN".
                // If neither button is checked, result keeps its earlier text.
                try {
                    String numberInputString = numberInput.getText().toString();
                    number = parseNumber(numberInputString);
                    if (squareRootButton.isChecked()) {
                        result = formatNumber(Math.sqrt(number));
                    } else if (cubeRootButton.isChecked()) {
                        result = formatNumber(Math.cbrt(number));
                    }
                } catch (Exception ex) {
                    AppLog.logException(tag, new Exception("Number:" + number));
                    AppLog.logException(tag, ex);
                }
                // This sits outside the try, so the output is still updated after an exception and
                // shows the last result that was set.
                resultOutput.setText(result);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Same computation as the watcher, so switching mode updates the output at once:
                // "64" shows "8" as a square root and "4" after switching to cube root.
                try {
                    String numberInputString = numberInput.getText().toString();
                    number = parseNumber(numberInputString);
                    if (squareRootButton.isChecked()) {
                        result = formatNumber(Math.sqrt(number));
                    } else if (cubeRootButton.isChecked()) {
                        result = formatNumber(Math.cbrt(number));
                    }
                } catch (Exception ex) {
                    AppLog.logException(tag, new Exception("Number:" + number));
                    AppLog.logException(tag, ex);
                }
                resultOutput.setText(result);
            }
        });


        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // hasResult shows its own toast when there is nothing to copy.
                    if (hasResult()) {
                        String shareText = buildShareText();
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Square Cube Root Calculator", shareText);
                        clipboard.setPrimaryClip(clip);
                        AppLog.showToast(context, "Result copied to clipboard");
                        // Logged as buttons_click_copy only after the clip is set, so a copy that
                        // throws sends no event.
                        AnalyticsLogger.logButtonClick(context, ButtonEvents.copyEvent);
                    }
                } catch (Exception ex) {
                    AppLog.logException(tag, ex);
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (hasResult()) {
                        String shareBody = buildShareText();
                        // Adds an attribution line and a store link made of storeUrl, which ends
                        // in "id=", followed by this app's package name.
                        shareBody = shareBody + "Info provided by: " + newline;
                        shareBody = shareBody + AppConstants.storeUrl + context.getPackageName();
                        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Exponent Calculator");
                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                        // The chooser lets the user pick the receiving app; the event is logged
                        // once the chooser is started, whether or not anything is then sent.
                        startActivity(Intent.createChooser(sharingIntent, "Sharing Option"));
                        AnalyticsLogger.logButtonClick(context, ButtonEvents.shareInfoEvent);
                    }
                } catch (Exception ex) {
                    AppLog.logException("BaseActivity", ex);
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the input to empty runs the watcher, which parses it as 0 and shows "0";
                // the next line then blanks the output.
                numberInput.setText("");
                resultOutput.setText("");
                AnalyticsLogger.logButtonClick(context, ButtonEvents.clearEvent);
            }
        });
        // The handler is created on the main thread, so adRunnable runs there after onCreate
        // returns, with AdInitializer already constructed.
        adInitializer = new AdInitializer(context);
        handler = new Handler();
        handler.post(adRunnable);
    }

    /**
     * number is appended as a Double, so an input of "16" appears as "16.0" while result stays
     * formatted, giving "Number: \n16.0\n\nSquare Root: \n4\n\n". The label is Square Root unless
     * the cube button is checked.
     */
    String buildShareText() {
        String rootTypeLabel = "Square Root: ";
        if (cubeRootButton.isChecked()) {
            rootTypeLabel = "Cube Root: ";
        }
        String shareText = "Number: ";
        shareText = shareText + newline;
        shareText = shareText + number;
        shareText = shareText + newline;
        shareText = shareText + newline;
        shareText = shareText + rootTypeLabel;
        shareText = shareText + newline;
        shareText = shareText + result;
        shareText = shareText + newline;
        shareText = shareText + newline;
        return shareText;
    }

    /**
     * A result counts as available when result is nonempty; otherwise this method shows the toast
     * itself, so callers need not.
     */
    boolean hasResult() {
        boolean resultAvailable = true;
        if (result.length() == 0) {
            AppLog.showToast(context, "Result not available.");
            resultAvailable = false;
        }
        return resultAvailable;
    }

    /**
     * Runs on the main thread through handler: it builds the request, starts loading into adView,
     * then attaches a listener whose two overrides only call super.
     */
    Runnable adRunnable = new Runnable() {
        @Override
        public void run() {
            // Outside release mode the request is tagged with the emulator device id
            AdRequest adRequest = AppConstants.releaseMode ? new AdRequest.Builder().build() : new AdRequest.Builder().a(AdRequest.DEVICE_ID_EMULATOR).build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void c() {
                    super.c();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                }
            });
        }
    };

    @Override
    protected void onDestroy() {
        try {
            try {
                // handler is null if onCreate failed before it was set.
                if (handler != null) {
                    handler.removeCallbacks(adRunnable);
                    // A null token removes every callback and message still queued on this
                    // handler, not only adRunnable.
                    handler.removeCallbacksAndMessages(null);
                }
            } catch (Exception ex) {
                AppLog.logException(tag, ex);
            }
            // super.onDestroy sits in the outer try, so it is still reached when removing
            // callbacks throws.
            super.onDestroy();
        } catch (Exception ex) {
            AppLog.logException(tag, ex);
        }
    }

}
