/*
 * Binds the activity_record layout's nine child views to public final fields: two LinearLayouts, a
 * Chronometer, a TextView, a WaveView and four ImageViews. inflate creates the tree, adds it to
 * the parent only when asked, and calls bind. bind looks up each child by id in a fixed order and
 * stops at the first one not found. The binding is built only after all nine lookups succeed, and
 * getRoot hands back the root cast to LinearLayout.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.WaveView;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout botLayout;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final LinearLayout mTipLl;

  @NonNull
  public final ImageView no;

  @NonNull
  public final ImageView playAnim;

  @NonNull
  public final TextView playBtn;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final WaveView waveView;

  @NonNull
  public final ImageView yes;

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view itself, so the same root reaches bind
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout botLayout,
      @NonNull Chronometer chronometer, @NonNull LinearLayout mTipLl, @NonNull ImageView no,
      @NonNull ImageView playAnim, @NonNull TextView playBtn, @NonNull ImageView recordBtn,
      @NonNull WaveView waveView, @NonNull ImageView yes) {
    this.rootView = rootView;
    this.botLayout = botLayout;
    this.chronometer = chronometer;
    this.mTipLl = mTipLl;
    this.no = no;
    this.playAnim = playAnim;
    this.playBtn = playBtn;
    this.recordBtn = recordBtn;
    this.waveView = waveView;
    this.yes = yes;
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id gets reported. If both bot_layout and wave_view are absent,
      // bot_layout is named because it is checked first.
      id = R.id.bot_layout;
      // findChildViewById searches the root's descendants. Assigning the result to this declared
      // type relies on the view with this id being a LinearLayout.
      LinearLayout botLayout = ViewBindings.findChildViewById(rootView, id);
      if (botLayout == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.m_tip_ll;
      LinearLayout mTipLl = ViewBindings.findChildViewById(rootView, id);
      if (mTipLl == null) {
        break missingId;
      }

      id = R.id.no;
      ImageView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.play_anim;
      ImageView playAnim = ViewBindings.findChildViewById(rootView, id);
      if (playAnim == null) {
        break missingId;
      }

      id = R.id.play_btn;
      TextView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.record_btn;
      ImageView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = R.id.yes;
      ImageView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups returned non-null. The root cast requires
      // the layout's top element to be a LinearLayout.
      return new ActivityRecordBinding((LinearLayout) rootView, botLayout, chronometer, mTipLl, no,
          playAnim, playBtn, recordBtn, waveView, yes);
    }
    // id still holds the last value assigned before the break, which is the id that was not found.
    // For example, it is R.id.yes when only the final lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
