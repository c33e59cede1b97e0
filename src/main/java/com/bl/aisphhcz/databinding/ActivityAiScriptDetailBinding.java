/*
 * Gives typed access to the views of the activity_ai_script_detail layout, whose root is a
 * RelativeLayout. The inflate methods build the view tree and pass its root to bind, which can
 * also be called on a view that is already inflated. bind finds ten descendants by ID in order and
 * only then calls the private constructor. If any lookup returns null, no binding is built and a
 * NullPointerException names that ID.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.ChineseNumberEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
* 脚本详情界面
*/
public final class ActivityAiScriptDetailBinding implements ViewBinding {
  /**
   * Set from the view given to bind after its RelativeLayout cast; getRoot returns this same
   * reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other public view fields, final and assigned once from bind's results, so it is
   * non-null on a built binding.
   */
  @NonNull
  public final ImageView bgIv;

  /**
   * 内容区
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout llEt1;

  @NonNull
  public final TextView mCreateTv;

  /**
   * 删除
   */
  @NonNull
  public final LinearLayout mDeleteLl;

  /**
   * 编辑输入框
   */
  @NonNull
  public final ChineseNumberEditText mInputEt;

  /**
   * Declared with the same class as mInputEt and looked up separately; bind assigns it as
   * ChineseNumberEditText, so a view of another class under m_input_et1 throws ClassCastException.
   */
  @NonNull
  public final ChineseNumberEditText mInputEt1;

  @NonNull
  public final TextView mSizeTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public static ActivityAiScriptDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiScriptDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; when
    // attaching is requested it is done afterwards, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_ai_script_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityAiScriptDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIv,
      @NonNull LinearLayout contentLl, @NonNull LinearLayout llEt1, @NonNull TextView mCreateTv,
      @NonNull LinearLayout mDeleteLl, @NonNull ChineseNumberEditText mInputEt,
      @NonNull ChineseNumberEditText mInputEt1, @NonNull TextView mSizeTv,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.contentLl = contentLl;
    this.llEt1 = llEt1;
    this.mCreateTv = mCreateTv;
    this.mDeleteLl = mDeleteLl;
    this.mInputEt = mInputEt;
    this.mInputEt1 = mInputEt1;
    this.mSizeTv = mSizeTv;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityAiScriptDetailBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so the failure path can report it.
    int id;
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, R.id.bg_iv);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.contentLl;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, R.id.contentLl);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.ll_et1;
      LinearLayout llEt1 = ViewBindings.findChildViewById(rootView, R.id.ll_et1);
      if (llEt1 == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView mCreateTv = ViewBindings.findChildViewById(rootView, R.id.m_create_tv);
      if (mCreateTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout mDeleteLl = ViewBindings.findChildViewById(rootView, R.id.m_delete_ll);
      if (mDeleteLl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      ChineseNumberEditText mInputEt = ViewBindings.findChildViewById(rootView, R.id.m_input_et);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_input_et1;
      ChineseNumberEditText mInputEt1 = ViewBindings.findChildViewById(rootView, R.id.m_input_et1);
      if (mInputEt1 == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView mSizeTv = ViewBindings.findChildViewById(rootView, R.id.m_size_tv);
      if (mSizeTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the RelativeLayout cast throws
      // ClassCastException if rootView is another kind of view.
      return new ActivityAiScriptDetailBinding((RelativeLayout) rootView, bgIv, contentLl, llEt1,
          mCreateTv, mDeleteLl, mInputEt, mInputEt1, mSizeTv, tvTitle, tvTitle1);
    }
    // Arrived at only by breaking out of the labeled block. For example, if bg_iv is found but
    // contentLl is not, id still holds R.id.contentLl and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
