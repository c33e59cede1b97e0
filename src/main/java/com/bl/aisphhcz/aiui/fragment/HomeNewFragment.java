/*
 * Builds the home screen. It inflates the layout and wires up the shortcut images, then fills
 * three areas: a hot-menu grid from a local list, a tabbed example pager filled from a network
 * reply, and a looping promotion banner shown only when a gray-control flag allows it. Each tap is
 * routed to an activity, either by the tapped view's resource id or by the tapped menu item's
 * numeric id. The example pager's tab titles and pages live in two shared list fields. These are
 * rebuilt together inside the asynchronous success callback, so they stay empty until the reply
 * arrives.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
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
import com.bl.aisphhcz.aiui.activity.tools.WorkActivity;
import com.bl.aisphhcz.aiui.adapter.BaseNavigatorAdapter;
import com.bl.aisphhcz.aiui.adapter.HomeNavigatorAdapter;
import com.bl.aisphhcz.aiui.adapter.IntegerNetImageHolderView;
import com.bl.aisphhcz.aiui.adapter.PagerAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.HomeExampleTabRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.ImageTextRVAdapter;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.aiui.extract.ExtractCopyActivity;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetListBean4;
import com.bl.aisphhcz.network.bean.HomeExampleBean;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.widget.MyCommonNavigator;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;

import java.lang.reflect.Type;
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

/**
 * Home tab fragment. Every view field is assigned in bindView during onCreateView, and the init
 * methods read those fields, so binding has to happen before any of them runs.
 */
public class HomeNewFragment extends BaseFragment {

    private View mTitleView;
    private Toolbar mHomeToolBar;
    private RecyclerView mHotMenuRv;
    private ConvenientBanner mBannerView;
    private MagicIndicator mExampleMi;
    private ViewPager mExampleVp;
    private View mIvWork;
    private View mIvShortTweets;
    private View mIvShortSecond;
    private View mIvShortNarrate;
    private View mIvHotCopy;
    private View mDeclarationDialogIv;
    private View mHomeTitleIv;

    private ImageTextRVAdapter mHotMenuAdapter;
    private ImageTextRVAdapter mMenuAdapter;
    /**
     * Left null until the example request succeeds. A new adapter replaces it on each successful
     * reply.
     */
    private PagerAdapter mPagerAdapter = null;

    private HomeExampleTabRVAdapter mHomeExampleTabRVAdapter;
    /**
     * Host activity cast in onCreateView. Hot-menu item 22 calls back into it to switch the main
     * page instead of starting an activity.
     */
    MainActivity mainActivity;
    private MyCommonNavigator mMyCommonNavigator = null;
    private HomeNavigatorAdapter mNavigatorAdapter = null;
    /**
     * Tab labels for the example indicator, kept index-aligned with mFragments.
     */
    private List<String> titleList = new ArrayList<>();
    /**
     * Pages for the example pager, one per entry in titleList at the same index.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Looks up each view by id and sends the seven shortcut images to one shared handler. That
     * handler tells them apart by view id, so a new shortcut needs both a listener here and a
     * branch in onViewClicked.
     */
    private void bindView(View view) {
        mTitleView = view.findViewById(R.id.title_view);
        mHotMenuRv = view.findViewById(R.id.hot_menu_rv);
        mBannerView = view.findViewById(R.id.banner_view);
        mExampleMi = view.findViewById(R.id.example_mi);
        mExampleVp = view.findViewById(R.id.example_vp);

        mHomeToolBar = view.findViewById(R.id.home_tool_bar);
        mIvShortTweets = view.findViewById(R.id.iv_short_tweets);
        mIvShortSecond = view.findViewById(R.id.iv_short_second);
        mIvShortNarrate = view.findViewById(R.id.iv_short_narrate);
        mIvHotCopy = view.findViewById(R.id.iv_hot_copy);
        mDeclarationDialogIv = view.findViewById(R.id.declaration_dialog_iv);
        mHomeTitleIv = view.findViewById(R.id.home_title_iv);
        mIvWork = view.findViewById(R.id.iv_work);

        // Each lambda passes the clicked view itself, and onViewClicked dispatches on its getId().
        mIvShortTweets.setOnClickListener(v -> onViewClicked(v));
        mIvShortSecond.setOnClickListener(v -> onViewClicked(v));
        mIvShortNarrate.setOnClickListener(v -> onViewClicked(v));
        mIvHotCopy.setOnClickListener(v -> onViewClicked(v));
        mDeclarationDialogIv.setOnClickListener(v -> onViewClicked(v));
        mHomeTitleIv.setOnClickListener(v -> onViewClicked(v));
        mIvWork.setOnClickListener(v -> onViewClicked(v));
    }


    /**
     * Shows the banner only when the promotion flag is on; otherwise it collapses it with GONE so
     * it takes no layout space.
     */
    private void initBanner() {
        boolean showPromotion = GrayControlManager.instance().isShowPromotion();
        if (showPromotion) {
            List<Integer> bannerList = new ArrayList<>();
            // The banner has a single local drawable page, with no network images involved. The
            // indicator dots are hidden, but looping and auto-turn every 3000 ms are still
            // enabled.
            bannerList.add(R.mipmap.ic_home_banner_new);
            // The holder creator supplies the page layout and the view holder that binds each
            // Integer resource from bannerList into that layout.
            mBannerView.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new IntegerNetImageHolderView(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_banner;
                }
            }, bannerList)
                    .setPageIndicator(new int[]{R.drawable.shape_page_indicator, R.drawable.shape_page_indicator_focused})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setPointViewVisible(false)
                    .setCanLoop(true)
                    .startTurning(3000);
            // Every page opens the same activity, and the position argument is ignored. With one
            // page, position is always 0 anyway.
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

    /**
     * 初始化样例
     */
    private void initExample() {
        // Sends the example-category request and builds the tab pager from the reply. Nothing is
        // built until onSuccess runs, so the pager and indicator stay empty until then.
        Logger.log("initExample");

        // Request body, serialized to JSON by GsonUtils before it is sent with request code
        // "1209".
        Map<String, String> map = new HashMap<>();
        map.put("appid", "andaiscmj");
        map.put("curr_version", "2");
        NetRequestUtil.httpRequest(getContext(), "1209", GsonUtils.beanToJson(map), new BizCallBackListener() {
            @Override
            public void onSuccess(String msg) {
                // The anonymous TypeToken subclass keeps the generic argument HomeExampleBean at
                // runtime, so Gson can parse the data list into typed beans instead of raw maps.
                Type type = new TypeToken<BaseNetListBean4<HomeExampleBean>>() {
                }.getType();
                BaseNetListBean4<HomeExampleBean> result = GsonUtils.buildGson().fromJson(msg, type);
                // Tabs named "好物混剪" are skipped. titleList and mFragments are filled in the same
                // step, so title i always labels page i. Both lists are cleared first, so a
                // recreated view does not repeat them. An empty data list leaves the pager with
                // no pages.
                titleList.clear();
                mFragments.clear();
                for (HomeExampleBean bean : result.getData()) {
                    if (!"好物混剪".equals(bean.getName())) {
                        titleList.add(bean.getName());
                        // Each page fragment is created from the bean's id, so every tab loads the
                        // examples for its own category.
                        mFragments.add(HomeExampleFragment.newInstance(bean.getId()));
                    }
                }
                // A fresh adapter on the child fragment manager, so the page fragments are owned
                // by this fragment rather than by the activity.
                mPagerAdapter = new PagerAdapter(getChildFragmentManager(), 1);
                mPagerAdapter.setFragments(mFragments);
                mExampleVp.setAdapter(mPagerAdapter);
                // Setting the offscreen limit to the page count keeps every example page alive
                // once it is created. Switching tabs therefore does not destroy and rebuild pages.
                // For example, 4 tabs means all 4 fragments are retained.
                mExampleVp.setOffscreenPageLimit(mFragments.size());
                // Starts on the first remaining tab. With no pages there is nothing to select.
                mExampleVp.setCurrentItem(0);

                // A new navigator is built per reply, and the mNavigatorAdapter and
                // mMyCommonNavigator fields are not used here. The local adapter gets the pager
                // for tab clicks and the same titleList instance that labels the pages.
                MyCommonNavigator navigator = new MyCommonNavigator(requireContext());
                navigator.setSkimOver(true);
                BaseNavigatorAdapter navigatorAdapter = new HomeNavigatorAdapter();
                navigatorAdapter.setViewPage(mExampleVp);
                navigatorAdapter.setNavigatorTitle(titleList);
                navigator.setAdapter(navigatorAdapter);
                mExampleMi.setNavigator(navigator);
                // Binding forwards the pager's scroll and selection events to the indicator, so
                // the highlighted tab follows swipes. Tab clicks go the other way through the
                // adapter's pager reference.
                ViewPagerHelper.bind(mExampleMi, mExampleVp);
            }
        });

    }

    /**
     * Fills a five-column grid from DataManager's hot-menu list. The click handler switches on the
     * item's numeric id, not its position, so reordering the list does not change where an item
     * leads.
     */
    private void initHotMenu() {
        mHotMenuAdapter = new ImageTextRVAdapter(R.layout.item_home_hot_menu);
        mHotMenuAdapter.setNewInstance(DataManager.getInstance().getHomeHotMenuList2());
        mHotMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            TextBean item = mHotMenuAdapter.getItem(position);
            Logger.log(item.title);
            int id = item.id;
            // Ids with no case here, such as 5, 6, 10 or 16, fall through and do nothing. For
            // example, tapping an item with id 18 opens the copywriting activity, while id 22
            // opens nothing and asks MainActivity to change page.
            switch (id) {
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
                case 22:
                    mainActivity.changePageToTools();
                    break;
                case 21:
                    startActivity(new Intent(requireContext(), VideoCutActivity.class));
                    break;
                case 20:
                    startActivity(new Intent(requireContext(), VideoBackdropAddActivity.class));
                    break;
                case 19:
                    startActivity(new Intent(requireContext(), OriginalActivity.class));
                    break;
                case 18:
                    startActivity(new Intent(requireContext(), AICopyWritingActivity.class));
                    break;
                case 17:
                    startActivity(new Intent(requireContext(), VideoRemoveSubtitlesActivity.class));
                    break;
                case 15:
                    startActivity(new Intent(requireContext(), RemoveWatermarkFromLinkActivity.class));
                    break;
                case 14:
                    startActivity(new Intent(requireContext(), LuxuryCarListActivity.class));
                    break;
                case 13:
                    startActivity(new Intent(requireContext(), VideoRemoveAudioActivity.class));
                    break;
                case 12:
                    startActivity(new Intent(requireContext(), ExtractCopyActivity.class));
                    break;
                case 11:
                    startActivity(new Intent(requireContext(), VideoTailorActivity.class));
                    break;
                case 9:
                    // This one uses the activity's static start helper with a fixed title string
                    // instead of a plain Intent.
                    AIScriptDetailActivity.start(requireActivity(), "自由编写");
                    break;
                case 8:
                    startActivity(new Intent(requireContext(), VideoAudioExtractionActivity.class));
                    break;
                case 7:
                    startActivity(new Intent(requireContext(), VideoCoverActivity.class));
                    break;
            }
        });
        mHotMenuRv.setAdapter(mHotMenuAdapter);
        // Five columns, so a list of 10 items lays out as two rows of five.
        mHotMenuRv.setLayoutManager(new GridLayoutManager(requireContext(), 5));
    }

    /**
     * The status-bar adjustment runs first, against the bound toolbar. initExample only sends a
     * request and returns at once, so the banner is set up before the example tabs exist.
     */
    private void initView() {
        hideStatusBar(mHomeToolBar);
        initHotMenu();
        initExample();
        initBanner();
    }

    /**
     * Dispatches the shortcut images by resource id. An id with no branch does nothing.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_work) {
            startActivity(new Intent(getActivity(), WorkActivity.class));
        } else if (id == R.id.iv_short_tweets) {
            startActivity(new Intent(requireActivity(), CartoonTweetActivity.class));
        } else if (id == R.id.iv_short_second) {
            startActivity(new Intent(requireContext(), VideoSecondCreationActivity.class));
        } else if (id == R.id.iv_short_narrate) {
            startActivity(new Intent(requireActivity(), MontageTweetActivity.class));
        } else if (id == R.id.iv_hot_copy) {
            startActivity(new Intent(requireActivity(), VideoInnovationActivity.class));
        } else if (id == R.id.declaration_dialog_iv || id == R.id.home_title_iv) {
            DialogHelper.showDeclarationDialog(requireActivity());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root view's layout_* attributes have no parent to
        // resolve against, and the view is not attached here. The fragment framework attaches the
        // returned view.
        View view = inflater.inflate(R.layout.fragment_home_new, null);
        bindView(view);
        // Registers this fragment with the RxBus event bus, so any subscriber methods it declares
        // can receive posted events.
        RxBus.get().register(this);
        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here. The cast has to run before initView so the hot-menu handler has a host to call.
        mainActivity = (MainActivity) getActivity();
        // initView runs after bindView, because every init step reads the view fields that
        // bindView assigns.
        initView();
        return view;
    }
}
