/*
 * Tests the float-window prompter: picking a saved script, opening the overlay window through
 * FloatingWindowService, and counting the time it stays open against a limiter's daily free time.
 * It also tests the refusals for used-up time and for a denied overlay permission. emptyLibrary
 * clears the saved dialogs and allows overlays before each test. The helper used writes the two
 * PrefsStore values the tests preset usage with, and CameraRecordingTest reuses it; open saves
 * SCRIPT through ScriptLibraryTest and launches the screen on the returned id. The activity only
 * requests the service, so the test builds the service itself and finds its window among the
 * WindowManager's views.
 */
package com.bl.aisphhcz.prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.SplashActivity;
import com.bl.aisphhcz.aiui.activity.mine.VipCenterActivity2;
import com.cyranor.camera.activity.FloatingWindowActivity;
import com.cyranor.camera.utils.FloatingWindowService;
import com.cyranor.camera.utils.PrefsStore;
import com.cyranor.camera.utils.UsageLimiter;
import com.cyranor.camera.widget.FloatWindowView;
import com.cyranor.cameralibrary.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import app.dialog.DialogDatabaseHelper;

/** M3: the float-window prompter over other apps, with the non-VIP daily free time. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDexFile.class)
public class FloatWindowPrompterTest {

    @Before
    public void emptyLibrary() {
        com.bl.aisphhcz.StandIn.start(); // the device the app runs on
        // Clearing the saved dialogs first means the library list holds only the script each test
        // saves.
        DialogDatabaseHelper.Companion.getInstance().clearDialogs();
        com.kongzue.dialogx.DialogX.init(RuntimeEnvironment.getApplication());
        // Overlays are allowed by default; refusingTheOverlayPermissionKeepsTheWindowClosed turns
        // them off again for itself.
        ShadowSettings.setCanDrawOverlays(true);
        ShadowDexFile.newProcess();
    }

    static FloatingWindowActivity open() {
        // save(-1, ...) returns the editing activity, whose result intent carries the new script's
        // id; -1 is the fallback if the extra is missing.
        long id = shadowOf(ScriptLibraryTest.save(-1, TelePrompterTest.SCRIPT)).getResultIntent().getLongExtra("id", -1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FloatingWindowActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(FloatingWindowActivity.class, intent).setup().get();
    }

    /** The free time of a limiter's user used on a day. */
    static void used(String limiter, long ms, LocalDate day) {
        // A fresh PrefsStore is opened for each key. LocalDate.toString writes the day as
        // yyyy-MM-dd, and the tests rely on yesterday's date making the stored milliseconds not
        // count for today.
        PrefsStore.open(limiter).putLong2("used_time_today", ms);
        PrefsStore.open(limiter).putString2("last_visit_date", day.toString());
    }

    /** A script picked from the library floats in a window; closing it counts the time used against today's free time. */
    @Test
    public void floatWindowShowsTheScriptAndCountsFreeTime() {
        used("floatWindow", 120_000L, LocalDate.now().minusDays(1)); // yesterday's, not today's
        ScriptLibraryTest.save(-1, TelePrompterTest.SCRIPT);
        // Launched without an id, so the script has to be picked from the dialog list.
        FloatingWindowActivity screen = Robolectric.buildActivity(FloatingWindowActivity.class).setup().get();
        screen.findViewById(R.id.btnAddDialogs).performClick();
        View list = screen.getWindow().getDecorView();
        // Polls at most 50 times for the first date row, idling 100 ms of looper time and sleeping
        // 20 ms of real time each round, so work on other threads can finish too.
        for (int i = 0; i < 50 && list.findViewById(R.id.tvDate) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            TelePrompterTest.sleep(20);
        }
        ((View) list.findViewById(R.id.tvDate).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(TelePrompterTest.SCRIPT, ((TextView) screen.findViewById(R.id.tvContent)).getText().toString());
        // Yesterday's 120,000 ms does not count, so the full free time of 02:00 is shown.
        assertEquals("今日剩余免费时长 02:00", ((TextView) screen.findViewById(R.id.tvVipTip)).getText().toString());
        screen.findViewById(R.id.btnOpenWindow).performClick();
        assertEquals("停止悬浮窗", ((TextView) screen.findViewById(R.id.btnOpenWindow)).getText().toString());
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatingWindowService.class.getName(), started.getComponent().getClassName());

        // The service is built from the intent the activity started, and startCommand(0, 1) passes
        // flags 0 and start id 1.
        ServiceController<FloatingWindowService> service = Robolectric.buildService(FloatingWindowService.class, started).create().startCommand(0, 1);
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews();
        // The float window is the last view added to the WindowManager; its procedureView must
        // hold the script.
        FloatWindowView window = views.get(views.size() - 1).findViewById(R.id.procedureView);
        assertEquals(TelePrompterTest.SCRIPT, window.getContent());

        // The window stays open for 10 s of looper time, so the usage read back after closing must
        // be within 1 s of that: 9,000 to 11,000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        window.findViewById(R.id.image_destroy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        long used = new UsageLimiter("floatWindow").getUsedTimeToday();
        assertTrue("used " + used, used >= 9000 && used <= 11000);
        // Closing the window also makes the service stop itself.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());

        // the screen learns the window closed: its free time is refreshed and one tap opens the window again
        assertEquals("今日剩余免费时长 " + new UsageLimiter("floatWindow").getRemainingTimeText(), ((TextView) screen.findViewById(R.id.tvVipTip)).getText().toString());
        screen.findViewById(R.id.btnOpenWindow).performClick();
        assertEquals("停止悬浮窗", ((TextView) screen.findViewById(R.id.btnOpenWindow)).getText().toString());
        started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatingWindowService.class.getName(), started.getComponent().getClassName());
    }

    /** A non-VIP user whose free time is used up cannot open the window; the VIP centre is a tap away. */
    @Test
    public void noFreeTimeLeftRefusesTheWindow() {
        // With 119,000 ms used today, opening is refused, no service starts, and the VIP group
        // stays visible, with btActVip leading to VipCenterActivity2.
        used("floatWindow", 119_000L, LocalDate.now());
        FloatingWindowActivity screen = open();
        screen.findViewById(R.id.btnOpenWindow).performClick();
        assertEquals("今日免费时长已用完", ScriptLibraryTest.toast());
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.groupVip).getVisibility());
        screen.findViewById(R.id.btActVip).performClick();
        Intent vip = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipCenterActivity2.class.getName(), vip.getComponent().getClassName());
    }

    /** A VIP user (the backend says so at the app's start) has no daily limit. */
    @Test
    public void aVipUserHasNoDailyLimit() {
        // Started again so that setVip(true) and a reset UserBizInfo are in place before the
        // splash screen loads the user.
        com.bl.aisphhcz.StandIn.start();
        standin.BackendServer.setVip(true);
        com.bl.aisphhcz.manager.UserBizInfo.instance().reset();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The agreement dialog has to be accepted before the splash moves on; 1600 ms of looper
        // time is then idled.
        ShadowDialog.getLatestDialog().findViewById(com.bl.aisphhcz.R.id.agreement).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // The wait needs both the next activity and valid user info, in whichever order they
        // arrive.
        com.bl.aisphhcz.StandIn.idleUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null
                && com.bl.aisphhcz.manager.UserBizInfo.instance().isValid());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup().get();
        // The Mine tab is opened before the test waits for ChargeManager to report VIP.
        main.findViewById(com.bl.aisphhcz.R.id.m_mine_ll).performClick();
        com.bl.aisphhcz.StandIn.idleUntil(() -> com.bl.aisphhcz.manager.ChargeManager.getInstance().isVip());
        assertTrue(com.bl.aisphhcz.manager.ChargeManager.getInstance().isVip());

        // The same 119,000 ms that refuses a non-VIP user: here the VIP group is hidden and the
        // service starts anyway.
        used("floatWindow", 119_000L, LocalDate.now());
        FloatingWindowActivity screen = open();
        assertEquals(View.GONE, screen.findViewById(R.id.groupVip).getVisibility());
        screen.findViewById(R.id.btnOpenWindow).performClick();
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatingWindowService.class.getName(), started.getComponent().getClassName());
    }

    /** Without the overlay permission the user is asked to grant it; refusing leaves the window closed. */
    @Test
    public void refusingTheOverlayPermissionKeepsTheWindowClosed() {
        // Overlays are refused for this test only; emptyLibrary allows them again before the next
        // test.
        ShadowSettings.setCanDrawOverlays(false);
        FloatingWindowActivity screen = open();
        screen.findViewById(R.id.btnOpenWindow).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View window = screen.getWindow().getDecorView();
        // The permission dialog is shown in the screen's decor view; its negative button refuses.
        // The open button then keeps its closed-window label and no service is started.
        window.findViewById(com.kongzue.dialogx.R.id.btn_selectNegative).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("已禁止相关权限", ScriptLibraryTest.toast());
        assertEquals("开启悬浮窗", ((TextView) screen.findViewById(R.id.btnOpenWindow)).getText().toString());
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
