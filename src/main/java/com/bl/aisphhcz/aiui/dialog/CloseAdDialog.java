/*
 * Centered dialog that lists fixed reasons for closing an ad and offers two buttons. onCreate
 * fills a vertical RecyclerView through CloseAdRVAdapter with the entries from getList. Tapping an
 * item makes it the only selected entry. The close and cancel buttons report 0 or 1 to the
 * OnItemsClickListener and then dismiss. The listener gets only which button was tapped; the
 * chosen reason stays in the selected flags of the adapter's TextBean data.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.rv.CloseAdRVAdapter;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;

import java.util.ArrayList;
import java.util.List;

public class CloseAdDialog extends Dialog implements View.OnClickListener {
    RecyclerView mRecyclerView;
    TextView mCancelTv, mCloseTv;

    Context mContext;
    CloseAdRVAdapter mAdapter;
    OnItemsClickListener onItemsClickListener;
    /**
     * Backing list handed to the adapter, which then reads and changes its selected flags.
     */
    private List<TextBean> list = new ArrayList<>();


    public CloseAdDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        mContext = context;
    }


    /**
     * Each call appends the five entries to the shared list again; onCreate calls it once. The
     * fifth entry starts selected, so one reason is always chosen.
     */
    public List<TextBean> getList() {

        list.add(new TextBean("单纯不想看", 0, false));
        list.add(new TextBean("内容质量低", 1, false));
        list.add(new TextBean("内容不相关", 2, false));
        list.add(new TextBean("出现频率太高", 3, false));
        list.add(new TextBean("其他", 4, true));
        return list;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // setOnItemsClickListener must be called before either button is tapped, since the
        // listener is used without a null check.
        if (id == R.id.m_close_tv) {
            onItemsClickListener.onItemsClick(0);
            dismiss();
        } else if (id == R.id.m_cancel_tv) {
            onItemsClickListener.onItemsClick(1);
            dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_close_ad);
        // Taps outside the window do not close it; only the two buttons do.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.IOSAnimStyle);
            window.setGravity(Gravity.CENTER);
        }
        mRecyclerView = findViewById(R.id.recycler_view);
        mCancelTv = findViewById(R.id.m_cancel_tv);
        mCloseTv = findViewById(R.id.m_close_tv);
        mCancelTv.setOnClickListener(this);
        mCloseTv.setOnClickListener(this);

        mAdapter = new CloseAdRVAdapter();
        mAdapter.setNewInstance(getList());
        // Single choice: only the tapped item stays selected
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (i == position)
                    mAdapter.getData().get(i).selected = true;
                else
                    mAdapter.getData().get(i).selected = false;
            }
            mAdapter.notifyDataSetChanged();
        });

        mRecyclerView.setAdapter(mAdapter);
        // Lays the reasons out as a vertical, top-to-bottom list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

    }

    public void setOnItemsClickListener(OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }
}
