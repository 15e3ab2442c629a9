/*
 * Robolectric checks of core helpers, run against the test server. One test follows two
 * ActivityStarter browser launches from the same host, to show that a plain launch carries none of
 * the share extras of the launch before it. The other test opens FooterPage inside
 * SimpleContainerActivity by class and checks that the list base class puts the footer row after
 * the adapter's two rows.
 */
package com.renvalio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.core.adapter.recycleview.BaseQuickAdapter;
import com.renvalio.core.adapter.recycleview.BaseViewHolder;
import com.renvalio.core.base.BaseRefleshFragment;
import com.renvalio.core.base.SimpleContainerActivity;
import com.renvalio.game.TestServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Core's launch helper and list page base. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    @Before
    public void setUp() {
        // The test server is brought up before each test.
        TestServer.server();
    }

    @Test
    public void aBrowserLaunchCarriesNoParamsOfAnEarlierLaunch() {
        // A plain host activity; its shadow records started intents in order, and
        // getNextStartedActivity takes them one at a time.
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityStarter.jumpToBroserWithShare(host, "http://127.0.0.1/a", "标题", "内容", "http://127.0.0.1/a.png");
        assertEquals("标题", shadowOf(host).getNextStartedActivity().getStringExtra("share_title"));
        // A plain launch made straight after a share launch; the hasExtra check below shows its
        // intent keeps none of that launch's extras.
        ActivityStarter.jumpToBroser(host, "http://127.0.0.1/b");
        Intent plain = shadowOf(host).getNextStartedActivity();
        assertEquals("http://127.0.0.1/b", plain.getStringExtra("url"));
        assertFalse(plain.hasExtra("share_title"));
    }

    /** A list page with two rows and a footer. */
    public static class FooterPage extends BaseRefleshFragment<BaseQuickAdapter<String, BaseViewHolder>> {
        @Override
        protected RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(getContext());
        }

        @Override
        protected BaseQuickAdapter<String, BaseViewHolder> getAdapter() {
            // List.of is immutable, so the two rows are copied into an ArrayList that can be
            // changed.
            return new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<>(List.of("一", "二"))) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    ((TextView) helper.itemView).setText(item);
                }
            };
        }

        @Override
        protected View addFootView() {
            TextView foot = new TextView(getContext());
            foot.setText("到底了");
            return foot;
        }
    }

    @Test
    public void aListPageFooterComesAfterTheRows() {
        // The page is opened by passing the fragment class to SimpleContainerActivity, so
        // FooterPage must be public and static with a no-argument constructor.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), SimpleContainerActivity.class)
                .putExtra(SimpleContainerActivity.BUNDLE_KEY_CLS, FooterPage.class);
        SimpleContainerActivity page = Robolectric.buildActivity(SimpleContainerActivity.class, open).setup().get();
        // Running the main looper lets the fragment commit and the list lay out before any row is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Three items are expected: the two data rows plus one footer row.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("一", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        // The footer's item view is a ViewGroup holding the TextView from addFootView as its first
        // child.
        TextView last = (TextView) ((ViewGroup) list.findViewHolderForAdapterPosition(2).itemView).getChildAt(0);
        assertEquals("到底了", last.getText().toString());
    }
}
