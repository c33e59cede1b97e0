/*
 * Shows a grid of membership plans passed in as a serialized list, keeps the selected plan's
 * price, name and id, and lets the user pay for it once they accept the membership agreement.
 * Choosing a plan goes through setComboInternal. It recomputes the amount to charge from the
 * plan's real price, subtracts a still-valid coupon only for the first plan, and relabels the pay
 * button. Payment runs through PayDialog and Utils.showPayTip. On the "xiaomi2" channel it creates
 * a server order, pays through MiCommplatform and polls the order status when finishPayProcess
 * reports -4006; other channels pass the amounts to WXPayManage or AliPayManage. showCoupon, the
 * coupon countdown end and onVisitorBindComplete each reset the coupon state and force a
 * reselection of the current plan, so the shown price follows the coupon.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.mine.HelpActivity;
import com.bl.aisphhcz.aiui.activity.mine.VipCenterActivity2;
import com.bl.aisphhcz.aiui.adapter.RightsIntegrateAdapter;
import com.bl.aisphhcz.aiui.dialog.ConfirmDialog;
import com.bl.aisphhcz.aiui.dialog.PayDialog;
import com.bl.aisphhcz.aiui.dialog.ShowVipXieyiDialog;
import com.bl.aisphhcz.databinding.FragmentVipCenterBinding;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.PayInfoManage;
import com.bl.aisphhcz.manager.RetainManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.VisitorLoginManager;
import com.bl.aisphhcz.manager.bean.RightsIntegrateInfo;
import com.bl.aisphhcz.manager.pay.AliPayManage;
import com.bl.aisphhcz.manager.pay.WXPayManage;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.CouponInfos;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.fenvero.common.widget.GradientView;
import com.bl.baseutils.widget.GridViewForScrollView;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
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

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class VipCenterFragment extends BaseVBFragment<FragmentVipCenterBinding> implements OnPayProcessListener {
    private GridViewForScrollView mVipGv;
    private LinearLayout mCouponLl;
    private CountdownView mCouponTimeTv;
    private TextView mCouponPriceTv, mTipTv,mXieyiTv;
    private GradientView mPayTv;
    private ImageView mChoiceIv;
    private RightsIntegrateAdapter rightsIntegrateAdapter;
    /**
     * Whether the agreement checkbox is ticked; only setAgree changes it, so the checkbox icon and
     * this flag change together.
     */
    private boolean isAgree = false;
    /**
     * Starts empty and is replaced in init by the "key" argument, which may be null; every method
     * that reads it checks for null or empty first.
     */
    private List<RightsIntegrateInfo> list = new ArrayList<>();
    /**
     * money is the amount to charge and originPrice is the plan's own price, both kept as
     * two-decimal strings because they are shown on the button and later parsed with
     * Double.parseDouble. couponPrice holds the coupon amount only while a coupon is applied and
     * "0" otherwise.
     */
    private String money = "0", originPrice = "0", productName = "",couponPrice="0",productId="";
    /**
     * Last selected plan position, so forced refreshes after coupon changes reselect the same
     * plan.
     */
    private int index = 0;
    /** 服务端生成的订单号，用于小米支付和支付结果查询。 */
    private String outTradeNo;

    /** 当前选中的套餐是否使用了可用的优惠券。 */
    private boolean mAvailableCoupon=false;
    /**
     * Set only by showCoupon; its price, end_time and start_time are strings parsed on demand,
     * with end_time in seconds.
     */
    private CouponInfos mCouponInfos;
    /**
     * Set when an order request starts and cleared on order failure or in finishPayProcess, so a
     * second tap cannot start a parallel order.
     */
    private boolean isPreparePay = false;

    @Override
    protected void init() {
        mVipGv = getBinding().mVipGv;
        mCouponLl = getBinding().mGetCouponLl;
        mCouponTimeTv = getBinding().mCouponTimeTv;
        mCouponPriceTv = getBinding().mCouponPriceTv;
        mTipTv = getBinding().mTipTv;
        mPayTv = getBinding().mPayTv;
        mChoiceIv = getBinding().mAgreeIv;
        mXieyiTv = getBinding().membershipAgreementTv;
        // Any exception here, such as missing arguments or a failed cast, shows a toast and skips
        // the grid and click setup; initTip still runs afterwards.
        try {
            list = (List<RightsIntegrateInfo>) getArguments().getSerializable("key");
            initData();
            initClick();
        } catch (Exception e) {
            toast("数据异常");
        }
        initTip();
    }

    /**
     * Clickable span on the law title that opens a ConfirmDialog quoting the return-policy
     * article; the single button has no listener and only closes the dialog.
     */
    ClickableSpan privacyClick0 = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            ConfirmDialog dialog = new ConfirmDialog(requireActivity());
            dialog.setCaption("消费者权益保护法");
            dialog.setMessage("第二十五条 经营者采用网络、电视、电话、邮购等方式销售商品，消费者有权自收到商品之日起七日内退货，且无需说明理由，但下列商品除外：\n（一）消费者定作的；\n（二）鲜活易腐的；\n（三）在线下载或者消费者拆封的音像制品、计算机软件等数字化商品；\n（四）交付的报纸、期刊。");
            dialog.setPositiveButton("知道了", R.drawable.bg_tip, R.color.white, null);
            dialog.show();
        }
    };

    /**
     * Finds the first occurrence of in inside detail and styles that range of the builder. detail
     * must match the builder's text, or the offsets point at the wrong characters. For example, a
     * 10-character target found at index 19 gets spans over [19, 29).
     */
    private void applySpan(SpannableStringBuilder spannableStringBuilder, String detail, String in,ClickableSpan privacyClick) {
        int start = detail.indexOf(in);

        // If the target text is absent, the builder stays unstyled and not clickable.
        if (start < 0) {
            return;
        }
        int end = start + in.length();
        // The exclusive-exclusive flags keep text inserted at either edge out of the bold, click
        // and colour ranges.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.NORMAL),start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacyClick,start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#0D91F6"));
        spannableStringBuilder.setSpan(span,start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void initTip() {
        // The same text is passed again as detail below, so the two literals must be edited
        // together.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("1. 请试用满意后再购买，如有疑问请查看《消费者权益保护法》\n" +
                "2. 若开通会员后10分钟内仍未到账，可联系客服处理\n" +
                "3. 会员时长中1个月等于30天\n" +
                "4. 如有其他疑问，请联系客服");
        applySpan(spannableStringBuilder,
                "1. 请试用满意后再购买，如有疑问请查看《消费者权益保护法》\n" +
                        "2. 若开通会员后10分钟内仍未到账，可联系客服处理\n" +
                        "3. 会员时长中1个月等于30天\n" +
                        "4. 如有其他疑问，请联系客服",
                "《消费者权益保护法》",privacyClick0);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the link is only
        // coloured.
        mTipTv.setMovementMethod(LinkMovementMethod.getInstance());
        mTipTv.setText(spannableStringBuilder);
        // Only the title's colour comes from the HTML; the tap on this view is handled by the
        // listener set in initClick.
        mXieyiTv.setText(Html.fromHtml("开通前请阅读<font color='#FF954E'>《会员协议》</font>"));
    }

    private void initData() {
        // Item taps go through setCombo, which ignores a tap on the plan that is already selected.
        rightsIntegrateAdapter = new RightsIntegrateAdapter(requireContext());
        rightsIntegrateAdapter.setItems(list);
        mVipGv.setAdapter(rightsIntegrateAdapter);
        mVipGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setCombo(position);
            }
        });

        // Forces selection of the first plan at start so the pay button shows a price before any
        // tap.
        if (list != null && !list.isEmpty()) {
            setComboInternal(0, true);
        }
    }

    /**
     * 默认选中终身会员
     */
    public void defaultLifeVip() {
        if (list != null && !list.isEmpty()) {
            setComboInternal(0, true);
        }
    }

    private void setCombo(int position) {
        setComboInternal(position, false);
    }

    /**
     * force bypasses the same-position check; coupon arrival, coupon expiry and visitor binding
     * need it to reprice a plan that is already selected. position must be within list, or
     * list.get throws.
     */
    private void setComboInternal(int position, boolean force) {
        if (rightsIntegrateAdapter == null || list == null || list.isEmpty()) {
            return;
        }
        if (!force && rightsIntegrateAdapter.index == position) {
            return;
        }
        index = position;
        RightsIntegrateInfo rightsIntegrateInfo = list.get(position);
        originPrice = formatPrice(rightsIntegrateInfo.getRealprice());
        money = originPrice;
        productName = rightsIntegrateInfo.getProductname();
        productId = String.valueOf(rightsIntegrateInfo.getProductid());
        // Cleared before the coupon check so that a plan other than the first never carries a
        // coupon flag from an earlier selection.
        mAvailableCoupon = false;

        /**
         * 仅第一个套餐（终身会员）可使用有效的优惠券，实付金额为原价减去券额。
         */
        if (position == 0 && hasAvailableCoupon()) {
            // Example: real price 199 with coupon "30" gives money "169.00"; a coupon of 250 is
            // clamped by Math.max to "0.00".
            money = formatPrice(Math.max(0, rightsIntegrateInfo.getRealprice() - getCouponPriceValue()));
            couponPrice = mCouponInfos.price;
            mAvailableCoupon = true;
        } else {
            couponPrice="0";
        }
        mPayTv.setText("确认协议并支付￥" + money);

        // The adapter's index highlights the chosen cell and is also what the non-forced check
        // above compares against.
        rightsIntegrateAdapter.index=position;
        rightsIntegrateAdapter.notifyDataSetChanged();
    }

    public boolean isAgree() {
        return isAgree;
    }

    private void initClick() {
        getBinding().mPayTv.setOnClickListener(v -> {
            // An invalid user, or a visitor who still needs binding, is sent to login and no
            // payment starts.
            if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(requireActivity())) {
                Utils.goLogin(requireActivity());
                return;
            }
            // Without agreement, the agreement dialog opens; its callback ticks the checkbox and
            // continues straight into payVip, so one confirmation both agrees and pays.
            if (!isAgree) {
                ShowVipXieyiDialog showVipXieyiDialog = new ShowVipXieyiDialog(requireContext());
                showVipXieyiDialog.setOnCallBackListener(new OnCallBackListener() {
                    @Override
                    public void callBack() {
                        setAgree(true);
                        payVip();
                    }
                });
                showVipXieyiDialog.show();
            } else {
                payVip();
            }
        });

        getBinding().membershipAgreementTv.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                HelpActivity.startThis(requireActivity(), "会员协议", "https://www.agreement.example/newapp/default/#/pages/agreement/agreement?app=AI生成漫剧&abb=示例&c=示例网络有限公司&type=tw&appid=andaiscmj&NetEase=false");
            }
        });

        // Tapping the checkbox icon toggles agreement through setAgree so the icon stays in step.
        getBinding().mAgreeIv.setOnClickListener(v -> {
            setAgree(!isAgree);
        });
    }

    /**
     * 支付
     */
    private void payVip() {
        // When the gray-control switch asks guests to bind before paying, a guest is routed to the
        // bind flow instead of the payment dialog.
        if (GrayControlManager.instance().bindVisitorByPay() && UserBizInfo.instance().isGuest()) {
            toast("请登录绑定会员信息");
            VisitorLoginManager.getInstance().bindVisitorLogin(requireActivity());
            return;
        }
        PayDialog payDialog = new PayDialog(requireContext());
        // position is the payment method chosen in PayDialog; both branches treat 1 as WeChat and
        // any other value as Alipay.
        payDialog.setOnChooseListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                //小米
                if ("xiaomi2".equals(AppConfig.df)) {
                    // Only confirmIndex 1 from the payment tip proceeds; any other value does
                    // nothing.
                    Utils.showPayTip(requireActivity(), position, new OnItemsClickListener() {
                        @Override
                        public void onItemsClick(int confirmIndex) {
                            switch (confirmIndex) {
                                case 1:
                                    // Blocks a new order while one is still being prepared or
                                    // paid.
                                    if (isPreparePay){
                                        toast("正在发起支付中,请稍等!");
                                        return;
                                    }
                                    if (MiCommplatform.getInstance().getLoginInfo() == null) {
                                        toast("长时间未登录，请重新登录");
                                        return;
                                    }
                                    // money and mAvailableCoupon are read at confirm time, so they
                                    // reflect the plan selected at that moment.
                                    requestOrder(position,money,mAvailableCoupon,productName);
                                    break;
                            }
                        }
                    });
                } else {
                    Utils.showPayTip(requireActivity(), position, new OnItemsClickListener() {
                        @Override
                        public void onItemsClick(int confirmIndex) {
                            switch (confirmIndex) {
                                case 1:
                                    // The cast requires the host to be VipCenterActivity2; the
                                    // activity also receives the amount and acts as the result
                                    // target for both pay managers.
                                    VipCenterActivity2 activity = (VipCenterActivity2) requireActivity();
                                    activity.setMoney(money);
                                    // The coupon id is sent only when the coupon was actually
                                    // applied to the selected plan.
                                    String couponId = (mAvailableCoupon ? getCouponId() : "");
                                    //微信
                                    if (position == 1) {
                                        WXPayManage.instance(requireActivity()).payVipForRights(productName, "1", Double.parseDouble(money), Double.parseDouble(originPrice), 1, couponId,productId, activity);
                                    } else {
                                        //其他支付宝
                                        AliPayManage.instance(requireActivity()).payVipForRights(productName, "2", Double.parseDouble(money), Double.parseDouble(originPrice), 1, couponId,productId, activity);
                                    }
                                    break;
                            }
                        }
                    });
                }
            }
        });
        payDialog.show();
    }

    /**
     * 小米支付流程结束回调
     *
     * @param code    支付结果码
     */
    @Override
    public void finishPayProcess(int code, @Nullable String orderId) {
        // The flag is cleared before the switch so that, whatever the outcome, the user can start
        // another order.
        isPreparePay=false;
        // -4006 shows a waiting dialog and queries the server; the other listed codes only toast,
        // and codes not listed produce no message.
        switch (code) {
            case -4006:
                //等待后台服务器确认最终结果
                showDialog("查询支付结果中，请稍等");
                requestCheck();
                break;
            case -4000:
                toast("支付失败!");
                break;
            case -4005:
                toast("支付取消!");
                break;
            case -4002:
                toast("参数错误!");
                break;
            case -1001:
                toast("点太快了,请休息一下!");
                break;
        }
    }

    /**
     * 查询订单状态，orderStatus 为 TRADE_SUCCESS 时视为支付成功；响应解析失败时3秒后重试。
     */
    private void requestCheck(){
        // The uid comes from preferences under "xiaomi_uid", defaulting to an empty string;
        // outTradeNo is the value stored by requestOrder.
        String xiaomiId = (String) SPUtils.get("xiaomi_uid","");
        Map<String, Object> params = new HashMap<>();
        params.put("out_trade_no",outTradeNo);
        params.put("uid",xiaomiId);
        NetRequestUtil.httpRequest(requireContext(), "1128", new Gson().toJson(params), new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject result1 = jsonObject.getJSONObject("result");
                    String orderStatus = result1.getString("orderStatus");
                    // Any other status closes the waiting dialog without a message.
                    if ("TRADE_SUCCESS".equals(orderStatus)){
                        dismissDialog();
                        // On success the consume count is reset to 0, a "pay_vip_success" refresh
                        // event is posted on the "refresh" tag, and pay info is updated before the
                        // toast.
                        CommonSetting.instance().setConsumeNums(0);
                        RxBus.get().post("refresh", new RefreshEvent("pay_vip_success"));
                        PayInfoManage.instance(requireActivity()).update("payVip",null);
                        toast("支付成功!");
                    } else {
                        dismissDialog();
                    }
                } catch (JSONException e) {
                    // If the response cannot be parsed, the query is repeated after 3 seconds with
                    // the dialog still open, and this repeats for as long as parsing fails.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestCheck();
                        }
                    },3000);
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String error) {
                // A failed request ends polling, closes the dialog and asks the user to contact
                // support.
                dismissDialog();
                toast("查询失败，请联系客服!");
            }

        });

    }


    /**
     * 小米订单
     */
    private void requestOrder(int position, String fee, boolean isJiu, String productName) {
        // Set before the request so repeated confirmations are blocked while the order is created.
        isPreparePay=true;
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        // fee and originPrice are both reformatted with the "#.##" pattern before being sent.
        map.put("fee", Utils.setFormat("#.##", fee + ""));
        map.put("originPrice", Utils.setFormat("#.##", originPrice + ""));
        map.put("neednotifyadd", "1");
        map.put("productName", productName);
        NetRequestUtil.httpRequest(requireActivity(), "1127", new Gson().toJson(map), new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    Logger.d("dddd="+Thread.currentThread().getName());
                    JSONObject jsonObject = new JSONObject(result);
                    // The response must have out_trade_no at its top level; it is kept in the
                    // field so requestCheck can query the same order.
                    outTradeNo = jsonObject.getString("out_trade_no");
                    RetainManager.getInstance().requestPayOrder(requireActivity(), fee, outTradeNo, productName);
                    MiBuyInfo miBuyInfo = new MiBuyInfo();
                    // isJiu is the coupon flag captured in payVip; a coupon order uses the product
                    // name plus ".coupon" as its product code.
                    if (isJiu) {
                        /**
                         * 使用优惠券时，商品码带 .coupon 后缀。
                         */
                        miBuyInfo.setProductCode(productName + ".coupon");
                    } else {
                        miBuyInfo.setProductCode(productName);
                    }
                    miBuyInfo.setQuantity(1);
                    miBuyInfo.setCpOrderId(outTradeNo);
                    // The same PayDialog position rule applies here: 1 pays with "WXWAP" and
                    // anything else with "ALIPAY".
                    if (position == 1) {
                        payMiUni(miBuyInfo, "WXWAP");
                    } else {
                        payMiUni(miBuyInfo, "ALIPAY");
                    }
                } catch (Exception e) {
                    // Any exception while building the order clears the flag so the user can
                    // retry. On the success path the flag stays set until finishPayProcess.
                    isPreparePay = false;
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                isPreparePay = false;
            }
        });
    }

    private void payMiUni(MiBuyInfo miBuyInfo, String type) {
        try {
            // This fragment is passed as the OnPayProcessListener, so the payment outcome arrives
            // in finishPayProcess.
            MiCommplatform.getInstance().miUniPay(requireActivity(), miBuyInfo, this, type, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Public so the host can set agreement; the icon is switched before the flag is stored.
     */
    public void setAgree(boolean isAgree) {
        if (isAgree) {
            mChoiceIv.setImageResource(R.mipmap.icon_choose);
        } else {
            mChoiceIv.setImageResource(R.mipmap.icon_unchoose);
        }
        this.isAgree = isAgree;
    }

    /**
     * 游客绑定完成后，清除优惠券状态并刷新当前套餐
     */
    public void onVisitorBindComplete() {
        // After binding, the coupon view is hidden and the current plan is force-reselected, which
        // restores its original price.
        hideCouponView();
        mAvailableCoupon = false;
        couponPrice = "0";
        setComboInternal(index, true);
    }

    /**
     * Negative prices clamp to zero and the result always has two decimals; for example, 99.9
     * gives "99.90" and -5 gives "0.00".
     */
    private String formatPrice(double price) {
        return String.format("%.2f", Math.max(0d, price));
    }

    /**
     * A missing, empty or unparsable coupon price counts as 0, which means no discount.
     */
    private double getCouponPriceValue() {
        if (mCouponInfos == null || StringUtil.isEmpty(mCouponInfos.price)) {
            return 0d;
        }
        try {
            return Double.parseDouble(mCouponInfos.price);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    private String getCouponId() {
        return mCouponInfos != null && !StringUtil.isEmpty(mCouponInfos.id) ? mCouponInfos.id : "";
    }

    private boolean hasAvailableCoupon() {
        // No coupon applies when there is no coupon data, the user is already a VIP, or the price
        // is empty.
        if (mCouponInfos == null || ChargeManager.getInstance().isVip() || StringUtil.isEmpty(mCouponInfos.price)) {
            return false;
        }
        if (StringUtil.isEmpty(mCouponInfos.end_time)) {
            return false;
        }
        try {
            long end = Long.parseLong(mCouponInfos.end_time);
            // end_time is in seconds, so the current time is divided by 1000 before comparing; a
            // coupon ending 1000 seconds from now is available, and one ending now is not.
            return end - System.currentTimeMillis() / 1000L > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void updateCouponView() {
        if (mCouponInfos == null || mCouponLl == null) {
            return;
        }
        // The coupon row is made visible before the expiry check; an already expired coupon hides
        // it again below.
        mCouponLl.setVisibility(View.VISIBLE);
        mCouponPriceTv.setText(Utils.setFormat("#.##", mCouponInfos.price));
        /**  end_time / start_time 为秒级时间戳，
         *   CountdownView 以毫秒计时，因此剩余时间需换算成毫秒。 */
        long endTime = Long.parseLong(mCouponInfos.end_time);
        long leftSeconds = endTime - System.currentTimeMillis() / 1000L;
        if (leftSeconds <= 0) {
            hideCouponView();
            return;
        }
        // Total validity from start to end in seconds; a coupon valid for 43200 seconds (12 hours)
        // is below 86400, so no day field is shown.
        long durationSeconds = endTime - Long.parseLong(mCouponInfos.start_time);
        DynamicConfig.Builder timeSuffixBuilder = new DynamicConfig.Builder();
        /** 优惠券总有效期不足24小时时不显示天数。 */
        if (durationSeconds < 24 * 3600L) {
            timeSuffixBuilder.setShowDay(false)
                    .setShowHour(true)
                    .setShowMinute(true)
                    .setShowSecond(true)
                    .setShowMillisecond(false);
        } else {
            timeSuffixBuilder.setShowDay(true)
                    .setShowHour(true)
                    .setShowMinute(true)
                    .setShowSecond(true)
                    .setShowMillisecond(false);
        }
        mCouponTimeTv.dynamicShow(timeSuffixBuilder.build());
        // The remaining seconds are converted to milliseconds; for example, 90 seconds left starts
        // the countdown at 90000.
        mCouponTimeTv.start(leftSeconds * 1000L);
        // When the countdown runs out, the coupon state is cleared and the current plan is
        // repriced, so the button returns to the full price.
        mCouponTimeTv.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                hideCouponView();
                mAvailableCoupon = false;
                couponPrice = "0";
                setComboInternal(index, true);
            }
        });
    }

    private void hideCouponView() {
        if (mCouponLl != null) {
            mCouponLl.setVisibility(View.GONE);
        }
    }

    /**
     * 获得赠送会员券
     */
    public void showCoupon(CouponInfos couponInfos) {
        mCouponInfos = couponInfos;
        if (ChargeManager.getInstance().isVip()) {
            hideCouponView();
            mAvailableCoupon = false;
            couponPrice = "0";
            setComboInternal(index, true);
            return;
        }
        if (hasAvailableCoupon()) {
            updateCouponView();
            defaultLifeVip();
        } else {
            hideCouponView();
            mAvailableCoupon = false;
            couponPrice = "0";
            setComboInternal(index, true);
        }
    }

    /**
     * The list is stored under "key", which init reads back. The cast to Serializable throws
     * ClassCastException if the given list type does not implement it.
     */
    public static VipCenterFragment newInstance(List<RightsIntegrateInfo> rightsIntegrateInfos) {
        Bundle args = new Bundle();
        args.putSerializable("key", (Serializable) rightsIntegrateInfos);
        VipCenterFragment fragment = new VipCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }


}
