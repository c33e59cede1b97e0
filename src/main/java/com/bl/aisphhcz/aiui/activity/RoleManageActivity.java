/*
 * Shows the role list from DataManager in a vertical RecyclerView and opens a bottom-anchored edit
 * dialog, either blank from the "new" view or prefilled from a row's edit icon. initView binds the
 * views, sets the title, takes the list reference once and attaches RoleAdapter, which reads that
 * same field for its count and rows. Both entry points go through showBottomDialog, whose confirm
 * view dismisses the dialog.
 */
package com.bl.aisphhcz.aiui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.utils.Utils;

import java.util.List;

/**
 * The layout id comes from setLayout and all setup runs in initView, both overrides of
 * BaseActivity.
 */
public class RoleManageActivity extends BaseActivity {

    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private RecyclerView mRv;

    private List<TextBean> dataList;
    private int selectPosition=-1;
    private TextView mNewTv;
    private View mTvNew;
    private String mName="";
    private String mDesc="";

    @Override
    protected int setLayout() {
        return R.layout.activity_role_manage;
    }

    /**
     * Must run before anything touches the view fields. mNewTv and mTvNew are both looked up from
     * the same id, and the click listener is set on that view.
     */
    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mRv = (RecyclerView) findViewById(R.id.rv);
        mNewTv = (TextView) findViewById(R.id.tv_new);
        mTvNew = findViewById(R.id.tv_new);
        mTvNew.setOnClickListener(view -> onViewClicked(view));
    }


    /**
     * Only the new-role view is routed here, so the dialog opens with an empty name and
     * description.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.tv_new) {
            showBottomDialog("","");
        }
    }

    /**
     * Builds a fresh Dialog on each call and pins its window to the bottom at full width and
     * content height. The two fields are looked up on the dialog's own content view after show()
     * and filled with the given values.
     */
    private void showBottomDialog(String name, String desc) {
        Dialog mBottomSheetDialog = new Dialog(this, R.style.DialogTheme);
        View showView = View.inflate(this, R.layout.dialog_role_edit, null);
        mBottomSheetDialog.setContentView(showView);
        Window window = mBottomSheetDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.show();
        EditText etName = mBottomSheetDialog.findViewById(R.id.et_name);
        EditText etDesc = mBottomSheetDialog.findViewById(R.id.et_desc);
        etName.setText(name);
        etDesc.setText(desc);

        mBottomSheetDialog.findViewById(R.id.tv_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

    }



    @Override
    protected void initView() {
        bindView();
        hideStatusBar(mRootLl);
        mTitleTv.setText("角色管理");

        // The adapter keeps no copy and reads this field directly, so a null result shows as an
        // empty list through getItemCount.
        dataList = DataManager.getInstance().getRoleList();
        RoleAdapter adapter = new RoleAdapter();
        mRv.setAdapter(adapter);
        mRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Adds a bottom offset of 10dp below every item, converted to pixels by Utils.dip2px, to
        // space the rows apart.
        mRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, Utils.dip2px(RoleManageActivity.this, 10));
            }
        });
    }


    /**
     * Launches with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RoleManageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Binds each TextBean's title and text into a row and wires the row's edit icon to the edit
     * dialog.
     */
    class RoleAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        @SuppressLint("RecyclerView")
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The edit listener is replaced on every bind, so a recycled row always opens the
            // dialog with the bean it currently shows.
            TextBean bean = dataList.get(position);
            viewHolder.mNameTv.setText(bean.title);
            viewHolder.mContentTv.setText(bean.text);
            viewHolder.mEditIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showBottomDialog(bean.title,bean.text);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(RoleManageActivity.this, R.layout.item_role_list, null);
            RoleAdapter.ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        /**
         * Caches the three row views once per inflated item, so binding avoids repeated lookups.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView mEditIv;
            TextView mContentTv;
            TextView mNameTv;

            public ViewHolder(View itemView) {
                super(itemView);
                mEditIv = itemView.findViewById(R.id.iv_edit);
                mContentTv = itemView.findViewById(R.id.tv_desc);
                mNameTv = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
