/*
 * Wraps the camera preview layout, R.layout.fragment_camera_preview, in one object that holds a
 * typed reference to its ConstraintLayout root and to each of its 30 required child views. Callers
 * either inflate through one of the two inflate methods, which both end in bind, or pass an
 * already inflated view to bind directly. bind looks every child up by resource ID in a fixed
 * order and stops at the first one it cannot find, throwing with that ID's resource name. A
 * returned binding therefore never holds a null field. After construction the fields are final and
 * only read, and getRoot hands back the same root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.camera.widget.CameraFloatWindowView;
import com.cyranor.camera.widget.CameraMeasureFrameLayout;
import com.cyranor.camera.widget.CameraPreviewTopbar;
import com.cyranor.camera.widget.CountDownTextView;
import com.cyranor.camera.widget.RecordCountDownView;
import com.cyranor.camera.widget.RecordProgressView;
import com.cyranor.camera.widget.RecordSpeedLevelBar;
import com.cyranor.cameralibrary.R;
import com.cyranor.widget.CameraTabView;

/**
 * Implementing ViewBinding lets code written against that interface reach the root through getRoot
 * without knowing this layout's concrete type.
 */
public final class FragmentCameraPreviewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the incoming view to
     * ConstraintLayout only after all thirty lookups succeed, so a root of another type fails
     * there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is assigned exactly once, in the private constructor, from a lookup
     * that bind has already checked against null. Callers can use these fields without null checks
     * for as long as they hold the binding.
     */
    @NonNull
    public final Button btComplete;

    @NonNull
    public final TextView btnCloseV2;

    @NonNull
    public final TextView btnFilter;

    @NonNull
    public final Button btnGotoEdit;

    @NonNull
    public final ImageView btnMedia;

    @NonNull
    public final TextView btnRatio;

    @NonNull
    public final ImageView btnRecord;

    @NonNull
    public final Button btnRecordDelete;

    @NonNull
    public final LinearLayout btnStickers;

    @NonNull
    public final TextView btnSwitch;

    @NonNull
    public final CameraPreviewTopbar cameraPreviewTopbar;

    @NonNull
    public final RecordCountDownView countDownView;

    @NonNull
    public final FrameLayout fragmentBottomContainer;

    @NonNull
    public final Group groupRecoding;

    @NonNull
    public final ImageView ivStickers;

    @NonNull
    public final View ivTabIndicator;

    @NonNull
    public final CameraMeasureFrameLayout layoutCameraPreview;

    @NonNull
    public final LinearLayout layoutDelete;

    @NonNull
    public final LinearLayout layoutMedia;

    @NonNull
    public final ConstraintLayout completeLayout;

    @NonNull
    public final CameraFloatWindowView procedureView;

    @NonNull
    public final RecordProgressView recordProgress;

    @NonNull
    public final RecordSpeedLevelBar recordSpeedBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final CameraTabView tlCameraTab;

    @NonNull
    public final CountDownTextView tvCountDownTime;

    @NonNull
    public final TextView tvFps;

    @NonNull
    public final TextView tvMediaTitle;

    @NonNull
    public final TextView tvStickers;

    @NonNull
    public final TextView tvTime;

    /**
     * Convenience form for a caller with no parent. It passes null and false, so the returned root
     * has no parent and no layout params built from one, and the caller must attach it itself.
     */
    @NonNull
    public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach branch calls
     * parent.addView without a check.
     */
    @NonNull
    public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot set to false still lets the inflater use parent to build the
        // root's layout params, but it returns the inflated root itself. Passing true would return
        // parent instead, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_camera_preview, parent, false);
        // Attaching here, after inflation, keeps root as the value handed to bind while still
        // adding it as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child throws from bind after the addView above. When attachToParent is true, a
        // failed binding therefore leaves root already attached to parent.
        return bind(root);
    }

    /**
     * Checks each required ID among the views under rootView in the order written below. It either
     * returns a complete binding or throws NullPointerException naming the first ID it did not
     * find. For example, if btn_filter is absent, id still holds R.id.btn_filter when control
     * leaves the block, so the message names btn_filter and the later IDs are never checked.
     */
    @NonNull
    public static FragmentCameraPreviewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last assigned value, the ID whose check
        // failed, is still in scope for the error message after the block ends.
        int id;
        // The success path returns from inside the innermost check. Control reaches the code after
        // this block only when one of the null checks failed.
        missingId: {
            // Each step sets id before its lookup, which keeps id equal to the ID whose check may
            // fail next. findChildViewById's return type is inferred from the local variable, so a
            // view of a different class under this ID fails with ClassCastException at the
            // assignment rather than reaching the null check.
            id = R.id.btComplete;
            Button btComplete= ViewBindings.findChildViewById(rootView, id);
            if (btComplete!= null) {
                id = R.id.btn_close_v2;
                TextView btnCloseV2= ViewBindings.findChildViewById(rootView, id);
                if (btnCloseV2!= null) {
                    id = R.id.btn_filter;
                    TextView btnFilter= ViewBindings.findChildViewById(rootView, id);
                    if (btnFilter!= null) {
                        id = R.id.btn_goto_edit;
                        Button btnGotoEdit= ViewBindings.findChildViewById(rootView, id);
                        if (btnGotoEdit!= null) {
                            id = R.id.btn_media;
                            ImageView btnMedia= ViewBindings.findChildViewById(rootView, id);
                            if (btnMedia!= null) {
                                id = R.id.btn_ratio;
                                TextView btnRatio= ViewBindings.findChildViewById(rootView, id);
                                if (btnRatio!= null) {
                                    id = R.id.btn_record;
                                    ImageView btnRecord= ViewBindings.findChildViewById(rootView, id);
                                    if (btnRecord!= null) {
                                        id = R.id.btn_record_delete;
                                        Button btnRecordDelete= ViewBindings.findChildViewById(rootView, id);
                                        if (btnRecordDelete!= null) {
                                            id = R.id.btn_stickers;
                                            LinearLayout btnStickers= ViewBindings.findChildViewById(rootView, id);
                                            if (btnStickers!= null) {
                                                // The btnSwitch field is filled from btn_switch_v2.
                                                // Together with m_complete_cl further down, this is
                                                // one of the two lookups whose resource ID does not
                                                // match the field name apart from naming style.
                                                id = R.id.btn_switch_v2;
                                                TextView btnSwitch= ViewBindings.findChildViewById(rootView, id);
                                                if (btnSwitch!= null) {
                                                    id = R.id.camera_preview_topbar;
                                                    CameraPreviewTopbar cameraPreviewTopbar= ViewBindings.findChildViewById(rootView, id);
                                                    if (cameraPreviewTopbar!= null) {
                                                        id = R.id.count_down_view;
                                                        RecordCountDownView countDownView= ViewBindings.findChildViewById(rootView, id);
                                                        if (countDownView!= null) {
                                                            id = R.id.fragment_bottom_container;
                                                            FrameLayout fragmentBottomContainer= ViewBindings.findChildViewById(rootView, id);
                                                            if (fragmentBottomContainer!= null) {
                                                                // A ConstraintLayout Group is itself a View, so it
                                                                // is found like any other child. Setting its
                                                                // visibility applies that visibility to the views it
                                                                // references.
                                                                id = R.id.groupRecoding;
                                                                Group groupRecoding= ViewBindings.findChildViewById(rootView, id);
                                                                if (groupRecoding!= null) {
                                                                    id = R.id.iv_stickers;
                                                                    ImageView ivStickers= ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivStickers!= null) {
                                                                        id = R.id.iv_tab_indicator;
                                                                        // The local is typed as plain View, so any view
                                                                        // class satisfies this lookup. This check can fail
                                                                        // only if the ID is absent, never on type.
                                                                        View ivTabIndicator= ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivTabIndicator!= null) {
                                                                            id = R.id.layout_camera_preview;
                                                                            CameraMeasureFrameLayout layoutCameraPreview= ViewBindings.findChildViewById(rootView, id);
                                                                            if (layoutCameraPreview!= null) {
                                                                                id = R.id.layout_delete;
                                                                                LinearLayout layoutDelete= ViewBindings.findChildViewById(rootView, id);
                                                                                if (layoutDelete!= null) {
                                                                                    id = R.id.layout_media;
                                                                                    LinearLayout layoutMedia= ViewBindings.findChildViewById(rootView, id);
                                                                                    if (layoutMedia!= null) {
                                                                                        // The ID m_complete_cl fills the completeLayout
                                                                                        // field, so a search for the field's name in the
                                                                                        // layout will not find it.
                                                                                        id = R.id.m_complete_cl;
                                                                                        ConstraintLayout completeLayout= ViewBindings.findChildViewById(rootView, id);
                                                                                        if (completeLayout!= null) {
                                                                                            id = R.id.procedureView;
                                                                                            CameraFloatWindowView procedureView= ViewBindings.findChildViewById(rootView, id);
                                                                                            if (procedureView!= null) {
                                                                                                id = R.id.record_progress;
                                                                                                RecordProgressView recordProgress= ViewBindings.findChildViewById(rootView, id);
                                                                                                if (recordProgress!= null) {
                                                                                                    id = R.id.record_speed_bar;
                                                                                                    RecordSpeedLevelBar recordSpeedBar= ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (recordSpeedBar!= null) {
                                                                                                        id = R.id.rvList;
                                                                                                        RecyclerView rvList= ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (rvList!= null) {
                                                                                                            id = R.id.tl_camera_tab;
                                                                                                            CameraTabView tlCameraTab= ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tlCameraTab!= null) {
                                                                                                                id = R.id.tvCountDownTime;
                                                                                                                CountDownTextView tvCountDownTime= ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvCountDownTime!= null) {
                                                                                                                    id = R.id.tv_fps;
                                                                                                                    TextView tvFps= ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvFps!= null) {
                                                                                                                        id = R.id.tv_media_title;
                                                                                                                        TextView tvMediaTitle= ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvMediaTitle!= null) {
                                                                                                                            id = R.id.tv_stickers;
                                                                                                                            TextView tvStickers= ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvStickers!= null) {
                                                                                                                                id = R.id.tvTime;
                                                                                                                                TextView tvTime= ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvTime!= null) {
                                                                                                                                    // Reached only when all thirty checks have passed.
                                                                                                                                    // The arguments must follow the constructor's
                                                                                                                                    // parameter order exactly. Many neighbours share a
                                                                                                                                    // type (TextViews, Buttons, LinearLayouts,
                                                                                                                                    // ImageViews), so swapping two of them would still
                                                                                                                                    // compile but store each view in the other's field.
                                                                                                                                    return new FragmentCameraPreviewBinding((ConstraintLayout) rootView, btComplete, btnCloseV2, btnFilter,
                                                                                                                                          btnGotoEdit, btnMedia, btnRatio, btnRecord,
                                                                                                                                          btnRecordDelete, btnStickers, btnSwitch, cameraPreviewTopbar,
                                                                                                                                          countDownView, fragmentBottomContainer, groupRecoding, ivStickers,
                                                                                                                                          ivTabIndicator, layoutCameraPreview, layoutDelete, layoutMedia,
                                                                                                                                          completeLayout, procedureView, recordProgress, recordSpeedBar,
                                                                                                                                          rvList, tlCameraTab, tvCountDownTime, tvFps,
                                                                                                                                          tvMediaTitle, tvStickers, tvTime);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a null check above failed. Leaving the block carries the failing value
            // of id to the error code below.
            break missingId;
        }
        // getResourceName turns the numeric ID into its full name of the form package:id/entry, so
        // the message points at the view in the layout instead of a raw number. It throws
        // Resources.NotFoundException if the ID has no name.
        String missingId2= rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partial binding. The
        // message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Private, so bind is the only way to build an instance, and that is what guarantees every
     * argument was null-checked first. The constructor stores the references as given and does
     * nothing else.
     */
    private FragmentCameraPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btComplete,
                                         @NonNull TextView btnCloseV2, @NonNull TextView btnFilter,
                                         @NonNull Button btnGotoEdit, @NonNull ImageView btnMedia,
                                         @NonNull TextView btnRatio, @NonNull ImageView btnRecord,
                                         @NonNull Button btnRecordDelete, @NonNull LinearLayout btnStickers,
                                         @NonNull TextView btnSwitch, @NonNull CameraPreviewTopbar cameraPreviewTopbar,
                                         @NonNull RecordCountDownView countDownView, @NonNull FrameLayout fragmentBottomContainer,
                                         @NonNull Group groupRecoding, @NonNull ImageView ivStickers,
                                         @NonNull View ivTabIndicator, @NonNull CameraMeasureFrameLayout layoutCameraPreview,
                                         @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutMedia,
                                         @NonNull ConstraintLayout completeLayout, @NonNull CameraFloatWindowView procedureView,
                                         @NonNull RecordProgressView recordProgress, @NonNull RecordSpeedLevelBar recordSpeedBar,
                                         @NonNull RecyclerView rvList, @NonNull CameraTabView tlCameraTab,
                                         @NonNull CountDownTextView tvCountDownTime, @NonNull TextView tvFps,
                                         @NonNull TextView tvMediaTitle, @NonNull TextView tvStickers,
                                         @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btComplete = btComplete;
        this.btnCloseV2 = btnCloseV2;
        this.btnFilter = btnFilter;
        this.btnGotoEdit = btnGotoEdit;
        this.btnMedia = btnMedia;
        this.btnRatio = btnRatio;
        this.btnRecord = btnRecord;
        this.btnRecordDelete = btnRecordDelete;
        this.btnStickers = btnStickers;
        this.btnSwitch = btnSwitch;
        this.cameraPreviewTopbar = cameraPreviewTopbar;
        this.countDownView = countDownView;
        this.fragmentBottomContainer = fragmentBottomContainer;
        this.groupRecoding = groupRecoding;
        this.ivStickers = ivStickers;
        this.ivTabIndicator = ivTabIndicator;
        this.layoutCameraPreview = layoutCameraPreview;
        this.layoutDelete = layoutDelete;
        this.layoutMedia = layoutMedia;
        this.completeLayout = completeLayout;
        this.procedureView = procedureView;
        this.recordProgress = recordProgress;
        this.recordSpeedBar = recordSpeedBar;
        this.rvList = rvList;
        this.tlCameraTab = tlCameraTab;
        this.tvCountDownTime = tvCountDownTime;
        this.tvFps = tvFps;
        this.tvMediaTitle = tvMediaTitle;
        this.tvStickers = tvStickers;
        this.tvTime = tvTime;
    }

    /**
     * Returns the root that was passed to bind. The ConstraintLayout return type narrows
     * ViewBinding's View return type, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
