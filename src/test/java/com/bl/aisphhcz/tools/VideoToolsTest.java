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
import com.bl.aisphhcz.aiui.activity.tools.VideoCoverActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoCutActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoFormatActivity;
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

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Picks the clip on the screen just opened, taps its start button and waits for the one new works file. */
    private static File run(Activity screen, File clip) {
        ToolScreens.pick(screen, clip);
        screen.findViewById(R.id.video_tv).performClick();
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
        File out = new File(CommonConfig.getWorksPath() + "walkRemoveAudio.mp4");
        StandIn.idleUntil(() -> ToolScreens.toolsUsed() == 1);
        assertEquals("video,320,240", ToolScreens.streams(out));
        assertTrue(ToolScreens.gallery().contains(out.getName()));
    }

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
        assertEquals("今日次数已用尽", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, ToolScreens.works().length);
    }

    @Test
    public void speedAtTheTopOfTheBarHalvesTheLength() throws Exception {
        ToolScreens.startAsNewUser();
        VideoVariableSpeedActivity screen = open(VideoVariableSpeedActivity.class);
        ((SeekBar) screen.findViewById(R.id.sb_speed)).setProgress(100);
        File out = run(screen, ToolScreens.clip("run.mp4"));
        assertEquals(1.0, ToolScreens.seconds(out), 0.25);
    }

    @Test
    public void formatWritesTheChosenContainer() throws Exception {
        ToolScreens.startAsNewUser();
        VideoFormatActivity screen = open(VideoFormatActivity.class);
        RecyclerView formats = screen.findViewById(R.id.recycler_view);
        formats.measure(0, 0);
        formats.layout(0, 0, 1000, 1000);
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
        screen.onDragFinish(1000, 2000);
        screen.findViewById(R.id.video_tv).performClick();
        StandIn.idleUntil(() -> ToolScreens.toolsUsed() == 1);
        File out = ToolScreens.works()[0];
        assertEquals(1.0, ToolScreens.seconds(out), 0.3);
        assertTrue(ToolScreens.gallery().contains(out.getName()));
    }

    @Test
    public void cropWritesTheFramedPart() throws Exception {
        ToolScreens.startAsNewUser();
        File out = run(open(VideoCutActivity.class), ToolScreens.clip("wave.mp4"));
        String[] size = ToolScreens.streams(out).split("\n")[0].split(",");
        assertEquals("video", size[0]);
        assertTrue(Integer.parseInt(size[1]) <= 320 && Integer.parseInt(size[2]) <= 240);
    }

    @Test
    public void coverPutsThePictureInFront() throws Exception {
        ToolScreens.startAsNewUser();
        VideoCoverActivity screen = open(VideoCoverActivity.class);
        ToolScreens.pick(screen, ToolScreens.clip("sea.mp4"));
        screen.findViewById(R.id.switch_tv).performClick();
        ToolScreens.pick(screen, ToolScreens.picture("face.png"));
        screen.findViewById(R.id.video_tv).performClick();
        StandIn.idleUntil(() -> ToolScreens.toolsUsed() == 1);
        File out = ToolScreens.works()[0];
        assertTrue(ToolScreens.streams(out), ToolScreens.streams(out).contains("video"));
        assertTrue(ToolScreens.gallery().contains(out.getName()));
    }

    @Test
    public void audioExtractionWritesAnMp3() throws Exception {
        ToolScreens.startAsNewUser();
        File out = run(open(VideoAudioExtractionActivity.class), ToolScreens.clip("song.mp4"));
        assertTrue(out.getName(), out.getName().startsWith("song") && out.getName().endsWith(".mp3"));
        assertEquals("audio", ToolScreens.streams(out));
    }
}
