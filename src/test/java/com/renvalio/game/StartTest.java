/*
 * Checks SplashActivity's privacy flow and its timed hand-off to MainActivity. firstLaunch builds
 * a splash and waits until PrivacyAgreementFragment has its dialog. The tests then click yes, no
 * or the two agreement links, and check the recorded next activity, whether the splash is
 * finishing, and the is_agreement_privacy_policy flag in MMKV. The later-launch tests store that
 * flag first, so only the splash delay runs.
 */
package com.renvalio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.renvalio.core.common.browser.XBaseBrowserActivity;
import com.renvalio.game.splash.SplashActivity;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 1, the start: privacy dialog on first launch, agree / decline, the splash wait, the agreement links. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Starts the server and sets the app's server property before each test builds an
        // activity.
        TestServer.server();
    }

    private SplashActivity firstLaunch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Both checks are needed: the fragment can exist before its dialog is created, and the
        // tests then use the dialog's views.
        TestServer.waitUntil("the privacy dialog", () -> privacy(splash) != null && privacy(splash).getDialog() != null);
        return splash;
    }

    private static DialogFragment privacy(SplashActivity splash) {
        return (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("PrivacyAgreementFragment");
    }

    @Test
    public void agreeStoresConsentAndOpensMainScreen() {
        SplashActivity splash = firstLaunch();
        privacy(splash).getDialog().findViewById(R.id.tv_yes).performClick();
        // Runs the work the click posted to the main looper before the consent flag and the next
        // activity are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(MMKV.defaultMMKV().decodeBool("is_agreement_privacy_policy", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declineClosesWithoutConsent() {
        SplashActivity splash = firstLaunch();
        privacy(splash).getDialog().findViewById(R.id.tv_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        // A null intent means that declining started no activity at all.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(MMKV.defaultMMKV().decodeBool("is_agreement_privacy_policy", false));
    }

    @Test
    public void laterLaunchWaitsThreeSecondsOnSplash() {
        // With consent already stored, the splash shows no dialog and only waits.
        MMKV.defaultMMKV().encode("is_agreement_privacy_policy", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The paused looper advances a fake clock. At 2900 ms nothing has started; after 200 ms
        // more, at 3100 ms, MainActivity has started. This fixes the delay between those two
        // bounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(privacy(splash));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftDuringTheWaitOpensNothing() {
        MMKV.defaultMMKV().encode("is_agreement_privacy_policy", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The activity is torn down at 1000 ms, and the clock then runs to 4000 ms, past the 3000
        // ms mark. A destroyed splash must start nothing.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void agreementLinksOpenTheBrowser() {
        SplashActivity splash = firstLaunch();
        TextView content = privacy(splash).getDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        String[] titles = {"《服务协议》", "《隐私政策》"};
        String[] pages = {"/games/html/yhxy.html", "/games/html/ysxy.html"};
        for (int i = 0; i < titles.length; i++) {
            // Each title is located in the shown text. Exactly one touchable span must cover
            // exactly its characters, so a shifted span or a second overlapping span fails the
            // test.
            int at = text.toString().indexOf(titles[i]);
            QMUITouchableSpan[] spans = text.getSpans(at, at + titles[i].length(), QMUITouchableSpan.class);
            assertEquals(1, spans.length);
            assertEquals(at, text.getSpanStart(spans[0]));
            assertEquals(at + titles[i].length(), text.getSpanEnd(spans[0]));
            // Calling onClick directly runs the span's action without sending a touch event.
            spans[0].onClick(content);

            Intent browser = shadowOf(splash).getNextStartedActivity();
            assertEquals(XBaseBrowserActivity.class.getName(), browser.getComponent().getClassName());
            // endsWith checks only the page path. The WebView check below compares the full URL,
            // the server's base URL plus that path.
            assertTrue(browser.getStringExtra("url").endsWith(pages[i]));
            XBaseBrowserActivity page = Robolectric.buildActivity(XBaseBrowserActivity.class, browser).setup().get();
            WebView web = page.findViewById(com.renvalio.core.R.id.web_view);
            assertEquals(TestServer.server().getBaseUrl() + pages[i], shadowOf(web).getLastLoadedUrl());
        }
    }
}
