/*
 * Gives typed access to the about screen's views by looking each one up once, instead of repeated
 * lookups at each use. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind finds fourteen required children by id, in a fixed nested order, and
 * hands them to the private constructor. getRoot then returns the top-level LinearLayout. If any
 * child is absent, bind throws instead of returning a partly filled binding, so a successfully
 * created instance never holds a null view.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.MultiImageView;

/**
 * Holds no state beyond the final view references set at construction, so an instance can be kept
 * for as long as the inflated view tree is in use.
 */
public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView companyTv;
    @NonNull
    public final TextView icpTv;
    @NonNull
    public final MultiImageView logo;
    @NonNull
    public final LinearLayout mContactLl;
    @NonNull
    public final LinearLayout mEvaLl;
    @NonNull
    public final LinearLayout mFeedbackLl;
    @NonNull
    public final LinearLayout mLogLl;
    @NonNull
    public final LinearLayout mPersonalLl;
    @NonNull
    public final LinearLayout mPrivacyLl;
    @NonNull
    public final LinearLayout mPublicityLl;
    @NonNull
    public final LinearLayout mShareSdkLl;
    @NonNull
    public final LinearLayout mUserStatementLl;
    @NonNull
    public final LinearLayout mVersionLl;
    @NonNull
    public final TextView mVersionNumTv;

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, so that inflate returns the new
        // root rather than the parent; the parent only supplies layout params, and addView below
        // does the actual attaching.
        View root = layoutInflater.inflate(R.layout.activity_about, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only way to create an instance, and each field's non-null guarantee
     * depends on bind's checks.
     */
    private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView companyTv, @NonNull TextView icpTv, @NonNull MultiImageView logo, @NonNull LinearLayout mContactLl, @NonNull LinearLayout mEvaLl, @NonNull LinearLayout mFeedbackLl, @NonNull LinearLayout mLogLl, @NonNull LinearLayout mPersonalLl, @NonNull LinearLayout mPrivacyLl, @NonNull LinearLayout mPublicityLl, @NonNull LinearLayout mShareSdkLl, @NonNull LinearLayout mUserStatementLl, @NonNull LinearLayout mVersionLl, @NonNull TextView mVersionNumTv) {
        this.rootView = rootView;
        this.companyTv = companyTv;
        this.icpTv = icpTv;
        this.logo = logo;
        this.mContactLl = mContactLl;
        this.mEvaLl = mEvaLl;
        this.mFeedbackLl = mFeedbackLl;
        this.mLogLl = mLogLl;
        this.mPersonalLl = mPersonalLl;
        this.mPrivacyLl = mPrivacyLl;
        this.mPublicityLl = mPublicityLl;
        this.mShareSdkLl = mShareSdkLl;
        this.mUserStatementLl = mUserStatementLl;
        this.mVersionLl = mVersionLl;
        this.mVersionNumTv = mVersionNumTv;
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        // i is set to each id just before that id is looked up, so when a lookup fails and control
        // drops out of the nested ifs, i still holds the failing id; e.g. if company_tv and icp_tv
        // are found but logo is not, i equals R.id.logo at the throw.
        int i = R.id.company_tv;
        // findChildViewById searches the children of view and their descendants, not view itself,
        // and returns null when view is not a ViewGroup or nothing matches.
        TextView companyTv = ViewBindings.findChildViewById(view, R.id.company_tv);
        if (companyTv != null) {
            i = R.id.icp_tv;
            TextView icpTv = ViewBindings.findChildViewById(view, R.id.icp_tv);
            if (icpTv != null) {
                i = R.id.logo;
                MultiImageView logo = ViewBindings.findChildViewById(view, R.id.logo);
                if (logo != null) {
                    i = R.id.m_contact_ll;
                    LinearLayout mContactLl = ViewBindings.findChildViewById(view, R.id.m_contact_ll);
                    if (mContactLl != null) {
                        i = R.id.m_eva_ll;
                        LinearLayout mEvaLl = ViewBindings.findChildViewById(view, R.id.m_eva_ll);
                        if (mEvaLl != null) {
                            i = R.id.m_feedback_ll;
                            LinearLayout mFeedbackLl = ViewBindings.findChildViewById(view, R.id.m_feedback_ll);
                            if (mFeedbackLl != null) {
                                i = R.id.m_log_ll;
                                LinearLayout mLogLl = ViewBindings.findChildViewById(view, R.id.m_log_ll);
                                if (mLogLl != null) {
                                    i = R.id.m_personal_ll;
                                    LinearLayout mPersonalLl = ViewBindings.findChildViewById(view, R.id.m_personal_ll);
                                    if (mPersonalLl != null) {
                                        i = R.id.m_privacy_ll;
                                        LinearLayout mPrivacyLl = ViewBindings.findChildViewById(view, R.id.m_privacy_ll);
                                        if (mPrivacyLl != null) {
                                            i = R.id.m_publicity_ll;
                                            LinearLayout mPublicityLl = ViewBindings.findChildViewById(view, R.id.m_publicity_ll);
                                            if (mPublicityLl != null) {
                                                i = R.id.m_share_sdk_ll;
                                                LinearLayout mShareSdkLl = ViewBindings.findChildViewById(view, R.id.m_share_sdk_ll);
                                                if (mShareSdkLl != null) {
                                                    i = R.id.m_user_statement_ll;
                                                    LinearLayout mUserStatementLl = ViewBindings.findChildViewById(view, R.id.m_user_statement_ll);
                                                    if (mUserStatementLl != null) {
                                                        i = R.id.m_version_ll;
                                                        LinearLayout mVersionLl = ViewBindings.findChildViewById(view, R.id.m_version_ll);
                                                        if (mVersionLl != null) {
                                                            i = R.id.m_version_num_tv;
                                                            TextView mVersionNumTv = ViewBindings.findChildViewById(view, R.id.m_version_num_tv);
                                                            if (mVersionNumTv != null) {
                                                                // The cast requires the passed view to be the
                                                                // layout's LinearLayout root; any other view type
                                                                // throws ClassCastException, but only after all
                                                                // fourteen lookups have succeeded.
                                                                return new ActivityAboutBinding((LinearLayout) view, companyTv, icpTv, logo, mContactLl, mEvaLl, mFeedbackLl, mLogLl, mPersonalLl, mPrivacyLl, mPublicityLl, mShareSdkLl, mUserStatementLl, mVersionLl, mVersionNumTv);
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
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message, and only the first missing id in lookup order is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
