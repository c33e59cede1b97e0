/*
 * Shows a centered, full-width image dialog with a close button. onCreate inflates the layout,
 * binds the image and close views, sizes the window, and then loads the picture. The picture comes
 * from the URL that GrayControlManager supplies, or from a bundled image when that URL is empty.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.utils.StringUtil;
import com.bumptech.glide.Glide;

import androidx.annotation.NonNull;

public class EquityDialog extends Dialog {

    private ImageView showEquityPic;
    private View mDialogEquityClose;

    private static final String EQUITY_PIC = "https://cdn.example/images/vip_power.jpg";

    public EquityDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_equity);

        // Must come after setContentView, because bindView looks up views inside the inflated
        // layout.
        bindView();

        Window window = getWindow();
        // Width fills the screen and height follows the content, so the loaded image sets the
        // dialog's height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        initView();
        initData();
    }

    private void bindView() {
        showEquityPic = findViewById(R.id.show_equity_pic);
        mDialogEquityClose = findViewById(R.id.dialog_equity_close);
        mDialogEquityClose.setOnClickListener(view -> {
            onClick(view);
        });
    }

    private void initView() {

    }

    private void initData() {
        String equityUrl = GrayControlManager.instance().getEquityShowPicUrl();
        // An empty or missing URL falls back to the bundled mipmap. Both branches load at the
        // image's original size, because Glide treats Integer.MIN_VALUE as its original-size
        // value.
        if (StringUtil.isEmpty(equityUrl)) {
            Glide.with(showEquityPic)
                    .load(R.mipmap.icon_equit_pic_2)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .into(showEquityPic);
        } else {
            Glide.with(showEquityPic)
                    .load(equityUrl)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .into(showEquityPic);
        }
    }

    private void onClick(View view) {
        // Dismisses only for the close view; any other view id is ignored.
        if (view.getId() == R.id.dialog_equity_close) {
            dismiss();
        }
    }
}
