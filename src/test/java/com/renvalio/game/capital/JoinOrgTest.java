/*
 * Joins an organisation from my page. An empty code, an unknown code and a known code are tried in
 * turn. The join is then checked on the server and on my page.
 */
package com.renvalio.game.capital;

import static com.renvalio.game.capital.Screens.string;
import static com.renvalio.game.capital.Screens.texts;
import static com.renvalio.game.capital.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.renvalio.game.R;
import com.renvalio.game.TestServer;
import com.renvalio.game.homepage.MyFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: join an organisation by its code from my page. */
@RunWith(RobolectricTestRunner.class)
public class JoinOrgTest {

    @Before
    public void setUp() {
        TestServer.server();
    }

    @Test
    public void joinsAnOrganisationByItsCode() {
        String token = TestServer.loginNewUser();
        MyFragment my = Screens.myPage();
        JoinOrgActivity join = Screens.open(my.requireActivity(), Screens.row(my.requireView(), "加入组织 >"), JoinOrgActivity.class);
        View screen = join.getWindow().getDecorView();
        Screens.click(screen, "加入");
        assertEquals(string(R.string.erro_remind_org_code), toast());

        // The field holds no text yet, so it is found by its hint.
        TextView code = Screens.field(screen, "请输入企业提供的邀请码");
        code.setText("NOPE01");
        // Typing alone updates the request bean, so the code field is bound both ways.
        assertEquals("NOPE01", join.getMViewModel().getRequestBean().getValue().getCode());
        Screens.click(screen, "加入");
        // The server refuses an unknown code, and the screen stays open for another try.
        TestServer.waitUntil("the refusal", () -> "邀请码不存在".equals(toast()));
        assertFalse(join.isFinishing());

        code.setText("ORG002");
        Screens.click(screen, "加入");
        TestServer.waitUntil("joined", join::isFinishing);
        assertEquals("加入成功", toast());
        assertEquals("晨光工作室", Screens.userInfo(token).get("orgName").getAsString());
        // My page updates after the join, so the organisation name shows there without reopening
        // it.
        TestServer.waitUntil("my page shows the org", () -> texts(my.requireView()).contains("晨光工作室"));
    }
}
