/*
 * Drives copy extraction and watermark removal, reached from the Mine tab's shortcuts or built
 * directly. Tests feed share links, picked video files or media-store recordings. They check the
 * result screens, the toasts, the SPUtils counters and what BackendServer received. Media files
 * come from running the ffmpeg command line, with the words to recognise stored in its comment
 * metadata. Recordings reach the app through the Store provider, registered under the media
 * store's authority. After each test the screens DrawApp opened are closed, so the next test
 * starts with none.
 */
package com.bl.aisphhcz.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.tools.RemoveWatermarkActivity;
import com.bl.aisphhcz.aiui.activity.tools.RemoveWatermarkFromLinkActivity;
import com.bl.aisphhcz.aiui.extract.AddMediaActivity;
import com.bl.aisphhcz.aiui.extract.ExtractCopyActivity;
import com.bl.aisphhcz.aiui.extract.ExtractCopyVideoFragment;
import com.bl.aisphhcz.aiui.extract.ExtractCopyLinkFragment;
import com.bl.aisphhcz.aiui.extract.ExtractLinkResultActivity;
import com.bl.aisphhcz.aiui.extract.ExtractResultActivity;
import com.bl.aisphhcz.aiui.extract.ExtractResultPicsActivity;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import com.dmcbig.mediapicker.entity.Media;

import standin.BackendServer;

/** Copy extraction (D1) and clean videos (D3, D4) from share links. */
@RunWith(RobolectricTestRunner.class)
public class ExtractTest {

    /**
     * Runs after every test: destroys the screens DrawApp recorded and empties its list.
     */
    @org.junit.After
    public void closeScreens() {
        DrawApp.closeScreens();
    }

    /**
     * A share text with a link inside it. The copy result and the watermark link result must both
     * give this whole text back.
     */
    private static final String SHARE = "7.15 复制打开抖音，看看【小猫钓鱼】 https://v.example.com/abc123/";

    /** From the Mine tab's shortcut (tv_watq: copy extraction, tv_qsy: remove watermark). */
    private static <T extends FragmentActivity> T openFromMine(int shortcut, Class<T> screen) {
        // Logs in a user without the VIP flag, selects the Mine tab, taps the given shortcut and
        // follows to the expected screen.
        MainActivity main = DrawApp.openMain();
        main.findViewById(R.id.m_mine_ll).performClick();
        main.findViewById(shortcut).performClick();
        return DrawApp.follow(main, screen);
    }

    /**
     * Takes the first top-level ExtractCopyLinkFragment. get throws if the screen has none, which
     * fails the test.
     */
    private static ExtractCopyLinkFragment linkFragment(FragmentActivity screen) {
        return (ExtractCopyLinkFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExtractCopyLinkFragment).findFirst().get();
    }

    /**
     * Types the link and taps extract without waiting. Callers then follow to a screen or read the
     * toast.
     */
    private static void submitLink(FragmentActivity screen, String link) {
        ExtractCopyLinkFragment fragment = linkFragment(screen);
        ((EditText) fragment.requireView().findViewById(R.id.m_link_et)).setText(link);
        fragment.requireView().findViewById(R.id.m_extract_tv).performClick();
    }

    @Test
    public void copyFromAShareLink() {
        ExtractCopyActivity screen = openFromMine(R.id.tv_watq, ExtractCopyActivity.class);
        submitLink(screen, SHARE);
        ExtractResultActivity result = DrawApp.follow(screen, ExtractResultActivity.class);
        // the stand-in's clip of the link "says" the share text; the server's speech to text gives it back
        assertEquals(SHARE, ((EditText) result.findViewById(R.id.m_result_et)).getText().toString());
        // The saved link history, read with "[]" as its default, must contain the link's code
        // abc123.
        assertTrue("the link is remembered", ((String) SPUtils.getLink("LINK_DATA", "[]")).contains("abc123"));
    }

    @Test
    public void aPicturePostOpensItsPictures() {
        ExtractCopyActivity screen = openFromMine(R.id.tv_watq, ExtractCopyActivity.class);
        // A note link leads to the pictures screen instead of the text result.
        submitLink(screen, "https://www.example.com/note/42");
        ExtractResultPicsActivity pics = DrawApp.follow(screen, ExtractResultPicsActivity.class);
        // firstItem waits up to ten seconds for a picture row, and the row it returns must not be
        // null.
        assertTrue(DrawApp.firstItem(pics, pics.findViewById(R.id.m_pic_rv)) != null);
    }

    @Test
    public void extractionRefusesAnEmptyLinkAndStopsAtTheDailyCount() {
        ExtractCopyActivity screen = openFromMine(R.id.tv_watq, ExtractCopyActivity.class);
        // An empty link is refused at once with a toast.
        submitLink(screen, "");
        assertEquals("请粘贴短视频分享链接", DrawApp.toast());
        // With the day's extraction count at 3, the next valid link meets the daily limit and no
        // screen is started.
        SPUtils.put("RemoveCopyExtraction", 3);
        submitLink(screen, SHARE);
        assertEquals("已达到每日文案提取最大次数!", DrawApp.toast());
        assertFalse(DrawApp.hasNext(screen));
    }

    @Test
    public void aFailedLinkIsAskedForAgainOnTheNextTap() {
        ExtractCopyActivity screen = openFromMine(R.id.tv_watq, ExtractCopyActivity.class);
        // Text without any link makes parsing fail.
        submitLink(screen, "看看小猫钓鱼");
        StandIn.idleUntil(() -> "链接解析失败".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the recorded toasts so the next wait sees only a toast from the second tap.
        ShadowToast.reset();
        // the same text, tapped again: the link is parsed again, not answered from the failed try
        linkFragment(screen).requireView().findViewById(R.id.m_extract_tv).performClick();
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("链接解析失败", DrawApp.toast());
    }

    @Test
    public void aLoadingDialogClosedBeforeItFirstShowsStaysClosed() {
        ExtractCopyActivity screen = openFromMine(R.id.tv_watq, ExtractCopyActivity.class);
        ExtractCopyLinkFragment fragment = linkFragment(screen);
        // the first show is posted; a dismiss that comes before it has run still closes it
        fragment.showDialog("解析中...");
        fragment.dismissDialog();
        // Idling runs the posted show. The latest dialog, if there is one, must not be showing.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse("no loading dialog left open", latest != null && latest.isShowing());
    }

    private static AddMediaActivity openAddMedia(ExtractCopyActivity screen) {
        // Finds the local-video fragment, taps its add button and follows to the media screen.
        ExtractCopyVideoFragment local = (ExtractCopyVideoFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExtractCopyVideoFragment).findFirst().get();
        local.requireView().findViewById(R.id.m_add_ll).performClick();
        return DrawApp.follow(screen, AddMediaActivity.class);
    }

    /** A video whose speech (for the stand-in's speech to text) is the given words. */
    private static File video(String words) throws Exception {
        // Uses ffmpeg's lavfi colour source to make a 64 by 64 red test video.
        return media("talk.mp4", "color=c=red:s=64x64", words);
    }

    /** A one-second media file made from the given source, "saying" the given words. */
    private static File media(String name, String source, String words) throws Exception {
        // Written into the app's cache folder. ffmpeg's -y overwrites an earlier file of the same
        // name, so tests may reuse the name.
        File out = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Makes one second of the source (-t 1) in yuv420p and stores the words as comment
        // metadata. Error output is merged into standard output.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", source, "-t", "1",
                "-pix_fmt", "yuv420p", "-metadata", "comment=" + words, out.getAbsolutePath()).redirectErrorStream(true).start();
        // Reads all output before waitFor so a full pipe cannot block ffmpeg. Exit code 0 means
        // the file was written.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return out;
    }

    private static void pick(AddMediaActivity add, File file) {
        // The right-hand button starts the picker. Its intent is taken and answered with RESULT_OK
        // and one Media entry under select_result.
        add.findViewById(R.id.m_right_tv).performClick();
        Intent picker = org.robolectric.Shadows.shadowOf(add).getNextStartedActivity();
        ArrayList<Media> picked = new ArrayList<>();
        picked.add(new Media(file.getAbsolutePath()));
        org.robolectric.Shadows.shadowOf(add).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("select_result", picked));
    }

    @Test
    public void copyFromALocalVideo() throws Exception {
        ExtractCopyActivity screen = openFromMine(R.id.tv_watq, ExtractCopyActivity.class);
        // The words stored in the video must come back as the result text.
        pick(openAddMedia(screen), video("大家好，今天教你做红烧肉"));
        ExtractResultActivity result = DrawApp.follow(screen, ExtractResultActivity.class);
        assertEquals("大家好，今天教你做红烧肉", ((EditText) result.findViewById(R.id.m_result_et)).getText().toString());
        // BackendServer must hold an uploaded file ending in .mp4 whose key does not start with
        // clip_.
        assertTrue("the video was uploaded", !BackendServer.state().files.keySet().stream()
                .filter(k -> k.endsWith(".mp4") && !k.startsWith("clip_")).findAny().isEmpty());
    }

    /** The device's media store: the audio rows a test inserts through the ContentResolver. */
    public static class Store extends android.content.ContentProvider {
        /**
         * Rows are kept in the order they were inserted and all of them are returned by query.
         */
        private final ArrayList<android.content.ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the selection, its arguments and the sort order. Every row goes out with its
            // columns in projection order, and a column a row lacks comes out as null.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            for (android.content.ContentValues row : rows) {
                cursor.addRow(java.util.Arrays.stream(projection).map(row::get).toArray());
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            rows.add(values);
            // The new row's id is its position counted from 1, so the first insert returns the uri
            // ending in /1.
            return android.content.ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            // Nothing is deleted here; 0 rows are reported.
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            // Nothing is updated here; 0 rows are reported.
            return 0;
        }
    }

    /** A recording on the device (a MediaStore audio row) of the given length; AddMediaActivity lists these. */
    private static void recording(File file, long millis) {
        // Registers Store as the provider for the MediaStore authority, so the app's audio queries
        // read these rows.
        Robolectric.setupContentProvider(Store.class, MediaStore.AUTHORITY);
        android.content.ContentValues row = new android.content.ContentValues();
        row.put(MediaStore.Audio.Media.DATA, file.getAbsolutePath());
        row.put(MediaStore.Audio.Media.TITLE, "录音");
        row.put(MediaStore.Audio.Media.DISPLAY_NAME, file.getName());
        // Duration is in milliseconds, the value the app checks against its length limit.
        row.put(MediaStore.Audio.Media.DURATION, millis);
        org.robolectric.RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
    }

    private static void chooseFirstRecording(AddMediaActivity add) {
        // Waits until the audio list shows a row, selects the first row by its root layout, then
        // taps next.
        android.widget.ListView list = add.findViewById(R.id.m_audio_lv);
        DrawApp.layoutUntil(add, () -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.m_root_ll).performClick();
        add.findViewById(R.id.m_next_tv).performClick();
    }

    @Test
    public void copyFromALocalRecording() throws Exception {
        ExtractCopyActivity screen = openFromMine(R.id.tv_watq, ExtractCopyActivity.class);
        // A silent 16 kHz mono audio file from anullsrc, listed as a recording of 1000 ms.
        recording(media("talk.mp3", "anullsrc=r=16000:cl=mono", "今天说说红烧肉"), 1000);
        chooseFirstRecording(openAddMedia(screen));
        ExtractResultActivity result = DrawApp.follow(screen, ExtractResultActivity.class);
        assertEquals("今天说说红烧肉", ((EditText) result.findViewById(R.id.m_result_et)).getText().toString());
    }

    @Test
    public void aRecordingOverTheDurationCapOrAFileOverTheSizeCapIsRefused() throws Exception {
        ExtractCopyActivity screen = openFromMine(R.id.tv_watq, ExtractCopyActivity.class);
        // 2 × 60 × 60 × 1000 = 7,200,000 ms, two hours, which is past the one-hour limit the toast
        // names.
        recording(media("talk.mp3", "anullsrc=r=16000:cl=mono", "太长了"), 2 * 60 * 60 * 1000L);
        AddMediaActivity add = openAddMedia(screen);
        chooseFirstRecording(add);
        assertEquals("仅支持音频时长小于01:00:00", DrawApp.toast());
        // The refusal leaves the media screen open, so the same screen can then try the large
        // file.
        assertFalse(add.isFinishing());

        File big = new File(add.getCacheDir(), "big.mp4");
        // setLength makes a file of 524,288,001 bytes without writing them.
        try (java.io.RandomAccessFile out = new java.io.RandomAccessFile(big, "rw")) {
            out.setLength(500L * 1024 * 1024 + 1); // sparse: one byte over the 500M the backend allows
        }
        pick(add, big);
        assertEquals("文件不能超过500M", DrawApp.toast());
        // Neither refusal started a screen or sent BackendServer a file with extract_ in its key.
        assertFalse(DrawApp.hasNext(screen));
        assertFalse(BackendServer.state().files.keySet().stream().anyMatch(k -> k.contains("extract_")));
        // Removes the large file so it does not stay in the cache.
        big.delete();
    }

    @Test
    public void localExtractionStopsWhenTheTrialsAreUsed() throws Exception {
        ExtractCopyActivity screen = openFromMine(R.id.tv_watq, ExtractCopyActivity.class);
        // With the tool trial counter at 3, picking a video is refused before any upload is made.
        SPUtils.put("TOOLS_RESTRICT", 3);
        pick(openAddMedia(screen), video("不会被识别"));
        assertEquals("试用次数已用尽，请开通会员", DrawApp.toast());
        assertFalse(BackendServer.state().files.keySet().stream().anyMatch(k -> k.contains("extract_")));
    }

    @Test
    public void cleanVideoFromALinkIsSavedToTheGallery() {
        // The watermark link screen takes the same share text, shows it, and on a tap saves a
        // video.
        RemoveWatermarkFromLinkActivity screen = openFromMine(R.id.tv_qsy, RemoveWatermarkFromLinkActivity.class);
        submitLink(screen, SHARE);
        ExtractLinkResultActivity result = DrawApp.follow(screen, ExtractLinkResultActivity.class);
        assertEquals(SHARE, ((TextView) result.findViewById(R.id.tv_text)).getText().toString());
        result.findViewById(R.id.m_extract_tv).performClick();
        // Waits for an .mp4 in the temp folder. Exactly one must be there, so the folder must hold
        // none beforehand.
        StandIn.idleUntil(() -> new File(CommonConfig.getTmpPath()).listFiles((d, n) -> n.endsWith(".mp4")).length > 0);
        File[] saved = new File(CommonConfig.getTmpPath()).listFiles((d, n) -> n.endsWith(".mp4"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    private static RemoveWatermarkActivity openRemoveWatermark(boolean vip) {
        DrawApp.openMain(vip);
        // Puts the share text on the clipboard before the watermark screen is built directly with
        // an explicit intent.
        android.content.ClipboardManager clip = (android.content.ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(android.content.ClipData.newPlainText("link", SHARE));
        return Robolectric.buildActivity(RemoveWatermarkActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RemoveWatermarkActivity.class)).setup().get();
    }

    @Test
    public void removeWatermarkSavesTheVideoAndCountsEachDay() {
        RemoveWatermarkActivity screen = openRemoveWatermark(true);
        screen.findViewById(R.id.play_layout).performClick();
        // Waits until both the day's counter reads 1 and a file whose name starts with mark_ is in
        // the temp folder.
        StandIn.idleUntil(() -> (Integer) SPUtils.get("RemoveWatermark", 0) == 1
                && new File(CommonConfig.getTmpPath()).listFiles((d, n) -> n.startsWith("mark_")).length > 0);
        assertEquals(1, new File(CommonConfig.getTmpPath()).listFiles((d, n) -> n.startsWith("mark_")).length);

        // Setting the counter to 10 makes the next tap meet the daily limit.
        SPUtils.put("RemoveWatermark", 10);
        screen.findViewById(R.id.play_layout).performClick();
        assertEquals("已达到每日去水印最大次数!", DrawApp.toast());
    }

    @Test
    public void removeWatermarkRefusesANonVip() {
        RemoveWatermarkActivity screen = openRemoveWatermark(false);
        screen.findViewById(R.id.play_layout).performClick();
        // A user who is not a VIP is refused, and the day's counter stays at 0.
        assertEquals("请开通会员后使用", DrawApp.toast());
        assertEquals(0, (int) (Integer) SPUtils.get("RemoveWatermark", 0));
    }
}
