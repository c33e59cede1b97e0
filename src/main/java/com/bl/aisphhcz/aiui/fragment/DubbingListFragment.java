/*
 * Shows the dubbing voices from DataManager as a vertical list. Tapping a row marks it as the one
 * playing, and tapping its use button returns that voice to the host activity. onCreateView
 * inflates the layout, binds the RecyclerView, registers with RxBus, then fills the list in
 * initView, so the adapter sees the DataManager list from its first layout. The adapter shares
 * mPlayPosition with the fragment: each row's click listener changes it, and a full rebind
 * repaints every row's playing state.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.SelectDubbingActivity;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.widget.CircleImageView;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public class DubbingListFragment extends BaseFragment {


    private RecyclerView mRecyclerView;
    /**
     * Replaced in initView by the DataManager list before the adapter is attached, and read by the
     * adapter on every count and bind.
     */
    private List<TextBean> dubbingList = new ArrayList<>();
    private MyAdapter mAdapter;

    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
    }

    private void initView() {
        dubbingList = DataManager.getInstance().getDubbingList();
        mAdapter = new MyAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));

        // Adds a 10dp gap below each row, converted to pixels with the fragment's context, and
        // sets no offset on the top or sides.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, Utils.dip2px(requireContext(), 10.0F));
            }
        });
    }

    /**
     * Stores the position in the arguments bundle under "index", so it is kept when the system
     * re-creates the fragment.
     */
    public static DubbingListFragment newInstance(int position) {
        DubbingListFragment fragment = new DubbingListFragment();
        Bundle args = new Bundle();
        args.putInt("index", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dubbing_list, null);
        bindView(view);
        RxBus.get().register(this);
        initView();
        return view;
    }

    /**
     * Index of the row shown as playing, or -1 when no row is. Because it holds a single index, at
     * most one row is marked at a time.
     */
    private int mPlayPosition = -1;

    class MyAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            return dubbingList != null ? dubbingList.size() : 0;
        }

        @SuppressLint("RecyclerView")
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            TextBean textBean = dubbingList.get(position);
            viewHolder.mTimeTv.setText(textBean.title);
            viewHolder.mDescTv.setText(textBean.text);
            // The playing row gets the playing mask shape and a hidden play icon; every other row
            // gets the plain shape and a visible icon. Both branches set both views, because a
            // recycled holder keeps whatever state its last row left.
            if (mPlayPosition == position) {
                viewHolder.mMaskIv.setBackgroundResource(R.drawable.shape_head_bg_playing);
                viewHolder.mPlayIv.setVisibility(View.GONE);
            } else {
                viewHolder.mMaskIv.setBackgroundResource(R.drawable.shape_head_bg);
                viewHolder.mPlayIv.setVisibility(View.VISIBLE);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the mark. With mPlayPosition at -1, tapping row 2 sets it to 2,
                    // tapping row 2 again sets it back to -1, and tapping row 3 moves it to 3.
                    // notifyDataSetChanged rebinds every row, so the previously marked row is
                    // repainted and each listener captures its current position.
                    mPlayPosition = mPlayPosition == position ? -1 : position;
                    notifyDataSetChanged();
                }
            });

            viewHolder.mUseTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("name", dubbingList.get(position).title);
                    // The host must be a SelectDubbingActivity, because the speed is read through
                    // this cast. The result carries the tapped row's title as "name" along with
                    // that speed, and then the activity is finished.
                    intent.putExtra("speed", ((SelectDubbingActivity) getActivity()).getSpeed());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_dubbing_list, null);
            return new ViewHolder(view);
        }


        /**
         * Looks up the row's child views once per holder, so binding does not repeat the
         * findViewById calls.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            CircleImageView mHeadIv;
            TextView mTimeTv;
            TextView mDescTv;
            CircleImageView mMaskIv;
            TextView mUseTv;
            ImageView mPlayIv;
            RelativeLayout mHeadRl;

            public ViewHolder(View itemView) {
                super(itemView);
                mHeadIv = itemView.findViewById(R.id.m_head_iv);
                mMaskIv = itemView.findViewById(R.id.m_mask_iv);
                mTimeTv = itemView.findViewById(R.id.tv_name);
                mDescTv = itemView.findViewById(R.id.tv_desc);
                mUseTv = itemView.findViewById(R.id.tv_use);
                mPlayIv = itemView.findViewById(R.id.m_play_iv);
                mHeadRl = itemView.findViewById(R.id.m_head_rl);
            }
        }
    }

}
