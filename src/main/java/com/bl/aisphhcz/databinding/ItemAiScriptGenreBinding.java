/*
 * Wraps the item_ai_script_genre layout, whose root is itself the only TextView, so bind needs no
 * child lookup. inflate creates the view from the layout, attaches it when asked, and passes it to
 * bind, which casts it and stores the same object as both rootView and tvGenre.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/** ItemAiScriptGenreBinding 为 item_ai_script_genre 绑定封装类。 */
public final class ItemAiScriptGenreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGenre;

  private ItemAiScriptGenreBinding(@NonNull TextView rootView, @NonNull TextView tvGenre) {
    this.rootView = rootView;
    this.tvGenre = tvGenre;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiScriptGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiScriptGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is left to addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_script_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiScriptGenreBinding bind(@NonNull View rootView) {
    // The check runs despite the @NonNull mark, so a null argument gives a NullPointerException
    // with message rootView instead of a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvGenre = (TextView) rootView;

    return new ItemAiScriptGenreBinding((TextView) rootView, tvGenre);
  }
}
