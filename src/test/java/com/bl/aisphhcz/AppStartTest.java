/*
 * Robolectric tests of the first launch. SplashActivity shows the privacy dialog, and agreeing
 * records consent, logs the device in as a visitor on the local test backend and starts
 * MainActivity. Each of MainActivity's five tab buttons then moves the ViewPager to its page,
 * while refusing the agreement shows a second dialog instead. startAndAgree drives the shared
 * opening steps and returns the intent the splash started, which the first test launches. Every
 * test first calls StandIn.start so that the app's network settings point at that backend.
 */
package com.bl.aisphhcz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.aiui.aicomic.fragment.AiComicFragment;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.SplashActivity;
import com.bl.aisphhcz.aiui.dialog.PrivacyDialog;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The app's start as a new user meets it, from the launcher activity: the privacy agreement, the
 * visitor login on the backend stand-in, and the main screen with its five tabs. Also the start
 * command of the README (mvn test -Dtest=AppStartTest), which prints what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Tagged console output, so what the screens show can be found in the test log.
     */
    static void print(String line) {
        System.out.println("[app] " + line);
    }

    /** Opens SplashActivity as the launcher does, agrees, and returns the intent it starts. */
    static Intent startAndAgree() {
        StandIn.start();
        UserBizInfo.instance().reset(); // a new user: no account kept from an earlier test
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The activity opens the dialog itself during setup, so it is read back through
        // Robolectric's ShadowDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a new user is shown the privacy agreement", dialog instanceof PrivacyDialog && dialog.isShowing());
        print("Splash shows: " + ((TextView) dialog.findViewById(R.id.m_title_tv)).getText());
        dialog.findViewById(R.id.agreement).performClick();
        // Advances the main looper's clock by 1.6 seconds so that tasks posted with delays up to
        // that length run. Network replies still need idleUntil.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // peek leaves the intent queued, so getNextStartedActivity below can still take it.
        StandIn.idleUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull("agreeing opens the main screen", next);
        return next;
    }

    @Test
    public void agreeingOpensMainOnTheComicTabAndEveryTabShows() {
        Intent next = startAndAgree();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The extra named key selects the start tab, and 2 matches the third id in the tab list
        // below.
        assertEquals(2, next.getIntExtra("key", -1));
        assertTrue("the agreement is kept", (Boolean) SPUtils.get("agree_permission", false));
        // The visitor login answers on another thread, so the test waits until the backend holds a
        // user before asserting it.
        StandIn.idleUntil(() -> !standin.BackendServer.state().usersByDevice.isEmpty());
        assertFalse("the visitor logged in on the backend", standin.BackendServer.state().usersByDevice.isEmpty());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the fragment transactions and posts that setup queued.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals("the start tab is the AI comic tab", 2, pager.getCurrentItem());
        int[] tabs = {R.id.m_home_ll, R.id.tools_ll, R.id.ai_comic_ll, R.id.ai_painting_ll, R.id.m_mine_ll};
        // Clicking tab i must move the pager to page i, so the order of the ids must follow the
        // pager's page order.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            Fragment shown = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
            assertNotNull("tab " + i + " shows its page", shown.getView());
            print("tab " + i + ": " + shown.getClass().getSimpleName());
        }
        // The comic tab's fragment must be among the fragments the activity's fragment manager
        // holds.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AiComicFragment));
    }

    @Test
    public void refusingTheAgreementOffersTheStatementDialog() {
        StandIn.start();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The privacy dialog is expected straight after setup, as in startAndAgree.
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.disagreement).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A default of true makes this assert fail unless false was actually stored.
        assertFalse((Boolean) SPUtils.get("agree_permission", true));
        Dialog statement = ShadowDialog.getLatestDialog();
        // The second dialog must be a new one, not the privacy dialog, and must be showing.
        assertTrue("a second chance is offered", statement != privacy && statement.isShowing());
        View agree = statement.findViewById(R.id.agreement);
        assertNotNull(agree);
        print("Refusal shows: " + ((TextView) statement.findViewById(R.id.content)).getText());
    }
}
