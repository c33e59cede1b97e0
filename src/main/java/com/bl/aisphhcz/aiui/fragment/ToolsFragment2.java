/*
 * Builds the tools screen as five two-column grids of menu entries (tweet, text, image, video and
 * audio tools), each filled from a list held by DataManager. A tap on an entry is routed by the
 * item's id, not its position, to the activity for that tool. One image entry switches the page of
 * the host MainActivity instead. Several text entries go through startCreaterActivity, which loads
 * a prompt record from asset data and passes it to Creater2Activity. onCreateView must bind the
 * views before initView runs, because every menu builder writes to the RecyclerView fields that
 * bindView fills. A separate charge icon leads either to the VIP center or to login.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.main.CheckWordsActivity;
import com.bl.aisphhcz.aiui.activity.main.Creater2Activity;
import com.bl.aisphhcz.aiui.activity.main.OriginalActivity;
import com.bl.aisphhcz.aiui.activity.mine.VipCenterActivity2;
import com.bl.aisphhcz.aiui.activity.tools.AICopyWritingActivity;
import com.bl.aisphhcz.aiui.activity.tools.AIScriptActivity;
import com.bl.aisphhcz.aiui.activity.tools.ArticleSegmentationActivity;
import com.bl.aisphhcz.aiui.activity.tools.AudioFaceActivity;
import com.bl.aisphhcz.aiui.activity.tools.AudioFormatActivity;
import com.bl.aisphhcz.aiui.activity.tools.ChatTweetVBActivity;
import com.bl.aisphhcz.aiui.activity.tools.GraphicPictureActivity;
import com.bl.aisphhcz.aiui.activity.tools.MontageTweetActivity;
import com.bl.aisphhcz.aiui.activity.tools.NovelFilmActivity;
import com.bl.aisphhcz.aiui.activity.tools.RemoveWatermarkFromLinkActivity;
import com.bl.aisphhcz.aiui.activity.tools.ScrollingTweetsActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoAudioExtractionActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoBackdropAddActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoCoverActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoCutActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoFormatActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoRemoveAudioActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoRemoveSubtitlesActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoStitchingActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoTailorActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoVariableSpeedActivity;
import com.bl.aisphhcz.aiui.adapter.rv.ImageTextRVAdapter;
import com.bl.aisphhcz.aiui.extract.ExtractCopyActivity;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.ReadAssetManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.ExampleBean;
import com.bl.aisphhcz.network.bean.SortInfo;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;

import java.io.Serializable;
import java.util.List;

import logging.Logger;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ToolsFragment2 extends BaseFragment {

    /**
     * One adapter per grid; each click listener reads its item back from its own adapter, so the
     * pairs of adapter and RecyclerView must not be mixed up.
     */
    private ImageTextRVAdapter mTextToolMenuAdapter;
    private ImageTextRVAdapter mImageToolMenuAdapter;
    private ImageTextRVAdapter mVideoToolMenuAdapter;
    private ImageTextRVAdapter mAudioToolMenuAdapter;
    private ImageTextRVAdapter mTweetToolMenuAdapter;

    private RecyclerView mTextToolMenuRv;
    private RecyclerView mImageToolMenuRv;
    private RecyclerView mVideoToolMenuRv;
    private RecyclerView mAudioToolMenuRv;
    private RecyclerView mTweetToolMenuRv;
    /**
     * Set by a cast in initView and read only by the image menu's first entry.
     */
    private MainActivity mainActivity;

    private View mIvCharge;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without being attached; the fragment framework attaches the
        // returned view to the container.
        View view = inflater.inflate(R.layout.fragment_tools2, null);
        bindView(view);
        // Registers this fragment with the shared RxBus instance so that methods it annotates as
        // subscribers receive posted events.
        RxBus.get().register(this);
        initView();
        return view;
    }

    private void bindView(View view) {
        mTextToolMenuRv = view.findViewById(R.id.text_tool_menu_rv);
        mImageToolMenuRv = view.findViewById(R.id.image_tool_menu_rv);
        mVideoToolMenuRv = view.findViewById(R.id.video_tool_menu_rv);
        mAudioToolMenuRv = view.findViewById(R.id.audio_tool_menu_rv);
        mTweetToolMenuRv = view.findViewById(R.id.tweet_tool_menu_rv);
        mIvCharge = view.findViewById(R.id.iv_charge);
        // Routed through a method reference to the private onClick, which still checks the view id
        // before acting.
        mIvCharge.setOnClickListener(this::onClick);
    }

    private void initView() {
        // The cast throws ClassCastException if the host activity is not a MainActivity, so this
        // fragment can only live inside MainActivity.
        mainActivity = (MainActivity) getActivity();
        // The menu builders do not depend on each other, and the order of these calls does not
        // affect what any grid shows. Each one reads its list, attaches a click listener and sets
        // the grid layout.
        initTweetToolMenu();
        initTextToolMenu();
        initImageToolMenu();
        initVideoToolMenu();
        initAudioToolMenu();

    }

    /**
     * Text tools: ids 1, 2, 4, 5, 6 and 13 open their activities directly. Ids 7 to 12 each map to
     * a fixed prompt id for startCreaterActivity, with the plate flag off. Id 3 and any other id
     * reach the empty default and do nothing.
     */
    private void initTextToolMenu() {
        mTextToolMenuAdapter = new ImageTextRVAdapter(R.layout.item_tool_img);
        mTextToolMenuAdapter.setNewInstance(DataManager.getInstance().getTextToolMenuList());
        mTextToolMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Going by id keeps each tap bound to the same tool even if DataManager reorders
                // the list.
                TextBean item = mTextToolMenuAdapter.getItem(position);
                switch (item.id) {
                    case 1:
                        AIScriptActivity.start(getActivity());
                        break;
                    case 2:
                        startActivity(new Intent(requireContext(), OriginalActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(requireContext(), CheckWordsActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(requireContext(), ExtractCopyActivity.class));//extract
                        break;
                    case 6:
                        startActivity(new Intent(requireContext(), ArticleSegmentationActivity.class));//article
                        break;
                    // For example, a tap on the entry with id 7 looks up the asset record for
                    // prompt id "58" and opens Creater2Activity with it.
                    case 7:
                        startCreaterActivity("58",false);
                        break;
                    case 8:
                        startCreaterActivity("59",false);
                        break;
                    case 9:
                        startCreaterActivity("66",false);
                        break;
                    case 10:
                        startCreaterActivity("74",false);
                        break;
                    case 11:
                        startCreaterActivity("260",false);
                        break;
                    case 12:
                        startCreaterActivity("127",false);
                        break;
                    case 13:
                        startActivity(new Intent(requireContext(), AICopyWritingActivity.class)); //ai
                        break;
                    default:
                }
            }
        });
        mTextToolMenuRv.setAdapter(mTextToolMenuAdapter);
        // Two columns per row; the same grid setup is repeated for every menu.
        mTextToolMenuRv.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    }


    /**
     * Image tools: id 1 asks MainActivity to switch to its drawing page rather than starting a new
     * activity. Id 2 opens AudioFaceActivity, and other ids are ignored because there is no
     * default case.
     */
    private void initImageToolMenu() {
        mImageToolMenuAdapter = new ImageTextRVAdapter(R.layout.item_tool_img);
        mImageToolMenuAdapter.setNewInstance(DataManager.getInstance().getImageToolMenuList());
        mImageToolMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TextBean item = mImageToolMenuAdapter.getItem(position);
                switch (item.id) {
                    case 1:
                        mainActivity.changePageToAiDraw();
                        break;
                    case 2:
                        startActivity(new Intent(requireContext(), AudioFaceActivity.class));
                        break;
                }
            }
        });
        mImageToolMenuRv.setAdapter(mImageToolMenuAdapter);
        mImageToolMenuRv.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    }

    private void initVideoToolMenu() {
        mVideoToolMenuAdapter = new ImageTextRVAdapter(R.layout.item_tool_img);
        mVideoToolMenuAdapter.setNewInstance(DataManager.getInstance().getVideoToolMenuList());
        mVideoToolMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TextBean item = mVideoToolMenuAdapter.getItem(position);
                // The tapped tool's title is logged before dispatch, so the log shows a tap even
                // when the id matches no case.
                Logger.log(item.title);

                // Ids 1 to 11 each open exactly one video tool; any other id does nothing.
                switch (item.id) {
                    case 1:
                        startActivity(new Intent(requireContext(), VideoCutActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(requireContext(), VideoStitchingActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(requireContext(), VideoVariableSpeedActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(requireContext(), VideoCoverActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(requireContext(), VideoFormatActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(requireContext(), VideoRemoveAudioActivity.class));
                        break;
                    case 7:
                        startActivity(new Intent(requireContext(), VideoTailorActivity.class));
                        break;
                    case 8:
                        startActivity(new Intent(requireContext(), RemoveWatermarkFromLinkActivity.class));
                        break;
                    case 9:
                        startActivity(new Intent(requireContext(), VideoRemoveSubtitlesActivity.class));
                        break;
                    case 10:
                        startActivity(new Intent(requireContext(), MontageTweetActivity.class));
                        break;
                    case 11:
                        startActivity(new Intent(requireContext(), VideoBackdropAddActivity.class));
                        break;
                }
            }
        });
        mVideoToolMenuRv.setAdapter(mVideoToolMenuAdapter);
        mVideoToolMenuRv.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    }

    /**
     * Audio tools: only ids 1 and 2 are handled, opening audio extraction and audio format
     * conversion; others are ignored.
     */
    private void initAudioToolMenu() {
        mAudioToolMenuAdapter = new ImageTextRVAdapter(R.layout.item_tool_img);
        mAudioToolMenuAdapter.setNewInstance(DataManager.getInstance().getAudioToolMenuList());
        mAudioToolMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TextBean item = mAudioToolMenuAdapter.getItem(position);
                Logger.log(item.title);

                switch (item.id) {
                       case 1:
                        startActivity(new Intent(requireContext(), VideoAudioExtractionActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(requireContext(), AudioFormatActivity.class));
                        break;

                }
            }
        });
        mAudioToolMenuRv.setAdapter(mAudioToolMenuAdapter);
        mAudioToolMenuRv.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    }

    /**
     * Tweet tools: the Intent created at the top of the handler is reused only by ids 1 and 2,
     * which set its target with getActivity(). Ids 3 and 4 build fresh Intents from
     * requireContext(), and other ids leave the first Intent unused.
     */
    private void initTweetToolMenu() {
        mTweetToolMenuAdapter = new ImageTextRVAdapter(R.layout.item_tool_img);
        mTweetToolMenuAdapter.setNewInstance(DataManager.getInstance().getTweetToolMenuList());
        mTweetToolMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                TextBean item = mTweetToolMenuAdapter.getItem(position);
                switch (item.id) {
                      case 1:
                        intent.setClass(getActivity(), NovelFilmActivity.class);
                        // NovelFilmActivity receives the integer extra "key" set to 1; id 2 sends
                        // ChatTweetVBActivity no extras.
                        intent.putExtra("key", 1);
                        startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(getActivity(), ChatTweetVBActivity.class);
                        startActivity(intent);
                        break;

                    case 3:
                        startActivity(new Intent(requireContext(), ScrollingTweetsActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(requireContext(), GraphicPictureActivity.class));
                        break;
                }
            }
        });
        mTweetToolMenuRv.setAdapter(mTweetToolMenuAdapter);
        mTweetToolMenuRv.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    }

    /**
     * Acts only for the charge icon. The VIP center opens when the user info is valid and
     * Utils.requireVisitorBinding returns false. Because of short-circuit evaluation, that check
     * runs only for valid users. Every other case, including a valid user for whom the binding
     * check returns true, goes to login.
     */
    private void onClick(View v) {
        if (v.getId() == R.id.iv_charge) {
            if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(requireActivity())) {
                Intent intent = new Intent(getActivity(), VipCenterActivity2.class);
                startActivity(intent);
            } else {
                Utils.goLogin(getActivity());
            }
        }

    }

    /**
     * Reads the SortInfo for promptId from asset data and forwards it to Creater2Activity. The
     * record must exist, since info.title is read without a null check. The "promptId" extra is
     * taken from the found record rather than from the argument, so the receiver sees the record's
     * own value.
     */
    private void startCreaterActivity(String promptId,boolean isShowPlate ) {
        Intent intent = new Intent();
        SortInfo info = ReadAssetManager.getInstance().findByPromptId(promptId);
        intent.setClass(getActivity(), Creater2Activity.class);
        intent.putExtra("title", info.title);
        intent.putExtra("promptId", info.promptId);
        intent.putExtra("isShowPlate", isShowPlate);
        // The creaters list is passed as a Serializable extra, so the list object must be
        // serializable at run time, or the cast fails.
        intent.putExtra("creaters", (Serializable) info.creaters);
        List<ExampleBean> example = info.example;
        // Examples are put only when present, so the receiver finds no "examples" extra at all for
        // records without them, rather than a null list.
        if(example!=null){
            intent.putExtra("examples", (Serializable) example);
        }
        // An analytics entry event is sent with a fixed page label and the tool's title before the
        // activity starts.
        UmengUtil.enterEvent("工具页",info.title);
        startActivity(intent);
    }
 }
