package com.bl.aisphhcz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.SplashActivity;
import com.bl.aisphhcz.aiui.activity.mine.AboutActivity;
import com.bl.aisphhcz.aiui.activity.mine.LoginActivity;
import com.bl.aisphhcz.aiui.activity.mine.MobileLoginActivity;
import com.bl.aisphhcz.aiui.activity.mine.NetworkEnvironmentActivity;
import com.bl.aisphhcz.aiui.activity.mine.PreLoginActivity;
import com.bl.aisphhcz.aiui.activity.mine.SetActivity;
import com.bl.aisphhcz.aiui.activity.mine.VisitorBindActivity;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.drariro.aiscmj.wxapi.WXEntryActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;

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
        // Each injected SDK result is reset to null, so a later test sees none unless it sets its
        // own.
        PhoneNumberAuthHelper.setLoginTokenForTest(null);
        UMShareAPI.setPlatformInfoForTest(SHARE_MEDIA.WEIXIN, null);
        UMShareAPI.setPlatformInfoForTest(SHARE_MEDIA.QQ, null);
        MiCommplatform.getInstance().setLoginResultForTest(null);
        // Without this reset, the xiaomi2 channel applied by the Xiaomi test would stay in force
        // for later tests that expect the Xiaomi button to be hidden.
        AppConfig.df = ""; // the channel set in the developer screen lasts until the app restarts
    }

    /** The app's start, as in AppStartTest: privacy agreed, the visitor logged in, the main screen. */
    static MainActivity visitor() {
        StandIn.start();
        UserBizInfo.instance().reset(); // a fresh install: no user kept from an earlier test,
        Utils.lastClickTime = 0; // nor its last tap (the test clock starts again at each test)
        // setup() runs create, start and resume, so the splash's privacy dialog is already showing
        // and can be taken as the latest dialog.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement).performClick();
        // Advances the paused main looper by 1600 ms so the splash's delayed posts can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // Waits for both the visitor session and the splash's request for the next screen, since
        // open() needs that intent to be queued.
        StandIn.idleUntil(() -> UserBizInfo.instance().isGuest() && shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue("the new user is a visitor", UserBizInfo.instance().isGuest());
        return open(splash, MainActivity.class);
    }

    static <T extends Activity> T open(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the queued intent; if none was queued, the assertion
        // names the expected screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(expected.getSimpleName() + " is opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The screen is built from the intent that was actually sent, so its extras reach the new
        // activity.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Logs in with the SMS code the stand-in sent (what the user reads on the phone). */
    static void typePhoneAndCode(Activity a, int phoneEt) {
        ((EditText) a.findViewById(phoneEt)).setText(PHONE);
        a.findViewById(R.id.m_code_tv).performClick();
        StandIn.idleUntil(() -> BackendServer.state().smsCodes.containsKey(PHONE));
        long sent = System.currentTimeMillis(); // the answer reaches the app a moment later
        // Measured with System.currentTimeMillis, so this is more than 300 ms of real time rather
        // than looper time.
        StandIn.idleUntil(() -> System.currentTimeMillis() - sent > 300);
        ((EditText) a.findViewById(R.id.m_code_et)).setText(BackendServer.state().smsCodes.get(PHONE));
    }

    static void waitForLogin() {
        StandIn.idleUntil(() -> PHONE.equals(UserBizInfo.instance().telephone));
        // The message carries the latest toast, so a failed login reports the app's own error
        // text.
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
        // Without this tap, the login button shows the consent dialog instead (see
        // smsLoginRefusesWrongInputAndAsksForConsent).
        mobile.findViewById(R.id.m_choice_iv).performClick();
        mobile.findViewById(R.id.m_login_tv).performClick();
        waitForLogin();
        // Returns the login screen only once it is finishing, which the test below asserts.
        StandIn.idleUntil(mobile::isFinishing);
        return mobile;
    }

    @Test
    public void smsCodeLoginFromTheLoginScreen() {
        assertTrue("the login screen closes", loggedIn().isFinishing());
        assertEquals(PHONE, BackendServer.state().usersByDevice.values().iterator().next().get("telephone").getAsString());
    }

    @Test
    public void aQqLoginAfterTheLogoutGetsItsOwnAccount() {
        loggedIn();
        String phoneAccount = UserBizInfo.userid;
        // The logout comes from the settings screen before a fresh LoginActivity is built.
        Robolectric.buildActivity(SetActivity.class).setup().get().findViewById(R.id.m_out_login_tv).performClick();
        Map<String, String> qq = new HashMap<>();
        qq.put("name", "QQ用户");
        qq.put("unionid", "qq-union-1");
        qq.put("gender", "女");
        // This profile has no uid, unlike the one in qqLoginFromThePhoneLoginScreen.
        UMShareAPI.setPlatformInfoForTest(SHARE_MEDIA.QQ, qq);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.m_choice_iv).performClick();
        login.findViewById(R.id.qq).performClick();
        StandIn.idleUntil(() -> "QQ用户".equals(UserBizInfo.instance().name));
        assertEquals("QQ用户", UserBizInfo.instance().name);
        assertEquals("", UserBizInfo.instance().telephone);
        // A different userid shows the QQ login got its own account instead of reusing the phone
        // account.
        assertFalse(phoneAccount.equals(UserBizInfo.userid));
    }

    @Test
    public void qqLoginFromThePhoneLoginScreen() {
        visitor();
        Map<String, String> qq = new HashMap<>();
        qq.put("name", "QQ用户");
        qq.put("uid", "qq-open-1");
        qq.put("unionid", "qq-union-1");
        qq.put("gender", "男");
        UMShareAPI.setPlatformInfoForTest(SHARE_MEDIA.QQ, qq);
        MobileLoginActivity mobile = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        mobile.findViewById(R.id.m_choice_iv).performClick();
        mobile.findViewById(R.id.qq).performClick();
        // Finishing the phone-login screen marks that the QQ login is complete.
        StandIn.idleUntil(mobile::isFinishing);
        assertEquals("QQ用户", UserBizInfo.instance().name);
        assertEquals("qq", UserBizInfo.instance().authType);
        assertFalse(UserBizInfo.instance().isGuest());
    }

    @Test
    public void signingOutAndStartingAgainGivesTheSameVisitor() {
        visitor();
        // The visitor's id is kept to compare with the visitor that comes back after the logout.
        String first = UserBizInfo.userid;
        MobileLoginActivity mobile = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        typePhoneAndCode(mobile, R.id.m_phone_et);
        mobile.findViewById(R.id.m_choice_iv).performClick();
        mobile.findViewById(R.id.m_login_tv).performClick();
        waitForLogin();
        Robolectric.buildActivity(SetActivity.class).setup().get().findViewById(R.id.m_out_login_tv).performClick();
        // A new splash start after the logout; the assertion expects the same userid, which is
        // tied to the device.
        Robolectric.buildActivity(SplashActivity.class).setup();
        StandIn.idleUntil(() -> UserBizInfo.instance().isGuest());
        assertEquals("the device's visitor again", first, UserBizInfo.userid);
    }

    @Test
    public void smsLoginRefusesWrongInputAndAsksForConsent() {
        visitor();
        MobileLoginActivity mobile = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        ((EditText) mobile.findViewById(R.id.m_phone_et)).setText("12345");
        mobile.findViewById(R.id.m_code_tv).performClick();
        assertEquals("手机号格式不正确!", ShadowToast.getTextOfLatestToast());
        typePhoneAndCode(mobile, R.id.m_phone_et);
        // A valid code is typed, but the consent box was not ticked, so the login shows a dialog
        // instead of logging in.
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
        // The carrier token the one-key login obtains in place of a real SDK call.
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

    /** A new user who logged in with WeChat (J2): WeChat answers at the app's WXEntryActivity with a code. */
    static void weChatLoggedIn() {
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
        // Runs the click's posts; the login screen must still be open while it waits for the
        // WeChat reply.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("WeChat is open: the login waits for its answer", pre.isFinishing());
        // Delivers WeChat's reply the way the platform would: by starting the app's
        // WXEntryActivity with the reply extras.
        Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer(BaseResp.ErrCode.ERR_OK, "wx-code-1")).setup();
        StandIn.idleUntil(() -> "微信用户".equals(UserBizInfo.instance().name));
    }

    @Test
    public void weChatLoginThroughThePreLoginScreen() {
        weChatLoggedIn();
        assertEquals("微信用户", UserBizInfo.instance().name);
        assertEquals("weixin", UserBizInfo.instance().authType);
        assertFalse(UserBizInfo.instance().isGuest());
    }

    /** What WeChat sends back to the app's wxapi.WXEntryActivity after the user's choice. */
    static Intent weChatAnswer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle answer = new Bundle();
        // toBundle writes the error code and auth code into the Bundle as SDK extras, which
        // WXEntryActivity then reads.
        resp.toBundle(answer);
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(answer);
    }

    @Test
    public void weChatNotSignedInOrCancelledLeavesTheVisitor() {
        visitor();
        PreLoginActivity pre = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        pre.findViewById(R.id.m_choice_iv).performClick();
        pre.findViewById(R.id.sign_weixin_btn).performClick();
        // No WeChat profile is injected in this first attempt (signOut cleared it), so the screen
        // finishes without a login.
        StandIn.idleUntil(pre::isFinishing);
        assertTrue(pre.isFinishing());
        Map<String, String> wx = new HashMap<>();
        wx.put("name", "微信用户");
        UMShareAPI.setPlatformInfoForTest(SHARE_MEDIA.WEIXIN, wx);
        PreLoginActivity again = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        again.findViewById(R.id.m_choice_iv).performClick();
        again.findViewById(R.id.sign_weixin_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A cancel reply with no code; the screen finishes and the user stays a visitor.
        Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null)).setup();
        StandIn.idleUntil(again::isFinishing);
        assertTrue("cancelled in WeChat", again.isFinishing());
        assertTrue(UserBizInfo.instance().isGuest());
    }

    @Test
    public void xiaomiLoginOnTheXiaomiChannelSetInTheDeveloperScreen() {
        visitor();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Three taps on the logo open the developer screen that open() expects next.
        for (int i = 0; i < 3; i++) {
            about.findViewById(R.id.logo).performClick();
        }
        NetworkEnvironmentActivity env = open(about, NetworkEnvironmentActivity.class);
        ((EditText) env.findViewById(R.id.et_debug_channel)).setText("xiaomi2");
        // Applying the xiaomi2 channel makes the Xiaomi button visible, as the next assertion
        // checks.
        env.findViewById(R.id.btn_apply_debug_channel).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, login.findViewById(R.id.xiaomi).getVisibility());
        login.findViewById(R.id.m_choice_iv).performClick();
        login.findViewById(R.id.xiaomi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no account injected, the SDK's return code ends up in the toast and no login
        // happens.
        assertEquals("no Xiaomi account: cancelled", "返回码:-12", ShadowToast.getTextOfLatestToast());
        assertTrue(UserBizInfo.instance().isGuest());
        // An account with uid mi-42 and nickname 米粉; the next tap logs in with it.
        MiCommplatform.getInstance().setLoginResultForTest(new MiAccountInfo("mi-42", "session-42", "米粉", ""));
        login.findViewById(R.id.xiaomi).performClick();
        StandIn.idleUntil(() -> "米粉".equals(UserBizInfo.instance().name));
        assertEquals("xiaomi", UserBizInfo.instance().authType);
        assertFalse(UserBizInfo.instance().isGuest());
        // The Xiaomi uid is also kept in SPUtils under xiaomi_uid.
        assertEquals("mi-42", SPUtils.get("xiaomi_uid", ""));
    }

    @Test
    public void visitorBindsAPhoneFromTheMineTab() {
        visitor();
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), VisitorBindActivity.class).putExtra("isBind", false);
        VisitorBindActivity a = Robolectric.buildActivity(VisitorBindActivity.class, bind).setup().get();
        a.findViewById(R.id.mobile).performClick();
        // The phone field has a different id on this screen, which is why typePhoneAndCode takes
        // it as a parameter.
        typePhoneAndCode(a, R.id.m_mobile_et);
        a.findViewById(R.id.m_choice_iv).performClick();
        a.findViewById(R.id.m_bind_tv).performClick();
        StandIn.idleUntil(a::isFinishing);
        // Binding must leave the visitor logged in with PHONE, the same check as after a phone
        // login.
        waitForLogin();
    }
}
