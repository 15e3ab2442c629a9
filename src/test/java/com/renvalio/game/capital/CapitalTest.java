/*
 * Checks the capital screens against the test server. A user with one sign-in reward sees the
 * balance and income row, is refused a withdraw above the balance, then withdraws less; balance,
 * income, messages and my page must all follow. Other tests cover these cases: the empty list, and
 * the withdraw refusal without a card; a load that fails after logout and recovers on retry with a
 * fresh token; paging of the income list to its end; and opening the take-money screen from the
 * news fragment.
 */
package com.renvalio.game.capital;

import static com.renvalio.game.capital.Screens.texts;
import static com.renvalio.game.capital.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import com.renvalio.core.base.SimpleContainerActivity;
import com.renvalio.funny.SimpleNewsFragment;
import com.renvalio.game.R;
import com.renvalio.game.TestServer;
import com.renvalio.game.adapter.IncomeAdapter;
import com.renvalio.game.homepage.MyFragment;
import com.tencent.mmkv.MMKV;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8: my capital (totals, income list, paging, empty state), withdraw, take money. */
@RunWith(RobolectricTestRunner.class)
public class CapitalTest {

    @Before
    public void setUp() {
        TestServer.server();
    }

    /**
     * Reaches my capital through the my-page row labelled with the balance heading, as a user
     * would.
     */
    private static MyCapitalActivity openCapital(MyFragment my) {
        return Screens.open(my.requireActivity(), Screens.row(my.requireView(), "我的资产(元)"), MyCapitalActivity.class);
    }

    /**
     * The income list adapter; the waits poll its data size while pages arrive.
     */
    private static IncomeAdapter incomes(MyCapitalActivity capital) {
        return (IncomeAdapter) capital.getMBinding().rvOrder.getAdapter();
    }

    @Test
    public void withdrawAboveTheBalanceIsRefusedAndBelowLowersIt() {
        String token = TestServer.loginNewUser();
        // One sign-in gives the 0.10 reward, which becomes the whole balance and the only income
        // row.
        TestServer.api("api/user/sign", "{}", token);
        // A bound card is needed before withdraw opens; the empty-list test shows the refusal
        // without one.
        Screens.bindCardByApi(token);
        MyFragment my = Screens.myPage();
        MyCapitalActivity capital = openCapital(my);
        assertEquals("0.10", capital.getMBinding().tvMoney.getText().toString());
        TestServer.waitUntil("income list", () -> incomes(capital).getData().size() == 1);
        // The row must read the reward title, then a time made of digits, dashes, colons and
        // spaces, then +0.10.
        assertTrue(texts(capital.getMBinding().rvOrder), texts(capital.getMBinding().rvOrder).matches("签到奖励\\|[-: 0-9]+\\|\\+0\\.10\\|.*"));

        WithdrawActivity withdraw = Screens.open(capital, Screens.row(capital.getWindow().getDecorView(), "提现"), WithdrawActivity.class);
        View screen = withdraw.getWindow().getDecorView();
        assertEquals("可提现余额 0.10 元", withdraw.getMBinding().tvTotalMoney.getText().toString());
        // An empty amount is refused by the form's own check, shown as the withdraw reminder
        // toast.
        Screens.click(screen, "提现");
        assertEquals(Screens.string(R.string.erro_remind_withdraw), toast());

        // take all fills the field, and the two-way binding fills the request bean
        Screens.click(screen, "全部提现");
        assertEquals("0.10", withdraw.getMBinding().etMoney.getText().toString());
        assertEquals("0.10", withdraw.getMViewModel().getRequestBean().getValue().getAmount());

        // 1.00 is above the 0.10 balance, so the server refuses it and the balance stays at 0.10.
        withdraw.getMBinding().etMoney.setText("1.00");
        Screens.click(screen, "提现");
        TestServer.waitUntil("the refusal", () -> "余额不足".equals(toast()));
        assertFalse(withdraw.isFinishing());
        assertEquals("0.10", Screens.userInfo(token).get("amount").getAsString());

        // 0.04 is allowed: 0.10 minus 0.04 leaves 0.06, plus a -0.04 income entry and a message.
        withdraw.getMBinding().etMoney.setText("0.04");
        Screens.click(screen, "提现");
        TestServer.waitUntil("the withdraw", withdraw::isFinishing);
        assertEquals("已提交提现审核", toast());
        assertEquals("0.06", Screens.userInfo(token).get("amount").getAsString());
        // The withdraw is the newest entry, so it is the first item of page one.
        JsonObject income = TestServer.api("api/user/income/detail", "{\"pageNumber\":1,\"pageSize\":10}", token)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("提现|-0.04", income.get("title").getAsString() + "|" + income.get("amount").getAsString());
        assertEquals("提现申请已提交", TestServer.api("api/user/msg/list", "{\"pageNumber\":1,\"pageSize\":10}", token)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString());
        // my page refreshes its balance after the withdraw
        TestServer.waitUntil("my page's balance", () -> "0.06".equals(my.getMViewModel().getUserInfo().getValue().getAmount()));
        // The new balance must reach my page's shown text, not only its view model.
        assertTrue(texts(my.requireView()), texts(my.requireView()).contains("0.06"));
    }

    @Test
    public void withoutIncomeTheListIsEmptyAndWithoutCardNoWithdraw() {
        TestServer.loginNewUser();
        MyCapitalActivity capital = openCapital(Screens.myPage());
        // With no income, the list shows its empty view; that text ends the wait.
        TestServer.waitUntil("the empty view", () -> texts(capital.getMBinding().rvOrder).contains("暂无数据，"));
        assertEquals(0, incomes(capital).getData().size());

        Screens.click(capital.getWindow().getDecorView(), "提现");
        assertEquals("请先绑定银行卡", toast());
        // Nothing was started, because the card check refuses before the withdraw screen opens.
        assertNull(shadowOf(capital).getNextStartedActivity());
    }

    @Test
    public void aFailedLoadShowsTheErrorAndReloadRecovers() {
        String token = TestServer.loginNewUser();
        TestServer.api("api/user/sign", "{}", token);
        String phone = Screens.userInfo(token).get("phone").getAsString();
        MyFragment my = Screens.myPage();
        // After logout, the capital screen's first income load meets an error and shows the error
        // view.
        TestServer.api("api/user/logout", "{}", token);
        MyCapitalActivity capital = openCapital(my);
        TestServer.waitUntil("the error view", () -> texts(capital.getMBinding().rvOrder).contains("似乎出了点问题，"));
        assertEquals(0, incomes(capital).getData().size());

        // Logs in again and writes the new token under the token key, so the retry is sent with a
        // valid login.
        MMKV.defaultMMKV().encode("token", TestServer.api("api/login", "{\"phone\":\"" + phone + "\",\"pwd\":\"123456\"}", null)
                .getAsJsonObject("data").get("token").getAsString());
        Screens.click(capital.getMBinding().rvOrder, "点击重试");
        TestServer.waitUntil("the income after reload", () -> incomes(capital).getData().size() == 1);
    }

    @Test
    public void incomeListLoadsTheNextPageAndStops() {
        String token = TestServer.loginNewUser();
        TestServer.api("api/user/sign", "{}", token);
        // The ten withdraws plus the sign reward make eleven income rows: ten fill the first page
        // and one is left for the second.
        for (int i = 0; i < 10; i++) {
            TestServer.api("api/user/withdraw", "{\"amount\":\"0.01\"}", token);
        }
        MyCapitalActivity capital = openCapital(Screens.myPage());
        TestServer.waitUntil("first page", () -> incomes(capital).getData().size() == 10);

        RecyclerView list = capital.getMBinding().rvOrder;
        // Scrolling to the last row is what makes the list fetch the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestServer.waitUntil("second page", () -> incomes(capital).getData().size() == 11);
        // The oldest entry, the sign reward, is the one left on page two.
        assertEquals("签到奖励", incomes(capital).getData().get(10).getTitle());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestServer.waitUntil("the end of the list", () -> texts(list).contains("没有更多数据了"));
        // After the end message, the request bean still says page 2, so reaching the end does not
        // move the page number on.
        assertEquals(2, capital.getMViewModel().getRequestBean().getPageNumber());
    }

    @Test
    public void takeMoneyOpensFromTheNewsPage() {
        // The news fragment is named by class in the container's extra, and the container hosts
        // it.
        Intent host = new Intent(ApplicationProvider.getApplicationContext(), SimpleContainerActivity.class)
                .putExtra(SimpleContainerActivity.BUNDLE_KEY_CLS, SimpleNewsFragment.class);
        SimpleContainerActivity news = Robolectric.buildActivity(SimpleContainerActivity.class, host).setup().get();
        // Idling runs the posted work so the fragment's views exist before the icon is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TakeMoneyActivity take = Screens.open(news, news.findViewById(R.id.iv_make_money), TakeMoneyActivity.class);
        assertTrue(texts(take.getWindow().getDecorView()).contains("我要赚钱"));
    }
}
