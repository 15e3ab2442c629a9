/*
 * Checks my tasks. A task begun through the API must be listed under the in-progress tab, with
 * working QR code, progress and detail buttons, while the ended tab stays empty. A second test
 * logs in as the demo user and narrows the progress list by picking start and end dates in the
 * date picker. Tab pages are found by the f0 and f1 tags, and each lookup waits until that page's
 * task list has loaded.
 */
package com.renvalio.game.capital;

import static com.renvalio.game.capital.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.renvalio.core.common.activity.BigImageActivity;
import com.renvalio.game.R;
import com.renvalio.game.TestServer;
import com.renvalio.game.adapter.MyTaskAdapter;
import com.renvalio.game.homepage.MyFragment;
import com.tencent.mmkv.MMKV;
import java.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 10: my tasks (in progress and ended tabs, QR code, progress, detail) and progress by dates. */
@RunWith(RobolectricTestRunner.class)
public class MyTaskTest {

    @Before
    public void setUp() {
        TestServer.server();
    }

    private static MyTaskActivity openMyTasks() {
        MyFragment my = Screens.myPage();
        return Screens.open(my.requireActivity(), Screens.row(my.requireView(), "我的任务"), MyTaskActivity.class);
    }

    /** The list of the tab's page (tag f0 / f1 in ViewPager2's fragment adapter), once it has loaded. */
    private static RecyclerView page(MyTaskActivity tasks, int position) {
        TestServer.waitUntil("page " + position, () -> {
            // The pager may not have created the fragment or its view yet, so every poll looks the
            // fragment up again.
            MyTaskFragment page = (MyTaskFragment) tasks.getSupportFragmentManager().findFragmentByTag("f" + position);
            // A non-null task list means the first load has answered, even if it returned no
            // tasks.
            return page != null && page.getView() != null && page.getMViewModel().getTaskList().getValue() != null;
        });
        return ((MyTaskFragment) tasks.getSupportFragmentManager().findFragmentByTag("f" + position)).getMBinding().rvOrder;
    }

    /** The row of the task with this id on the page. */
    private static View row(RecyclerView list, String taskId) {
        MyTaskAdapter adapter = (MyTaskAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Rows are matched by task id, not by position, so the server's order does not matter.
            if (adapter.getData().get(i).getId().equals(taskId)) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("task " + taskId + " not listed: " + texts(list));
    }

    @Test
    public void aGrabbedTaskIsListedWithItsQrCodeProgressAndDetail() {
        String token = TestServer.loginNewUser();
        // Beginning task 102 through the API puts it in the in-progress list before the screen
        // opens.
        TestServer.api("api/task/begin", "{\"taskId\":\"102\"}", token);
        MyTaskActivity tasks = openMyTasks();
        TabLayout tabs = tasks.getMBinding().tlOrderNumberReview;
        assertEquals("进行中|已结束", tabs.getTabAt(0).getText() + "|" + tabs.getTabAt(1).getText());
        RecyclerView running = page(tasks, 0);
        assertEquals(1, ((MyTaskAdapter) running.getAdapter()).getData().size());
        View task = row(running, "102");
        assertTrue(texts(task), texts(task).contains("试玩小游戏到第 5 关"));

        task.findViewById(R.id.iv_qr_code).performClick();
        // The QR click starts the big image viewer with the image URL list under IMG_KEY.
        Intent big = shadowOf(tasks).getNextStartedActivity();
        assertEquals(BigImageActivity.class.getName(), big.getComponent().getClassName());
        assertTrue(big.getStringArrayListExtra("IMG_KEY").get(0).endsWith("/img/qr102.png"));

        // The progress screen must receive the task id as an extra.
        TaskProgressActivity progress = Screens.open(tasks, task.findViewById(R.id.btn_task_progress), TaskProgressActivity.class);
        assertEquals("102", progress.getIntent().getStringExtra("taskId"));
        TaskDetailActivity detail = Screens.open(tasks, task.findViewById(R.id.btn_task_detail), TaskDetailActivity.class);
        // The default here is true, so reading false shows the detail was opened as a task already
        // taken.
        assertFalse(detail.getIntent().getBooleanExtra("needGrab", true));
        TestServer.waitUntil("the task's detail", () -> texts(detail.getWindow().getDecorView()).contains("试玩小游戏到第 5 关"));

        // Clicking the tab's own view moves the pager to the ended page, whose fragment is then
        // waited for.
        tabs.getTabAt(1).view.performClick();
        RecyclerView ended = page(tasks, 1);
        assertEquals(0, ((MyTaskAdapter) ended.getAdapter()).getData().size());
        assertTrue(texts(ended).contains("暂无数据，"));
    }

    @Test
    public void progressAnswersForTheDatesPicked() {
        // the demo user began task 101 three days ago, with 3 promotions yesterday and 1 today
        String token = TestServer.api("api/login", "{\"phone\":\"13800000000\",\"pwd\":\"123456\"}", null)
                .getAsJsonObject("data").get("token").getAsString();
        // Storing the token under the token key makes the screens' requests run as the demo user.
        MMKV.defaultMMKV().encode("token", token);
        MyTaskActivity tasks = openMyTasks();
        TaskProgressActivity progress = Screens.open(tasks, row(page(tasks, 0), "101").findViewById(R.id.btn_task_progress),
                TaskProgressActivity.class);
        RecyclerView days = progress.getMBinding().rvOrder;
        // Three days ago through today, counted inclusively, gives four day rows.
        TestServer.waitUntil("the days since begun", () -> days.getAdapter().getItemCount() == 4);

        LocalDate yesterday = LocalDate.now().minusDays(1);
        pick(progress.getMBinding().llStartDate, yesterday);
        // Start yesterday and end today: two rows.
        TestServer.waitUntil("yesterday and today", () -> days.getAdapter().getItemCount() == 2);
        assertTrue(texts(progress.getMBinding().llStartDate), texts(progress.getMBinding().llStartDate).contains(yesterday.toString()));
        pick(progress.getMBinding().llEndDate, yesterday);
        TestServer.waitUntil("yesterday only", () -> days.getAdapter().getItemCount() == 1);
        String row = texts(days.findViewHolderForAdapterPosition(0).itemView);
        // The row starts with yesterday's date and shows 3 promotions, the count seeded for that
        // day.
        assertTrue(row, row.startsWith(yesterday + "|") && row.contains("数量 |3|"));
    }

    private static void pick(View dateRow, LocalDate date) {
        dateRow.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so LocalDate's month is lowered by one; for example,
        // March (3) is set as 2.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // The positive button applies the picked date, and the screen reloads for the new range.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
