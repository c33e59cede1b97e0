/*
 * Lists luxury car dubbing templates grouped by category. The category list is requested as
 * request "1058" (page 1, size 15) and parsed with Gson into BaseNetBean. One LuxuryCarFragment is
 * then created per category, keyed by its type code, with its type name used as the tab title. The
 * adapters and navigator are built before the request, but the pager and indicator are only wired
 * to them once a successful response arrives.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.adapter.LuxuryCarNavigatorAdapter;
import com.bl.aisphhcz.aiui.adapter.PagerAdapter;
import com.bl.aisphhcz.aiui.fragment.LuxuryCarFragment;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.LuxuryCarClassify;
import com.bl.aisphhcz.network.bean.LuxuryCarClassifyList;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.MyCommonNavigator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class LuxuryCarListActivity extends BaseActivity {

    private View mMBackIv;
    private ViewGroup mRootLl;
    private MagicIndicator classifyIndicator;
    private ViewPager luxuryCarPager;
    private PagerAdapter pagerAdapter = null;
    private MyCommonNavigator commonNavigator = null;
    private LuxuryCarNavigatorAdapter luxuryCarNavigatorAdapter = null;

    @Override
    protected int setLayout() {
        return R.layout.activity_luxury_car_list;
    }

    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        classifyIndicator = findViewById(R.id.luxury_car_classify);
        luxuryCarPager = findViewById(R.id.luxury_car_pager);

        mMBackIv = findViewById(R.id.m_back_iv);

        mMBackIv.setOnClickListener(view -> onViewClicked(view));
    }

    @Override
    protected void initView() {
        bindView();
        Utils.setStatusBar(this, mRootLl);
        loadLuxuryCarClassify();
    }

    private void loadLuxuryCarClassify() {
        luxuryCarNavigatorAdapter = new LuxuryCarNavigatorAdapter();
        // With this behaviour only the visible category fragment reaches the resumed state; the
        // others stay started.
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        commonNavigator = new MyCommonNavigator(this);
        Map<String, Object> params = new HashMap<>();
        // Asks for the first page of 15 categories, so only the categories in that page get tabs.
        params.put("pageNo", 1);
        params.put("pageSize", 15);
        NetRequestUtil.tweetRequest(this, "1058", GsonUtils.beanToJson(params), new BizCallBackListener() {
            @Override
            public void onSuccess(String jsonData) {
                Gson gson = GsonUtils.buildGson();
                BaseNetBean<LuxuryCarClassifyList> baseNetBean = gson.fromJson(jsonData, new TypeToken<BaseNetBean<LuxuryCarClassifyList>>() {
                }.getType());
                // A code of 200 means success; any other code shows the server's message and
                // builds no pages.
                if (baseNetBean.getCode() == 200) {
                    List<String> titleList = new ArrayList<>();
                    ArrayList<Fragment> fragments = new ArrayList<>();
                    List<LuxuryCarClassify> record = baseNetBean.getData().getRecord();
                    // Fragments and titles are added in the same loop, so tab i always matches
                    // page i.
                    for (int i = 0, length = record.size(); i < length; i++) {
                        LuxuryCarClassify classifyItem = record.get(i);
                        fragments.add(LuxuryCarFragment.newInstance(classifyItem.getTypeCode()));
                        titleList.add(classifyItem.getTypeName());
                    }
                    pagerAdapter.setFragments(fragments);
                    luxuryCarPager.setAdapter(pagerAdapter);
                    // A limit equal to the page count keeps every category page alive once it has
                    // been created, so switching tabs does not reload pages.
                    luxuryCarPager.setOffscreenPageLimit(fragments.size());
                    luxuryCarPager.setCurrentItem(0);
                    luxuryCarNavigatorAdapter.setViewPage(luxuryCarPager);
                    luxuryCarNavigatorAdapter.setNavigatorTitle(titleList);
                    commonNavigator.setAdapter(luxuryCarNavigatorAdapter);
                    classifyIndicator.setNavigator(commonNavigator);
                    // Marks the first tab selected to match setCurrentItem(0), because the pager
                    // listener is only attached by the bind call below.
                    classifyIndicator.onPageSelected(0);
                    commonNavigator.setSkimOver(true);
                    // Forwards the pager's scroll and selection events to the indicator so swiping
                    // moves the tab highlight.
                    ViewPagerHelper.bind(classifyIndicator, luxuryCarPager);
                } else {
                    toast(baseNetBean.getMessage());
                }
            }

            @Override
            public void onFailed(String code, String errMsg) {

            }
        });
    }


    /**
     * Only the back button is bound, and it closes the screen.
     */
    private void onViewClicked(View view) {
        int multipleResId = view.getId();
        if (R.id.m_back_iv == multipleResId) {
            finish();
        }
    }
}
