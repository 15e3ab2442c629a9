/*
 * Drives the Alipay binding screen through its checks in order. An empty form gives the account
 * error toast. A Latin-letter name gives the name error toast. A Chinese name then finishes the
 * screen, and the user read back from the server must hold both values.
 */
package com.renvalio.game.capital;

import static com.renvalio.game.capital.Screens.string;
import static com.renvalio.game.capital.Screens.toast;
import static org.junit.Assert.assertEquals;

import android.view.View;
import com.google.gson.JsonObject;
import com.renvalio.game.R;
import com.renvalio.game.TestServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 9: bind Alipay, account and name rules, saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class BindAlipayTest {

    @Before
    public void setUp() {
        TestServer.server();
    }

    @Test
    public void bindsAlipayAfterItsRules() {
        String token = TestServer.loginNewUser();
        // no view of the app opens this screen (my page's bind row, onBindAlipayClick, opens the bank card form)
        BindAlipayActivity alipay = Robolectric.buildActivity(BindAlipayActivity.class).setup().get();
        View screen = alipay.getWindow().getDecorView();
        // With both fields empty, the click stops at the account check, so the name check is not
        // reached.
        Screens.click(screen, "绑定");
        assertEquals(string(R.string.erro_remind_bind_alipay_account), toast());

        alipay.getMBinding().etAccount.setText("pay@example.com");
        alipay.getMBinding().etName.setText("Tom");
        Screens.click(screen, "绑定");
        // The account now passes, so the refusal comes from the name check.
        assertEquals(string(R.string.erro_remind_bind_alipay_name), toast());

        alipay.getMBinding().etName.setText("王五");
        Screens.click(screen, "绑定");
        // The screen closing is the success signal, so the wait polls isFinishing rather than a
        // toast.
        TestServer.waitUntil("the account bound", alipay::isFinishing);
        assertEquals("绑定成功", toast());
        JsonObject user = Screens.userInfo(token);
        // Account and name are joined with a bar so that one assertion covers both.
        assertEquals("pay@example.com|王五", user.get("zfbAccount").getAsString() + "|" + user.get("zfbName").getAsString());
    }
}
