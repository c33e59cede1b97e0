package com.bl.aisphhcz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.SplashActivity;
import com.bl.aisphhcz.aiui.activity.mine.LoginActivity;
import com.bl.aisphhcz.aiui.activity.mine.MobileLoginActivity;
import com.bl.aisphhcz.aiui.activity.mine.PreLoginActivity;
import com.bl.aisphhcz.aiui.activity.mine.VisitorBindActivity;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.utils.Utils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import standin.BackendServer;

/** Login (J1-J5): a new user starts as a visitor and logs in on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static final String PHONE = "13812345678";

    @After
    public void signOut() {
        PhoneNumberAuthHelper.setLoginTokenForTest(null);
        UMShareAPI.setPlatformInfoForTest(SHARE_MEDIA.WEIXIN, null);
    }

    /** The app's start, as in AppStartTest: privacy agreed, the visitor logged in, the main screen. */
    static MainActivity visitor() {
        StandIn.start();
        UserBizInfo.instance().reset(); // a fresh install: no user kept from an earlier test,
        Utils.lastClickTime = 0; // nor its last tap (the test clock starts again at each test)
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        StandIn.idleUntil(() -> UserBizInfo.instance().isGuest() && shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue("the new user is a visitor", UserBizInfo.instance().isGuest());
        return open(splash, MainActivity.class);
    }

    static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(expected.getSimpleName() + " is opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Logs in with the SMS code the stand-in sent (what the user reads on the phone). */
    static void typePhoneAndCode(Activity a, int phoneEt) {
        ((EditText) a.findViewById(phoneEt)).setText(PHONE);
        a.findViewById(R.id.m_code_tv).performClick();
        StandIn.idleUntil(() -> BackendServer.state().smsCodes.containsKey(PHONE));
        long sent = System.currentTimeMillis(); // the answer reaches the app a moment later
        StandIn.idleUntil(() -> System.currentTimeMillis() - sent > 300);
        ((EditText) a.findViewById(R.id.m_code_et)).setText(BackendServer.state().smsCodes.get(PHONE));
    }

    static void waitForLogin() {
        StandIn.idleUntil(() -> PHONE.equals(UserBizInfo.instance().telephone));
        assertEquals("logged in (last toast: " + ShadowToast.getTextOfLatestToast() + ")", PHONE, UserBizInfo.instance().telephone);
        assertFalse("no longer a visitor", UserBizInfo.instance().isGuest());
        assertTrue(UserBizInfo.instance().isValid());
    }

    /** A new user who logged in with an SMS code (J3); returns the closed phone-login screen. */
    public static Activity loggedIn() {
        return loggedIn(false);
    }

    /** The same, for an account the stand-in holds as a VIP member or not. */
    public static Activity loggedIn(boolean vip) {
        visitor();
        BackendServer.setVip(vip);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.mobile).performClick();
        MobileLoginActivity mobile = open(login, MobileLoginActivity.class);
        typePhoneAndCode(mobile, R.id.m_phone_et);
        mobile.findViewById(R.id.m_choice_iv).performClick();
        mobile.findViewById(R.id.m_login_tv).performClick();
        waitForLogin();
        StandIn.idleUntil(mobile::isFinishing);
        return mobile;
    }

    @Test
    public void smsCodeLoginFromTheLoginScreen() {
        assertTrue("the login screen closes", loggedIn().isFinishing());
        assertEquals(PHONE, BackendServer.state().usersByDevice.values().iterator().next().get("telephone").getAsString());
    }

    @Test
    public void smsLoginRefusesWrongInputAndAsksForConsent() {
        visitor();
        MobileLoginActivity mobile = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        ((EditText) mobile.findViewById(R.id.m_phone_et)).setText("12345");
        mobile.findViewById(R.id.m_code_tv).performClick();
        assertEquals("手机号格式不正确!", ShadowToast.getTextOfLatestToast());
        typePhoneAndCode(mobile, R.id.m_phone_et);
        mobile.findViewById(R.id.m_login_tv).performClick();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue("not agreed yet: the consent dialog", consent.isShowing());
        consent.findViewById(R.id.tv_ok).performClick();
        ((EditText) mobile.findViewById(R.id.m_code_et)).setText("000000x");
        mobile.findViewById(R.id.m_login_tv).performClick();
        assertEquals("验证码不正确!", ShadowToast.getTextOfLatestToast());
        assertTrue(UserBizInfo.instance().isGuest());
    }

    @Test
    public void oneKeyLoginUsesTheCarrierNumber() {
        visitor();
        PhoneNumberAuthHelper.setLoginTokenForTest("carrier-token");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Xiaomi login is for the xiaomi2 channel only", android.view.View.GONE, login.findViewById(R.id.xiaomi).getVisibility());
        login.findViewById(R.id.m_choice_iv).performClick();
        login.findViewById(R.id.m_one_login_ll).performClick();
        StandIn.idleUntil(() -> !UserBizInfo.instance().isGuest());
        assertTrue(UserBizInfo.instance().telephone.startsWith("139"));
        assertEquals(UserBizInfo.instance().telephone,
                BackendServer.state().usersByDevice.values().iterator().next().get("telephone").getAsString());
    }

    @Test
    public void weChatLoginThroughThePreLoginScreen() {
        visitor();
        Map<String, String> wx = new HashMap<>();
        wx.put("name", "微信用户");
        wx.put("unionid", "union-1");
        wx.put("gender", "男");
        wx.put("iconurl", "http://127.0.0.1/head.png");
        UMShareAPI.setPlatformInfoForTest(SHARE_MEDIA.WEIXIN, wx);
        PreLoginActivity pre = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        pre.findViewById(R.id.m_choice_iv).performClick();
        pre.findViewById(R.id.sign_weixin_btn).performClick();
        StandIn.idleUntil(() -> "微信用户".equals(UserBizInfo.instance().name));
        assertEquals("微信用户", UserBizInfo.instance().name);
        assertEquals("weixin", UserBizInfo.instance().authType);
        assertFalse(UserBizInfo.instance().isGuest());
    }

    @Test
    public void weChatNotSignedInLeavesTheVisitor() {
        visitor();
        PreLoginActivity pre = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        pre.findViewById(R.id.m_choice_iv).performClick();
        pre.findViewById(R.id.sign_weixin_btn).performClick();
        StandIn.idleUntil(pre::isFinishing);
        assertTrue(pre.isFinishing());
        assertTrue(UserBizInfo.instance().isGuest());
    }

    @Test
    public void visitorBindsAPhoneFromTheMineTab() {
        visitor();
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), VisitorBindActivity.class).putExtra("isBind", false);
        VisitorBindActivity a = Robolectric.buildActivity(VisitorBindActivity.class, bind).setup().get();
        a.findViewById(R.id.mobile).performClick();
        typePhoneAndCode(a, R.id.m_mobile_et);
        a.findViewById(R.id.m_choice_iv).performClick();
        a.findViewById(R.id.m_bind_tv).performClick();
        StandIn.idleUntil(a::isFinishing);
        waitForLogin();
    }
}
