/*
 * Debug screen for changing the app's network and identity settings while it runs, and for sending
 * two test requests. initView binds the views and fills them from the current global values. It
 * then wires each button to an apply method. Each apply method checks its input and writes
 * straight into shared static or singleton state (RxHttpUtils, UserBizInfo, AppConfig, Utils,
 * GrayControlManager), so no restart is needed. Gray parameters are copied from GrayControlManager
 * into grayParams, and their keys into grayParamKeys, which backs the spinner. A spinner position
 * is always an index into that list.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizPath;
import com.bl.aisphhcz.network.RightsInterestsRequest;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.rxhttp.RxHttpUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkEnvironmentActivity extends BaseActivity {

    private EditText bizUrlInput;
    private EditText tweetUrlInput;
    private EditText userIdInput;
    private EditText channelInput;
    private EditText deviceIdInput;
    private ScrollView contentScrollView;
    private EditText rightFunctionIdInput;
    private EditText rightQuantityInput;
    private Button deductRightsButton;
    private TextView deductRightsResult;
    private Button deleteUserByDeviceIdButton;
    private TextView deleteUserByDeviceIdResult;
    private Spinner grayParamSpinner;
    private EditText grayParamValueInput;
    /**
     * Snapshot of the gray parameters, refreshed on load and after each apply; it is null until
     * loadGrayParams first runs, which showSelectedGrayParamValue checks for.
     */
    private Map<String, String> grayParams;
    /**
     * Spinner position i maps to grayParamKeys.get(i); the list is cleared and refilled in place
     * and is never replaced.
     */
    private final List<String> grayParamKeys = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_network_environment;
    }

    @Override
    protected void initView() {
        // Set up the window before binding views so the keyboard and status bar behave correctly
        // from the first frame.
        configureWindowForKeyboard();
        TextView titleView = findViewById(R.id.m_title_tv);
        titleView.setText("网络环境配置");
        findViewById(R.id.m_back_iv).setOnClickListener(view -> finish());

        bizUrlInput = findViewById(R.id.et_biz_url);
        tweetUrlInput = findViewById(R.id.et_tweet_url);
        userIdInput = findViewById(R.id.et_debug_user_id);
        channelInput = findViewById(R.id.et_debug_channel);
        deviceIdInput = findViewById(R.id.et_debug_device_id);
        contentScrollView = findViewById(R.id.sv_environment_content);

        // Prefill with the values now in effect, so opening the screen changes nothing until an
        // apply button is pressed.
        bizUrlInput.setText(RxHttpUtils.bizUrl);
        tweetUrlInput.setText(RxHttpUtils.tweetUrl);
        userIdInput.setText(UserBizInfo.instance().getUserId());
        channelInput.setText(AppConfig.df);
        deviceIdInput.setText(Utils.getDeviceId(this));

        RadioGroup environmentRadioGroup = findViewById(R.id.rg_environment);
        // Preselect a radio button only when both URLs match one preset pair; a mixed or custom
        // pair leaves neither checked.
        if ("https://biz.api.example".equals(RxHttpUtils.bizUrl)
                && "https://ser.api.example".equals(RxHttpUtils.tweetUrl)) {
            environmentRadioGroup.check(R.id.rb_production);
        } else if ("https://biztest.api.example".equals(RxHttpUtils.bizUrl)
                && "https://sertest.api.example".equals(RxHttpUtils.tweetUrl)) {
            environmentRadioGroup.check(R.id.rb_test);
        }

        // Registered after the check() calls above, so the preselection does not fire fillPreset;
        // picking a preset only fills the fields, and nothing changes until the apply button is
        // pressed.
        environmentRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_production) {
                fillPreset("https://biz.api.example", "https://ser.api.example");
            } else if (checkedId == R.id.rb_test) {
                fillPreset("https://biztest.api.example", "https://sertest.api.example");
            }
        });

        Button applyEnvironmentButton = findViewById(R.id.btn_apply_environment);
        applyEnvironmentButton.setOnClickListener(view -> applyEnvironment());

        Button applyUserIdButton = findViewById(R.id.btn_apply_user_id);
        applyUserIdButton.setOnClickListener(view -> applyUserId());

        Button applyChannelButton = findViewById(R.id.btn_apply_debug_channel);
        applyChannelButton.setOnClickListener(view -> applyChannel());

        Button applyDeviceIdButton = findViewById(R.id.btn_apply_debug_device_id);
        applyDeviceIdButton.setOnClickListener(view -> applyDeviceId());

        Button resetDeviceIdButton = findViewById(R.id.btn_reset_debug_device_id);
        resetDeviceIdButton.setOnClickListener(view -> resetDeviceId());

        grayParamSpinner = findViewById(R.id.sp_gray_param);
        grayParamValueInput = findViewById(R.id.et_gray_param_value);
        grayParamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showSelectedGrayParamValue(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        Button refreshGrayParamsButton = findViewById(R.id.btn_refresh_gray_params);
        refreshGrayParamsButton.setOnClickListener(view -> loadGrayParams());

        Button applyGrayParamButton = findViewById(R.id.btn_apply_gray_param);
        applyGrayParamButton.setOnClickListener(view -> applyGrayParam());

        rightFunctionIdInput = findViewById(R.id.et_right_function_id);
        rightQuantityInput = findViewById(R.id.et_right_quantity);
        deductRightsButton = findViewById(R.id.btn_deduct_rights);
        deductRightsResult = findViewById(R.id.tv_deduct_rights_result);
        deductRightsButton.setOnClickListener(view -> deductRights());

        deleteUserByDeviceIdButton = findViewById(R.id.btn_delete_user_by_device_id);
        deleteUserByDeviceIdResult = findViewById(R.id.tv_delete_user_by_device_id_result);
        deleteUserByDeviceIdButton.setOnClickListener(view -> deleteUserByDeviceId());

        // Must run last because it needs grayParamSpinner and grayParamValueInput bound; setting
        // the adapter leads to an onItemSelected callback that shows the first key's value.
        loadGrayParams();
    }

    private void configureWindowForKeyboard() {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so contentScrollView can still
        // reach the lower inputs; STATE_HIDDEN keeps the keyboard closed on entry. The lines below
        // switch to an opaque white status bar with dark icons.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Only edits the text fields; the URLs take effect through applyEnvironment.
     */
    private void fillPreset(String bizUrl, String tweetUrl) {
        bizUrlInput.setText(bizUrl);
        tweetUrlInput.setText(tweetUrl);
    }

    private void applyEnvironment() {
        boolean applied = RxHttpUtils.applyCustomDomainUrls(bizUrlInput.getText().toString(), tweetUrlInput.getText().toString());
        if (!applied) {
            ToastUtil.show(this, "请输入以 http:// 或 https:// 开头的完整域名");
            return;
        }
        ToastUtil.show(this, "环境已切换，后续请求立即生效");
    }

    private void applyUserId() {
        // Trimmed, and blank input is rejected; it writes the static field UserBizInfo.userid
        // directly, while the prefill reads through instance().getUserId().
        String userId = userIdInput.getText().toString().trim();
        if (userId.isEmpty()) {
            ToastUtil.show(this, "请输入 UserId");
            return;
        }
        UserBizInfo.userid = userId;
        ToastUtil.show(this, "调试 UserId 已生效：" + userId);
    }

    private void applyChannel() {
        String channel = channelInput.getText().toString().trim();
        if (channel.isEmpty()) {
            ToastUtil.show(this, "请输入渠道 df");
            return;
        }
        // Overwrites AppConfig.df in memory only; the toast calls the change temporary.
        AppConfig.df = channel;
        ToastUtil.show(this, "临时渠道已生效（AppConfig.df）：" + channel);
    }

    private void applyDeviceId() {
        String deviceId = deviceIdInput.getText().toString().trim();
        if (deviceId.isEmpty()) {
            ToastUtil.show(this, "请输入设备 ID");
            return;
        }
        // Input is trimmed and must not be empty, the same rule as userId and channel.
        Utils.setDebugDeviceId(deviceId);
        ToastUtil.show(this, "自定义设备 ID 已生效");
    }

    private void resetDeviceId() {
        // After the override is cleared, the field is re-read from Utils.getDeviceId so it shows
        // the ID now in effect, with the cursor moved to the end.
        Utils.resetDebugDeviceId();
        deviceIdInput.setText(Utils.getDeviceId(this));
        deviceIdInput.setSelection(deviceIdInput.length());
        ToastUtil.show(this, "设备 ID 已恢复默认值");
    }

    private void deductRights() {
        String functionIdText = rightFunctionIdInput.getText().toString().trim();
        String quantityText = rightQuantityInput.getText().toString().trim();
        // Both fields are required and must parse as int, and the quantity must not be zero.
        // Negative values pass: "5" and "-1" are sent. "0" is rejected. "1.5" or a number beyond
        // the int range throws NumberFormatException and shows the integer toast.
        if (functionIdText.isEmpty() || quantityText.isEmpty()) {
            ToastUtil.show(this, "请输入功能 ID 和扣减数量");
            return;
        }

        int functionId;
        int quantity;
        try {
            functionId = Integer.parseInt(functionIdText);
            quantity = Integer.parseInt(quantityText);
        } catch (NumberFormatException e) {
            ToastUtil.show(this, "功能 ID 和扣减数量必须是整数");
            return;
        }

        if (quantity == 0) {
            ToastUtil.show(this, "扣减数量不能为 0");
            return;
        }

        HashMap<String, Object> paramMap = new HashMap<>();
        // Values go in as Integer objects under the keys the rights request expects.
        paramMap.put("functionid", functionId);
        paramMap.put("quantity", quantity);

        // The button stays disabled until a callback arrives, which blocks duplicate deductions;
        // both callbacks enable it again.
        deductRightsButton.setEnabled(false);
        deductRightsResult.setText("请求中...");
        RightsInterestsRequest.http(this, BizPath.RIGHTS.getPath(), "10083", paramMap, new BizCallBackListener() {
            @Override
            public void onSuccess(String info) {
                deductRightsButton.setEnabled(true);
                deductRightsResult.setText("请求成功：" + info);
                ToastUtil.show(NetworkEnvironmentActivity.this, "权益扣减请求成功");
            }

            @Override
            public void onFailed(String info) {
                deductRightsButton.setEnabled(true);
                deductRightsResult.setText("请求失败：" + info);
                // The result view always shows the raw info, even when it is null or empty, but
                // the toast falls back to generic text in that case.
                ToastUtil.show(NetworkEnvironmentActivity.this, info == null || info.isEmpty() ? "权益扣减请求失败" : info);
            }
        });
    }

    private void deleteUserByDeviceId() {
        // Nothing is put in this map, so whatever the request carries comes from
        // RightsInterestsRequest itself.
        HashMap<String, Object> paramMap = new HashMap<>();
        deleteUserByDeviceIdButton.setEnabled(false);
        deleteUserByDeviceIdResult.setText("请求中...");
        RightsInterestsRequest.http(this, BizPath.OLD_DELETE.getPath(), "70002", paramMap, new BizCallBackListener() {
            @Override
            public void onSuccess(String info) {
                deleteUserByDeviceIdButton.setEnabled(true);
                deleteUserByDeviceIdResult.setText("请求成功：" + info);
                ToastUtil.show(NetworkEnvironmentActivity.this, "删除用户请求成功");
            }

            @Override
            public void onFailed(String info) {
                deleteUserByDeviceIdButton.setEnabled(true);
                deleteUserByDeviceIdResult.setText("请求失败：" + info);
                ToastUtil.show(NetworkEnvironmentActivity.this, info == null || info.isEmpty() ? "删除用户请求失败" : info);
            }
        });
    }

    private void loadGrayParams() {
        // Each refresh rebuilds the key list and the adapter from a fresh snapshot, which discards
        // any unapplied edit in grayParamValueInput.
        grayParams = GrayControlManager.instance().getDebugParamsSnapshot();
        grayParamKeys.clear();
        grayParamKeys.addAll(grayParams.keySet());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, grayParamKeys);
        grayParamSpinner.setAdapter(adapter);
        // With no keys, the value field is cleared by hand, since no selection callback will
        // overwrite it.
        if (grayParamKeys.isEmpty()) {
            grayParamValueInput.setText("");
            ToastUtil.show(this, "当前没有已加载的灰度参数");
        }
    }

    private void showSelectedGrayParamValue(int position) {
        // The guard covers INVALID_POSITION (-1), a position left from before a reload shrank the
        // list, and a map not yet loaded.
        if (position < 0 || position >= grayParamKeys.size() || grayParams == null) {
            grayParamValueInput.setText("");
            return;
        }
        String key = grayParamKeys.get(position);
        grayParamValueInput.setText(grayParams.get(key));
        grayParamValueInput.setSelection(grayParamValueInput.length());
    }

    private void applyGrayParam() {
        // getSelectedItemPosition returns -1 when the adapter is empty, which the range check
        // catches.
        int selectedPosition = grayParamSpinner.getSelectedItemPosition();
        if (selectedPosition < 0 || selectedPosition >= grayParamKeys.size()) {
            ToastUtil.show(this, "请先选择灰度参数");
            return;
        }
        String key = grayParamKeys.get(selectedPosition);
        // The value is not trimmed, and an empty string is allowed, so a parameter can be set to
        // empty.
        String value = grayParamValueInput.getText().toString();
        GrayControlManager.instance().setDebugParamValue(key, value);
        // The snapshot is refreshed so that moving away and back in the spinner shows the written
        // value; the key list is not rebuilt because the key already exists in it.
        grayParams = GrayControlManager.instance().getDebugParamsSnapshot();
        ToastUtil.show(this, "灰度参数已临时生效：" + key);
    }
}
