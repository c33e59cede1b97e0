package com.bl.aisphhcz.draw;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helper of the area: the app's start as a new user meets it, and small look-ups on the screens. */
final class DrawApp {

    private DrawApp() {
    }

    private static final java.util.List<ActivityController<?>> STARTED = new java.util.ArrayList<>();

    /** Ends the screens a test opened: they stay subscribed to the app-wide RxBus otherwise. */
    static void closeScreens() {
        for (ActivityController<?> c : STARTED) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        STARTED.clear();
    }

    /** The user leaves the screen: Android pauses, stops and destroys it. */
    static void leave(Activity activity) {
        for (ActivityController<?> c : STARTED) {
            if (c.get() == activity) {
                c.pause().stop().destroy();
            }
        }
    }

    /** Launcher, privacy agreement, visitor login on the stand-in; returns the main screen. */
    static MainActivity openMain() {
        return openMain(false);
    }

    /** The same, with the backend's VIP flag for the new user set first. */
    static MainActivity openMain(boolean vip) {
        StandIn.start();
        // a new user on a new device: no session left from an earlier test in this JVM
        com.bl.aisphhcz.manager.UserBizInfo.instance().reset();
        standin.BackendServer.setVip(vip);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement).performClick();
        // the visitor login's answer comes within the splash's 1.5 s on a phone; here that time passes at once,
        // and a main screen opened before it marks the user non-VIP and never asks again (PayInfoManage.update)
        StandIn.idleUntil(() -> com.bl.aisphhcz.manager.UserBizInfo.instance().isValid());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        StandIn.idleUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull(next);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        STARTED.add(controller);
        MainActivity main = controller.get();
        StandIn.idleUntil(() -> com.bl.aisphhcz.manager.UserBizInfo.instance().isValid()
                && (!vip || com.bl.aisphhcz.manager.ChargeManager.getInstance().isVip()));
        return main;
    }

    /** Starts the activity the given one asked for, as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        layoutUntil(from, () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen is opened (last toast: " + ShadowToast.getTextOfLatestToast() + ")", intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /**
     * Lets time pass on the main looper (animations, delayed posts) and lays the screen out as a phone
     * would, until the condition holds (network answers come from other threads).
     */
    static void layoutUntil(Activity activity, BooleanSupplier condition) {
        View root = activity.getWindow().getDecorView();
        long end = System.currentTimeMillis() + 10_000;
        do {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (!condition.getAsBoolean() && System.currentTimeMillis() < end);
    }

    /** Waits until the list shows items and returns the first one. */
    static View firstItem(Activity activity, RecyclerView list) {
        layoutUntil(activity, () -> list.getChildCount() > 0);
        return ((ViewGroup) list).getChildAt(0);
    }

    static boolean hasNext(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).peekNextStartedActivity() != null;
    }

    /** Whether a dialog on screen says the given text. */
    static boolean dialogSays(String text) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && says(d.getWindow().getDecorView(), text));
    }

    private static boolean says(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (says(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
