/*
 * Runs the app's start-up jobs and its main tabs through startAsNewUser against BackendServer and
 * checks their effects. These cover daily counter reset and retention events, a refused activation
 * report, upload credentials, the update offer and install, VIP state and points, the
 * warn-then-ban flow, a channel SDK, the OCR token and the screens opened from the tabs. Tests
 * that depend on stored state set it inside the Runnable given to startAsNewUser, so it changes
 * after login and before the main screen reads it. Static flags the tests change, such as
 * AppConfig.df, AppConfig.isBan and the OCR token, are set back before the test ends so later
 * tests start clean.
 */
package com.bl.aisphhcz.start;

import static com.bl.aisphhcz.start.NetworkTest.startAsNewUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.ocr.sdk.OCR;
import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.adapter.rv.ImageTextRVAdapter;
import com.bl.aisphhcz.aiui.fragment.HomeFragment;
import com.bl.aisphhcz.aiui.fragment.HomeNewFragment;
import com.bl.aisphhcz.aiui.fragment.ToolsFragment2;
import com.bl.aisphhcz.export.OSSConfig;
import com.bl.aisphhcz.manager.BanManager;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.fenvero.common.SdkCore;
import com.fenvero.common.report.RetainEventRequest;
import com.fenvero.common.report.RetainManager2;
import com.google.gson.JsonObject;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

import standin.BackendServer;

/** The start-up jobs (A3-A9) and the five main tabs, from the launcher on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @After
    public void closeScreens() {
        // The started screens sit in NetworkTest's static list, so a new NetworkTest instance
        // closes them.
        new NetworkTest().closeScreens();
    }

    @Test
    public void newDayResetsTheDailyCountersAndReportsActivation() {
        StandIn.start();
        // A non-zero counter before start shows the first start of the day sets it to 0; the -1
        // default in the assertion would catch it being removed.
        SPUtils.put("TOOLS_RESTRICT", 3);
        // A new install has no config folder yet; screens of earlier tests, still on the app-wide
        // RxBus, make it when the visitor login is announced, so it is cleared before the main screen.
        startAsNewUser(() -> {
            CommonConfig.initRootPath();
            FileUtil.deleteDir(CommonConfig.getConfPath());
        });
        // Same yyyy-MM-dd form the app is expected to store for its first-start day.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(0, SPUtils.get("TOOLS_RESTRICT", -1));
        assertEquals(today, CommonSetting.instance().getIsTodayFirst());
        List<String> types = new ArrayList<>();
        // Waits for at least the two events the first start must report before reading the list.
        StandIn.idleUntil(() -> BackendServer.state().events.size() >= 2);
        for (JsonObject event : BackendServer.state().events) {
            // Each event becomes "cmd:type", such as "eventCall:0", to check which reports were
            // sent.
            types.add(event.get("cmd").getAsString() + ":" + event.getAsJsonObject("event").get("type").getAsString());
        }
        assertTrue("activation and the visitor's registration: " + types, types.contains("eventCall:0") && types.contains("eventCall:1"));
        // The next start must see today's active date already saved, so the test waits for it.
        StandIn.idleUntil(() -> today.equals(com.fenvero.common.utils.SpUtils.getActiveDate()));
        // the next day: the days stored by the first one are yesterday's, and a counter was raised
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 86_400_000L));
        startAsNewUser(() -> {
            CommonSetting.instance().setIsTodayFirst(yesterday);
            CommonSetting.instance().setIsRetainFirst(yesterday);
            com.fenvero.common.utils.SpUtils.saveActiveDate(yesterday);
            SPUtils.put("TOOLS_RESTRICT", 3);
        });
        assertEquals(0, SPUtils.get("TOOLS_RESTRICT", -1));
        assertEquals(today, CommonSetting.instance().getIsTodayFirst());
        // Type "3" is the event the next-day start must report; it must carry yesterday as its
        // activation time.
        StandIn.idleUntil(() -> BackendServer.state().events.stream().anyMatch(e -> "3".equals(e.getAsJsonObject("event").get("type").getAsString())));
        JsonObject keep = BackendServer.state().events.stream().map(e -> e.getAsJsonObject("event"))
                .filter(e -> "3".equals(e.get("type").getAsString())).findFirst().get();
        assertEquals("the next-day retention report carries the activation day", yesterday, keep.get("activation_time").getAsString());
    }

    /** The report server answers the activation with an error status: it is reported as failed and not kept as done. */
    @Test
    public void refusedActivationIsNotKeptAsDone() throws Exception {
        StandIn.start();
        // Marks activation as done so start-up sends no report of its own, leaving the only report
        // to this test.
        startAsNewUser(() -> com.fenvero.common.utils.SpUtils.put("active", true)); // no activation of its own at start
        // Waits until the backend config has set adUrl, so the debug value set below is the one in
        // effect.
        StandIn.idleUntil(() -> !GrayControlManager.instance().getAdUrl().isEmpty());
        // Port 0 lets the system pick a free local port.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets HTTP 200 with a JSON body whose status the report treats as a refusal.
        refusing.createContext("/", exchange -> {
            byte[] answer = "{\"status\":\"100027\",\"descinfo\":\"\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        refusing.start();
        try {
            GrayControlManager.instance().setDebugParamValue("adUrl", "http://127.0.0.1:" + refusing.getAddress().getPort() + "/retain");
            // Marked not done so reportActive sends a report.
            com.fenvero.common.utils.SpUtils.put("active", false);
            FileUtil.deleteDir(SdkCore.getInstance().getConfig().getConfPath());
            // A one-slot array so the callback can store its outcome for the wait below.
            String[] outcome = {null};
            RetainManager2.getInstance().reportActive(RuntimeEnvironment.getApplication(), new RetainEventRequest.RetainCallback() {
                @Override
                public void onFailed(String message) {
                    outcome[0] = "failed: " + message;
                }

                @Override
                public void onSuccess(String result) {
                    outcome[0] = "success: " + result;
                }
            });
            StandIn.idleUntil(() -> outcome[0] != null);
            assertEquals("failed: 请检查权限或升级版本", outcome[0]);
            // A refused report must leave "active" false so it is sent again.
            assertEquals("to be reported again at the next start", false, com.fenvero.common.utils.SpUtils.get("active", false));
        } finally {
            // Stops the local server with no delay even if an assertion failed.
            refusing.stop(0);
        }
    }

    @Test
    public void uploadCredentialsAreFetchedAtStart() {
        // StandIn.start() returns the backend's URL, which must come back as the upload endpoint.
        String url = StandIn.start();
        // Clears OSS settings so isInit, awaited below, becomes true only from the credentials
        // fetched at this start.
        OSSConfig.getInstance().init(null, null, null, null, null);
        startAsNewUser();
        StandIn.idleUntil(() -> OSSConfig.getInstance().isInit());
        assertEquals(url, OSSConfig.getInstance().getEndpoint());
        assertEquals("files", OSSConfig.getInstance().getBucketName());
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.start();
        int current = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        // Offers a version one above the installed code, with notes and a four-byte package body
        // whose length is checked later.
        BackendServer.setNewVersion(current + 1, "修复了若干问题", new byte[]{'P', 'K', 3, 4});
        // Allows the all-files storage app-op so the download to external storage is not refused.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        String offered = String.valueOf(current + 1);
        // The main screen is built only after the new version code is known, so it shows the
        // update dialog at once.
        MainActivity main = startAsNewUser(() -> StandIn.idleUntil(() -> offered.equals(GrayControlManager.instance().getNewVersionCode())));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("修复了若干问题", ((TextView) notice.getWindow().findViewById(R.id.desc)).getText().toString());
        notice.getWindow().findViewById(R.id.update).performClick();
        // The download is expected at Download/tmp.apk on external storage.
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/tmp.apk");
        // Waits for an ACTION_VIEW start, which is how the downloaded package is handed over for
        // installing.
        StandIn.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(main).peekNextStartedActivity().getAction()));
        // Four bytes, the size of the package body the backend served.
        assertEquals(4, apk.length());
        assertEquals("application/vnd.android.package-archive", shadowOf(main).getNextStartedActivity().getType());
    }

    @Test
    public void vipStateAndPointsShowOnTheMineTab() {
        StandIn.start();
        BackendServer.setVip(true);
        BackendServer.setPoints(12);
        MainActivity main = startAsNewUser();
        main.findViewById(R.id.m_mine_ll).performClick();
        TextView rights = main.findViewById(R.id.rights_num_tv);
        // Polls until both the points text and the VIP flag reflect the backend's values.
        StandIn.idleUntil(() -> "12".contentEquals(rights.getText()) && ChargeManager.getInstance().isVip());
        assertTrue("rights refreshed: VIP", ChargeManager.getInstance().isVip());
        assertEquals("12", rights.getText().toString());
        assertEquals("never banned: no mark", android.view.View.GONE, main.findViewById(R.id.m_ban_iv).getVisibility());
        // A visitor is shown by the fixed prefix followed by its guest id.
        assertEquals("用户" + UserBizInfo.instance().guestid, ((TextView) main.findViewById(R.id.m_name_tv)).getText().toString());
        TextView vipTime = main.findViewById(R.id.m_viptime_tv);
        StandIn.idleUntil(() -> vipTime.getText().toString().startsWith("会员到期时间:"));
        // The expiry text must be the fixed prefix followed by a yyyy-MM-dd date.
        assertTrue(vipTime.getText().toString(), vipTime.getText().toString().matches("会员到期时间:\\d{4}-\\d{2}-\\d{2}"));
    }

    @Test
    public void refusedTextWarnsThenBansTheAccount() {
        StandIn.start();
        MainActivity main = startAsNewUser();
        // Three refused texts in a row: the first two give a warning, and the third bans the
        // account.
        String[] texts = {"讲一个赌博的故事", "讲一个毒品的故事", "讲一个诈骗的故事"};
        for (int i = 0; i < texts.length; i++) {
            Map<String, Object> param = new HashMap<>();
            param.put("content", texts[i]);
            // Each refusal fails the request with an empty error, which tweet returns as
            // "failed:".
            assertEquals("failed:", NetworkTest.tweet(main, "1005", param));
            TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.m_tip_tv);
            // For i = 0 and 1 the dialog shows the warning text; for i = 2 it shows the ban text.
            assertEquals(i < 2 ? "您的账号存在违规，请注意违规3次后账号即将封禁。" : "您的账号存在违规，请联系客服解封", tip.getText().toString());
        }
        // The ban is kept locally with state "1" for this user.
        assertEquals("1", BanManager.getInstance().getBanAccount(UserBizInfo.instance().userid).state);
        main.findViewById(R.id.m_mine_ll).performClick();
        TextView ban = main.findViewById(R.id.m_ban_iv);
        StandIn.idleUntil(() -> ban.getVisibility() == android.view.View.VISIBLE);
        // The Mine tab also sets the global AppConfig.isBan flag.
        assertTrue("the Mine tab marks the ban", AppConfig.isBan);
        assertTrue("no task was made", BackendServer.state().tasks.isEmpty());
        // the Mine tab's refresh asks the server, which confirms the ban until its operator lifts it
        BackendServer.setPoints(7);
        main.findViewById(R.id.refresh_vip_tv).performClick();
        StandIn.idleUntil(() -> "7".contentEquals(((TextView) main.findViewById(R.id.rights_num_tv)).getText()));
        assertEquals("1", BanManager.getInstance().getBanAccount(UserBizInfo.instance().userid).state);
        assertEquals(android.view.View.VISIBLE, ban.getVisibility());
        assertEquals("账号已封禁", ban.getText().toString());
        // Clearing the server's refusals lifts the ban, so the next refresh must remove the local
        // ban record.
        BackendServer.state().refusals.clear();
        main.findViewById(R.id.refresh_vip_tv).performClick();
        StandIn.idleUntil(() -> BanManager.getInstance().getBanAccount(UserBizInfo.instance().userid) == null);
        assertNull("lifted", BanManager.getInstance().getBanAccount(UserBizInfo.instance().userid));
        // isBan is static; it is set back so later tests do not start banned.
        AppConfig.isBan = false;
    }

    @Test
    public void xiaomiChannelInitialisesItsSdk() {
        StandIn.start();
        // The channel name is set only for this start and restored in the finally block so other
        // tests run without a channel.
        AppConfig.df = "xiaomi2";
        try {
            startAsNewUser();
        } finally {
            AppConfig.df = "";
        }
        assertNotNull(MiCommplatform.getAppInfo());
        // The SDK was initialised during start with the app id configured for this channel.
        assertEquals("YOUR_MI_APP_ID", MiCommplatform.getAppInfo().getAppId());
    }

    @Test
    public void ocrTokenIsMissingWithoutLicenceAndKeptWithOne() throws Exception {
        StandIn.start();
        // No token, and hasGotToken forced to false through reflection, so start-up has to fetch a
        // token and fails.
        OCR.setAccessTokenForTest(null);
        java.lang.reflect.Field got = Utils.class.getDeclaredField("hasGotToken");
        got.setAccessible(true);
        got.set(null, false); // a new process has no token (earlier tests may have left one)
        startAsNewUser();
        assertFalse(Utils.checkTokenStatus());
        // Start-up shows the camera-init failure toast when no token is got.
        assertEquals("拍照初始化失败", ShadowToast.getTextOfLatestToast());
        OCR.setAccessTokenForTest("token");
        try {
            Utils.initAccessToken();
            // A test token is set, initAccessToken is run again and the test waits until the SDK
            // reports a token.
            StandIn.idleUntil(() -> OCR.getInstance(null).getAccessToken() != null);
        } finally {
            // The test token is cleared even if the wait fails, so other tests see no token.
            OCR.setAccessTokenForTest(null);
        }
        // checkTokenStatus stays true after the token is cleared, so the result is kept in Utils.
        assertTrue(Utils.checkTokenStatus());
    }

    @Test
    public void toolsTabEntriesOpenTheirScreens() {
        StandIn.start();
        MainActivity main = startAsNewUser();
        main.findViewById(R.id.tools_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first row of the tools list holds the grid whose entries are tapped.
        RecyclerView content = main.findViewById(R.id.recycler_view_content);
        RecyclerView tweetGrid = content.getChildAt(0).findViewById(R.id.recycler_view);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < tweetGrid.getAdapter().getItemCount(); i++) {
            tweetGrid.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Each tap must start a screen; "none" marks an entry that started nothing.
            Intent next = shadowOf(main).getNextStartedActivity();
            opened.add(next == null ? "none" : next.getComponent().getShortClassName());
        }
        System.out.println("[tools] " + opened);
        // Fails when the grid was empty or any entry opened nothing, and prints the list in the
        // message.
        assertFalse(opened.toString(), opened.isEmpty() || opened.contains("none"));
    }

    @Test
    public void comicAndDrawingTabsListExamplesThatOpen() {
        StandIn.start();
        MainActivity main = startAsNewUser();
        RecyclerView comics = main.findViewById(R.id.rv_comics);
        // Polls until the comic list has items and the first one is laid out, so its view holder
        // exists to click.
        StandIn.idleUntil(() -> comics != null && comics.getAdapter() != null && comics.getAdapter().getItemCount() > 0
                && comics.findViewHolderForAdapterPosition(0) != null);
        comics.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Short class names are relative to the app package.
        assertEquals(".aiui.aicomic.activity.AiComicDetailActivity", shadowOf(main).getNextStartedActivity().getComponent().getShortClassName());

        main.findViewById(R.id.ai_painting_ll).performClick();
        RecyclerView drawings = main.findViewById(R.id.ai_draw_rv);
        StandIn.idleUntil(() -> drawings != null && drawings.getAdapter().getItemCount() > 0
                && drawings.findViewHolderForAdapterPosition(0) != null);
        drawings.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(".aiui.activity.AIDrawInfoActivity", shadowOf(main).getNextStartedActivity().getComponent().getShortClassName());
        // The rl_draw button on the drawing tab opens the drawing screen itself.
        main.findViewById(R.id.rl_draw).performClick();
        assertEquals(".aiui.activity.AIDrawActivity", shadowOf(main).getNextStartedActivity().getComponent().getShortClassName());
    }

    @Test
    public void homeMenuSwitchesTabsAndOlderTabsShow() {
        StandIn.start();
        MainActivity main = startAsNewUser();
        ViewPager pager = main.findViewById(R.id.viewpager);
        main.findViewById(R.id.m_home_ll).performClick();
        RecyclerView menu = main.findViewById(R.id.hot_menu_rv);
        shadowOf(Looper.getMainLooper()).idle();
        // With no promotion from the backend the banner stays hidden.
        assertEquals("no promotion: no banner", android.view.View.GONE, main.findViewById(R.id.banner_view).getVisibility());
        ImageTextRVAdapter items = (ImageTextRVAdapter) menu.getAdapter();
        for (int i = 0; i < items.getItemCount(); i++) {
            // Only menu items with id 0 are clicked; each is scrolled into view first so its view
            // holder exists.
            if (items.getItem(i).id == 0) {
                menu.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // Tapping that entry switches the pager to tab index 3.
        assertEquals("the AI drawing entry switches to its tab", 3, pager.getCurrentItem());
        // the older versions of the Home and Tools tabs, hosted by the main screen as their code requires
        HomeNewFragment home = new HomeNewFragment();
        ToolsFragment2 tools = new ToolsFragment2();
        // Both older fragments are added into the main screen's content view, and each must build
        // a view there.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).add(android.R.id.content, tools).commitNow();
        assertNotNull(home.getView());
        assertNotNull(tools.getView());
    }

    @Test
    public void homeExampleTabsAreNotRepeatedWhenTheirViewIsMadeAgain() {
        StandIn.start();
        MainActivity main = startAsNewUser();
        FragmentManager fm = main.getSupportFragmentManager();
        HomeNewFragment older = new HomeNewFragment();
        fm.beginTransaction().add(android.R.id.content, older).commitNow();
        // The Home tab already hosted by the main screen, tested alongside the older
        // HomeNewFragment added just before.
        Fragment home = fm.getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get();
        for (Fragment tab : new Fragment[]{home, older}) {
            ViewPager first = tab.requireView().findViewById(R.id.example_vp);
            StandIn.idleUntil(() -> first.getAdapter() != null);
            // Detaching and attaching the same fragment destroys and rebuilds its view, which
            // loads the examples again.
            int tabs = first.getAdapter().getCount();
            // the same fragment's view made again, as on coming back to it: its examples load again
            fm.beginTransaction().detach(tab).commitNow();
            fm.beginTransaction().attach(tab).commitNow();
            ViewPager again = tab.requireView().findViewById(R.id.example_vp);
            StandIn.idleUntil(() -> again.getAdapter() != null);
            // The rebuilt pager must have the same number of tabs; the class name in the message
            // tells which fragment failed.
            assertEquals(tab.getClass().getSimpleName(), tabs, again.getAdapter().getCount());
        }
    }
}
