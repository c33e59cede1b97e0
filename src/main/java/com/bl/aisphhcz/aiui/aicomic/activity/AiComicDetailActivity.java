/*
 * Shows one comic item handed over in the launching intent: its title, view count, a description
 * that collapses to three lines behind an expand/collapse toggle, and either an autoplaying video
 * or a cover image, both sized from a ratio string. start puts the item in the intent. initView
 * reads it back, closes the screen when it is missing, wires the "make same" button, then calls
 * bindContent to fill every view. The shared GSYVideoManager is paused, resumed and released along
 * with the activity. Back first leaves window fullscreen when the player is in it.
 */
package com.bl.aisphhcz.aiui.aicomic.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.aicomic.AiComicUtils;
import com.bl.aisphhcz.network.bean.ComicListDataItem;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import logging.Logger;

public class AiComicDetailActivity extends BaseActivity {

    /**
     * Key used both by start to store the item and by initView to read it back with
     * getSerializableExtra, so the item travels as a Serializable.
     */
    public static final String EXTRA_COMIC_ITEM = "extra_comic_item";
    /**
     * Number of lines shown while the description is collapsed, and also the line count above
     * which the toggle appears.
     */
    private static final int COLLAPSED_LINES = 3;

    private StandardGSYVideoPlayer videoPlayer;
    private ImageView coverView;
    private TextView titleView;
    private TextView heatView;
    private TextView descView;
    private TextView descToggleView;

    private ComicListDataItem comicItem;
    /**
     * True while the full description is shown; bindDescriptionToggle resets it to false each time
     * it binds.
     */
    private boolean descExpanded;

    @Override
    protected int setLayout() {
        return R.layout.activity_ai_comic_detail;
    }

    public static void start(Context context, ComicListDataItem item) {
        Intent intent = new Intent(context, AiComicDetailActivity.class);
        intent.putExtra(EXTRA_COMIC_ITEM, item);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        hideStatusBarMarginTop(findViewById(R.id.top_bar), true, false);
        setTitle(getString(R.string.ai_comic_detail_title));

        videoPlayer = findViewById(R.id.video_player);
        coverView = findViewById(R.id.iv_cover);
        titleView = findViewById(R.id.tv_title);
        heatView = findViewById(R.id.tv_heat);
        descView = findViewById(R.id.tv_desc);
        descToggleView = findViewById(R.id.tv_desc_toggle);

        comicItem = (ComicListDataItem) getIntent().getSerializableExtra(EXTRA_COMIC_ITEM);
        // Every later step dereferences comicItem, so a missing item shows an error toast and
        // closes the screen; the return keeps bindContent and the button wiring from running.
        if (comicItem == null) {
            toast(getString(R.string.network_error));
            finish();
            return;
        }

        findViewById(R.id.btn_make_same).setOnClickListener(v -> {
            // Same prompt-then-showtext fallback as the description in bindContent, but without
            // the "no intro" text, so prompt may still be null or empty here; the log below counts
            // a null prompt as length 0.
            String prompt = !TextUtils.isEmpty(comicItem.prompt) ? comicItem.prompt : comicItem.showtext;
            Logger.debug("[AiComicDetail] makeSame itemId="
                    + comicItem.id
                    + ", name="
                    + comicItem.name
                    + ", styleId="
                    + comicItem.styleid
                    + ", styleName="
                    + comicItem.style
                    + ", videoRatio="
                    + comicItem.videoratio
                    + ", videoResolution="
                    + comicItem.videoresolution
                    + ", promptLength="
                    + (prompt == null ? 0 : prompt.length()));
            // Hands the prompt, style id and name, video ratio and resolution to the creation
            // screen, and this screen stays open behind it.
            AiComicCreateActivity.startWithExample(this, prompt, comicItem.styleid, comicItem.style,
                    comicItem.videoratio, comicItem.videoresolution);
        });

        bindContent();
    }

    private void bindContent() {
        titleView.setText(TextUtils.isEmpty(comicItem.name) ? "" : comicItem.name);
        // viewcount is a string and is shown as-is; an empty or null value falls back to a
        // resource string before it is formatted into the play-count text.
        String viewCount = TextUtils.isEmpty(comicItem.viewcount)
                ? getString(R.string.ai_comic_heat_fallback)
                : comicItem.viewcount;
        heatView.setText(getString(R.string.ai_comic_detail_play_count, viewCount));

        String description = !TextUtils.isEmpty(comicItem.prompt)
                ? comicItem.prompt
                : comicItem.showtext;
        if (TextUtils.isEmpty(description)) {
            description = getString(R.string.ai_comic_detail_no_intro);
        }
        descView.setText(description);
        bindDescriptionToggle(description);

        // The layout ratio comes from videoresolution through AiComicUtils, not from the
        // videoratio field.
        String ratio = AiComicUtils.resolveRatio(comicItem.videoresolution);
        applyMediaRatio(ratio);

        // videourl wins over playvideourl; when both are empty the cover image is loaded with
        // Glide instead and the player is hidden.
        String playUrl = !TextUtils.isEmpty(comicItem.videourl)
                ? comicItem.videourl
                : comicItem.playvideourl;
        if (!TextUtils.isEmpty(playUrl)) {
            coverView.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setUp(playUrl, true, "");
            // Hides the player's own title, back and fullscreen buttons, then starts playback at
            // once without waiting for a tap.
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.getFullscreenButton().setVisibility(View.GONE);
            videoPlayer.startPlayLogic();
        } else {
            videoPlayer.setVisibility(View.GONE);
            coverView.setVisibility(View.VISIBLE);
            Glide.with(this).load(comicItem.coverurl).into(coverView);
        }
    }

    // Sizes the media views to the "width:height" ratio once the container has been laid out.
    private void applyMediaRatio(String ratio) {
        String[] parts = ratio.split(":");
        // Needs exactly two parts, as in "9:16"; any other shape leaves both media heights as the
        // layout set them.
        if (parts.length != 2) {
            return;
        }
        // Integer.parseInt throws NumberFormatException on a non-numeric part; it is caught and
        // ignored, so the heights again stay unchanged.
        try {
            int ratioWidth = Integer.parseInt(parts[0]);
            int ratioHeight = Integer.parseInt(parts[1]);
            View mediaContainer = findViewById(R.id.media_container);
            // Posting defers the work until the container has been measured, because getWidth
            // returns 0 before layout.
            mediaContainer.post(() -> {
                int width = mediaContainer.getWidth();
                if (width <= 0 || ratioWidth <= 0 || ratioHeight <= 0) {
                    return;
                }
                // Height follows the ratio but never drops below 220dp. Example: width 1080 with
                // "9:16" gives 1080*16/9 = 1920. With "16:9" it gives 9720/16 = 607 after integer
                // division, and at density 3 the minimum dp(220) = 660 wins.
                int targetHeight = Math.max(dp(220), width * ratioHeight / ratioWidth);
                updateMediaHeight(videoPlayer, targetHeight);
                updateMediaHeight(coverView, targetHeight);
            });
        } catch (Exception ignored) {
        }
    }

    private void updateMediaHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Height changes only when the view's parent gives it FrameLayout params; under any other
        // parent layout the view keeps its size.
        if (params instanceof android.widget.FrameLayout.LayoutParams) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    private void bindDescriptionToggle(String description) {
        descExpanded = false;
        // Starts with unlimited lines so that the posted check measures the full text's line
        // count, not a count already cut by an earlier collapse.
        descView.setMaxLines(Integer.MAX_VALUE);
        descToggleView.setVisibility(View.GONE);
        descView.post(() -> {
            if (TextUtils.isEmpty(description)) {
                return;
            }
            // Longer than three lines: show the toggle and start collapsed. Each tap flips
            // descExpanded and reapplies it. Shorter text keeps unlimited lines and the toggle
            // stays hidden.
            if (descView.getLineCount() > COLLAPSED_LINES) {
                descToggleView.setVisibility(View.VISIBLE);
                applyDescriptionState();
                descToggleView.setOnClickListener(v -> {
                    descExpanded = !descExpanded;
                    applyDescriptionState();
                });
            } else {
                descView.setMaxLines(Integer.MAX_VALUE);
            }
        });
    }

    private void applyDescriptionState() {
        // Max lines and the toggle label are both derived from descExpanded, so they cannot
        // disagree.
        descView.setMaxLines(descExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        descToggleView.setText(descExpanded
                ? R.string.ai_comic_detail_collapse
                : R.string.ai_comic_detail_expand);
    }

    private int dp(int value) {
        // Converts dp to pixels and truncates; for example, 220dp at density 2.75 gives 605px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it took the player out of window fullscreen, and
        // that back press then goes no further.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here frees the player started in bindContent once the screen is gone.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }
}
