/*
 * Binds the views of view_preview_topbar: a close Button, five LinearLayout controls, an ImageView
 * and two TextViews. Unlike the other bindings it owns no root of its own: inflate fills a
 * caller-supplied container and bind searches whatever view it is given, which then becomes the
 * root. bind checks nine ids in field order and throws on the first missing one, so a binding only
 * exists once every view is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

public final class PreviewTopbarBinding implements ViewBinding {
    /**
     * Typed as View rather than a layout class because it is whatever container the caller
     * supplied, kept uncast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final LinearLayout btnEffect;

    @NonNull
    public final LinearLayout btnSelectMusic;

    @NonNull
    public final LinearLayout btnSetting;

    @NonNull
    public final LinearLayout btnSpeed;

    @NonNull
    public final LinearLayout btnSwitch;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final TextView tvMusicName;

    @NonNull
    public final TextView tvSpeedText;

    private PreviewTopbarBinding(@NonNull View rootView, @NonNull Button btnClose,
            @NonNull LinearLayout btnEffect, @NonNull LinearLayout btnSelectMusic,
            @NonNull LinearLayout btnSetting, @NonNull LinearLayout btnSpeed,
            @NonNull LinearLayout btnSwitch, @NonNull ImageView ivSwitch,
            @NonNull TextView tvMusicName, @NonNull TextView tvSpeedText) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnEffect = btnEffect;
        this.btnSelectMusic = btnSelectMusic;
        this.btnSetting = btnSetting;
        this.btnSpeed = btnSpeed;
        this.btnSwitch = btnSwitch;
        this.ivSwitch = ivSwitch;
        this.tvMusicName = tvMusicName;
        this.tvSpeedText = tvSpeedText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    // The layout's children are inflated straight into the parent, which becomes the root.
    @NonNull
    public static PreviewTopbarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check makes a null parent fail here with the message "parent", before the
        // inflater runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent. Its return value is dropped because bind
        // works from parent directly.
        inflater.inflate(R.layout.view_preview_topbar, parent);
        // If parent already held views with these ids, each lookup returns the first match in
        // child order, so inflating twice into one parent binds the earlier copy.
        return bind(parent);
    }

    @NonNull
    public static PreviewTopbarBinding bind(@NonNull View rootView) {
        // Every lookup goes through findChildViewById, which only searches the children of a
        // ViewGroup; a plain View passed here finds nothing, and the first check reports
        // btn_close.
        int id;
        missingId: {
            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_effect;
            LinearLayout btnEffect = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect == null) {
                break missingId;
            }

            id = R.id.btn_select_music;
            LinearLayout btnSelectMusic = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectMusic == null) {
                break missingId;
            }

            id = R.id.btn_setting;
            LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.btn_speed;
            LinearLayout btnSpeed = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeed == null) {
                break missingId;
            }

            id = R.id.btn_switch;
            LinearLayout btnSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.tv_music_name;
            TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicName == null) {
                break missingId;
            }

            id = R.id.tv_speed_text;
            TextView tvSpeedText = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedText == null) {
                break missingId;
            }

            // rootView is stored as given, so getRoot() returns exactly the view passed to bind.
            return new PreviewTopbarBinding(rootView, btnClose, btnEffect, btnSelectMusic,
                    btnSetting, btnSpeed, btnSwitch, ivSwitch, tvMusicName, tvSpeedText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
