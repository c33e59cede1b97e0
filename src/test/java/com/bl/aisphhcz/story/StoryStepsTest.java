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
        SelectDubbingActivity dubbing = open(SelectDubbingActivity.class, next(cartoon, SelectDubbingActivity.class));
        StandIn.idleUntil(() -> page(dubbing, "-1") != null && page(dubbing, "-1").getView() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the list's pull-to-refresh runs
        TextView name = row(page(dubbing, "-1").getView().findViewById(R.id.recycler_view), 1).findViewById(R.id.tv_name);
        String voice = name.getText().toString();
        row(page(dubbing, "-1").getView().findViewById(R.id.recycler_view), 1).findViewById(R.id.tv_use).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the voice screen closes", dubbing.isFinishing());
        assertEquals(voice, ((TextView) cartoon.findViewById(R.id.dubbing_tv)).getText().toString());
    }

    @Test
    public void aTrackDownloadedFromTheMusicListIsShownOnTheCreationScreen() throws Exception {
        appStart(5);
        CartoonTweetActivity cartoon = open(CartoonTweetActivity.class, null);
        cartoon.findViewById(R.id.audio_ll).performClick();
        SelectBgmActivity bgm = open(SelectBgmActivity.class, next(cartoon, SelectBgmActivity.class));
        StandIn.idleUntil(() -> tracks(bgm) != null && tracks(bgm).getAdapter().getCount() > 0);
        ListView list = tracks(bgm);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0); // downloads the track
        StandIn.idleUntil(() -> "已下载".equals(((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.download_btn)).getText().toString()));
        Thread.sleep(1000); // a second tap, a second later
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0); // uses it
        StandIn.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return bgm.isFinishing();
        });
        assertEquals("背景音乐1", ((TextView) cartoon.findViewById(R.id.audio_tv)).getText().toString());
        assertTrue("converted to mp3", new java.io.File(CommonConfig.getMusicPath() + "背景音乐1.mp3").length() > 0);
    }

    static ListView tracks(SelectBgmActivity bgm) {
        for (Fragment f : bgm.getSupportFragmentManager().getFragments()) {
            if (f instanceof OnlineTabFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.anchors_list);
            }
        }
        return null;
    }

    @Test
    public void aRatioSavedInVideoSettingsIsPreviewedAndShownOnTheCreationScreen() throws Exception {
        appStart(5);
        CartoonTweetActivity cartoon = open(CartoonTweetActivity.class, null);
        login(cartoon);
        cartoon.findViewById(R.id.video_ll).performClick();
        VideoSettingActivity setting = open(VideoSettingActivity.class, next(cartoon, VideoSettingActivity.class));
        RecyclerView fonts = setting.findViewById(R.id.rv_font);
        StandIn.idleUntil(() -> fonts.getAdapter() != null);
        tapRow(setting.findViewById(R.id.rv_radio), 1); // previews the ratio
        StandIn.idleUntil(() -> ((String) SPUtils.get("video_preview", "")).contains("/files/img_"));
        assertEquals(DataManager.getInstance().getVideoRadioList().get(1).title,
                ((TextView) cartoon.findViewById(R.id.video_tv)).getText().toString());
        Thread.sleep(800); // a repeated request within 0.8 s is refused as a double tap
        setting.findViewById(R.id.tv_save).performClick();
        StandIn.idleUntil(setting::isFinishing);
        assertTrue("saved: the screen closes", setting.isFinishing());
    }

    @Test
    public void aLibraryMaterialPickedIsSelectedOnTheMixCutScreen() {
        appStart(5);
        MontageTweetActivity montage = open(MontageTweetActivity.class, null);
        RecyclerView materials = montage.findViewById(R.id.material_rv);
        StandIn.idleUntil(() -> materials.getAdapter() != null && materials.getAdapter().getItemCount() > 0);
        tapRow(materials, materials.getAdapter().getItemCount() - 1); // 更多视频
        android.content.Intent more = next(montage, LocalMaterialActivity.class);
        LocalMaterialActivity library = open(LocalMaterialActivity.class, more);
        StandIn.idleUntil(() -> library.findViewById(R.id.recycler_view) != null);
        RecyclerView list = library.findViewById(R.id.recycler_view);
        tapRow(list, 2);
        library.findViewById(R.id.tv_apply).performClick();
        assertTrue(library.isFinishing());
        shadowOf(montage).receiveResult(more, Activity.RESULT_OK, shadowOf(library).getResultIntent());
        MontageTweetMaterialAdapter2 shown = (MontageTweetMaterialAdapter2) materials.getAdapter();
        assertEquals("put first and selected", "material1_3", shown.getItem(0).name);
        assertEquals("material1_3", shown.getSelectedItem().name);
    }

    @Test
    public void aStoryboardFrameShowsItsLinesAndRolesAndTheRoleEditorOpensFromIt() {
        StoryboardFrameActivity frames = open(StoryboardFrameActivity.class, null);
        tapRow(frames.findViewById(R.id.left_rv), 2);
        assertEquals("我用五年的时间，从傅思安的女朋友变成了他的妻子", ((TextView) frames.findViewById(R.id.et_content)).getText().toString());
        assertEquals("傅思安，婚姻问题", ((TextView) frames.findViewById(R.id.et_prompt)).getText().toString());
        assertEquals(4, ((RecyclerView) frames.findViewById(R.id.role_rv)).getAdapter().getItemCount());
        frames.findViewById(R.id.tv_role_setting).performClick();
        RoleManageActivity roles = open(RoleManageActivity.class, next(frames, RoleManageActivity.class));
        row(roles.findViewById(R.id.rv), 1).findViewById(R.id.iv_edit).performClick();
        assertEquals("傅思安2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).getText().toString());
    }

    static Fragment page(SelectDubbingActivity dubbing, String type) {
        for (Fragment f : dubbing.getSupportFragmentManager().getFragments()) {
            if (f instanceof AnchorFragment && type.equals(f.getArguments().getString("type"))) {
                return f;
            }
        }
        return null;
    }
}
