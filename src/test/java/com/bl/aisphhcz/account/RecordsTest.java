/*
 * Exercises the records screens of a logged-in user against the in-process BackendServer, which
 * holds the points, redeem codes and bills. Each test follows the same order. It logs in through
 * LoginTest and seeds server state. It then drives real screens built by Robolectric, clicking
 * views as a user would. Because server answers arrive asynchronously, it waits with
 * StandIn.idleUntil before asserting on both the UI and BackendServer's state. The redeem helper
 * is shared by the redeem and spend tests, so a points balance exists before records are read.
 */
package com.bl.aisphhcz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.main.ExpendRecordActivity;
import com.bl.aisphhcz.aiui.activity.mine.BillsActivity;
import com.bl.aisphhcz.aiui.activity.mine.RightCenterChildActivity;
import com.bl.aisphhcz.aiui.activity.mine.RightsUseDetailActivity;
import com.bl.aisphhcz.aiui.activity.mine.SetActivity;
import com.bl.aisphhcz.aiui.dialog.CashCouponDialog;
import com.bl.aisphhcz.aiui.fragment.VipCenterFragment;
import com.bl.aisphhcz.aiui.activity.mine.VipCenterActivity2;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import standin.BackendServer;

/** Redeem code (K3), bills and invoices (K4), the points records (K5) and spend records (K6) of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * Shows a new CashCouponDialog on the host, types the code and presses the confirm button,
     * then returns the dialog without waiting. Callers decide what to wait for: a server-checked
     * code closes the dialog when the answer comes back, while an empty code is rejected at once
     * and leaves the dialog open.
     */
    static CashCouponDialog redeem(Activity host, String code) {
        CashCouponDialog dialog = new CashCouponDialog(host);
        dialog.show();
        ((EditText) dialog.findViewById(R.id.m_coupon_et)).setText(code);
        dialog.findViewById(R.id.m_pay_tv).performClick();
        return dialog;
    }

    @Test
    public void redeemedPointsShowInThePointsRecords() {
        LoginTest.loggedIn();
        // The code is worth 50 points, and the user starts from 0 (the failed-redeem test asserts
        // 0 afterwards), so a successful redeem must leave exactly 50.
        BackendServer.addRedeemCode("GIFT2026", 50);
        Activity host = Robolectric.buildActivity(SetActivity.class).setup().get();
        CashCouponDialog dialog = redeem(host, "GIFT2026");
        // The dialog closes only once the server has answered, so waiting on it makes the toast
        // and the points check see the outcome instead of the state before the request.
        StandIn.idleUntil(() -> !dialog.isShowing());
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // The delta of 0 makes this double comparison exact: 0 + 50 = 50.
        assertEquals(50, BackendServer.getPoints(), 0);

        // The remaining points are handed to the screen through the "RightRemaining" extra, not
        // read back from the server, so the value must match BackendServer's balance for the check
        // at the end to mean anything.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), RightCenterChildActivity.class).putExtra("RightRemaining", 50);
        RightCenterChildActivity records = Robolectric.buildActivity(RightCenterChildActivity.class, it).setup().get();
        RecyclerView all = records.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the list's auto-refresh animation
        // The records come from the server after the screen starts, so the count is polled until a
        // row appears.
        StandIn.idleUntil(() -> all.getAdapter().getItemCount() > 0);
        // Exactly one record, the 50-point redeem, since nothing else touched the balance.
        assertEquals(1, all.getAdapter().getItemCount());
        assertEquals("50", ((TextView) records.findViewById(R.id.right_num_tv)).getText().toString());
    }

    @Test
    public void aWrongOrEmptyCodeRedeemsNothing() {
        LoginTest.loggedIn();
        Activity host = Robolectric.buildActivity(SetActivity.class).setup().get();
        // An empty code is checked on the device: the toast is already set and no wait is needed,
        // and the dialog stays open.
        CashCouponDialog empty = redeem(host, "");
        assertEquals("请输入兑换码号", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isShowing());
        // An unknown code does reach the server, and the dialog closes on the failure answer too,
        // which is why this case can wait on the dialog closing.
        CashCouponDialog wrong = redeem(host, "NOSUCHCODE");
        StandIn.idleUntil(() -> !wrong.isShowing());
        assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast());
        assertEquals(0, BackendServer.getPoints(), 0);
    }

    @Test
    public void anOrderIsListedInTheBillsAndInvoiced() {
        LoginTest.loggedIn();
        // Paying through the VIP centre's WeChat row creates an order. BackendServer records it as
        // a bill asynchronously, so the bills screen is built only after the bill list is
        // non-empty.
        VipCenterActivity2 vip = VipTest.vipCentre(VipCenterFragment.class);
        VipTest.pay(VipTest.page(vip, VipCenterFragment.class), R.id.m_wx_ll);
        StandIn.idleUntil(() -> !BackendServer.state().bills.isEmpty());
        BillsActivity bills = Robolectric.buildActivity(BillsActivity.class).setup().get();
        ListView list = bills.findViewById(R.id.m_bill_lv);
        // The bills adapter fills from the server after setup; one bill means one row.
        StandIn.idleUntil(() -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        // With one row present, the empty-state layout must be hidden.
        assertEquals(View.GONE, bills.findViewById(R.id.m_empty_ll).getVisibility());

        // K4: the bill's invoice, for a person: phone, name and mail are needed
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The item click opens the invoice form as a dialog, so it is taken as the latest dialog
        // shown.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.person_num_et)).setText(LoginTest.PHONE);
        ((EditText) form.findViewById(R.id.person_name_et)).setText("张三");
        // The first apply has only the phone and name filled. It must be rejected with the
        // incomplete-information toast and send nothing. The second apply, after the mail field is
        // filled, goes through.
        form.findViewById(R.id.apply_for).performClick();
        assertEquals("请填写完整的信息!", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.person_mailbox_et)).setText("zhangsan@example.com");
        form.findViewById(R.id.apply_for).performClick();
        // The bills screen finishes after the server accepts the application, so its finishing is
        // the signal that the request completed.
        StandIn.idleUntil(bills::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        JsonObject bill = BackendServer.state().bills.get(0);
        // The server marks the applied bill with state "1" and stores the mail that was typed, so
        // the form's fields reached the request.
        assertEquals("1", bill.get("state").getAsString());
        assertEquals("zhangsan@example.com", bill.get("email").getAsString());
    }

    /** K5/K6: screens only Android starts (plain intents) show the points spent, not the points earned. */
    @Test
    public void spentPointsShowInTheSpendRecords() {
        LoginTest.loggedIn();
        // A 5-point code is used here so that one generation costing 1 point leaves 4, as asserted
        // below.
        BackendServer.addRedeemCode("GIFT2026", 5);
        Activity host = Robolectric.buildActivity(SetActivity.class).setup().get();
        CashCouponDialog dialog = redeem(host, "GIFT2026");
        StandIn.idleUntil(() -> !dialog.isShowing());
        // The callback writes from outside this method's flow, so the answer is kept in an
        // AtomicReference, a final holder the anonymous listener can set and the wait below can
        // poll.
        AtomicReference<String> made = new AtomicReference<>();
        Map<String, Object> task = new HashMap<>();
        task.put("fcode", "10001");
        task.put("taskName", "我的作品");
        // Calls the network layer directly with task code "13010" and the fcode/taskName fields,
        // as a tool does when it generates. The server deducts one point per such request.
        NetRequestUtil.tweetRequest_V9(host, "13010", task, new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {
                made.set(data);
            }
        });
        // The spend is only certain once onSuccess has stored the answer; asserting earlier could
        // see the balance still at 5.
        StandIn.idleUntil(() -> made.get() != null);
        assertEquals(4, BackendServer.getPoints(), 0);

        RightsUseDetailActivity detail = Robolectric.buildActivity(RightsUseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RightsUseDetailActivity.class)).setup().get();
        // This detail screen is only checked for its title and for closing on back; its list is
        // not asserted.
        assertEquals("积分消耗明细", ((TextView) detail.findViewById(R.id.m_title_tv)).getText().toString());
        detail.findViewById(R.id.m_back_iv).performClick();
        assertTrue(detail.isFinishing());

        // The spend-records screen is started with a plain intent that carries no extras.
        ExpendRecordActivity spent = Robolectric.buildActivity(ExpendRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpendRecordActivity.class)).setup().get();
        assertEquals("消耗记录", ((TextView) spent.findViewById(R.id.m_title_tv)).getText().toString());
        RecyclerView list = spent.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the list's auto-refresh animation
        // Waits on laid-out children rather than the adapter count, because the row's views are
        // read below.
        StandIn.idleUntil(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row title joins a label with the task code sent in the request (13010).
        assertEquals("作品生成 13010", ((TextView) list.getChildAt(0).findViewById(R.id.title_tv)).getText().toString());

        // RightRemaining is 4 here, matching the balance after 5 − 1.
        RightCenterChildActivity records = Robolectric.buildActivity(RightCenterChildActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RightCenterChildActivity.class).putExtra("RightRemaining", 4)).setup().get();
        RecyclerView all = records.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the list's auto-refresh animation
        // Two rows are expected: the redeem and the spend.
        StandIn.idleUntil(() -> all.getChildCount() == 2);
        // Rows are ordered newest first, so index 0 is the spend of one point, not the earlier
        // redeem.
        assertEquals("the spend, newest first", "-1积分", ((TextView) all.getChildAt(0).findViewById(R.id.m_content_tv)).getText().toString());
    }
}
