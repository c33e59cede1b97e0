/*
 * Robolectric tests for the audio and picture tools: audio format conversion of a song from the
 * phone's list, triple-cover cutting and its crop screen, voice audition, background music
 * switching, download and cutting, coloured cover text and grid cut. Each test begins with
 * ToolScreens.startAsNewUser and opens its screen through VideoToolsTest.open. Two replacements
 * stand for phone storage. PhoneMediaStore is registered as the MediaStore provider, answering
 * list queries with one song and recording inserted names. PhoneGallery is applied with @Config to
 * shadow MediaStore.Images.Media.insertImage. Tests assert on the names these record, and the
 * private helpers at the end find the first populated list among a screen's fragments.
 */
package com.bl.aisphhcz.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.tools.AudioFaceActivity;
import com.bl.aisphhcz.aiui.activity.tools.AudioFormatActivity;
import com.bl.aisphhcz.aiui.activity.tools.PictureSelectorActivity;
import com.bl.aisphhcz.aiui.extract.AddMediaActivity;
import com.bl.aisphhcz.utils.CommonConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/** H2 audio format conversion (with the audio list of AddMediaActivity) and I1 the triple cover. */
@RunWith(RobolectricTestRunner.class)
public class AudioAndCoverToolsTest {

    @Test
    public void audioFormatConvertsASongFromThePhonesList() throws Exception {
        ToolScreens.startAsNewUser();
        // ffmpeg writes two seconds of a 440 Hz sine tone to tune.mp3, so the conversion has real
        // audio to read.
        File song = ToolScreens.ffmpeg("-f", "lavfi", "-i", "sine=frequency=440", "-t", "2",
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "tune.mp3").getPath());
        // Set before the provider is built and queried; each query row is taken from this file.
        PhoneMediaStore.song = song;
        // Registered under MediaStore.AUTHORITY, so the app's media queries and inserts reach
        // PhoneMediaStore. Building it calls onCreate, which empties saved.
        Robolectric.buildContentProvider(PhoneMediaStore.class).create(MediaStore.AUTHORITY);

        AudioFormatActivity screen = VideoToolsTest.open(AudioFormatActivity.class);
        screen.findViewById(R.id.switch_tv).performClick();
        // The list screen is built from the intent the format screen started, so it gets the same
        // extras.
        AddMediaActivity list = Robolectric.buildActivity(AddMediaActivity.class, ToolScreens.awaitStarted(screen, AddMediaActivity.class)).setup().get();
        ListView songs = list.findViewById(R.id.m_audio_lv);
        // One row, because query always returns exactly one.
        assertEquals(1, songs.getAdapter().getCount());
        // The row view is taken from the adapter and its m_root_ll is clicked, which is where the
        // selection handler sits.
        songs.getAdapter().getView(0, null, songs).findViewById(R.id.m_root_ll).performClick();
        list.findViewById(R.id.m_next_tv).performClick();
        assertTrue(list.isFinishing());
        // Runs the posted work that returns the pick to the format screen before formats are
        // chosen.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        RecyclerView formats = screen.findViewById(R.id.recycler_view);
        // Laid out by hand so the holder for position 3 is bound; otherwise
        // findViewHolderForAdapterPosition gives null.
        formats.measure(0, 0);
        formats.layout(0, 0, 1000, 1000);
        formats.findViewHolderForAdapterPosition(3).itemView.performClick(); // flac
        screen.findViewById(R.id.submit_tv).performClick();
        // Waits for one tool use; the toast then explains a missing output if the count is not 1.
        StandIn.idleUntil(() -> ToolScreens.toolsUsed() == 1);
        assertEquals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), 1, ToolScreens.works().length);
        File out = ToolScreens.works()[0];
        // The output keeps the source's base name with a .flac extension, for example tune…flac.
        assertTrue(out.getName(), out.getName().startsWith("tune") && out.getName().endsWith(".flac"));
        assertEquals("audio", ToolScreens.streams(out));
        // The name reaches saved through insert's DISPLAY_NAME, so the result went to the media
        // store.
        assertTrue(PhoneMediaStore.saved.contains(out.getName()));
    }

    /** The phone's media store: lists one song, and keeps the names of what is saved to it. */
    public static class PhoneMediaStore extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; the test hands the song
         * over through this field.
         */
        static File song;
        /**
         * Holds every DISPLAY_NAME inserted, in order; its size also sets the id of the next
         * returned URI.
         */
        static final List<String> saved = new ArrayList<>();

        @Override
        public boolean onCreate() {
            saved.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the uri, selection and order, and answers with one row in the caller's
            // projection. DATA maps to the path, DURATION to 2000 ms (the two-second song),
            // DATE_ADDED to 1, and any other column to the file name. For example {DATA, TITLE}
            // gives {path, "tune.mp3"}.
            MatrixCursor rows = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = switch (projection[i]) {
                    case MediaStore.Audio.Media.DATA -> song.getPath();
                    case MediaStore.Audio.Media.DURATION -> 2000L;
                    case MediaStore.Audio.Media.DATE_ADDED -> 1L;
                    default -> song.getName();
                };
            }
            rows.addRow(row);
            return rows;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            saved.add(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            // Returns the given uri with the count appended, so the first insert yields …/1 and
            // the second …/2.
            return ContentUris.withAppendedId(uri, saved.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Reads and writes for …/N both go to cache file "storeN", so the bytes written after
            // an insert land in one file per item.
            File copy = new File(getContext().getCacheDir(), "store" + uri.getLastPathSegment());
            return ParcelFileDescriptor.open(copy, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The phone's gallery for pictures added by path. (Robolectric's own MediaStore.insertImage decodes the file
     * with ImageDecoder, which it cannot do without native graphics.)
     */
    @Implements(MediaStore.Images.Media.class)
    public static class PhoneGallery {
        /**
         * Names passed to insertImage, in call order.
         */
        static final List<String> saved = new ArrayList<>();

        @Implementation
        protected static String insertImage(ContentResolver cr, String imagePath, String name, String description)
                throws FileNotFoundException {
            // A missing file throws FileNotFoundException, the exception the real method declares.
            if (!new File(imagePath).isFile()) {
                throw new FileNotFoundException(imagePath);
            }
            saved.add(name);
            // Returns the external images URI plus the count, for example …/3 after the third
            // picture.
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + saved.size();
        }
    }

    @Test
    @Config(shadows = PhoneGallery.class)
    public void tripleCoverSplitsTheCroppedPictureIntoThree() throws Exception {
        ToolScreens.startAsNewUser();
        AudioFaceActivity screen = VideoToolsTest.open(AudioFaceActivity.class);
        // m_choice_ll opens a dialog, and its m_third_tv option starts the crop screen for a
        // result.
        screen.findViewById(R.id.m_choice_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.m_third_tv).performClick();
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), crop.getComponent().getClassName());

        PictureSelectorActivity selector = Robolectric.buildActivity(PictureSelectorActivity.class, crop).setup().get();
        ToolScreens.pick(selector, ToolScreens.picture("holiday.png"));
        // The confirm button is reached by position: the content's first child, then its second
        // child, then that child's second child. Any change to that layout order breaks this
        // lookup.
        android.view.ViewGroup bar = (android.view.ViewGroup) ((android.view.ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        ((android.view.ViewGroup) bar.getChildAt(1)).getChildAt(1).performClick(); // 确定
        assertTrue(selector.isFinishing());
        // The crop screen writes to the path passed as "image_name", so that file must exist once
        // it finishes.
        File cover = new File(crop.getStringExtra("image_name"));
        assertTrue(cover.isFile());

        // Only the result code is passed on; the cover screen reads the cropped file from the path
        // it gave.
        shadowOf(screen).receiveResult(crop, shadowOf(selector).getResultCode(), null);
        screen.findViewById(R.id.m_save_tv).performClick();
        // Waits for three face_ files, then checks that each has content and that three were
        // inserted into the gallery.
        StandIn.idleUntil(() -> pieces().length == 3);
        for (File piece : pieces()) {
            assertTrue(piece.length() > 0);
        }
        assertEquals(3, pieces().length);
        assertEquals(3, PhoneGallery.saved.size());
    }

    @Test
    public void theCropScreenKeepsThePickedPictureWhenTurned() throws Exception {
        ToolScreens.startAsNewUser();
        Intent crop = new Intent(RuntimeEnvironment.getApplication(), PictureSelectorActivity.class)
                .putExtra("image_name", new File(CommonConfig.getImagePath(), "turned.jpg").getPath());
        org.robolectric.android.controller.ActivityController<PictureSelectorActivity> controller =
                Robolectric.buildActivity(PictureSelectorActivity.class, crop).setup();
        ToolScreens.pick(controller.get(), ToolScreens.picture("turned.png"));
        // recreate rebuilds the activity as a turn of the phone does; the picked picture must
        // survive for the confirm to write the file.
        PictureSelectorActivity selector = controller.recreate().get();
        android.view.ViewGroup bar = (android.view.ViewGroup) ((android.view.ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        ((android.view.ViewGroup) bar.getChildAt(1)).getChildAt(1).performClick(); // 确定
        assertTrue(selector.isFinishing());
        assertTrue(new File(crop.getStringExtra("image_name")).isFile());
    }

    /**
     * listFiles gives null when the image folder does not exist, which becomes an empty array so
     * the length checks still work.
     */
    private static File[] pieces() {
        File[] files = new File(CommonConfig.getImagePath()).listFiles((d, n) -> n.startsWith("face_"));
        return files == null ? new File[0] : files;
    }

    @Test
    public void voiceAuditionPlaysTheSampleAndUseKeepsTheAnchor() throws Exception {
        ToolScreens.startAsNewUser();
        // the phone's player can play any sample it is given
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        com.bl.aisphhcz.aiui.activity.SelectDubbingActivity screen = VideoToolsTest.open(com.bl.aisphhcz.aiui.activity.SelectDubbingActivity.class);
        StandIn.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the list's pull-down animation
            return anchors(screen) != null;
        });
        // Laid out by hand, as for the format list, so row 0's holder exists.
        RecyclerView anchors = anchors(screen);
        anchors.measure(0, 0);
        anchors.layout(0, 0, 1000, 3000);
        android.view.View row = anchors.findViewHolderForAdapterPosition(0).itemView;
        String name = ((android.widget.TextView) row.findViewById(R.id.tv_name)).getText().toString();
        // Clicking the head area plays the sample; the wait below holds until NetMediaManager
        // reports playing.
        row.findViewById(R.id.m_head_rl).performClick();
        StandIn.idleUntil(com.bl.aisphhcz.manager.NetMediaManager::isPlaying);
        assertTrue("the sample plays", com.bl.aisphhcz.manager.NetMediaManager.isPlaying());
        ((android.widget.SeekBar) screen.findViewById(R.id.sb_speed)).setProgress(70);
        anchors.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_use).performClick();
        assertTrue(screen.isFinishing());
        // The anchor now in use is the one named on row 0.
        assertEquals(name, com.bl.aisphhcz.tts.AnchorManager.instance().getCurrentAnchor().getDetail().getAnchor().getName());
        assertEquals(70, com.bl.aisphhcz.tts.AnchorManager.instance().getAnchorSpeed());
    }

    @Test
    public void theBackgroundMusicSwitchStoresTheStateItShows() {
        ToolScreens.startAsNewUser();
        // Starts from on, so the first click must store off and the second on.
        com.bl.aisphhcz.utils.CommonSetting.instance().setIsBackgroundMusic(true);
        com.bl.aisphhcz.aiui.activity.SelectBgmActivity screen = VideoToolsTest.open(com.bl.aisphhcz.aiui.activity.SelectBgmActivity.class);
        screen.findViewById(R.id.m_bgm_iv).performClick(); // music off
        assertEquals(false, com.bl.aisphhcz.utils.CommonSetting.instance().getIsBackgroundMusic());
        screen.findViewById(R.id.m_bgm_iv).performClick(); // and on again
        assertEquals(true, com.bl.aisphhcz.utils.CommonSetting.instance().getIsBackgroundMusic());
    }

    @Test
    public void backgroundMusicDownloadsTheTrackAndKeepsItAsTheSetting() throws Exception {
        ToolScreens.startAsNewUser();
        com.bl.aisphhcz.aiui.activity.SelectBgmActivity screen = VideoToolsTest.open(com.bl.aisphhcz.aiui.activity.SelectBgmActivity.class);
        StandIn.idleUntil(() -> tracks(screen) != null);
        ListView tracks = tracks(screen);
        String name = ((com.bl.aisphhcz.network.bean.BgMusicItem) tracks.getAdapter().getItem(0)).getName();
        // The track's local path is the music folder string with the name appended directly.
        File track = new File(CommonConfig.getMusicPath() + name);
        tracks.performItemClick(null, 0, 0); // download
        // Done only when the file has bytes and DownloadManage marks the same item's task
        // Finished.
        StandIn.idleUntil(() -> track.length() > 0 && com.bl.aisphhcz.download.DownloadManage.instance().taskWithUrl(
                (com.bl.aisphhcz.network.bean.BgMusicItem) tracks.getAdapter().getItem(0)).status == com.bl.aisphhcz.download.DownloadTask.TaskStatus.Finished);
        Thread.sleep(1000); // a second tap, not a double tap
        tracks.performItemClick(null, 0, 0); // use it
        StandIn.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            // The setting is written asynchronously; a ';' appears only once it holds "name;path".
            return com.bl.aisphhcz.utils.CommonSetting.instance().getBackgroundMusicPath().contains(";");
        });
        assertEquals(name + ";" + track.getPath(), com.bl.aisphhcz.utils.CommonSetting.instance().getBackgroundMusicPath());
        // A .mp3 file next to the downloaded track must hold an audio stream.
        assertEquals("audio", ToolScreens.streams(new File(track.getPath() + ".mp3")));

        // ...and its first half-second kept through the cut dialog
        com.bl.aisphhcz.aiui.dialog.MusicCutDialog cut = new com.bl.aisphhcz.aiui.dialog.MusicCutDialog(screen);
        // The dialog is given the finished download task of the same list item.
        cut.setTask(com.bl.aisphhcz.download.DownloadManage.instance().taskWithUrl((com.bl.aisphhcz.network.bean.BgMusicItem) tracks.getAdapter().getItem(0)));
        boolean[] cutDone = new boolean[1];
        cut.setOnCallBackListener(isCut -> cutDone[0] = isCut);
        cut.show();
        // The range 0 to 1000 is set directly, not by dragging, before ok is clicked.
        cut.onDragFinish(0, 1000);
        cut.findViewById(R.id.ok).performClick();
        StandIn.idleUntil(() -> cutDone[0]);
        // After the cut, the setting points at the temporary mp3 path instead of the downloaded
        // track.
        assertEquals(name + ";" + CommonConfig.getMp3TmpPath(), com.bl.aisphhcz.utils.CommonSetting.instance().getBackgroundMusicPath());
        assertEquals("audio", ToolScreens.streams(new File(CommonConfig.getMp3TmpPath())));
    }

    @Test
    public void tripleCoverShowsThePickedPictureWithTheTypedColouredText() throws Exception {
        ToolScreens.startAsNewUser();
        com.bl.aisphhcz.aiui.activity.tools.TripleCoverActivity screen = VideoToolsTest.open(com.bl.aisphhcz.aiui.activity.tools.TripleCoverActivity.class);
        // The album permissions are granted before tv_upload, so the pick is not blocked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE); // the user allowed the album
        screen.findViewById(R.id.tv_upload).performClick();
        ToolScreens.pick(screen, ToolScreens.picture("poster.png"));
        assertTrue(((android.widget.ImageView) screen.findViewById(R.id.iv)).getDrawable() != null);
        screen.findViewById(R.id.tv_add_txt).performClick();
        screen.findViewById(R.id.tv_txt).performClick();
        android.app.Dialog edit = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) edit.findViewById(R.id.et)).setText("第一集");
        edit.findViewById(R.id.tv_color).performClick();
        RecyclerView colors = edit.findViewById(R.id.rv_color);
        colors.measure(0, 0);
        colors.layout(0, 0, 1000, 1000);
        // Picks the second colour; its title in DataManager's colour list, parsed as a colour,
        // must match the text colour.
        colors.findViewHolderForAdapterPosition(1).itemView.performClick();
        edit.findViewById(R.id.tv_complete).performClick();
        android.widget.TextView text = screen.findViewById(R.id.tv_txt);
        assertEquals("第一集", text.getText().toString());
        assertEquals(android.graphics.Color.parseColor(com.bl.aisphhcz.manager.DataManager.getInstance().getColorList().get(1).title),
                text.getCurrentTextColor());
    }

    @Test
    public void gridCutShowsThePickedPictureAndTheGridStyles() throws Exception {
        ToolScreens.startAsNewUser();
        com.bl.aisphhcz.aiui.activity.PictureGridCutActivity screen = VideoToolsTest.open(com.bl.aisphhcz.aiui.activity.PictureGridCutActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.tv_upload).performClick();
        ToolScreens.pick(screen, ToolScreens.picture("nine.png"));
        assertTrue(((android.widget.ImageView) screen.findViewById(R.id.iv)).getDrawable() != null);
        // The grid style row shows once a picture is picked.
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.ll_grid_style).getVisibility());
    }

    /**
     * Returns the first fragment list named anchors_list that has items, skipping fragments with
     * no view yet. It returns null until one is filled, which the test waits on.
     */
    private static ListView tracks(androidx.fragment.app.FragmentActivity screen) {
        for (androidx.fragment.app.Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            ListView list = tab.getView() == null ? null : tab.getView().findViewById(R.id.anchors_list);
            if (list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0) {
                return list;
            }
        }
        return null;
    }

    /** The first anchor list with anchors on it. */
    private static RecyclerView anchors(androidx.fragment.app.FragmentActivity screen) {
        // Fragments without a view and lists still empty are skipped, so null means no page has
        // anchors yet.
        for (androidx.fragment.app.Fragment page : screen.getSupportFragmentManager().getFragments()) {
            RecyclerView list = page.getView() == null ? null : page.getView().findViewById(R.id.recycler_view);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                return list;
            }
        }
        return null;
    }
}
