/*
 * Builds a tabbed pager of material categories. Once the view is inflated and bound, it asks
 * MaterialDataManager for the category list. On success it rebuilds two lists: one
 * MaterialListFragment per category, each created with that category's id, and a parallel list of
 * category names used as tab titles. The ViewPager gets a new PagerAdapter, and the
 * SlidingTabLayout is attached afterwards, so tabs and pages line up by index. bindView must run
 * before initView because the callback writes to the bound views.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.PagerAdapter;
import com.bl.aisphhcz.manager.MaterialDataManager;
import com.bl.aisphhcz.network.bean.MaterialTypeBean;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class MaterialFragment extends BaseFragment {
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private PagerAdapter pagerAdapter;
    private ViewPager mViewPager;
    private SlidingTabLayout mSlideTab;
    private final List<MaterialTypeBean> mMaterialTypeList = new ArrayList<>();
    private final List<String> mMaterialTypeStrList = new ArrayList<>();


    /**
     * 绑定视图
     */
    private void bindView(View view) {
        mSlideTab = (SlidingTabLayout) view.findViewById(R.id.m_slide_tab);
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // 获取素材类型列表
        MaterialDataManager.getInstance().getMaterialTypeList(requireContext(), new OnDataListener<List<MaterialTypeBean>>() {
            @Override
            public void onSuccess(List<MaterialTypeBean> data) {
                // A null or empty result leaves the previous categories, pages and tabs as they
                // were instead of clearing them.
                if (data == null || data.isEmpty()) {
                    Logger.log("data is null or isEmpty");
                    return;
                }
                // 更新数据
                mMaterialTypeList.clear();
                mMaterialTypeList.addAll(data);
                mMaterialTypeStrList.clear();
                // All three lists are cleared before refilling, so a repeated success replaces the
                // pages instead of appending. Index i in the names list matches index i in
                // fragments.
                fragments.clear();
                for (int i = 0; i < mMaterialTypeList.size(); i++) {
                    mMaterialTypeStrList.add(mMaterialTypeList.get(i).getName());
                }
                for (int i = 0; i < mMaterialTypeList.size(); i++) {
                    fragments.add(MaterialListFragment.newInstance(mMaterialTypeList.get(i).getId()));
                }
                // A fresh adapter on the child fragment manager nests the category pages inside
                // this fragment.
                pagerAdapter = new PagerAdapter(getChildFragmentManager());
                pagerAdapter.setFragments(fragments);
                mViewPager.setAdapter(pagerAdapter);
                // Keeps up to four pages on each side of the current one alive, so with five
                // categories or fewer no page is torn down while swiping.
                mViewPager.setOffscreenPageLimit(4);
                mViewPager.setCurrentItem(0);
                // Attached last, so the pager already has its adapter when the titles are bound by
                // index.
                mSlideTab.setViewPager(mViewPager, mMaterialTypeStrList.toArray(new String[0]));
            }

            @Override
            public void onError(String errMsg) {
                // Errors only show a toast, and the pager keeps whatever it had before.
                toast(errMsg);
            }
        });
    }

    public static MaterialFragment newInstance(int index) {
        MaterialFragment fragment = new MaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_material, null);
        bindView(view);
        RxBus.get().register(this);
        // initView runs after bindView so the asynchronous callback finds the pager and tab layout
        // already assigned.
        initView();
        return view;
    }
}
