/*
 * Robolectric tests of the profile and account screens. They reuse LoginTest's helpers to reach a
 * phone-logged or WeChat-logged user on the local backend. Each test acts on one screen, or on the
 * phone check dialog from Utils.verifyPhone. It then checks both the app's UserBizInfo and the
 * user record the backend stores, which serverUser reads.
 */
package com.bl.aisphhcz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.mine.BindMobileActivity;
import com.bl.aisphhcz.aiui.activity.mine.SetActivity;
import com.bl.aisphhcz.aiui.activity.mine.UnregisterActivity;
import com.bl.aisphhcz.aiui.activity.mine.UserInfoActivity;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.utils.Utils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

/** Binding a phone (J3) and profile, logout and deregistration (J6). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Returns the first user the backend holds. The backend is reset per test, so earlier tests
     * leave no users behind.
     */
    static JsonObject serverUser() {
        return BackendServer.state().usersByDevice.values().iterator().next();
    }

    @Test
    public void editingTheNameSavesItOnTheServer() {
        LoginTest.loggedIn();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The profile shows the phone number the login used.
        assertEquals(LoginTest.PHONE, ((TextView) info.findViewById(R.id.m_phone_et)).getText().toString());
        ((TextView) info.findViewById(R.id.m_username_et)).setText("小明");
        info.findViewById(R.id.m_save_tv).performClick();
        // Saving closes the screen, and only then are the toast and both stored names checked.
        StandIn.idleUntil(info::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小明", serverUser().get("name").getAsString());
        assertEquals("小明", UserBizInfo.instance().name);
    }

    @Test
    public void aWeChatUserBindsAPhoneFromTheProfile() {
        LoginTest.weChatLoggedIn();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.m_phone_et).performClick();
        BindMobileActivity bind = LoginTest.open(info, BindMobileActivity.class);
        bind.findViewById(R.id.m_bind_tv).performClick();
        // Binding with an empty phone field is refused with a toast checked straight after the
        // click, with no wait.
        assertEquals("请输入手机号!", ShadowToast.getTextOfLatestToast());
        LoginTest.typePhoneAndCode(bind, R.id.m_phone_et);
        bind.findViewById(R.id.m_bind_tv).performClick();
        StandIn.idleUntil(bind::isFinishing);
        assertEquals(LoginTest.PHONE, serverUser().get("telephone").getAsString());
        // The name from the WeChat login is kept on the same account that now has the phone.
        assertEquals("微信用户", serverUser().get("name").getAsString());
    }

    @Test
    public void thePhoneCheckDialogRefusesAWrongCode() {
        LoginTest.weChatLoggedIn();
        // verifyPhone opens its dialog from the given activity, and ShadowDialog fetches that
        // dialog.
        Utils.verifyPhone(Robolectric.buildActivity(SetActivity.class).setup().get());
        Dialog check = ShadowDialog.getLatestDialog();
        ((TextView) check.findViewById(R.id.m_phone_et)).setText(LoginTest.PHONE);
        check.findViewById(R.id.m_code_tv).performClick();
        // The send-code reply arrives on another thread, so the test waits for its toast.
        StandIn.idleUntil(() -> "验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) check.findViewById(R.id.m_code_et)).setText("0");
        check.findViewById(R.id.m_bind_tv).performClick();
        // A one-digit code is refused at once, and the dialog stays open for the right code.
        assertEquals("验证码不正确!", ShadowToast.getTextOfLatestToast());
        ((TextView) check.findViewById(R.id.m_code_et)).setText(BackendServer.state().smsCodes.get(LoginTest.PHONE));
        check.findViewById(R.id.m_bind_tv).performClick();
        StandIn.idleUntil(() -> "认证成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog closes itself after a successful check.
        assertFalse(check.isShowing());
        assertEquals(LoginTest.PHONE, serverUser().get("telephone").getAsString());
    }

    @Test
    public void logoutFromTheSettingsForgetsTheUser() {
        LoginTest.loggedIn();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        View logout = set.findViewById(R.id.m_out_login_tv);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        // Logout finishes the settings screen at once, so no wait is needed.
        assertTrue(set.isFinishing());
        assertFalse(UserBizInfo.instance().isValid());
        // A new settings screen hides the logout entry once no user is valid.
        SetActivity again = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals("logged out: no logout entry", View.GONE, again.findViewById(R.id.m_out_login_tv).getVisibility());
    }

    @Test
    public void unregisterNeedsTheConfirmationThenDeletesTheAccount() {
        LoginTest.loggedIn();
        UnregisterActivity un = Robolectric.buildActivity(UnregisterActivity.class).setup().get();
        un.findViewById(R.id.confirm).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        // Negative dismisses the confirmation, and the backend account must survive.
        tip.findViewById(R.id.negative).performClick();
        assertFalse("cancelled: the account stays", BackendServer.state().usersByDevice.isEmpty());
        un.findViewById(R.id.confirm).performClick();
        // Positive in a fresh confirmation dialog sends the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        StandIn.idleUntil(un::isFinishing);
        assertEquals("注销成功！", ShadowToast.getTextOfLatestToast());
        // The backend has no user left, and the app no longer holds a valid one.
        assertTrue(BackendServer.state().usersByDevice.isEmpty());
        assertFalse(UserBizInfo.instance().isValid());
    }
}
