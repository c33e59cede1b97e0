/*
 * Runs the membership purchase screen: a ViewPager of plan pages, with a refuel-pack page only for
 * current VIPs, linked to a MagicIndicator tab bar. initView starts the product request. Its
 * callback splits out week products and posts message 1000, and the handler then builds the pages
 * and loads a coupon, either cached under "vip_coupon" or fetched. payVip either orders through
 * request "1127" and hands a MiBuyInfo through the handler to MiCommplatform, or pays through the
 * WX/Ali managers. MiCommplatform results come back in finishPayProcess, which can start
 * requestCheck polling. The first back press may show a coupon retention dialog instead of
 * closing.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.adapter.BaseNavigatorAdapter;
import com.bl.aisphhcz.aiui.adapter.PagerAdapter;
import com.bl.aisphhcz.aiui.adapter.VipCenterNavigatorAdapter;
import com.bl.aisphhcz.aiui.dialog.PayDialog;
import com.bl.aisphhcz.aiui.dialog.ShowVipXieyiDialog;
import com.bl.aisphhcz.aiui.dialog.UseCouponDialog;
import com.bl.aisphhcz.aiui.dialog.UseCouponNewYearDialog;
import com.bl.aisphhcz.aiui.dialog.WeekCouponDialog;
import com.bl.aisphhcz.aiui.fragment.VipCenterFragment;
import com.bl.aisphhcz.aiui.fragment.VipCenterRefuelingBagFragment;
import com.bl.aisphhcz.databinding.ActivityCharge2Binding;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.PayInfoManage;
import com.bl.aisphhcz.manager.RetainManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.VisitorLoginManager;
import com.bl.aisphhcz.manager.bean.ChargeInfo;
import com.bl.aisphhcz.manager.bean.RightsIntegrateInfo;
import com.bl.aisphhcz.manager.pay.AliPayManage;
import com.bl.aisphhcz.manager.pay.WXPayManage;
import com.bl.aisphhcz.network.BizCouponRequest;
import com.bl.aisphhcz.network.BizPath;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.RightsInterestsRequest;
import com.bl.aisphhcz.network.bean.BaseNetBean3;
import com.bl.aisphhcz.network.bean.CouponInfos;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.MyCommonNavigator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnPayProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.Logger;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Nullable;

@Route(path = "/app/VipCenterActivity2")
public class VipCenterActivity2 extends BaseVBActivity<ActivityCharge2Binding> implements OnPayProcessListener {

    LinearLayout mRootLl;
    TextView mTitleTv;
    ViewPager mViewPager;
    MagicIndicator mMagicIndicator;
    String money;
    String couponPrice;
    String originPrice;
    String productId;
    String productName;
    String outTradeNo;
    CouponInfos coupon;
    VipCenterFragment mVipCenterFragment;
    VipCenterRefuelingBagFragment mVipCenterRefuelingBagFragment;
    PagerAdapter pagerAdapter;
    private List<RightsIntegrateInfo> allList = new ArrayList<>();
    /**
     * Replaced by the parsed server list in requestCharge with week products removed;
     * getDefaultVipInfo uses its first entry as the plan offered in the coupon dialog.
     */
    private List<RightsIntegrateInfo> vipList = new ArrayList<>();
    /**
     * Holds the products whose name contains ".week"; it is cleared before each product response
     * is parsed, and showWeekCouponDialog offers only its first entry.
     */
    private List<RightsIntegrateInfo> weekList = new ArrayList<>();
    private List<ChargeInfo> mRefuelingBagList = new ArrayList<>();
    /**
     * Product id of the last product whose name contains ".life".
     */
    private int lifePid;
    /**
     * Doubles as the "back already intercepted" flag: onBack finishes when it is true and sets it
     * to true before showing the retention dialog, so a second back press always closes the
     * screen.
     */
    boolean isShowCoupon = false;
    boolean isShow = false;
    /**
     * Page to open first, read from the intent extra "key" and applied in initData after the pages
     * exist.
     */
    int index = 0;
    /**
     * Handler message codes; the payment codes carry a MiBuyInfo in msg.obj.
     */
    private final int ID_PAYMENT_ALI = 2;
    private final int ID_PAYMENT_WX = 3;
    private final int CHECK_PAY_SUCCESS = 4;
    /**
     * Only the coupon dialog click sets this to true; payVip and the Mi order path use it to
     * decide whether the coupon id goes with the payment.
     */
    boolean mAvailableCoupon = false;
    /**
     * Blocks a second Mi order while one is in flight; set in requestOrder and cleared by its
     * onFailed or by finishPayProcess.
     */
    boolean isPreparePay = false;
    /**
     * Placeholder titles; initMagicIndicator always overwrites this before building the tabs.
     */
    private String[] CHANNELS = new String[]{"会员选择", "加油包"};
    ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Created during activity construction on the main thread, so every message here runs on the
     * main thread, including those posted from network callbacks.
     */
    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Drops messages that arrive after finish(), such as a delayed status check or a late
            // product response.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case ID_PAYMENT_ALI: {
                    MiBuyInfo miBuyInfo = (MiBuyInfo) msg.obj;
                    payMiUni(miBuyInfo, "ALIPAY");
                    break;
                }
                case ID_PAYMENT_WX: {
                    MiBuyInfo miBuyInfo1 = (MiBuyInfo) msg.obj;
                    payMiUni(miBuyInfo1, "WXWAP");
                    break;
                }
                case CHECK_PAY_SUCCESS: {
                    requestCheck();
                    break;
                }

                // Sent by requestCharge once the product list is parsed, so the pages are built
                // from the server list and the coupon is loaded only after mVipCenterFragment
                // exists and can display it.
                case 1000: {
                    initData();
                    loadCoupon();
                    break;
                }
            }
        }
    };

    @Override
    protected void goBack() {

    }

    /**
     * Registers for RxBus first so onRefresh events are received, then starts the product request
     * asynchronously. The tabs are built here, before any data arrives, from the VIP state at this
     * moment, and initData later uses the same check so titles and pages match.
     */
    @Override
    protected void initView() {
        mRootLl = getBinding().includeTitle.mRootLl;
        mTitleTv = getBinding().includeTitle.mTitleTv;
        mViewPager = getBinding().vp;
        mMagicIndicator = getBinding().magicIndicator;

        RxBus.get().register(this);
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("会员中心");
        index = getIntent().getIntExtra("key", 0);
        couponPrice = "0";
        requestCharge();
        PayInfoManage.instance(this).update("", null);
        isShow = false;
        initMagicIndicator();
        initClick();
        // When gray control disables the pay dialog, both pay-tip preference flags are preset to
        // true.
        if (!GrayControlManager.instance().showPayDialog()) {
            SPUtils.put("alipay_pay_tip", true);
            SPUtils.put("wechat_pay_tip", true);
        }
    }

    private void initClick() {
        getBinding().includeTitle.mBackIv.setOnClickListener(view -> onBack());
    }

    /**
     * Appends to mFragments without clearing it, so it relies on the handler's 1000 message
     * arriving once. The offscreen limit equals the page count, which keeps every page alive, and
     * setCurrentItem clamps an intent index past the last page to that last page.
     */
    private void initData() {
        mFragments.add(mVipCenterFragment = VipCenterFragment.newInstance(vipList));

        if (ChargeManager.getInstance().isVip()) {
            mFragments.add(mVipCenterRefuelingBagFragment = VipCenterRefuelingBagFragment.newInstance(mRefuelingBagList));
        }
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(mFragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setCurrentItem(index);
    }

    /**
     * Gives two titles for VIPs and one otherwise, the same condition initData uses to add the
     * refuel page. ViewPagerHelper.bind forwards pager scrolls to the indicator.
     */
    private void initMagicIndicator() {
        if (ChargeManager.getInstance().isVip()) {
            CHANNELS = new String[]{"开通VIP会员", "购买加油包"};
        } else {
            CHANNELS = new String[]{"开通VIP会员"};
        }

        MyCommonNavigator navigator = new MyCommonNavigator(this);
        navigator.setSkimOver(true);

        BaseNavigatorAdapter adapter = new VipCenterNavigatorAdapter();
        adapter.setViewPage(mViewPager);
        adapter.setNavigatorTitle(CHANNELS);

        navigator.setAdapter(adapter);

        mMagicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * Guests are sent to visitor binding first when gray control requires binding before payment.
     * In both branches, dialog choice 1 means the WX route: requestOrder maps it to ID_PAYMENT_WX,
     * and the other branch calls WXPayManage with type "1".
     */
    private void payVip() {
        if (GrayControlManager.instance().bindVisitorByPay() && UserBizInfo.instance().isGuest()) {
            toast("请登录绑定会员信息");
            VisitorLoginManager.getInstance().bindVisitorLogin(this);
            return;
        }

        PayDialog dialog = new PayDialog(this);
        dialog.setOnChooseListener(index -> {
            // On the "xiaomi2" channel, payment goes through the server order and MiCommplatform.
            // This needs a Mi login and no order already in flight.
            if ("xiaomi2".equals(AppConfig.df)) {
                Utils.showPayTip(VipCenterActivity2.this, index, new OnItemsClickListener() {
                    @Override
                    public void onItemsClick(int which) {
                        if (which == 1) {
                            if (isPreparePay) {
                                toast("正在发起支付中,请稍等!");
                            } else {
                                if (MiCommplatform.getInstance().getLoginInfo() != null) {
                                    // money and productName are read when the tip is confirmed, so
                                    // they must already hold the values set by the coupon/week
                                    // dialogs or setMoney.
                                    requestOrder(index, money, mAvailableCoupon, productName);
                                } else {
                                    toast("长时间未登录，请重新登录");
                                }
                            }
                        }
                    }
                });
            } else {
                Utils.showPayTip(VipCenterActivity2.this, index, new OnItemsClickListener() {
                    @Override
                    public void onItemsClick(int which) {
                        if (which == 1) {

                            if (StringUtil.isEmpty(money)) {
                                toast("支付金额信息异常");
                                return;
                            }
                            // The coupon id goes with the payment only when the coupon dialog
                            // chose this purchase; getCouponId returns "" when no coupon is held.
                            String couponId = mAvailableCoupon ? getCouponId() : "";
                            if (index == 1) {
                                WXPayManage.instance(VipCenterActivity2.this).payVipForRights(productName, "1", Double.parseDouble(money), Double.parseDouble(originPrice),
                                        1, couponId, productId, VipCenterActivity2.this);
                            } else {
                                AliPayManage.instance(VipCenterActivity2.this).payVipForRights(productName, "2", Double.parseDouble(money), Double.parseDouble(originPrice),
                                        1, couponId, productId, VipCenterActivity2.this);
                            }
                        }
                    }
                });
            }

        });
        dialog.show();

    }

    /**
     * Asks for product type "101" under request code "10201". The handler message is posted only
     * when the response parses to non-null data, so no pages are built if this request yields
     * nothing.
     */
    private void requestCharge() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("apiversion", "0");
        map.put("producttype", "101");
        RightsInterestsRequest.rightsInterestsRequest(VipCenterActivity2.this, BizPath.PRODUCT.getPath(), "10201", map, new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {
                BaseNetBean3 bean = GsonUtils.buildGson().fromJson(data, new TypeToken<BaseNetBean3<List<RightsIntegrateInfo>>>() {
                }.getType());
                if (bean != null && bean.getData() != null) {
                    weekList.clear();
                    vipList = (List<RightsIntegrateInfo>) bean.getData();
                    // Example: [a.month, b.week, c.life] removes b at i=1, and i-- makes the loop
                    // recheck index 1, now c. The result is vipList [a.month, c.life], weekList
                    // [b.week], lifePid = c's id. The ".life" test comes first, so a name
                    // containing both goes to lifePid and stays in vipList.
                    for (int i = 0; i < vipList.size(); i++) {
                        if (vipList.get(i).getProductname().contains(".life")) {
                            lifePid = (vipList.get(i).getProductid());
                        } else if (vipList.get(i).getProductname().contains(".week")) {
                            weekList.add(vipList.get(i));
                            vipList.remove(i);
                            // the next item has moved to this index
                            i--;
                        }
                    }
                    handler.sendEmptyMessage(1000);
                }
            }
        });
    }

    /**
     * Sends outTradeNo from the last order with the stored uid. A response whose JSON lacks
     * "result" or "orderStatus" fails to parse and retries after one second, with no retry limit;
     * any status other than TRADE_SUCCESS just closes the progress dialog.
     */
    private void requestCheck() {

        String xiaomiUid = (String) SPUtils.get("xiaomi_uid", "");
        HashMap map = new HashMap<>();
        map.put("out_trade_no", outTradeNo);
        map.put("uid", xiaomiUid);
        Gson gson = new Gson();
        NetRequestUtil.httpRequest(this, "1128", gson.toJson(map), new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    JSONObject jsonObject = object.getJSONObject("result");
                    String value = jsonObject.getString("orderStatus");
                    if ("TRADE_SUCCESS".equals(value)) {
                        dismissDialog();
                        CommonSetting.instance().setConsumeNums(0);
                        // This activity's own onRefresh receives this event too; it sends the user
                        // to login and finishes the screen.
                        RxBus.get().post("refresh", new RefreshEvent("pay_vip_success"));
                        PayInfoManage.instance(VipCenterActivity2.this).update("payVip", null);
                        // Fills AppConfig.df from the app channel if it is empty before
                        // RetainManager records the payment.
                        if (StringUtil.isEmpty(AppConfig.df)) {
                            AppConfig.df = Utils.getAppChannel();
                        }
                        RetainManager.getInstance().requestPay(BaseApplication.getInstance(), null);
                        toast("支付成功!");
                    } else {
                        dismissDialog();
                    }
                } catch (JSONException e) {
                    handler.sendEmptyMessageDelayed(CHECK_PAY_SUCCESS, 1000);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String info) {
                dismissDialog();
                toast("查询失败，请联系客服!");
            }
        });

    }

    /**
     * The cached coupon's end_time is in epoch seconds and is compared with the current time in
     * seconds. Example: end_time 1700000000 at now 1700000100 gives -100, so the coupon is
     * expired: the cache is removed and a fresh coupon is requested. An empty end_time becomes "0"
     * and so always counts as expired. Only a valid cached coupon sets isShowCoupon, which makes
     * the first back press close the screen directly.
     */
    private void loadCoupon() {
        String couponStr = (String) SPUtils.get("vip_coupon", "");
        if (StringUtil.isEmpty(couponStr)) {
            isShowCoupon = false;
            requestCoupon();
        } else {
            Gson gson = new Gson();
            coupon = gson.fromJson(couponStr, CouponInfos.class);
            if (coupon == null) {
                isShowCoupon = false;
                SPUtils.remove("vip_coupon");
                requestCoupon();
            } else {
                if (StringUtil.isEmpty(coupon.end_time)) {
                    coupon.end_time = "0";
                }
                boolean isHas = Long.parseLong(coupon.end_time) - (System.currentTimeMillis() / 1000) < 0;
                if (isHas) {
                    isShowCoupon = false;
                    SPUtils.remove("vip_coupon");
                    requestCoupon();
                } else {
                    isShowCoupon = true;
                    showCoupon();
                }
            }
        }
    }

    /**
     * Keeps only the first coupon in the returned list; isShowCoupon stays false, so the first
     * back press can still show the retention dialog.
     */
    private void requestCoupon() {
        new BizCouponRequest(this).start(new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                CouponInfos couponInfos = gson.fromJson(data, CouponInfos.class);
                List<CouponInfos> coupo = couponInfos.coupo;
                if (coupo != null && coupo.size() > 0) {
                    coupon = couponInfos.coupo.get(0);
                    if (mVipCenterFragment != null) {
                        showCoupon();
                    }
                }
            }

            @Override
            public void onFailed(String info) {

            }
        });
    }

    private void showCoupon() {
        if (mVipCenterFragment != null) {
            mVipCenterFragment.showCoupon(coupon);
        }
    }

    /**
     * The first back press finishes at once for VIPs, invalid users, users who still need visitor
     * binding, or when the pager is not on the first page. Otherwise it shows the coupon dialog,
     * which itself finishes when no coupon or plan is available, and resets the plan page to its
     * default life plan.
     */
    private void onBack() {
        if (isShowCoupon) {
            finish();
        } else {
            isShowCoupon = true;
            if (ChargeManager.getInstance().isVip() || !UserBizInfo.instance().isValid()
                    || Utils.requireVisitorBinding(this) || mViewPager.getCurrentItem() != 0) {
                finish();
            } else {
                showCouponDialog();
                if (mVipCenterFragment != null) {
                    mVipCenterFragment.defaultLifeVip();
                }
            }
        }
    }


    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Passes this activity as the OnPayProcessListener, so the SDK reports the result to
     * finishPayProcess. Exceptions from the call are only printed.
     */
    private void payMiUni(MiBuyInfo miBuyInfo, String channelCode) {
        try {
            MiCommplatform.getInstance().miUniPay(this, miBuyInfo, this, channelCode, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Removing all callbacks stops any pending delayed status check or payment message;
     * unregistering matches the register in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isShow = false;
        handler.removeCallbacksAndMessages(null);
        RxBus.get().unregister(this);
    }

    /**
     * Handles "refresh" events on the main thread: "coupon_get" redisplays the held coupon,
     * "pay_vip_success" (also posted by requestCheck) sends the user to login and closes the
     * screen, and "Bind_Complete" tells the plan page that visitor binding finished.
     */
    @Subscribe(tags = {@Tag("refresh"),}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        String type = refreshEvent.type;
        if (type.equals("coupon_get")) {
            showCoupon();
        } else if (type.equals("pay_vip_success")) {
            if (StringUtil.isEmpty(AppConfig.df)) {
                AppConfig.df = Utils.getAppChannel();
            }
            Utils.goLoginNoReturn(this);
            finish();

        } else if (type.equals("Bind_Complete")) {
            if (mVipCenterFragment != null) {
                mVipCenterFragment.onVisitorBindComplete();
            }
        }
    }

    /**
     * Sets isPreparePay before the network call so repeated taps are rejected. Fee and original
     * price are formatted with the "#.##" pattern. The returned out_trade_no is kept in outTradeNo
     * for requestCheck, and the MiBuyInfo goes through the handler so payMiUni runs on the main
     * thread.
     */
    private void requestOrder(int which, String money, boolean isAvailable, String productName) {
        isPreparePay = true;
        HashMap map = new HashMap<>();
        map.put("type", "1");
        map.put("fee", Utils.setFormat("#.##", "" + money));
        map.put("originPrice", Utils.setFormat("#.##", "" + originPrice));
        map.put("neednotifyadd", "1");
        map.put("productName", productName);
        Gson gson = new Gson();
        NetRequestUtil.httpRequest(VipCenterActivity2.this, "1127", gson.toJson(map), new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    Logger.d("dddd=" + Thread.currentThread().getName());
                    JSONObject object = new JSONObject(data);
                    outTradeNo = object.getString("out_trade_no");
                    RetainManager.getInstance().requestPayOrder(VipCenterActivity2.this, money, outTradeNo, productName);
                    Message message = new Message();
                    if (which == 1) {
                        message.what = ID_PAYMENT_WX;
                    } else {
                        message.what = ID_PAYMENT_ALI;
                    }
                    MiBuyInfo miBuyInfo = new MiBuyInfo();
                    // The product code is the product name with ".coupon" appended, and the server
                    // order number is the order id for MiCommplatform.
                    miBuyInfo.setProductCode(productName + ".coupon");
                    miBuyInfo.setQuantity(1);
                    miBuyInfo.setCpOrderId(outTradeNo);
                    message.obj = miBuyInfo;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String info) {
                isPreparePay = false;
            }
        });
    }

    /**
     * Builds a "MI" pay order under request code "10404" with the product and coupon ids, sends it
     * from a new background thread, and reads "data.outtradeno" into outTradeNo. It then uses the
     * same handler hand-off to MiCommplatform as requestOrder.
     */
    private void requestOrderNew(int which, String money, String productId, boolean isAvailable, String coupouid, String productName) {
        isPreparePay = true;
        HashMap map = new HashMap<>();
        map.put("paycode", "MI");
        map.put("payplatform", "MI");
        map.put("productid", productId);
        map.put("coupoid", coupouid);
        new Thread(() -> {
            try {
                if (!TextUtils.isEmpty(coupouid)) {
                    map.put("coupoid", coupouid);
                }
                RightsInterestsRequest.rightsInterestsRequest(VipCenterActivity2.this, BizPath.BASE.getPath(), "10404", map, new BizCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject object = new JSONObject(data);
                            Logger.d("dddd=" + object);
                            JSONObject jsonObject = object.getJSONObject("data");
                            outTradeNo = jsonObject.getString("outtradeno");
                            RetainManager.getInstance().requestPayOrder(VipCenterActivity2.this, money, outTradeNo, productName);
                            Message message = new Message();
                            if (which == 1) {
                                message.what = ID_PAYMENT_WX;
                            } else {
                                message.what = ID_PAYMENT_ALI;
                            }
                            MiBuyInfo miBuyInfo = new MiBuyInfo();
                            miBuyInfo.setProductCode(productName + ".coupon");
                            miBuyInfo.setQuantity(1);
                            miBuyInfo.setCpOrderId(outTradeNo);
                            message.obj = miBuyInfo;
                            handler.sendMessage(message);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onFailed(String info) {

                    }
                });
            } catch (Exception e) {
            }
        }).start();
    }


    /**
     * MiCommplatform calls this with its result code. isPreparePay is cleared for every code, so a
     * new order can be placed. Only -4006 shows a progress dialog and schedules requestCheck one
     * second later; unlisted codes do nothing.
     */
    @Override
    public void finishPayProcess(int i, @Nullable String s) {
        isPreparePay = false;
        switch (i) {
            case -4000:
                toast("支付失败!");
                break;
            case -4005:
                toast("支付取消!");
                break;
            case -1001:
                toast("点太快了,请休息一下!");
                break;
            case -4002:
                toast("参数错误!");
                break;
            case -4006:
                showDialog("查询支付结果中，请稍等");//开发者应该查询相应的结果明确订单状态
                handler.sendEmptyMessageDelayed(CHECK_PAY_SUCCESS, 1000);
                break;
            default:
                break;
        }
    }

    /**
     * With no week products the screen just finishes. Otherwise, choosing the first week product
     * prices it without a discount: the real price 6.0 becomes money "6.00", and originPrice is
     * the same string. mAvailableCoupon is left unchanged.
     */
    private void showWeekCouponDialog() {
        if (weekList == null || weekList.isEmpty()) {
            finish();
        } else {
            isShow = true;
            WeekCouponDialog dialog = new WeekCouponDialog(VipCenterActivity2.this);
            dialog.setCoupon(weekList.get(0));
            dialog.setOnItemsClickListener(new OnItemsClickListener() {
                @Override
                public void onItemsClick(int index) {
                    // 在此方法中调用支付请求
                    money = String.format("%.2f", Double.parseDouble(weekList.get(0).getRealprice() + ""));
                    productId = String.valueOf(weekList.get(0).getProductid());
                    originPrice = money;
                    productName = (weekList.get(0).getProductname());
                    payVip();
                }
            });
            dialog.show();
        }
    }

    /**
     * Finishes instead of showing anything when there is no coupon or no plan to apply it to. The
     * dialog class depends on the gray-control new-year switch; both are configured through the
     * UseCouponDialog type.
     */
    private void showCouponDialog() {
        if (coupon == null) {
            finish();
            return;
        }

        RightsIntegrateInfo vipInfo = getDefaultVipInfo();
        if (vipInfo == null) {
            finish();
            return;
        }

        SPUtils.put("ShowCoupou", true);
        UseCouponDialog dialog;
        if (GrayControlManager.instance().isNewYearCoupon()) {
            dialog = new UseCouponNewYearDialog(VipCenterActivity2.this);
        } else {
            dialog = new UseCouponDialog(VipCenterActivity2.this);
        }
        dialog.setCoupon(coupon);
        dialog.setVipData(vipInfo);
        dialog.setOnDismissListener(dialogInterface -> {

        });
        dialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                // Example: real price 30 with coupon price "5" gives originPrice "30.00" and money
                // "25.00". A coupon price of "40" gives money "0.00", because the difference is
                // clamped at zero.
                double realPrice = vipInfo.getRealprice();

                originPrice = formatPrice(realPrice);
                money = formatPrice(Math.max(0, realPrice - getCouponPriceValue()));

                productId = String.valueOf(vipInfo.getProductid());
                productName = vipInfo.getProductname();
                mAvailableCoupon = true;

                if (mVipCenterFragment != null) {
                    mVipCenterFragment.defaultLifeVip();
                }

                // When the plan page shows the agreement as not accepted, the agreement dialog
                // comes first, and its callback marks it accepted before paying.
                if (mVipCenterFragment != null && !mVipCenterFragment.isAgree()) {
                    ShowVipXieyiDialog xieyiDialog = new ShowVipXieyiDialog(VipCenterActivity2.this);
                    xieyiDialog.setOnCallBackListener(new OnCallBackListener() {
                        @Override
                        public void callBack() {
                            mVipCenterFragment.setAgree(true);
                            payVip();
                        }
                    });
                    xieyiDialog.show();
                } else {
                    payVip();
                }
            }
        });
        dialog.show();
    }

    /**
     * Returns the first plan left after requestCharge removed week products, or null when there is
     * none.
     */
    private RightsIntegrateInfo getDefaultVipInfo() {
        if (vipList == null || vipList.isEmpty()) {
            return null;
        }
        return vipList.get(0);
    }

    /**
     * A missing, empty or non-numeric coupon price counts as 0, so money then equals originPrice.
     */
    private double getCouponPriceValue() {
        if (coupon == null || StringUtil.isEmpty(coupon.price)) {
            return 0;
        }
        try {
            return Double.parseDouble(coupon.price);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String getCouponId() {
        return coupon == null || StringUtil.isEmpty(coupon.id) ? "" : coupon.id;
    }

    /**
     * Negative inputs print as "0.00"; otherwise two decimals, e.g. 12.5 becomes "12.50".
     */
    private String formatPrice(double price) {
        return String.format("%.2f", Math.max(0, price));
    }
}
