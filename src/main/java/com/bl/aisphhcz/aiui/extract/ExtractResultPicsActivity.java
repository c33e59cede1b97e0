/*
 * Shows extracted image URLs in a two-column grid, lets the user select some or all of them, and
 * saves the selection to the gallery. The URLs come from the "content" extra split on '|', and an
 * optional description can be tapped to copy it. Selection lives in mSelectedUrls; every change
 * goes through refreshSelectionUi, which recomputes the all-selected flag, the checkbox icon and
 * the button label, and passes the set to the adapter. saveSelectedImages checks a storage
 * permission and a non-empty selection before handing a copied list to ImageBatchDownloader.
 */
package com.bl.aisphhcz.aiui.extract;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.adapter.rv.BaseRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.ExtractCopyPicsRvAdapter;
import com.bl.aisphhcz.manager.ClipboardHelper;
import com.bl.aisphhcz.utils.ImageBatchDownloader;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.Utils;
import com.fenvero.common.widget.GradientView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ExtractResultPicsActivity extends BaseActivity {
    public static final String EXTRA_DESC = "extra_desc";

    private TextView mTitleTv;
    private TextView mDescTv;
    private RecyclerView mPicRv;
    private LinearLayout mSelectLl;
    private ImageView mSelectIv;
    private GradientView mExtractTv;
    private ExtractCopyPicsRvAdapter mAdapter;
    /**
     * Derived only in refreshSelectionUi; toggleSelectAll reads it to decide between clearing and
     * selecting everything.
     */
    private boolean mIsAllSelected = false;
    /**
     * A LinkedHashSet ignores repeated URLs and keeps insertion order, so downloads follow the
     * order of selection.
     */
    private final Set<String> mSelectedUrls = new LinkedHashSet<>();
    /**
     * Starts empty and may be replaced by the fixed-size list from Arrays.asList, so it must not
     * be added to or removed from.
     */
    private List<String> mPicUrls = new ArrayList<>();
    private String mDesc;

    @Override
    protected int setLayout(){
        return R.layout.activity_extract_result_pics;
    }

    private void refreshSelectionUi() {
        // An empty picture list never counts as all selected, even with nothing selected.
        mIsAllSelected = !mPicUrls.isEmpty() && mSelectedUrls.size() == mPicUrls.size();
        mSelectIv.setImageResource(mIsAllSelected ? R.drawable.checkbox_select : R.drawable.checkbox_unselec);
        // With three images selected the label ends in the count 3 in parentheses; with none it
        // has no count.
        mExtractTv.setText(mSelectedUrls.isEmpty()
                ? "保存到相册"
                : String.format("保存到相册（%d）", mSelectedUrls.size()));
        mAdapter.setSelectedUrls(mSelectedUrls);
    }

    private void saveSelectedImages() {
        // Without the permission the method only starts the permission flow and returns.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> permissionNameList = new ArrayList<>();
            permissionNameList.add("存储权限用于保存无水印图片到本地sd卡");
            ArrayList<String> permissionArray = new ArrayList<>();
            permissionArray.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, permissionNameList, permissionArray);
            return;
        }

        if (mSelectedUrls.isEmpty()) {
            toast("请选择要保存的图片");
            return;
        }

        // Passing a copy means later taps that change the selection do not alter the list being
        // downloaded.
        ImageBatchDownloader.startDownload(this, new ArrayList<>(mSelectedUrls), new ImageBatchDownloader.Callback() {
            @Override
            public void onAllSuccess() {
                toast("全部下载完成，已保存到相册！");
            }

            @Override
            public void onFailed(String url, Exception e) {
                toast("下载失败");
            }
        });
    }

    private void toggleSelect(String url) {
        // Null or empty entries, such as the blank piece from "a||b", cannot be selected.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (mSelectedUrls.contains(url)) {
            mSelectedUrls.remove(url);
        } else {
            mSelectedUrls.add(url);
        }
        refreshSelectionUi();
    }

    private void toggleSelectAll() {
        // Clearing before addAll makes select-all rebuild the set in grid order, not the earlier
        // tap order.
        if (mIsAllSelected) {
            mSelectedUrls.clear();
        } else {
            mSelectedUrls.clear();
            mSelectedUrls.addAll(mPicUrls);
        }
        refreshSelectionUi();
    }

    @Override
    protected void initView(){
        hideStatusBar(findViewById(R.id.titleBar));

        mTitleTv = findViewById(R.id.m_title_tv);
        mDescTv = findViewById(R.id.tv_text);
        mPicRv = findViewById(R.id.m_pic_rv);
        mSelectLl = findViewById(R.id.m_select_ll);
        mSelectIv = findViewById(R.id.m_select_iv);
        mExtractTv = findViewById(R.id.m_extract_tv);

        // The "mFrom" extra only chooses which title is shown.
        String mFrom = getIntent().getStringExtra("mFrom");
        if("remove-watermark-link".equals(mFrom)) {
            mTitleTv.setText("去水印");
        }else{
            mTitleTv.setText("提取结果");
        }

        mDesc = getIntent().getStringExtra(EXTRA_DESC);
        if(TextUtils.isEmpty(mDesc)){
            mDescTv.setVisibility(View.GONE);
        }else{
            mDescTv.setText(mDesc);
            mDescTv.setOnClickListener(v -> ClipboardHelper.getInstance().copyToClipBoard(this,mDesc));
        }

        String content = getIntent().getStringExtra("content");
        if(!TextUtils.isEmpty(content)) {
            // split takes a regex, so the pipe is escaped; "a.jpg|b.jpg" gives two URLs, and
            // trailing empty pieces are dropped.
            String[] split = content.split("\\|");
            mPicUrls = Arrays.asList(split);
        }

        mAdapter = new ExtractCopyPicsRvAdapter(this);
        mAdapter.setData(mPicUrls);
        mAdapter.setOnItemClickListener(new BaseRVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {
                // The clicked item is cast to the URL string and toggled in or out of the
                // selection.
                String s = (String) mAdapter.getItem(position);
                toggleSelect(s);
            }
        });
        mPicRv.setLayoutManager(new GridLayoutManager(this,2));
        mPicRv.setItemAnimator(null);
        mPicRv.setAdapter(mAdapter);

        mSelectLl.setOnClickListener(v -> toggleSelectAll());
        mExtractTv.setOnClickListener(v -> saveSelectedImages());
        // Sets the initial checkbox and button label before any tap.
        refreshSelectionUi();

    }

}
