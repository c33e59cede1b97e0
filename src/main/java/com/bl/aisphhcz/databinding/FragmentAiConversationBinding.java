/*
 * Binds the fragment_ai_conversation layout, a ConstraintLayout root with an indicator, its
 * LinearLayout holder, a search image and a ViewPager, to final fields. Both inflate overloads
 * funnel into bind, which checks the four ids in order and either builds the instance or throws
 * naming the first missing view.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentAiConversationBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout magicIndicatorLl;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, once all four views have been found, so no field is ever null.
   */
  private FragmentAiConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout magicIndicatorLl,
      @NonNull ImageView searchIv, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorLl = magicIndicatorLl;
    this.searchIv = searchIv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets layout params come from the parent;
    // addView below does the attaching only on request.
    View root = inflater.inflate(R.layout.fragment_ai_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiConversationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Order here is magic_indicator, magic_indicator_ll, search_iv, viewpager; when several are
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magic_indicator_ll;
      LinearLayout magicIndicatorLl = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorLl == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentAiConversationBinding((ConstraintLayout) rootView, magicIndicator,
          magicIndicatorLl, searchIv, viewpager);
    }
    // getResourceName turns the failed id into a readable name; the exception is a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
