/*
 * Saves an Alipay binding through the API so that the server sends the user a message. It then
 * opens my messages from my page and expects two messages, the binding one first, with the list
 * ending in its no-more-data footer.
 */
package com.renvalio.game.capital;

import static com.renvalio.game.capital.Screens.texts;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.renvalio.game.TestServer;
import com.renvalio.game.adapter.MessageAdapter;
import com.renvalio.game.homepage.MyFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: my messages list what the server sent the user, newest first. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageTest {

    @Before
    public void setUp() {
        TestServer.server();
    }

    @Test
    public void listsTheUsersMessages() {
        String token = TestServer.loginNewUser();
        TestServer.api("api/user/alipay/save", "{\"account\":\"a@example.com\",\"name\":\"赵六\"}", token);
        MyFragment my = Screens.myPage();
        MyMessageActivity messages = Screens.open(my.requireActivity(), Screens.row(my.requireView(), "我的消息"), MyMessageActivity.class);
        RecyclerView list = messages.getMBinding().rvOrder;
        // The two rows are the binding message and a welcome message; the list is read only once
        // both have loaded.
        TestServer.waitUntil("two messages", () -> ((MessageAdapter) list.getAdapter()).getData().size() == 2);
        String shown = texts(list);
        assertTrue(shown, shown.startsWith("支付宝绑定成功|"));
        assertTrue(shown, shown.contains("|欢迎加入|"));
        // Both rows fit on the first page, so the list shows its end footer.
        assertTrue(shown, shown.contains("没有更多数据了"));
    }
}
