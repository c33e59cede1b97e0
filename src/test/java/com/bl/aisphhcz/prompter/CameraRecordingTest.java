/*
 * Drives the camera screen through Robolectric and checks recording, segment deletion, the daily
 * free-time limit and the album picker. Before each test, cameraReady grants camera and microphone
 * permission, registers one back camera, opens the screen on a saved script, lets its start-up
 * work run and hands it a preview surface. Each recording test first sets today's usage for
 * "camera_window" through FloatWindowPrompterTest.used, and then taps the record, delete or
 * complete buttons. The two album tests share albumPhoto and openAlbum: one makes the picked file,
 * the other returns the picker request that the result must answer.
 */
package com.bl.aisphhcz.prompter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.aiui.activity.mine.VipCenterActivity2;
import com.cyranor.camera.activity.CamearVideoPreviewActivity;
import com.cyranor.camera.activity.CameraActivity;
import com.cyranor.camera.utils.UsageLimiter;
import com.cyranor.cameralibrary.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;

/** M2: recording on the camera screen, opened on a script from the library. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDexFile.class)
public class CameraRecordingTest {

    /**
     * The controller is kept so a test can recreate the activity (see
     * pictureFromTheAlbumStillOpensAfterTheScreenTurned); host must then be taken again from the
     * recreated controller.
     */
    org.robolectric.android.controller.ActivityController<CameraActivity> screen;
    /**
     * The activity under test, read from screen after setup and replaced after any recreate; every
     * findViewById and shadowOf(host) call in the tests goes through it.
     */
    CameraActivity host;

    @Before
    public void cameraReady() {
        com.bl.aisphhcz.StandIn.start();
        ShadowDexFile.newProcess();
        com.kongzue.dialogx.DialogX.init(RuntimeEnvironment.getApplication());
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before the activity is built, so its start-up code finds
        // them already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // One back-facing camera with orientation 90 is registered at id 0 so ShadowCamera has a
        // camera for the screen to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        // The "id" extra carries the script saved by TelePrompterTest, whose text the first test
        // expects in the prompter view.
        Intent intent = new Intent(app, CameraActivity.class).putExtra("id", TelePrompterTest.savedScript());
        // setup() takes the activity through create, start and resume before any test code runs.
        screen = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        host = screen.get();
        // Runs main-looper work posted for up to 500 ms after start-up, so delayed initialisation
        // has finished before the surface arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The device's camera surface becomes available.
        TextureView preview = (TextureView) ((ViewGroup) host.findViewById(R.id.layout_camera_preview)).getChildAt(0);
        // Robolectric never creates a real surface, so the listener is called by hand with a
        // 720x1280 portrait size to let the screen start its camera preview.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
    }

    /** Record a segment, finish, and save the clip from the preview screen to the gallery. */
    @Test
    public void recordedClipIsPreviewedAndSavedToTheGallery() throws Exception {
        // Usage of 120_000 is stored for yesterday, so the test passes only if today's free time
        // ignores it and the record tap below starts recording.
        FloatWindowPrompterTest.used("camera_window", 120_000L, LocalDate.now().minusDays(1)); // yesterday's, not today's
        // The prompter shows exactly the script text passed in through the intent's "id" extra.
        assertEquals(TelePrompterTest.SCRIPT, ((TextView) host.findViewById(R.id.procedureView).findViewById(R.id.tv_content)).getText().toString());
        // First tap starts recording, two seconds of looper time pass, the second tap ends the
        // segment, and btComplete finishes the take.
        host.findViewById(R.id.btn_record).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        host.findViewById(R.id.btn_record).performClick();
        host.findViewById(R.id.btComplete).performClick();
        // Waits without consuming the intent; getNextStartedActivity on the next line then removes
        // it from the queue.
        com.bl.aisphhcz.StandIn.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("finishing opens the preview", next);
        assertEquals(CamearVideoPreviewActivity.class.getName(), next.getComponent().getClassName());

        // What the camera recorded (a stand-in clip: the recorder here writes no frames).
        File clip = new File(next.getStringExtra("videoPath"));
        // The recorder's target directory may not exist, so it is made before ffmpeg writes to the
        // path.
        clip.getParentFile().mkdirs();
        // Writes a one-second 64x64 blue clip at the path the preview screen will read; the test
        // needs an ffmpeg executable on the PATH, and waitFor returning 0 confirms it succeeded.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=blue:s=64x64:d=1",
                "-pix_fmt", "yuv420p", clip.getAbsolutePath()).start();
        assertEquals(0, ffmpeg.waitFor());
        // The preview screen is built from the same intent, so it reads the same videoPath extra.
        CamearVideoPreviewActivity preview = Robolectric.buildActivity(CamearVideoPreviewActivity.class, next).setup().get();
        preview.findViewById(R.id.btSave).performClick();
        // Saving finishes off the main thread, so the test polls getSaved instead of idling a
        // fixed time.
        com.bl.aisphhcz.StandIn.idleUntil(() -> preview.getSaved());
        assertEquals("已保存", ((TextView) preview.findViewById(R.id.btSave)).getText().toString());
        // Gallery entry 0 must hold exactly the bytes of the clip file, so a re-encoded or
        // truncated copy fails.
        assertArrayEquals("the clip is in the gallery", java.nio.file.Files.readAllBytes(clip.toPath()), com.bl.aisphhcz.tools.ToolScreens.galleryFile(0));
    }

    /** Deleting the last segment takes it out of the list of recorded segments. */
    @Test
    public void deletedLastSegmentLeavesTheList() {
        // No usage today, so recording is not blocked by the free-time limit.
        FloatWindowPrompterTest.used("camera_window", 0L, LocalDate.now());
        host.findViewById(R.id.btn_record).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        host.findViewById(R.id.btn_record).performClick();
        // Polls until the stopped segment shows up as the single entry of rvList.
        com.bl.aisphhcz.StandIn.idleUntil(() -> ((RecyclerView) host.findViewById(R.id.rvList)).getAdapter().getItemCount() == 1);
        host.findViewById(R.id.btn_record_delete).performClick();
        // Deleting asks for confirmation, and the OK button of the latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(com.cyranor.utilslibrary.R.id.btn_dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) host.findViewById(R.id.rvList)).getAdapter().getItemCount());
    }

    /** A non-VIP user whose free time for today is used up is sent to the VIP centre instead of recording. */
    @Test
    public void usedUpFreeTimeLeadsToTheVipCentre() {
        // Usage of 119_000 for today makes the first record tap refuse to record, as the toast and
        // VIP screen checked below show.
        FloatWindowPrompterTest.used("camera_window", 119_000L, LocalDate.now());
        host.findViewById(R.id.btn_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("提词器今日免费时长已用完，开通会员无限制使用", ScriptLibraryTest.toast());
        // The VIP centre is read from the application's started activities, not through
        // shadowOf(host).
        Intent vip = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipCenterActivity2.class.getName(), vip.getComponent().getClassName());
        // With no segment recorded, completing shows a prompt instead of opening the preview.
        host.findViewById(R.id.btComplete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("nothing was recorded", "请先录制视频", ScriptLibraryTest.toast());
    }

    /** Free time running out stops a non-VIP user's recording; the next tap leads to the VIP centre. */
    @Test
    public void freeTimeRunningOutStopsTheRecording() {
        // Usage of 118_000 still lets recording start, but three seconds of recording reaches the
        // limit, so the screen stops on its own and shows its toast.
        FloatWindowPrompterTest.used("camera_window", 118_000L, LocalDate.now());
        host.findViewById(R.id.btn_record).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("今日免费时长已用完", ScriptLibraryTest.toast());
        // A new UsageLimiter for the same key reports the limit, so the usage the screen counted
        // is kept beyond the screen's own limiter.
        assertTrue(new UsageLimiter("camera_window").isLimitReached());
        // After the limit is reached, a record tap leads to the VIP centre instead of recording.
        host.findViewById(R.id.btn_record).performClick();
        Intent vip = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipCenterActivity2.class.getName(), vip.getComponent().getClassName());
    }

    /** A picture picked from the album (a plain file) is handed to the phone's viewer through the app's provider. */
    @Test
    public void pickedPictureOpensInTheViewer() throws Exception {
        File photo = albumPhoto("photo.jpg");
        Intent album = openAlbum();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        shadowOf(host).receiveResult(album, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent viewer = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("content", viewer.getData().getScheme());
        try (java.io.InputStream in = host.getContentResolver().openInputStream(viewer.getData())) {
            // The first byte read through the content URI is 1, the first byte albumPhoto wrote.
            assertEquals(1, in.read());
        }
    }

    /** A picture picked while the camera screen was recreated (turned) still reaches the viewer. */
    @Test
    public void pictureFromTheAlbumStillOpensAfterTheScreenTurned() throws Exception {
        File photo = albumPhoto("turned.jpg");
        Intent album = openAlbum();
        // Recreate stands in for a rotation: the picker result is delivered to the new activity,
        // which has not itself sent the request.
        host = screen.recreate().get();
        shadowOf(host).receiveResult(album, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent viewer = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the picked picture is shown", viewer);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
    }

    /** A picture file such as the album hands back. */
    private static File albumPhoto(String name) throws java.io.IOException {
        // The picture lives under the app's cache directory in an "album" folder, and name keeps
        // the two tests' files apart.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album/" + name);
        photo.getParentFile().mkdirs();
        // Three bytes are enough: the viewer test reads back only the first one.
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        return photo;
    }

    /** Taps the album button; answers the request the screen sent to the system picker. */
    private Intent openAlbum() {
        host.findViewById(R.id.btn_media).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // receiveResult matches a result to its request by this same Intent, so the caller must
        // pass it back unchanged.
        return shadowOf(host).getNextStartedActivityForResult().intent;
    }
}
