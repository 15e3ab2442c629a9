package com.renvalio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Support for the my-page, login, settings and guide tests: finding views by their text, the tabs. */
final class UserFlows {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private UserFlows() {
    }

    /** The first TextView (depth first) whose text or hint is the given text, or null. */
    static TextView find(View root, String text) {
        // Gathers every match so that find and click share one depth-first walk. The first match
        // in that order wins.
        List<TextView> all = new ArrayList<>();
        collect(root, text, all);
        return all.isEmpty() ? null : all.get(0);
    }

    private static void collect(View root, String text, List<TextView> into) {
        if (root instanceof TextView) {
            TextView view = (TextView) root;
            // contentEquals compares the characters, so editable or spanned text still matches.
            // Checking the hint finds an empty input by its placeholder.
            if (text.contentEquals(view.getText()) || (view.getHint() != null && text.contentEquals(view.getHint()))) {
                into.add(view);
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text, into);
            }
        }
    }

    static TextView find(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows \"" + text + "\"", view);
        return view;
    }

    /** Clicks the shown view with the text that takes clicks, itself or by its nearest clickable parent (a row). */
    static void click(View root, String text) {
        List<TextView> all = new ArrayList<>();
        collect(root, text, all);
        for (TextView match : all) {
            View view = match;
            // Climbs from the text to the nearest ancestor with a click listener, such as a list
            // row. The decor view's parent is not a View, so the climb stops there.
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            // A match that is not shown, for example on another pager page, is skipped and the
            // next match is tried.
            if (view.hasOnClickListeners() && match.isShown()) {
                view.performClick();
                // Lets the work the click posted run before the caller asserts.
                settle();
                return;
            }
        }
        throw new AssertionError("nothing to click shows \"" + text + "\"");
    }

    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    static void type(Activity activity, String hint, String text) {
        find(activity, hint).setText(text);
    }

    /** Runs the main looper with the clock moving, so frames and short delays happen. */
    static void settle() {
        // Each call moves the clock by 50 ms, so a longer delay needs repeated calls.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    static void waitFor(String what, BooleanSupplier condition) {
        TestServer.waitUntil(what, () -> {
            // Settles inside every check, so the main looper keeps running while the server's
            // answer arrives.
            settle();
            return condition.getAsBoolean();
        });
    }

    /** The activity the last click started, which must be of the class given. */
    static Intent started(Activity from, Class<? extends Activity> expected) {
        // Reading the next started intent consumes it, so a second call sees the following start
        // or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T open(Activity from, Class<T> expected) {
        // Builds the activity from the started intent itself, so its extras reach the new screen.
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the first frames and posted loads of the main screen run.
        settle();
        return main;
    }

    /** Taps a tab of the main screen's navigation bar by its title. */
    static void tab(MainActivity main, String title) {
        click(main.findViewById(R.id.navigationBar), title);
    }

    static int currentTab(MainActivity main) {
        return ((ViewPager) main.findViewById(R.id.nav_view_pager)).getCurrentItem();
    }
}
