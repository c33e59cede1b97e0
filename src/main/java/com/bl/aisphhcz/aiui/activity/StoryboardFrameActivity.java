/*
 * Edits storyboard frames: a vertical list on the left holds one entry per frame from
 * DataManager's left list. The detail pane shows the selected frame's content, prompt and role
 * grid. selectPosition is the state shared between the two: a tap in the left list updates it,
 * rebinds that list to move the highlight and reloads the detail pane through setSelectData. The
 * role-setting view opens RoleManageActivity; the title bar's right text is styled as a button
 * labelled for video generation.
 */
package com.bl.aisphhcz.aiui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.utils.Utils;
import com.fenvero.common.widget.GradientView;
import com.bl.baseutils.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class StoryboardFrameActivity extends BaseActivity implements ToastAction {


    private RoleAdapter roleAdapter;


    /**
     * Index into dataList of the frame shown in the editors; it starts at 0, so the first frame is
     * selected on entry.
     */
    private int selectPosition;

    private List<TextBean> dataList = new ArrayList<>();

    /**
     * Replaced with the selected frame's own role list. RoleAdapter reads this field on every
     * call, so reassigning it and notifying is enough to switch grids.
     */
    private List<TextBean> roleList = new ArrayList<>();

    private RecyclerView mLeftRv;
    private GradientView mSaveTv;
    private EditText mContentEt;
    private EditText mPromptEt;
    private RecyclerView mRoleRv;
    private TextView mRightTv;
    private View mTvRoleSetting;
    private View mMRightTv;
    private RoundImageView mFrameRiv;
    private LinearLayout mRootLl;

    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mLeftRv = (RecyclerView) findViewById(R.id.left_rv);
        mSaveTv = (GradientView) findViewById(R.id.save_tv);
        mContentEt = (EditText) findViewById(R.id.et_content);
        mPromptEt = (EditText) findViewById(R.id.et_prompt);
        mRoleRv = (RecyclerView) findViewById(R.id.role_rv);
        mFrameRiv = (RoundImageView) findViewById(R.id.frame_riv);
        mRightTv = (TextView) findViewById(R.id.m_right_tv2);
        mTvRoleSetting = findViewById(R.id.tv_role_setting);
        mMRightTv = findViewById(R.id.m_right_tv);
        mTvRoleSetting.setOnClickListener(view -> onViewClicked(view));
        mSaveTv.setOnClickListener(view -> onViewClicked(view));
        mMRightTv.setOnClickListener(view -> onViewClicked(view));
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_storyboard_frame;
    }

    @Override
    protected void initView() {
        bindView();
        hideStatusBar(mRootLl);
        setTitle("分镜画面");
        mRightTv.setText("生成视频");
        mRightTv.setTextColor(getResources().getColor(R.color.white));
        mRightTv.setBackgroundResource(R.drawable.shape_right_tv_bg);
        // Padding is 12 dp horizontally and 8 dp vertically, converted to pixels with dip2px.
        mRightTv.setPadding(Utils.dip2px(this, 12), Utils.dip2px(this, 8), Utils.dip2px(this, 12), Utils.dip2px(this, 8));
        // setSelectData below reads index 0 of this list, so it needs at least one frame.
        dataList = DataManager.getInstance().getLeftList();
        LeftAdapter leftAdapter = new LeftAdapter();
        mLeftRv.setAdapter(leftAdapter);
        mLeftRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));


        // The role adapter must exist before setSelectData, which calls notifyDataSetChanged on
        // it.
        roleAdapter = new RoleAdapter();
        mRoleRv.setAdapter(roleAdapter);
        mRoleRv.setLayoutManager(new GridLayoutManager(this, 3));


        setSelectData();
    }

    private void onViewClicked(View view) {
        int viewId = view.getId();
        // Only the role-setting view triggers an action here.
        if (viewId == R.id.tv_role_setting) {
            RoleManageActivity.start(this);
        }
    }

    // Shows the content, prompt and roles of the selected storyboard frame
    private void setSelectData() {
        // Throws if selectPosition is outside dataList; it only comes from bound positions or the
        // initial 0.
        TextBean textBean = dataList.get(selectPosition);
        mContentEt.setText(textBean.content);
        mPromptEt.setText(textBean.firstContent);
        roleList = textBean.roleList;
        roleAdapter.notifyDataSetChanged();
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, StoryboardFrameActivity.class);
        context.startActivity(intent);
    }

    /**
     * Left list of frames, labelled in order and coloured by whether the row is selected.
     */
    class LeftAdapter extends RecyclerView.Adapter {


        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        @Override
        @SuppressLint("RecyclerView")
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            TextBean data = dataList.get(position);

            // Context.getColor(int) needs API 23, hence the RequiresApi annotation on this method.
            viewHolder.tv.setTextColor(getColor(selectPosition == position ? R.color.title_color_select1 : R.color.title_color));
            // Labels are 1-based: position 0 shows 分镜1.
            viewHolder.tv.setText("分镜" + (position + 1));


            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time, which is why the lint warning is
                    // suppressed. A full rebind recolours both the old and the new selected row.
                    selectPosition = position;
                    notifyDataSetChanged();
                    setSelectData();
                }
            });


        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so layout params from the item root are not applied.
            View inflate = View.inflate(StoryboardFrameActivity.this, R.layout.item_storyboard_frame_left, null);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                tv = itemView.findViewById(R.id.tv);

            }
        }

    }


    /**
     * Three-column grid showing the title of each role of the selected frame.
     */
    class RoleAdapter extends RecyclerView.Adapter {


        @Override
        public int getItemCount() {
            return roleList != null ? roleList.size() : 0;
        }

        @Override
        @SuppressLint("RecyclerView")
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            TextBean data = roleList.get(position);

            viewHolder.tv.setText(data.title);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });


        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = View.inflate(StoryboardFrameActivity.this, R.layout.item_storyboard_frame_role, null);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                tv = itemView.findViewById(R.id.tv);

            }
        }

    }
}
