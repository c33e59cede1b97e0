/*
 * Shows the pieces produced by ArticleSegmentationActivity in a vertical list and copies a piece
 * to the clipboard when a child view in its row is clicked. initView reads the TextBean list from
 * the intent extra "key" and hands it to ArticleSegmentationResultRVAdapter. It then attaches that
 * adapter to the RecyclerView with a LinearLayoutManager.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.adapter.rv.ArticleSegmentationResultRVAdapter;
import com.bl.aisphhcz.databinding.ActivityArticleSegmentationResultBinding;
import com.bl.aisphhcz.manager.ClipboardHelper;
import com.bl.aisphhcz.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 文章内容分段
 */
public class ArticleSegmentationResultActivity extends BaseVBActivity<ActivityArticleSegmentationResultBinding> {


    private ArticleSegmentationResultRVAdapter mAdapter;
    private ArrayList<TextBean> mTextBeans;

    private void initClick() {
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(getBinding().includeTitle.mRootLl).statusBarDarkFont(true).navigationBarDarkIcon(true).keyboardEnable(true).keyboardMode(16).init();
        setTitle("文章内容分段");
        Intent intent = getIntent();
        if (intent != null) {
            // Same extra name the segmentation screen writes with putParcelableArrayListExtra.
            mTextBeans = intent.getParcelableArrayListExtra("key");
        } else {
            toast("分段失败");
            finish();
        }


        mAdapter = new ArticleSegmentationResultRVAdapter();

        mAdapter.setNewInstance(mTextBeans);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Uses the clicked position to fetch the item and copies its title field to the
                // clipboard.
                ClipboardHelper.getInstance().copyToClipBoard(ArticleSegmentationResultActivity.this,mAdapter.getItem(i).title);
            }
        });

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(mAdapter);

        initClick();

    }
}
