/*
 * Drives the app's screens under Robolectric with native graphics at 360 by 740 dp, sending real
 * touch events into each window instead of calling performClick. The one test walks from the
 * splash's privacy dialog into the main screen, across its five tabs, and into one screen reached
 * from each tab. open starts whatever activity a touch launched and checks it with usable. usable
 * runs collect over the view tree; collect uses scrolls to excuse views inside scrolling
 * containers, and reached and hit to replay how a ViewGroup hands a touch to its children at five
 * points. touch clears Utils.lastClickTime before each tap and idles the main looper after it, so
 * each step sees the previous one's results.
 */
package com.bl.aisphhcz.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.SplashActivity;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The screens as a phone of 360 by 740 dp shows them, drawn for real, walked by touch from the launcher: the privacy
 * agreement, the main screen's five tabs, and the screens their entries open. On each, every control that the code
 * listens to must have a size, lie on the screen (or in a list or scroll that brings it there) and take a touch at
 * its centre or halfway from there to a corner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    /**
     * Order matters: the privacy dialog is agreed to before the splash starts the main screen, and
     * each tab is touched again before its entry is opened, so that page is the one the pager
     * shows and its controls are on screen.
     */
    @Test
    public void eachWayInFromTheStartIsReachedByTouch() {
        StandIn.start();
        // Resets user info so the later wait on isValid depends on this run's start, not on state
        // left by an earlier test.
        UserBizInfo.instance().reset();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Kept so the consent dialog can later be told apart from it.
        Dialog privacy = ShadowDialog.getLatestDialog();
        View agree = privacy.findViewById(R.id.agreement);
        usable("the privacy agreement", privacy.getWindow().getDecorView());
        touch(privacy.getWindow().getDecorView(), agree);
        // Advances the main looper's clock by 1.6 s so delayed messages up to then run, then polls
        // until the splash has asked to start another activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        StandIn.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // Unlike the peek above, this takes the intent off the queue.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("a touch on agree opens the main screen", next);

        // Robolectric does not act on the intent, so the main screen is built from it here,
        // receiving whatever extras it carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StandIn.idleUntil(() -> UserBizInfo.instance().isValid());
        View window = main.getWindow().getDecorView();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Order of the ids must match the pager's pages: the touch on element i is expected to
        // make page i current.
        int[] tabs = {R.id.m_home_ll, R.id.tools_ll, R.id.ai_comic_ll, R.id.ai_painting_ll, R.id.m_mine_ll};
        for (int i = 0; i < tabs.length; i++) {
            touch(window, main.findViewById(tabs[i]));
            assertEquals("a touch on tab " + i + " shows its page", i, pager.getCurrentItem());
            usable("tab " + i, window);
        }
        // a way in from each tab: home's story entry, the first tool, comic creation, drawing, and the sign-in
        touch(window, main.findViewById(R.id.m_home_ll));
        open(main, main.findViewById(R.id.iv_create_story));
        touch(window, main.findViewById(R.id.tools_ll));
        // The first view with click listeners inside the tools list, found depth-first, is taken
        // as the first tool.
        open(main, firstControl(main.findViewById(R.id.recycler_view_content)));
        touch(window, main.findViewById(R.id.ai_comic_ll));
        open(main, main.findViewById(R.id.iv_create_banner));
        touch(window, main.findViewById(R.id.ai_painting_ll));
        open(main, main.findViewById(R.id.rl_draw));
        touch(window, main.findViewById(R.id.m_mine_ll));
        // Kept so the sign-in screen's own window can be touched next.
        Activity signIn = open(main, main.findViewById(R.id.m_userinfo_ll));
        touch(signIn.getWindow().getDecorView(), signIn.findViewById(R.id.m_one_login_tv));
        Dialog consent = ShadowDialog.getLatestDialog();
        // getLatestDialog would still return the privacy dialog if nothing new were shown, hence
        // the identity check.
        assertTrue("a touch on the one-key sign-in asks for consent", consent != privacy && consent.isShowing());
        usable("the consent dialog", consent.getWindow().getDecorView());
        // Dismissed so the phone sign-in is checked without the consent dialog still showing.
        consent.dismiss();
        touch(signIn.getWindow().getDecorView(), signIn.findViewById(R.id.mobile));
        usable("the sign-in by phone", signIn.getWindow().getDecorView());
    }

    /** Touches the control and returns the screen it opens, checked as usable. */
    private static Activity open(Activity from, View control) {
        touch(from.getWindow().getDecorView(), control);
        // Null when the touch started nothing; the assertion names the control through its
        // toString.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a touch on " + control + " opens a screen", intent);
        Activity screen = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        usable(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
        return screen;
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // asSubclass fails with ClassCastException when the class is not an Activity; a
            // missing class is turned into an AssertionError so the test fails rather than errors.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Pre-order search: the view itself if it has click listeners, otherwise the first match among
     * its children in index order; null when the subtree has none.
     */
    private static View firstControl(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = firstControl(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Fails with every control of the window that is 0 px, off the screen or covered where a touch lands. */
    private static void usable(String screen, View window) {
        // Pending layout and posted work finish before sizes and positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The window's own rectangle in window coordinates, the same space getLocationInWindow
        // reports.
        Rect bounds = new Rect(0, 0, window.getWidth(), window.getHeight());
        List<String> faults = new ArrayList<>();
        collect(window, window, bounds, faults);
        assertTrue(screen + ": " + faults, faults.isEmpty());
    }

    private static void collect(View window, View v, Rect bounds, List<String> faults) {
        // Invisible or gone views are skipped with all their descendants.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        ViewParent parent = v.getParent();
        // A pager lays pages side by side and scrolls between them. With width 1080 and scrollX
        // 1080 showing page 1, page 0 spans 0 to 1080; its right edge 1080 is at most 1080, so it
        // is skipped.
        if (parent instanceof ViewPager && (v.getRight() <= ((View) parent).getScrollX()
                || v.getLeft() >= ((View) parent).getScrollX() + ((View) parent).getWidth())) {
            return; // a page the pager keeps beside the one shown
        }
        // The root is never checked itself, even when it listens for clicks.
        if (v.hasOnClickListeners() && v != window) {
            String name = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // Checks run in order and record at most one fault per view: size first, then the
            // scroll excuse, then the centre on screen, then coverage.
            if (v.getWidth() <= 0 || v.getHeight() <= 0) {
                faults.add(name + " is 0 px");
            } else if (scrolls(v)) {
                // a list or scroll brings it onto the screen
            } else if (!bounds.contains(at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2)) {
                faults.add(name + " is off the screen");
            } else if (!reached(window, v, at)) {
                faults.add(name + " is covered");
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(window, ((ViewGroup) v).getChildAt(i), bounds, faults);
            }
        }
    }

    /** A touch at the centre of the view, or at one of four points halfway to its corners, reaches it. */
    private static boolean reached(View window, View v, int[] at) {
        // Fractions of width and height. A 200 by 100 view at (0,0) is probed at (100,50),
        // (50,25), (150,25), (50,75) and (150,75).
        float[][] points = {{.5f, .5f}, {.25f, .25f}, {.75f, .25f}, {.25f, .75f}, {.75f, .75f}};
        for (float[] p : points) {
            // The hit must be v itself, so a clickable child of v under a point also makes that
            // point fail.
            if (hit(window, at[0] + v.getWidth() * p[0], at[1] + v.getHeight() * p[1]) == v) {
                return true;
            }
        }
        return false;
    }

    /** A view in a list or scroll is brought onto the screen by scrolling. */
    private static boolean scrolls(View v) {
        // Every ancestor up to the root is checked, not just the direct parent.
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView) {
                return true;
            }
        }
        return false;
    }

    /** The view that takes a touch at (x, y), as a ViewGroup hands it on: the last child drawn first. */
    private static View hit(View v, float x, float y) {
        // Coordinates are local to v; the right and bottom edges are excluded.
        if (v.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                // Converts to the child's coordinates: x 300 in a group scrolled 0, with a child
                // at left 200 and translationX 20, becomes 80.
                View h = hit(c, x + g.getScrollX() - c.getLeft() - c.getTranslationX(), y + g.getScrollY() - c.getTop() - c.getTranslationY());
                if (h != null) {
                    return h;
                }
            }
        }
        // With no clickable child under the point, a view takes the touch only if it is clickable
        // or long-clickable; null lets the parent try the children drawn beneath, then itself.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** A finger down and up at the centre of the view, sent to its window. */
    private static void touch(View window, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        Utils.lastClickTime = 0; // the app's guard against double taps: each touch here is a new one
        // Both events share the down time so they form one gesture; the up is stamped 50 ms later
        // without moving the clock.
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click on ACTION_UP, so idling runs the listener before the caller
        // checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
