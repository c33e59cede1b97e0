/*
 * Binds the fragment_preview_resource layout, whose root is a LinearLayout, to an image, a title
 * row, a TabLayout and a ViewPager. inflate builds the view and hands it to bind. bind resolves
 * the four children in a fixed order and constructs the holder only when all of them are present;
 * otherwise it throws with the first missing ID.
 */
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
  
  private FragmentPreviewResourceBinding(@NonNull LinearLayout root, @NonNull ImageView noResourceImage, @NonNull LinearLayout stickerTitleLayout, @NonNull TabLayout resourceTabs, @NonNull ViewPager resourcePager) {
    this.root = root;
    this.noResourceImage = noResourceImage;
    this.stickerTitleLayout = stickerTitleLayout;
    this.resourceTabs = resourceTabs;
    this.resourcePager = resourcePager;
  }
  
  @NonNull
  public static FragmentPreviewResourceBinding bind(@NonNull View rootView) {
    // Lookups run in this order and i is updated before each one, so a layout missing both
    // tl_resource_type and vp_resource reports tl_resource_type.
    int i = R.id.iv_resource_none;
    ImageView noResourceImage = ViewBindings.findChildViewById(rootView, i);
    if (noResourceImage != null) {
      i = R.id.layout_sticker_title;
      LinearLayout stickerTitleLayout = ViewBindings.findChildViewById(rootView, i);
      if (stickerTitleLayout != null) {
        i = R.id.tl_resource_type;
        TabLayout resourceTabs = ViewBindings.findChildViewById(rootView, i);
        if (resourceTabs != null) {
          i = R.id.vp_resource;
          ViewPager resourcePager = ViewBindings.findChildViewById(rootView, i);
          // The cast to LinearLayout happens only after all four lookups succeed; a root of
          // another type then fails with ClassCastException.
          if (resourcePager != null)
            return new FragmentPreviewResourceBinding((LinearLayout)rootView, noResourceImage, stickerTitleLayout, resourceTabs, resourcePager); 
        } 
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
  
  @NonNull
  public static FragmentPreviewResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FragmentPreviewResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but with false the inflater returns
    // the inflated root rather than parent, which is what bind needs; attaching waits for the
    // check below.
    View view = inflater.inflate(R.layout.fragment_preview_resource, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }
}
