/*
 * Shows the AI copywriting templates from DataManager in a two-column grid. Tapping one opens
 * AICopyGenerationUnifyActivity with that TextBean under "key". initView also triggers an
 * interstitial ad each time it runs.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.adapter.rv.AICopyWritingRVAdapter;
import com.bl.aisphhcz.databinding.ActivityAiCopyWritingBinding;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.Utils;

import java.util.List;

public class AICopyWritingActivity extends BaseVBActivity<ActivityAiCopyWritingBinding> {

    AICopyWritingRVAdapter mAdapter;
    private void initRv() {
        List<TextBean> data = DataManager.getInstance().getAICopyWritingList();
        mAdapter = new AICopyWritingRVAdapter();
        mAdapter.setNewInstance(data);


        // The tapped TextBean is logged as JSON and passed whole in the intent. The next screen
        // reads its title and id from it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TextBean item = mAdapter.getItem(position);
            logging.Logger.log(GsonUtils.beanToJson(item));
            Intent intent = new Intent(AICopyWritingActivity.this, AICopyGenerationUnifyActivity.class);
            intent.putExtra("key",item);
            startActivity(intent);
        });
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        getBinding().recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initView() {

        hideStatusBar(getBinding().includeTitle.mRootLl);
        hideStatusBarMarginTop(getBinding().titleIv, true, false);

        initRv();

        showInterstitialAd();
    }

    /**
     * Delegates to Utils.goAdActivity with this screen's label.
     */
    public void showInterstitialAd() {
        Utils.goAdActivity(this,"故事创作-AI文案");
    }
}
