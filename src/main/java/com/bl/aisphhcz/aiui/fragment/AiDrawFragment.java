/*
 * Top screen for AI drawing. It binds a toolbar, an image banner, a tab indicator and a ViewPager,
 * then fetches the drawing categories with request "1194". On success, each category name becomes
 * a tab title and each category id becomes an AIDrawListFragment page, with the MagicIndicator
 * bound to the pager. It also starts a looping four-image banner and opens AIDrawActivity from
 * rlDraw. The base class calls init, which is the only entry point.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.AIDrawActivity;
import com.bl.aisphhcz.aiui.adapter.BaseNavigatorAdapter;
import com.bl.aisphhcz.aiui.adapter.HomeNavigatorAdapter;
import com.bl.aisphhcz.aiui.adapter.IntegerNetImageHolderView;
import com.bl.aisphhcz.aiui.adapter.PagerAdapter;
import com.bl.aisphhcz.databinding.FragmentAiDrawBinding;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.SampleModelPaintTypeBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.widget.MyCommonNavigator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * <pre>
 *     @description : ai 绘图
 * </pre>
 */
public class AiDrawFragment extends BaseVBFragment<FragmentAiDrawBinding> {

    MagicIndicator homeTabLayout;
    ViewPager mViewPager;

    AppBarLayout mHomeAppBarLayout;
    Toolbar homeToolBar;
    ImageView mBgIv;


    ConvenientBanner mBannerView;

    private PagerAdapter pagerAdapter;

    /**
     * Category names, kept index-aligned with fragments so tab i shows page i.
     */
    private final List<String> mDrawTypes = new ArrayList<>();


    /**
     * Pages for the ViewPager, one AIDrawListFragment per category, filled in the requestSort
     * callback.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    private final ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            mViewPager.setCurrentItem(position);
        }
    };

    /**
     * The banner shows four bundled mipmap images, hides its page dots, loops, and turns every
     * 3000 ms; its click listener does nothing.
     */
    private void initBanner() {
        List<Integer> networks = new ArrayList<>();
        networks.add(R.mipmap.ic_draw_banner_1);
        networks.add(R.mipmap.ic_draw_banner_2);
        networks.add(R.mipmap.ic_draw_banner_3);
        networks.add(R.mipmap.ic_draw_banner_4);
        mBannerView.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new IntegerNetImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner;
            }
        }, networks).setPageIndicator(new int[]{R.drawable.shape_page_indicator, R.drawable.shape_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(false).setCanLoop(true)
                .startTurning(3000);
        mBannerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    private void initClick() {
        // Tapping rlDraw opens AIDrawActivity.
        getBinding().rlDraw.setOnClickListener(view -> {
            startActivity(new Intent(requireActivity(), AIDrawActivity.class));
        });
    }

    private void initView() {
        mHomeAppBarLayout = getBinding().homeAppBarLayout;
        homeToolBar = getBinding().homeToolBar;
        homeTabLayout = getBinding().magicIndicator;
        mBannerView = getBinding().bannerView;
        mViewPager = getBinding().homeViewPager;



        hideStatusBarMarginTop(homeToolBar, true);

        // Built with the child fragment manager so the category pages belong to this fragment. It
        // is created before requestSort because the network callback uses it.
        pagerAdapter = new PagerAdapter(getChildFragmentManager(), 1);

        //初始化分类
        requestSort();

        //初始化轮播图
        initBanner();

        initClick();
    }

    private void requestSort() {
        // Sends an empty body; a failure or an unparsed response only shows a toast, leaving the
        // pager without pages.
        NetRequestUtil.httpRequest(requireContext(), "1194", "", new BizCallBackListener() {

            @Override
            public void onFailed(String result) {
                toast("数据异常");
            }

            @Override
            public void onSuccess(String result) {
                // A TypeToken keeps the nested generic type so Gson can build the list of
                // SampleModelPaintTypeBean.
                BaseNetBean<List<SampleModelPaintTypeBean>> typeBean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean<List<SampleModelPaintTypeBean>>>() {
                }.getType());
                if (typeBean != null) {
                    for (int i = 0; i < typeBean.getList().size(); i++) {
                        mDrawTypes.add(typeBean.getList().get(i).getType_name());
                    }
                    // For each category, a list fragment is made with that category's id as its
                    // "key" argument; index i uses the same list entry as title i.
                    for (int i = 0; i < mDrawTypes.size(); i++) {
                        AIDrawListFragment drawFragment = AIDrawListFragment.newInstance(typeBean.getList().get(i).getId());
                        fragments.add(drawFragment);
                    }


                    pagerAdapter.setFragments(fragments);
                    mViewPager.setAdapter(pagerAdapter);
                    // Using the page count as the offscreen limit keeps every category page alive.
                    // With 5 categories the limit is 5, so swiping never rebuilds a page.
                    mViewPager.setOffscreenPageLimit(fragments.size());
                    mViewPager.addOnPageChangeListener(pageChangeListener);

                    MyCommonNavigator commonNavigator = new MyCommonNavigator(requireContext());
                    commonNavigator.setSkimOver(true);

                    // The navigator adapter takes the pager for tab clicks and the names for
                    // titles; both must be set before the navigator is attached.
                    BaseNavigatorAdapter commonNavigatorAdapter = new HomeNavigatorAdapter();
                    commonNavigatorAdapter.setViewPage(mViewPager);
                    commonNavigatorAdapter.setNavigatorTitle(mDrawTypes);
                    commonNavigator.setAdapter(commonNavigatorAdapter);
                    homeTabLayout.setNavigator(commonNavigator);
                    // ViewPagerHelper.bind forwards pager scroll and selection to the indicator so
                    // the highlighted tab follows swipes.
                    ViewPagerHelper.bind(homeTabLayout, mViewPager);
                } else {
                    toast("数据异常");
                }
            }
        });
    }

    @Override
    protected void init() {
        initView();
    }

}
