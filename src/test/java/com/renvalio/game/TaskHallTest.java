/*
 * Tests the hall tab of MainActivity and the TaskHallItemFragment pager against the server's task
 * data. openHall, shownPage and adapter are package-level helpers that TaskDetailTest also uses.
 * openHall taps the hall tab and waits for two type tabs. shownPage waits until the page for one
 * taskType has bound its first row and holds data. adapter reaches that page's HallRVAdapter. The
 * tests check the tab titles, paging to the end, which tasks a page holds, and whether
 * updatePrompt finds the update dialog for the installed version code.
 */
package com.renvalio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renvalio.game.homepage.HallRVAdapter;
import com.renvalio.game.homepage.TaskFragment;
import com.renvalio.game.homepage.TaskHallFragment;
import com.renvalio.game.homepage.TaskHallItemFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 3, the task hall (MainActivity tab 1): type tabs, task pages with load-more, the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class TaskHallTest {

    @Before
    public void setUp() {
        // Starts the server and points the app at it before each test builds an activity.
        TestServer.server();
    }

    /** Opens the main screen and taps the 大厅 tab; returns the hall once its type tabs are there. */
    static TaskHallFragment openHall(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.navigationBar);
        // The tab row is the navigation bar's child at index 2, and the hall is its second entry,
        // at index 1. Both indices are fixed, so a change to the bar's layout breaks this.
        ViewGroup tabRow = (ViewGroup) bar.getChildAt(2);
        tabRow.getChildAt(1).performClick();
        TaskHallFragment hall = null;
        // If several TaskHallFragments are attached, the last one found wins. If none is attached,
        // hall stays null and the next line throws NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TaskHallFragment) {
                hall = (TaskHallFragment) f;
            }
        }
        TabLayout tabs = hall.mBinding.tlOrderNumberReview;
        TestServer.waitUntil("the task type tabs", () -> tabs.getTabCount() == 2);
        return hall;
    }

    /** The page of the selected tab once its first tasks are shown. */
    static TaskFragment shownPage(TaskHallFragment hall, int typeId) {
        // A lambda can only capture effectively final locals, so a one-element array lets it hand
        // the page it found back to the method.
        TaskFragment[] page = new TaskFragment[1];
        TestServer.waitUntil("the task page", () -> {
            for (Fragment f : hall.getChildFragmentManager().getFragments()) {
                // A page qualifies only once its view exists, its taskType argument matches and
                // row 0 is bound. The data check afterwards also rules out a bound page with no
                // data.
                if (f instanceof TaskFragment && f.getView() != null && f.requireArguments().getInt("taskType") == typeId
                        && ((RecyclerView) f.requireView().findViewById(R.id.rv_order)).findViewHolderForAdapterPosition(0) != null) {
                    page[0] = (TaskFragment) f;
                }
            }
            return page[0] != null && !adapter(page[0]).getData().isEmpty();
        });
        return page[0];
    }

    static HallRVAdapter adapter(TaskFragment page) {
        return (HallRVAdapter) ((RecyclerView) page.requireView().findViewById(R.id.rv_order)).getAdapter();
    }

    @Test
    public void itemPagerKeepsThreePagesOfTwoRowsWhenBoundAgain() {
        // A bare AppCompatActivity hosts TaskHallItemFragment directly, so the pager is tested
        // outside MainActivity.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TaskHallItemFragment item = new TaskHallItemFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, item).commitNow();
        ViewPager2 pager = item.mBinding.vpOrderNumberReview;
        // The second pass calls notifyDataSetChanged on the same pager again. Both passes must
        // give 3 pages with 2 rows on the first.
        for (int bind = 0; bind < 2; bind++) {
            pager.getAdapter().notifyDataSetChanged();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            TestServer.waitUntil("the first page", () -> pages.findViewHolderForAdapterPosition(0) != null);
            assertEquals(3, pager.getAdapter().getItemCount());
            RecyclerView rows = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_order);
            assertEquals(2, rows.getAdapter().getItemCount());
        }
    }

    @Test
    public void typesBecomeTabsAndPagesListAndLoadMoreTasks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TaskHallFragment hall = openHall(main);
        TabLayout tabs = hall.mBinding.tlOrderNumberReview;
        assertEquals("应用体验", tabs.getTabAt(0).getText().toString());
        assertEquals("分享推广", tabs.getTabAt(1).getText().toString());
        // The version answer is awaited and the looper drained, so a loading tip opened for it has
        // had time to close before the check below.
        TestServer.waitUntil("the version answer", () -> hall.mViewModel.getAppUpdateBean().getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("no loading tip stays", ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof QMUITipDialog && d.isShowing()));

        TaskFragment apps = shownPage(hall, 1);
        TestServer.waitUntil("the end of the list", () -> adapter(apps).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(2, adapter(apps).getData().size());
        assertEquals("下载并注册阅读应用", adapter(apps).getData().get(0).getTitle());

        // one task a page: the list grows page by page as its end comes into view, then stops
        apps.mViewModel.getTaskRequestBean().setPageSize(1);
        // With a page size of 1, getTaskByType(true) starts again from the first page. Reaching
        // End with 2 items means load-more fetched a second one-item page and then found no more.
        apps.mViewModel.getTaskByType(true);
        TestServer.waitUntil("pages loaded one by one", () -> adapter(apps).getData().size() == 2
                && adapter(apps).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals("101", adapter(apps).getData().get(0).getId());
        assertEquals("102", adapter(apps).getData().get(1).getId());

        // Selecting the second tab brings up the page for taskType 2, which shownPage then waits
        // for.
        tabs.getTabAt(1).select();
        TaskFragment shares = shownPage(hall, 2);
        // task 202 has ended, so the page holds only 201
        TestServer.waitUntil("the share tasks", () -> adapter(shares).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(1, adapter(shares).getData().size());
        assertEquals("201", adapter(shares).getData().get(0).getId());
    }

    @Test
    public void olderVersionGetsTheUpdatePrompt() {
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.waitUntil("the update prompt", () -> updatePrompt() != null);
        AlertDialog prompt = updatePrompt();
        assertEquals("1. 任务大厅新增分类\n2. 修复已知问题",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void latestVersionGetsNoPrompt() {
        Context app = ApplicationProvider.getApplicationContext();
        // The installed versionCode is raised to 2. The version answer must then carry the
        // latest-version flag, and no update prompt may show.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TaskHallFragment hall = openHall(main);
        TestServer.waitUntil("the version answer", () -> hall.mViewModel.getAppUpdateBean().getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hall.mViewModel.getAppUpdateBean().getValue().getLatestVersionFlag());
        assertNull(updatePrompt());
    }

    /**
     * Returns the first showing AlertDialog titled 新版本更新 among the dialogs Robolectric recorded as
     * shown, or null when there is none. Other dialogs, such as tip dialogs, are passed over.
     */
    static AlertDialog updatePrompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing() && "新版本更新".contentEquals(shadowOf((AlertDialog) d).getTitle())) {
                return (AlertDialog) d;
            }
        }
        return null;
    }
}
