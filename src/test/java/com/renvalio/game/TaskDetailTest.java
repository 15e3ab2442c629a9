/*
 * Tests TaskDetailActivity as opened from the hall, and the BigImageActivity image viewer.
 * openFirstTask reuses TaskHallTest's helpers to open the hall and wait for the type-1 page. It
 * clicks the first row, checks that the recorded intent carries taskId 101, builds the detail from
 * it and waits for two steps. The tests then read the header and step rows, tap a step image, or
 * tap the floating grab button while logged out or after TestServer.loginNewUser. The last test
 * drives the viewer with hand-made touch events.
 */
package com.renvalio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.renvalio.core.common.activity.BigImageActivity;
import com.renvalio.game.adapter.TaskDetailAdapter;
import com.renvalio.game.capital.TaskDetailActivity;
import com.renvalio.game.homepage.TaskFragment;
import com.renvalio.game.login.LoginActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 4, the task detail opened from a hall item: steps, the step image viewer, grab logged out / in. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest {

    @Before
    public void setUp() {
        // Starts the server and points the app at it before any activity in the test is built.
        TestServer.server();
    }

    /** Main screen → 大厅 → first task of the first type → its detail, once the steps show. */
    private static TaskDetailActivity openFirstTask() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TaskFragment page = TaskHallTest.shownPage(TaskHallTest.openHall(main), 1);
        RecyclerView list = page.requireView().findViewById(R.id.rv_order);
        // The click starts the detail activity only as a recorded intent, so the intent is read
        // back and the activity is built from it by hand.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("101", open.getStringExtra("taskId"));

        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, open).setup().get();
        RecyclerView steps = detail.findViewById(R.id.rv_order);
        // getData holds the steps only; the header sits in front of them, so the two steps are at
        // adapter positions 1 and 2.
        TestServer.waitUntil("the task steps", () -> ((TaskDetailAdapter) steps.getAdapter()).getData().size() == 2);
        return detail;
    }

    @Test
    public void stepsShowAndStepImageOpensBigImage() {
        TaskDetailActivity detail = openFirstTask();
        RecyclerView steps = detail.findViewById(R.id.rv_order);
        // the header is row 0, the steps follow
        TestServer.waitUntil("the first step", () -> steps.findViewHolderForAdapterPosition(1) != null);
        String header = NewsTest.texts(steps.findViewHolderForAdapterPosition(0).itemView);
        // The header must show the task title, the 2.00 amount and the 2099-12-31 date together.
        assertTrue(header.contains("下载并注册阅读应用") && header.contains("2.00") && header.contains("2099-12-31"));
        assertTrue(NewsTest.texts(steps.findViewHolderForAdapterPosition(1).itemView).contains("扫码下载应用并注册"));
        TextView grab = detail.findViewById(R.id.floatbutton);
        assertEquals(View.VISIBLE, grab.getVisibility());
        // Before any tap, the button must be visible and read 抢.
        assertEquals("抢", grab.getText().toString());

        // Position 2 may lie outside the bound rows, so the list is scrolled there and given time
        // to bind it before its holder is looked up.
        steps.scrollToPosition(2);
        TestServer.waitUntil("the second step", () -> steps.findViewHolderForAdapterPosition(2) != null);
        assertTrue(NewsTest.texts(steps.findViewHolderForAdapterPosition(2).itemView).contains("阅读任意文章 3 分钟"));
        steps.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_task_detail_step).performClick();
        Intent big = shadowOf(detail).getNextStartedActivity();
        assertEquals(BigImageActivity.class.getName(), big.getComponent().getClassName());
        // The viewer gets the server base URL plus the step's image path, and the check below
        // shows it receives a list with just that one image.
        assertEquals(TestServer.server().getBaseUrl() + "/img/step101b.png", big.getStringArrayListExtra("IMG_KEY").get(0));
        BigImageActivity viewer = Robolectric.buildActivity(BigImageActivity.class, big).setup().get();
        assertEquals(1, ((RecyclerView) viewer.findViewById(com.renvalio.core.R.id.rv_preview)).getAdapter().getItemCount());
    }

    @Test
    public void grabWhenLoggedOutAsksForLogin() {
        TaskDetailActivity detail = openFirstTask();
        // A logged-out tap must start LoginActivity and leave the button reading 抢 and enabled.
        detail.findViewById(R.id.floatbutton).performClick();
        Intent login = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        TextView grab = detail.findViewById(R.id.floatbutton);
        assertEquals("抢", grab.getText().toString());
        assertTrue(grab.isEnabled());
    }

    @Test
    public void grabWhenLoggedInAddsTheTask() {
        // Logging in before openFirstTask means the detail is built with the user's token already
        // stored.
        String token = TestServer.loginNewUser();
        TaskDetailActivity detail = openFirstTask();
        TextView grab = detail.findViewById(R.id.floatbutton);
        grab.performClick();
        // The grab answer comes back off the main thread. waitUntil idles until the text turns to
        // 已抢; then the button must be disabled and the toast shown.
        TestServer.waitUntil("the grab", () -> "已抢".contentEquals(grab.getText()));
        assertFalse(grab.isEnabled());
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());

        // The server is asked directly, with the same token, to confirm the grab was stored: page
        // 1 of size 10 in state 1 must list only task 101.
        JsonArray mine = TestServer.api("api/task/my", "{\"pageNumber\":1,\"pageSize\":10,\"state\":1}", token).getAsJsonArray("data");
        assertEquals(1, mine.size());
        assertEquals("101", mine.get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void bigImageCountsASlowDragAndStaysOpenAfterALongPress() {
        String img = TestServer.server().getBaseUrl() + "/img/step101";
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), BigImageActivity.class)
                .putStringArrayListExtra(BigImageActivity.IMG_KEY, new ArrayList<>(List.of(img + "a.png", img + "b.png")));
        BigImageActivity viewer = Robolectric.buildActivity(BigImageActivity.class, open).setup().get();
        RecyclerView pages = viewer.findViewById(com.renvalio.core.R.id.rv_preview);
        TextView index = viewer.findViewById(com.renvalio.core.R.id.tv_index);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        // The viewer opens on the first of two images.
        assertEquals("[ 1 / 2 ]", index.getText().toString());

        // two thirds of a page to the left, too slowly for a fling, then the finger lifts
        int x = pages.getWidth() - 10, y = pages.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            x -= pages.getWidth() / 30;
            // Moves are 1000 ms apart, so the velocity stays far below a fling; the page must
            // change because of the drag distance alone.
            pages.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 22_000, MotionEvent.ACTION_UP, x, y, 0));
        // The 2 seconds of looper time let the pager finish snapping to the second page before the
        // index is read.
        looper.idleFor(Duration.ofSeconds(2));
        assertEquals("[ 2 / 2 ]", index.getText().toString());

        View image = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(com.renvalio.core.R.id.iv_img);
        long down = SystemClock.uptimeMillis();
        // Down, then one second of looper time, then up at the same point makes a long press. The
        // viewer must still be open afterwards.
        image.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        looper.idleFor(Duration.ofSeconds(1));
        image.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        looper.idle();
        assertFalse(viewer.isFinishing());
    }
}
