/*
 * Drives the creation screens under Robolectric to check that a story-video job is refused before
 * any task reaches BackendServer when a precondition fails: no points, no login, empty text, a
 * spent daily extraction count or a missing picture. Each test starts the app with appStart from
 * StoryVideoTest. It opens screens with open, follows each started intent with next, then clicks
 * views and idles the main looper. Results are read from the latest toast or dialog, the next
 * started activity and BackendServer.state(), whose tasks list must stay empty whenever a job is
 * refused. The last test also follows the accepted path, where the picked picture is uploaded and
 * its server address goes into the task.
 */
package com.bl.aisphhcz.story;

import static com.bl.aisphhcz.story.StoryVideoTest.appStart;
import static com.bl.aisphhcz.story.StoryVideoTest.login;
import static com.bl.aisphhcz.story.StoryVideoTest.next;
import static com.bl.aisphhcz.story.StoryVideoTest.onlyTask;
import static com.bl.aisphhcz.story.StoryVideoTest.open;
import static com.bl.aisphhcz.story.StoryVideoTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.PaintingSettingActivity;
import com.bl.aisphhcz.aiui.activity.tools.CartoonTweetActivity;
import com.bl.aisphhcz.aiui.activity.tools.NovelFilmActivity;
import com.bl.aisphhcz.aiui.activity.tools.WorkActivity;
import com.bl.aisphhcz.aiui.adapter.rv.StoryboardRVAdapter;
import com.google.gson.JsonObject;
import androidx.recyclerview.widget.RecyclerView;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.bl.aisphhcz.aiui.activity.tools.MontageTweetActivity;
import com.bl.aisphhcz.aiui.activity.tools.StoryboardActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoSecondCreationActivity;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

/** The rules the story-video jobs rest on: points, login, input and the daily extraction cap. */
@RunWith(RobolectricTestRunner.class)
public class StoryGateTest {

    /**
     * Searches the view tree depth-first and returns true at the first TextView whose text
     * contains the given substring. Passing a dialog's decor view lets text in any nested layout
     * count. A leaf view that is not a TextView gives false.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void withoutPointsTheServerRefusesAndMembershipIsOffered() {
        // The app starts with 0 passed to appStart, and the last assertion checks that the server
        // still reports 0 points after the refusal.
        appStart(0);
        CartoonTweetActivity cartoon = open(CartoonTweetActivity.class, null);
        login(cartoon);
        ((TextView) cartoon.findViewById(R.id.input_et)).setText("小明走进森林。");
        // The generate tap only records a started StoryboardActivity intent; next returns that
        // intent and open launches it, because Robolectric does not start recorded activities by
        // itself.
        cartoon.findViewById(R.id.gv_apply).performClick();
        StoryboardActivity board = open(StoryboardActivity.class, next(cartoon, StoryboardActivity.class));
        // The refusal comes back asynchronously, so the test polls until the latest dialog holds
        // the membership text instead of checking right after the click.
        board.findViewById(R.id.tv_edit).performClick();
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开通会员立即解锁"));
        Dialog offer = ShadowDialog.getLatestDialog();
        // Both texts must appear in the same latest dialog: the membership offer and the
        // points-used-up message.
        assertTrue(offer.isShowing() && shows(offer.getWindow().getDecorView(), "体验积分已用完"));
        assertTrue("no task is made", BackendServer.state().tasks.isEmpty());
        assertEquals(0.0, BackendServer.getPoints(), 0.001);
    }

    @Test
    public void aNewUserWhoIsNotLoggedInIsSentToLogin() {
        // login is never called here, unlike the other tests, so the user is not logged in when
        // the apply button is tapped.
        appStart(5);
        MontageTweetActivity montage = open(MontageTweetActivity.class, null);
        ((TextView) montage.findViewById(R.id.input_et)).setText("这部剧讲的是一个少年的成长。");
        montage.findViewById(R.id.tv_apply).performClick();
        // Idling runs the queued click handling, so the login intent is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // endsWith is used so the check passes whatever package prefix the short class name
        // carries.
        String opened = shadowOf(montage).getNextStartedActivity().getComponent().getShortClassName();
        assertTrue(opened, opened.endsWith("LoginActivity"));
        assertTrue(BackendServer.state().tasks.isEmpty());
    }

    @Test
    public void emptyTextAndSpentDailyExtractionsAreRefusedOnTheScreen() {
        appStart(5);
        CartoonTweetActivity cartoon = open(CartoonTweetActivity.class, null);
        login(cartoon);
        // The input is left empty. The only response is a toast, and no activity is started.
        cartoon.findViewById(R.id.gv_apply).performClick();
        assertEquals("请输入文案", ShadowToast.getTextOfLatestToast());
        assertNull("nothing opens", shadowOf(cartoon).getNextStartedActivity());

        // The stored count is set equal to the gray-control cap itself. For example, if
        // getExtractCopyNum returned 3, the stored 3 leaves no extraction for today.
        SPUtils.put("RemoveCopyExtraction", GrayControlManager.instance().getExtractCopyNum()); // today's extractions all made
        VideoSecondCreationActivity creation = open(VideoSecondCreationActivity.class, null);
        // The link entry is chosen before the link is typed into the et field and applied.
        creation.findViewById(R.id.video_link_tv).performClick();
        ((TextView) creation.findViewById(R.id.et)).setText("https://v.example/share/789");
        creation.findViewById(R.id.gv_Apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已达到每日文案提取最大次数!", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.state().tasks.isEmpty());
    }

    @Test
    public void aNovelMadeFromOwnPicturesNeedsAPictureFirstAndSendsItUploaded() throws Exception {
        appStart(5);
        // The screen is launched with the extra key set to 0. With it, the storyboard requires a
        // picture on its rows, as the 请上传图片 toast further down shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelFilmActivity.class).putExtra("key", 0);
        NovelFilmActivity film = open(NovelFilmActivity.class, intent);
        login(film);
        film.findViewById(R.id.paint_settings_ll).performClick();
        // The upload option is picked on the painting settings screen before the story text is
        // entered.
        open(PaintingSettingActivity.class, next(film, PaintingSettingActivity.class)).findViewById(R.id.tv_upload).performClick();
        ((TextView) film.findViewById(R.id.et)).setText("雨夜，书生推开古寺的门。");
        film.findViewById(R.id.tv_edit).performClick();
        StoryboardActivity board = open(StoryboardActivity.class, next(film, StoryboardActivity.class));
        // The first submit happens before any row has a picture, so it must give a toast and
        // create no task.
        board.findViewById(R.id.tv_edit).performClick();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.state().tasks.isEmpty());

        // Tapping the first row's image opens PickerActivity. next returns that intent so the
        // picked file can be fed back as its result.
        row(board.findViewById(R.id.rv), 0).findViewById(R.id.image_iv).performClick();
        Intent picker = next(board, PickerActivity.class);
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "temple.png");
        // The file's byte at index 4 is 7. The final assertion looks for that byte in the server's
        // copy, which shows that this exact content was uploaded.
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 7});
        java.util.ArrayList<Media> picked = new java.util.ArrayList<>();
        picked.add(new Media(photo.getPath()));
        // This hands the board the picker's result as if the user had chosen the file. The request
        // code and the select_result list extra are what the board receives.
        shadowOf(board).receiveResult(picker, 19901026, new Intent().putParcelableArrayListExtra("select_result", picked));
        StoryboardRVAdapter rows = (StoryboardRVAdapter) ((RecyclerView) board.findViewById(R.id.rv)).getAdapter();
        // The upload is asynchronous. String.valueOf turns a null picUrl into "null", so the wait
        // keeps polling until a real http address is set.
        StandIn.idleUntil(() -> String.valueOf(rows.getItem(0).getPicUrl()).startsWith("http")); // uploaded
        board.findViewById(R.id.tv_edit).performClick();
        // The second submit is accepted, shown by WorkActivity being started.
        next(board, WorkActivity.class);
        // onlyTask returns the one task the accepted submit created, as a JsonObject.
        JsonObject task = onlyTask("13011");
        assertTrue(task.get("text").getAsString().contains("古寺"));
        String pic = task.getAsJsonObject("request").getAsJsonArray("contentList").get(0).getAsJsonObject().get("picUrl").getAsString();
        assertTrue(pic, pic.startsWith(BackendServer.url() + "/files/"));
        // The stored file key is everything after "/files/", which is 7 characters long; for
        // example "…/files/abc" gives "abc". Byte 4 of that stored file must be the 7 written
        // earlier.
        assertEquals("the picked picture", 7, BackendServer.state().files.get(pic.substring(pic.indexOf("/files/") + 7))[4]);
    }
}
