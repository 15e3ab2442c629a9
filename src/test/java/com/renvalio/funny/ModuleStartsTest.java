/*
 * Robolectric tests that drive the modules' public launch points against the test server. Each
 * test starts from a bare host activity. next() follows whatever activity the current host started
 * and brings it up, so one test can walk a chain of screens by moving host along. Expected values
 * come from the server itself, either read back through TiktokTest.module or published beforehand
 * through the server's own save path. Offline cases point ServerSetting.PROPERTY at a closed local
 * port.
 */
package com.renvalio.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.renvalio.core.ActivityStarter;
import com.renvalio.core.base.SimpleContainerActivity;
import com.renvalio.core.common.activity.BigImageActivity;
import com.renvalio.core.common.activity.SkidImageActivity;
import com.renvalio.core.util.ServerSetting;
import com.renvalio.funny.adapter.BbsListAdapter;
import com.renvalio.funny.adapter.WeiboPageAdapter;
import com.renvalio.funny.model.NewsEntity;
import com.renvalio.game.TestServer;
import java.io.IOException;
import java.util.Arrays;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 14, the modules' public starts: self publish, the weibo pages and the large paper. */
@RunWith(RobolectricTestRunner.class)
public class ModuleStartsTest {
    /**
     * The activity whose started intents next() reads. A test moves it to the current screen to
     * follow that screen's launches.
     */
    private Activity host;

    @Before
    public void setUp() {
        TestServer.server();
        // A plain activity with no content; it only serves as the first launcher.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Runs pending main-thread work, takes the next started intent, checks that it targets cls,
     * and builds and sets up that activity from the same intent.
     */
    private <T extends Activity> T next(Class<T> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Returns null while the row at that position is not laid out, so waitUntil conditions can
     * poll it safely.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Reads the text of the TextView with the given id inside v.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Publishes an article with two pictures as the user, through the server's own save. */
    private static void publish(String token, String title) {
        // The three bytes are not a real image; the server only has to store two picture parts.
        RequestBody png = RequestBody.create(new byte[] {1, 2, 3}, MediaType.get("image/png"));
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token).addFormDataPart("title", title).addFormDataPart("content", "内容")
                .addFormDataPart("images", "a.png", png).addFormDataPart("images", "b.png", png).build();
        Request request = new Request.Builder().url(TestServer.server().getBaseUrl() + "/article/api/user/article/save").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Publishing must succeed; the reply is only checked for containing "0000".
            assertTrue(response.body().string().contains("0000"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void selfPublishListsOwnArticlesAndOpensTheirPictures() {
        // A new user each time, so the list holds only the two articles published here.
        String token = TestServer.loginNewUser();
        publish(token, "更早的一篇");
        // The article published last is expected in row 0, so the list shows the newest first.
        publish(token, "我的第一篇");
        FunnyActivityStarter.jumpToSelfPublish(host);
        SimpleContainerActivity screen = next(SimpleContainerActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Waiting for row 1 ensures both rows are bound before their texts are read.
        TestServer.waitUntil("the own articles", () -> row(list, 1) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("我的第一篇", text(row(list, 0), R.id.tv_title));
        // A freshly published article shows the pending-review state text.
        assertEquals("待审核", text(row(list, 0), R.id.tv_state));

        // the shared date shows on the first row only, also when that row is bound again
        String date = text(row(list, 0), R.id.tv_date);
        assertFalse(date.isEmpty());
        assertEquals("", text(row(list, 1), R.id.tv_date));
        // Rebinding row 0 alone must still give it the date; the looper is run so the rebind
        // happens before the check.
        list.getAdapter().notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(date, text(row(list, 0), R.id.tv_date));

        // From here on next() follows launches made by the list screen.
        host = screen;
        row(list, 0).findViewById(R.id.ctl_images).performClick();
        BigImageActivity viewer = next(BigImageActivity.class);
        RecyclerView pictures = viewer.findViewById(R.id.rv_preview);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // The index label counts from 1, so the first of two pictures reads "[ 1 / 2 ]".
        assertEquals("[ 1 / 2 ]", text(viewer.getWindow().getDecorView(), R.id.tv_index));
        shadowOf(Looper.getMainLooper()).idle();
        // A tap on a shown picture closes the viewer.
        row(pictures, 0).findViewById(R.id.iv_img).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void selfPublishLoggedOutOrOfflineShowsNoData() throws IOException {
        // No user is logged in here, so the list comes back empty and the no-data view appears.
        FunnyActivityStarter.jumpToSelfPublish(host);
        SimpleContainerActivity screen = next(SimpleContainerActivity.class);
        TestServer.waitUntil("the no-data view", () -> screen.findViewById(R.id.tv_permission).getVisibility() == View.VISIBLE);
        assertEquals("还没有发布过内容", text(screen.getWindow().getDecorView(), R.id.tv_permission));

        // so does the list when the server can't be reached
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + TiktokTest.closedPort());
        // With the server setting pointing at a port nothing listens on, the request fails and the
        // same no-data view shows.
        FunnyActivityStarter.jumpToSelfPublish(host);
        SimpleContainerActivity offline = next(SimpleContainerActivity.class);
        TestServer.waitUntil("the no-data view offline", () -> offline.findViewById(R.id.tv_permission).getVisibility() == View.VISIBLE);
    }

    @Test
    public void weiboShowsNewsThatRefreshLoadsMoreLikesAndRebindsThenTheCardsAndNewPages() throws Exception {
        // The weibo fragment is opened by class through SimpleContainerActivity, like any list
        // page.
        SimpleContainerActivity.startSimpleActivity(host, WeiboFragment.class);
        SimpleContainerActivity screen = next(SimpleContainerActivity.class);
        TabLayout tabs = screen.findViewById(R.id.tablayout);
        assertEquals("资讯", tabs.getTabAt(0).getText().toString());
        assertEquals("娱乐", tabs.getTabAt(1).getText().toString());

        RecyclerView news = screen.findViewById(R.id.rv_content);
        // two news and the load-more row, which asks page 2 and finds the end
        TestServer.waitUntil("the news", () -> news.getAdapter() != null && news.getAdapter().getItemCount() == 3
                && row(news, 2) != null && "没有更多了".contentEquals(((TextView) row(news, 2)).getText()));
        // The first news title is one the test server serves.
        assertEquals("新手如何快速完成任务", text(row(news, 0), R.id.tv_title));

        // After a pull-to-refresh the count is still three, so a refresh replaces the rows rather
        // than adding to them.
        TestServer.pullToRefresh(screen.findViewById(R.id.s_refresh));
        assertEquals(3, news.getAdapter().getItemCount());

        // The click count is read from the server before the like, as the base for the expected
        // new number.
        JsonObject first = TiktokTest.module("/article/api/bbs/showList", null, "page", "1", "size", "20")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        int clicks = first.get("clickNum").getAsInt();
        row(news, 0).findViewById(R.id.tv_good).performClick();
        // The row shows the liked count, one more than before, once the server has answered.
        TestServer.waitUntil("the like", () -> String.valueOf(clicks + 1).equals(text(row(news, 0), R.id.tv_good)));

        // a row bound again to an author without an icon drops the former author's picture
        BbsListAdapter adapter = (BbsListAdapter) news.getAdapter();
        NewsEntity author = adapter.getItem(0).getEntity();
        // The author is given an icon the server serves, and the row is rebound until a bitmap
        // shows in the logo view.
        author.setAuthorIcon(TestServer.server().getBaseUrl() + "/img/editor.png");
        adapter.notifyItemChanged(0);
        TestServer.waitUntil("the icon", () -> ((ImageView) row(news, 0).findViewById(R.id.iv_logo)).getDrawable() instanceof BitmapDrawable);
        // The icon is then emptied and the row rebound. The bitmap must go, so the old author's
        // picture is not reused.
        author.setAuthorIcon("");
        adapter.notifyItemChanged(0);
        TestServer.waitUntil("no icon", () -> !(((ImageView) row(news, 0).findViewById(R.id.iv_logo)).getDrawable() instanceof BitmapDrawable));

        // The second tab shows the card panel; its last child is the card drawn on top.
        tabs.getTabAt(1).select();
        TestServer.waitUntil("the cards", () -> {
            ViewGroup panel = screen.findViewById(R.id.image_slide_panel);
            return panel != null && panel.getChildCount() > 0
                    && "周末去哪儿".equals(text(panel.getChildAt(panel.getChildCount() - 1), R.id.tv_title));
        });

        // pages set anew take the place of those shown
        SimpleNewsFragment fresh = SimpleNewsFragment.newInstance();
        ViewPager2 pager = screen.findViewById(R.id.viewPager);
        ((WeiboPageAdapter) pager.getAdapter()).setData(Arrays.asList(fresh, TiktokFragment.newInstance()));
        TestServer.waitUntil("the new page", fresh::isAdded);
    }

    @Test
    public void largePaperShowsTitleAndCloses() {
        String image = TestServer.server().getBaseUrl() + "/img/paper.png";
        // The same URL is passed for both image arguments; only the title shown and the close
        // button are checked.
        ActivityStarter.jumpToLargePaper(host, image, image, "壁纸");
        SkidImageActivity paper = next(SkidImageActivity.class);
        assertEquals("壁纸", text(paper.getWindow().getDecorView(), R.id.tv_title));
        // The back view closes the paper screen.
        paper.findViewById(R.id.iv_back).performClick();
        assertTrue(paper.isFinishing());
    }
}
