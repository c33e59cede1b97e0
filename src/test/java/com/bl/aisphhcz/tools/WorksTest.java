/*
 * Drives the works screens end to end under Robolectric against BackendServer. stitch() makes a
 * joined work on the server, and each test then opens a works list, the video work editor or the
 * drawing result with the intent that work produced. The helpers lay out a RecyclerView so its
 * first row exists (rowOf), poll the works tab fragments for the list that holds the single work
 * (workList), and switch the storage app op (allFilesAccess). Within a test, backend tasks, points
 * and stored files carry over and are read back after each action to check what the screen sent.
 */
package com.bl.aisphhcz.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.AIDrawResultActivity;
import com.bl.aisphhcz.aiui.activity.VideoWorkActivity;
import com.bl.aisphhcz.aiui.activity.VideoWorkEditorActivity;
import com.bl.aisphhcz.aiui.activity.permission.PermissionActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoRemoveSubtitlesSelectActivityV2;
import com.bl.aisphhcz.aiui.activity.tools.VideoStitchingActivity;
import com.bl.aisphhcz.aiui.activity.tools.WorkActivity;
import com.bl.aisphhcz.aiui.activity.tools.WorkListActivity;
import com.bl.aisphhcz.network.bean.VideoEditBean;
import com.bl.aisphhcz.network.bean.WorkTaskBean3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

/** G8 video stitching on the server, and B11 the works lists: list, open, export, rename, delete; the video work editor; the drawing result. */
@RunWith(RobolectricTestRunner.class)
public class WorksTest {

    /** Joins two picked clips on the server (1 point, 1 tool use); answers the intent of the work screen it opens. */
    private static Intent stitch() throws Exception {
        // A fresh user with 5 points, so the stitch's 1-point charge leaves 4, the figure the
        // first test checks.
        ToolScreens.startAsNewUser();
        BackendServer.setPoints(5);
        VideoStitchingActivity screen = VideoToolsTest.open(VideoStitchingActivity.class);
        screen.findViewById(R.id.add_video_tv).performClick();
        ToolScreens.pick(screen, ToolScreens.clip("one.mp4"), ToolScreens.clip("two.mp4"));
        screen.findViewById(R.id.export_tv).performClick();
        // Export sends the job; the returned intent carries the finished work as a WorkTaskBean3
        // under "key", which the other tests reuse.
        return ToolScreens.awaitStarted(screen, VideoWorkActivity.class);
    }

    @Test
    public void stitchingUploadsBothClipsAndOpensTheJoinedWork() throws Exception {
        Intent work = stitch();
        assertEquals(1, BackendServer.state().tasks.size());
        assertEquals("1005", BackendServer.state().tasks.get(0).get("cmd").getAsString());
        // 5 points less the stitch's 1 leaves 4, compared as a double with a 0.001 tolerance.
        assertEquals(4, BackendServer.getPoints(), 0.001);
        assertEquals(1, ToolScreens.toolsUsed());
        WorkTaskBean3 joined = (WorkTaskBean3) work.getSerializableExtra("key");
        // The result must be a URL on the backend, so that made() can map it back to the stored
        // bytes.
        assertTrue(joined.getResult(), joined.getResult().startsWith(BackendServer.url()));
        java.io.File made = java.io.File.createTempFile("joined", ".mp4");
        java.nio.file.Files.write(made.toPath(), made(joined));
        // The bytes go to a temp file because streams() reads a file; an audio stream in it shows
        // the clips' sound survived the join.
        assertTrue("the clips' sound is kept", ToolScreens.streams(made).contains("audio"));
    }

    /** The work's file as the backend made it. */
    private static byte[] made(WorkTaskBean3 work) {
        // Strips the backend address plus "/files/" to get the storage key: a result of url() +
        // "/files/joined.mp4" reads the file stored as "joined.mp4".
        return BackendServer.state().file(work.getResult().substring((BackendServer.url() + "/files/").length()));
    }

    @Test
    public void worksListOpensExportsAndRenamesTheWork() throws Exception {
        stitch();
        WorkActivity works = VideoToolsTest.open(WorkActivity.class);
        RecyclerView list = workList(works);
        // Tapping the first row starts the work screen; the started intent is replayed to build
        // VideoWorkActivity, since Robolectric does not launch it.
        rowOf(list).itemView.performClick();
        Intent open = ToolScreens.awaitStarted(works, VideoWorkActivity.class);
        VideoWorkActivity work = Robolectric.buildActivity(VideoWorkActivity.class, open).setup().get();
        work.findViewById(R.id.tv_video).performClick();
        // Saving finishes later, so the test idles until the saved-to-album toast shows before
        // reading the gallery.
        StandIn.idleUntil(() -> "视频已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ToolScreens.gallery().get(0).endsWith(".mp4"));
        // The saved video must match the backend's file byte for byte, not merely be some .mp4.
        assertArrayEquals(made((WorkTaskBean3) open.getSerializableExtra("key")), ToolScreens.galleryFile(0));

        // The more button opens the action dialog; rename, the text field and submit are each
        // looked up on whichever dialog is latest at that moment, so the order of these steps
        // matters.
        rowOf(list).itemView.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rename_tv).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.rename_et)).setText("Holiday");
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_tv).performClick();
        // Captured before the rename lands; the wait rereads this same object, so it passes only
        // once the backend's stored task itself carries the new name.
        JsonObject task = BackendServer.state().tasks.get(0);
        StandIn.idleUntil(() -> "Holiday".equals(task.get("taskName").getAsString()));
        assertEquals("Holiday", task.get("taskName").getAsString());
    }

    @Test
    public void worksListDeletesTheWork() throws Exception {
        stitch();
        WorkActivity works = VideoToolsTest.open(WorkActivity.class);
        RecyclerView list = workList(works);
        rowOf(list).itemView.findViewById(R.id.iv_more).performClick();
        // In this list delete acts at once, with no confirmation dialog, unlike WorkListActivity
        // below.
        ShadowDialog.getLatestDialog().findViewById(R.id.del_tv).performClick();
        // Waits for the adapter to empty, then checks both the toast and that the server dropped
        // the task.
        StandIn.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.state().tasks.isEmpty());
    }

    @Test
    public void editorRedrawsAStoryboardAndMakesTheWorkAgain() throws Exception {
        WorkTaskBean3 work = (WorkTaskBean3) stitch().getSerializableExtra("key");
        // The storyboards are built from JSON tied to the stitched work by its id, with one frame
        // whose picUrl is empty, so the editor shows exactly one row to redraw.
        VideoEditBean storyboards = com.bl.aisphhcz.utils.GsonUtils.jsonToBean("{\"taskId\":\"" + work.getId()
                + "\",\"style\":\"动漫\",\"list\":[{\"screenWords\":\"海边日出\",\"screenPrompt\":\"sunrise\",\"picUrl\":\"\"}]}",
                VideoEditBean.class);
        VideoWorkEditorActivity editor = Robolectric.buildActivity(VideoWorkEditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoWorkEditorActivity.class).putExtra("key", work)
                        .putExtra("key2", storyboards)).setup().get();
        RecyclerView frames = editor.findViewById(R.id.img_rv);
        rowOf(frames).itemView.performClick();
        ((EditText) editor.findViewById(R.id.input_et)).setText("金色的海面");
        // tv_video becomes selected only once the redraw has come back, and the wait uses that as
        // its signal.
        editor.findViewById(R.id.redraw_tv).performClick();
        StandIn.idleUntil(() -> editor.findViewById(R.id.tv_video).isSelected());
        editor.findViewById(R.id.tv_video).performClick();
        ToolScreens.awaitStarted(editor, WorkActivity.class);
        assertEquals("任务创建完成", ShadowToast.getTextOfLatestToast());
        // The stitch is task 0, so the remade work is task 1, sent as command "13019".
        JsonObject again = BackendServer.state().tasks.get(1);
        assertEquals("13019", again.get("cmd").getAsString());
        // From 4 points after the stitch, the redraw and the new work take 1 each, leaving 2.
        assertEquals("the redraw and the new work cost a point each", 2, BackendServer.getPoints(), 0.001);
    }

    @Test
    public void workListsRenameAndDeleteASubtitleWorkAndAJoinedOne() throws Exception {
        stitch();
        VideoRemoveSubtitlesSelectActivityV2 select = VideoToolsTest.subtitleScreen(ToolScreens.clip("talk.mp4"));
        select.findViewById(R.id.video_tv).performClick();
        // Waits for the second tool use (the stitch was the first) so that the done dialog is
        // showing before its OK is clicked.
        StandIn.idleUntil(() -> ToolScreens.toolsUsed() == 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick(); // "OK" opens the subtitle works
        Intent subtitles = ToolScreens.awaitStarted(select, WorkListActivity.class);
        // the re-creation list (key 1) is opened by nothing in the app: Android starts it from its manifest entry
        for (Intent open : new Intent[] {subtitles, new Intent(subtitles).putExtra("key", 1)}) {
            // The joined task was sent first (index 0) and the subtitle task second (index 1); the
            // subtitle list runs first, so deleting task 1 still leaves the joined task at index 0
            // for the second pass.
            JsonObject task = BackendServer.state().tasks.get(open.hasExtra("key") ? 0 : 1);
            WorkListActivity works = Robolectric.buildActivity(WorkListActivity.class, open).setup().get();
            RecyclerView list = works.findViewById(R.id.work_rv);
            StandIn.idleUntil(() -> {
                // Advances the main looper 100 ms per poll so that delayed main-thread posts, such
                // as the list load, get to run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1;
            });
            rowOf(list).itemView.findViewById(R.id.iv_more).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.rename_tv).performClick();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.rename_et)).setText("Holiday");
            ShadowDialog.getLatestDialog().findViewById(R.id.submit_tv).performClick();
            StandIn.idleUntil(() -> "重命名成功!".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("Holiday", task.get("taskName").getAsString());
            rowOf(list).itemView.findViewById(R.id.iv_more).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.del_tv).performClick();
            // Here delete asks for confirmation, and the dialog's right button confirms it.
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_tv_rigth).performClick(); // "删除"
            StandIn.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
            assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
            assertTrue(!BackendServer.state().tasks.contains(task));
        }
    }

    @Test
    public void drawResultShowsThePictureAndItsPromptAndSavesItToTheGallery() throws Exception {
        ToolScreens.startAsNewUser();
        // a drawn picture the backend keeps; the works list's picture mode sends its URL and prompt
        BackendServer.state().files.put("draw/cat.png", java.nio.file.Files.readAllBytes(ToolScreens.picture("cat.png").toPath()));
        AIDrawResultActivity result = Robolectric.buildActivity(AIDrawResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AIDrawResultActivity.class)
                        .putExtra("TITLE", BackendServer.url() + "/files/draw/cat.png").putExtra("TEXT", "一只橘猫")).setup().get();
        assertEquals("一只橘猫", ((TextView) result.findViewById(R.id.call_word_tv)).getText().toString());
        // With the all-files op refused, the save tap only starts PermissionActivity; allowing the
        // op afterwards lets the second tap save.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        result.findViewById(R.id.submit_gv).performClick(); // without the storage permission it asks for it first
        assertEquals(PermissionActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        result.findViewById(R.id.submit_gv).performClick();
        StandIn.idleUntil(() -> "文件已添加到相册！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ToolScreens.gallery().size());
        // The saved picture lands as a .jpg even though the backend served it as cat.png.
        assertTrue(ToolScreens.gallery().get(0).endsWith(".jpg"));
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE op for this app's uid and package on the shadow
     * AppOpsManager; its mode decides whether the drawing result's save asks for permission first.
     */
    private static void allFilesAccess(int mode) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), mode);
    }

    /** The list of the works tab that shows the one work (the other tab shows its empty row). */
    private static RecyclerView workList(WorkActivity works) {
        // A one-slot array, because the polling lambda cannot assign a local; a later matching tab
        // overwrites an earlier one.
        RecyclerView[] found = new RecyclerView[1];
        StandIn.idleUntil(() -> {
            for (androidx.fragment.app.Fragment tab : works.getSupportFragmentManager().getFragments()) {
                RecyclerView list = tab.getView() == null ? null : tab.getView().findViewById(R.id.work_rv);
                // A tab qualifies only once its adapter holds exactly one item and row 0 has been
                // laid out, which skips tabs that are still loading or hold nothing.
                if (list != null && list.getAdapter() instanceof BaseQuickAdapter
                        && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1 && rowOf(list) != null) {
                    found[0] = list;
                }
            }
            return found[0] != null;
        });
        // Fails with a message if polling ended without a match.
        assertTrue("the work is listed", found[0] != null);
        return found[0];
    }

    private static RecyclerView.ViewHolder rowOf(RecyclerView list) {
        // A RecyclerView makes no rows until it is measured and laid out; measuring with
        // unspecified 0 specs and laying out in a 1000 by 2000 box creates row 0, so position 0
        // gives its holder, or null when the adapter is empty.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(0);
    }
}
