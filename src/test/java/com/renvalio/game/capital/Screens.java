package com.renvalio.game.capital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import com.renvalio.game.MainActivity;
import com.renvalio.game.TestServer;
import com.renvalio.game.homepage.MyFragment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** What the tests of my page's screens share: reaching them as a user does and reading what shows. */
final class Screens {
    private Screens() {
    }

    /** The main screen on its 我的 tab (the user must be logged in), once the user info has loaded. */
    static MyFragment myPage() {
        // setup() takes the activity through create, start and resume, so its tabs are laid out
        // and can be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.getWindow().getDecorView(), "我的");
        MyFragment my = null;
        // If more than one MyFragment is attached, the last one listed is kept; if none is, the
        // assert below fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                my = (MyFragment) fragment;
            }
        }
        assertNotNull("my page", my);
        // The lambda below needs an effectively final variable, and my is reassigned in the loop.
        MyFragment page = my;
        // User info arrives from the test server after the page opens, so reading it earlier could
        // give null.
        TestServer.waitUntil("user info", () -> page.getMViewModel().getUserInfo().getValue() != null);
        // a new user's guide opens first (another job); the screens under test start after it
        shadowOf(main).clearNextStartedActivities();
        return page;
    }

    /** Clicks the view a user taps to open cls from the activity, and starts what it started. */
    static <T extends Activity> T open(Activity from, View tap, Class<T> cls) {
        tap.performClick();
        return started(from, cls);
    }

    /**
     * Takes the next started intent, which removes it from the queue, checks its target class,
     * then builds that activity from the same intent so its extras reach it.
     */
    static <T extends Activity> T started(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("an activity started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The clickable view holding the text shown (a row, a button, a tab). */
    static View row(View root, String text) {
        View row = find(root, text);
        assertNotNull("\"" + text + "\" to tap", row);
        return row;
    }

    static void click(View root, String text) {
        row(root, text).performClick();
    }

    /**
     * Depth-first: the first match wins. A subtree whose root is not VISIBLE is skipped whole,
     * even where its children are visible. Text must match in full, not as a substring.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // The walk stops at the first parent that is not a View, such as the view root. A
            // matching text with no clickable ancestor does not end the search.
            for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                if (up.hasOnClickListeners()) {
                    return up;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text field showing this hint (for fields the code reaches only through their binding). */
    static TextView field(View view, String hint) {
        // A null hint counts as "", so an empty hint matches any field that has no hint. Unlike
        // find, this ignores visibility.
        if (view instanceof TextView && hint.contentEquals(((TextView) view).getHint() == null ? "" : ((TextView) view).getHint())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** All the texts shown in a view, joined by "|". */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Every text gets a trailing "|", so two labels give "A|B|" and
        // nothing shown gives "".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String string(int id) {
        return ApplicationProvider.getApplicationContext().getString(id);
    }

    static JsonObject userInfo(String token) {
        return TestServer.api("api/user/info", "{}", token).getAsJsonObject("data");
    }

    /** Sends the logged-in user the bank-card code and binds ICBC through the API (setup for withdraw). */
    static void bindCardByApi(String token) {
        String phone = userInfo(token).get("phone").getAsString();
        // The code is later looked up by the same type "3" and the account's phone, so the send
        // must come before the bind.
        TestServer.api("api/sendsms", "{\"phone\":\"\",\"type\":\"3\"}", token);
        TestServer.api("api/user/bankcard/bind", "{\"name\":\"张三\",\"bankNo\":\"6222020000000001\",\"bankId\":\"1\",\"authCode\":\""
                + TestServer.server().smsCode("3", phone) + "\"}", token);
    }
}
