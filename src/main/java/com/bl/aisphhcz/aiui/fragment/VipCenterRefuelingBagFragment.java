/*
 * Shows a horizontal list of refueling-bag products loaded from the server, keeps the chosen
 * product's price, name and id in fields, and pays for it. reqProductInfo fills the adapter and
 * rightsList, then setCombo selects the last item and copies its data into money, originPrice,
 * productName and productId, which the pay code later reads. The pay button requires a valid login
 * that needs no visitor binding and agreement to the membership terms; payVip then checks guest
 * binding and VIP status and opens a PayDialog. When AppConfig.df is "xiaomi2", a server order is
 * created in requestOrder and paid through MiCommplatform, whose result comes back to
 * finishPayProcess and may be checked again in requestCheck. Otherwise WXPayManage or AliPayManage
 * is called directly, with the hosting activity as callback.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.mine.HelpActivity;
import com.bl.aisphhcz.aiui.activity.mine.VipCenterActivity2;
import com.bl.aisphhcz.aiui.adapter.rv.RightsIntegrateRefuelingBagRVAdapter;
import com.bl.aisphhcz.aiui.dialog.ConfirmDialog;
import com.bl.aisphhcz.aiui.dialog.PayDialog;
import com.bl.aisphhcz.aiui.dialog.ShowVipXieyiDialog;
import com.bl.aisphhcz.databinding.FragmentVipCenterRefuelingBagBinding;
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
import com.bl.aisphhcz.network.BizPath;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.RightsInterestsRequest;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.fenvero.common.widget.GradientView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.fenvero.common.utils.StringUtils;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnPayProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Implements OnPayProcessListener so that miUniPay in payMiUni reports its result back to
 * finishPayProcess on this fragment.
 */
public class VipCenterRefuelingBagFragment extends BaseVBFragment<FragmentVipCenterRefuelingBagBinding> implements OnPayProcessListener {
    TextView mTipTv;
    GradientView mPayTv;

    RecyclerView mRecyclerView;
    RightsIntegrateRefuelingBagRVAdapter mRightsIntegrateRefuelingBagRVAdapter;
    ImageView mChoiceIv;
    TextView mXieyiTv;
    /**
     * Mirrors the agreement checkbox. mAgreeIv toggles it, and the terms dialog shown from the pay
     * button sets it to true.
     */
    boolean isAgree = false;

    /**
     * Starts empty and is replaced by the server list in reqProductInfo. setCombo indexes into it,
     * so it must hold the position being selected.
     */
    List<RightsIntegrateInfo> rightsList = new ArrayList<>();
    /**
     * Position last chosen through setCombo.
     */
    int index = 0;

    String originPrice; //折扣前的价格
    //当前选择的加油包的名称
    String productName;
    String productId;
    /**
     * Selected price as a two-decimal string, for example "19.90". The WeChat and Alipay paths
     * parse it back to a double.
     */
    String money;
    /**
     * Order number returned by request "1127"; requestCheck sends it to look up the payment
     * status.
     */
    String outTradeNo;
    String couponPrice; //优惠券金额
    /**
     * Reset to false on every selection and passed to requestOrder.
     */
    boolean mAvailableCoupon = false;

    /**
     * Set to true in requestOrder and cleared when the order request fails or finishPayProcess
     * runs. While it is true, the "xiaomi2" path refuses to start another payment.
     */
    boolean isPreparePay = false;

    /**
     * The list is cast to Serializable for the Bundle, so a List implementation that is not
     * Serializable throws ClassCastException here.
     */
    public static VipCenterRefuelingBagFragment newInstance(List<ChargeInfo> moneyListBean){
        Bundle bundle = new Bundle();
        bundle.putSerializable("key",(Serializable)moneyListBean);
        VipCenterRefuelingBagFragment myFragment = new VipCenterRefuelingBagFragment();
        myFragment.setArguments(bundle);
        return myFragment;
    }

    private void initClick(){
        getBinding().mPayTv.setOnClickListener(view -> {
            // Login is checked before agreement, so a user who is not logged in is sent to login
            // even if the box is ticked.
            if(!UserBizInfo.instance().isValid()
                    || Utils.requireVisitorBinding(requireActivity())){ //非法、未登录、绑定游客
                Utils.goLogin(requireActivity());
                return;
            }

            // If the box is not ticked, the terms dialog's callback ticks it, sets isAgree and
            // goes straight to payVip. One confirmation both agrees and pays.
            if(!isAgree){
                ShowVipXieyiDialog vipXieyiDialog = new ShowVipXieyiDialog(requireContext());
                vipXieyiDialog.setOnCallBackListener(new OnCallBackListener() {
                    @Override
                    public void callBack() {
                        mChoiceIv.setImageResource(R.mipmap.icon_choose);
                        isAgree = true;
                        payVip();
                    }
                });
                vipXieyiDialog.show();
            }else {
                payVip();
            }
        });

        getBinding().membershipAgreementTv.setOnClickListener(view -> HelpActivity.startThis(requireActivity(), "会员协议", "https://www.agreements.example/newapp/default/#/pages/agreement/agreement?app=AI生成漫剧&abb=示例&c=示例企业&type=tw&appid=YOUR_APP_ID&NetEase=false"));

        // Flips isAgree and the checkbox image together so that they always match.
        getBinding().mAgreeIv.setOnClickListener(view -> {
            if(isAgree){
                isAgree = false;
                mChoiceIv.setImageResource(R.mipmap.icon_unchoose);
            }else {
                mChoiceIv.setImageResource(R.mipmap.icon_choose);
                isAgree = true;
            }
        });
    }

    /**
     * At first setup rightsList is still the empty initial list, so only initRV takes effect.
     * Prices are shown after reqProductInfo calls setCombo.
     */
    private void initData() {//初始化结束后回显第0个item的价格
        if (rightsList !=null && !rightsList.isEmpty()) {
            // Appending "" and parsing makes this work whether the getter returns a number or a
            // string. "%.2f" then fixes two decimals, for example 9.9 becomes "9.90".
            double real = Double.parseDouble(rightsList.get(0).getRealprice() + "");
            money = String.format("%.2f", real);
            mPayTv.setText("确认协议并支付￥" + money);
            originPrice = money;
            productName = rightsList.get(0).getProductname();
            productId = String.valueOf(rightsList.get(0).getProductid());
        }
        initRV();
    }


    /**
     * Item taps go to setCombo. The list scrolls horizontally, which is why setCombo scrolls to
     * the chosen position.
     */
    private void initRV() {
        mRightsIntegrateRefuelingBagRVAdapter = new RightsIntegrateRefuelingBagRVAdapter();
        mRightsIntegrateRefuelingBagRVAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                setCombo(position);
            }
        });
        mRecyclerView.setAdapter(mRightsIntegrateRefuelingBagRVAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false));
    }

    /**
     * Tip text. initTip locates the book-title-marked law name inside it, so that name must stay
     * in this string exactly.
     */
    String s = "1、必须开通VIP会员后才可以购买加油包，加油包购买永久有效\n" +
            "2、加油包可以重复购买，容量会叠加\n" +
            "3、购买加油包后不支持退款（虚拟产品不支持退款，详情请查看《消费者权益保护法》）\n";
    /**
     * Shows the consumer-law excerpt in a ConfirmDialog with a single dismiss button and no
     * action.
     */
    ClickableSpan privacyClick0 = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            ConfirmDialog confirmDialog = new ConfirmDialog(requireActivity());
            confirmDialog.setCaption("消费者权益保护法");
            confirmDialog.setMessage("第二十五条 经营者采用网络、电视、电话、邮购等方式销售商品，消费者有权自收到商品之日起七日内退货，且无需说明理由，但下列商品除外：\n" +
                    "（一）消费者定作的；\n" +
                    "（二）鲜活易腐的；\n" +
                    "（三）在线下载或者消费者拆封的音像制品、计算机软件等数字化商品；\n" +
                    "（四）交付的报纸、期刊。");
            confirmDialog.setPositiveButton("知道了", R.drawable.bg_tip, R.color.white, null);
            confirmDialog.show();
        }
    };

    /**
     * All three spans cover the range found by indexOf. If the name were missing, indexOf would
     * return -1 and setSpan would throw.
     */
    private void initTip() {
        SpannableStringBuilder spanString = new SpannableStringBuilder(s);
        String name = "《消费者权益保护法》";
        int index = s.indexOf(name); // 找到变色的开始位置
        spanString.setSpan(new StyleSpan(Typeface.BOLD), index, index + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(privacyClick0, index, index + name.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#168BDD")), index, index + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mTipTv.setMovementMethod(LinkMovementMethod.getInstance());
        mTipTv.setText(spanString);

        // Html.fromHtml only colors the title. Taps on this TextView are handled by the click
        // listener set in initClick, not by a span.
        mXieyiTv.setText(Html.fromHtml("开通前请阅读<font color='#FF954E'>《会员协议》</font>"));

    }
    ClickableSpan mClickableSpanUserAgreement = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            HelpActivity.startThis(requireActivity(), "用户服务条款",
                                   Utils.getUserStatementUrl());
        }
    };

    /**
     * The page title is built from the app_name string resource.
     */
    ClickableSpan mClickableSpanPrivacy = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            HelpActivity.startThis(requireActivity(), getString(R.string.app_name) + "隐私政策",
                                   Utils.getPricacyUrl());
        }
    };

    ClickableSpan mClickableSpanMembershipAgreement = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            HelpActivity.startThis(requireActivity(), "会员协议", "https://www.agreements.example/newapp/default/#/pages/agreement/agreement?app=AI生成漫剧&abb=示例&c=示例企业&type=tw&appid=YOUR_APP_ID&NetEase=false");
        }
    };


    @Override
    protected void init() {
        // Views are bound first because initRV, initData and initClick all dereference them.
        mTipTv = getBinding().mTipTv;
        mPayTv = getBinding().mPayTv;
        mRecyclerView = getBinding().recyclerView;
        mChoiceIv = getBinding().mAgreeIv;
        mXieyiTv = getBinding().membershipAgreementTv;
        // An exception from the three setup calls is shown as a toast, and initTip and the product
        // request still run afterwards.
        try {
            couponPrice = "0";
            initRV();
            initData();
            initClick();
        }catch (Exception e){
            toast("数据异常");
        }
        initTip();
        reqProductInfo();
    }

    //根据商品类型请求商品
    private void reqProductInfo() {
        // Asks for products of type "103" with request code "10201".
        HashMap<String, Object> map = new HashMap<>();
        map.put("apiversion", "0");
        map.put("producttype", "103");
        RightsInterestsRequest.rightsInterestsRequest(getActivity(), BizPath.PRODUCT.getPath(), "10201", map, new BizCallBackListener() {
            @Override
            public void onSuccess(String json) {
                // The TypeToken keeps the generic list type, which erasure would otherwise lose,
                // so Gson builds RightsIntegrateInfo items.
                BaseNetBean<List<RightsIntegrateInfo>> productContent = GsonUtils.buildGson().fromJson(json,
                                                                                                       new TypeToken<BaseNetBean<List<RightsIntegrateInfo>>>() {
                                                                                                       }.getType());
                if (productContent != null && productContent.getData() != null) {
                    // The adapter and rightsList hold the same list, so positions from item clicks
                    // index rightsList directly.
                    mRightsIntegrateRefuelingBagRVAdapter.setNewInstance(productContent.getData());
                    rightsList = productContent.getData();
                    // Preselects the last product. For example, with three products setCombo(2)
                    // runs.
                    setCombo(mRightsIntegrateRefuelingBagRVAdapter.getItemCount() -1);
                }
            }
        });
    }

    /**
     * Skips the update when i is already selected. Otherwise realprice 19.9, for example, sets
     * money and originPrice to "19.90" and the button text ends in "￥19.90".
     */
    private void setCombo(int i) {
        if(mRightsIntegrateRefuelingBagRVAdapter.getSelectedPosition() != i) { //防止重复点击
            index = i;
            double real = Double.parseDouble(rightsList.get(i).getRealprice() + "");
            originPrice = money = String.format("%.2f", real);
            productName = rightsList.get(i).getProductname();
            productId = String.valueOf(rightsList.get(i).getProductid());
            // Choosing a product clears the coupon flag, so the coupon state does not carry over
            // to another product.
            mAvailableCoupon = false;
            mPayTv.setText("确认协议并支付￥" + money);
            mRightsIntegrateRefuelingBagRVAdapter.setSelectedPosition(i);
            mRecyclerView.scrollToPosition(i);
        }
    }

    private void payVip() {
        // When the gray control requires binding on pay, a guest is sent to bind their visitor
        // account instead of paying.
        if (GrayControlManager.instance().bindVisitorByPay() && UserBizInfo.instance().isGuest()) {
            toast("请登录绑定会员信息");
            VisitorLoginManager.getInstance().bindVisitorLogin(requireActivity());
            return;
        }

        // Refueling bags can only be bought by VIP members, so non-members stop here.
        if (!ChargeManager.getInstance().isVip()) {
            toast("请先开通会员");
            return;
        }
        PayDialog payDialog = new PayDialog(requireContext());
        payDialog.setOnChooseListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                if ("xiaomi2".equals(AppConfig.df)) { //小米支付
                    Utils.showPayTip(requireActivity(), position, new OnItemsClickListener() {
                        @Override
                        public void onItemsClick(int result) {
                            // Only result 1 from the pay tip continues; any other value cancels.
                            if (result != 1) {
                                return;
                            }
                            // Blocks a second order while one is being created or paid.
                            if (isPreparePay) {
                                toast("正在发起支付中,请稍等!");
                                return;
                            }
                            // A MiCommplatform login is required before the order is placed.
                            if (MiCommplatform.getInstance().getLoginInfo() != null) {
                                requestOrder(position, money, mAvailableCoupon);
                            } else {
                                toast("长时间未登录，请重新登录");
                            }
                        }
                    });
                    return;
                }
                Utils.showPayTip(requireActivity(), position, new OnItemsClickListener() {
                    @Override
                    public void onItemsClick(int result) {
                        VipCenterActivity2 vipCenterActivity = (VipCenterActivity2) requireActivity();
                        // setMoney runs before the result check, so the activity gets the price
                        // even when the tip is declined.
                        vipCenterActivity.setMoney(money);
                        if (result != 1) {
                            return;
                        }

                        if (position == 1) { //微信支付
                            // Both managers receive the same arguments: product name, "7", current
                            // and original price, quantity 1, an empty string, the product id, and
                            // the activity as callback.
                            WXPayManage.instance(requireActivity()).payVipForRights(productName, "7",
                                                                                    Double.parseDouble(money),
                                                                                    Double.parseDouble(originPrice),
                                                                                    1, "", productId, vipCenterActivity);
                        } else { //支付宝支付
                            AliPayManage.instance(requireActivity()).payVipForRights(productName, "7",
                                                                                     Double.parseDouble(money),
                                                                                     Double.parseDouble(originPrice),
                                                                                     1, "", productId, vipCenterActivity);
                        }
                    }
                });
            }
        });
        payDialog.show();
    }


    /**
     * Marks a payment as in progress, then creates a server order. fee and originPrice pass
     * through Utils.setFormat with pattern "#.##", and neednotifyadd is always sent as "1".
     */
    private void requestOrder(int type, String fee, boolean neednotifyadd) {
        isPreparePay = true;
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("fee", Utils.setFormat("#.##", fee + ""));
        map.put("originPrice", Utils.setFormat("#.##", originPrice + ""));
        map.put("neednotifyadd", "1");
        map.put("productName",productName);

        String data = new Gson().toJson(map);

        // Request "1127" returns out_trade_no. That number is reported to RetainManager and
        // becomes the order id in MiBuyInfo, with productName as product code and quantity 1.
        NetRequestUtil.httpRequest(requireActivity(), "1127", data, new BizCallBackListener() {
            @Override
            public void onSuccess(String json) {
                try {
                    Logger.debug("dddd=" + Thread.currentThread().getName());
                    JSONObject jsonObject = new JSONObject(json);
                    outTradeNo = jsonObject.getString("out_trade_no");
                    RetainManager.getInstance().requestPayOrder(requireActivity(), fee, outTradeNo,productName);
                    MiBuyInfo payInfo = new MiBuyInfo();
                    payInfo.setProductCode(productName);
                    payInfo.setQuantity(1);
                    payInfo.setCpOrderId(outTradeNo);
                    // Type 1 pays with "WXWAP", and any other type pays with "ALIPAY".
                    if (type == 1) { //微信
                        payMiUni(payInfo, "WXWAP");
                    } else {
                        payMiUni(payInfo, "ALIPAY");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String json) {
                // 下单失败时允许再次发起支付
                isPreparePay = false;
            }
        });
    }

    @Override
    public void finishPayProcess(int i, @Nullable String s) {
        // Cleared first so that any outcome, listed or not, allows a new attempt. Codes not listed
        // here show nothing.
        isPreparePay = false;
        switch (i) {
            case -4006:
                // For -4006 the fragment shows a waiting dialog and asks the server for the order
                // status.
                showDialog("查询支付结果中，请稍等");
                requestCheck();
                break;
            case -4000:
                toast("支付失败!");
                break;
            case -4002:
                toast("参数错误!");
                break;
            case -4005:
                toast("支付取消!");
                break;
            case -1001:
                toast("点太快了,请休息一下!");
                break;

        }
    }

    private void requestCheck() {
        // Sends the stored "xiaomi_uid" (empty if never saved) together with the order number to
        // request "1128". The status is read from result.orderStatus.
        String uid = (String) SPUtils.get("xiaomi_uid", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("out_trade_no", outTradeNo);
        map.put("uid", uid);
        String requestData = new Gson().toJson(map);
        NetRequestUtil.httpRequest(requireContext(), "1128", requestData, new BizCallBackListener() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    jsonObject = jsonObject.getJSONObject("result");
                    String status = jsonObject.getString("orderStatus");
                    // TRADE_SUCCESS closes the dialog and runs the success steps; any other status
                    // only closes the dialog.
                    if ("TRADE_SUCCESS".equals(status)) {
                        dismissDialog();
                        // 重置消费次数
                        CommonSetting.instance().setConsumeNums(0);
                        RxBus.get().post("refresh", new RefreshEvent("pay_vip_success"));
                        //通知后台
                        PayInfoManage.instance(requireActivity()).update("payVip", null);
                        if (StringUtils.isEmpty(AppConfig.df)) {
                            AppConfig.df = Utils.getAppChannel();
                        }
                        // 留存数据上报
                        RetainManager.getInstance().requestPay(BaseApplication.getInstance(), null);
                        toast("支付成功!");
                    } else {
                        dismissDialog();
                    }
                } catch (JSONException e) {
                    // If the response can't be parsed, the dialog stays open and the check is
                    // repeated after 3000 ms. This continues until a parsable reply or a failed
                    // request.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestCheck();
                        }
                    }, 3000);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String json) {
                // A failed request closes the waiting dialog and tells the user to contact
                // support.
                dismissDialog();
                toast("查询失败，请联系客服!");
            }
        });
    }

    private void payMiUni(MiBuyInfo payInfo, String payWay) {
        try {
            // This fragment is passed as listener, so the outcome arrives in finishPayProcess. An
            // exception thrown here is only printed.
            MiCommplatform.getInstance().miUniPay(requireActivity(), payInfo, this, payWay, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
