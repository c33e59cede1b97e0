/*
 * Shows how many points a generation costs and how many the user lacks, then offers a fuel bag to
 * VIP users or a membership to everyone else. onCreate binds the views and starts
 * getRemainingTime, which fetches the remaining points and passes them to initData. initData picks
 * the cost either locally or through getConsumeDetail's consumption rules, and updateTips writes
 * the shortfall into the views. setData has to supply the function id and video size before the
 * dialog is shown, because the cost lookup reads both. Taps report a choice through
 * OnItemsClickListener and close the dialog.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizPath;
import com.bl.aisphhcz.network.RightsInterestsRequest;
import com.bl.aisphhcz.network.bean.BaseNetBean3;
import com.bl.aisphhcz.network.bean.RightConsumeDetailBean;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

public class RightDeficienceDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private LinearLayout mBuyChargeLl, mBuyFuelBagLl;
    private TextView mTipTv, mFuelTipTv, mBuyFuelBagTv, mChargeTipTv, mBuyChargeTv;
    /**
     * Remaining points, seeded from the local cache and replaced with the server total on success.
     */
    private int coins;
    private OnItemsClickListener onItemsClickListener;
    private String cmdId;
    /**
     * Size used by the per-second rule; 0 or less means the cost is computed locally instead.
     */
    private int videoSize;
    /**
     * Points still missing, clamped so it is never negative.
     */
    private int disNum;
    private int videoCoin;

    public RightDeficienceDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    /**
     * Picks the smallest fuel bag that covers the shortfall. For example, 600 missing is above 500
     * and at most 1500, so the 48 yuan bag is offered, and anything above 1500 gets the 3000-point
     * bag.
     */
    private String getFuelBagTip(int disNum) {
        if (disNum <= 500) {
            return "18元加油包，包含500积分";
        } else if (disNum <= 1500) {
            return "48元加油包，包含1500积分";
        } else {
            return "88元加油包，包含3000积分";
        }
    }

    private void getRemainingTime() {
        // The cache is keyed by the current user id.
        coins = (int) SPUtils.get("RemainRight_" + UserBizInfo.instance().userid, 0);
        Map<String, Object> map = new HashMap<>();
        RightsInterestsRequest.rightsInterestsRequest(context, BizPath.RIGHTS.getPath(), "10006", map, new BizCallBackListener() {
            @Override
            public void onFailed(String result) {
                // On failure only a toast appears; initData is not called, so the tip texts are
                // never filled and the cached count is not shown.
                Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                Gson gson = GsonUtils.buildGson();
                TypeToken<BaseNetBean3<UserRightInfo>> typeToken = new TypeToken<BaseNetBean3<UserRightInfo>>() {
                };
                BaseNetBean3<UserRightInfo> data = gson.fromJson(result, typeToken.getType());
                if (data != null && data.getData() != null && data.getData().getNumberdetail() != null) {
                    // The detail entries are summed and truncated to int, so 12.7 remaining points
                    // become 12.
                    double remainingRights = DataManager.sumRemainingPoints(data.getData().getNumberdetail());
                    coins = (int) remainingRights;
                    initData(coins);
                }
            }
        });
    }

    /**
     * With a positive video size, the cost comes from the server rules and the coins field is read
     * later instead of this parameter. Function 13018 costs one point per 50 cached words, rounded
     * up: 120 words give 120 * 0.2 / 10 = 2.4, so 3 points. Every other function costs a flat 2
     * points.
     */
    private void initData(int coins) {
        if (videoSize > 0) {
            getConsumeDetail();
        } else {
            if ("13018".equals(cmdId)) {
                int emojiWords = (int) SPUtils.get("EMOJI_WORDS", 0);
                int emojiCoin = (int) Math.ceil(emojiWords * 0.2 / 10);
                updateTips(emojiCoin, coins);
            } else {
                updateTips(2, coins);
            }
        }
    }

    private void updateTips(int coin, int coins) {
        // For example, a cost of 3 with 1 point gives 2 missing, and with 5 points gives 0.
        disNum = Math.max(coin - coins, 0);
        mTipTv.setText("当前生成需要" + coin + "积分，您还缺" + disNum + "积分");
        mFuelTipTv.setText(getFuelBagTip(disNum));
        mChargeTipTv.setText("开通会员，可获得500积分");
    }

    /**
     * Finds the rule whose function id equals cmdId parsed as an int, so cmdId must be a numeric
     * string. Empty data or no matching rule leaves the tips as they were.
     */
    public void getConsumeDetail() {
        DataManager.getInstance().getConsumeDetails(context, new OnDataListener<List<RightConsumeDetailBean>>() {
            @Override
            public void onSuccess(List<RightConsumeDetailBean> data) {
                if (data == null || data.isEmpty()) {
                    return;
                }
                RightConsumeDetailBean filter = data.stream()
                        .filter(rightConsumeDetailBean -> rightConsumeDetailBean.getFunctionid() == Integer.parseInt(cmdId))
                        .findFirst().orElse(null);
                if (filter == null || filter.getExpendhint() == null) {
                    return;
                }
                String expendhint = filter.getExpendhint();
                // "N秒/积分" means one point per N seconds. The number before the marker is parsed
                // and the size is divided by it as a float, then rounded up. For example, "5秒/积分"
                // with size 12 gives 12 / 5.0 = 2.4, so 3 points.
                if (expendhint.contains("秒/积分")) {
                    String videoUnit = expendhint.split("秒/积分")[0];
                    float v = Integer.parseInt(videoUnit);
                    // 计算视频需要的积分
                    videoCoin = (int) Math.ceil(videoSize / v);

                } else if (expendhint.contains("积分/次")) {
                    // "积分/次" is a flat charge per use. Any other hint keeps the previous
                    // videoCoin, which starts at 0.
                    videoCoin = filter.getExpend();
                }
                updateTips(videoCoin, coins);
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                // A failed rule lookup closes the dialog, since no cost can be shown.
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The fuel bag reports 1 and the membership reports 2; both close the dialog even when no
        // listener is set.
        if (id == R.id.m_buyFuelBag_tv) {
            if (onItemsClickListener != null) {
                onItemsClickListener.onItemsClick(1);
            }
            dismiss();
        } else if (id == R.id.m_buyCharge_tv) { //开通会员
            if (onItemsClickListener != null) {
                onItemsClickListener.onItemsClick(2);
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_right_deficience);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.IOSAnimStyle);
            window.setGravity(Gravity.CENTER);
        }
        mBuyChargeLl = findViewById(R.id.m_buyCharge_ll);
        mBuyFuelBagLl = findViewById(R.id.m_buyFuelBag_ll);
        mTipTv = findViewById(R.id.m_tip_tv);
        mFuelTipTv = findViewById(R.id.m_fuel_tip_tv);
        mBuyFuelBagTv = findViewById(R.id.m_buyFuelBag_tv);
        mChargeTipTv = findViewById(R.id.m_charge_tip_tv);
        mBuyChargeTv = findViewById(R.id.m_buyCharge_tv);
        mBuyFuelBagTv.setOnClickListener(this);
        mBuyChargeTv.setOnClickListener(this);
        // VIP users see only the fuel-bag row and others only the membership row; the choice is
        // made once, at creation.
        if (ChargeManager.getInstance().isVip()) {
            //会员显示加油
            mBuyChargeLl.setVisibility(View.GONE);
            mBuyFuelBagLl.setVisibility(View.VISIBLE);
        } else {
            mBuyChargeLl.setVisibility(View.VISIBLE);
            mBuyFuelBagLl.setVisibility(View.GONE);
        }
        // Runs after the views are bound because the asynchronous result writes into them.
        getRemainingTime();
    }

    /**
     * Re-fetches the points and recomputes the tips; it relies on the views bound in onCreate.
     */
    public void refreshData() {
        getRemainingTime();
    }

    /**
     * Call this before the first show, since onCreate starts the lookup that reads both values.
     */
    public void setData(String functionid, int size) {
        cmdId = functionid;
        videoSize = size;
    }

    public void setOnItemsClickListener(OnItemsClickListener listener) {
        onItemsClickListener = listener;
    }
}
