package com.bl.aisphhcz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.mine.RightCenterActivity;
import com.bl.aisphhcz.manager.ChargeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

/** The points centre (K6): the daily sign-in is for VIP members only. */
@RunWith(RobolectricTestRunner.class)
public class RightsTest {

    @Test
    public void aVipSignsInForTheDay() {
        LoginTest.loggedIn(true);
        StandIn.idleUntil(() -> ChargeManager.getInstance().isVip());
        RightCenterActivity centre = Robolectric.buildActivity(RightCenterActivity.class).setup().get();
        centre.findViewById(R.id.m_register_tv).performClick();
        StandIn.idleUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, BackendServer.state().signDays.size());
    }

    @Test
    public void aNonMemberCannotSignIn() {
        LoginTest.loggedIn();
        RightCenterActivity centre = Robolectric.buildActivity(RightCenterActivity.class).setup().get();
        centre.findViewById(R.id.m_register_tv).performClick();
        assertEquals("您还不是会员，无法签到。", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.state().signDays.isEmpty());
    }
}
