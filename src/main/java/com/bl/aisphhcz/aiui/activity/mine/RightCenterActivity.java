/*
 * Runs the points centre: it shows the user's point balance, a horizontal row of check-in days and
 * a vertical list of daily tasks. The balance comes from the "10006" rights request, summed by
 * DataManager.sumRemainingPoints, and is reloaded whenever an RxBus "refresh" event arrives; this
 * activity also posts those events itself after a sign-in or a rewarded video. Check-in state
 * comes from the "10094" request, sent with signtype GET_SIGN on open and SIGN when a VIP taps the
 * sign button; its answer rewrites the type of each entry in dataList. Rewarded videos are capped
 * per user by a counter kept in SPUtils. The activity registers with RxBus in initView and
 * unregisters in onDestroy.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.adapter.rv.ClockRecordRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.NewPeopleTaskRVAdapter;
import com.bl.aisphhcz.databinding.ActivityRightCenterBinding;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizPath;
import com.bl.aisphhcz.network.RightsInterestsRequest;
import com.bl.aisphhcz.network.bean.BaseNetBean3;
import com.bl.aisphhcz.network.bean.ClockInfoBean;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.u3007o08u30078888_2;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import logging.Logger;

public class RightCenterActivity extends BaseVBActivity<ActivityRightCenterBinding> {
    ClockRecordRVAdapter clockRecordRVAdapter;
    private long clockTime;
    NewPeopleTaskRVAdapter dailyTaskRVAdapter;
    /**
     * Last known point balance; it is shown in rightNumTv and passed to RightCenterChildActivity
     * under the extra "RightRemaining".
     */
    private int rightRemaining;
    private boolean isNoEnd = false;
    private int count = 0;
    private int coins = 0;
    private int adTimes = 0;
    /**
     * Check-in entries shown by clockRecordRVAdapter; initClockInfo may replace this list or
     * change each entry's type.
     */
    private List<TextBean> dataList = new ArrayList<>();
    private List<TextBean> dailyTaskList = new ArrayList<>();

    /**
     * Sends the "10006" request with no parameters and parses the reply as
     * BaseNetBean3<UserRightInfo>.
     */
    private void getRemainingTime() {
        HashMap<String, Object> params = new HashMap<>();
        RightsInterestsRequest.rightsInterestsRequest(this, BizPath.RIGHTS.getPath(), "10006", params, new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                Type type = new TypeToken<BaseNetBean3<UserRightInfo>>() {
                }.getType();
                BaseNetBean3<UserRightInfo> bean = GsonUtils.buildGson().fromJson(result, type);
                if (bean != null && bean.getData() != null && bean.getData().getNumberdetail() != null) {
                    // The balance is the sum of all number-detail entries, cut to int, so any
                    // fraction is dropped.
                    double result1 = DataManager.sumRemainingPoints(bean.getData().getNumberdetail());
                    RightCenterActivity.this.rightRemaining = (int) result1;
                }
                // Runs even when the reply has no data, so the text then shows the previous
                // balance (0 before any successful load).
                getBinding().rightNumTv.setText("" + rightRemaining);
            }
        });
    }

    /**
     * Sets coins to the sum of right over every entry with type 2 and adds one to count for each
     * such entry. For example, three entries with type 2 and right 5 each give coins 15 and add 3
     * to count. The result picks which tip text initClockInfo shows.
     */
    private int setTip(List<TextBean> beans) {
        coins = 0;
        if (beans != null && !beans.isEmpty()) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).type == 2) {
                    count++;
                    coins += beans.get(i).right;
                }
            }
        }
        return count;
    }

    // 加积分
    public void addCoinsRequest(int coins, String desc) {
        DataManager.getInstance().addCoinsRequest(this, 107, desc, 0, 1, coins, new OnDataListener<List<UserRightInfo.DetailDao>>() {
            @Override
            public void onSuccess(List<UserRightInfo.DetailDao> data) {
                // Replaces the balance with the sum of the detail list sent back by the add
                // request, so no second balance request is needed.
                double result = DataManager.sumRemainingPoints(data);
                RightCenterActivity.this.rightRemaining = (int) result;
                ((ActivityRightCenterBinding) getBinding()).rightNumTv.setText("" + rightRemaining);
            }

            @Override
            public void onError(String err) {
                toast(err);
            }
        });
    }

    // 获取观看次数
    public void getAdTimes(OnCallBack callBack) {
        DataManager.getInstance().getWatchAdTimes(this, new OnDataListener<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                callBack.onSuccess(data.intValue());
            }
        });
    }

    @Override
    protected void initView() {
        RxBus.get().register(this);
        Utils.setStatusBar(this, getBinding().includeTitle.mRootLl);
        getBinding().includeTitle.mTitleTv.setText("积分中心");
        getRemainingTime();
        dataList = DataManager.getInstance().getClockDataList();
        dailyTaskList = DataManager.getInstance().getDailyTaskDataList();
        // VIP users do not get the 开通会员 task; only the first entry with that title is removed, and
        // the break stops the loop before the shifted indexes matter.
        if (ChargeManager.getInstance().isVip()) {
            for (int i = 0; i < dailyTaskList.size(); i++) {
                if ("开通会员".equals(dailyTaskList.get(i).title)) {
                    dailyTaskList.remove(i);
                    break;
                }
            }
        }
        // Both adapters are built from the lists just loaded, and initClockInfo runs after
        // initClockData so its callback finds clockRecordRVAdapter set.
        initClockData();
        initDailyTaskData();
        initClick();
        initClockInfo("GET_SIGN");
    }

    public void initClockData() {
        clockRecordRVAdapter = new ClockRecordRVAdapter();
        clockRecordRVAdapter.setNewInstance(dataList);
        getBinding().clockRecyclerView.setAdapter(clockRecordRVAdapter);
        getBinding().clockRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }
    /**
     * signType is "GET_SIGN" to read the current state and "SIGN" to check in; both use the same
     * success path, which redraws the row and the tip.
     */
    public void initClockInfo(String signType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("signtype", signType);
        RightsInterestsRequest.rightsInterestsRequest(this, BizPath.RIGHTS.getPath(), "10094", params, new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                Type type = new TypeToken<BaseNetBean3<ClockInfoBean>>() {
                }.getType();
                BaseNetBean3<ClockInfoBean> bean = GsonUtils.buildGson().fromJson(result, type);
                if (bean != null && bean.getData() != null) {
                    int index;
                    // If the last sign day has run past the end of the following day, the row is
                    // reset to the default list from DataManager; otherwise entries are marked
                    // around dayindex.
                    if (RightCenterActivity.this.isNotSecondDay(bean.getData().getSignday())) {
                        RightCenterActivity rightCenterActivity = RightCenterActivity.this;
                        rightCenterActivity.dataList = DataManager.getInstance().getClockDataList();
                    } else {
                        // With dayindex 2, entries 0 and 1 get type 2, entry 2 gets type 1 and
                        // every later entry gets type 0.
                        index = bean.getData().dayindex;
                        for (int i = 0; i < RightCenterActivity.this.dataList.size(); i++) {
                            if (i == index) {
                                RightCenterActivity.this.dataList.get(i).type = 1;
                            } else if (i > index) {
                                RightCenterActivity.this.dataList.get(i).type = 0;
                            } else {
                                RightCenterActivity.this.dataList.get(i).type = 2;
                            }
                        }
                    }
                    if (RightCenterActivity.this.clockRecordRVAdapter != null) {
                        RightCenterActivity.this.clockRecordRVAdapter.setNewInstance(RightCenterActivity.this.dataList);
                        RightCenterActivity.this.clockRecordRVAdapter.notifyDataSetChanged();
                    }
                    // Only a real check-in shows the toast and posts CLOCK_SUCCESS, which
                    // onRefresh here picks up to reload the balance.
                    if ("SIGN".equals(signType)) {
                        toast("签到成功");
                        RxBus.get().post("refresh", new RefreshEvent("CLOCK_SUCCESS"));
                    }
                    // The tip counts days from dayindex in the reply and points from coins, which
                    // setTip fills during this same call.
                    if (setTip(RightCenterActivity.this.dataList) > 0) {
                        RightCenterActivity.this.getBinding().mTipTv.setText("已连续签到" + bean.getData().dayindex + "天，获得" + coins + "积分");
                    }else {
                        RightCenterActivity.this.getBinding().mTipTv.setText("打卡签到可以获取积分哦~");
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                // The server message "今日已签到" is shown as is; any other failure shows the generic
                // text.
                if (msg.equals("今日已签到")) {
                    toast("今日已签到");
                } else {
                    toast("签到失败");
                }
            }
        });
    }

    // 判断当前时间是否已超过签到日次日的最后一刻
    public boolean isNotSecondDay(String dateStr) {
        try {
            // An empty date counts as expired, so the caller falls back to the default check-in
            // list.
            if (dateStr.isEmpty()) {
                return true;
            }
            // The date is read as yyyyMMdd: characters 0–3 are the year, 4–5 the month and 6–7 the
            // day.
            int year = Integer.parseInt(dateStr.substring(0, 4));
            int month = Integer.parseInt(dateStr.substring(4, 6));
            int day = Integer.parseInt(dateStr.substring(6, 8));
            Calendar targetDayStart = Calendar.getInstance();
            // Calendar months start at 0, hence month - 1; hour and minute keep their current
            // values until the lines below overwrite them.
            targetDayStart.set(year, month - 1, day);
            // Adding one day lets Calendar roll over month and year ends. For a sign day D, the
            // result is true only after 23:59:59.999 of D+1.
            targetDayStart.add(Calendar.DAY_OF_MONTH, 1);
            targetDayStart.set(Calendar.HOUR_OF_DAY, 23);
            targetDayStart.set(Calendar.MINUTE, 59);
            targetDayStart.set(Calendar.SECOND, 59);
            targetDayStart.set(Calendar.MILLISECOND, 999);
            Calendar currentTime = Calendar.getInstance();
            currentTime.setTimeInMillis(System.currentTimeMillis());
            return currentTime.after(targetDayStart);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void initDailyTaskData() {
        dailyTaskRVAdapter = new NewPeopleTaskRVAdapter();
        dailyTaskRVAdapter.setNewInstance(dailyTaskList);
        getBinding().dailyRecyclerView.setAdapter(dailyTaskRVAdapter);
        getBinding().dailyRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dailyTaskRVAdapter.setOnItemClickListener((adapter, view, position) -> {
            TextBean bean = dailyTaskRVAdapter.getItem(position);
            if ("开通会员".equals(bean.title)) {
                Utils.goVipCenter(RightCenterActivity.this, 0);
            } else if ("看视频领取积分".equals(bean.title)) {
                // The per-user count of rewarded videos watched is kept in SPUtils under
                // "WATCH_AD_MAX_SIZE_" plus the user id; from 50 upward no more ads are started.
                int i = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                if (i >= 50) {
                    toast("当日看视频次数已达上限！");
                }else {
                    // The loading dialog stays up until the ad is dismissed, fails or grants its
                    // reward.
                    showDialog("广告加载中...");
                    AdManager.getInstance().showRewardVideoAd(this, null, "积分中心", new AdBase.AdListener() {

                        @Override
                        public void onDismiss() {
                            Logger.d("onDismiss");
                            dismissDialog();
                        }

                        @Override
                        public void onFail(String err, int errCode) {
                            Logger.d("onFail：" + err + "::" + errCode);
                            u3007o08u30078888_2.O8(err);
                            dismissDialog();
                        }

                        @Override
                        public void onLoad() {
                            Logger.d("onLoad");
                        }

                        @Override
                        public void onReward() {
                            dismissDialog();
                            Logger.d("onReward");
                            // A reward adds 1 point through the same DataManager request that
                            // addCoinsRequest uses, with the description 看广告获取积分.
                            DataManager.getInstance().addCoinsRequest(RightCenterActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                @Override
                                public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                   // The counter is read again here and only goes up after the
                                   // points request succeeds, so failed grants do not count toward
                                   // the limit of 50.
                                   int i = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                    u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                    SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, ++i);
                                    // The balance is not set here; the WATCH_AD_SUCCESS event
                                    // reaches onRefresh, which reloads it.
                                    RxBus.get().post("refresh", new RefreshEvent("WATCH_AD_SUCCESS"));
                                }

                                @Override
                                public void onError(String err) {
                                    toast(err);
                                }
                            });
                        }

                        @Override
                        public void onShow() {
                            Logger.d("onShow");
                        }
                    });
                }
            }
        });
    }
    public void initClick() {
        // One Intent object is reused on every tap of mineRightLl, and each tap writes the current
        // rightRemaining into it.
        Intent intent = new Intent();
        getBinding().mRegisterTv.setOnClickListener(v -> {
            // Checking in is only sent for VIP users; others only get a toast.
            if (!ChargeManager.getInstance().isVip()) {
                toast("您还不是会员，无法签到。");
            } else {
                initClockInfo("SIGN");
            }
        });
        getBinding().mineRightLl.setOnClickListener(v -> {
            intent.setClass(this, RightCenterChildActivity.class);
            intent.putExtra("RightRemaining", rightRemaining);
            startActivity(intent);
        });
        //查看规则
        getBinding().mQueryTv.setOnClickListener(v -> startActivity(new Intent(this, RightsInstructionActivity.class)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initView.
        RxBus.get().unregister(this);
    }
    /**
     * Receives every "refresh" event on the main thread, including the ones this activity posts
     * after signing in or watching an ad.
     */
    @Subscribe(
            tags = {@Tag("refresh")},
            thread = EventThread.MAIN_THREAD
    )
    public void onRefresh(RefreshEvent event) {
        String type = event.type;
        // After a VIP purchase, the 开通会员 task is removed the same way as in initView, the task
        // list is redrawn and the balance is reloaded.
        if (type.equals("pay_vip_success")) {
            for (int i = 0; i < dailyTaskList.size(); i++) {
                if ("开通会员".equals(dailyTaskList.get(i).title)) {
                    dailyTaskList.remove(i);
                    break;
                }
            }
            dailyTaskRVAdapter.setNewInstance(dailyTaskList);
            dailyTaskRVAdapter.notifyDataSetChanged();
            getRemainingTime();
        } else if (type.equals("WATCH_AD_SUCCESS")){
            getRemainingTime();
        }else if (type.equals("CLOCK_SUCCESS")){
            getRemainingTime();
        }
    }

    /**
     * Callback type used by getAdTimes to hand back the watch count.
     */
    public interface OnCallBack {
        void onSuccess(int times);
    }
}
