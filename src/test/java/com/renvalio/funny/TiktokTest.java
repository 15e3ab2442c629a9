/*
 * Robolectric test of the Discover tab inside MainActivity against the server's article list. The
 * expected order and counts come from the server through module() and articles(). The test then
 * taps the top card's buttons and checks both the UI and the server's counts, which are fetched
 * again each time. Helpers find the TiktokFragment among MainActivity's fragments and read the top
 * card of its slide panel. closedPort gives an address that fails at once for offline cases.
 */
package com.renvalio.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvalio.core.common.activity.BigImageActivity;
import com.renvalio.core.util.ServerSetting;
import com.renvalio.funny.util.MediaUtils;
import com.renvalio.game.MainActivity;
import com.renvalio.game.TestServer;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Job 5, Discover: TiktokFragment as MainActivity's tab 2 against the server's article list. */
@RunWith(RobolectricTestRunner.class)
public class TiktokTest {

    @Before
    public void setUp() {
        // The test server must be up before MainActivity or any helper makes a request.
        TestServer.server();
    }

    /** Posts a form to a path of the modules' server root and returns the envelope's data. */
    public static JsonObject module(String path, String token, String... pairs) {
        FormBody.Builder form = new FormBody.Builder().add("token", token == null ? "" : token);
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        Request request = new Request.Builder().url(TestServer.server().getBaseUrl() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The whole reply is parsed and returned; callers read its data array themselves.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonArray articles() {
        // Only the first page of up to 20 articles is read, the same page the UI loads first.
        return module("/api/discover/list", null, "page", "1", "size", "20").getAsJsonArray("data");
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals text,
     * or null if none matches.
     */
    public static TextView findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A local port nothing listens on, so requests to it fail at once. */
    public static int closedPort() throws IOException {
        // Port 0 binds any free port. Closing the socket straight after reading its number leaves
        // nothing listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Returns null until the Discover tab has added its fragment.
     */
    private static TiktokFragment tiktok(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TiktokFragment) {
                return (TiktokFragment) f;
            }
        }
        return null;
    }

    private static View page(MainActivity main) {
        return tiktok(main) == null ? null : tiktok(main).getView();
    }

    /**
     * The last child of the panel is drawn on top. getChildAt gives null when the panel is empty,
     * which the waits below rely on.
     */
    private static View topCard(View root) {
        ViewGroup panel = root.findViewById(R.id.image_slide_panel);
        return panel.getChildAt(panel.getChildCount() - 1);
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /**
     * Half a second of main-looper time lets the tap's delayed work and the card change run before
     * the checks.
     */
    private static void tapAndSettle(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * The list is fetched again on each call, so the counts reflect the server's current numbers.
     */
    private static long count(int index, String field) {
        return articles().get(index).getAsJsonObject().get(field).getAsLong();
    }

    @Test
    public void cardsLikeDislikeCollectBigImageGameDetailAndReload() throws IOException {
        // The list is read before the UI loads, to serve as the expected card order.
        JsonArray list = articles();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the tab row is the navigation bar's last child; the pages hold texts of their own
        ViewGroup nav = main.findViewById(com.renvalio.game.R.id.navigationBar);
        ((View) findText(nav.getChildAt(nav.getChildCount() - 1), "发现").getParent()).performClick();
        // The tab click only starts the switch, so the test waits until the fragment has a view.
        TestServer.waitUntil("the discover page", () -> page(main) != null);
        View page = page(main);
        String first = list.get(0).getAsJsonObject().get("title").getAsString();
        TestServer.waitUntil("the first card", () -> topCard(page) != null && first.equals(text(topCard(page), R.id.tv_title)));
        assertEquals(list.get(0).getAsJsonObject().get("userName").getAsString(), text(topCard(page), R.id.tv_name));

        // logged out, publishing is refused with the code's message
        tapAndSettle(page.findViewById(R.id.tv_publish));
        // Publishing is tapped before login, so the refusal message is shown.
        assertEquals("绑定账号后才可以发布哦！", ShadowToast.getTextOfLatestToast());

        TestServer.loginNewUser();
        TextView like = page.findViewById(R.id.tv_like);
        TextView dislike = page.findViewById(R.id.tv_dislike);
        long likes = count(0, "likeCount");
        // A like raises the first article's like count on the server, moves the second article to
        // the top and colours the like button.
        tapAndSettle(like);
        TestServer.waitUntil("the like on the server", () -> count(0, "likeCount") == likes + 1);
        assertEquals(list.get(1).getAsJsonObject().get("title").getAsString(), text(topCard(page), R.id.tv_title));
        assertEquals(ContextCompat.getColor(main, R.color.color_liked), like.getCurrentTextColor());

        long dislikes = count(1, "dislikeCount");
        // A dislike on the second article brings the third to the top, gives the like button its
        // normal colour back and colours the dislike button.
        tapAndSettle(dislike);
        TestServer.waitUntil("the dislike on the server", () -> count(1, "dislikeCount") == dislikes + 1);
        JsonObject third = list.get(2).getAsJsonObject();
        assertEquals(third.get("title").getAsString(), text(topCard(page), R.id.tv_title));
        assertEquals(ContextCompat.getColor(main, R.color.color_like), like.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(main, R.color.color_disliked), dislike.getCurrentTextColor());

        tapAndSettle(page.findViewById(R.id.tv_collect));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());

        // the user icon opens the big image viewer with that one image
        topCard(page).findViewById(R.id.iv_logo).performClick();
        // The user icon tap starts the viewer with the third article's user icon as the only
        // image.
        Intent big = shadowOf(main).getNextStartedActivity();
        assertEquals(BigImageActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(third.get("userIcon").getAsString(), big.getStringArrayListExtra(BigImageActivity.IMG_KEY).get(0));
        BigImageActivity viewer = Robolectric.buildActivity(BigImageActivity.class, big).setup().get();
        // One image was passed, so the preview list holds a single item.
        assertEquals(1, ((RecyclerView) viewer.findViewById(R.id.rv_preview)).getAdapter().getItemCount());

        // a picture card opens the game detail by class name
        topCard(page).findViewById(R.id.iv_image).performClick();
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals("com.renvalio.game.old.GameDetailActivity", game.getComponent().getClassName());
        // The article id travels as the game id extra; the default 0 would show that it was
        // missing.
        assertEquals(third.get("articleId").getAsInt(), game.getIntExtra("gameid_discover", 0));

        // a reload puts the first page in place of the cards; a failed one says so
        tiktok(main).doReflush(null);
        TestServer.waitUntil("the reloaded first card", () -> first.equals(text(topCard(page), R.id.tv_title)));
        // After the reload the adapter holds every article of that page.
        assertEquals(list.size(), tiktok(main).newsAdapter.getCount());
        // With the server setting pointing at the closed port, the next reload fails and shows the
        // no-data toast.
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + closedPort());
        tiktok(main).doReflush(null);
        TestServer.waitUntil("the failure toast", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void videoFrameOfAnUnreadableSourceIsNone() throws IOException {
        // The shadow retriever is made to throw for this path, so the frame capture has to report
        // false rather than write a file.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource("/sdcard/gone.mp4"), new IllegalArgumentException());
        assertFalse(MediaUtils.captureImageFromVideo("/sdcard/gone.mp4", File.createTempFile("frame", ".jpg").getPath()));
    }
}
