/*
 * Builds the home screen from four parts: a four-column grid of tool shortcuts, a row of feature
 * tiles, an optional promotion banner, and a tabbed pager of example pages loaded from a network
 * request. onCreateView binds the views, registers with RxBus and keeps the host as MainActivity.
 * It then runs initView, which sets up the grid, starts the example request and configures the
 * banner. Taps on the grid, tiles and banner each either start an activity or ask MainActivity to
 * switch its page. The example tabs are rebuilt from the response into titleList and mFragments,
 * which feed the pager adapter and the indicator, so entry i of one matches entry i of the other.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.main.AIScriptDetailActivity;
import com.bl.aisphhcz.aiui.activity.main.CheckWordsActivity;
import com.bl.aisphhcz.aiui.activity.main.Creater2Activity;
import com.bl.aisphhcz.aiui.activity.main.OriginalActivity;
import com.bl.aisphhcz.aiui.activity.tools.AICopyWritingActivity;
import com.bl.aisphhcz.aiui.activity.tools.AudioFaceActivity;
import com.bl.aisphhcz.aiui.activity.tools.CartoonTweetActivity;
import com.bl.aisphhcz.aiui.activity.tools.LuxuryCarListActivity;
import com.bl.aisphhcz.aiui.activity.tools.MakeMoneyActivity;
import com.bl.aisphhcz.aiui.activity.tools.MontageTweetActivity;
import com.bl.aisphhcz.aiui.activity.tools.RemoveWatermarkFromLinkActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoAudioExtractionActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoBackdropAddActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoCoverActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoCutActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoFormatActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoInnovationActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoRemoveAudioActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoRemoveSubtitlesActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoSecondCreationActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoStitchingActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoTailorActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoVariableSpeedActivity;
import com.bl.aisphhcz.aiui.activity.tools.WorkActivity;
import com.bl.aisphhcz.aiui.adapter.HomeNavigatorAdapter;
import com.bl.aisphhcz.aiui.adapter.IntegerNetImageHolderView;
import com.bl.aisphhcz.aiui.adapter.PagerAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.ImageTextRVAdapter;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.aiui.extract.ExtractCopyActivity;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.ReadAssetManager;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetListBean4;
import com.bl.aisphhcz.network.bean.HomeExampleBean;
import com.bl.aisphhcz.network.bean.SortInfo;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.widget.MyCommonNavigator;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import logging.Logger;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class HomeFragment extends BaseFragment {

    private RecyclerView mHotMenuRv;
    private ConvenientBanner mBannerView;

    /**
     * Assigned by casting getActivity() in onCreateView. Grid ids 0 and 22 call page-switching
     * methods on it, so the host must be a MainActivity, or the cast throws when the view is
     * created.
     */
    MainActivity mainActivity;

    private MagicIndicator mExampleMi;
    private ViewPager mExampleVp;
    /**
     * Stays null until the example request succeeds; a new adapter is built on each successful
     * response.
     */
    private PagerAdapter mPagerAdapter = null;
    /**
     * Kept parallel to mFragments: the title at index i labels the page at index i, because both
     * are appended together in the request callback.
     */
    private List<String> titleList = new ArrayList<>();
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private ImageTextRVAdapter mHotMenuAdapter;
    private Toolbar mHomeToolBar;
    private View mIvShortTweets;// 短剧推文
    private View mIvShortSecond;// 爆款二创
    private View mIvShortNarrate;// 高燃解说
    private View mIvCreateStory;// AI写故事
    private View mIvHotCopy;// 爆款仿写
    /**
     * Both this view and mHomeTitleIv open the same declaration dialog in onViewClicked.
     */
    private View mDeclarationDialogIv;
    private View mHomeTitleIv;
    private View mIvWork;

    /**
     * Must run before initView, since every init method reads these fields. All eight clickable
     * views share onViewClicked, which tells them apart by view id.
     */
    private void bindView(View rootView) {
        mHotMenuRv = rootView.findViewById(R.id.hot_menu_rv);
        mBannerView = rootView.findViewById(R.id.banner_view);
        mExampleMi = rootView.findViewById(R.id.example_mi);
        mExampleVp = rootView.findViewById(R.id.example_vp);
        mHomeToolBar = rootView.findViewById(R.id.home_tool_bar);
        mIvShortTweets = rootView.findViewById(R.id.iv_short_tweets);
        mIvShortSecond = rootView.findViewById(R.id.iv_short_second);
        mIvShortNarrate = rootView.findViewById(R.id.iv_short_narrate);
        mIvCreateStory = rootView.findViewById(R.id.iv_create_story);
        mIvHotCopy = rootView.findViewById(R.id.iv_hot_copy);
        mDeclarationDialogIv = rootView.findViewById(R.id.declaration_dialog_iv);
        mHomeTitleIv = rootView.findViewById(R.id.home_title_iv);
        mIvWork = rootView.findViewById(R.id.iv_work);
        mIvShortTweets.setOnClickListener(this::onViewClicked);
        mIvShortSecond.setOnClickListener(this::onViewClicked);
        mIvShortNarrate.setOnClickListener(this::onViewClicked);
        mIvCreateStory.setOnClickListener(this::onViewClicked);
        mIvHotCopy.setOnClickListener(this::onViewClicked);
        mDeclarationDialogIv.setOnClickListener(this::onViewClicked);
        mHomeTitleIv.setOnClickListener(this::onViewClicked);
        mIvWork.setOnClickListener(this::onViewClicked);
    }

    /**
     * The banner is filled only when GrayControlManager reports promotion as enabled. Otherwise it
     * is hidden with GONE, and no pages, auto-turning or click listener are set on it.
     */
    private void initBanner() {
        if (GrayControlManager.instance().isShowPromotion()) {
            List<Integer> localImages = new ArrayList<>();
            // The page list holds one local image resource id, so the banner has a single page.
            localImages.add(R.mipmap.ic_home_banner_new);
            mBannerView.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new IntegerNetImageHolderView(itemView);
                }


                @Override
                public int getLayoutId() {
                    return R.layout.item_banner;
                }

            }, localImages)
                    .setPageIndicator(new int[]{R.drawable.shape_page_indicator, R.drawable.shape_page_indicator_focused})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setPointViewVisible(false)
                    .setCanLoop(true)
                    //设置自动切换（同时设置了切换时间间隔）
                    .startTurning(3000);
            // The position is ignored, so a tap on any banner page opens MakeMoneyActivity.
            mBannerView.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    startActivity(new Intent(requireActivity(), MakeMoneyActivity.class));
                }
            });
            mBannerView.setVisibility(View.VISIBLE);
        } else {
            mBannerView.setVisibility(View.GONE);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, null);
        bindView(rootView);
        RxBus.get().register(this);
        // Stored before initView because the grid click handler set up there calls into
        // mainActivity.
        mainActivity = (MainActivity) getActivity();
        initView();
        return rootView;
    }

    private void initView() {
        hideStatusBar(mHomeToolBar);
        //热门整合列表
        initHotMenu();
        // Only starts an asynchronous request; the tabs and pages appear later, when onSuccess
        // runs.
        initExample();
        initBanner();
    }

    /**
     * 加载热门整合列表
     */
    private void initHotMenu() {
        // The item list comes from DataManager; each entry is a TextBean whose id, not its
        // position, picks the action.
        mHotMenuAdapter = new ImageTextRVAdapter(R.layout.item_home_hot_menu);
        mHotMenuAdapter.setNewInstance(DataManager.getInstance().getHomeHotMenuList3());
        // Dispatch is on textBean.id, so reordering the list does not change where an item leads.
        // Ids with no case, such as 5, 6, 10, 16 or anything above 24, do nothing on tap because
        // the switch has no default. Ids 0 and 22 switch pages inside MainActivity instead of
        // launching a new screen.
        mHotMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            TextBean textBean = mHotMenuAdapter.getItem(position);
            Logger.log(textBean.title);
            switch (textBean.id) {
                case 0:
                    mainActivity.changePageToAiDraw();
                    break;
                case 1:
                    startActivity(new Intent(requireContext(), AudioFaceActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(requireContext(), VideoStitchingActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(requireContext(), VideoFormatActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(requireContext(), CheckWordsActivity.class));
                    break;
                case 7:
                    startActivity(new Intent(requireContext(), VideoCoverActivity.class));
                    break;
                case 8:
                    startActivity(new Intent(requireContext(), VideoAudioExtractionActivity.class));
                    break;
                case 9:
                    // Starts the script detail screen through its static helper with a fixed label
                    // instead of building an Intent here.
                    AIScriptDetailActivity.start(requireActivity(), "自由编写");
                    break;
                case 11:
                    startActivity(new Intent(requireContext(), VideoTailorActivity.class));
                    break;
                case 12:
                    startActivity(new Intent(requireContext(), ExtractCopyActivity.class));
                    break;
                case 13:
                    startActivity(new Intent(requireContext(), VideoRemoveAudioActivity.class));
                    break;
                case 14:
                    startActivity(new Intent(requireContext(), LuxuryCarListActivity.class));
                    break;
                case 15:
                    startActivity(new Intent(requireContext(), RemoveWatermarkFromLinkActivity.class));
                    break;
                case 17:
                    startActivity(new Intent(requireContext(), VideoRemoveSubtitlesActivity.class));
                    break;
                case 18:
                    startActivity(new Intent(requireContext(), AICopyWritingActivity.class));
                    break;
                case 19:
                    startActivity(new Intent(requireContext(), OriginalActivity.class));
                    break;
                case 20:
                    startActivity(new Intent(requireContext(), VideoBackdropAddActivity.class));
                    break;
                case 21:
                    startActivity(new Intent(requireContext(), VideoCutActivity.class));
                    break;
                case 22:
                    mainActivity.changePageToTools();
                    break;
                case 23:
                    // Looks up the creator data for prompt id "66" from asset data and opens it
                    // with the plate hidden.
                    startCreaterActivity("66", false);
                    break;
                case 24:
                    startActivity(new Intent(requireContext(), VideoVariableSpeedActivity.class));
                    break;
            }
        });
        mHotMenuRv.setAdapter(mHotMenuAdapter);
        // Four columns. For example, 10 menu items lay out as rows of 4, 4 and 2.
        mHotMenuRv.setLayoutManager(new GridLayoutManager(requireContext(), 4));
    }

    private void initExample() {
        Logger.log("initExample");
        Map<String, String> map = new HashMap<>();
        // The request body is this two-field map serialized to JSON by GsonUtils. "1209" is passed
        // to NetRequestUtil as the request code.
        map.put("appid", "andaiscmj");
        map.put("curr_version", "2");
        NetRequestUtil.httpRequest(getContext(), "1209", GsonUtils.beanToJson(map), new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                // The anonymous TypeToken subclass keeps the generic type
                // BaseNetListBean4<HomeExampleBean>, so Gson builds HomeExampleBean items rather
                // than untyped maps.
                BaseNetListBean4<HomeExampleBean> resp = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetListBean4<HomeExampleBean>>() {
                }.getType());

                // Cleared first, so a recreated view does not repeat the tabs and pages.
                titleList.clear();
                mFragments.clear();
                for (HomeExampleBean homeExampleBean : resp.getData()) {
                    // One category is skipped by exact name match. It gets neither a title nor a
                    // page, so the two lists stay aligned. For example, 5 categories with that
                    // name among them give 4 tabs and 4 pages.
                    if (!"好物混剪".equals(homeExampleBean.getName())) {
                        titleList.add(homeExampleBean.getName());
                        // Each page fragment is created with the category id, and titleList gets
                        // the matching name.
                        mFragments.add(HomeExampleFragment.newInstance(homeExampleBean.getId()));
                    }
                }
                // The child fragment manager is used because the pages are nested inside this
                // fragment. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach
                // RESUMED; the others stay at STARTED.
                mPagerAdapter = new PagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
                mPagerAdapter.setFragments(mFragments);
                mExampleVp.setAdapter(mPagerAdapter);
                // The limit equals the page count, so every example page stays created while
                // swiping. For example, with 4 pages, 4 neighbours are kept on each side, which
                // covers them all.
                mExampleVp.setOffscreenPageLimit(mFragments.size());
                mExampleVp.setCurrentItem(0);
                MyCommonNavigator commonNavigator = new MyCommonNavigator(requireContext());
                commonNavigator.setSkimOver(true);
                HomeNavigatorAdapter navigatorAdapter = new HomeNavigatorAdapter();
                // The navigator adapter gets the pager and the same titleList that built the
                // pages, so tab labels match page order.
                navigatorAdapter.setViewPage(mExampleVp);
                navigatorAdapter.setNavigatorTitle(titleList);
                commonNavigator.setAdapter(navigatorAdapter);
                mExampleMi.setNavigator(commonNavigator);
                // Forwards the pager's scroll and selection events to the indicator, so the
                // highlighted tab follows swipes.
                ViewPagerHelper.bind(mExampleMi, mExampleVp);
            }
        });
    }

    /**
     * Resolves a SortInfo for promptId from ReadAssetManager and copies its title, prompt id,
     * creators and optional examples into extras for Creater2Activity. The lists are cast to
     * Serializable so that the Serializable overload of putExtra is chosen.
     */
    private void startCreaterActivity(String promptId, boolean showPlate) {
        Intent intent = new Intent();
        SortInfo createrBean = ReadAssetManager.getInstance().findByPromptId(promptId);
        intent.setClass(getActivity(), Creater2Activity.class);
        intent.putExtra("title", createrBean.title);
        intent.putExtra("promptId", createrBean.promptId);
        intent.putExtra("isShowPlate", showPlate);
        intent.putExtra("creaters", (Serializable) createrBean.creaters);
        // When example is null the "examples" extra is left out entirely, so the receiving screen
        // finds no key rather than a null value.
        if (createrBean.example != null) {
            intent.putExtra("examples", (Serializable) createrBean.example);
        }
        // Logs an entry event tagged with the home label and the creator title before the screen
        // opens.
        UmengUtil.enterEvent("首页",createrBean.title);
        startActivity(intent);
    }

    /**
     * Only the eight ids bound in bindView reach this method. Each id starts one activity, except
     * the declaration icon and the title, which both show the same dialog.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_work) {
            startActivity(new Intent(getActivity(), WorkActivity.class));
        } else if (id == R.id.iv_short_tweets) {
            // 短剧推文
            startActivity(new Intent(requireActivity(), CartoonTweetActivity.class));
        } else if (id == R.id.iv_short_second) {
            // 爆款二创
            startActivity(new Intent(requireContext(), VideoSecondCreationActivity.class));
        } else if (id == R.id.iv_short_narrate) {
            // 高燃解说
            startActivity(new Intent(requireActivity(), MontageTweetActivity.class));
        } else if (id == R.id.iv_create_story) {
            // AI写故事
            startActivity(new Intent(requireContext(), AICopyWritingActivity.class));
        } else if (id == R.id.iv_hot_copy) {
            // 爆款仿写
            startActivity(new Intent(requireActivity(), VideoInnovationActivity.class));
        } else if (id == R.id.declaration_dialog_iv || id == R.id.home_title_iv) {
            // Shown on the host activity, so the dialog comes from this fragment's activity
            // context.
            DialogHelper.showDeclarationDialog(requireActivity());
        }
    }
}
