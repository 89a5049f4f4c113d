/*
 * Runs the app headless under Robolectric with native graphics. launch() starts the activity that
 * the manifest names for the launcher, and the other tests reuse it. run() types the number from
 * the system properties, can check Cube Root, drains the main looper, prints both fields, then
 * draws the window into a PNG. main runs this class through JUnit so that it can work as a plain
 * program.
 */
package com.ralvono.ilyasapps.squarecuberoot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric: launches the launcher activity, types -Dnumber, checks Cube
 * Root for -Droot=cube, prints both fields and writes target/screenshots/activity_main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // Set before any Robolectric runner is created, so it is in place for the run that
        // follows.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Exit status 0 only when every test passed, so scripts can rely on it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Launches the activity that the manifest names for the launcher, with the launcher's intent. */
    static activity_main launch() throws ReflectiveOperationException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage gives null when no launcher activity is declared, and the next
        // line then throws.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible. The cast fails if
        // the launcher is any other class.
        return (activity_main) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void run() throws Exception {
        activity_main activity = launch();
        EditText number = activity.findViewById(R.id.editTextNumber);
        // With no -Dnumber the field is left empty.
        number.setText(System.getProperty("number", ""));
        if ("cube".equals(System.getProperty("root"))) {
            ((RadioButton) activity.findViewById(R.id.btnCubeRoot)).setChecked(true);
        }
        // Runs posted work, such as the banner's load callback, before the fields are read and the
        // window is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Number: " + number.getText());
        System.out.println("Result: " + ((EditText) activity.findViewById(R.id.editTextResult)).getText());
        View window = activity.getWindow().getDecorView();
        // Ends drawable transitions, such as the radio button's check, so the picture shows their
        // final state.
        window.jumpDrawablesToCurrentState();
        // Sized to the laid-out decor view; a zero width or height would make createBitmap throw.
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        // The result of mkdirs is ignored; if the folder is still missing, opening the stream
        // throws.
        new File("target/screenshots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screenshots/activity_main.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
