/*
 * Helpers shared by the tool tests, which wait by running Robolectric's main looper through
 * StandIn.idleUntil. startAsNewUser must come first in each test. It starts StandIn, clears the
 * account and the works folder, then walks the splash and main screens until the visitor is logged
 * in and settled. The other helpers make media with the ffmpeg and ffprobe command-line tools and
 * answer picker and screen-start intents. They also read back what was inserted into the
 * MediaStore.
 */
package com.bl.aisphhcz.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.provider.MediaStore;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.SplashActivity;
import com.bl.aisphhcz.export.OSSConfig;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.utils.SPUtils;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Shared steps of the tool tests: a new user's start, a clip made with ffmpeg, the picker's answer, the gallery. */
public final class ToolScreens {

    private ToolScreens() {
    }

    /** The launcher screen, the privacy agreement, and the visitor login on the backend stand-in. */
    static void startAsNewUser() {
        startAsNewUser(false);
    }

    /** ...with the account the backend holds being a VIP one or not. */
    static void startAsNewUser(boolean vip) {
        StandIn.start();
        UserBizInfo.instance().reset(); // a fresh process: no account from an earlier test's app
        // Set before the login, so the account the main screen loads already has the requested VIP
        // state.
        standin.BackendServer.setVip(vip);
        for (File old : works()) {
            old.delete(); // the shared folder outlives a test's app; a new user has no works
        }
        // Setting up the splash screen shows the agreement dialog, which must be the latest dialog
        // for the click to reach it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement).performClick();
        // Advances the main looper's clock 1.6 s, running everything the splash posted within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // The login counts as done only when the app holds a valid user and the backend has
        // recorded the device.
        StandIn.idleUntil(() -> UserBizInfo.instance().isValid() && !standin.BackendServer.state().usersByDevice.isEmpty());
        assertTrue("the visitor is logged in", UserBizInfo.instance().isValid() && !standin.BackendServer.state().usersByDevice.isEmpty());
        // The main screen then loads the account's VIP state and the storage credentials.
        Robolectric.buildActivity(MainActivity.class, awaitStarted(splash, MainActivity.class)).setup();
        // Waits until the storage credentials are loaded and the app's VIP flag equals the
        // requested one, so each test starts settled.
        StandIn.idleUntil(() -> OSSConfig.getInstance().isInit() && ChargeManager.getInstance().isVip() == vip);
    }

    /** Runs ffmpeg with the given arguments (after -y) and answers the output file, the last argument. */
    static File ffmpeg(String... args) throws Exception {
        // -y overwrites an existing output, and -loglevel error limits the captured output to
        // errors, which become the exit assert's message.
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-y", "-loglevel", "error"));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Fails the test when ffmpeg runs longer than 60 s.
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(new String(p.getInputStream().readAllBytes()), 0, p.exitValue());
        // Callers must put the output path last; clip, for one, ends its arguments with the dcim
        // path.
        return new File(args[args.length - 1]);
    }

    /** A 2-second 320x240 clip with a sound track, as a phone's gallery holds. */
    static File clip(String name) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dcim");
        dir.mkdirs();
        // testsrc at 10 fps plus an endless 440 Hz sine; -t 2 cuts the output to 2 s, and
        // -shortest stops at the shorter stream.
        File f = ffmpeg("-f", "lavfi", "-i", "testsrc=size=320x240:rate=10", "-f", "lavfi", "-i", "sine=frequency=440",
                "-t", "2", "-pix_fmt", "yuv420p", "-shortest", new File(dir, name).getPath());
        // What the phone's media decoder reports for it.
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // Robolectric's retriever answers only what is registered per path, so these must match
        // the ffmpeg arguments: 2000 ms, 320x240, no rotation.
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        return f;
    }

    /** A 320x240 picture, as a phone's gallery holds. */
    static File picture(String name) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dcim");
        dir.mkdirs();
        // One red frame; ffmpeg picks the image format from the name's extension.
        return ffmpeg("-f", "lavfi", "-i", "color=c=red:s=320x240", "-frames:v", "1", new File(dir, name).getPath());
    }

    /** The files the tools wrote to the works folder. */
    static File[] works() {
        File[] files = new File(com.bl.aisphhcz.utils.CommonConfig.getWorksPath()).listFiles();
        // listFiles gives null when the folder is missing, which callers get as no works.
        return files == null ? new File[0] : files;
    }

    /** Answers the picker the screen opened with the given media, as the picker does on "done". */
    static void pick(Activity screen, File... files) {
        // Takes the screen's next started-for-result intent, so each pick must follow one picker
        // opening; an earlier unanswered one would be answered first.
        Intent sent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PickerActivity.class.getName(), sent.getComponent().getClassName());
        ArrayList<Media> picked = new ArrayList<>();
        for (File f : files) {
            picked.add(new Media(f.getPath()));
        }
        // Each file becomes a Media from its path alone; idling then runs the screen's handling of
        // the result.
        shadowOf(screen).receiveResult(sent, 19901026, new Intent().putParcelableArrayListExtra("select_result", picked));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the screen has opened the given one; answers the intent it sent. */
    static Intent awaitStarted(Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        StandIn.idleUntil(() -> {
            Intent i;
            // Drains the started intents in order and drops the ones that do not match; for a
            // queue [VipCenter, EditeText] awaited for EditeText, VipCenter is lost, EditeText is
            // returned and nothing after it is taken.
            while (found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null) {
                found[0] = i.getComponent().getClassName().equals(screen.getName()) ? i : null;
            }
            return found[0] != null;
        });
        // The latest toast goes into the failure message to show what the screen said instead of
        // opening.
        assertTrue(screen.getSimpleName() + " was opened (last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")",
                found[0] != null);
        return found[0];
    }

    /** The stream types (video, audio) ffprobe finds in a file. */
    static String streams(File f) throws Exception {
        // csv=p=0 gives one line per stream without a section name, e.g. "video,320,240" for a
        // silent clip; the wait's result is ignored and whatever output exists is read.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,width,height",
                "-of", "csv=p=0", f.getPath()).redirectErrorStream(true).start();
        p.waitFor(30, TimeUnit.SECONDS);
        return new String(p.getInputStream().readAllBytes()).trim();
    }

    /** The length of a media file in seconds. */
    static double seconds(File f) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                f.getPath()).redirectErrorStream(true).start();
        p.waitFor(30, TimeUnit.SECONDS);
        // Parses ffprobe's duration line, e.g. "2.000000" gives 2.0; empty output throws
        // NumberFormatException.
        return Double.parseDouble(new String(p.getInputStream().readAllBytes()).trim());
    }

    /** Names of the files saved to the gallery (MediaStore inserts). */
    static List<String> gallery() {
        List<String> names = new ArrayList<>();
        // Every insert through the app's resolver counts, in insert order, as Robolectric recorded
        // it.
        for (org.robolectric.shadows.ShadowContentResolver.InsertStatement s
                : shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements()) {
            ContentValues v = s.getContentValues();
            names.add(v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        }
        return names;
    }

    /** The i-th file saved to the gallery, read back from the media store (no store app here: rows are numbered from 1). */
    public static byte[] galleryFile(int i) throws Exception {
        android.content.ContentResolver store = RuntimeEnvironment.getApplication().getContentResolver();
        // For i = 0 this reads row 1 of the collection the first insert went to.
        android.net.Uri row = android.net.Uri.withAppendedPath(shadowOf(store).getInsertStatements().get(i).getUri(), String.valueOf(i + 1));
        try (java.io.InputStream in = store.openInputStream(row)) {
            return in.readAllBytes();
        }
    }

    /**
     * The tests read this count as the number of tool runs and wait for it to reach 1 as the sign
     * that a run finished.
     */
    static int toolsUsed() {
        return (int) SPUtils.get("TOOLS_RESTRICT", 0);
    }
}
