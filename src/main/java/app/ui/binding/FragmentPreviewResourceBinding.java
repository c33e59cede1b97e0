package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyranor.cameralibrary.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed references to the views of fragment_preview_resource. All four children are required.
 */
public final class FragmentPreviewResourceBinding implements ViewBinding {
  @NonNull
  public final ImageView noResourceImage;
  
  @NonNull
  public final ViewPager resourcePager;
  
  @NonNull
  public final TabLayout resourceTabs;
  
  @NonNull
  private final LinearLayout root;
  
  @NonNull
  public final LinearLayout stickerTitleLayout;
  
  private FragmentPreviewResourceBinding(@NonNull LinearLayout paramLinearLayout1, @NonNull ImageView paramImageView, @NonNull LinearLayout paramLinearLayout2, @NonNull TabLayout paramTabLayout, @NonNull ViewPager paramViewPager) {
    this.root = paramLinearLayout1;
    this.noResourceImage = paramImageView;
    this.stickerTitleLayout = paramLinearLayout2;
    this.resourceTabs = paramTabLayout;
    this.resourcePager = paramViewPager;
  }
  
  @NonNull
  public static FragmentPreviewResourceBinding bind(@NonNull View paramView) {
    // Views are looked up in a fixed order, and i is updated before each lookup. When one is
    // missing, the message names it and later IDs are never tried.
    int i = R.id.iv_resource_none;
    ImageView imageView = ViewBindings.findChildViewById(paramView, i);
    if (imageView != null) {
      i = R.id.layout_sticker_title;
      LinearLayout linearLayout = ViewBindings.findChildViewById(paramView, i);
      if (linearLayout != null) {
        i = R.id.tl_resource_type;
        TabLayout tabLayout = ViewBindings.findChildViewById(paramView, i);
        if (tabLayout != null) {
          i = R.id.vp_resource;
          ViewPager viewPager = ViewBindings.findChildViewById(paramView, i);
          if (viewPager != null)
            return new FragmentPreviewResourceBinding((LinearLayout)paramView, imageView, linearLayout, tabLayout, viewPager); 
        } 
      } 
    } 
    // This is reached only after a null lookup. i then holds that view's ID, which getResourceName
    // turns into its full name.
    throw new NullPointerException("Missing required view with ID: ".concat(paramView.getResources().getResourceName(i)));
  }
  
  @NonNull
  public static FragmentPreviewResourceBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null, false);
  }
  
  @NonNull
  public static FragmentPreviewResourceBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    // The view is inflated without attaching so the parent's layout params still apply. A true
    // flag needs a non-null parent.
    View view = paramLayoutInflater.inflate(R.layout.fragment_preview_resource, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }
}
