/*
 * Drives the app's start path under Robolectric and records each screen without asserting
 * anything. It reads the launch intent the package manager reports and builds SplashActivity from
 * it. It then waits for the privacy dialog fragment, taps its yes view, and builds MainActivity
 * from the intent the splash recorded. Each bottom tab is tapped in turn; when a tap starts
 * another activity, that activity is built and recorded in place of the main window. Every
 * recording goes through show, which lays out the root when needed, prints the visible texts
 * through dump and saves a PNG.
 */
package com.renvalio.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.game.splash.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the stand-in server on 127.0.0.1, the app's server setting pointing at it, GoonyApp and the
 * launcher SplashActivity as Android starts them, the privacy dialog agreed, then MainActivity and its
 * four tabs. Prints the texts of each screen and writes a PNG of each to target/screenshots/.
 * Not part of the test run; start it with  mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Calling TestServer.server() starts the server and sets the app's server property before
        // the splash is built, so the splash and later screens send their requests to it.
        System.out.println("Stand-in server: " + TestServer.server().getBaseUrl());
        Context app = ApplicationProvider.getApplicationContext();
        // The component of this intent is the manifest's launcher activity. The same intent is
        // handed to the splash, as the system would hand it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Application: " + app.getClass().getName() + ", launcher: " + launch.getComponent().getClassName());

        // setup() runs create, start, post-create, resume and visible, so the splash's start-up
        // code has run and its window exists.
        FragmentActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The fragment may only be added after work posted to the main looper, so waitUntil keeps
        // idling the looper until the fragment manager holds it under this tag.
        TestServer.waitUntil("the privacy dialog", () ->
                splash.getSupportFragmentManager().findFragmentByTag("PrivacyAgreementFragment") != null);
        Dialog dialog = ((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("PrivacyAgreementFragment")).getDialog();
        show("splash", splash.getWindow().getDecorView());
        // The dialog has a window of its own, so its decor view is captured separately from the
        // splash window.
        show("privacy", dialog.getWindow().getDecorView());
        dialog.findViewById(R.id.tv_yes).performClick();

        // The splash's start call is recorded, not performed. getNextStartedActivity pops that
        // intent, so MainActivity is built from exactly what the splash sent, extras included.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Network answers arrive on other threads, so idle alternates looper runs with real
        // sleeps; 1000 ms means 40 rounds of 25 ms.
        idle(1000);
        show("main-首页", main.getWindow().getDecorView());
        for (String tab : new String[] {"大厅", "发现", "我的"}) {
            // tap the tab in the tab row (the navigation bar's last child; the pages hold texts of their own)
            // as a user does; "我的" asks a logged-out user to log in
            ViewGroup nav = main.findViewById(R.id.navigationBar);
            ((View) findText(nav.getChildAt(nav.getChildCount() - 1), tab).getParent()).performClick();
            idle(1000);
            // A null intent means the tap only switched pages inside MainActivity. Otherwise the
            // tap started an activity, as 我的 does for a logged-out user, and that screen is
            // captured instead.
            Intent started = shadowOf(main).getNextStartedActivity();
            if (started == null) {
                show("main-" + tab, main.getWindow().getDecorView());
            } else {
                // The class named in the intent is loaded by name and narrowed with asSubclass, so
                // any activity the app starts can be built. A class that is not an Activity throws
                // ClassCastException.
                Activity screen = Robolectric.buildActivity(
                        Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
                idle(500);
                show("main-" + tab + "-" + screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            }
        }
    }

    private static void idle(long millis) throws InterruptedException {
        // Each step drains the main looper's due tasks and then sleeps 25 ms of real time. A value
        // that is not a multiple of 25 rounds up: 30 gives 2 steps.
        for (long waited = 0; waited < millis; waited += 25) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * Searches depth-first, children in index order, and returns the first TextView whose text
     * equals the given string, or null. contentEquals accepts any CharSequence, so spanned text
     * matches too. The caller uses the result's parent, so a null result throws
     * NullPointerException there.
     */
    private static TextView findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void show(String name, View root) throws Exception {
        Context app = root.getContext();
        // w and h come from the configured qualifiers, w360dp-h640dp at xhdpi (2x), which gives
        // 720 x 1280 px.
        int w = app.getResources().getDisplayMetrics().widthPixels;
        int h = app.getResources().getDisplayMetrics().heightPixels;
        // A root with zero width was never laid out. It is measured to exactly the screen width
        // and at most the screen height, then laid out at its measured size.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        System.out.println("== Screen " + name + " (" + root.getWidth() + "x" + root.getHeight() + "):");
        dump(root, 1);
        // Math.max keeps both sizes at least 1, because createBitmap rejects a zero width or
        // height with IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screenshot.dir system property can change the folder. mkdirs creates the folder when
        // it is missing, and a file of the same name is overwritten.
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   -> " + out.getPath());
    }

    private static void dump(View v, int depth) {
        // A view that is hidden or has no area on screen is skipped together with its whole
        // subtree, so only texts a user could see are printed.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // Each text is indented three spaces per depth level, which makes the printed list
            // mirror the view tree.
            System.out.println("   ".repeat(depth) + "\"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }
}
