/*
 * Robolectric tests of the account and feedback screens. Each test opens an activity, fills its
 * fields and clicks a button through tap, then checks the toast text, the stored password, whether
 * the screen finished and which activity it started. setUp resets the static login flag and seeds
 * the stored password, since both outlive a single test. mine opens the main screen on the Mine
 * tab, and started reads the next intent that a screen launched.
 */
package com.calberio.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    static final String PHONE = "13812345678";
    SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        Wait.server();
        // isLogin is static, so a login in one test would otherwise carry into the next.
        VestMainActivity.isLogin = false;
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences(VestLoginActivity.SP_KEY, 0);
        // This seeds the password that login compares against: abc123 passes, while abc124 gets
        // the 密码错误 toast in formChecksToastAndStay.
        preferences.edit().putString("PWD", "abc123").commit();
    }

    static <T extends Activity> T open(Class<T> activityClass) {
        return Robolectric.buildActivity(activityClass).setup().get();
    }

    static void started(Activity activity, Class<?> activityClass) {
        // getNextStartedActivity takes the intent off the queue, so two calls in a row check two
        // launches in order.
        assertEquals(activityClass.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Fills (id, text) pairs, taps button, returns the toast. */
    static String tap(Activity activity, int button, Object... fields) {
        // fields alternate a view id and its text, so i steps by 2.
        for (int i = 0; i < fields.length; i += 2) {
            ((TextView) activity.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        // Resetting first stops a toast from an earlier tap being taken for this one; if no toast
        // appears, the result is null.
        ShadowToast.reset();
        activity.findViewById(button).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    static VestMainActivity mine() {
        VestMainActivity main = open(VestMainActivity.class);
        main.findViewById(R.id.tv_news).performClick();
        // Idling the main looper lets the tab switch and the creation of the fragment's view run
        // before a test looks up mineFragment's view.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Logged in from the Mine tab with the Community tab never opened, as a new user does. */
    @Test
    public void loginFromMinePostsLoginEventThatMineShows() {
        VestMainActivity main = mine();
        TextView tvLogin = main.mineFragment.getView().findViewById(R.id.tv_login);
        tvLogin.performClick();
        // The login screen is built from the intent the Mine tab started, as the system would
        // launch it.
        VestLoginActivity login = Robolectric.buildActivity(VestLoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("登录成功", tap(login, R.id.tv_login, R.id.et_phone, PHONE, R.id.et_pwd, "abc123"));
        assertTrue(VestMainActivity.isLogin && login.isFinishing());
        long end = System.currentTimeMillis() + 500;
        // The wait gives the login event time to reach the Mine tab before its text is read.
        Wait.until(() -> System.currentTimeMillis() > end);
        assertEquals("已登录", tvLogin.getText().toString());
        tvLogin.performClick();
        // Once the user is logged in, the Mine tab's login view starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void registerStoresPassword() {
        VestRegActivity register = open(VestRegActivity.class);
        assertEquals("注册成功", tap(register, R.id.tv_login, R.id.et_phone, PHONE, R.id.et_phone_code, "reg123"));
        // Registration stores the new password under the same PWD key that setUp seeded.
        assertEquals("reg123", preferences.getString("PWD", null));
        assertTrue(register.isFinishing());
    }

    @Test
    public void resetStoresPassword() {
        VestResetActivity reset = open(VestResetActivity.class);
        // The reset screen has no phone field, so only the password is filled.
        assertEquals("修改成功", tap(reset, R.id.tv_login, R.id.et_phone_code, "new456"));
        assertEquals("new456", preferences.getString("PWD", null));
        assertTrue(reset.isFinishing());
    }

    @Test
    public void feedbackSubmits() {
        YJFKActivity feedback = open(YJFKActivity.class);
        assertEquals("提交成功", tap(feedback, R.id.tv_sub, R.id.et, "好用"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void mineOpensLoginAndFeedback() {
        VestMainActivity main = mine();
        View mineView = main.mineFragment.getView();
        TextView tvLogin = mineView.findViewById(R.id.tv_login);
        assertEquals("登录 / 注册", tvLogin.getText().toString());
        tvLogin.performClick();
        started(main, VestLoginActivity.class);
        mineView.findViewById(R.id.tv_yjfk).performClick();
        started(main, YJFKActivity.class);
    }

    @Test
    public void formChecksToastAndStay() {
        Activity login = open(VestLoginActivity.class);
        Activity register = open(VestRegActivity.class);
        Activity reset = open(VestResetActivity.class);
        Activity feedback = open(YJFKActivity.class);
        String[] messages = {"手机号不能为空", "请输入正确的手机号码", "密码不能为空", "密码不能小于6位"};
        // Row i pairs with messages[i]: an empty phone, a number whose second digit is 2, an empty
        // password, and abc12 at five characters.
        String[][] inputs = {{"", "abc123"}, {"12812345678", "abc123"}, {PHONE, ""}, {PHONE, "abc12"}};
        for (int i = 0; i < 4; i++) {
            assertEquals(messages[i], tap(register, R.id.tv_login, R.id.et_phone, inputs[i][0], R.id.et_phone_code, inputs[i][1]));
            // Login is checked only with the first three rows, and reset, which has only the
            // password field, only with rows 2 and 3.
            if (i < 3) {
                assertEquals(messages[i], tap(login, R.id.tv_login, R.id.et_phone, inputs[i][0], R.id.et_pwd, inputs[i][1]));
            }
            if (i >= 2) {
                assertEquals(messages[i], tap(reset, R.id.tv_login, R.id.et_phone_code, inputs[i][1]));
            }
        }
        assertEquals("密码错误", tap(login, R.id.tv_login, R.id.et_phone, PHONE, R.id.et_pwd, "abc124"));
        assertEquals("意见不能为空", tap(feedback, R.id.tv_sub, R.id.et, ""));
        // No failed check may log the user in or finish any of the four screens.
        assertFalse(VestMainActivity.isLogin || login.isFinishing() || register.isFinishing() || reset.isFinishing() || feedback.isFinishing());
        login.findViewById(R.id.tv_reg).performClick();
        started(login, VestRegActivity.class);
        login.findViewById(R.id.tv_reset).performClick();
        started(login, VestResetActivity.class);
    }
}
