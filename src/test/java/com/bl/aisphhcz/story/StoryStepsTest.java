/*
 * Drives the story-video screens end to end under Robolectric: each test opens a screen with the
 * shared helpers from StoryVideoTest, performs the user's clicks, takes the intent that screen
 * started with next and opens the target from it, then checks what reaches the first screen once
 * the target closes. Waiting is done with StandIn.idleUntil and by advancing the main looper,
 * since lists, downloads and typed text arrive asynchronously. The helpers page, tracks and
 * useFirstTrack locate fragments nested in the voice and music screens and replay a user's two
 * taps on a track; useFirstTrack is static so other tests can reuse it.
 */
package com.bl.aisphhcz.story;

import static com.bl.aisphhcz.story.StoryVideoTest.appStart;
import static com.bl.aisphhcz.story.StoryVideoTest.login;
import static com.bl.aisphhcz.story.StoryVideoTest.tapRow;
import static com.bl.aisphhcz.story.StoryVideoTest.next;
import static com.bl.aisphhcz.story.StoryVideoTest.open;
import static com.bl.aisphhcz.story.StoryVideoTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import java.time.Duration;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.LocalMaterialActivity;
import com.bl.aisphhcz.aiui.activity.RoleManageActivity;
import com.bl.aisphhcz.aiui.activity.SelectBgmActivity;
import com.bl.aisphhcz.aiui.activity.SelectDubbingActivity;
import com.bl.aisphhcz.aiui.activity.StoryboardFrameActivity;
import com.bl.aisphhcz.aiui.activity.VideoSettingActivity;
import com.bl.aisphhcz.aiui.activity.tools.MontageTweetActivity;
import com.bl.aisphhcz.aiui.adapter.rv.MontageTweetMaterialAdapter2;
import com.bl.aisphhcz.aiui.fragment.OnlineTabFragment;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.SPUtils;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import com.bl.aisphhcz.aiui.activity.tools.CartoonTweetActivity;
import com.bl.aisphhcz.aiui.fragment.AnchorFragment;
import com.bl.aisphhcz.aiui.activity.main.GalleryFilmActivity;
import com.bl.aisphhcz.aiui.activity.main.GalleryFilmConfirmationActivity;
import com.bl.aisphhcz.aiui.activity.year.CreativeAvatarActivity;
import com.bl.aisphhcz.aiui.activity.year.YearEndTopicActivity;
import com.bl.aisphhcz.aiui.activity.year.YearEndVideoScriptActivity;
import com.bl.aisphhcz.widget.StreamEditText;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.sound.sampled.AudioSystem;
import com.bl.aisphhcz.tts.AnchorManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The steps the story-video jobs share: voice, background music, video settings, materials; the storyboard frame editor. */
@RunWith(RobolectricTestRunner.class)
public class StoryStepsTest {

    @Test
    public void aVoicePickedFromTheListIsShownOnTheCreationScreen() {
        appStart(5);
        CartoonTweetActivity cartoon = open(CartoonTweetActivity.class, null);
        cartoon.findViewById(R.id.select_dubbing_ll).performClick();
        // The voice screen is built from the intent the creation screen produced, so it receives
        // the same extras it would get in the app.
        SelectDubbingActivity dubbing = open(SelectDubbingActivity.class, next(cartoon, SelectDubbingActivity.class));
        // page returns null until the fragment whose type argument is "-1" is attached, and its
        // view is null until it is created, so both are checked before row can reach the recycler
        // view.
        StandIn.idleUntil(() -> page(dubbing, "-1") != null && page(dubbing, "-1").getView() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the list's pull-to-refresh runs
        // Row index 1 is the second voice; its name is read before the tap so it can be compared
        // with what the creation screen shows afterwards.
        TextView name = row(page(dubbing, "-1").getView().findViewById(R.id.recycler_view), 1).findViewById(R.id.tv_name);
        String voice = name.getText().toString();
        row(page(dubbing, "-1").getView().findViewById(R.id.recycler_view), 1).findViewById(R.id.tv_use).performClick();
        // Runs the main-looper work posted by the tap, so the finish and the creation screen's
        // text update are both done before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the voice screen closes", dubbing.isFinishing());
        assertEquals(voice, ((TextView) cartoon.findViewById(R.id.dubbing_tv)).getText().toString());
    }

    @Test
    public void aVoiceTappedInTheListPlaysItsSample() throws Exception {
        appStart(5);
        List<DataSource> played = new ArrayList<>();
        // Robolectric asks this provider for each data source the media player is given;
        // ArrayList.add returns true, so every source is recorded and gets a 500 ms clip with no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> played.add(source) ? new ShadowMediaPlayer.MediaInfo(500, 0) : null);
        SelectDubbingActivity dubbing = open(SelectDubbingActivity.class, null);
        StandIn.idleUntil(() -> page(dubbing, "-1") != null && page(dubbing, "-1").getView() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the list's pull-to-refresh runs
        row(page(dubbing, "-1").getView().findViewById(R.id.recycler_view), 1).findViewById(R.id.m_head_rl).performClick();
        // The expected address comes from the anchor list for the same type and index as the
        // tapped row, so the check relies on the screen listing anchors in that order.
        String sample = AnchorManager.instance().getShowAnchorsByType("-1").get(1).getDetail().getAnchor().getUrl();
        // Exactly one play of exactly that sample passes; a second play or a different address
        // fails the comparison.
        assertEquals(List.of(DataSource.toDataSource(sample)), played);
        // Opens the sample address over the network and requires a readable audio stream with at
        // least one frame.
        assertTrue("a sound is served there", AudioSystem.getAudioInputStream(new URL(sample)).getFrameLength() > 0);
    }

    @Test
    public void aTrackDownloadedFromTheMusicListIsShownOnTheCreationScreen() throws Exception {
        appStart(5);
        CartoonTweetActivity cartoon = open(CartoonTweetActivity.class, null);
        cartoon.findViewById(R.id.audio_ll).performClick();
        useFirstTrack(open(SelectBgmActivity.class, next(cartoon, SelectBgmActivity.class)));
        // The first track's name is expected on the creation screen once the music screen has
        // closed.
        assertEquals("背景音乐1", ((TextView) cartoon.findViewById(R.id.audio_tv)).getText().toString());
        // The converted file is looked up by the track's name plus ".mp3" under the music folder
        // and must be non-empty.
        assertTrue("converted to mp3", new java.io.File(CommonConfig.getMusicPath() + "背景音乐1.mp3").length() > 0);
    }

    /** Downloads the music screen's first track and uses it, as a user taps it twice; returns its address. */
    static String useFirstTrack(SelectBgmActivity bgm) throws InterruptedException {
        // tracks is null until the online tab's view exists, so the null check must come first.
        StandIn.idleUntil(() -> tracks(bgm) != null && tracks(bgm).getAdapter().getCount() > 0);
        ListView list = tracks(bgm);
        Thread.sleep(1100); // a user's pause: the app refuses a tap within a second of the one before
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0); // downloads the track
        // Each check asks the adapter for a fresh row view, so the button text reflects the
        // adapter's current data rather than an old view.
        StandIn.idleUntil(() -> "已下载".equals(((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.download_btn)).getText().toString()));
        Thread.sleep(1100); // a second tap, a second later
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0); // uses it
        // The main looper is advanced 200 ms inside each check, letting the screen's posted
        // closing work run before isFinishing is read again.
        StandIn.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return bgm.isFinishing();
        });
        // The address is read from the adapter's item 0, the same track both taps used.
        return ((com.bl.aisphhcz.network.bean.BgMusicItem) list.getAdapter().getItem(0)).url;
    }

    /**
     * Walks each top-level fragment's child fragments and returns the first OnlineTabFragment's
     * list once its view exists; null means the tab is not ready, and callers wait on that.
     */
    static ListView tracks(SelectBgmActivity bgm) {
        for (Fragment music : bgm.getSupportFragmentManager().getFragments()) {
            for (Fragment f : music.getChildFragmentManager().getFragments()) { // the tabs are the music screen's own
                if (f instanceof OnlineTabFragment && f.getView() != null) {
                    return f.getView().findViewById(R.id.anchors_list);
                }
            }
        }
        return null;
    }

    @Test
    public void theMusicListStillShowsItsTracksAfterTheScreenIsRecreated() {
        appStart(5);
        // Built with an ActivityController rather than open so the test can call recreate on it.
        org.robolectric.android.controller.ActivityController<SelectBgmActivity> bgm =
                org.robolectric.Robolectric.buildActivity(SelectBgmActivity.class).setup();
        // bgm.get() is called on every check because recreate replaces the controller's activity,
        // and a captured instance would still be the destroyed one.
        java.util.function.BooleanSupplier listed = () -> tracks(bgm.get()) != null && tracks(bgm.get()).getAdapter().getCount() > 0;
        StandIn.idleUntil(listed);
        bgm.recreate(); // as the system does after a configuration change or process death
        StandIn.idleUntil(listed);
        assertTrue("the tab lists its tracks again", listed.getAsBoolean());
    }

    @Test
    public void aRatioSavedInVideoSettingsIsPreviewedAndShownOnTheCreationScreen() throws Exception {
        appStart(5);
        CartoonTweetActivity cartoon = open(CartoonTweetActivity.class, null);
        // The video settings row is tapped after login, as the app expects a signed-in user there.
        login(cartoon);
        cartoon.findViewById(R.id.video_ll).performClick();
        VideoSettingActivity setting = open(VideoSettingActivity.class, next(cartoon, VideoSettingActivity.class));
        RecyclerView fonts = setting.findViewById(R.id.rv_font);
        // The font list's adapter being set is taken as the sign that the settings screen has
        // loaded its data.
        StandIn.idleUntil(() -> fonts.getAdapter() != null);
        tapRow(setting.findViewById(R.id.rv_radio), 1); // previews the ratio
        // The preview is done once the stored "video_preview" value holds a picture path
        // containing "/files/img_".
        StandIn.idleUntil(() -> ((String) SPUtils.get("video_preview", "")).contains("/files/img_"));
        // The creation screen already shows the title of ratio item 1 before Save is pressed.
        assertEquals(DataManager.getInstance().getVideoRadioList().get(1).title,
                ((TextView) cartoon.findViewById(R.id.video_tv)).getText().toString());
        Thread.sleep(800); // a repeated request within 0.8 s is refused as a double tap
        setting.findViewById(R.id.tv_save).performClick();
        StandIn.idleUntil(setting::isFinishing);
        assertTrue("saved: the screen closes", setting.isFinishing());
    }

    @Test
    public void theVideoSettingsPlayerSetUpNeedsNoStoredWork() {
        appStart(5);
        // No asserts: the test passes when initVideoBuilderMode runs without throwing, first with
        // no preview stored and then with one.
        open(VideoSettingActivity.class, null).initVideoBuilderMode(); // nothing stored yet
        SPUtils.put("video_preview", "http://127.0.0.1/files/img_1.png"); // a preview's picture path, as preview() stores it
        open(VideoSettingActivity.class, null).initVideoBuilderMode();
    }

    @Test
    public void aLibraryMaterialPickedIsSelectedOnTheMixCutScreen() {
        appStart(5);
        MontageTweetActivity montage = open(MontageTweetActivity.class, null);
        RecyclerView materials = montage.findViewById(R.id.material_rv);
        StandIn.idleUntil(() -> materials.getAdapter() != null && materials.getAdapter().getItemCount() > 0);
        // The last row is the entry that opens the library, so its index is the item count minus
        // one.
        tapRow(materials, materials.getAdapter().getItemCount() - 1); // 更多视频
        android.content.Intent more = next(montage, LocalMaterialActivity.class);
        LocalMaterialActivity library = open(LocalMaterialActivity.class, more);
        StandIn.idleUntil(() -> library.findViewById(R.id.recycler_view) != null);
        RecyclerView list = library.findViewById(R.id.recycler_view);
        tapRow(list, 2);
        library.findViewById(R.id.tv_apply).performClick();
        assertTrue(library.isFinishing());
        // Hands the library's result intent back to the mix-cut screen as the answer to the same
        // request intent it started.
        shadowOf(montage).receiveResult(more, Activity.RESULT_OK, shadowOf(library).getResultIntent());
        MontageTweetMaterialAdapter2 shown = (MontageTweetMaterialAdapter2) materials.getAdapter();
        // The third library item, named material1_3, is expected at position 0 and also as the
        // adapter's selected item.
        assertEquals("put first and selected", "material1_3", shown.getItem(0).name);
        assertEquals("material1_3", shown.getSelectedItem().name);
    }

    @Test
    public void aLibraryPageThatCannotBeHadEndsTheLoading() {
        appStart(5);
        LocalMaterialActivity library = open(LocalMaterialActivity.class, null);
        // Waits for the first page to be listed, so the load-more below asks for a later page.
        StandIn.idleUntil(() -> library.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) library.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = library.findViewById(R.id.m_refresh_ll);
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) library.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be put back once the failing request has been
        // made.
        android.net.NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null); // the next page finds no network
        // autoLoadMore returns true only when the layout actually starts loading.
        assertTrue(pull.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(net).setActiveNetworkInfo(online);
        // RefreshState.None means loading finished; a layout still in its loading state would fail
        // here.
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, pull.getState());
    }

    @Test
    public void aStoryboardFrameShowsItsLinesAndRolesAndTheRoleEditorOpensFromIt() {
        StoryboardFrameActivity frames = open(StoryboardFrameActivity.class, null);
        // Tapping the third frame fills the content, prompt and role list on the right from that
        // frame.
        tapRow(frames.findViewById(R.id.left_rv), 2);
        assertEquals("我用五年的时间，从傅思安的女朋友变成了他的妻子", ((TextView) frames.findViewById(R.id.et_content)).getText().toString());
        assertEquals("傅思安，婚姻问题", ((TextView) frames.findViewById(R.id.et_prompt)).getText().toString());
        // The selected frame lists four roles.
        assertEquals(4, ((RecyclerView) frames.findViewById(R.id.role_rv)).getAdapter().getItemCount());
        frames.findViewById(R.id.tv_role_setting).performClick();
        RoleManageActivity roles = open(RoleManageActivity.class, next(frames, RoleManageActivity.class));
        // The second role's edit icon opens a dialog, read through ShadowDialog.getLatestDialog,
        // whose name field holds that role's name.
        row(roles.findViewById(R.id.rv), 1).findViewById(R.id.iv_edit).performClick();
        assertEquals("傅思安2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the saved picture is drawn for real
    public void aPickedPhotoWithACaptionIsSavedToTheGalleryAsACreativeAvatar() throws Exception {
        appStart(5);
        YearEndTopicActivity topic = open(YearEndTopicActivity.class, null);
        topic.findViewById(R.id.year_end_cytx_iv).performClick(); // 创意头像
        CreativeAvatarActivity avatar = open(CreativeAvatarActivity.class, next(topic, CreativeAvatarActivity.class));
        avatar.findViewById(R.id.add_imge_tv).performClick();
        Intent picker = next(avatar, PickerActivity.class);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        // A 64×64 solid red PNG is written to the cache folder so the saved picture's colours can
        // be predicted.
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Media> picked = new ArrayList<>();
        picked.add(new Media(photo.getPath()));
        // The picked photo is returned to the avatar screen as the picker's result, a list of
        // Media under "select_result", with the result code the screen checks for.
        shadowOf(avatar).receiveResult(picker, 19901026, new Intent().putParcelableArrayListExtra("select_result", picked));
        ((TextView) avatar.findViewById(R.id.input_et)).setText("2025 新年快乐");
        // Lets the screen load the photo and draw the caption before Apply is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        avatar.findViewById(R.id.tv_apply).performClick();
        // Saving to the gallery inserts a row through the content resolver; the first insert's
        // display name is also the file name inside the image folder.
        ShadowContentResolver.InsertStatement row = shadowOf(avatar.getContentResolver()).getInsertStatements().get(0);
        File saved = new File(com.bl.aisphhcz.utils.CommonConfig.getImagePath(), row.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        byte[] jpg = java.nio.file.Files.readAllBytes(saved.toPath());
        Bitmap pic = BitmapFactory.decodeByteArray(jpg, 0, jpg.length);
        // The saved image must be exactly as wide as the sticker view and square.
        assertEquals("the whole editing square", avatar.findViewById(R.id.sticker_view).getWidth(), pic.getWidth());
        assertEquals(pic.getWidth(), pic.getHeight());
        // A pixel near the corner must still be the red photo: red above 200 and green below 60.
        assertTrue("the photo fills it", Color.red(pic.getPixel(3, 3)) > 200 && Color.green(pic.getPixel(3, 3)) < 60);
        int w = pic.getWidth();
        int[] middle = new int[w];
        boolean caption = false;
        // Scans the middle third of the rows, for example rows 100 to 199 when w is 300, stopping
        // at the first row with a pixel whose blue exceeds 80, which the red photo alone never
        // has.
        for (int y = w / 3; y < w * 2 / 3 && !caption; y++) {
            pic.getPixels(middle, 0, w, 0, y, w, 1);
            for (int p : middle) {
                caption |= Color.blue(p) > 80; // the caption's theme colour over the red photo
            }
        }
        assertTrue("the caption is drawn on it", caption);
    }

    @Test
    public void aDecorationTappedBeforeAPhotoIsPickedAsksForThePhotoFirst() {
        appStart(5);
        CreativeAvatarActivity avatar = open(CreativeAvatarActivity.class, null);
        // With no photo picked, tapping the second decoration only shows a toast.
        tapRow(avatar.findViewById(R.id.decoration_rv), 1);
        assertEquals("请先选择头像图片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // After the toast, next is asked for the picker intent, so the screen must have started
        // the photo picker.
        next(avatar, PickerActivity.class);
        // The sticker count must still be zero, so no decoration was placed on the empty picture.
        assertEquals("nothing on the picture yet", 0, ((com.xiaopo.flying.sticker.StickerView) avatar.findViewById(R.id.sticker_view)).getStickerCount());
    }

    @Test
    public void aYearEndVideoScriptIsWrittenForTheTopicAndHandedToPhotosAndTextToVideo() {
        appStart(5);
        YearEndTopicActivity topic = open(YearEndTopicActivity.class, null);
        login(topic);
        topic.findViewById(R.id.year_end_spjb_iv).performClick(); // 视频脚本
        // login comes before the click so the script screen opens for a signed-in user.
        YearEndVideoScriptActivity script = open(YearEndVideoScriptActivity.class, next(topic, YearEndVideoScriptActivity.class));
        ((TextView) script.findViewById(R.id.input_et)).setText("公司年会");
        tapRow(script.findViewById(R.id.video_duration_rv), 1); // 1分钟左右
        tapRow(script.findViewById(R.id.video_audience_rv), 4); // 学生
        script.findViewById(R.id.tv_apply).performClick();
        GalleryFilmConfirmationActivity confirm = open(GalleryFilmConfirmationActivity.class, next(script, GalleryFilmConfirmationActivity.class));
        // The confirmation screen writes the script into this StreamEditText.
        StreamEditText text = confirm.findViewById(R.id.et);
        StandIn.idleUntil(() -> { // the text is typed a character at a time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Done when the audience choice appears and the field is no longer typing or sending,
            // so the whole text has arrived.
            return text.getText().toString().contains("学生") && !text.isTyping() && !text.isSend();
        });
        String written = text.getText().toString();
        // The text itself is the failure message, so a wrong script is printed when the check
        // fails.
        assertTrue(written, written.contains("公司年会") && written.contains("1分钟左右"));
        confirm.findViewById(R.id.tv_apply).performClick();
        GalleryFilmActivity film = open(GalleryFilmActivity.class, next(confirm, GalleryFilmActivity.class));
        // The photo film screen must receive the confirmed script unchanged.
        assertEquals(written, ((TextView) film.findViewById(R.id.et)).getText().toString());
    }

    /**
     * Returns the first AnchorFragment whose "type" argument equals type, or null while no such
     * tab is attached; the callers wait on the null.
     */
    static Fragment page(SelectDubbingActivity dubbing, String type) {
        for (Fragment f : dubbing.getSupportFragmentManager().getFragments()) {
            if (f instanceof AnchorFragment && type.equals(f.getArguments().getString("type"))) {
                return f;
            }
        }
        return null;
    }
}
