/*
 * Exercises the login, register and forgot-password screens against the TestServer, driving them
 * only through UserFlows helpers that type into fields picked by hint and click views picked by
 * text. Each form's validation rules are checked through the latest toast. Outcomes are checked
 * through the server API and through the token the app keeps in MMKV under "token". The register
 * test also follows what a successful login starts: the my page showing the user, the guide and
 * the main screen. setUp readies the server before every test.
 */
package com.renvalio.game;

import static com.renvalio.game.UserFlows.click;
import static com.renvalio.game.UserFlows.currentTab;
import static com.renvalio.game.UserFlows.find;
import static com.renvalio.game.UserFlows.open;
import static com.renvalio.game.UserFlows.started;
import static com.renvalio.game.UserFlows.tab;
import static com.renvalio.game.UserFlows.type;
import static com.renvalio.game.UserFlows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import androidx.fragment.app.Fragment;
import com.google.gson.JsonObject;
import com.renvalio.core.common.browser.XBaseBrowserActivity;
import com.renvalio.game.guide.GuideActivity;
import com.renvalio.game.homepage.MyFragment;
import com.renvalio.game.login.ForgetPwdActivity;
import com.renvalio.game.login.LoginActivity;
import com.renvalio.game.login.RegisterActivity;
import com.tencent.mmkv.MMKV;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 7: register with the SMS code, log in, forget password; the rules each form checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        TestServer.server();
    }

    /**
     * Polls until the latest toast equals the text; String.valueOf turns a missing toast into
     * "null", so the wait keeps polling instead of throwing.
     */
    private static void toast(String text) {
        waitFor("toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * Builds the login screen on its own, outside any main screen, and lets UserFlows settle it
     * before the caller starts typing.
     */
    private static LoginActivity loginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UserFlows.settle();
        return login;
    }

    /**
     * Fills the phone and password fields, found by their hints, then presses the login button;
     * the caller reads the toast to learn the result.
     */
    private static void logIn(LoginActivity login, String phone, String pwd) {
        type(login, "请输入手机号", phone);
        type(login, "请输入密码", pwd);
        click(login, "登录");
    }

    @Test
    public void registerWithSmsCodeThenLogIn() {
        String phone = TestServer.newPhone();
        MainActivity main = UserFlows.main();
        tab(main, "我的");
        LoginActivity login = open(main, LoginActivity.class);
        // Asking for a login from the my tab leaves the main screen on tab 0, not on the my tab.
        assertEquals(0, currentTab(main));
        click(login, "注册账号");
        RegisterActivity register = open(login, RegisterActivity.class);

        type(register, "请输入手机号", phone);
        click(register, "点击发送");
        toast("验证码已发送。");
        // The code is read back from the server for this phone, because the test has no other way
        // to see the SMS that was sent.
        String code = TestServer.server().smsCode("", phone);
        type(register, "请输入验证码", code);
        type(register, "请输入6~20位密码", "abc123");
        // substring(7) keeps the digits after the seventh one, so for an 11-digit number such as
        // 13800001234 the nickname is 新人1234; each new phone gives its own name.
        type(register, "请输入昵称", "新人" + phone.substring(7));
        click(register, "注册");
        // Every field is valid here, but the agreement box is unticked, so registration is refused
        // and the screen stays open.
        toast("请先阅读并同意用户协议");
        assertFalse(register.isFinishing());

        ((CheckBox) find(register, "我已阅读并同意")).setChecked(true);
        click(register, "注册");
        toast("注册成功");
        assertTrue(register.isFinishing());

        logIn(login, phone, "abc123");
        toast("登录成功");
        // The token the app stored at login is handed to the server to confirm which account it
        // belongs to.
        String token = MMKV.defaultMMKV().decodeString("token");
        JsonObject user = TestServer.api("api/user/info", null, token);
        assertEquals(0, user.get("code").getAsInt());
        assertEquals(phone, user.getAsJsonObject("data").get("phone").getAsString());
        assertEquals("新人" + phone.substring(7), user.getAsJsonObject("data").get("nickname").getAsString());
        assertTrue(login.isFinishing());
        // The main screen that asked for the login now shows the user on its my page, which offers
        // the new user the guide; the login opened the main screen before that.
        View page = myPage(main).getView();
        // The my page's name label shows the nickname only after the user info has loaded, so this
        // waits for that first.
        waitFor("the my page", () -> ("新人" + phone.substring(7)).contentEquals(find(page, "点击登录").getText()));
        started(login, GuideActivity.class);
        started(login, MainActivity.class);
    }

    /**
     * Returns the first MyFragment attached to the main screen, or fails the test with an
     * AssertionError.
     */
    private static MyFragment myPage(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                return (MyFragment) fragment;
            }
        }
        throw new AssertionError("no my page");
    }

    @Test
    public void loginRules() {
        LoginActivity login = loginScreen();
        // Three failures in a row: a five-digit phone fails the phone check, an empty password
        // fails the 6-to-16 length check, and a well-formed but wrong password reaches the server
        // and is refused; none of them stores a token.
        logIn(login, "12345", "123456");
        toast("请输入正确的手机号");
        logIn(login, "13800000000", "");
        toast("请输入6到16位密码");
        logIn(login, "13800000000", "wrong1");
        toast("手机号或密码错误");
        assertNull(MMKV.defaultMMKV().decodeString("token"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerRules() {
        LoginActivity login = loginScreen();
        click(login, "注册账号");
        RegisterActivity register = open(login, RegisterActivity.class);
        // The phone is fetched but not typed yet, so the first send click meets an empty phone
        // field.
        String phone = TestServer.newPhone();
        click(register, "点击发送");
        toast("请输入正确的手机号");
        type(register, "请输入手机号", phone);
        click(register, "注册");
        toast("请输入正确的验证码");
        type(register, "请输入验证码", "000000");
        // Twenty-one characters are typed; the field keeps only 20 and shows the length toast,
        // which the length assertion confirms.
        type(register, "请输入6~20位密码", "123456789012345678901");
        toast("密码不能超过20位");
        assertEquals(20, find(register, "请输入6~20位密码").length());
        type(register, "请输入6~20位密码", "12345");
        click(register, "注册");
        toast("密码长度应为6~20位");
        type(register, "请输入6~20位密码", "123456");
        click(register, "注册");
        toast("请输入昵称");
        type(register, "请输入昵称", "某人");
        ((CheckBox) find(register, "我已阅读并同意")).setChecked(true);
        click(register, "注册");
        // With every field valid and the agreement ticked, only the made-up code 000000 is wrong,
        // so the server refuses the registration.
        toast("验证码错误");
        assertFalse(register.isFinishing());
        // Logging in with that phone returns code 1, which shows no account was created.
        assertEquals(1, TestServer.api("api/login", "{\"phone\":\"" + phone + "\",\"pwd\":\"123456\"}", null)
                .get("code").getAsInt());

        click(register, "《用户注册协议》");
        assertTrue(started(register, XBaseBrowserActivity.class).getStringExtra("url").endsWith("zcxy.html"));
    }

    @Test
    public void forgetPasswordThenLogInWithTheNewOne() {
        String token = TestServer.loginNewUser();
        String phone = TestServer.api("api/user/info", null, token).getAsJsonObject("data").get("phone").getAsString();
        // Clearing the stored token makes the app logged out, while the local token stays in hand
        // to show that the server rejects it after the reset.
        MMKV.defaultMMKV().remove("token");
        LoginActivity login = loginScreen();
        click(login, "忘记密码？");
        ForgetPwdActivity forget = open(login, ForgetPwdActivity.class);

        type(forget, "请输入手机号", phone);
        type(forget, "请输入新密码（6-20位）", "newpass1");
        click(forget, "确认修改");
        // A reset attempted before any code has been sent fails the code check.
        toast("请输入正确的验证码");
        click(forget, "点击发送");
        toast("验证码已发送。");
        type(forget, "请输入验证码", TestServer.server().smsCode("", phone));
        click(forget, "确认修改");
        toast("密码重置成功");
        assertTrue(forget.isFinishing());
        // Resetting the password invalidates the old session, so the earlier token now gets 401.
        assertEquals(401, TestServer.api("api/user/info", null, token).get("code").getAsInt());

        // The old password 123456 is refused after the reset, and only the new one logs in.
        logIn(login, phone, "123456");
        toast("手机号或密码错误");
        logIn(login, phone, "newpass1");
        toast("登录成功");
        started(login, MainActivity.class);
        assertEquals(0, TestServer.api("api/user/info", null, MMKV.defaultMMKV().decodeString("token"))
                .get("code").getAsInt());
    }
}
