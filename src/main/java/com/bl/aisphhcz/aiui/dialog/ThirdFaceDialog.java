/*
 * Bottom sheet with three options and a cancel button. onCreate places the window full-width at
 * the bottom, binds the four text views and routes their clicks to onClick. Option taps pass 0, 1
 * or 2 to the listener and leave the sheet open; only cancel closes it.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;

public class ThirdFaceDialog extends Dialog implements View.OnClickListener{
    TextView mThirdTv,mSixTv,mNineTv,mCancleTv;
    OnItemsClickListener onItemsClickListener;
    public void setOnItemsClickListener(OnItemsClickListener onItemsClickListener){
        this.onItemsClickListener=onItemsClickListener;
    }
    Context context;
    public ThirdFaceDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }


    /**
     * Indexes 0, 1 and 2 go to m_third_tv, m_six_tv and m_nine_tv in that order. Choosing an
     * option does not dismiss the sheet, so the listener decides whether to close it, and it must
     * be set before any option is tapped.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.m_third_tv) {
            onItemsClickListener.onItemsClick(0);
        } else if (id == R.id.m_six_tv) {
            onItemsClickListener.onItemsClick(1);
        } else if (id == R.id.m_nine_tv) {
            onItemsClickListener.onItemsClick(2);
        } else if (id == R.id.m_cancle_tv) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_third_face);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }
        mThirdTv = (TextView) findViewById(R.id.m_third_tv);
        mSixTv = (TextView) findViewById(R.id.m_six_tv);
        mNineTv = (TextView) findViewById(R.id.m_nine_tv);
        mCancleTv = (TextView) findViewById(R.id.m_cancle_tv);
        mThirdTv.setOnClickListener(this);
        mSixTv.setOnClickListener(this);
        mNineTv.setOnClickListener(this);
        mCancleTv.setOnClickListener(this);
    }
}
