/*
 * Shared Robolectric steps for the writing tests. main() calls StandIn.start(), runs the caller's
 * account setup, builds the splash screen and accepts its agreement dialog. It then waits until
 * the splash has asked for the next screen and a login is valid, and builds MainActivity from that
 * intent. until() is the one waiting step: it moves the main looper's clock forward so delayed
 * work runs. find() walks the view tree for a shown TextView with exactly the given text, and
 * tap() and tool() click through it. next() takes the started intent and zeroes
 * Utils.lastClickTime.
 */
package com.bl.aisphhcz.write;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.SplashActivity;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.utils.Utils;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test steps shared by the writing tests: the app's start, taps on shown text, waiting for streams. */
final class Flow {

    private Flow() {
    }

    /** From the launcher: agree, visitor login on the stand-in, the main screen. */
    static MainActivity main() {
        // An empty runnable, so nothing runs between StandIn.start() and the splash screen being
        // built.
        return main(() -> { });
    }

    /** As main(), with the stand-in's account state (VIP, points) set before the app logs in. */
    static MainActivity main(Runnable account) {
        // The order matters: the account runnable follows StandIn.start() and comes before
        // SplashActivity is built, so its settings are already in place when the splash runs.
        StandIn.start();
        account.run();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The agreement dialog must be the latest dialog right after setup(); if another dialog
        // came later, this click would go to the wrong view.
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement).performClick();
        // the app has its login, as the main screen expects (a user kept from an earlier test in this process stays logged in)
        until(() -> shadowOf(splash.get()).peekNextStartedActivity() != null && UserBizInfo.instance().isValid());
        // The wait only peeks, so the splash's intent is still queued here for next() to take.
        return Robolectric.buildActivity(MainActivity.class, next(splash.get())).setup().get();
    }

    /** Runs the main looper (its clock too: typing text is posted per character) until the condition holds. */
    static void until(BooleanSupplier condition) {
        // Sixty seconds of wall-clock time; on timeout the loop just stops and until() never
        // throws, so the caller's own assertion reports the failure.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor moves the looper's virtual clock 200 ms and runs everything due by then, so
            // delayed posts progress without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                // A short real sleep gives work on other threads time to finish and post back to
                // the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and returns without the final idle.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // A last idle runs whatever was posted along with the change the condition saw, so callers
        // read a settled UI.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the main screen's Tools tab: swipes to the writing tools and taps the tile (an image) of the tool; returns the screen it opens. */
    static Intent tool(MainActivity main, String name) {
        main.findViewById(R.id.tools_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recycler_view_content);
        // A RecyclerView creates views only for rows on screen, so it scrolls up to 30 times by
        // 200 px (6000 px) until the header row is found.
        for (int i = 0; i < 30 && find(list, "剧本创作工具") == null; i++) {
            list.scrollBy(0, 200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the header never appeared, find() returns null and this line throws a
        // NullPointerException.
        ViewGroup row = (ViewGroup) find(list, "剧本创作工具").getParent();
        RecyclerView tiles = row.findViewById(R.id.recycler_view);
        // Tile i is matched to menu entry i by position, so the tiles' order must follow
        // DataManager's list and every tile must be a laid-out child; each entry with the title is
        // clicked.
        List<TextBean> menu = DataManager.getInstance().getTextToolMenuList();
        for (int i = 0; i < menu.size(); i++) {
            if (name.equals(menu.get(i).title)) {
                tiles.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return next(main);
    }

    /** Clicks the view (or its clickable parent) that shows the text. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("shown: " + text, view);
        // Climbs to the nearest clickable ancestor, because text inside a row is often not
        // clickable itself; at the root it clicks whatever view it reached.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in child order: returns the first TextView whose text equals text exactly
     * (contentEquals also matches styled text) and that isShown(), or null when there is none.
     */
    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen the activity just asked Android to start; the double-tap guard of the result screen is cleared. */
    static Intent next(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen is started", intent);
        Utils.lastClickTime = 0;
        return intent;
    }
}
