/*
 * Tests each video tool by opening its screen, answering its media picker with ffmpeg-made clips,
 * tapping start and checking the output with ffprobe. The private run helper covers the common
 * flow: one pick and one tap, then a wait until the tools-used count reaches 1. After that,
 * exactly one file must be in the works folder and its name in the gallery. Refusals are checked
 * through toasts, offer dialogs and the VIP centre being started. subtitleScreen walks the
 * subtitle tool's three screens for the two subtitle tests, which also inspect the uploads, tasks
 * and points the backend recorded.
 */
package com.bl.aisphhcz.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.tools.VideoAudioExtractionActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoBackdropAddActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoBackdropSettingActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoCutNextActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoCoverActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoCutActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoFormatActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoRemoveCutActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoRemoveSubtitlesActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoRemoveSubtitlesSelectActivityV2;
import com.bl.aisphhcz.aiui.activity.tools.VideoStitchingActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoRemoveAudioActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoTailorActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoVariableSpeedActivity;
import com.bl.aisphhcz.aiui.activity.mine.VipCenterActivity2;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** The on-device video tools (G1–G6) and H1: picked clip in, ffmpeg output file out, saved to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {

    /**
     * setup() takes the activity through create, start, resume and visible; the explicit intent
     * names the screen as a launch would.
     */
    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Picks the clip on the screen just opened, taps its start button and waits for the one new works file. */
    private static File run(Activity screen, File clip) {
        // The screen must already have opened its picker when created, since pick answers the next
        // started-for-result intent.
        ToolScreens.pick(screen, clip);
        screen.findViewById(R.id.video_tv).performClick();
        // startAsNewUser emptied the works folder, so once the first run is counted, a single file
        // there is this run's output.
        StandIn.idleUntil(() -> ToolScreens.toolsUsed() == 1);
        File[] out = ToolScreens.works();
        assertEquals(1, out.length);
        assertTrue("saved to the gallery", ToolScreens.gallery().contains(out[0].getName()));
        return out[0];
    }

    @Test
    public void muteWritesTheClipWithoutSound() throws Exception {
        ToolScreens.startAsNewUser();
        File clip = ToolScreens.clip("walk.mp4");
        VideoRemoveAudioActivity screen = open(VideoRemoveAudioActivity.class);
        ToolScreens.pick(screen, clip);
        screen.findViewById(R.id.video_tv).performClick();
        // The output name is the clip's base name plus a fixed suffix: walk.mp4 gives
        // walkRemoveAudio.mp4.
        File out = new File(CommonConfig.getWorksPath() + "walkRemoveAudio.mp4");
        StandIn.idleUntil(() -> ToolScreens.toolsUsed() == 1);
        // Exactly one video stream line and no audio line.
        assertEquals("video,320,240", ToolScreens.streams(out));
        assertTrue(ToolScreens.gallery().contains(out.getName()));
    }

    /**
     * Order matters: no clip, then a non-VIP at the trial cap, then a VIP at the daily cap, each
     * refused before any work.
     */
    @Test
    public void theToolsWantAVideoAndStopAtTheTrialAndDailyCaps() throws Exception {
        ToolScreens.startAsNewUser();
        VideoRemoveAudioActivity screen = open(VideoRemoveAudioActivity.class);
        screen.findViewById(R.id.video_tv).performClick();
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
        ToolScreens.pick(screen, ToolScreens.clip("late.mp4"));
        SPUtils.put("TOOLS_RESTRICT", 3); // the new user has had three tool runs already
        screen.findViewById(R.id.video_tv).performClick();
        assertEquals("试用次数已用尽，请开通会员", ShadowToast.getTextOfLatestToast());
        ToolScreens.awaitStarted(screen, VipCenterActivity2.class);
        CommonSetting.instance().setVipStatus("1"); // a VIP has the daily cap only
        screen.findViewById(R.id.video_tv).performClick();
        // The same count of 3 also reaches the VIP's daily cap.
        assertEquals("今日次数已用尽", ShadowToast.getTextOfLatestToast());
        // Idling 2 s lets any queued work run before the check that nothing was written.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, ToolScreens.works().length);
    }

    @Test
    public void speedAtTheTopOfTheBarHalvesTheLength() throws Exception {
        ToolScreens.startAsNewUser();
        VideoVariableSpeedActivity screen = open(VideoVariableSpeedActivity.class);
        ((SeekBar) screen.findViewById(R.id.sb_speed)).setProgress(100);
        // The top of the bar doubles the speed, so the 2 s clip comes out near 1 s, within 0.25 s.
        File out = run(screen, ToolScreens.clip("run.mp4"));
        assertEquals(1.0, ToolScreens.seconds(out), 0.25);
    }

    @Test
    public void theSpeedBarLeavesTheMusicVolumeAlone() {
        ToolScreens.startAsNewUser();
        CommonSetting.instance().setBackgroundMusicVolume(40);
        VideoVariableSpeedActivity screen = open(VideoVariableSpeedActivity.class);
        SeekBar bar = screen.findViewById(R.id.sb_speed);
        bar.setProgress(100); // the user drags the speed to the top and lets go
        // setProgress calls no touch callbacks, so the finger lifting is played by calling
        // onStopTrackingTouch directly.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(40, CommonSetting.instance().getBackgroundMusicVolume());
    }

    @Test
    public void formatWritesTheChosenContainer() throws Exception {
        ToolScreens.startAsNewUser();
        VideoFormatActivity screen = open(VideoFormatActivity.class);
        RecyclerView formats = screen.findViewById(R.id.recycler_view);
        // View holders exist only after layout; measure with 0 specs (unspecified) and a 1000x1000
        // layout create the visible rows.
        formats.measure(0, 0);
        formats.layout(0, 0, 1000, 1000);
        // Format position 3 writes a .mov container.
        formats.findViewHolderForAdapterPosition(3).itemView.performClick();
        File out = run(screen, ToolScreens.clip("turn.mp4"));
        assertTrue(out.getName(), out.getName().endsWith(".mov"));
        assertTrue(ToolScreens.streams(out).startsWith("video,320,240"));
    }

    @Test
    public void trimKeepsTheDraggedRange() throws Exception {
        ToolScreens.startAsNewUser();
        VideoTailorActivity screen = open(VideoTailorActivity.class);
        ToolScreens.pick(screen, ToolScreens.clip("jump.mp4"));
        // The clip reports 2000 ms to the retriever, so dragging from 1000 to 2000 keeps its
        // second half, about 1 s.
        screen.onDragFinish(1000, 2000);
        screen.findViewById(R.id.video_tv).performClick();
        StandIn.idleUntil(() -> ToolScreens.toolsUsed() == 1);
        File out = ToolScreens.works()[0];
        assertEquals(1.0, ToolScreens.seconds(out), 0.3);
        assertTrue(ToolScreens.gallery().contains(out.getName()));
    }

    @Test
    public void trimWorksWhereTheDecimalMarkIsAComma() throws Exception {
        java.util.Locale locale = java.util.Locale.getDefault();
        // The trim must still give a 1 s file when default formatting writes 1.5 as 1,5.
        java.util.Locale.setDefault(java.util.Locale.GERMANY); // a phone set to German
        try {
            trimKeepsTheDraggedRange();
        } finally {
            // The default locale is shared by the whole JVM, so it is restored even when the trim
            // fails.
            java.util.Locale.setDefault(locale);
        }
    }

    @Test
    public void cropWritesTheFramedPart() throws Exception {
        ToolScreens.startAsNewUser();
        File out = run(open(VideoCutActivity.class), ToolScreens.clip("wave.mp4"));
        // The first ffprobe line splits into type, width and height; the crop may only shrink the
        // 320x240 frame.
        String[] size = ToolScreens.streams(out).split("\n")[0].split(",");
        assertEquals("video", size[0]);
        assertTrue(Integer.parseInt(size[1]) <= 320 && Integer.parseInt(size[2]) <= 240);
    }

    @Test
    public void coverPutsThePictureInFront() throws Exception {
        ToolScreens.startAsNewUser();
        VideoCoverActivity screen = open(VideoCoverActivity.class);
        ToolScreens.pick(screen, ToolScreens.clip("sea.mp4"));
        // switch_tv opens the second picker, which the picture answers.
        screen.findViewById(R.id.switch_tv).performClick();
        ToolScreens.pick(screen, ToolScreens.picture("face.png"));
        screen.findViewById(R.id.video_tv).performClick();
        StandIn.idleUntil(() -> ToolScreens.toolsUsed() == 1);
        File out = ToolScreens.works()[0];
        assertTrue(ToolScreens.streams(out), ToolScreens.streams(out).contains("video"));
        assertTrue(ToolScreens.gallery().contains(out.getName()));
    }

    @Test
    public void aCoverPickedBeforeAnyVideoAsksForTheVideo() throws Exception {
        ToolScreens.startAsNewUser();
        VideoCoverActivity screen = open(VideoCoverActivity.class);
        // The screen opens the video picker by itself when created.
        Intent videoPicker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A cancel with no data leaves the screen without a video.
        shadowOf(screen).receiveResult(videoPicker, Activity.RESULT_CANCELED, null); // the user backs out of the video picker
        screen.findViewById(R.id.switch_tv).performClick();
        ToolScreens.pick(screen, ToolScreens.picture("face.png"));
        screen.findViewById(R.id.video_tv).performClick();
        // A cover picture alone is not enough; the video is still required.
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void audioExtractionWritesAnMp3() throws Exception {
        ToolScreens.startAsNewUser();
        File out = run(open(VideoAudioExtractionActivity.class), ToolScreens.clip("song.mp4"));
        // The mp3 is named after the clip and holds only an audio stream.
        assertTrue(out.getName(), out.getName().startsWith("song") && out.getName().endsWith(".mp3"));
        assertEquals("audio", ToolScreens.streams(out));
    }

    @Test
    public void backdropPutsTheCutClipOnTheChosenBackground() throws Exception {
        ToolScreens.startAsNewUser();
        // This first screen starts the cut screen at once, and the clip is picked there.
        VideoBackdropAddActivity first = open(VideoBackdropAddActivity.class);
        VideoCutNextActivity cut = Robolectric.buildActivity(VideoCutNextActivity.class,
                ToolScreens.awaitStarted(first, VideoCutNextActivity.class)).setup().get();
        ToolScreens.pick(cut, ToolScreens.clip("dance.mp4"));
        // Finishing the cut opens a second backdrop screen, built below from its intent.
        cut.findViewById(R.id.video_tv).performClick();
        Intent next = ToolScreens.awaitStarted(cut, VideoBackdropAddActivity.class);
        Thread.sleep(900); // the user looks at the cut: the same list asked again within 800 ms is refused as a double tap
        VideoBackdropAddActivity screen = Robolectric.buildActivity(VideoBackdropAddActivity.class, next).setup().get();
        RecyclerView backdrops = screen.findViewById(R.id.recycler_view);
        StandIn.idleUntil(() -> backdrops.getAdapter() != null);
        assertEquals(3, backdrops.getAdapter().getItemCount());
        // Gives the screen 2 s of main-looper time for its posted work before applying.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(R.id.apply_tv).performClick();
        // The run is counted here, but the works file comes only after the preview dialog's
        // download tap, so it is waited for below.
        StandIn.idleUntil(() -> ToolScreens.toolsUsed() == 1);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.download_preview_video_btn).performClick();
        StandIn.idleUntil(() -> ToolScreens.works().length == 1);
        File out = ToolScreens.works()[0];
        assertTrue(ToolScreens.streams(out), ToolScreens.streams(out).startsWith("video"));
        // The gallery insert can come after the file appears, so it is waited for too.
        StandIn.idleUntil(() -> ToolScreens.gallery().contains(out.getName()));
        assertTrue(ToolScreens.gallery().contains(out.getName()));
    }

    @Test
    public void backdropSettingKeepsTheChosenBackground() throws Exception {
        ToolScreens.startAsNewUser();
        VideoBackdropSettingActivity screen = open(VideoBackdropSettingActivity.class);
        RecyclerView backdrops = screen.findViewById(R.id.recycler_view);
        StandIn.idleUntil(() -> backdrops.getAdapter() != null);
        // Scrolling first puts row 1 among the rows the layout creates.
        backdrops.scrollToPosition(1);
        backdrops.measure(0, 0);
        backdrops.layout(0, 0, 1000, 1000);
        // Row 1 is the second background, kept under the unique number bg2.
        backdrops.findViewHolderForAdapterPosition(1).itemView.performClick();
        screen.findViewById(R.id.apply_tv).performClick();
        StandIn.idleUntil(screen::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The choice is kept as JSON under BACKGROUND_VIDEO; the default "{}" yields an empty bean
        // when nothing was saved.
        com.bl.aisphhcz.network.bean.VideoBackdropBean kept = com.bl.aisphhcz.utils.GsonUtils.jsonToBean(
                (String) SPUtils.get("BACKGROUND_VIDEO", "{}"), com.bl.aisphhcz.network.bean.VideoBackdropBean.class);
        assertEquals("bg2", kept.getUniqueNo());
        // The chosen background's file has been downloaded to local storage.
        assertTrue(new File(kept.getLocalPath()).length() > 0);
    }

    /** Picks the clip on the subtitle tool, keeps all of it on the cut screen; answers the area and route screen. */
    static VideoRemoveSubtitlesSelectActivityV2 subtitleScreen(File clip) {
        VideoRemoveSubtitlesActivity screen = open(VideoRemoveSubtitlesActivity.class);
        // The upload button opens the picker that pick then answers.
        screen.findViewById(R.id.upload_video_tv).performClick();
        ToolScreens.pick(screen, clip);
        VideoRemoveCutActivity cut = Robolectric.buildActivity(VideoRemoveCutActivity.class,
                ToolScreens.awaitStarted(screen, VideoRemoveCutActivity.class)).setup().get();
        android.widget.VideoView video = cut.findViewById(R.id.video_loader);
        shadowOf(video).setDuration(2000); // the phone's player has loaded the clip
        // Robolectric's VideoView never prepares media on its own, so the screen's prepared
        // listener is called directly with a new player.
        shadowOf(video).getOnPreparedListener().onPrepared(new android.media.MediaPlayer());
        // Saving without moving the handles keeps the whole 2 s clip.
        cut.findViewById(R.id.btSave).performClick();
        VideoRemoveSubtitlesSelectActivityV2 select = Robolectric.buildActivity(VideoRemoveSubtitlesSelectActivityV2.class,
                ToolScreens.awaitStarted(cut, VideoRemoveSubtitlesSelectActivityV2.class)).setup().get();
        RecyclerView routes = select.findViewById(R.id.recycler_view);
        // All six routes must be loaded before one is tapped.
        StandIn.idleUntil(() -> routes.getAdapter().getItemCount() == 6);
        routes.measure(0, 0);
        routes.layout(0, 0, 1000, 1000);
        routes.findViewHolderForAdapterPosition(4).itemView.performClick(); // route 10004 uploads to TOS
        return select;
    }

    @Test
    public void subtitleRemovalUploadsTheClipToTheObjectStoreAndTheBackendKeepsTheTask() throws Exception {
        ToolScreens.startAsNewUser();
        standin.BackendServer.setPoints(2); // the server task costs a point
        File clip = ToolScreens.clip("talk.mp4");
        VideoRemoveSubtitlesSelectActivityV2 select = subtitleScreen(clip);
        select.findViewById(R.id.video_tv).performClick();
        StandIn.idleUntil(() -> ToolScreens.toolsUsed() == 1);
        assertEquals(1, standin.BackendServer.state().tasks.size());
        com.google.gson.JsonObject task = standin.BackendServer.state().tasks.get(0);
        assertEquals("subtitle", task.get("kind").getAsString());
        assertEquals("10004", task.get("apiType").getAsString());
        // The object stored under vsr/ plus the clip's name is byte for byte the picked clip.
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(clip.toPath()),
                standin.BackendServer.state().files.get("vsr/talk.mp4")));
        // One point spent: 2 becomes 1.
        assertEquals(1.0, standin.BackendServer.getPoints(), 0.001);
        String cleaned = task.get("result").getAsString(); // the clip with the chosen area painted over
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cleaned.mp4");
        // The key in the backend's file map is the URL after "/files/", which is 7 characters
        // long; ".../files/out/a.mp4" gives "out/a.mp4".
        java.nio.file.Files.write(out.toPath(), standin.BackendServer.state().files.get(cleaned.substring(cleaned.indexOf("/files/") + 7)));
        // The cleaned clip keeps its 2 s length.
        assertEquals(2.0, ToolScreens.seconds(out), 0.3);

        // "OK" leads to the list of subtitle works, which opens the finished one
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        com.bl.aisphhcz.aiui.activity.tools.WorkListActivity works = Robolectric.buildActivity(com.bl.aisphhcz.aiui.activity.tools.WorkListActivity.class,
                ToolScreens.awaitStarted(select, com.bl.aisphhcz.aiui.activity.tools.WorkListActivity.class)).setup().get();
        // Each poll first runs 100 ms of main-looper time so the work list's loading can land.
        StandIn.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView list = works.findViewById(R.id.work_rv);
            return list != null && list.getAdapter() != null
                    && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1;
        });
        RecyclerView list = works.findViewById(R.id.work_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The finished work reopens the result screen with the cleaned URL under "key".
        Intent open = ToolScreens.awaitStarted(works, com.bl.aisphhcz.aiui.activity.tools.VideoRemoveSubtitlesSelectActivity.class);
        assertEquals(cleaned, open.getStringExtra("key"));
        // saving it to the gallery is for VIPs
        com.bl.aisphhcz.aiui.activity.tools.VideoRemoveSubtitlesSelectActivity result = Robolectric.buildActivity(
                com.bl.aisphhcz.aiui.activity.tools.VideoRemoveSubtitlesSelectActivity.class, open).setup().get();
        result.findViewById(R.id.export_tv).performClick();
        // A non-VIP export is refused with a toast and saves nothing.
        assertEquals("请开通会员再使用", ShadowToast.getTextOfLatestToast());
        CommonSetting.instance().setVipStatus("1");
        result.findViewById(R.id.export_tv).performClick();
        // Once VIP, the same tap saves exactly one file.
        StandIn.idleUntil(() -> ToolScreens.gallery().size() == 1);
        assertEquals(1, ToolScreens.gallery().size());
    }

    @Test
    public void subtitleRemovalWithoutPointsIsRefusedAfterTheUpload() throws Exception {
        ToolScreens.startAsNewUser(); // a new user has no points
        subtitleScreen(ToolScreens.clip("quiet.mp4")).findViewById(R.id.video_tv).performClick();
        StandIn.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_content) != null);
        android.widget.TextView offer = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_content);
        assertEquals("体验积分已用完，开通会员立即解锁", offer.getText().toString());
        // The clip is uploaded before the points check, so the refusal leaves the upload behind
        // but creates no task and no counted run.
        assertTrue(standin.BackendServer.state().files.containsKey("vsr/quiet.mp4"));
        assertTrue(standin.BackendServer.state().tasks.isEmpty());
        assertEquals(0, ToolScreens.toolsUsed());
    }

    @Test
    public void stitchingWantsTwoClipsAndAPoint() throws Exception {
        ToolScreens.startAsNewUser(); // a new user has no points
        VideoStitchingActivity screen = open(VideoStitchingActivity.class);
        screen.findViewById(R.id.add_video_tv).performClick();
        ToolScreens.pick(screen, ToolScreens.clip("alone.mp4"));
        screen.findViewById(R.id.export_tv).performClick();
        // One clip is refused at once with a toast.
        assertEquals("单个视频不能进行拼接", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.add_video_tv).performClick();
        ToolScreens.pick(screen, ToolScreens.clip("pair.mp4"));
        screen.findViewById(R.id.export_tv).performClick();
        StandIn.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_content) != null);
        android.widget.TextView offer = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_content);
        // With two clips, a user without points gets an offer dialog instead of a task.
        assertEquals("视频时长不足，可选择开通会员生成完整视频", offer.getText().toString());
        assertTrue(standin.BackendServer.state().tasks.isEmpty());
        assertEquals(0, ToolScreens.toolsUsed());
        Intent next;
        // Drains every started intent: none may be the work screen, so the refused stitch never
        // opened one.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            assertTrue(!next.getComponent().getClassName().endsWith("VideoWorkActivity"));
        }
    }
}
