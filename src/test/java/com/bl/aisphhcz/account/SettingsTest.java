/*
 * Tests the entries reachable from the About page: sharing and clearing the log file, the
 * environment screen behind three logo taps, the contact and legal web pages, and the permission
 * screen. The environment test depends on order. It first changes a server setting and checks its
 * effect on the pay dialog. It then rejects a bad address, switches the backend address, and
 * proves the switch by making a request through the new address. The helpers text and askFor cut
 * repetition: one reads a TextView's string, the other builds the permission screen with one
 * permission and its tip.
 */
package com.bl.aisphhcz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.LogActivity;
import com.bl.aisphhcz.aiui.activity.StatementActivity;
import com.bl.aisphhcz.aiui.activity.mine.AboutActivity;
import com.bl.aisphhcz.aiui.activity.mine.ContactActivity;
import com.bl.aisphhcz.aiui.activity.mine.HelpActivity;
import com.bl.aisphhcz.aiui.activity.mine.PublicityActivity;
import com.bl.aisphhcz.aiui.activity.mine.NetworkEnvironmentActivity;
import com.bl.aisphhcz.aiui.activity.permission.PermissionActivity;
import com.bl.aisphhcz.aiui.fragment.VipCenterFragment;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.fenvero.common.widget.GradientView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.BackendServer;

/** About page entries: contact and legal pages (L2, L3), log sharing (L5), the developer environment of the "dev" channel (L6); permissions (L7). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void theLogIsSharedToWeChatUntilCleared() {
        LoginTest.loggedIn();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.m_log_ll).performClick();
        LogActivity log = LoginTest.open(about, LogActivity.class);
        log.findViewById(R.id.m_log_ll).performClick();
        // Sharing starts a send intent instead of opening a screen in this app, so it is read from
        // the activity's started-intent queue.
        Intent share = shadowOf(log).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The log is passed as a content Uri from the app's FileProvider authority, so the
        // receiving app reads it without a file path.
        assertEquals("com.bl.aisphhcz.fileprovider", stream.getAuthority());

        // After clearing, a second share finds no file and only toasts; no intent is expected.
        log.findViewById(R.id.m_clear_ll).performClick();
        assertEquals("日志已清除!", ShadowToast.getTextOfLatestToast());
        log.findViewById(R.id.m_log_ll).performClick();
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void threeTapsOnTheLogoOpenTheEnvironmentWhichSwitchesTheBackend() {
        LoginTest.loggedIn();
        String url = BackendServer.url();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The environment screen opens only after three logo taps in a row.
        for (int i = 0; i < 3; i++) {
            about.findViewById(R.id.logo).performClick();
        }
        NetworkEnvironmentActivity env = LoginTest.open(about, NetworkEnvironmentActivity.class);
        // a server setting, switched here for this run: the pay dialog then offers no WeChat pay
        Spinner setting = env.findViewById(R.id.sp_gray_param);
        // Chooses the spinner entry by its label instead of a fixed index, so the test does not
        // depend on the order of the options.
        setting.setSelection(((ArrayAdapter<String>) setting.getAdapter()).getPosition("isShowWechatPay"));
        // Runs the main looper so the spinner's selection callback has happened before the value
        // is typed and applied.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) env.findViewById(R.id.et_gray_param_value)).setText("false");
        env.findViewById(R.id.btn_apply_gray_param).performClick();
        // A fresh VIP centre is opened after applying the setting, so it reads the switched value.
        // Pay is pressed only once the price text contains the currency sign, since that shows the
        // plans have loaded.
        GradientView pay = VipTest.page(VipTest.vipCentre(VipCenterFragment.class), VipCenterFragment.class).getView().findViewById(R.id.m_pay_tv);
        StandIn.idleUntil(() -> String.valueOf(pay.getText()).contains("￥"));
        pay.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.m_sure_tv).performClick();
        // With isShowWechatPay set to false, the pay dialog hides the WeChat row.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.m_wx_ll).getVisibility());

        ((EditText) env.findViewById(R.id.et_biz_url)).setText("ftp://nowhere");
        env.findViewById(R.id.btn_apply_environment).performClick();
        assertEquals("请输入以 http:// 或 https:// 开头的完整域名", ShadowToast.getTextOfLatestToast());

        // Same server reached through another host name. Requests still arrive at BackendServer,
        // but the saved address differs from the original one.
        String other = url.replace("127.0.0.1", "localhost");
        ((EditText) env.findViewById(R.id.et_biz_url)).setText(other);
        ((EditText) env.findViewById(R.id.et_tweet_url)).setText(other);
        env.findViewById(R.id.btn_apply_environment).performClick();
        assertEquals("环境已切换，后续请求立即生效", ShadowToast.getTextOfLatestToast());
        // The switched address is persisted under debug_custom_biz_url, which is read as the
        // source of later requests.
        assertEquals(other, SPUtils.get("debug_custom_biz_url", ""));

        env.findViewById(R.id.btn_delete_user_by_device_id).performClick();
        TextView result = env.findViewById(R.id.tv_delete_user_by_device_id_result);
        StandIn.idleUntil(() -> result.getText().toString().startsWith("请求成功"));
        assertTrue(result.getText().toString(), result.getText().toString().startsWith("请求成功"));
        // The delete-by-device request succeeded and emptied the server's device table, so the new
        // address really reached BackendServer.
        assertTrue("the new backend address answered", BackendServer.state().usersByDevice.isEmpty());
    }

    /**
     * Reads a view's text as a String. It throws ClassCastException if the id is not a TextView.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theContactAndLegalPagesOpenFromTheAboutPage() {
        LoginTest.visitor();
        // Contact details come from the server config after start-up. The test waits so the page
        // does not show empty values.
        StandIn.idleUntil(() -> !GrayControlManager.instance().getContactNumber().isEmpty());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.m_contact_ll).performClick();
        ContactActivity contact = LoginTest.open(about, ContactActivity.class);
        assertEquals("联系我们", text(contact, R.id.m_title_tv));
        assertEquals(GrayControlManager.instance().getContactNumber(), text(contact, R.id.phone_tv));
        assertEquals(GrayControlManager.instance().getContactMail(), text(contact, R.id.mail_tv));
        about.findViewById(R.id.m_publicity_ll).performClick();
        assertEquals("算法备案公示", text(LoginTest.open(about, PublicityActivity.class), R.id.m_title_tv));
        about.findViewById(R.id.m_privacy_ll).performClick();
        HelpActivity privacy = LoginTest.open(about, HelpActivity.class);
        assertTrue(text(privacy, R.id.m_title_tv).endsWith("隐私政策"));
        // The privacy page is a HelpActivity whose WebView loads the privacy URL from Utils.
        assertEquals(Utils.getPricacyUrl(), shadowOf((WebView) privacy.findViewById(R.id.webView1)).getLastLoadedUrl());

        // the agreement screen (declared, opened by nothing): its 《用户协议》 link opens the terms, agreeing closes it
        StatementActivity statement = Robolectric.buildActivity(StatementActivity.class).setup().get();
        TextView links = statement.findViewById(R.id.m_xieyi_tv);
        ((Spanned) links.getText()).getSpans(16, 22, ClickableSpan.class)[0].onClick(links);
        HelpActivity terms = LoginTest.open(statement, HelpActivity.class);
        assertEquals("用户服务条款", text(terms, R.id.m_title_tv));
        assertEquals(Utils.getUserStatementUrl(), shadowOf((WebView) terms.findViewById(R.id.webView1)).getLastLoadedUrl());
        // Agreeing closes the agreement screen.
        statement.findViewById(R.id.m_sure_tv).performClick();
        assertTrue(statement.isFinishing());
    }

    /**
     * The tips and permissions lists are parallel, one entry each: the tip at index i explains the
     * permission at index i. The screen is fully set up before it is returned.
     */
    static PermissionActivity askFor(String permission) {
        ArrayList<String> tips = new ArrayList<>(java.util.Collections.singletonList("相机权限用于拍摄"));
        ArrayList<String> names = new ArrayList<>(java.util.Collections.singletonList(permission));
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PermissionActivity.class)
                .putStringArrayListExtra("tips", tips).putStringArrayListExtra("permissions", names);
        return Robolectric.buildActivity(PermissionActivity.class, it).setup().get();
    }

    @Test
    public void aGrantedPermissionClosesThePermissionScreen() {
        LoginTest.visitor();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With the permission granted but an earlier refusal recorded in preferences, the screen
        // shows a dialog that sends the user to settings and stays open.
        SPUtils.put("refuse_camera", true);
        PermissionActivity refusedBefore = askFor(Manifest.permission.CAMERA);
        assertTrue("refused before: sent to the settings",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains("相机权限"));
        SPUtils.put("refuse_camera", false);
        // With no refusal recorded, the already-granted permission lets the screen finish once the
        // looper runs.
        PermissionActivity granted = askFor(Manifest.permission.CAMERA);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(granted.isFinishing());
        assertTrue(!refusedBefore.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the screens' last frames, in this test
    }
}
