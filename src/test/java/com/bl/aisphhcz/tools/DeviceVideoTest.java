/*
 * Robolectric tests that drive the chat-bubble, scrolling-text and luxury-car dub screens until a
 * video file exists, then inspect that file with the ffmpeg-backed helpers of ToolScreens. The two
 * text tools share generateAndSave. It taps generate, saves from the preview dialog, and finds the
 * saved file by the name the gallery reports. The dub tests go through recordOverTheFirstCar,
 * which prepares the template file, the backend's file store, the media shadows and the Microphone
 * shadow's audio before recording about 1.5 s. endsWithAFailure then checks the failure outcome.
 * Microphone keeps static state that speak() resets, so speak() must run before any recording
 * starts.
 */
package com.bl.aisphhcz.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioRecord;
import android.media.MediaMetadataRetriever;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.mine.VipCenterActivity2;
import com.bl.aisphhcz.aiui.activity.tools.ChatTweetVBActivity;
import com.bl.aisphhcz.aiui.activity.tools.EditeTextActivity;
import com.bl.aisphhcz.aiui.activity.tools.LuxuryCarDubActivity;
import com.bl.aisphhcz.aiui.activity.tools.LuxuryCarListActivity;
import com.bl.aisphhcz.aiui.activity.tools.ScrollingTweetsActivity;
import com.bl.aisphhcz.utils.CommonConfig;
import com.fenvero.record.cmd.FfmpegCommand;
import com.fenvero.record.cmd.Mp3Converter;
import com.fenvero.record.core.RecordListenerAdapter;
import com.fenvero.record.core.RecordManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/** B7 chat-bubble and B8 scrolling-text videos (B12 local pipeline), B13 luxury-car voice-over: made on the device with ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class DeviceVideoTest {

    /** Taps "generate video", waits for the preview of the made video, saves it; answers the saved file. */
    private static File generateAndSave(Activity screen) throws Exception {
        // m_right_tv2 is the generate tap; the wait below checks for the download button and not
        // just any dialog, so a latest dialog without that button does not end it.
        screen.findViewById(R.id.m_right_tv2).performClick();
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.download_preview_video_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.download_preview_video_btn).performClick();
        // Entry 0 is taken as the new video, so callers must start with nothing else in the
        // gallery.
        StandIn.idleUntil(() -> !ToolScreens.gallery().isEmpty());
        String name = ToolScreens.gallery().get(0);
        assertTrue(name, name.endsWith(".mp4"));
        // The gallery gives only a file name, so the tree above the external files directory is
        // walked for a matching last path element; try-with-resources closes the directory handles
        // Files.walk keeps open.
        try (Stream<Path> files = Files.walk(RuntimeEnvironment.getApplication().getExternalFilesDir(null).toPath().getParent())) {
            // orElseThrow raises NoSuchElementException when no file has that name; with several
            // matches the walk's first hit wins.
            return files.filter(p -> p.getFileName().toString().equals(name)).findFirst().orElseThrow().toFile();
        }
    }

    @Test
    public void chatBubblesBecomeAVideoInTheGallery() throws Exception {
        ToolScreens.startAsNewUser(true);
        ChatTweetVBActivity screen = VideoToolsTest.open(ChatTweetVBActivity.class);
        EditText input = screen.findViewById(R.id.input_et);
        input.setText("今天去哪儿玩？");
        // Each setText followed by a send adds one bubble; the last test shows that a chat with
        // none makes no video.
        screen.findViewById(R.id.send_tv).performClick();
        input.setText("去海边看日出吧。");
        screen.findViewById(R.id.send_tv).performClick();
        File video = generateAndSave(screen);
        // The exact string allows a single 720x1280 video stream and no audio stream.
        assertEquals("video,720,1280", ToolScreens.streams(video));
        assertTrue(ToolScreens.seconds(video) > 1);
    }

    @Test
    public void scrollingTextBecomesAVideoInTheGallery() throws Exception {
        ToolScreens.startAsNewUser(true);
        ScrollingTweetsActivity screen = VideoToolsTest.open(ScrollingTweetsActivity.class);
        // Opening the scrolling-text screen starts the text editor by itself, so the test waits
        // for that intent rather than tapping anything.
        Intent edit = ToolScreens.awaitStarted(screen, EditeTextActivity.class);
        EditeTextActivity editor = Robolectric.buildActivity(EditeTextActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.input_et)).setText("春天来了，花开了。小河的水哗哗地流。");
        editor.findViewById(R.id.submit_tv).performClick();
        // Robolectric does not carry a result back by itself, so the editor's result intent is
        // handed to the screen with the same request intent.
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        File video = generateAndSave(screen);
        // Only the first stream's type is checked; the full description is the failure message.
        assertTrue(ToolScreens.streams(video), ToolScreens.streams(video).startsWith("video,"));
    }

    /**
     * The microphone (a device): delivers a one-second 440 Hz tone, then silence, at the pace a real
     * one does (44100 Hz stereo 16-bit, 100 ms buffers), so a recording only grows while the test
     * waits; after 20 s it reports an error, which ends any recording left running.
     */
    @Implements(AudioRecord.class)
    public static class Microphone {
        /**
         * Static, so every AudioRecord shadow reads the same tone; until speak() fills it, every
         * read is silence.
         */
        static byte[] voice = new byte[0];
        /**
         * Bytes handed out so far, silence included; it sets both where the next copy starts and
         * the 20 s cutoff.
         */
        static int delivered;

        static void speak() throws Exception {
            // ffmpeg writes one second of raw stereo 16-bit PCM at 44100 Hz to the cache: 44100 ×
            // 2 × 2 = 176400 bytes, the layout the reads below assume.
            voice = Files.readAllBytes(ToolScreens.ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=1", "-f", "s16le",
                    "-ar", "44100", "-ac", "2", new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice.pcm").getPath()).toPath());
            // Resetting the count makes each test's take start at the beginning of the tone.
            delivered = 0;
        }

        @Implementation
        protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
            // A tenth of a second of frames times channels times two bytes: 44100 / 10 × 2 × 2 =
            // 17640 bytes, which is 100 ms at 176400 bytes a second.
            return sampleRate / 10 * channelCount * 2;
        }

        @Implementation
        protected int native_start(int syncEvent, int sessionId) {
            // Reporting success with no work lets the recorder go on to reading.
            return AudioRecord.SUCCESS;
        }

        @Implementation
        protected int native_read_in_byte_array(byte[] data, int offset, int size, boolean blocking) {
            // The check is strictly greater: with 17640-byte reads, after 200 reads delivered is
            // exactly 3,528,000, so read 201 still succeeds and read 202 is the first to fail.
            if (delivered > 20 * 176400) {
                return AudioRecord.ERROR;
            }
            // Zeroing first makes any part the tone does not cover silent, so reads past its end
            // return full buffers of zeros.
            java.util.Arrays.fill(data, offset, offset + size, (byte) 0);
            // The source start is capped at the tone's length and the count at what remains, never
            // below zero. With 176400 tone bytes, the tenth read (delivered 158760) copies all
            // 17640 bytes and the eleventh (delivered 176400) copies 0.
            System.arraycopy(voice, Math.min(delivered, voice.length), data, offset, Math.max(0, Math.min(size, voice.length - delivered)));
            // Counted by the full size even when little or no tone was copied, so silence also
            // moves toward the cutoff.
            delivered += size;
            try {
                // Sleeping size / 176400 s (100 ms for a 17640-byte buffer) keeps delivery at real
                // time, so the take grows only with the test's wall-clock wait.
                Thread.sleep(size * 1000L / 176400);
            } catch (InterruptedException e) {
                // An interrupted read reports an error instead of data.
                return AudioRecord.ERROR;
            }
            return size;
        }
    }

    /**
     * Opens the first SUV template's dub screen and records a voice over it; with a template of our
     * own (already downloaded) when one is given, and with the backend's files gone unless served.
     * Answers the screen, its mixing started.
     */
    private static LuxuryCarDubActivity recordOverTheFirstCar(File template, boolean served) throws Exception {
        ToolScreens.startAsNewUser(true);
        // speak() refills the shared tone and resets its count; the audio permission is granted
        // before the dub screen opens.
        Microphone.speak();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        LuxuryCarListActivity cars = VideoToolsTest.open(LuxuryCarListActivity.class);
        // The list comes from the backend's 1059 answer, three templates per type on page 1, so
        // exactly three items means the first page has arrived.
        StandIn.idleUntil(() -> cars.findViewById(R.id.luxury_car_list) != null && ((RecyclerView) cars.findViewById(R.id.luxury_car_list)).getAdapter() != null
                && ((RecyclerView) cars.findViewById(R.id.luxury_car_list)).getAdapter().getItemCount() == 3);
        RecyclerView list = cars.findViewById(R.id.luxury_car_list);
        // A RecyclerView makes item views only during layout; without this measure and a 1000 ×
        // 2000 layout, findViewHolderForAdapterPosition(0) would give null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.luxury_car_create).performClick();
        Intent dub = ToolScreens.awaitStarted(cars, LuxuryCarDubActivity.class);
        // suv1/suv-1.mp4 follows the first SUV row the backend lists: seed type plus index,
        // template name suv-1.mp4.
        File downloaded = new File(CommonConfig.getFilesAudioMixPath(), "suv1/suv-1.mp4");
        if (template != null) {
            // mkdirs makes the suv1 folder; Files.copy without options fails if the target already
            // exists, so no earlier file may be there.
            downloaded.getParentFile().mkdirs();
            Files.copy(template.toPath(), downloaded.toPath());
        }
        if (!served) {
            // With the file store cleared, fileFor finds nothing for the template's URL, so its
            // download has nothing to fetch.
            standin.BackendServer.state().files.clear();
        }
        // What the phone's media decoder reports for the template once downloaded: one second.
        ShadowMediaMetadataRetriever.addMetadata(downloaded.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // ...and what its media player reports for the files the mixing makes: their length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                // DataSource keeps its path in a private field named dataSource, read by
                // reflection to find the file on disk.
                java.lang.reflect.Field path = DataSource.class.getDeclaredField("dataSource");
                path.setAccessible(true);
                // The duration is the file's ffmpeg length in milliseconds (1.5 s gives 1500); the
                // second argument is a zero preparation delay.
                return new ShadowMediaPlayer.MediaInfo((int) (ToolScreens.seconds(new File((String) path.get(source))) * 1000), 0);
            } catch (Exception e) {
                // The provider cannot throw checked exceptions, so a missing field or unreadable
                // file comes out as an unchecked one.
                throw new IllegalArgumentException(e);
            }
        });
        // The screen is built only after the template, the file store and both media shadows are
        // set, so whatever its setup reads is already in place.
        LuxuryCarDubActivity screen = Robolectric.buildActivity(LuxuryCarDubActivity.class, dub).setup().get();
        // The first tap starts the take; Microphone.native_start always reports success.
        screen.findViewById(R.id.recording_btn).performClick();
        Thread.sleep(1500); // the user speaks; the main looper rests meanwhile (run, its progress ring would end the take at once here)
        // By this tap the microphone has delivered about 1.5 s: the one-second tone and half a
        // second of silence.
        screen.findViewById(R.id.recording_progress).performClick();
        return screen;
    }

    @Config(shadows = Microphone.class)
    @Test
    public void aVoiceOverIsMixedIntoTheCarVideoAndSaved() throws Exception {
        LuxuryCarDubActivity screen = recordOverTheFirstCar(null, true);
        // The preview tap sits inside the condition, so it is repeated on every poll until a
        // showing dialog with the download button appears.
        StandIn.idleUntil(() -> {
            screen.findViewById(R.id.luxury_car_dub_preview).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.download_preview_video_btn) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.download_preview_video_btn).performClick();
        StandIn.idleUntil(() -> !ToolScreens.gallery().isEmpty());
        // Exactly one gallery entry, video_complete_mix_audio.mp4; nothing else is saved
        // alongside.
        assertEquals(List.of("video_complete_mix_audio.mp4"), ToolScreens.gallery());
        String streams = ToolScreens.streams(new File(CommonConfig.getFilesAudioMixPath(), "suv1/video_complete_mix_audio.mp4"));
        // The mixed file must start with a 320x240 video stream and carry an audio stream.
        assertTrue(streams, streams.startsWith("video,320,240") && streams.contains("audio"));
    }

    /** A template with no sound of its own can't be mixed: the screen stops waiting and says so. */
    @Config(shadows = Microphone.class)
    @Test
    public void aCarVideoWithoutSoundEndsTheMixWithAFailure() throws Exception {
        // testsrc with no audio input gives one second of 320x240 video at 10 frames a second and
        // no audio stream; it is then copied to the downloaded template's path.
        File silent = ToolScreens.ffmpeg("-f", "lavfi", "-i", "testsrc=size=320x240:rate=10", "-t", "1", "-pix_fmt", "yuv420p",
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "silent.mp4").getPath());
        // served is true, so the file store keeps its files and the template's missing sound is
        // the only thing that can end the mix.
        recordOverTheFirstCar(silent, true);
        endsWithAFailure();
    }

    /** A template the backend no longer serves can't be downloaded: the screen stops waiting and says so. */
    @Config(shadows = Microphone.class)
    @Test
    public void aCarVideoThatCannotBeDownloadedEndsWithAFailure() throws Exception {
        // No template of its own and served false: the download has nothing to fetch.
        recordOverTheFirstCar(null, false);
        endsWithAFailure();
    }

    /** The dub screen stops waiting: its progress dialog closes and it says 生成失败. */
    private static void endsWithAFailure() {
        // Reading the toast again after the wait makes a failed assertion show the actual text.
        StandIn.idleUntil(() -> "生成失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("生成失败", ShadowToast.getTextOfLatestToast());
        // getLatestDialog must not be null here, and the last dialog shown must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A recording's mp3 conversion that is cancelled says so to whoever asked for it. */
    @Test
    public void aCancelledVoiceConversionIsReportedAsCancelled() throws Exception {
        // Five seconds of raw stereo 16-bit PCM at 44100 Hz, 5 × 176400 = 882000 bytes, as the
        // converter's input.
        File pcm = ToolScreens.ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=5", "-f", "s16le", "-ar", "44100", "-ac", "2",
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "take.pcm").getPath());
        // A one-count latch that only onCancel opens; the adapter's other callbacks are left as
        // they are.
        CountDownLatch cancelled = new CountDownLatch(1);
        Mp3Converter converter = new Mp3Converter();
        converter.setInputPath(pcm.getPath());
        converter.convertTo(new File(pcm.getParent(), "take.mp3").getPath(), new FfmpegCommand.CallbackAdapter() {
            @Override
            public void onCancel() {
                cancelled.countDown();
            }
        });
        // cancel follows convertTo at once.
        converter.cancel();
        // await returns false after 20 s without onCancel, which fails the test; it returns as
        // soon as onCancel runs, on whatever thread that is.
        assertTrue(cancelled.await(20, TimeUnit.SECONDS));
    }

    /** A screen closed without releasing the recorder: the next screen that records gets it. */
    @Test
    public void theRecorderMovesOnFromAClosedScreen() {
        RecordManager.release(); // the dub screens of the tests before are left open
        ActivityController<FragmentActivity> closed = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The manager is bound to the first activity, which is then destroyed without release().
        RecordManager.fromActivity(closed.get());
        closed.destroy();
        FragmentActivity next = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Binding to the next activity and setting a listener must leave a fragment tagged
        // InvisibleFragment in that activity's fragment manager.
        RecordManager.fromActivity(next).setRecordListener(new RecordListenerAdapter());
        assertNotNull(next.getSupportFragmentManager().findFragmentByTag("InvisibleFragment"));
        // Released again so later tests do not find it bound to this activity.
        RecordManager.release();
    }

    @Test
    public void emptyChatsAndNonVipScrollingTextMakeNoVideo() throws Exception {
        // startAsNewUser() here takes no argument, unlike the true every generate test above
        // passes; the scrolling-text part then leads to VipCenterActivity2.
        ToolScreens.startAsNewUser();
        ChatTweetVBActivity chat = VideoToolsTest.open(ChatTweetVBActivity.class);
        // No bubble was sent, so the generate tap gives only the toast.
        chat.findViewById(R.id.m_right_tv2).performClick();
        assertEquals("生成失败，请输入内容", ShadowToast.getTextOfLatestToast());

        ScrollingTweetsActivity screen = VideoToolsTest.open(ScrollingTweetsActivity.class);
        Intent edit = ToolScreens.awaitStarted(screen, EditeTextActivity.class);
        // The editor is never built: its result is made up directly, with the text under the extra
        // key.
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("key", "春天来了，花开了。"));
        screen.findViewById(R.id.m_right_tv2).performClick();
        // Generating opens VipCenterActivity2 instead, and the empty gallery shows nothing was
        // saved.
        ToolScreens.awaitStarted(screen, VipCenterActivity2.class);
        assertTrue(ToolScreens.gallery().isEmpty());
    }
}
