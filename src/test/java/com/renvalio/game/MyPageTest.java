/*
 * Tests the my page tab as a new user who has been through the guide, driving the page through
 * UserFlows clicks and view lookups by text. The page's values are compared with what the
 * TestServer API returns for the same token. The tests cover: asset and grade display, the daily
 * sign and its refusal on a second try, a nickname change through a dialog, an avatar upload fed
 * through the picture selector's result listener, and the screens each row opens. openMyPage must
 * run first in every test, because it sets the token, main and my fields the other helpers read.
 */
package com.renvalio.game;

import static com.renvalio.game.UserFlows.click;
import static com.renvalio.game.UserFlows.currentTab;
import static com.renvalio.game.UserFlows.find;
import static com.renvalio.game.UserFlows.started;
import static com.renvalio.game.UserFlows.tab;
import static com.renvalio.game.UserFlows.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renvalio.core.common.browser.XBaseBrowserActivity;
import com.renvalio.game.capital.BindBankCardActivity;
import com.renvalio.game.capital.FeedbackActivity;
import com.renvalio.game.capital.JoinOrgActivity;
import com.renvalio.game.capital.MyCapitalActivity;
import com.renvalio.game.capital.MyMessageActivity;
import com.renvalio.game.capital.MyTaskActivity;
import com.renvalio.game.capital.SettingActivity;
import com.renvalio.game.homepage.MyFragment;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 6: the my page (tab 我的): user info, grade, daily sign, nickname, avatar, links. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
    /**
     * Set by openMyPage; user() sends it to read the account's current state from the server.
     */
    private String token;
    /**
     * The main screen opened by openMyPage; the link and avatar checks read the screens it starts.
     */
    private MainActivity main;
    /**
     * The my page fragment found on main; progress() and the binding checks read through it.
     */
    private MyFragment my;

    @Before
    public void setUp() {
        TestServer.server();
    }

    /** A new user who has been through the guide, on the my page of a fresh main screen. */
    private View openMyPage() {
        // Saving guide item 1 sets the guide flag, so the guide does not start on top of the my
        // page.
        token = TestServer.loginNewUser();
        TestServer.api("api/start/guide/save", "{\"ids\":\"1\"}", token);
        main = UserFlows.main();
        tab(main, "我的");
        // The my tab is index 3 on the main screen.
        assertEquals(3, currentTab(main));
        // The loop keeps the last MyFragment found; with none attached, my stays null and the next
        // lookup fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                my = (MyFragment) fragment;
            }
        }
        String nickname = user().get("nickname").getAsString();
        // The name label shows the server's nickname only once the user info has loaded, so the
        // page checks start after this wait.
        waitFor("the user info", () -> nickname.equals(find(my.getView(), "点击登录").getText().toString()));
        return my.getView();
    }

    private JsonObject user() {
        return TestServer.api("api/user/info", null, token).getAsJsonObject("data");
    }

    /**
     * Reads the first child of the labelled view's parent, which works only while the value sits
     * in the same container before its label; for 我的资产(元) it returns the balance, such as "0.00".
     */
    private static String textBefore(View page, String label) {
        ViewGroup box = (ViewGroup) find(page, label).getParent();
        return ((android.widget.TextView) box.getChildAt(0)).getText().toString();
    }

    /** The grade bar animates to its value as it draws. */
    private int progress() {
        // The bar's progress moves only as it draws, so each poll draws one frame onto a throwaway
        // 100 by 10 bitmap before reading the value.
        my.mBinding.pbVipLevel.draw(new Canvas(Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888)));
        return my.mBinding.pbVipLevel.getProgress();
    }

    @Test
    public void userInfoAndDailySign() {
        View page = openMyPage();
        assertEquals("0.00", textBefore(page, "我的资产(元)"));
        assertEquals("未加入组织", find(page, "未加入组织").getText().toString());
        assertEquals(View.VISIBLE, find(page, "加入组织 >").getVisibility());
        // A new user starts with 0 points, so 100 points are needed for the next grade and the bar
        // is at 0.
        assertEquals("距下一级还需 100 积分", find(page, "距下一级还需 100 积分").getText().toString());
        assertEquals(0, my.mBinding.pbVipLevel.getProgress());
        assertEquals(View.VISIBLE, my.mBinding.ivSingpo.getVisibility());

        click(page, "签到");
        // The sign marker hides on the click itself, before the server has answered.
        assertEquals(View.GONE, my.mBinding.ivSingpo.getVisibility());
        waitFor("signed", () -> find(page, "已签") != null);
        // Signing gives 10 points: the score becomes 10, the bar reaches 10, and the balance shows
        // 0.10.
        waitFor("the grade bar at 10", () -> progress() == 10);
        assertEquals("0.10", textBefore(page, "我的资产(元)"));
        assertTrue(user().get("sign").getAsBoolean());
        assertEquals("10", user().get("score").getAsString());

        // A second sign on the same day is refused with a toast, and the score stays at 10.
        click(page, "已签");
        waitFor("refused", () -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10", user().get("score").getAsString());

        // A fresh main screen takes the signed state from the server, so its marker stays hidden
        // too.
        MainActivity again = UserFlows.main();
        tab(again, "我的");
        for (Fragment fragment : again.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                assertEquals(View.GONE, ((MyFragment) fragment).mBinding.ivSingpo.getVisibility());
            }
        }
    }

    @Test
    public void nicknameChange() {
        View page = openMyPage();
        click(page, "点击登录");
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), "确定");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // An empty nickname is refused with a toast, and the dialog stays open for another try.
        assertTrue(dialog.isShowing());

        ((EditText) find(dialog.getWindow().getDecorView(), "请输入您的昵称")).setText("改过的名字");
        click(dialog.getWindow().getDecorView(), "确定");
        waitFor("the new nickname", () -> "改过的名字".equals(find(page, "点击登录").getText().toString()));
        assertEquals("改过的名字", user().get("nickname").getAsString());
    }

    @Test
    public void avatarChange() throws Exception {
        View page = openMyPage();
        // The head image is reached as the first child three levels deep, so a change to the top
        // of the layout breaks this lookup.
        View head = ((ViewGroup) ((ViewGroup) ((ViewGroup) page).getChildAt(0)).getChildAt(0)).getChildAt(0);
        head.performClick();
        started(main, PictureSelectorActivity.class);

        // What the gallery hands back after a pick.
        File picked = new File(main.getCacheDir(), "picked.png");
        // A real PNG from the app's resources is used so the uploaded bytes can be compared byte
        // for byte afterwards.
        byte[] png = Files.readAllBytes(new File("src/main/res/mipmap-xhdpi/ic_launcher.png").toPath());
        Files.write(picked.toPath(), png);
        LocalMedia media = new LocalMedia();
        media.setRealPath(picked.getPath());
        // The picture selector's static result listener is called directly with one LocalMedia,
        // the way the gallery would answer a pick.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        // The server's stored head image path contains /qiniu/file/head_ once the upload has
        // finished.
        waitFor("the new head image", () -> user().get("headImg").getAsString().contains("/qiniu/file/head_"));
        String headImg = user().get("headImg").getAsString();
        waitFor("the page shows it", () -> headImg.equals(my.mBinding.getHeadtest111()));
        waitFor("the spinner closes", () -> !ShadowDialog.getLatestDialog().isShowing());
        // Downloads the stored image and checks it matches the file that was picked;
        // try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(headImg).build()).execute()) {
            assertArrayEquals(png, response.body().bytes());
        }
    }

    @Test
    public void eachLinkOpensItsScreen() {
        View page = openMyPage();
        // A LinkedHashMap keeps insertion order, so the rows are clicked in the order listed.
        Map<String, Class<? extends Activity>> rows = new LinkedHashMap<>();
        rows.put("加入组织 >", JoinOrgActivity.class);
        rows.put("我的任务", MyTaskActivity.class);
        rows.put("我的消息", MyMessageActivity.class);
        rows.put("绑定银行卡", BindBankCardActivity.class);
        rows.put("意见反馈", FeedbackActivity.class);
        rows.put("设置", SettingActivity.class);
        for (Map.Entry<String, Class<? extends Activity>> row : rows.entrySet()) {
            click(page, row.getKey());
            started(main, row.getValue());
        }
        click(page, "常见问题");
        assertEquals("http://help.example/faq", started(main, XBaseBrowserActivity.class).getStringExtra("url"));
        click(page, "我的资产(元)");
        android.content.Intent capital = started(main, MyCapitalActivity.class);
        // The default true for hasBankCard makes this check fail if the extra is missing, not only
        // if it is true.
        assertEquals("0.00", capital.getStringExtra("left_money"));
        assertEquals(false, capital.getBooleanExtra("hasBankCard", true));
        // After all the checks above, no further activity is left queued.
        assertNull(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }
}
