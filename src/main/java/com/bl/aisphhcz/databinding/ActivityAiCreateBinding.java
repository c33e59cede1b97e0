/*
 * Gives typed access to the views of the activity_ai_create layout, whose root is a LinearLayout.
 * inflate builds the tree from the layout and passes its root to bind, which can also take a tree
 * inflated elsewhere. bind looks up example_rv, m_create_tv, m_delete_ll, m_input_et, m_size_tv,
 * nested_scrollview and photo_fetch_ll in that order. It builds the object only if all seven are
 * found, and otherwise throws a NullPointerException naming the first one absent.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.ChineseNumberEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityAiCreateBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so binding any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView exampleRv;

  @NonNull
  public final TextView mCreateTv;

  @NonNull
  public final LinearLayout mDeleteLl;

  @NonNull
  public final ChineseNumberEditText mInputEt;

  @NonNull
  public final TextView mSizeTv;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final LinearLayout photoFetchLl;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ActivityAiCreateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView exampleRv,
      @NonNull TextView mCreateTv, @NonNull LinearLayout mDeleteLl,
      @NonNull ChineseNumberEditText mInputEt, @NonNull TextView mSizeTv,
      @NonNull NestedScrollView nestedScrollview, @NonNull LinearLayout photoFetchLl) {
    this.rootView = rootView;
    this.exampleRv = exampleRv;
    this.mCreateTv = mCreateTv;
    this.mDeleteLl = mDeleteLl;
    this.mInputEt = mInputEt;
    this.mSizeTv = mSizeTv;
    this.nestedScrollview = nestedScrollview;
    this.photoFetchLl = photoFetchLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labelled block lets any missing view jump straight to the error path. The return inside
    // it is reached only when all lookups succeed.
    missingId: {
      id = R.id.example_rv;
      RecyclerView exampleRv = ViewBindings.findChildViewById(rootView, id);
      if (exampleRv == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView mCreateTv = ViewBindings.findChildViewById(rootView, id);
      if (mCreateTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout mDeleteLl = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteLl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      ChineseNumberEditText mInputEt = ViewBindings.findChildViewById(rootView, id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView mSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (mSizeTv == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.photo_fetch_ll;
      LinearLayout photoFetchLl = ViewBindings.findChildViewById(rootView, id);
      if (photoFetchLl == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every constructor argument is non-null.
      return new ActivityAiCreateBinding((LinearLayout) rootView, exampleRv, mCreateTv, mDeleteLl,
          mInputEt, mSizeTv, nestedScrollview, photoFetchLl);
    }
    // id holds the first lookup that returned null. For example, if m_size_tv and photo_fetch_ll
    // are both missing, the message ends in com.bl.aisphhcz:id/m_size_tv, because m_size_tv is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
