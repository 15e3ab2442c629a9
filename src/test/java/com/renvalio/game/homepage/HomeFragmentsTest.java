/*
 * Runs DiscoverFragment and MainFragment under Robolectric against the test server, each added
 * into a bare AppCompatActivity by host(), which also sets the host and controller fields that
 * later steps read, so it must run first in each test. Tests poll with TestServer.waitUntil until
 * the RecyclerView rows they need are laid out, click them, and pass the result to browse(), which
 * checks the intent aimed at XBaseBrowserActivity, starts that activity from it and returns the
 * address its WebView last loaded.
 */
package com.renvalio.game.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.renvalio.core.common.browser.XBaseBrowserActivity;
import com.renvalio.funny.TiktokTest;
import com.renvalio.game.R;
import com.renvalio.game.TestServer;
import com.renvalio.game.adapter.discover.DiscoverAdapter;
import com.renvalio.game.bean.DiscoverBean;
import com.renvalio.game.bean.DiscoverItemBean;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 14: DiscoverFragment and MainFragment, which no screen hosts, each in a plain activity; their
 * links open the in-app browser on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentsTest {
    /**
     * Set by host() and null before it; browse() reads the activities it started.
     */
    private AppCompatActivity host;
    /**
     * Kept so a test can drive the host's lifecycle after setup, as the pause and resume step
     * does.
     */
    private ActivityController<AppCompatActivity> controller;

    @Before
    public void setUp() {
        // Reaches the test server before any fragment loads; the expected addresses are built from
        // its base URL.
        TestServer.server();
    }

    private View host(Fragment fragment) {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = controller.get();
        // commitNow adds the fragment synchronously, so getView() on the next line already returns
        // its view; a plain commit would leave the transaction pending and the view null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static View row(RecyclerView list, int position) {
        // Gives null for a position not laid out yet or scrolled away, which is why callers scroll
        // and wait until it is non-null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Follows the link the click started into the browser and returns the address it loads. */
    private String browse(String expectedUrl) {
        // Runs work the click posted to the main thread, so its start request is recorded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each call takes the next recorded intent off the list, so one click's intent is read
        // only once.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(XBaseBrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(expectedUrl, intent.getStringExtra("url"));
        // The browser is built from that same intent, so the returned address shows whether it
        // loaded the url extra unchanged.
        XBaseBrowserActivity browser = Robolectric.buildActivity(XBaseBrowserActivity.class, intent).setup().get();
        return shadowOf((WebView) browser.findViewById(com.renvalio.core.R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void discoverShowsBannerNoticesAndSectionsWhoseButtonsOpenTheBrowser() {
        View page = host(new DiscoverFragment());
        RecyclerView sections = page.findViewById(R.id.rv_discover);
        // Two sections come from the server; row 0 is non-null only once the list has laid it out.
        TestServer.waitUntil("the sections", () -> sections.getAdapter().getItemCount() == 2 && row(sections, 0) != null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_banner).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_notices).getVisibility());
        assertNotNull(TiktokTest.findText(page, "精选游戏"));

        // Section 0 is the list row, holding a nested list of two games; the first game's button
        // opens base + /game/1.
        RecyclerView games = row(sections, 0).findViewById(R.id.rv_1000);
        assertEquals(2, games.getAdapter().getItemCount());
        row(games, 0).findViewById(R.id.btn_discover).performClick();
        String base = TestServer.server().getBaseUrl();
        assertEquals(base + "/game/1", browse(base + "/game/1"));

        sections.scrollToPosition(1);
        TestServer.waitUntil("the second section", () -> row(sections, 1) != null);
        row(sections, 1).findViewById(R.id.iv_1).performClick();
        assertEquals(base + "/page/invite", browse(base + "/page/invite"));

        // bound again: the list row without entries, the picture row with only one
        DiscoverItemBean one = new DiscoverItemBean("", "", "", "", "", base + "/page/one", "");
        ((DiscoverAdapter) sections.getAdapter()).setList(Arrays.asList(
                new DiscoverBean(null, "1000", "精选游戏"), new DiscoverBean(Collections.singletonList(one), "2000", "")));
        // Scrolling back rebinds row 0 from the bean with null entries, so its nested list must
        // drop to zero items.
        sections.scrollToPosition(0);
        TestServer.waitUntil("the rebound list row", () -> row(sections, 0) != null
                && ((RecyclerView) row(sections, 0).findViewById(R.id.rv_1000)).getAdapter().getItemCount() == 0);
        sections.scrollToPosition(1);
        TestServer.waitUntil("the rebound picture row", () -> row(sections, 1) != null);
        // With one entry, the second picture has no link; the click must still start an activity,
        // but its intent carries no url extra.
        row(sections, 1).findViewById(R.id.iv_2).performClick();
        assertNull(shadowOf(host).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void mainShowsResourcesNoticeAndNewsPagesAndOpensThem() throws Exception {
        MainFragment main = new MainFragment();
        View page = host(main);
        // The notice bar sits in the fragment's header view, not in the page view host() returned.
        TextView notice = main.mHeaderView.findViewById(R.id.tv_notice);
        // logged out, the notice bar first asks to bind a number
        assertEquals("绑定号码，体验更多服务...", notice.getText().toString());

        RecyclerView news = page.findViewById(R.id.rv_content);
        // header, two news and the load-more row, which asks page 2 and finds the end
        TestServer.waitUntil("the home page", () -> news.getAdapter().getItemCount() == 4
                && "新版本上线，欢迎体验".contentEquals(notice.getText()));
        // Scrolling to position 3 binds the load-more row; the wait holds until that row shows the
        // end text.
        news.scrollToPosition(3);
        TestServer.waitUntil("the end of the news", () -> row(news, 3) != null
                && "没有更多了".contentEquals(((TextView) row(news, 3)).getText()));
        news.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup resources = main.mHeaderView.findViewById(R.id.ll_resource);
        // logged out, the window for 30001 shows its title and two pictures
        TestServer.waitUntil("the resource window", () -> TiktokTest.findText(resources, "热门推荐") != null);
        assertEquals(View.VISIBLE, resources.getVisibility());
        assertNull(TiktokTest.findText(resources, "任务大厅"));
        assertEquals("新手如何快速完成任务", ((TextView) row(news, 1).findViewById(R.id.tv_title)).getText().toString());

        String base = TestServer.server().getBaseUrl();
        // The first news item is at position 1, after the header row.
        row(news, 1).performClick();
        assertEquals(base + "/bbs/1", browse(base + "/bbs/1"));
        notice.performClick();
        assertEquals(base + "/page/notice", browse(base + "/page/notice"));

        // a pull to refresh reloads the first page and ends
        TestServer.pullToRefresh(page.findViewById(R.id.refreshLayout));
        // Still 1 header + 2 news + 1 load-more = 4, so the refresh replaced the first page rather
        // than adding to it.
        assertEquals(4, news.getAdapter().getItemCount());

        // back on the page, still logged out: the window is shown again
        controller.pause().resume();
        assertEquals(View.VISIBLE, resources.getVisibility());
        assertNotNull(TiktokTest.findText(resources, "热门推荐"));
    }

    @Test
    public void mainShowsTheLoggedInWindowAsAGrid() {
        // Logging in before the fragment is built means its first load already sees the user.
        TestServer.loginNewUser();
        MainFragment main = new MainFragment();
        host(main);
        ViewGroup resources = main.mHeaderView.findViewById(R.id.ll_resource);
        TestServer.waitUntil("the resource window", () -> TiktokTest.findText(resources, "任务大厅") != null);
        assertNotNull(TiktokTest.findText(resources, "每日任务"));
        assertNotNull(TiktokTest.findText(resources, "邀请有礼"));
        assertNull(TiktokTest.findText(resources, "热门推荐"));
    }
}
