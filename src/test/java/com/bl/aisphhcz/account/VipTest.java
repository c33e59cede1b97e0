/*
 * Drives the VIP centre through the taps a buyer makes, and checks what reaches BackendServer's
 * bill list, the WeChat result screen and ChargeManager. vipCentre builds VipCenterActivity2 and
 * waits for the wanted page fragment, and page looks that fragment up again. pay and agreeAndPay
 * then click the pay button and each dialog in turn. Every test first sets a login state through
 * LoginTest. It then asserts on the bill (fee, payState), on a toast or on the screen started, and
 * checks that no payment turns the user into a VIP.
 */
package com.bl.aisphhcz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.mine.LoginActivity;
import com.bl.aisphhcz.aiui.activity.mine.VipCenterActivity2;
import com.bl.aisphhcz.aiui.fragment.VipCenterFragment;
import com.bl.aisphhcz.aiui.fragment.VipCenterRefuelingBagFragment;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.drariro.aiscmj.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

/** Buying VIP (K1, with a coupon) and a points fuel bag (K2): the order is made, the payment SDKs answer "not paid". */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /** The VIP centre as Utils.goVipCenter opens it, with its product list loaded. */
    static VipCenterActivity2 vipCentre(Class<? extends Fragment> page) {
        // The extra "key" set to 0 matches the 0 that theVipCentreOpensFromANonScreenContext
        // passes to Utils.goVipCenter.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), VipCenterActivity2.class).putExtra("key", 0);
        // setup() runs the activity up to resumed and visible, so its fragments get attached.
        VipCenterActivity2 vip = Robolectric.buildActivity(VipCenterActivity2.class, it).setup().get();
        // The wanted fragment appears only after asynchronous loading, so this waits through
        // StandIn.idleUntil until one of that class is attached; page() depends on this wait.
        StandIn.idleUntil(() -> vip.getSupportFragmentManager().getFragments().stream().anyMatch(page::isInstance));
        return vip;
    }

    static Fragment page(VipCenterActivity2 vip, Class<? extends Fragment> page) {
        // findFirst().get() throws NoSuchElementException when no fragment of the class is
        // attached, so call this only after vipCentre has returned.
        return vip.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get();
    }

    /** Agreement, pay method, the pay-privacy tip: the taps a buyer makes. */
    static void pay(Fragment page, int method) {
        com.fenvero.common.widget.GradientView payButton = page.getView().findViewById(R.id.m_pay_tv);
        // Waiting on the currency sign ties the click to the loaded prices rather than to a fixed
        // delay.
        StandIn.idleUntil(() -> String.valueOf(payButton.getText()).contains("￥")); // the products have arrived
        payButton.performClick();
        agreeAndPay(method);
    }

    static void agreeAndPay(int method) {
        // The order matters: each getLatestDialog sees the dialog that the previous click opened,
        // first the agreement (m_sure_tv) and then the pay-method choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.m_sure_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(method).performClick();
        // Runs the posted main-looper work so the pay-privacy tip, if any, is already showing when
        // it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View agree = ShadowDialog.getLatestDialog().findViewById(R.id.positive);
        if (agree != null) { // the pay-privacy tip, unless the config switched it off
            agree.performClick();
        }
    }

    @Test
    public void buyingVipByWeChatMakesAnOrderButNoVip() {
        LoginTest.loggedIn();
        VipCenterActivity2 vip = vipCentre(VipCenterFragment.class);
        pay(page(vip, VipCenterFragment.class), R.id.m_wx_ll);
        // The order request answers off the main thread, so wait until BackendServer has recorded
        // a bill before reading index 0.
        StandIn.idleUntil(() -> !BackendServer.state().bills.isEmpty());
        JsonObject bill = BackendServer.state().bills.get(0);
        assertEquals("the month plan (first after the week plan is set aside)", "30", bill.get("fee").getAsString());
        assertEquals("unpaid", bill.get("payState").getAsString());
        // errCode -1 is the WeChat SDK's general error: the result screen stays open and shows the
        // raw code in its title.
        WXPayEntryActivity failed = Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayAnswer(-1)).setup().get();
        assertEquals("微信支付结果：-1", ((TextView) failed.findViewById(R.id.wxpay_result_title)).getText().toString());
        // errCode -2 is the SDK's user-cancel code, for which the screen finishes at once.
        assertTrue("cancelled in WeChat: the result screen closes",
                Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayAnswer(-2)).setup().get().isFinishing());
        // Neither answer makes the user a VIP, because the bill stays unpaid.
        assertFalse(ChargeManager.getInstance().isVip());
    }

    /** What WeChat sends to the app's wxapi.WXPayEntryActivity after a payment, packed as its SDK packs messages. */
    static Intent weChatPayAnswer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle answer = new Bundle();
        // toBundle writes errCode and the other PayResp fields under the SDK's own bundle keys.
        resp.toBundle(answer);
        String content = "weixin://sendresp";
        // The checksum is computed from the same content string, SDK version 1 and package name
        // that go in as extras, so these three must stay in step.
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"));
    }

    @Test
    public void leavingTheVipCentreOffersTheCouponWhichLowersTheOrder() {
        LoginTest.loggedIn();
        // With the month plan at 30 (see the first test), both the offer's price and the bill's
        // fee are expected at 20.
        BackendServer.addCoupon(10, 3);
        VipCenterActivity2 vip = vipCentre(VipCenterFragment.class);
        // No flag shows that the coupon has arrived, so the test waits 500 ms of wall-clock time
        // instead.
        long opened = System.currentTimeMillis(); // the coupon request answers a moment later
        StandIn.idleUntil(() -> System.currentTimeMillis() - opened > 500);
        // With a coupon available, back shows the offer dialog and does not finish the screen.
        vip.onBackPressed();
        android.app.Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue("the coupon offer instead of leaving", offer.isShowing() && !vip.isFinishing());
        assertEquals("20", ((android.widget.TextView) offer.findViewById(R.id.m_discount_price_tv)).getText().toString());
        offer.findViewById(R.id.m_buy_tv).performClick();
        // Buying from the offer goes through the same agreement and pay-method dialogs as the pay
        // button.
        agreeAndPay(R.id.m_wx_ll);
        StandIn.idleUntil(() -> !BackendServer.state().bills.isEmpty());
        // The fee is parsed as a double with a tolerance, so both "20" and "20.0" pass.
        assertEquals(20.0, Double.parseDouble(BackendServer.state().bills.get(0).get("fee").getAsString()), 0.001);
    }

    @Test
    public void aVipBuysAFuelBagByAlipayWhichIsNotPaid() {
        LoginTest.loggedIn(true);
        // loggedIn(true) gives a VIP login, and ChargeManager learns of it asynchronously.
        StandIn.idleUntil(() -> ChargeManager.getInstance().isVip());
        VipCenterActivity2 vip = vipCentre(VipCenterRefuelingBagFragment.class);
        ((ViewPager) vip.findViewById(R.id.vp)).setCurrentItem(1);
        pay(page(vip, VipCenterRefuelingBagFragment.class), R.id.m_alipay_ll);
        // The payment answer comes asynchronously, so wait for the cancel toast before asserting
        // on it.
        StandIn.idleUntil(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // Exactly one bill is made, and no points are credited because it is not paid.
        assertEquals(1, BackendServer.state().bills.size());
        assertEquals(0, BackendServer.getPoints(), 0);
    }

    @Test
    public void theVipCentreOpensFromANonScreenContext() {
        LoginTest.loggedIn();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Drains the queue of started activities, so the next getNextStartedActivity returns only
        // what goVipCenter starts.
        while (shadowOf(app).getNextStartedActivity() != null) { } // the starts of the login itself
        // Passes the Application rather than an Activity, so the start has to work from a context
        // without a screen.
        com.bl.aisphhcz.utils.Utils.goVipCenter(app, 0);
        assertEquals(VipCenterActivity2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payingWithoutAnAccountAsksForLogin() {
        LoginTest.visitor();
        VipCenterActivity2 vip = vipCentre(VipCenterFragment.class);
        // Clears the session after the screen has loaded, so the pay tap happens without an
        // account.
        UserBizInfo.instance().reset();
        page(vip, VipCenterFragment.class).getView().findViewById(R.id.m_pay_tv).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        // The login screen is asked for, and no order reaches BackendServer.
        assertTrue(BackendServer.state().bills.isEmpty());
    }
}
