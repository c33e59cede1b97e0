/*
 * Binds the views of the activity_network_environment layout to typed final fields. The layout is
 * a form of buttons, text fields, radio buttons, a spinner, a scroll view and result texts. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order and passes them to the private constructor only if all are present.
 * The root LinearLayout is exposed twice, through getRoot and as mRootLl, because bind reuses the
 * passed view for that field instead of searching for it. A missing child stops binding at the
 * first absent id and raises a NullPointerException naming that id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Holds references only and does no view logic of its own. Each field is final and set exactly
 * once, in the constructor.
 */
public final class ActivityNetworkEnvironmentBinding implements ViewBinding {
  /**
   * Same object as mRootLl. bind casts the passed view to LinearLayout, so a root of another type
   * fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyDebugChannel;

  @NonNull
  public final Button btnApplyDebugDeviceId;

  @NonNull
  public final Button btnApplyEnvironment;

  @NonNull
  public final Button btnApplyGrayParam;

  @NonNull
  public final Button btnApplyUserId;

  @NonNull
  public final Button btnDeductRights;

  @NonNull
  public final Button btnDeleteUserByDeviceId;

  @NonNull
  public final Button btnRefreshGrayParams;

  @NonNull
  public final Button btnResetDebugDeviceId;

  @NonNull
  public final EditText etBizUrl;

  @NonNull
  public final EditText etDebugChannel;

  @NonNull
  public final EditText etDebugDeviceId;

  @NonNull
  public final EditText etDebugUserId;

  @NonNull
  public final EditText etGrayParamValue;

  @NonNull
  public final EditText etRightFunctionId;

  @NonNull
  public final EditText etRightQuantity;

  @NonNull
  public final EditText etTweetUrl;

  /**
   * Alias of the root view, filled by a cast in bind rather than by a lookup. It therefore can
   * never be the view named in a missing-view error.
   */
  @NonNull
  public final LinearLayout mRootLl;

  /**
   * rbProduction and rbTest are each bound by their own id. bind checks only that every id exists
   * somewhere below the root, not that these buttons sit inside rgEnvironment.
   */
  @NonNull
  public final RadioButton rbProduction;

  @NonNull
  public final RadioButton rbTest;

  @NonNull
  public final RadioGroup rgEnvironment;

  @NonNull
  public final Spinner spGrayParam;

  /**
   * The scroll container is bound like any other child. It is a separate view from the root, which
   * stays a LinearLayout.
   */
  @NonNull
  public final ScrollView svEnvironmentContent;

  @NonNull
  public final TextView tvDeductRightsResult;

  @NonNull
  public final TextView tvDeleteUserByDeviceIdResult;

  /**
   * Private, so construction goes through bind, which has already found each argument. The
   * constructor only stores them, and it stores rootView and mRootLl as the same reference.
   */
  private ActivityNetworkEnvironmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApplyDebugChannel, @NonNull Button btnApplyDebugDeviceId,
      @NonNull Button btnApplyEnvironment, @NonNull Button btnApplyGrayParam,
      @NonNull Button btnApplyUserId, @NonNull Button btnDeductRights,
      @NonNull Button btnDeleteUserByDeviceId, @NonNull Button btnRefreshGrayParams,
      @NonNull Button btnResetDebugDeviceId, @NonNull EditText etBizUrl,
      @NonNull EditText etDebugChannel, @NonNull EditText etDebugDeviceId,
      @NonNull EditText etDebugUserId, @NonNull EditText etGrayParamValue,
      @NonNull EditText etRightFunctionId, @NonNull EditText etRightQuantity,
      @NonNull EditText etTweetUrl, @NonNull LinearLayout mRootLl,
      @NonNull RadioButton rbProduction, @NonNull RadioButton rbTest,
      @NonNull RadioGroup rgEnvironment, @NonNull Spinner spGrayParam,
      @NonNull ScrollView svEnvironmentContent, @NonNull TextView tvDeductRightsResult,
      @NonNull TextView tvDeleteUserByDeviceIdResult) {
    this.rootView = rootView;
    this.btnApplyDebugChannel = btnApplyDebugChannel;
    this.btnApplyDebugDeviceId = btnApplyDebugDeviceId;
    this.btnApplyEnvironment = btnApplyEnvironment;
    this.btnApplyGrayParam = btnApplyGrayParam;
    this.btnApplyUserId = btnApplyUserId;
    this.btnDeductRights = btnDeductRights;
    this.btnDeleteUserByDeviceId = btnDeleteUserByDeviceId;
    this.btnRefreshGrayParams = btnRefreshGrayParams;
    this.btnResetDebugDeviceId = btnResetDebugDeviceId;
    this.etBizUrl = etBizUrl;
    this.etDebugChannel = etDebugChannel;
    this.etDebugDeviceId = etDebugDeviceId;
    this.etDebugUserId = etDebugUserId;
    this.etGrayParamValue = etGrayParamValue;
    this.etRightFunctionId = etRightFunctionId;
    this.etRightQuantity = etRightQuantity;
    this.etTweetUrl = etTweetUrl;
    this.mRootLl = mRootLl;
    this.rbProduction = rbProduction;
    this.rbTest = rbTest;
    this.rgEnvironment = rgEnvironment;
    this.spGrayParam = spGrayParam;
    this.svEnvironmentContent = svEnvironmentContent;
    this.tvDeductRightsResult = tvDeductRightsResult;
    this.tvDeleteUserByDeviceIdResult = tvDeleteUserByDeviceIdResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no parent-generated
   * LayoutParams and the caller must place it.
   */
  @NonNull
  public static ActivityNetworkEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false gives LayoutParams that suit the parent's type,
    // yet returns the layout's own LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_network_environment, parent, false);
    // The root is added by hand so that bind still receives the layout root. When attachToParent
    // is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the required ids, so it also works on a hierarchy
   * that was inflated elsewhere.
   */
  @NonNull
  public static ActivityNetworkEnvironmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so a break leaves it holding the first id that could not
    // be found. For example, if et_tweet_url and sp_gray_param are both missing, the search stops
    // at et_tweet_url and only that id is reported.
    missingId: {
      id = R.id.btn_apply_debug_channel;
      Button btnApplyDebugChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyDebugChannel == null) {
        break missingId;
      }

      id = R.id.btn_apply_debug_device_id;
      Button btnApplyDebugDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyDebugDeviceId == null) {
        break missingId;
      }

      id = R.id.btn_apply_environment;
      Button btnApplyEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyEnvironment == null) {
        break missingId;
      }

      id = R.id.btn_apply_gray_param;
      Button btnApplyGrayParam = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyGrayParam == null) {
        break missingId;
      }

      id = R.id.btn_apply_user_id;
      Button btnApplyUserId = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyUserId == null) {
        break missingId;
      }

      id = R.id.btn_deduct_rights;
      Button btnDeductRights = ViewBindings.findChildViewById(rootView, id);
      if (btnDeductRights == null) {
        break missingId;
      }

      id = R.id.btn_delete_user_by_device_id;
      Button btnDeleteUserByDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteUserByDeviceId == null) {
        break missingId;
      }

      id = R.id.btn_refresh_gray_params;
      Button btnRefreshGrayParams = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshGrayParams == null) {
        break missingId;
      }

      id = R.id.btn_reset_debug_device_id;
      Button btnResetDebugDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (btnResetDebugDeviceId == null) {
        break missingId;
      }

      id = R.id.et_biz_url;
      EditText etBizUrl = ViewBindings.findChildViewById(rootView, id);
      if (etBizUrl == null) {
        break missingId;
      }

      id = R.id.et_debug_channel;
      EditText etDebugChannel = ViewBindings.findChildViewById(rootView, id);
      if (etDebugChannel == null) {
        break missingId;
      }

      id = R.id.et_debug_device_id;
      EditText etDebugDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (etDebugDeviceId == null) {
        break missingId;
      }

      id = R.id.et_debug_user_id;
      EditText etDebugUserId = ViewBindings.findChildViewById(rootView, id);
      if (etDebugUserId == null) {
        break missingId;
      }

      id = R.id.et_gray_param_value;
      EditText etGrayParamValue = ViewBindings.findChildViewById(rootView, id);
      if (etGrayParamValue == null) {
        break missingId;
      }

      id = R.id.et_right_function_id;
      EditText etRightFunctionId = ViewBindings.findChildViewById(rootView, id);
      if (etRightFunctionId == null) {
        break missingId;
      }

      id = R.id.et_right_quantity;
      EditText etRightQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etRightQuantity == null) {
        break missingId;
      }

      id = R.id.et_tweet_url;
      EditText etTweetUrl = ViewBindings.findChildViewById(rootView, id);
      if (etTweetUrl == null) {
        break missingId;
      }

      // The root is not looked up: findChildViewById searches only below the root, so the field
      // reuses rootView through a cast. It needs no null check, and id keeps the previous value.
      LinearLayout mRootLl = (LinearLayout) rootView;

      id = R.id.rb_production;
      RadioButton rbProduction = ViewBindings.findChildViewById(rootView, id);
      if (rbProduction == null) {
        break missingId;
      }

      id = R.id.rb_test;
      RadioButton rbTest = ViewBindings.findChildViewById(rootView, id);
      if (rbTest == null) {
        break missingId;
      }

      // The group is checked after its radio buttons, so if both a button and the group are
      // missing, the button's id is the one reported.
      id = R.id.rg_environment;
      RadioGroup rgEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (rgEnvironment == null) {
        break missingId;
      }

      id = R.id.sp_gray_param;
      Spinner spGrayParam = ViewBindings.findChildViewById(rootView, id);
      if (spGrayParam == null) {
        break missingId;
      }

      id = R.id.sv_environment_content;
      ScrollView svEnvironmentContent = ViewBindings.findChildViewById(rootView, id);
      if (svEnvironmentContent == null) {
        break missingId;
      }

      id = R.id.tv_deduct_rights_result;
      TextView tvDeductRightsResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductRightsResult == null) {
        break missingId;
      }

      id = R.id.tv_delete_user_by_device_id_result;
      TextView tvDeleteUserByDeviceIdResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteUserByDeviceIdResult == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. Many neighbouring parameters share the Button
      // or EditText type, so this argument order must match the constructor's exactly; a swap
      // would still compile but bind the wrong views.
      return new ActivityNetworkEnvironmentBinding((LinearLayout) rootView, btnApplyDebugChannel,
          btnApplyDebugDeviceId, btnApplyEnvironment, btnApplyGrayParam, btnApplyUserId,
          btnDeductRights, btnDeleteUserByDeviceId, btnRefreshGrayParams, btnResetDebugDeviceId,
          etBizUrl, etDebugChannel, etDebugDeviceId, etDebugUserId, etGrayParamValue,
          etRightFunctionId, etRightQuantity, etTweetUrl, mRootLl, rbProduction, rbTest,
          rgEnvironment, spGrayParam, svEnvironmentContent, tvDeductRightsResult,
          tvDeleteUserByDeviceIdResult);
    }
    // getResourceName maps the int id back to its package:type/entry name, for example
    // <package>:id/et_tweet_url, making the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout and this class disagree, for instance because
    // an id was renamed or removed in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
