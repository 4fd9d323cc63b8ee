/*
 * Drives the app in Robolectric the way a user would: it starts the TestApp server, lets the
 * splash screen open the consent screen for a result, agrees, and hands that result back so the
 * splash opens the main screen. It then clicks each bottom tab in turn. After every screen, show
 * prints the visible texts and saves a numbered PNG of the window, so the files sort in visit
 * order.
 */
package com.sollelin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvarix.module.main.R;
import com.sollelin.soso.SplashActivity;
import com.sollelin.testing.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's run of the app (README): the stand-in server, then the launcher as a user starts it; prints what each
 * screen shows and saves a screenshot of it to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    /**
     * PNG counter that show pre-increments, so the first screen is saved as 01-consent.png and the
     * four tabs follow as 02 to 05.
     */
    private int shot = 0;

    @Test
    public void run() throws Exception {
        TestApp.start();
        System.out.println("stand-in server on http://127.0.0.1:" + TestApp.port);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen starts the consent screen for a result; that intent names the class to
        // build and is passed along so its extras reach it.
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        Activity privacy = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request).setup().get();
        show("consent", privacy);
        privacy.findViewById(com.sollelin.soso.R.id.tv_agree).performClick();
        // Feeds the consent screen's result back to the splash screen, which reacts by starting
        // the main screen.
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, shadowOf(privacy).getResultIntent());
        Intent mainIntent = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(mainIntent.getComponent().getClassName()).asSubclass(Activity.class), mainIntent).setup().get();
        // tabs and names are parallel arrays; both must keep the same length and order.
        int[] tabs = {R.id.tab_home, R.id.tab_document, R.id.tab_tool, R.id.tab_mine};
        String[] names = {"home", "documents", "tools", "mine"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle();
            show("main-" + names[i], main);
        }
        TestApp.stop();
    }

    /**
     * Gives asynchronous work about 1.5 s to finish: 50 rounds of TestApp.idle, each followed by a
     * 30 ms sleep.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            TestApp.idle();
            Thread.sleep(30);
        }
    }

    private void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("== screen " + name + " (" + activity.getClass().getSimpleName() + "):" + text);
        File dir = new File("target/screens");
        dir.mkdirs();
        // Draws the decor view at its laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first walk that adds each non-empty text on its own indented line; a view that is not
     * visible is skipped together with all its children.
     */
    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }
}
