/*
 * Tests the points centre: the daily sign-in button, the earning and rules screens, and what is
 * left when no rewarded ad is available. Membership comes from LoginTest.loggedIn(true), and
 * ChargeManager reports it once the server answers. Sign-in outcomes are checked both through the
 * toast and through BackendServer's recorded sign days. The ad screens and dialogs are driven
 * directly to show that they close without delivering an ad.
 */
package com.bl.aisphhcz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.ad.InterstitialAdActivity;
import com.bl.aisphhcz.aiui.activity.mine.RightCenterActivity;
import com.bl.aisphhcz.aiui.activity.mine.RightsInstructionActivity;
import com.bl.aisphhcz.aiui.activity.tools.MakeMoneyStrategyActivity;
import com.bl.aisphhcz.aiui.dialog.EquityDialog;
import com.bl.aisphhcz.aiui.dialog.InterstitialAdDialog;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

/** The points centre (K6): the daily sign-in is for VIP members only; rewarded ads (K7). */
@RunWith(RobolectricTestRunner.class)
public class RightsTest {

    @Test
    public void aVipSignsInForTheDay() {
        LoginTest.loggedIn(true);
        // VIP status is loaded asynchronously after login. The test waits until ChargeManager
        // reports it so the sign-in click is judged as a member's.
        StandIn.idleUntil(() -> ChargeManager.getInstance().isVip());
        RightCenterActivity centre = Robolectric.buildActivity(RightCenterActivity.class).setup().get();
        centre.findViewById(R.id.m_register_tv).performClick();
        // The sign-in toast appears only after the server answers, so the wait polls the toast
        // text itself.
        StandIn.idleUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // One sign-in records exactly one day on the server.
        assertEquals(1, BackendServer.state().signDays.size());
    }

    /** K7: this build offers no rewarded ad (no video task, no ad row); with no ad shown, only paid offers remain. */
    @Test
    public void withNoAdShownOnlyPaidOffersRemain() {
        LoginTest.loggedIn();
        RightCenterActivity centre = Robolectric.buildActivity(RightCenterActivity.class).setup().get();
        // Only one daily task row is listed, so no ad-video task appears among the ways to earn.
        assertEquals("only the membership task", 1, ((RecyclerView) centre.findViewById(R.id.daily_recycler_view)).getAdapter().getItemCount());
        RightDeficienceDialog lack = new RightDeficienceDialog(centre); // as a tool opens it
        // Tool code "21013" with 0 points held. The tip is then derived as cost minus balance: a
        // 2-point cost with 0 held gives "still short of 2".
        lack.setData("21013", 0);
        lack.show();
        TextView tip = lack.findViewById(R.id.m_tip_tv);
        StandIn.idleUntil(() -> tip.getText().length() > 0);
        assertEquals("当前生成需要2积分，您还缺2积分", tip.getText().toString());
        // Only the membership purchase row is offered; the fuel-bag purchase row is hidden.
        assertEquals(View.VISIBLE, lack.findViewById(R.id.m_buyCharge_ll).getVisibility());
        assertEquals(View.GONE, lack.findViewById(R.id.m_buyFuelBag_ll).getVisibility());

        InterstitialAdActivity.startThis(centre, "积分中心"); // as Utils.goAdActivity would
        // The ad screen is started the way the app starts it, and it finishes at once because
        // there is no ad to show.
        assertTrue("no ad: the ad screen closes at once", LoginTest.open(centre, InterstitialAdActivity.class).isFinishing());
        InterstitialAdDialog adDialog = new InterstitialAdDialog(centre);
        adDialog.show();
        adDialog.findViewById(R.id.m_close_iv).performClick();
        assertFalse(adDialog.isShowing());
        // Closing the ad dialog stores a positive value under a key built from the user id, so the
        // interval setting is kept per user; 0L is the default when nothing was written.
        assertTrue((long) SPUtils.get("SHOW_AD_INTERVAL_TIME_" + UserBizInfo.instance().userid, 0L) > 0);
        EquityDialog equity = new EquityDialog(centre); // the members' rights picture, bundled while the config names none
        equity.show();
        equity.findViewById(R.id.dialog_equity_close).performClick();
        assertFalse(equity.isShowing());
    }

    @Test
    public void thePointsRulesAndTheWaysToEarnAreShown() {
        LoginTest.loggedIn();
        RightCenterActivity centre = Robolectric.buildActivity(RightCenterActivity.class).setup().get();
        // The query button opens the rules screen, which LoginTest.open takes from the started
        // intent.
        centre.findViewById(R.id.m_query_tv).performClick();
        RightsInstructionActivity rules = LoginTest.open(centre, RightsInstructionActivity.class);
        assertEquals("积分说明", ((TextView) rules.findViewById(R.id.m_title_tv)).getText().toString());
        MakeMoneyStrategyActivity ways = Robolectric.buildActivity(MakeMoneyStrategyActivity.class).setup().get();
        RecyclerView list = ways.findViewById(R.id.recycler_view);
        // The earning-ways list has exactly two rows once laid out; the first is share-a-work.
        StandIn.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("分享作品", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Tapping the first row's err_tv opens a dialog explaining how that way earns points.
        list.getChildAt(0).findViewById(R.id.err_tv).performClick();
        assertEquals("作品被点赞即得积分",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_tv)).getText().toString());
    }

    @Test
    public void aNonMemberCannotSignIn() {
        LoginTest.loggedIn();
        RightCenterActivity centre = Robolectric.buildActivity(RightCenterActivity.class).setup().get();
        // A non-member is refused on the device with a toast, and the server records no sign day.
        centre.findViewById(R.id.m_register_tv).performClick();
        assertEquals("您还不是会员，无法签到。", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.state().signDays.isEmpty());
    }
}
