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
    static final String P = "13812345678";
    SharedPreferences sp;

    @Before
    public void up() throws Exception {
        Wait.server();
        VestMainActivity.isLogin = false;
        sp = RuntimeEnvironment.getApplication().getSharedPreferences(VestLoginActivity.SP_KEY, 0);
        sp.edit().putString("PWD", "abc123").commit();
    }

    static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    static void started(Activity a, Class<?> c) {
        assertEquals(c.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Fills (id, text) pairs, taps btn, returns the toast. */
    static String tap(Activity a, int btn, Object... f) {
        for (int i = 0; i < f.length; i += 2) {
            ((TextView) a.findViewById((Integer) f[i])).setText((String) f[i + 1]);
        }
        ShadowToast.reset();
        a.findViewById(btn).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    static VestMainActivity mine() {
        VestMainActivity m = open(VestMainActivity.class);
        m.findViewById(R.id.tv_news).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return m;
    }

    @Test
    public void j12LoginPostsLoginEventThatMineShows() {
        VestMainActivity m = mine();
        TextView t = m.mineFragment.getView().findViewById(R.id.tv_login);
        VestLoginActivity l = open(VestLoginActivity.class);
        assertEquals("登录成功", tap(l, R.id.tv_login, R.id.et_phone, P, R.id.et_pwd, "abc123"));
        assertTrue(VestMainActivity.isLogin && l.isFinishing());
        assertEquals("已登录", t.getText().toString());
        t.performClick();
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void j13RegisterStoresPassword() {
        VestRegActivity r = open(VestRegActivity.class);
        assertEquals("注册成功", tap(r, R.id.tv_login, R.id.et_phone, P, R.id.et_phone_code, "reg123"));
        assertEquals("reg123", sp.getString("PWD", null));
        assertTrue(r.isFinishing());
    }

    @Test
    public void j14ResetStoresPassword() {
        VestResetActivity r = open(VestResetActivity.class);
        assertEquals("修改成功", tap(r, R.id.tv_login, R.id.et_phone_code, "new456"));
        assertEquals("new456", sp.getString("PWD", null));
        assertTrue(r.isFinishing());
    }

    @Test
    public void j15FeedbackSubmits() {
        YJFKActivity y = open(YJFKActivity.class);
        assertEquals("提交成功", tap(y, R.id.tv_sub, R.id.et, "好用"));
        assertTrue(y.isFinishing());
    }

    @Test
    public void j16MineOpensLoginAndFeedback() {
        VestMainActivity m = mine();
        View v = m.mineFragment.getView();
        TextView t = v.findViewById(R.id.tv_login);
        assertEquals("登录 / 注册", t.getText().toString());
        t.performClick();
        started(m, VestLoginActivity.class);
        v.findViewById(R.id.tv_yjfk).performClick();
        started(m, YJFKActivity.class);
    }

    @Test
    public void formChecksToastAndStay() {
        Activity l = open(VestLoginActivity.class), r = open(VestRegActivity.class), s = open(VestResetActivity.class), y = open(YJFKActivity.class);
        String[] m = {"手机号不能为空", "请输入正确的手机号码", "密码不能为空", "密码不能小于6位", "密码错误"};
        String[][] in = {{"", "abc123"}, {"12812345678", "abc123"}, {P, ""}, {P, "abc12"}, {P, "abc124"}};
        for (int i = 0; i < 5; i++) {
            assertEquals(m[i], tap(l, R.id.tv_login, R.id.et_phone, in[i][0], R.id.et_pwd, in[i][1]));
            if (i < 4) assertEquals(m[i], tap(r, R.id.tv_login, R.id.et_phone, in[i][0], R.id.et_phone_code, in[i][1]));
            if (i == 2 || i == 3) assertEquals(m[i], tap(s, R.id.tv_login, R.id.et_phone_code, in[i][1]));
        }
        assertEquals("意见不能为空", tap(y, R.id.tv_sub, R.id.et, ""));
        assertFalse(VestMainActivity.isLogin || l.isFinishing() || r.isFinishing() || s.isFinishing() || y.isFinishing());
        l.findViewById(R.id.tv_reg).performClick();
        started(l, VestRegActivity.class);
        l.findViewById(R.id.tv_reset).performClick();
        started(l, VestResetActivity.class);
    }
}
