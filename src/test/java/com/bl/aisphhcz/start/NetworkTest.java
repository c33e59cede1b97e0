/*
 * Checks the app's network layer against BackendServer: visitor login at start-up, example lists,
 * task create/list/rename/delete through numbered commands, streamed text and server codes that
 * open the VIP or login prompts. Each test calls StandIn.start(), then startAsNewUser, which
 * agrees on the splash dialog, waits for the visitor login and builds the main screen from the
 * intent the splash screen started. Every controller started that way goes into the static STARTED
 * list, and closeScreens tears them down after each test, both here and from StartJobsTest. tweet
 * and chunk turn callback-based requests into plain strings so assertions can compare them
 * directly.
 */
package com.bl.aisphhcz.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.SplashActivity;
import com.bl.aisphhcz.aiui.activity.mine.LoginActivity;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.ChatRequest;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.StreamRequest;
import com.bl.aisphhcz.network.bean.HomeExampleResult;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnChatListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.sse.EventSource;
import standin.BackendServer;

/** The network layer on the backend stand-in: visitor login, a list, a task round trip, text streams, server codes. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * Static so StartJobsTest, which builds a new NetworkTest only to call closeScreens, reaches
     * the same list of screens.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** Ends the screens a test started: they stay subscribed to the app-wide RxBus otherwise. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : STARTED) {
            try {
                // Each screen is taken through pause, stop and destroy in that order; a screen
                // that already finished itself throws, and the loop moves on to the next one.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        // Cleared so the next test does not try to close the same controllers again.
        STARTED.clear();
    }

    /** A new user's start (stand-in already started): agrees on the splash screen, gets the main screen it opens, logged in as a visitor. */
    static MainActivity startAsNewUser() {
        // Same start with nothing to run between the splash screen and the main screen.
        return startAsNewUser(() -> { });
    }

    /**
     * beforeMain runs after the splash screen has logged in and queued the main screen, but before
     * the main screen is built, so tests can change stored state the main screen reads when it is
     * created.
     */
    static MainActivity startAsNewUser(Runnable beforeMain) {
        // Clears the stored user so the splash screen performs a fresh visitor login.
        UserBizInfo.instance().reset();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement).performClick();
        // Advances the looper 1.6 s so the splash screen's delayed steps run before polling
        // begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // Both must hold: a screen has been started and the visitor's user info is valid, so the
        // main screen never opens before the login has finished.
        StandIn.idleUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null && UserBizInfo.instance().isValid());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        beforeMain.run();
        // Built from the splash screen's intent so any extras it set reach the main screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        STARTED.add(splash);
        STARTED.add(main);
        // Runs the work the main screen posted during setup before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }

    /** Every text shown in a view tree, joined. */
    static String texts(View v) {
        // A TextView, including subclasses such as Button, contributes its text and a "|"
        // separator and is not searched further.
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        // Groups are walked depth first in child order; views that are neither text nor groups add
        // nothing. For a layout holding TextViews "a" and "b" the result is "a|b|".
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The text of one stream event. */
    static String chunk(String event) {
        try {
            // Each event is a JSON object whose "data" field holds the text chunk.
            return new org.json.JSONObject(event).getString("data");
        } catch (org.json.JSONException e) {
            // A malformed event fails the test with the raw event as its message instead of a
            // checked exception.
            throw new AssertionError(event, e);
        }
    }

    /** Sends one tweet request the way the screens do and waits for its answer. */
    static String tweet(MainActivity main, String cmd, Map<String, Object> param) {
        // Set from the callback and polled by idleUntil, so the answer is read only after a
        // callback has run.
        AtomicReference<String> answer = new AtomicReference<>();
        NetRequestUtil.tweetRequest(main, cmd, param, new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {
                answer.set(data);
            }

            @Override
            public void onFailed(String err) {
                // The "failed:" prefix lets one string carry both outcomes; a failure with an
                // empty error comes back as exactly "failed:".
                answer.set("failed:" + err);
            }
        });
        StandIn.idleUntil(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void visitorLoginAtStartKeepsTheUser() throws Exception {
        StandIn.start();
        startAsNewUser();
        // The backend holds one user, the visitor registered by startAsNewUser, and the app must
        // keep that user's id.
        JsonObject user = BackendServer.state().usersByDevice.values().iterator().next();
        assertEquals(user.get("userid").getAsString(), UserBizInfo.instance().userid);
        assertTrue("a visitor", UserBizInfo.instance().isGuest());
        // Clearing the static mSelf forces instance() to build a new object, which must read the
        // same id back from what was saved.
        java.lang.reflect.Field self = UserBizInfo.class.getDeclaredField("mSelf");
        self.setAccessible(true);
        self.set(null, null);
        assertEquals("read back from its file", user.get("userid").getAsString(), UserBizInfo.instance().userid);
    }

    @Test
    public void homeTabListsTheExamplesFromTheBackend() {
        StandIn.start();
        MainActivity main = startAsNewUser();
        // Opening the Home tab makes it load the example list from the backend.
        main.findViewById(R.id.m_home_ll).performClick();
        ViewPager examples = main.findViewById(R.id.example_vp);
        StandIn.idleUntil(() -> examples.getAdapter() != null);
        assertNotNull("the example list arrived", examples.getAdapter());
        assertTrue(examples.getAdapter().getCount() > 0);
        // the first page's list, in its refresh layout, shows the examples and no "content view is empty" text
        androidx.recyclerview.widget.RecyclerView list = examples.findViewById(R.id.recycler_view);
        StandIn.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The list's parent is its refresh layout, whose texts include any empty-state message.
        String shown = texts((View) list.getParent());
        assertTrue(shown, list.getAdapter().getItemCount() > 0 && !shown.contains("content view"));
    }

    @Test
    public void examplesOfATypeArriveAfterAnotherExampleListWasFetched() {
        StandIn.start();
        startAsNewUser();
        AtomicReference<List<HomeExampleResult>> other = new AtomicReference<>();
        AtomicReference<List<HomeExampleResult>> ofType = new AtomicReference<>();
        // Type "8" is fetched first through getVideoExampleList so a list left over from it could
        // be handed to the type "2" request.
        DataManager.getInstance().getVideoExampleList("8", new OnDataListener<List<HomeExampleResult>>() {
            @Override
            public void onSuccess(List<HomeExampleResult> data) {
                other.set(data);
            }
        });
        StandIn.idleUntil(() -> other.get() != null);
        // the home example page of type 2 asks for its own examples, whatever list was fetched before
        DataManager.getInstance().getVideoExampleList2("2", new OnDataListener<List<HomeExampleResult>>() {
            @Override
            public void onSuccess(List<HomeExampleResult> data) {
                ofType.set(data);
            }
        });
        StandIn.idleUntil(() -> ofType.get() != null);
        assertNotNull("the type's examples arrived", ofType.get());
        // The first item's category name must belong to the type "2" list, which fails if the
        // earlier type "8" list were returned.
        assertEquals("示例2", ofType.get().get(0).getCat_name());
    }

    @Test
    public void taskIsCreatedListedRenamedAndDeleted() {
        StandIn.start();
        MainActivity main = startAsNewUser();
        // One point lets command 13010 create a task; with none the server answers with the VIP
        // prompt instead.
        BackendServer.setPoints(1);
        AtomicReference<String> created = new AtomicReference<>();
        Map<String, Object> make = new HashMap<>();
        make.put("fcode", "10001");
        make.put("taskName", "我的作品");
        NetRequestUtil.tweetRequest_V9(main, "13010", make, new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {
                created.set(data);
            }
        });
        // Waits for the create callback; the backend then holds exactly one task, whose id is used
        // to rename and delete it.
        StandIn.idleUntil(() -> created.get() != null);
        assertEquals(1, BackendServer.state().tasks.size());
        String id = BackendServer.state().tasks.get(0).get("id").getAsString();

        // Command 1031 lists tasks; page 1 with 20 per page covers the single task.
        Map<String, Object> page = new HashMap<>();
        page.put("currentPage", 1);
        page.put("pageSize", 20);
        assertTrue(tweet(main, "1031", page).contains("我的作品"));
        Map<String, Object> rename = new HashMap<>();
        rename.put("id", id);
        rename.put("taskName", "新名字");
        // Command 1037 renames the task with the given id; its answer is not checked, only the
        // next listing.
        tweet(main, "1037", rename);
        page.put("currentPage", 1);
        assertTrue(tweet(main, "1031", new HashMap<>(page)).contains("新名字"));
        // The rename map still holds the task id, which is what command 1038 uses to delete.
        tweet(main, "1038", rename);
        assertTrue(BackendServer.state().tasks.isEmpty());
    }

    @Test
    public void textStreamsArriveFromTheSentPrompt() {
        StandIn.start();
        MainActivity main = startAsNewUser();
        // Collects the chunks of requestBdStream; onClose flips closed, which ends the wait.
        StringBuilder v9 = new StringBuilder();
        AtomicReference<Boolean> closed = new AtomicReference<>(false);
        ParamsInfos info = new ParamsInfos();
        info.content = "小猫在窗台上晒太阳";
        StreamRequest.getInstance().requestBdStream(main, info, new OnChatListener() {
            @Override
            public void onSuccess(EventSource eventSource, String question, String id, String result) {
                v9.append(chunk(result));
            }

            @Override
            public void onClose() {
                closed.set(true);
            }
        });
        StandIn.idleUntil(closed::get);
        // The joined chunks must equal the prompt that was sent.
        assertEquals(info.content, v9.toString());

        // ChatRequest sends its body DES-encrypted with the command id.
        StringBuilder chat = new StringBuilder();
        // The same flag is reused for the second stream, so it is set back to false before that
        // request starts.
        closed.set(false);
        ChatRequest.getInstance().requestChat("讲个故事", new OnChatListener() {
            @Override
            public void onSuccess(EventSource eventSource, String question, String id, String result) {
                chat.append(chunk(result));
            }

            @Override
            public void onClose() {
                closed.set(true);
            }
        });
        StandIn.idleUntil(closed::get);
        // The chat reply must contain the question sent.
        assertTrue(chat.toString(), chat.toString().contains("讲个故事"));
    }

    @Test
    public void serverCodesOpenTheVipAndLoginDialogs() {
        StandIn.start();
        MainActivity main = startAsNewUser();
        AtomicReference<String> failed = new AtomicReference<>();
        // No points were given, so creating a task must open the VIP dialog instead of making a
        // task.
        NetRequestUtil.tweetRequest_V9(main, "13010", new HashMap<>(), new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {
                failed.set("made: " + data);
            }
        });
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog vip = ShadowDialog.getLatestDialog();
        // The dialog is recognised by its text, collected from its whole window.
        assertTrue("no points: the VIP dialog", texts(vip.getWindow().getDecorView()).contains("开通会员"));
        assertTrue("no task was made", BackendServer.state().tasks.isEmpty());

        // a user the server doesn't know (200300): the login notice
        BackendServer.reset();
        BackendServer.setPoints(5);
        // Cleared so the assertion at the end covers only the requests that follow.
        failed.set(null);
        NetRequestUtil.tweetRequest_V9(main, "13010", new HashMap<>(), new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {
                failed.set("made: " + data);
            }
        });
        // Polls until the not-logged-in toast appears.
        StandIn.idleUntil(() -> "您尚未登录，请先登录!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您尚未登录，请先登录!", ShadowToast.getTextOfLatestToast());
        // logged out: the request is not sent, the login screen opens
        UserBizInfo.instance().reset();
        NetRequestUtil.tweetRequest_V9(main, "13010", new HashMap<>(), new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {
                failed.set("made: " + data);
            }
        });
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(BackendServer.state().tasks.isEmpty());
        // None of the three requests reached onSuccess, so failed is still null.
        assertEquals(null, failed.get());
    }
}
