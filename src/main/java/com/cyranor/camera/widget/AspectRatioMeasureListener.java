/*
 * One-shot measure callback that resizes a CameraMeasureFrameLayout toward a 9:16 shape the first
 * time the layout reports its size, then unregisters itself. It holds the layout through a weak
 * reference, so the listener does not keep the view alive.
 */
package com.cyranor.camera.widget;

import android.view.View;
import android.view.ViewGroup;

import com.cyranor.cameralibrary.R;

import java.lang.ref.WeakReference;

import androidx.annotation.NonNull;

/**
 * 根据宽高将显示窗口调整为9:16的比例
 */
public class AspectRatioMeasureListener implements CameraMeasureFrameLayout.OnMeasureListener {

    private final WeakReference<CameraMeasureFrameLayout> layoutRef;

    public AspectRatioMeasureListener(@NonNull CameraMeasureFrameLayout layout) {
        layoutRef = new WeakReference<>(layout);
    }

    @Override
    public void onMeasure(int width, int height) {
        // The listener is removed right after the first adjustment, so the measure passes caused
        // by the new layout params do not adjust the view again.
        if (layoutRef.get() != null) {
            adjustViewSize(layoutRef.get(), width, height);
            layoutRef.get().setOnMeasureListener(null);
        }
    }

    /**
     * 调整预览的View大小为9:16的比例，方便预览
     * @param view
     * @param width
     * @param height
     */
    private void adjustViewSize(@NonNull View view, int width, int height) {
        float tabHeight = view.getResources().getDimension(R.dimen.camera_tab_height);
        // Too wide: 1080×1600 gives 0.675 > 0.5625, so width becomes (int)(1600×9/16) = 900 and
        // height stays 1600. If neither branch matches, only requestLayout runs.
        if ((width * 1.f / height) > (9.f / 16)) { // 宽度偏大，缩放宽度
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = (int) (height * 9.f / 16);
            params.height = height;
            view.setLayoutParams(params);
        } else if ((width * 1.f / (height - tabHeight)) < (9.f / 16)) { // 高度偏大，缩放高度
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            params.height = (int) (height - tabHeight);
            view.setLayoutParams(params);
        }
        view.requestLayout();
    }

}
