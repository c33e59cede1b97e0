/*
 * Runs the user's "mine" page. It binds the header views, the menu list and the tool shortcuts,
 * and sends clicks on them to other activities. Each time the fragment resumes, showUserInfos
 * rebuilds the header: name, ID, VIP text, ban badge, coupon icon and remaining rights. Login
 * progress arrives as RxBus "refresh" events, which onRefresh turns into Handler messages delayed
 * by one second to show or hide the loading dialog and redraw the header. getRemainingTime caches
 * the rights total in allRights, and both the menu and the rights panel pass it to
 * RightCenterChildActivity. onCreateView registers with RxBus, and onDestroy unregisters and drops
 * pending messages.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.mine.AboutActivity;
import com.bl.aisphhcz.aiui.activity.mine.BillsActivity;
import com.bl.aisphhcz.aiui.activity.mine.ContactCustomerServiceActivity;
import com.bl.aisphhcz.aiui.activity.mine.FeedBackActivity;
import com.bl.aisphhcz.aiui.activity.mine.FeedBackTypeActivity;
import com.bl.aisphhcz.aiui.activity.mine.HelpActivity;
import com.bl.aisphhcz.aiui.activity.mine.RightCenterChildActivity;
import com.bl.aisphhcz.aiui.activity.mine.SetActivity;
import com.bl.aisphhcz.aiui.activity.mine.UserInfoActivity;
import com.bl.aisphhcz.aiui.activity.tools.AICopyWritingActivity;
import com.bl.aisphhcz.aiui.activity.tools.RemoveWatermarkFromLinkActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoRemoveSubtitlesActivity;
import com.bl.aisphhcz.aiui.activity.tools.WorkActivity;
import com.bl.aisphhcz.aiui.adapter.rv.MineMenuRVAdapter;
import com.bl.aisphhcz.aiui.dialog.CashCouponDialog;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog;
import com.bl.aisphhcz.aiui.extract.ExtractCopyActivity;
import com.bl.aisphhcz.manager.BanManager;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.PayInfoManage;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.VisitorLoginManager;
import com.bl.aisphhcz.manager.bean.BanInfo;
import com.bl.aisphhcz.network.BanAccountRequest;
import com.bl.aisphhcz.network.BizPath;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.RightsInterestsRequest;
import com.bl.aisphhcz.network.bean.BanBean;
import com.bl.aisphhcz.network.bean.BaseNetBean3;
import com.bl.aisphhcz.network.bean.CouponInfos;
import com.bl.aisphhcz.network.bean.MovieTextSampleResult;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.CountdownTimerWrapper;
import com.bl.aisphhcz.utils.GravityEngineHelper;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.glide.ImageLoader;
import com.bl.baseutils.utils.TimeUtils;
import com.bl.baseutils.utils.ToastUtil;
import com.bl.baseutils.widget.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.fenvero.common.SdkCore;
import com.snowplowanalytics.snowplow.Snowplow;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnLoginProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Implements OnLoginProcessListener so that showUserInfos can pass this fragment to miLogin, which
 * reports its result back through finishLoginProcess.
 */
public class MineFragment extends Fragment implements OnLoginProcessListener {
    private View mMChargeRl;
    private View mMUserinfoLl;
    private TextView mNameTv;
    private TextView mUserinfoTv;
    private TextView mVipTimeTv;
    private TextView mBanTv;
    private TextView mRefreshVipTv;
    private TextView mCopyUserIdTv;
    private RecyclerView mRv;
    private ImageView mIvCoupon;
    private CircleImageView mHeadIv;
    /**
     * What codes onRefresh posts to mHandler; each value selects one branch of handleMessage.
     */
    private static final int MSG_SHOW_USERINFO = 2;
    private static final int MSG_LOGINING = 4;
    private static final int MSG_COMPLETE = 5;
    private static final int MSG_HIDE_LOGINING = 6;
    public static int VIDEO_TIME;
    private TextView mBindAccountTv;
    private LinearLayout mRightsLl;
    private TextView rightsNumTv;
    private View mTvWatq;
    private View mTvQzm;
    private View mTvQsy;
    private View mTvJqcz;
    private LinearLayout mWorksLl;
    private TextView worksNumTv;

    /**
     * Holds the menu rows. The same list instance is handed to the adapter in initMenu, so
     * initType must refill it before the adapter is created.
     */
    List<TextBean> mList = new ArrayList<>();
    /**
     * Kept in a field as well as being the last row added to mList; its id 5 routes clicks to the
     * complaint branch of the menu switch.
     */
    TextBean mFeedBackType;
    private MineMenuRVAdapter mAdapter;
    /**
     * Created lazily on MSG_LOGINING and set back to null whenever it is dismissed, so the next
     * login builds a fresh dialog.
     */
    LoadingDialog loadingDialog;
    String svipStatus;
    /**
     * Last rights total from getRemainingTime. It starts at 0 and is not reset on logout, so the
     * previous total is passed on until a new response arrives.
     */
    int allRights = 0;

    /**
     * Must run before initView, because initMenu needs mRv and showUserInfos writes into the
     * header views found here.
     */
    private void bindView(View v) {
        mHeadIv = v.findViewById(R.id.m_head_iv);
        mNameTv = v.findViewById(R.id.m_name_tv);
        mUserinfoTv = v.findViewById(R.id.m_userinfo_tv);
        mVipTimeTv = v.findViewById(R.id.m_viptime_tv);
        mBanTv = v.findViewById(R.id.m_ban_iv);
        mRefreshVipTv = v.findViewById(R.id.refresh_vip_tv);
        mCopyUserIdTv = v.findViewById(R.id.tv_copy_user_id);
        mRv = v.findViewById(R.id.rv);
        mBindAccountTv = v.findViewById(R.id.bind_account_tv);
        rightsNumTv = v.findViewById(R.id.rights_num_tv);
        mIvCoupon = v.findViewById(R.id.iv_coupon);
        mMChargeRl = v.findViewById(R.id.m_charge_rl);
        mMUserinfoLl = v.findViewById(R.id.m_userinfo_ll);
        mTvWatq = v.findViewById(R.id.tv_watq);
        mTvQzm = v.findViewById(R.id.tv_qzm);
        mTvQsy = v.findViewById(R.id.tv_qsy);
        mTvJqcz = v.findViewById(R.id.tv_jqcz);
        mRightsLl = v.findViewById(R.id.m_rights_ll);
        mWorksLl = v.findViewById(R.id.m_works_ll);
        // Bind-account taps start visitor binding directly instead of going through onViewClicked.
        mBindAccountTv.setOnClickListener(view -> {
            VisitorLoginManager.getInstance().bindVisitorLogin(this.getActivity(), false);
        });
        // All remaining clickable views share onViewClicked, which branches on the view id.
        mMChargeRl.setOnClickListener(this::onViewClicked);
        mMUserinfoLl.setOnClickListener(this::onViewClicked);
        mTvWatq.setOnClickListener(this::onViewClicked);
        mTvQzm.setOnClickListener(this::onViewClicked);
        mTvQsy.setOnClickListener(this::onViewClicked);
        mTvJqcz.setOnClickListener(this::onViewClicked);
        mRefreshVipTv.setOnClickListener(this::onViewClicked);
        mCopyUserIdTv.setOnClickListener(this::onViewClicked);
        mIvCoupon.setOnClickListener(this::onViewClicked);
        mRightsLl.setOnClickListener(this::onViewClicked);
        mWorksLl.setOnClickListener(this::onViewClicked);
    }

    /**
     * Clears first, so a repeated call does not duplicate rows. The third TextBean argument is the
     * id that initMenu's switch dispatches on, not the position. For example, "消耗记录" sits at
     * position 2 but has id 10, so tapping it opens RightCenterChildActivity. Add order is display
     * order.
     */
    private void initType() {
        mList.clear();
        mFeedBackType = new TextBean("投诉举报", "有问题，来这里反馈", 5, R.mipmap.icon_mine_service5_1);
        mList.add(new TextBean("会员充值", null, 0, R.mipmap.ic_mine_menu_hycz));
        mList.add(new TextBean("消费记录", null, 1, R.mipmap.ic_mine_menu_xfjl));
        mList.add(new TextBean("消耗记录", null, 10, R.mipmap.ic_mine_menu_xhjl));
        mList.add(new TextBean("联系客服", null, 2, R.mipmap.ic_mine_menu_lxkf));
        mList.add(new TextBean("关于我们", null, 3, R.mipmap.ic_mine_menu_gywm));
        mList.add(new TextBean("账户设置", null, 4, R.mipmap.ic_mine_menu_zhsz));
        mList.add(mFeedBackType);
    }

    /**
     * The menu must be filled before it is attached. refewshBan only starts a background refresh
     * and does not touch the views.
     */
    private void initView() {
        initType();
        initMenu();
        refewshBan();
    }

    /**
     * Creates the adapter over mList and maps each tapped row's bean id to its destination.
     * Logged-out or unbound users are sent to login or shown a toast, depending on the row.
     */
    private void initMenu() {
        mAdapter = new MineMenuRVAdapter();
        mAdapter.setNewInstance(mList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent it = new Intent();
            // Reads the row bean from the adapter by position, so the switch below works on the
            // bean's id field and stays correct if rows are reordered.
            TextBean bean = mAdapter.getItem(position);
            switch (bean.id) {
                case 0:
                    Utils.goVipCenter(getActivity(), 0);
                    break;
                case 1:
                    it.setClass(getActivity(), BillsActivity.class);
                    startActivity(it);
                    break;
                case 2:
                    // When gray control enables the customer-service switch, Utils.goService
                    // handles the tap and the login check below is skipped.
                    if (GrayControlManager.instance().customerService()) {
                        Utils.goService(0, requireActivity());
                        break;
                    }

                    // The in-app service page needs a valid session that does not still require
                    // visitor binding; otherwise the user is sent to login.
                    if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(requireActivity())) {
                        startActivity(new Intent(requireActivity(), ContactCustomerServiceActivity.class));
                    } else {
                        Utils.goLogin(requireActivity());
                    }
                    break;
                case 3:
                    it.setClass(getActivity(), AboutActivity.class);
                    startActivity(it);
                    break;
                case 4:
                    it.setClass(getActivity(), SetActivity.class);
                    startActivity(it);
                    break;
                case 5:
                    //投诉举报
                    if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(requireActivity())) {
                        // The complaint entry shows a toast instead of opening login; the return
                        // exits the click lambda before any activity starts.
                        ToastUtil.show(getActivity(), "请先登录");
                        return;
                    }
                    // Logged-in VIP users first pick a feedback type; everyone else goes straight
                    // to the feedback form.
                    if (ChargeManager.getInstance().isLoginVip()) {
                        it.setClass(getActivity(), FeedBackTypeActivity.class);
                    } else {
                        it.setClass(getActivity(), FeedBackActivity.class);
                    }
                    startActivity(it);
                    break;
                case 6:
                    new CashCouponDialog(requireActivity()).show();
                    break;
                case 7:
                    HelpActivity.startThis(requireActivity(), getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
                    break;
                case 8:
                    HelpActivity.startThis(requireActivity(), "用户服务条款", Utils.getUserStatementUrl());
                    break;
                // Uses the same gate as the rights panel in onViewClicked and passes the cached
                // allRights as the "RightRemaining" extra.
                case 10:
                    if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(requireActivity())) {
                        Utils.goLogin(requireActivity());
                        return;
                    }
                    it.setClass(requireActivity(), RightCenterChildActivity.class);
                    it.putExtra("RightRemaining", allRights);
                    startActivity(it);
                    break;
            }
        });
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the layout_* attributes on the layout's root element
        // are not applied from XML.
        View inflate = inflater.inflate(R.layout.fragment_mine, null);
        bindView(inflate);
        // Subscribes before initView, so refresh events can reach onRefresh from here until
        // onDestroy unregisters.
        RxBus.get().register(this);
        initView();
        return inflate;
    }

    /**
     * Created with the no-argument constructor while the fragment is constructed, so it is bound
     * to that thread's looper; onRefresh's delayed messages are handled here.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Redraws the header; Utils.createDirectory runs first.
                case MSG_SHOW_USERINFO:
                    Utils.createDirectory();
                    showUserInfos();
                    break;

                // Shows the "登录中..." dialog, reusing it if one already exists, and marks login as
                // in progress.
                case MSG_LOGINING:
                    isLoging = true;

                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(getActivity(), "登录中...");
                        loadingDialog.setCanceledOnTouchOutside(false);
                    }
                    loadingDialog.showDialog();
                    // Dismisses the dialog after 1000 ms even if no completion message has
                    // arrived, so it cannot stay on screen indefinitely. The null and isShowing
                    // checks make it harmless if MSG_COMPLETE already dismissed it.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                isLoging = false;
                                loadingDialog = null;
                            }
                        }
                    }, 1000);

                    break;
                // Dismisses any login dialog and then redraws the header with the now-updated
                // session.
                case MSG_COMPLETE:
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        isLoging = false;
                        loadingDialog = null;
                    }
                    showUserInfos();
                    break;
                // Only dismisses the dialog; the header is not redrawn.
                case MSG_HIDE_LOGINING:
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        isLoging = false;
                        loadingDialog = null;
                    }
                    break;
            }
        }
    };
    /**
     * True while a login dialog is up. It is set in MSG_LOGINING and cleared in every dismiss path
     * above.
     */
    private boolean isLoging = false;

    @SuppressLint("SetTextI18n")
    private void showUserInfos() {

        loadCoupon();
        // Passes user id and sid to SdkCore and serializes its config as the Snowplow tracker's
        // app id. Any exception here is only logged so the header still updates.
        try {
            SdkCore.getInstance().getConfig().setUserid(UserBizInfo.instance().userid);
            SdkCore.getInstance().getConfig().setSid(UserBizInfo.instance().sid);
            if (Snowplow.getTracker("appTracker") != null) {
                Snowplow.getTracker("appTracker").setAppId( GsonUtils.beanToJson(SdkCore.getInstance().getConfig()));
            } else {
                Logger.warn("Snowplow.getTracker(AppConfig.APP_TRACKER) is null");
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
        // Sends the user id to the gravity engine as a user property; a JSON failure is printed
        // and otherwise ignored.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userid", UserBizInfo.instance().userid);
            GravityEngineHelper.getInstance().user_set(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (UserBizInfo.instance().isValid()) {
            String guestid = (String) SPUtils.get("guestid", "");
            Log.e("#############", "guestid==" + guestid + "   isGuest==" + UserBizInfo.instance().isGuest());
            // The bind button shows for guest accounts, or when a stored guestid is longer than
            // one character. For example, a non-guest with guestid "7" (length 1) hides it, while
            // "ab" shows it.
            if (UserBizInfo.instance().isGuest() || (!StringUtil.isEmpty(guestid) && guestid.length() > 1)) {
                mBindAccountTv.setVisibility(View.VISIBLE);
            } else {
                mBindAccountTv.setVisibility(View.GONE);
            }
            mRefreshVipTv.setVisibility(View.VISIBLE);
            // Prefers the device id stored on the session and falls back to one computed from the
            // activity.
            if (StringUtil.isEmpty(UserBizInfo.instance().deviceId)) {
                BaseApplication.setDeviceId(Utils.getDeviceId(getActivity()));
            } else {
                BaseApplication.setDeviceId(UserBizInfo.instance().deviceId);
            }
            // Only when AppConfig.df equals this literal and the SDK has no login info does it
            // start a login with this fragment as listener. Errors are printed, not shown.
            if ("xiaomi2".equals(AppConfig.df)) {
                if (MiCommplatform.getInstance().getLoginInfo() == null) {
                    try {

                        String userid = UserBizInfo.instance().userid;
                        MiCommplatform.getInstance().miLogin(getActivity(), MineFragment.this, 0, "app", userid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Display-name fallback order: name (ignoring the literal string "null"), then
            // authName, then telephone. If all are empty, the text view keeps whatever it showed
            // before.
            if (StringUtil.isNotEmpty(UserBizInfo.instance().name) && !UserBizInfo.instance().name.equals("null")) {
                mNameTv.setText(UserBizInfo.instance().name);
            } else {
                if (StringUtil.isNotEmpty(UserBizInfo.instance().authName)) {
                    mNameTv.setText(UserBizInfo.instance().authName);
                } else if (StringUtil.isNotEmpty(UserBizInfo.instance().telephone)) {
                    mNameTv.setText(UserBizInfo.instance().telephone);
                }

            }

            mUserinfoTv.setVisibility(View.VISIBLE);
            mCopyUserIdTv.setVisibility(View.VISIBLE);
            // Guests see a prompt to bind instead of their ID.
            mUserinfoTv.setText(UserBizInfo.instance().isGuest() ? "游客账号，点击绑定以同步权益与记录" : String.format("ID：%s",
                    UserBizInfo.instance().getUserid()));

            // The badge and AppConfig.isBan change only when BanManager holds a ban record. With
            // no record, both keep their previous values. A record whose state is "1" shows the
            // badge; any other state or a missing entry for this user hides it.
            if (BanManager.getInstance().isExistBan()) {
                BanInfo banAccount = BanManager.getInstance().getBanAccount(UserBizInfo.instance().userid);
                if (banAccount != null) {
                    if (banAccount.state.equals("1")) {
                        AppConfig.isBan = true;
                        mBanTv.setVisibility(View.VISIBLE);
                    } else {
                        AppConfig.isBan = false;
                        mBanTv.setVisibility(View.GONE);
                    }
                } else {
                    AppConfig.isBan = false;
                    mBanTv.setVisibility(View.GONE);
                }
            }

            mVipTimeTv.setVisibility(View.VISIBLE);
            String photo = UserBizInfo.instance().photo;
            // Skips loading when the photo is null, empty or the literal "null", leaving the
            // current image in place.
            if (photo != null && !photo.isEmpty() && !photo.equals("null")) {
                ImageLoader.with(getActivity()).options()
                        .load(photo).into(mHeadIv);
            }
            // An empty status or anything other than "1" shows the membership upsell. Status "1"
            // shows the expiry, but only if the end time has at least 10 characters, since
            // substring(0, 10) and the 4-digit year parse need them.
            svipStatus = CommonSetting.instance().getVipStatus();
            if (StringUtil.isEmpty(svipStatus)) {
                mVipTimeTv.setText("开通会员尊享高级特权");
            } else if (svipStatus.equals("1")) {
                String vipEndTime = CommonSetting.instance().getVipEndTime();
                if (!StringUtil.isEmpty(vipEndTime) && vipEndTime.length() > 9) {
                    // Compares the end year, taken from the first four characters, with the
                    // current year. A gap above 30 shows "终身会员"; for example, 40 years ahead
                    // counts as lifetime, while 1 year ahead shows the first 10 characters of the
                    // end time.
                    if (Integer.parseInt(vipEndTime.substring(0, 4)) - Integer.parseInt(TimeUtils.format(System.currentTimeMillis() / 1000 + "", "yyyy")) > 30) {
                        mVipTimeTv.setText("终身会员");
                    } else {
                        mVipTimeTv.setText("会员到期时间:" + vipEndTime.substring(0, 10));
                    }
                }
            } else {
                mVipTimeTv.setText("开通会员尊享高级特权");
            }
            // Rights are fetched only for a valid session; the logged-out branch masks the count
            // instead.
            getRemainingTime();
        } else {
            // Logged-out state hides every account-specific control, resets the avatar and masks
            // the rights count with "***". allRights itself is left unchanged.
            mBindAccountTv.setVisibility(View.GONE);
            mNameTv.setText("请登录");
            mUserinfoTv.setVisibility(View.GONE);
            mCopyUserIdTv.setVisibility(View.GONE);
            mVipTimeTv.setVisibility(View.GONE);
            mBanTv.setVisibility(View.GONE);
            mRefreshVipTv.setVisibility(View.GONE);
            BaseApplication.setDeviceId(Utils.getDeviceId(getActivity()));
            mHeadIv.setImageResource(R.mipmap.icon_head_gray);
            rightsNumTv.setText("***");
        }

    }

    /**
     * Runs on every resume so the header reflects changes made in other screens, such as login,
     * payment or settings.
     */
    @Override
    public void onResume() {
        super.onResume();
        showUserInfos();
    }

    @Override
    public void finishLoginProcess(int returnCode, @Nullable MiAccountInfo miAccountInfo) {
        switch (returnCode) {
            case -3007:
                if (getActivity() != null && !getActivity().isFinishing()) {
                    SPUtils.put("xiaomi_uid", miAccountInfo.getUid());
                }
                break;
            case -4002:
                Logger.log("参数错误");

                break;
            default:
                Logger.log("返回码:" + returnCode);
                break;
        }
    }

    private void test() {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("title", "英");
        map.put("page", "1");
        NetRequestUtil.httpRequest(requireActivity(), "1132", GsonUtils.beanToJson(map), new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                MovieTextSampleResult movieTextSampleResult = GsonUtils.jsonToBean(result, MovieTextSampleResult.class);
            }
        });
    }


    /**
     * Created on the first refresh tap and reused afterwards; startTimer receives the key
     * "refresh_vip".
     */
    CountdownTimerWrapper mCountdownTimerWrapper;

    /**
     * Dispatches header and shortcut clicks by view id. Login-dependent targets check the session
     * first; the tool shortcuts and the works entry open without a check.
     */
    private void onViewClicked(View view) {
        Intent intent = new Intent();
        int id = view.getId();
        // Logged-out users go to login, guests go to visitor binding, and full accounts open their
        // profile.
        if (id == R.id.m_userinfo_ll) {
            if (!UserBizInfo.instance().isValid()) {
                Utils.goLogin(getActivity());
            } else {
                if (UserBizInfo.instance().isGuest()) {
                    VisitorLoginManager.getInstance().bindVisitorLogin(this.requireActivity(), false);
                } else {
                    intent.setClass(this.getActivity(), UserInfoActivity.class);
                    this.startActivity(intent);
                }
            }
        } else if (id == R.id.tv_copy_user_id) {
            copyUserId();
        } else if (id == R.id.refresh_vip_tv) {
            // Disables the button for a 10 s countdown that ticks each second. The label shows the
            // seconds left, for example 7000 ms left gives "已刷新(7s)", and onCountdownEnd restores
            // the text and clickability.
            mRefreshVipTv.setClickable(false);
            if (mCountdownTimerWrapper == null) {
                mCountdownTimerWrapper = new CountdownTimerWrapper(10 * 1000, 1000);
            }
            mCountdownTimerWrapper.startTimer(new CountdownTimerWrapper.CountdownListener() {
                @Override
                public void onProgress(long leftTimeInMilliseconds) {
                    mRefreshVipTv.setText("已刷新(" + (leftTimeInMilliseconds / 1000) + "s)");
                }

                @Override
                public void onCountdownEnd() {
                    mRefreshVipTv.setText("刷新会员");
                    mRefreshVipTv.setClickable(true);
                }
            }, "refresh_vip");
            // After starting the countdown, the refresh re-checks the ban, updates pay info and
            // re-requests the rights total; none of these wait for the others.
            refewshBan();
            PayInfoManage.instance(requireActivity()).update("", null);
            getRemainingTime();
            Logger.log("coins = " + UserBizInfo.instance().getNetCoins());
        } else if (id == R.id.m_charge_rl || id == R.id.iv_coupon) {
            Utils.goVipCenter(getActivity(), 0);
        } else if (id == R.id.tv_watq) {
            startActivity(new Intent(requireContext(), ExtractCopyActivity.class));
        } else if (id == R.id.tv_qzm) {
            startActivity(new Intent(requireContext(), VideoRemoveSubtitlesActivity.class));
        } else if (id == R.id.tv_qsy) {
            startActivity(new Intent(requireContext(), RemoveWatermarkFromLinkActivity.class));
        } else if (id == R.id.tv_jqcz) {
            startActivity(new Intent(requireContext(), AICopyWritingActivity.class));
        } else if (id == R.id.m_rights_ll) {
            // Same login and visitor-binding gate as menu id 10; on success, the cached allRights
            // goes along as "RightRemaining".
            if (!UserBizInfo.instance().isValid()
                    || Utils.requireVisitorBinding(requireActivity())) {
                Utils.goLogin(getActivity());
                return;
            }
            intent.setClass(requireActivity(), RightCenterChildActivity.class);
            intent.putExtra("RightRemaining", allRights);
            startActivity(intent);
        } else if (id == R.id.m_works_ll) {
            startActivity(new Intent(getActivity(), WorkActivity.class));
        }

    }


    /**
     * Requires a valid, bound session; otherwise opens login. It copies getUsercodeOrUserId, warns
     * when that value is empty, and shows the "copied" toast only when a clipboard service was
     * obtained.
     */
    private void copyUserId() {
        if (!UserBizInfo.instance().isValid()
        || Utils.requireVisitorBinding(requireActivity())) {
            Utils.goLogin(getActivity());
            return;
        }
        String userId = UserBizInfo.instance().getUsercodeOrUserId();
        if (StringUtil.isEmpty(userId)) {
            ToastUtil.show(getActivity(), "ID为空");
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("user_id", userId));
            ToastUtil.show(getActivity(), "ID已复制");
        }
    }

    /**
     * Runs only when BanManager already holds a ban. On success it parses the first user in the
     * response and clears the stored ban for UserBizInfo.userid when that user's status is "0". A
     * null or empty users list leaves everything as is. The badge is not touched here; the next
     * showUserInfos redraws it.
     */
    private void refewshBan() {
        if (BanManager.getInstance().isExistBan()) {
            new BanAccountRequest().startRefresh(new BizCallBackListener() {
                @Override
                public void onSuccess(String result) {
                    BanBean banBeanBean = GsonUtils.jsonToBean(result, BanBean.class);
                    if (banBeanBean == null || banBeanBean.getUsers() == null || banBeanBean.getUsers().isEmpty()) {
                        return;
                    }
                    BanBean.UsersDTO usersDTO = banBeanBean.getUsers().get(0);
                    if ("0".equals(usersDTO.getStatus())) {
                        BanManager.getInstance().clearBanAccount(UserBizInfo.userid);
                    }
                }
            });
        }
    }

    /**
     * Hides the coupon icon for VIP members and logged-out users. Otherwise it reads the cached
     * "vip_coupon" JSON and hides the icon only when the coupon's end time has passed. It never
     * sets the icon visible, so visibility otherwise stays as the layout or an earlier call left
     * it.
     */
    private void loadCoupon(){

        if (ChargeManager.getInstance().isVip() || !UserBizInfo.instance().isValid()) {
            mIvCoupon.setVisibility(View.GONE);
        } else {
            String couponInfos = (String) SPUtils.get("vip_coupon", "");
            if (StringUtil.isNotEmpty(couponInfos)) {
                CouponInfos infos = new Gson().fromJson(couponInfos, CouponInfos.class);
                if (infos != null) {
                    // A missing end time becomes "0", which is always in the past, so such a
                    // coupon is hidden. By contrast, an end_time 100 seconds ahead gives 100 > 0
                    // and the icon stays.
                    if (StringUtil.isEmpty(infos.end_time)) {
                        infos.end_time = "0";
                    }
                    // hide the coupon once its end time (in seconds) has passed
                    if ((Long.parseLong(infos.end_time) - System.currentTimeMillis() / 1000) <= 0) {
                        mIvCoupon.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
    /**
     * Handles RxBus events tagged "refresh" on the main thread, mapping each type string to a
     * handler message sent 1000 ms later; unknown types are ignored. For "userinfo", MSG_COMPLETE
     * and MSG_SHOW_USERINFO share the same delay and run in that order, while goLoginNoReturn is
     * called immediately.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        String type = refresh.type;
        if (type.equals("userinfo")) {
            mHandler.sendEmptyMessageDelayed(MSG_COMPLETE, 1000);
            mHandler.sendEmptyMessageDelayed(MSG_SHOW_USERINFO, 1000);
            Utils.goLoginNoReturn(requireActivity());
        } else if (type.equals("logining")) {
            mHandler.sendEmptyMessageDelayed(MSG_LOGINING, 1000);
        } else if (type.equals("login_complete")) {
            mHandler.sendEmptyMessageDelayed(MSG_COMPLETE, 1000);
        } else if (type.equals("hide_logining")) {
            mHandler.sendEmptyMessageDelayed(MSG_HIDE_LOGINING, 1000);
        }
    }

    /**
     * Unregisters from RxBus and removes queued messages and the delayed dialog runnable, so none
     * of them run against this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }
    /**
     * Requests the rights summary with code "10006" on the RIGHTS path, using an empty parameter
     * map. On success it sums the numberdetail entries through DataManager, truncates the result
     * to int (12.7 becomes 12), shows it and saves it under "RemainRight_" plus the user id.
     */
    private void getRemainingTime() {
        HashMap<String, Object> map = new HashMap<>();
        RightsInterestsRequest.rightsInterestsRequest(requireActivity(), BizPath.RIGHTS.getPath(),
                "10006", map, new BizCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        // A TypeToken is needed so Gson keeps the generic UserRightInfo type
                        // inside BaseNetBean3.
                        Type type = new TypeToken<BaseNetBean3<UserRightInfo>>() {
                        }.getType();
                        BaseNetBean3<UserRightInfo> baseNetBean3 = GsonUtils.buildGson().fromJson(result, type);
                        // If the response, its data or numberdetail is null, allRights keeps its
                        // previous value, which is still shown and saved below.
                        if (baseNetBean3 != null) {
                            if (baseNetBean3.getData() != null) {
                                if (baseNetBean3.getData().getNumberdetail() != null) {
                                    double sumRemainingPoints = DataManager.sumRemainingPoints(baseNetBean3.getData().getNumberdetail());
                                    allRights = (int) sumRemainingPoints;
                                }
                            }
                        }
                        rightsNumTv.setText("" + allRights);
                        SPUtils.put("RemainRight_" + UserBizInfo.instance().userid, allRights);
                    }
                });
    }
}
