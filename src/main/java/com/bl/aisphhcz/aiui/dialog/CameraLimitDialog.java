/*
 * Builds its content from the binding in onCreate, which runs on the first show, then stretches
 * the window to full width and centres it. The close button only dismisses the dialog. The sure
 * button dismisses it first and then calls the listener with 0, so the listener runs while the
 * dialog is already closing.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.databinding.DialogCameraLimitBinding;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;

/**
 * Shown when the free photo / album uses are spent (layout dialog_camera_limit). The sure button
 * closes the dialog and reports 0 to the listener, which goes on with the photo; the close button
 * only closes it.
 */
public class CameraLimitDialog extends Dialog {

    /**
     * May stay null; the sure button then only closes the dialog.
     */
    private OnItemsClickListener onItemsClickListener;

    public CameraLimitDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    public void setItemsClickListener(OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogCameraLimitBinding binding = DialogCameraLimitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Full width, with the height taken from the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        binding.mCloseIv.setOnClickListener(v -> dismiss());
        binding.mSureTv.setOnClickListener(v -> {
            dismiss();
            if (onItemsClickListener != null) {
                onItemsClickListener.onItemsClick(0);
            }
        });
    }
}
