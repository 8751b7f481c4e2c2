/*
 * Starts the app from SplashActivity under Robolectric and records the screen it lands on. After
 * TestSupport.server() starts the local server, the splash runs until it finishes. The activity it
 * started, if any, is built with that same intent. That screen's visible texts are then printed,
 * and its window is drawn at 1080x1920 into a PNG. Setting the start.returning property stores
 * is_first_start before the launch.
 */
package com.vincent.youjiebao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vincent.youjiebao.ui.other.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start: opens the launcher against the stand-in server, follows it to the first
 * screen, prints that screen's texts and writes its picture to target/screens/start.png.
 * Run with -Dstandin.inReview=true for the review mode, -Dstart.returning=true for a start after
 * the first one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestSupport.server();
        if (Boolean.getBoolean("start.returning")) {
            com.vincent.baseapp.util.SPUtil.put("is_first_start", true);
        }
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the main looper until the splash finishes, and fails after TestSupport.waitFor's
        // ten seconds.
        TestSupport.waitFor(splash::isFinishing);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        Activity screen = splash;
        // A splash that finished without starting anything stays the screen that is printed and
        // drawn.
        if (next != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(type, next).setup().get();
            // The condition is already true, so this idles the main looper exactly once, letting
            // the new screen's posted work run.
            TestSupport.waitFor(() -> true);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("First screen: " + screen.getClass().getSimpleName());
        printTexts(root);
        // Measured and laid out by hand at a fixed 1080x1920, so the picture has the same size on
        // every run.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/start.png");
        // Creates the folder when it is missing, so the FileOutputStream below can open the file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Skips the whole subtree of a view that is INVISIBLE or GONE, so only texts that show are
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. The walk goes depth first, in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
