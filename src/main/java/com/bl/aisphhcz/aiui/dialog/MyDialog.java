/*
 * Base dialog with no title bar and a transparent window background; subclasses override
 * onKeyBackDown to react to Back.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.Window;

import com.bl.aisphhcz.R;

public class MyDialog extends Dialog {

    public MyDialog(Context context) {
        super(context, R.style.DialogStyle);
        // 去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 去除系统对话框背景
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hook runs only on Back key-down, and super still receives the event, so default Back
        // handling is not blocked.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onKeyBackDown();
        }

        return super.onKeyDown(keyCode, event);
    }


    protected void onKeyBackDown() {
        // do nothing
    }
}
