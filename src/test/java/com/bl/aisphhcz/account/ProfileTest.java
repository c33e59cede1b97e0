package com.bl.aisphhcz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.mine.SetActivity;
import com.bl.aisphhcz.aiui.activity.mine.UnregisterActivity;
import com.bl.aisphhcz.aiui.activity.mine.UserInfoActivity;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

/** Profile, logout and deregistration (J6), for a user logged in by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    static JsonObject serverUser() {
        return BackendServer.state().usersByDevice.values().iterator().next();
    }

    @Test
    public void editingTheNameSavesItOnTheServer() {
        LoginTest.loggedIn();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals(LoginTest.PHONE, ((TextView) info.findViewById(R.id.m_phone_et)).getText().toString());
        ((TextView) info.findViewById(R.id.m_username_et)).setText("小明");
        info.findViewById(R.id.m_save_tv).performClick();
        StandIn.idleUntil(info::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小明", serverUser().get("name").getAsString());
        assertEquals("小明", UserBizInfo.instance().name);
    }

    @Test
    public void logoutFromTheSettingsForgetsTheUser() {
        LoginTest.loggedIn();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        View logout = set.findViewById(R.id.m_out_login_tv);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        assertTrue(set.isFinishing());
        assertFalse(UserBizInfo.instance().isValid());
        SetActivity again = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals("logged out: no logout entry", View.GONE, again.findViewById(R.id.m_out_login_tv).getVisibility());
    }

    @Test
    public void unregisterNeedsTheConfirmationThenDeletesTheAccount() {
        LoginTest.loggedIn();
        UnregisterActivity un = Robolectric.buildActivity(UnregisterActivity.class).setup().get();
        un.findViewById(R.id.confirm).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.negative).performClick();
        assertFalse("cancelled: the account stays", BackendServer.state().usersByDevice.isEmpty());
        un.findViewById(R.id.confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        StandIn.idleUntil(un::isFinishing);
        assertEquals("注销成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.state().usersByDevice.isEmpty());
        assertFalse(UserBizInfo.instance().isValid());
    }
}
