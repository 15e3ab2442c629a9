/*
 * Exercises the news home on the main screen's first tab and the game detail it opens, against the
 * TestServer. The test waits for the banner and the three news lists to load. It then clicks the
 * current banner page and the first hot item and checks the intents they start. From the detail
 * screen built with that intent, it checks the game's text, the screenshots and the browser URL
 * its start button opens. A second test shows that an unknown game only toasts, leaving the
 * LiveData and the list empty. texts() flattens a view tree into one string for the text checks.
 */
package com.renvalio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.core.common.browser.XBaseBrowserActivity;
import com.renvalio.game.old.GameDetailActivity;
import com.renvalio.game.old.NewsFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 2, the news home (MainActivity tab 0) and the game detail it opens. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Before
    public void setUp() {
        TestServer.server();
    }

    @Test
    public void newsHomeLoadsAndGameDetailStartsTheGame() {
        // setup() takes the activity through create, start, resume and visible, so the fragments
        // are attached by the next line.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewsFragment news = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFragment) {
                news = (NewsFragment) f;
            }
        }
        // With no NewsFragment attached, news is still null and this line throws.
        View root = news.requireView();
        RecyclerView hot = root.findViewById(R.id.rv_news1);
        RecyclerView fresh = root.findViewById(R.id.rv_news2);
        RecyclerView all = root.findViewById(R.id.rv_news3);
        com.youth.banner.Banner<?, ?> banner = root.findViewById(R.id.banner_news);
        // Waits for 2 banner pages, 2 hot items, 1 new game and 3 entries in the full list, plus a
        // bound view holder at hot position 0 so it can be clicked.
        TestServer.waitUntil("banner and news groups", () -> banner.getRealCount() == 2
                && hot.getAdapter().getItemCount() == 2 && fresh.getAdapter().getItemCount() == 1
                && all.getAdapter().getItemCount() == 3 && hot.findViewHolderForAdapterPosition(0) != null);
        assertEquals("热门推荐", ((TextView) root.findViewById(R.id.tv1)).getText().toString());
        assertEquals("新游上架", ((TextView) root.findViewById(R.id.tv2)).getText().toString());

        // The first child of ViewPager2 is its internal RecyclerView, which holds the holder for
        // the current banner page.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        TestServer.waitUntil("the banner page", () -> pages.findViewHolderForAdapterPosition(banner.getCurrentItem()) != null);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        Intent bannerPage = shadowOf(main).getNextStartedActivity();
        assertEquals(XBaseBrowserActivity.class.getName(), bannerPage.getComponent().getClassName());
        // Banner pages link into the server's /game/ path, opened in the in-app browser.
        assertTrue(bannerPage.getStringExtra("url").startsWith(TestServer.server().getBaseUrl() + "/game/"));

        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), open.getComponent().getClassName());
        // The first hot item carries game id 1; the fallback 0 would mean the extra is missing.
        assertEquals(1, open.getIntExtra("gameid", 0));

        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, open).setup().get();
        RecyclerView shots = detail.findViewById(R.id.recyclerView);
        // The wait needs both the game's name in the text and 2 screenshots, since they load
        // together in the detail response.
        TestServer.waitUntil("the game's details", () -> texts(detail.getWindow().getDecorView()).contains("方块消除")
                && shots.getAdapter().getItemCount() == 2);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("把相同颜色的方块连成一线即可消除。"));

        detail.findViewById(R.id.btn_start_game).performClick();
        // Starting the game happens after an asynchronous step, so this peeks without consuming
        // the intent until one is queued.
        TestServer.waitUntil("the game page", () -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(XBaseBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(TestServer.server().getBaseUrl() + "/game/1", browser.getStringExtra("url"));
    }

    @Test
    public void missingGameToastsAndShowsNothing() {
        // Game 999 does not exist on the server.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), GameDetailActivity.class).putExtra("gameid", 999);
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, open).setup().get();
        TestServer.waitUntil("the error toast", () -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
        // On an error the detail LiveData stays null and the screenshot list stays empty.
        assertNull(detail.mViewModel.getGameDetail().getValue());
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * Walks the tree depth first and appends each TextView's text and a newline, so two TextViews
     * "a" and "b" give "a\nb\n"; buttons and edit fields are TextViews too and are included.
     */
    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
