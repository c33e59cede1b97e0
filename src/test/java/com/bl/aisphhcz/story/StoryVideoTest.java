/*
 * Robolectric tests that drive each story-video screen from typed text, a picked library row or
 * picked media through to WorkActivity, then check the one task BackendServer recorded. Each test
 * follows the same order. appStart sets the points and brings up the main screen, then open builds
 * the job's screen. login makes a visitor account, and clicks follow. next consumes the activity
 * the screen started so it can be opened in turn, and onlyTask reads the task. The helpers share
 * BackendServer's state and Robolectric's per-activity record of started activities, and row and
 * tapRow reach list rows that need layout before they can be clicked.
 */
package com.bl.aisphhcz.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.main.GalleryFilmActivity;
import com.bl.aisphhcz.aiui.activity.main.GalleryFilmConfirmationActivity;
import com.bl.aisphhcz.aiui.activity.year.YearEndTopicActivity;
import com.bl.aisphhcz.aiui.activity.year.YearEndVideoGenerationActivity;
import com.bl.aisphhcz.aiui.activity.tools.CartoonTweetActivity;
import com.bl.aisphhcz.aiui.activity.tools.EmojiStoryBoardActivity;
import com.bl.aisphhcz.aiui.activity.tools.ExtractInnovationActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoInnovationActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoSecondCreationActivity;
import com.bl.aisphhcz.aiui.activity.tools.MontageTweetActivity;
import com.bl.aisphhcz.aiui.activity.tools.NovelFilmActivity;
import com.bl.aisphhcz.aiui.adapter.rv.EmojiStoryboardRVAdapter;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog;
import com.bl.aisphhcz.aiui.activity.SelectBgmActivity;
import com.bl.aisphhcz.aiui.activity.tools.StoryboardActivity;
import com.bl.aisphhcz.aiui.activity.tools.WorkActivity;
import com.bl.aisphhcz.export.OSSConfig;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.VisitorLoginManager;
import com.bl.aisphhcz.tts.AnchorManager;
import com.bl.aisphhcz.widget.StreamEditText;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

/** The story-video jobs, each from its screen to the task the backend stand-in keeps. */
@RunWith(RobolectricTestRunner.class)
public class StoryVideoTest {

    /** The app's start as the splash screen leaves it: the main screen, with the voices and upload keys it loads. */
    static void appStart(int points) {
        StandIn.start();
        UserBizInfo.instance().clearUserInfo(RuntimeEnvironment.getApplication()); // a new install: nobody logged in
        // The balance is set before any screen opens. The comic test starts at 5 and expects 4.0
        // once its single task exists.
        BackendServer.setPoints(points);
        // MainActivity is built with the "key" extra of 2 as it stands, so whatever it loads when
        // it starts runs before each test's own screen.
        open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key", 2));
        // Anchors are loaded here only when none are held yet, so a list already present is not
        // fetched again; the wait below covers both cases.
        if (AnchorManager.instance().getAnchors() == null) {
            AnchorManager.instance().loadAnchors();
        }
        // Returns only once both the voice list and the upload config are ready, so later uploads
        // and voice choices do not race them.
        StandIn.idleUntil(() -> AnchorManager.instance().getAnchors() != null && OSSConfig.getInstance().isInit());
    }

    /**
     * A null intent means the default intent for the class. setup() takes the activity through
     * create, start and resume, so its views exist and are clickable on return.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Logs the new user in as a visitor, as the splash screen does. */
    static void login(Activity activity) {
        // Visitor login finishes asynchronously. The wait matches on a device record whose userid
        // equals UserBizInfo.userid, not just on any record appearing.
        VisitorLoginManager.getInstance().visitorLogin(activity);
        StandIn.idleUntil(() -> BackendServer.state().usersByDevice.values().stream()
                .anyMatch(u -> u.get("userid").getAsString().equals(UserBizInfo.userid)));
        assertTrue("visitor logged in", UserBizInfo.instance().isValid());
    }

    /**
     * Waits for a started activity, then pops it: getNextStartedActivity removes it from the
     * queue, so each call consumes exactly one. The assert message carries the last toast, which
     * is usually why nothing opened. The intent is returned so the caller can open that screen.
     */
    static Intent next(Activity activity, Class<?> expected) {
        StandIn.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(expected.getSimpleName() + " opens; last toast: " + ShadowToast.getTextOfLatestToast(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Waits for the first task, then requires exactly one, so a double submission fails here. It
     * also checks the command code before returning the task for field checks.
     */
    static JsonObject onlyTask(String cmd) {
        StandIn.idleUntil(() -> !BackendServer.state().tasks.isEmpty());
        assertEquals("one task; last toast: " + ShadowToast.getTextOfLatestToast(), 1, BackendServer.state().tasks.size());
        JsonObject task = BackendServer.state().tasks.get(0);
        assertEquals(cmd, task.get("cmd").getAsString());
        return task;
    }

    @Test
    public void comicStoryTextBecomesStoryboardThenComicVideoTask() {
        appStart(5);
        CartoonTweetActivity cartoon = open(CartoonTweetActivity.class, null);
        login(cartoon);
        ((TextView) cartoon.findViewById(R.id.input_et)).setText("小明走进森林。他看见一只兔子。");
        // gv_apply sends the text for a storyboard; the intent it starts is handed to open so the
        // board runs with the same extras.
        cartoon.findViewById(R.id.gv_apply).performClick();
        StoryboardActivity board = open(StoryboardActivity.class, next(cartoon, StoryboardActivity.class));
        // On the board, tv_edit submits, which is what starts WorkActivity and records the task.
        board.findViewById(R.id.tv_edit).performClick();
        next(board, WorkActivity.class);
        JsonObject task = onlyTask("13011");
        assertTrue(task.get("text").getAsString().contains("兔子"));
        assertEquals("the comic path's code", "fvid0012", task.get("fcode").getAsString());
        assertEquals(4.0, BackendServer.getPoints(), 0.001);
    }

    @Test
    public void novelTextBecomesStoryboardThenNovelVideoTask() {
        appStart(5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelFilmActivity.class).putExtra("key", 0);
        NovelFilmActivity film = open(NovelFilmActivity.class, intent);
        login(film);
        ((TextView) film.findViewById(R.id.et)).setText("雨夜，书生推开古寺的门。佛像后面亮着灯。");
        film.findViewById(R.id.tv_edit).performClick();
        StoryboardActivity board = open(StoryboardActivity.class, next(film, StoryboardActivity.class));
        board.findViewById(R.id.tv_edit).performClick(); // AI-drawn pictures: nothing to upload
        next(board, WorkActivity.class);
        JsonObject task = onlyTask("13011");
        assertTrue(task.get("text").getAsString().contains("佛像"));
        // The novel path sends an empty fcode, while the comic path in the test above sends its
        // own code.
        assertEquals("no comic code", "", task.get("fcode").getAsString());
    }

    /** Row i of a list, laid out as the screen shows it. */
    static View row(RecyclerView list, int i) {
        // Waits until the adapter holds at least i+1 items. It then measures the list 1080 wide
        // exactly and up to 1920 high, and lays it out, because findViewHolderForAdapterPosition
        // returns null for a position that has no bound holder.
        StandIn.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps row i of a list, as a finger would, once the list shows it. */
    static void tapRow(RecyclerView list, int i) {
        row(list, i).performClick();
        // Runs the main-looper work the click posted, so the row's effect is visible before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A missing picture URL becomes "", so the wait condition can call isEmpty without a null
     * check.
     */
    static String rowPic(RecyclerView rows, int i) {
        String pic = ((EmojiStoryboardRVAdapter) rows.getAdapter()).getItem(i).getPicUrl();
        return pic == null ? "" : pic;
    }

    @Test
    public void memeTextGetsAGifPerFrameThenMemeVideoTask() {
        appStart(5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelFilmActivity.class).putExtra("key", 1);
        NovelFilmActivity film = open(NovelFilmActivity.class, intent);
        login(film);
        ((TextView) film.findViewById(R.id.et)).setText("今天上班迟到了。老板笑了。");
        film.findViewById(R.id.tv_edit).performClick();
        EmojiStoryBoardActivity board = open(EmojiStoryBoardActivity.class, next(film, EmojiStoryBoardActivity.class));
        RecyclerView rows = board.findViewById(R.id.rv);
        // The first tv_edit click asks for a GIF per frame. The wait on row 1 covers the second
        // frame, and row 0 is then checked for an http URL.
        board.findViewById(R.id.tv_edit).performClick();
        StandIn.idleUntil(() -> !rowPic(rows, 1).isEmpty());
        assertTrue("each frame got a GIF", rowPic(rows, 0).startsWith("http"));
        // The same button clicked again, now that each frame has a picture, submits the job.
        board.findViewById(R.id.tv_edit).performClick();
        next(board, WorkActivity.class);
        assertTrue(onlyTask("13018").get("text").getAsString().contains("老板"));
    }

    @Test
    public void narrationOverALibraryClipBecomesMixCutTask() {
        appStart(5);
        MontageTweetActivity montage = open(MontageTweetActivity.class, null);
        login(montage);
        ((TextView) montage.findViewById(R.id.input_et)).setText("这部剧讲的是一个少年的成长。");
        // Picks the first library clip; the task's fcode must then be that clip's code, fvid0201.
        tapRow(montage.findViewById(R.id.material_rv), 0);
        montage.findViewById(R.id.tv_apply).performClick();
        next(montage, WorkActivity.class);
        JsonObject task = onlyTask("13010");
        assertEquals("a library clip", "fvid0201", task.get("fcode").getAsString());
        assertTrue(task.get("text").getAsString().contains("少年"));
    }

    @Test
    public void photosAndTextBecomeGalleryVideoTask() throws Exception {
        appStart(5);
        GalleryFilmActivity gallery = open(GalleryFilmActivity.class, null);
        login(gallery);
        ((TextView) gallery.findViewById(R.id.et)).setText("春天的花园里开满了花。");
        tapRow(gallery.findViewById(R.id.material_tab_rv), 3); // 相册图片
        tapRow(gallery.findViewById(R.id.material_rv), 0);     // 选择图片
        Intent picker = next(gallery, PickerActivity.class);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "flower.png");
        // Four bytes are written, and that length is how the assertion at the end finds this photo
        // among the stored files.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<Media> picked = new ArrayList<>();
        picked.add(new Media(photo.getPath()));
        // The picker's answer is delivered by hand with the request code as it stands, and the
        // chosen files go under "select_result", the extra the screen reads.
        shadowOf(gallery).receiveResult(picker, 19901026, new Intent().putParcelableArrayListExtra("select_result", picked));
        gallery.findViewById(R.id.tv_apply).performClick();
        next(gallery, WorkActivity.class);
        JsonObject task = onlyTask("1035");
        assertEquals("album photos", "fvid0005", task.get("fcode").getAsString());
        // A stored file of length 4 can only be the photo written above.
        assertTrue("the photo was uploaded", BackendServer.state().files.values().stream().anyMatch(b -> b.length == 4));
    }

    @Test
    public void hitVideoLinkIsTranscribedThenRemadeAsTaskWithTheChosenMusic() throws Exception {
        appStart(5);
        VideoInnovationActivity innovation = open(VideoInnovationActivity.class, null);
        login(innovation);
        ((TextView) innovation.findViewById(R.id.m_link_et)).setText("https://v.example/share/123");
        innovation.findViewById(R.id.extract_txt_btn).performClick();
        ExtractInnovationActivity remake = open(ExtractInnovationActivity.class, next(innovation, ExtractInnovationActivity.class));
        // The text shown for the remake contains the link's host, so the transcription came back
        // from the typed link.
        assertTrue("the spoken words are shown", ((TextView) remake.findViewById(R.id.input_text_et)).getText().toString().contains("v.example"));
        remake.findViewById(R.id.select_bgm_btn).performClick();
        // The track name that useFirstTrack returns is compared with the task's bgMusic at the
        // end.
        String track = StoryStepsTest.useFirstTrack(open(SelectBgmActivity.class, next(remake, SelectBgmActivity.class)));
        remake.findViewById(R.id.generate_video_btn).performClick();
        // The latest dialog is the method chooser that the generate click opened; its list is the
        // recycler_view tapped next.
        Dialog method = ShadowDialog.getLatestDialog();
        tapRow(method.findViewById(R.id.recycler_view), 3); // 智能绘制素材
        method.findViewById(R.id.tv_apply).performClick();
        next(remake, WorkActivity.class);
        JsonObject task = onlyTask("13010");
        assertEquals("AI-drawn pictures", "fvid0001", task.get("fcode").getAsString());
        // The music sits two objects deep, under request, then synthRequest, then bgMusic.
        assertEquals("the chosen music", track, task.getAsJsonObject("request").getAsJsonObject("synthRequest").get("bgMusic").getAsString());
    }

    @Test
    public void linkedVideoWithEffectBecomesReCreationTask() {
        appStart(5);
        VideoSecondCreationActivity creation = open(VideoSecondCreationActivity.class, null);
        login(creation);
        tapRow(creation.findViewById(R.id.vfx_select_rv), 1); // the second effect
        // Switches to link input before typing into et.
        creation.findViewById(R.id.video_link_tv).performClick();
        ((TextView) creation.findViewById(R.id.et)).setText("https://v.example/share/456");
        creation.findViewById(R.id.gv_Apply).performClick();
        // The task is already recorded while the "task created" notice is up. WorkActivity only
        // opens after that notice is confirmed.
        JsonObject task = onlyTask("13012");
        // Waits until the latest dialog is the one holding ok_tv, since an earlier dialog may
        // still be the latest.
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick(); // the "task created" notice
        next(creation, WorkActivity.class);
        // The task carries a stored /files/clip_ URL, not the typed share link.
        assertTrue(task.get("videoUrl").getAsString().contains("/files/clip_"));
    }

    @Test
    public void yearEndGreetingTopicIsWrittenThenBecomesVideoTask() {
        appStart(5);
        YearEndTopicActivity topic = open(YearEndTopicActivity.class, null);
        login(topic);
        topic.findViewById(R.id.year_end_xnzf_iv).performClick(); // 新年祝福
        YearEndVideoGenerationActivity film = open(YearEndVideoGenerationActivity.class, next(topic, YearEndVideoGenerationActivity.class));
        ((TextView) film.findViewById(R.id.topics_et)).setText("阖家欢乐");
        film.findViewById(R.id.tv_apply).performClick();
        // This intent is kept so the confirmation result can be delivered against it later.
        Intent write = next(film, GalleryFilmConfirmationActivity.class);
        GalleryFilmConfirmationActivity confirm = open(GalleryFilmConfirmationActivity.class, write);
        StreamEditText text = confirm.findViewById(R.id.et);
        StandIn.idleUntil(() -> { // the text is typed a character at a time
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            // Done only once the topic text is fully written and the field is neither typing nor
            // sending; clicking earlier would submit partial text.
            return text.getText().toString().contains("阖家欢乐") && !text.isTyping() && !text.isSend();
        });
        confirm.findViewById(R.id.tv_apply).performClick();
        // Robolectric does not pass results between activities built separately, so the
        // confirmation screen's result intent is handed to the generation screen by hand.
        shadowOf(film).receiveResult(write, Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        next(film, WorkActivity.class);
        JsonObject task = onlyTask("1035");
        assertEquals("fvid0006", task.get("fcode").getAsString());
        assertTrue(task.get("text").getAsString().contains("阖家欢乐"));
    }

    @Test
    public void yearEndAlbumVideoIsUploadedAndItsProgressCloses() throws Exception {
        appStart(5);
        YearEndTopicActivity topic = open(YearEndTopicActivity.class, null);
        login(topic);
        topic.findViewById(R.id.year_end_xnzf_iv).performClick(); // 新年祝福
        YearEndVideoGenerationActivity film = open(YearEndVideoGenerationActivity.class, next(topic, YearEndVideoGenerationActivity.class));
        tapRow(film.findViewById(R.id.material_tab_rv), 2); // 相册视频
        tapRow(film.findViewById(R.id.material_rv), 0);     // 选择视频
        Intent picker = next(film, PickerActivity.class);
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "family.mp4");
        // Eight bytes are written as the picked video; only the upload URL in the task is checked,
        // not the content.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ArrayList<Media> picked = new ArrayList<>();
        picked.add(new Media(clip.getPath()));
        shadowOf(film).receiveResult(picker, 19901026, new Intent().putParcelableArrayListExtra("select_result", picked));
        ((TextView) film.findViewById(R.id.topics_et)).setText("阖家欢乐");
        film.findViewById(R.id.tv_apply).performClick();
        Intent write = next(film, GalleryFilmConfirmationActivity.class);
        // The confirmation screen is skipped and its result, the finished greeting under "key", is
        // delivered directly.
        shadowOf(film).receiveResult(write, Activity.RESULT_OK, new Intent().putExtra("key", "阖家欢乐，万事如意。"));
        next(film, WorkActivity.class);
        // A /files/ path anywhere in the task shows the picked video was uploaded and referenced.
        assertTrue("the video was uploaded", onlyTask("1035").toString().contains("/files/"));
        // Checks every dialog shown, not just the latest, so a LoadingDialog left open behind
        // another dialog still fails.
        assertFalse("the upload progress is closed", ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof LoadingDialog && d.isShowing()));
    }
}
