/*
 * Binds the short-video extract layout, whose root is a NestedScrollView: inflate builds the tree,
 * and bind resolves six children by ID before the private constructor stores them. The lookup
 * order is bg_link_et, extract_audio_btn, extract_tips_layout, extract_txt_btn, m_clear_link_ll
 * and m_link_et. The two extract buttons are GradientView instances and the link input is an
 * EditText. getRoot hands back the scroll view. If any child is missing, bind throws a
 * NullPointerException with the first missing ID's resource name and no instance is created.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentShortVideoExtractBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bgLinkEt;
    @NonNull
    public final GradientView extractAudioBtn;
    @NonNull
    public final LinearLayout extractTipsLayout;
    @NonNull
    public final GradientView extractTxtBtn;
    @NonNull
    public final LinearLayout mClearLinkLl;
    @NonNull
    public final EditText mLinkEt;
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public static FragmentShortVideoExtractBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShortVideoExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false means bind receives the layout root rather than parent. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_short_video_extract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    private FragmentShortVideoExtractBinding(@NonNull NestedScrollView rootView2, @NonNull LinearLayout bgLinkEt2, @NonNull GradientView extractAudioBtn2, @NonNull LinearLayout extractTipsLayout2, @NonNull GradientView extractTxtBtn2, @NonNull LinearLayout mClearLinkLl2, @NonNull EditText mLinkEt2) {
        this.rootView = rootView2;
        this.bgLinkEt = bgLinkEt2;
        this.extractAudioBtn = extractAudioBtn2;
        this.extractTipsLayout = extractTipsLayout2;
        this.extractTxtBtn = extractTxtBtn2;
        this.mClearLinkLl = mClearLinkLl2;
        this.mLinkEt = mLinkEt2;
    }

    @NonNull
    public static FragmentShortVideoExtractBinding bind(@NonNull View rootView2) {
        // i always holds the ID of the lookup in progress. With m_clear_link_ll missing, the
        // message names it and m_link_et is never looked up.
        int i = R.id.bg_link_et;
        LinearLayout bgLinkEt2 = ViewBindings.findChildViewById(rootView2, R.id.bg_link_et);
        if (bgLinkEt2 != null) {
            i = R.id.extract_audio_btn;
            GradientView extractAudioBtn2 = ViewBindings.findChildViewById(rootView2, R.id.extract_audio_btn);
            if (extractAudioBtn2 != null) {
                i = R.id.extract_tips_layout;
                LinearLayout extractTipsLayout2 = ViewBindings.findChildViewById(rootView2, R.id.extract_tips_layout);
                if (extractTipsLayout2 != null) {
                    i = R.id.extract_txt_btn;
                    GradientView extractTxtBtn2 = ViewBindings.findChildViewById(rootView2, R.id.extract_txt_btn);
                    if (extractTxtBtn2 != null) {
                        i = R.id.m_clear_link_ll;
                        LinearLayout mClearLinkLl2 = ViewBindings.findChildViewById(rootView2, R.id.m_clear_link_ll);
                        if (mClearLinkLl2 != null) {
                            i = R.id.m_link_et;
                            EditText mLinkEt2 = ViewBindings.findChildViewById(rootView2, R.id.m_link_et);
                            if (mLinkEt2 != null) {
                                // Built only after all six lookups succeed; the cast requires a
                                // NestedScrollView root and throws ClassCastException otherwise.
                                return new FragmentShortVideoExtractBinding((NestedScrollView) rootView2, bgLinkEt2, extractAudioBtn2, extractTipsLayout2, extractTxtBtn2, mClearLinkLl2, mLinkEt2);
                            }
                        }
                    }
                }
            }
        }
        String str = "Missing required view with ID: ";
        // getResourceName turns the ID in i into its resource name for the message.
        throw new NullPointerException(str.concat(rootView2.getResources().getResourceName(i)));
    }
}
