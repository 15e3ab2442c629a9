/*
 * Drives the interest guide against the TestServer from start to finish. A freshly logged-in
 * user's main screen starts the guide. The test opens it, checks that saving with nothing chosen
 * is refused, toggles items by clicking their labels and saves. It then confirms through the
 * server API that guideFlag is set and that items 1 and 3 are kept as selected. Last, it checks
 * that a new main screen, once the user info has loaded, starts no further screen. setUp readies
 * the server before each test.
 */
package com.renvalio.game;

import static com.renvalio.game.UserFlows.click;
import static com.renvalio.game.UserFlows.open;
import static com.renvalio.game.UserFlows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.renvalio.game.bean.GuideBean;
import com.renvalio.game.guide.GuideActivity;
import com.renvalio.game.homepage.MyFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 13: the interest guide opens for a user who hasn't chosen yet; items toggle; the choice is kept. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Before
    public void setUp() {
        TestServer.server();
    }

    /**
     * Returns the first MyFragment attached to the main screen, or fails the test with an
     * AssertionError when none is attached.
     */
    private static MyFragment myFragment(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                return (MyFragment) fragment;
            }
        }
        throw new AssertionError("no my page");
    }

    @Test
    public void guideOpensTogglesAndSaves() {
        String token = TestServer.loginNewUser();
        MainActivity main = UserFlows.main();
        // peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity, so the
        // following open can still consume it.
        waitFor("the guide", () -> shadowOf(main).peekNextStartedActivity() != null);
        GuideActivity guide = open(main, GuideActivity.class);
        waitFor("the guide items", () -> guide.mAdapter.getData().size() == 3);

        click(guide, "保存");
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        click(guide, "游戏");
        click(guide, "资讯");
        click(guide, "视频");
        // A second click on a label toggles it back off, so 游戏 and 视频 stay selected and the
        // adapter order yields true, false, true.
        click(guide, "资讯");
        List<Boolean> selected = new ArrayList<>();
        for (GuideBean bean : guide.mAdapter.getData()) {
            selected.add(bean.getSelected());
        }
        assertEquals(List.of(true, false, true), selected);

        click(guide, "保存");
        waitFor("saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(guide.isFinishing());
        assertTrue(TestServer.api("api/user/info", null, token).getAsJsonObject("data").get("guideFlag").getAsBoolean());
        JsonArray kept = TestServer.api("api/start/guide", null, token).getAsJsonArray("data");
        List<String> ids = new ArrayList<>();
        for (JsonElement item : kept) {
            if (item.getAsJsonObject().get("selected").getAsBoolean()) {
                ids.add(item.getAsJsonObject().get("id").getAsString());
            }
        }
        assertEquals(List.of("1", "3"), ids);

        // Once chosen, the next start doesn't ask again.
        MainActivity again = UserFlows.main();
        MyFragment my = myFragment(again);
        // Waiting until the user info has loaded means the guide flag has been read, so the empty
        // started-activity queue below is a real result and not just a check made too early.
        waitFor("the user info", () -> my.mViewModel.getUserInfo().getValue() != null);
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
