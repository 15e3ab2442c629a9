/*
 * Tests the settings screen reached from the my page of a user who has been through the guide. The
 * first test covers clearing the cache, the update dialog and its notes, the about screen's
 * version line and its two agreement links. The second test logs out and checks the effects: the
 * stored token is gone, a UserChangeEvent reports logged out, the main screen returns to tab 0,
 * the server rejects the old token, and a login screen is started. It then checks that backing out
 * of that login closes the main screen and that a new main screen's my tab asks for a login again.
 */
package com.renvalio.game;

import static com.renvalio.game.UserFlows.click;
import static com.renvalio.game.UserFlows.currentTab;
import static com.renvalio.game.UserFlows.find;
import static com.renvalio.game.UserFlows.open;
import static com.renvalio.game.UserFlows.started;
import static com.renvalio.game.UserFlows.tab;
import static com.renvalio.game.UserFlows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.renvalio.core.common.browser.XBaseBrowserActivity;
import com.renvalio.game.capital.AboutActivity;
import com.renvalio.game.capital.SettingActivity;
import com.renvalio.game.event.UserChangeEvent;
import com.renvalio.game.login.LoginActivity;
import com.tencent.mmkv.MMKV;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 12: settings, reached from the my page: clear cache, check update, about, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Set by openSettings, and used after logout to show the server no longer accepts it.
     */
    private String token;
    private MainActivity main;
    /**
     * The last UserChangeEvent received while this test was subscribed.
     */
    private UserChangeEvent posted;

    @Before
    public void setUp() {
        TestServer.server();
    }

    private SettingActivity openSettings() {
        token = TestServer.loginNewUser();
        // Saving guide item 1 keeps the guide from starting on top of the settings flow.
        TestServer.api("api/start/guide/save", "{\"ids\":\"1\"}", token);
        main = UserFlows.main();
        tab(main, "我的");
        click(main, "设置");
        return open(main, SettingActivity.class);
    }

    /**
     * EventBus calls this only while the test instance is registered, which here is just around
     * the logout click.
     */
    @Subscribe
    public void onUserChange(UserChangeEvent event) {
        posted = event;
    }

    @Test
    public void clearCacheCheckUpdateAndAbout() {
        SettingActivity settings = openSettings();
        click(settings, "清除缓存");
        waitFor("cache cleared", () -> "缓存清理成功".equals(ShadowToast.getTextOfLatestToast()));

        click(settings, "检查更新");
        // The latest dialog may be some other dialog first, so the wait holds out for a showing
        // AlertDialog.
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(find(update.getWindow().getDecorView(), "新版本更新") != null);
        assertTrue(find(update.getWindow().getDecorView(), "1. 任务大厅新增分类\n2. 修复已知问题") != null);

        click(settings, "关于我们");
        AboutActivity about = open(settings, AboutActivity.class);
        String version = ((TextView) about.findViewById(R.id.tv_name_version)).getText().toString();
        // The expected form is the name, two spaces, then V and dot-separated numbers, for example
        // 任务赚  V1.2.0.
        assertTrue("the version (manifest versionName) after the name: " + version, version.matches("任务赚  V\\d+(\\.\\d+)*"));
        about.findViewById(R.id.tv_agreement).performClick();
        assertTrue(started(about, XBaseBrowserActivity.class).getStringExtra("url").endsWith("/yhxy.html"));
        about.findViewById(R.id.tv1_agreement).performClick();
        assertTrue(started(about, XBaseBrowserActivity.class).getStringExtra("url").endsWith("/ysxy.html"));
    }

    @Test
    public void logOutLeavesALoggedOutApp() {
        SettingActivity settings = openSettings();
        assertEquals(3, currentTab(main));
        // Unregistering in finally keeps the test instance from staying subscribed when the wait
        // fails.
        EventBus.getDefault().register(this);
        try {
            click(settings, "退出登录");
            waitFor("logged out", () -> "退出登录成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertNull(MMKV.defaultMMKV().decodeString("token"));
        assertEquals(false, posted.isUserLogged());
        // Logging out returns the main screen from the my tab (3) to tab 0.
        assertEquals(0, currentTab(main));
        assertEquals(401, TestServer.api("api/user/info", null, token).get("code").getAsInt());
        assertTrue(settings.isFinishing());
        Intent login = started(settings, LoginActivity.class);
        // The login is started with SettingActivity as its source extra.
        assertEquals("SettingActivity", login.getStringExtra("source"));

        // Backing out of that login screen leaves the app.
        LoginActivity loginScreen = org.robolectric.Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        loginScreen.onBackPressed();
        UserFlows.settle();
        // Backing out of the login that logout opened finishes the main screen as well.
        assertTrue(main.isFinishing());

        // Logged out, the my tab asks for login again.
        MainActivity next = UserFlows.main();
        tab(next, "我的");
        // Logged out, choosing the my tab starts the login screen instead of showing the page.
        started(next, LoginActivity.class);
    }
}
