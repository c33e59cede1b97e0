/*
 * Builds a settings panel whose rows and switches either edit the shared CameraConfig singleton or
 * report to an optional SettingListener. Each click handler flips a value, then refresh rewrites
 * every label and switch from CameraConfig plus two locally held flags, grid and audio. For the
 * mirror, swipe and brightness values, the fragment writes the config itself only when no listener
 * is set, and otherwise leaves the write to the listener. refresh does nothing without a view, so
 * setters may be called before onCreateView; their values appear when onViewCreated runs refresh.
 */
package com.cyranor.camera.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyranor.camera.camera.CameraConfig;

import app.ui.binding.PreviewSettingBinding;

/**
 * 拍摄设置面板（布局 fragment_preview_setting）：切换摄像头、参考线、延时拍摄、单击拍照、补光、录制声音。
 */
public class PreviewSettingFragment extends Fragment {

    public interface SettingListener {
        void onFullBrightnessChanged(boolean enabled);

        void onMirrorChanged(boolean enabled);

        void onSwipeEnabledChanged(boolean enabled);

        void onGridToggled(boolean enabled);

        void onAudioToggled(boolean enabled);

        void onSwitchCamera();
    }

    private PreviewSettingBinding binding;
    private SettingListener settingListener;
    /**
     * Held locally and copied into CameraConfig.showGrid on each tap; it starts false until the
     * host calls setGridVisible.
     */
    private boolean gridVisible;
    /**
     * Only this fragment reads it to set the switch; it starts true and is not taken from
     * CameraConfig.
     */
    private boolean audioEnabled = true;

    public void setSettingListener(SettingListener listener) {
        this.settingListener = listener;
    }

    public void setGridVisible(boolean visible) {
        this.gridVisible = visible;
        refresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = PreviewSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CameraConfig config = CameraConfig.getInstance();
        binding.layoutCameraSetting.setOnClickListener(v -> {
            if (settingListener != null) {
                settingListener.onSwitchCamera();
            }
        });
        // Flips the grid flag, writes it to CameraConfig.showGrid and reports it; the config write
        // happens whether or not a listener is set.
        binding.layoutFlash.setOnClickListener(v -> {
            gridVisible = !gridVisible;
            config.showGrid = gridVisible;
            if (settingListener != null) {
                settingListener.onGridToggled(gridVisible);
            }
            refresh();
        });
        // Flips mirrorVideo. With a listener set, the config is left for the listener to change,
        // and refresh then reads the config, so the label shows whatever the listener stored.
        binding.layoutTimeLapse.setOnClickListener(v -> {
            boolean enabled = !config.mirrorVideo;
            if (settingListener != null) {
                settingListener.onMirrorChanged(enabled);
            } else {
                config.mirrorVideo = enabled;
            }
            refresh();
        });
        // Same pattern as the row above, applied to swipeUpEnabled.
        binding.layoutTouchTake.setOnClickListener(v -> {
            boolean enabled = !config.swipeUpEnabled;
            if (settingListener != null) {
                settingListener.onSwipeEnabledChanged(enabled);
            } else {
                config.swipeUpEnabled = enabled;
            }
            refresh();
        });
        binding.swLuminousCompensation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (settingListener != null) {
                settingListener.onFullBrightnessChanged(isChecked);
            } else {
                config.fullBrightness = isChecked;
            }
        });
        // This switch drives the audio flag, which is kept only in this fragment and passed to the
        // listener.
        binding.swEdgeBlur.setOnCheckedChangeListener((buttonView, isChecked) -> {
            audioEnabled = isChecked;
            if (settingListener != null) {
                settingListener.onAudioToggled(isChecked);
            }
        });
        refresh();
    }

    private void refresh() {
        if (binding == null) {
            return;
        }
        CameraConfig config = CameraConfig.getInstance();
        binding.tvCameraSetting.setText("切换摄像头");
        binding.tvFlash.setText(gridVisible ? "参考线：开" : "参考线：关");
        binding.tvTimeLapse.setText(config.mirrorVideo ? "延时拍摄：开" : "延时拍摄：关");
        binding.tvTouchTake.setText(config.swipeUpEnabled ? "单击拍照：开" : "单击拍照：关");
        binding.tvLuminousCompensation.setText("补光");
        // setChecked calls the checked-change listeners registered in onViewCreated whenever the
        // state actually changes, so a refresh can forward the config value to the listener.
        binding.swLuminousCompensation.setChecked(config.fullBrightness);
        binding.swEdgeBlur.setText("录制声音");
        binding.swEdgeBlur.setChecked(audioEnabled);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
