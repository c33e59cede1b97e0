/*
 * Bottom sheet offering share choices. onCreate inflates the layout, binds the views and places
 * the window full-width at the bottom, then hides the poster option when type is 1. Taps on
 * poster, wx and link report 1, 2 and 3 to the listener and close the sheet; the close icon only
 * closes it.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;

import androidx.annotation.NonNull;

public class ShareDialog extends Dialog {

    /**
     * The same option views are held twice: as plain View for click wiring and as LinearLayout for
     * visibility.
     */
    private View mMCloseIv;
    private View mMPosterLl;
    private View mMWxLl;
    private View mMLinkLl;
    private LinearLayout mPosterLl;
    private LinearLayout mWxLl;
    private LinearLayout mLinkLl;
    /**
     * Read only in onCreate, so setType must come before the first show. A value of 1 hides the
     * poster entry, and any other value shows it.
     */
    int type;
    Context context;
    OnItemsClickListener onItemsClickListener;

    public void setOnChooseListener(OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }


    public ShareDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @SuppressLint("NonConstantResourceId")
    private void bindView() {
        mWxLl = (LinearLayout) findViewById(R.id.m_wx_ll);
        mPosterLl = (LinearLayout) findViewById(R.id.m_poster_ll);
        mLinkLl = (LinearLayout) findViewById(R.id.m_link_ll);
        mMCloseIv = findViewById(R.id.m_close_iv);
        mMPosterLl = findViewById(R.id.m_poster_ll);
        mMWxLl = findViewById(R.id.m_wx_ll);
        mMLinkLl = findViewById(R.id.m_link_ll);
        mMCloseIv.setOnClickListener(this::onViewClicked);
        mMPosterLl.setOnClickListener(this::onViewClicked);
        mMWxLl.setOnClickListener(this::onViewClicked);
        mMLinkLl.setOnClickListener(this::onViewClicked);
    }

    @SuppressLint("NonConstantResourceId")
    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_poster_ll) {
            onItemsClickListener.onItemsClick(1);
            dismiss();
        } else if (view.getId() == R.id.m_wx_ll) {
            onItemsClickListener.onItemsClick(2);
            dismiss();
        } else if (view.getId() == R.id.m_link_ll) {
            onItemsClickListener.onItemsClick(3);
            dismiss();
        } else if (view.getId() == R.id.m_close_iv) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // Must follow setContentView, otherwise findViewById finds no views.
        bindView();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);//添加动画
            window.setGravity(Gravity.BOTTOM);
        }
        if (type==1){
            mPosterLl.setVisibility(View.GONE);
        }else {
            mPosterLl.setVisibility(View.VISIBLE);
        }
    }

    public void setType(int i) {
        type=i;
    }
}
