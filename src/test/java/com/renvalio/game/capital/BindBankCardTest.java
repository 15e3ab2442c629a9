/*
 * Walks the bank card form, opened from my page, through each refusal in turn: account, name,
 * bank, then code. It then binds a card and checks the copy the server saved. The bank comes from
 * a separate searchable list screen, and the test hands that screen's result back to the form
 * itself. The SMS code is read from the server, so a wrong code and the right one can both be
 * typed. A second test binds a card before opening the form and expects the form to arrive filled
 * and locked.
 */
package com.renvalio.game.capital;

import static com.renvalio.game.capital.Screens.string;
import static com.renvalio.game.capital.Screens.texts;
import static com.renvalio.game.capital.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.renvalio.game.R;
import com.renvalio.game.TestServer;
import com.renvalio.game.databinding.ActivityBindBankCardBinding;
import com.renvalio.game.homepage.MyFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 9: bind a bank card, the bank chosen from the searchable list, with its code and rules. */
@RunWith(RobolectricTestRunner.class)
public class BindBankCardTest {

    @Before
    public void setUp() {
        TestServer.server();
    }

    /**
     * Opens the form the way a user does, through the my-page row with that label, and returns the
     * activity the row started.
     */
    private static BindBankCardActivity openFromMyPage() {
        MyFragment my = Screens.myPage();
        return Screens.open(my.requireActivity(), Screens.row(my.requireView(), "绑定银行卡"), BindBankCardActivity.class);
    }

    @Test
    public void bindsACardWithTheBankPickedFromTheSearchableList() {
        String token = TestServer.loginNewUser();
        BindBankCardActivity bind = openFromMyPage();
        ActivityBindBankCardBinding form = bind.getMBinding();
        View screen = bind.getWindow().getDecorView();
        Screens.click(screen, "绑定");
        assertEquals(string(R.string.erro_remind_bind_bank_card_account), toast());

        form.etAccount.setText("6222020000000002");
        form.etName.setText("Tom");
        Screens.click(screen, "绑定");
        assertEquals(string(R.string.erro_remind_bind_bank_card_name), toast());
        form.etName.setText("李四");
        // Setting only the view's text already changes the view model's request bean, so the name
        // field is bound both ways.
        assertEquals("李四", bind.getMViewModel().getRequestBean().getValue().getName());
        Screens.click(screen, "绑定");
        assertEquals(string(R.string.erro_remind_bind_bank_card_bank_name), toast());

        // the bank list: typing filters by name or by acronym; a pick returns to the form
        form.etBankName.performClick();
        // Robolectric only records the started intent. The list screen is therefore built from it
        // here, and the same intent is used again to deliver the pick.
        Intent pick = shadowOf(bind).getNextStartedActivity();
        BankChooseActivity choose = Robolectric.buildActivity(BankChooseActivity.class, pick).setup().get();
        RecyclerView banks = choose.getMBinding().rvOrder;
        // Once loaded, the list holds three banks; the later filter counts are compared against
        // this.
        TestServer.waitUntil("the bank list", () -> banks.getAdapter().getItemCount() == 3);
        choose.getMBinding().etSearch.setText("建设");
        // Idling the main looper lets the filtering set off by the text change run before the
        // count is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, banks.getAdapter().getItemCount());
        assertTrue(texts(banks), texts(banks).contains("中国建设银行"));
        choose.getMBinding().etSearch.setText("");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, banks.getAdapter().getItemCount());
        // The search is typed in lower case, yet the first row must still show ICBC next to its
        // bank name.
        choose.getMBinding().etSearch.setText("icbc");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(banks), texts(banks).startsWith("中国工商银行|ICBC|"));
        banks.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(choose.isFinishing());
        // The form does not receive the pick by itself here. Passing the list's result code and
        // intent to receiveResult delivers them as a finished child screen would.
        shadowOf(bind).receiveResult(pick, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("中国工商银行", form.etBankName.getText().toString());

        Screens.click(screen, "绑定");
        assertEquals(string(R.string.erro_remind_auth_code), toast());
        Screens.click(screen, "点击发送");
        TestServer.waitUntil("the code sent", () -> "验证码已发送。".equals(toast()));
        assertEquals("60秒后再次发送", form.tvSendSms.getText().toString());
        String phone = Screens.userInfo(token).get("phone").getAsString();
        // Picks a code that always differs from the sent one: if the server sent 000000 it types
        // 111111, otherwise it types 000000.
        form.etAutoCode.setText("000000".equals(TestServer.server().smsCode("3", phone)) ? "111111" : "000000");
        Screens.click(screen, "绑定");
        TestServer.waitUntil("the wrong code refused", () -> "验证码错误".equals(toast()));
        // A refused code leaves the form open so that the user can try again.
        assertFalse(bind.isFinishing());

        // The code is read again from the server, so the last one sent is typed.
        form.etAutoCode.setText(TestServer.server().smsCode("3", phone));
        Screens.click(screen, "绑定");
        TestServer.waitUntil("the card bound", bind::isFinishing);
        assertEquals("绑定成功", toast());
        JsonObject user = Screens.userInfo(token);
        assertEquals("6222020000000002|中国工商银行|李四",
                user.get("bankNo").getAsString() + "|" + user.get("bankName").getAsString() + "|" + user.get("bankAccount").getAsString());
    }

    @Test
    public void aBoundCardLocksTheForm() {
        String token = TestServer.loginNewUser();
        // The card is bound through the API before the form opens, so the form has to load it on
        // start.
        Screens.bindCardByApi(token);
        BindBankCardActivity bind = openFromMyPage();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With a card already bound, the form shows this toast, fills the saved account and bank,
        // disables commit and hides the code row.
        assertEquals("您已绑定过银行卡号", toast());
        assertEquals("6222020000000001", bind.getMBinding().etAccount.getText().toString());
        assertEquals("中国工商银行", bind.getMBinding().etBankName.getText().toString());
        assertFalse(bind.getMBinding().btnCommit.isEnabled());
        assertEquals(View.GONE, bind.getMBinding().rlAuthCode.getVisibility());
    }
}
