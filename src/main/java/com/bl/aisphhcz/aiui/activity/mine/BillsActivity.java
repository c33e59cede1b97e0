/*
 * Lists the signed-in user's consumption records and lets the user view or apply for an invoice on
 * some of them. initView binds the views and installs the adapter with an empty view. It requests
 * the bills only when the user info is valid and no visitor binding is needed. Request callbacks
 * post to the handler, which either refreshes the adapter (what 1000) or shows an error toast
 * (what 2000). Tapping a record of type 12, 13 or 14 opens a bottom invoice dialog, either at once
 * or after fetching the bill's invoice record with request code 10418. The dialog fills its inputs
 * from that record, keeps the header type and invoice type in activity fields, checks the required
 * inputs and submits with code 10417, then finishes the activity on success.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.adapter.BillsAdapter;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizGetBillsRequest;
import com.bl.aisphhcz.network.BizPath;
import com.bl.aisphhcz.network.RightsInterestsRequest;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.Bills;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;
import com.bl.baseutils.widget.ListViewForScrollView;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * 订单表
 */

public class BillsActivity extends BaseActivity {

    /**
     * Back button; its clicks go through onViewClicked, which finishes the activity.
     */
    private View mMBackIv;
    private TextView mTitleTv;

    private ListViewForScrollView mBillLv;
    /**
     * Same view as mBillLv, looked up from the same id without the cast.
     */
    private View mMBillLv;

    /**
     * Set as the list's empty view in initView, so it shows whenever the adapter holds no rows.
     */
    private LinearLayout mEmptyLl;

    private LinearLayout mRootLl;

    String mobile;

    /**
     * Person invoice inputs, copied from the dialog's EditTexts on every apply tap and read only
     * by that click handler.
     */
    String personNum;
    String personName;
    String personCard;
    String personMailbox;

    /**
     * Enterprise invoice inputs, copied the same way on every apply tap.
     */
    String enterpriseName;
    String enterpriseTax;
    String enterpriseMailbox;
    String enterpriseNum;
    String enterprisePhone;
    String enterpriseAddress;
    String enterpriseBank;
    String enterpriseBankNum;
    String invoiceInformation;

    /**
     * Set from the record's header_type each time the dialog opens and changed by the two header
     * tabs; it decides which inputs are validated and sent.
     */
    String headingType = "2";//抬头类型，1企业 2个人
    int invoiceType = 1;//1普通发票 2专用发票

    BillsAdapter billAdapter;
    /**
     * Last non-empty history list from the server. It is null until the first success, and
     * OnItemClick indexes it by list position, so it must match what the adapter shows.
     */
    List<Bills.HistoryBean> items;
    /**
     * Carries request results onto the thread that created the activity. Messages that arrive
     * while the activity is finishing are dropped, so no toast or adapter update reaches a closing
     * screen.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (isFinishing()) {
                return false;
            }
            int what = msg.what;
            // 1000 means items holds new rows; 2000 means msg.obj holds an error text.
            if (what == 1000) {
                billAdapter.setItems(items);
                billAdapter.notifyDataSetChanged();
            } else if (what == 2000) {
                String error = (String) msg.obj;
                ToastUtil.show(BillsActivity.this, error);
            }
            return false;
        }
    });

    /**
     * Finds the views and wires the back click and row taps; initView calls it first because
     * everything after uses these fields.
     */
    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mBillLv = (ListViewForScrollView) findViewById(R.id.m_bill_lv);
        mEmptyLl = (LinearLayout) findViewById(R.id.m_empty_ll);
        mMBillLv = findViewById(R.id.m_bill_lv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMBackIv.setOnClickListener(view -> onViewClicked(view));
        // The row position goes straight to OnItemClick, which uses it as an index into items.
        mBillLv.setOnItemClickListener((parent, view, position, id) -> OnItemClick(position));
    }

    @Override
    protected void initView() {
        bindView();

        Utils.setStatusBar(this, mRootLl);

        mTitleTv.setText("消费记录");

        billAdapter = new BillsAdapter(this);
        mBillLv.setAdapter(billAdapter);
        // If no request is made below, the adapter stays empty and this view stays visible.
        mBillLv.setEmptyView(mEmptyLl);

        // Bills are fetched only when user info is valid and requireVisitorBinding returns false;
        // otherwise the screen shows the empty view.
        if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(this)) {
            requestBills();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_bills;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending result messages so a late reply cannot touch the adapter after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_back_iv) {
            finish();
        }
    }

    /**
     * Only rows of type "12", "13" or "14" react. State "0" opens the dialog with the list row
     * itself. Any other state first fetches the bill's current invoice record by billId and opens
     * the dialog with that. For example, a type "13" row in state "2" triggers the fetch.
     */
    public void OnItemClick(int position) {
        if ("12".equals(items.get(position).getType()) || "13".equals(items.get(position).getType()) || "14".equals(items.get(position).getType())) {
            if ("0".equals(items.get(position).getState())) {
                showInvoiceDialog(BillsActivity.this, items.get(position));
            } else {
                //通过账单号获取发票信息
                showDialog("请稍后...");
                HashMap<String, Object> map = new HashMap<>();
                map.put("billId", items.get(position).getBill_id());
                RightsInterestsRequest.http(BillsActivity.this, BizPath.PAY_API.getPath(), "10418", map,
                        new BizCallBackListener() {
                            @Override
                            public void onSuccess(String responseStr) {
                                try {
                                    // The progress dialog closes before parsing; if parsing
                                    // throws, the trace is printed and no dialog opens.
                                    dismissDialog();
                                    // The TypeToken keeps the generic type so Gson builds the
                                    // inner record and not a bare map.
                                    Type type = new TypeToken<BaseNetBean<Bills.HistoryBean>>() {
                                    }.getType();
                                    BaseNetBean<Bills.HistoryBean> resultBean = GsonUtils.buildGson().fromJson(responseStr, type);
                                    showInvoiceDialog(BillsActivity.this, resultBean.getData());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailed(String msg) {
                                // On failure only the progress dialog closes; the user gets no
                                // message.
                                dismissDialog();
                            }
                        });
            }
        }
    }

    /**
     * Both callbacks hand their result to the handler instead of touching views directly.
     */
    private void requestBills() {

        BizGetBillsRequest request = new BizGetBillsRequest(this);
        request.start(new BizGetBillsRequest.BizGetBillsListener() {

            @Override
            public void onBizGetBillsFail(String errorMsg) {
                // An empty error message produces no toast.
                if (!StringUtil.isEmpty(errorMsg)) {
                    Message msg = new Message();
                    msg.obj = errorMsg;
                    msg.what = 2000;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onBizGetBillsSuccess(Bills getBills) {
                // 账单记录

                if (getBills.getHistory().size() != 0) {
                    items = getBills.getHistory();
                    handler.sendEmptyMessage(1000);
                }
            }
        });
    }

    /**
     * Builds a new bottom dialog for one record: it finds its views, sets up the tabs, the status
     * banner, the filled inputs and the apply handler, then shows it. It writes the shared
     * headingType and invoiceType fields, so the last dialog opened decides their values.
     */
    public void showInvoiceDialog(Activity activity, Bills.HistoryBean itemInfo) {
        LinearLayout status_ll;
        TextView status_tv;
        View apply_for;//申请
        ImageView input_disable_iv;
        EditText person_num_et;//手机号码
        EditText person_name_et;//姓名
        EditText person_card_et;//身份证
        EditText person_mailbox_et;//邮箱
        EditText enterprise_name_et;//单位名称
        EditText enterprise_tax_et;//单位税号
        EditText enterprise_mailbox_et;//邮箱
        TextView heading_type_enterprise;//公司
        TextView heading_type_person;//个人

        TextView ordinaryInvoiceTv;//普通发票
        TextView specialInvoiceTv;//专用发票
        LinearLayout person_ll;//个人
        LinearLayout enterprise_ll;//公司
        EditText enterprise_num_et;//电话
        EditText enterprise_phone_et;//开票电话
        EditText enterprise_address_et;//公司地址
        EditText enterprise_bank_et;//开户银行
        EditText enterprise_bank_num_et;//开户账号
        BaseDialog2.Builder builder = new BaseDialog2.Builder<>(activity);
        // The dialog can be closed with close_iv, by tapping outside or with back.
        builder.setContentView(R.layout.dialog_invoice).setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.close_iv, (dialog, view) -> {

                    if (dialog != null) dialog.dismiss();
                });
        status_ll = (LinearLayout) builder.findViewById(R.id.status_ll);
        status_tv = (TextView) builder.findViewById(R.id.status_tv);
        input_disable_iv = (ImageView) builder.findViewById(R.id.input_disable_iv);

        heading_type_enterprise = (TextView) builder.findViewById(R.id.heading_type_enterprise);
        heading_type_person = (TextView) builder.findViewById(R.id.heading_type_person);
        ordinaryInvoiceTv = (TextView) builder.findViewById(R.id.ordinary_invoice_tv);
        specialInvoiceTv = (TextView) builder.findViewById(R.id.special_invoice_tv);
        // Passing 0 falls into the else branch and selects ordinary; the record's own type
        // replaces this below.
        setInvoiceType(0, ordinaryInvoiceTv, specialInvoiceTv);
        person_ll = (LinearLayout) builder.findViewById(R.id.person_ll);
        enterprise_ll = (LinearLayout) builder.findViewById(R.id.enterprise_ll);
        // The enterprise tab sets headingType to "1", highlights itself, greys the person tab and
        // swaps the visible input group.
        heading_type_enterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headingType = "1";
                heading_type_enterprise.setBackgroundResource(R.drawable.rect_theme_7);
                heading_type_enterprise.setTextColor(ContextCompat.getColor(v.getContext(), R.color.white));
                heading_type_person.setBackgroundResource(R.drawable.rect_e6e6e6_7);
                heading_type_person.setTextColor(ContextCompat.getColor(v.getContext(), R.color.third_color));
                person_ll.setVisibility(View.GONE);
                enterprise_ll.setVisibility(View.VISIBLE);
            }
        });
        // The person tab does the opposite: headingType "2" and the person inputs are shown.
        heading_type_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headingType = "2";
                heading_type_person.setBackgroundResource(R.drawable.rect_theme_7);
                heading_type_person.setTextColor(ContextCompat.getColor(v.getContext(), R.color.white));
                heading_type_enterprise.setBackgroundResource(R.drawable.rect_e6e6e6_7);
                heading_type_enterprise.setTextColor(ContextCompat.getColor(v.getContext(), R.color.third_color));
                person_ll.setVisibility(View.VISIBLE);
                enterprise_ll.setVisibility(View.GONE);
            }
        });
        // invoiceType is the value sent on apply. It is set from the bill's stored type when the
        // dialog opens and then changes through these taps.
        ordinaryInvoiceTv.setOnClickListener(view -> {
            invoiceType = 1;
            setInvoiceType(1, ordinaryInvoiceTv, specialInvoiceTv);
        });
        specialInvoiceTv.setOnClickListener(view -> {
            invoiceType = 2;
            setInvoiceType(2, ordinaryInvoiceTv, specialInvoiceTv);
        });

        person_num_et = (EditText) builder.findViewById(R.id.person_num_et);
        person_name_et = (EditText) builder.findViewById(R.id.person_name_et);
        person_card_et = (EditText) builder.findViewById(R.id.person_card_et);
        person_mailbox_et = (EditText) builder.findViewById(R.id.person_mailbox_et);
        enterprise_name_et = (EditText) builder.findViewById(R.id.enterprise_name_et);
        enterprise_tax_et = (EditText) builder.findViewById(R.id.enterprise_tax_et);
        enterprise_mailbox_et = (EditText) builder.findViewById(R.id.enterprise_mailbox_et);
        enterprise_num_et = (EditText) builder.findViewById(R.id.enterprise_num_et);
        enterprise_phone_et = (EditText) builder.findViewById(R.id.enterprise_phone_et);
        enterprise_address_et = (EditText) builder.findViewById(R.id.enterprise_address_et);
        enterprise_bank_et = (EditText) builder.findViewById(R.id.enterprise_bank_et);
        enterprise_bank_num_et = (EditText) builder.findViewById(R.id.enterprise_bank_num_et);
        apply_for = (TextView) builder.findViewById(R.id.apply_for);
        // State "1" (under review) and "3" (issued) hide apply and show the input-disable overlay.
        // State "2" (rejected) shows the reason in red and keeps apply. Any other state, such as
        // "0", hides both the banner and the overlay and leaves apply as the layout sets it.
        if ("1".equals(itemInfo.getState())) {
            status_tv.setText("开票审核中");
            status_tv.setTextColor(ContextCompat.getColor(builder.getContext(), R.color.title_color));
            apply_for.setVisibility(View.GONE);
            status_ll.setVisibility(View.VISIBLE);
            input_disable_iv.setVisibility(View.VISIBLE);
        } else if ("2".equals(itemInfo.getState())) {
            status_tv.setText("驳回原因：" + itemInfo.getState_msg());
            status_tv.setTextColor(ContextCompat.getColor(builder.getContext(), R.color.red));
            apply_for.setVisibility(View.VISIBLE);
            status_ll.setVisibility(View.VISIBLE);
            input_disable_iv.setVisibility(View.GONE);
        } else if ("3".equals(itemInfo.getState())) {
            status_tv.setText("发票开具成功，请在邮箱中查收。如有疑问请联系客服");
            status_tv.setTextColor(ContextCompat.getColor(builder.getContext(), R.color.title_color));
            apply_for.setVisibility(View.GONE);
            status_ll.setVisibility(View.VISIBLE);
            input_disable_iv.setVisibility(View.VISIBLE);
        } else {
            status_ll.setVisibility(View.GONE);
            input_disable_iv.setVisibility(View.GONE);
        }
        // Any value other than 1 selects special; for example, a record with invoiceType 0 opens
        // with invoiceType 2.
        if (itemInfo.getInvoiceType() == 1) {
            invoiceType = 1;
            setInvoiceType(1, ordinaryInvoiceTv, specialInvoiceTv);
        } else {
            invoiceType = 2;
            setInvoiceType(2, ordinaryInvoiceTv, specialInvoiceTv);
        }
        // Only header_type "1" selects enterprise; null or any other value falls to personal.
        if ("1".equals(itemInfo.getHeader_type())) {
            headingType = "1";
            heading_type_enterprise.setBackgroundResource(R.drawable.rect_theme_7);
            heading_type_enterprise.setTextColor(ContextCompat.getColor(builder.getContext(), R.color.white));
            heading_type_person.setBackgroundResource(R.drawable.rect_e6e6e6_7);
            heading_type_person.setTextColor(ContextCompat.getColor(builder.getContext(), R.color.third_color));
            person_ll.setVisibility(View.GONE);
            enterprise_ll.setVisibility(View.VISIBLE);
        } else {
            headingType = "2";
            heading_type_person.setBackgroundResource(R.drawable.rect_theme_7);
            heading_type_person.setTextColor(ContextCompat.getColor(builder.getContext(), R.color.white));
            heading_type_enterprise.setBackgroundResource(R.drawable.rect_e6e6e6_7);
            heading_type_enterprise.setTextColor(ContextCompat.getColor(builder.getContext(), R.color.third_color));
            person_ll.setVisibility(View.VISIBLE);
            enterprise_ll.setVisibility(View.GONE);
        }
        // Both groups are filled from the same fields: header_title goes to the enterprise name
        // and the person name, and phone goes to both phone inputs, so switching tabs keeps that
        // text.
        enterprise_name_et.setText(itemInfo.getHeader_title());
        enterprise_tax_et.setText(itemInfo.getTax_id());
        enterprise_mailbox_et.setText(itemInfo.getEmail());
        enterprise_num_et.setText(itemInfo.getPhone());

        person_num_et.setText(itemInfo.getPhone());
        person_name_et.setText(itemInfo.getHeader_title());
        person_mailbox_et.setText(itemInfo.getEmail());

        // These optional inputs are made visible only when the record has a value; otherwise their
        // visibility stays as the layout sets it.
        if (StringUtil.isNotEmpty(itemInfo.getEnterprise_phone())) {
            enterprise_phone_et.setText(itemInfo.getEnterprise_phone());
            enterprise_phone_et.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isNotEmpty(itemInfo.getEnterprise_address())) {
            enterprise_address_et.setText(itemInfo.getEnterprise_address());
            enterprise_address_et.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isNotEmpty(itemInfo.getOpen_bank())) {
            enterprise_bank_et.setText(itemInfo.getOpen_bank());
            enterprise_bank_et.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isNotEmpty(itemInfo.getBank_account())) {
            enterprise_bank_num_et.setText(itemInfo.getBank_account());
            enterprise_bank_num_et.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isNotEmpty(itemInfo.getId_card())) {
            person_card_et.setText(itemInfo.getId_card());
            person_card_et.setVisibility(View.VISIBLE);
        }
        apply_for.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All inputs are read whatever the active tab is; headingType below picks which of
                // them are sent.
                personNum = person_num_et.getText().toString();
                personName = person_name_et.getText().toString();
                personCard = person_card_et.getText().toString();
                personMailbox = person_mailbox_et.getText().toString();
                enterpriseName = enterprise_name_et.getText().toString();
                enterpriseTax = enterprise_tax_et.getText().toString();
                enterpriseMailbox = enterprise_mailbox_et.getText().toString();
                enterpriseNum = enterprise_num_et.getText().toString();
                enterprisePhone = enterprise_phone_et.getText().toString();
                enterpriseAddress = enterprise_address_et.getText().toString();
                enterpriseBank = enterprise_bank_et.getText().toString();
                enterpriseBankNum = enterprise_bank_num_et.getText().toString();
                HashMap<String, Object> paramsMap = new HashMap<>();
                // Bill id, trade number, fee and the selected invoiceType are sent for both header
                // types.
                paramsMap.put("billId", itemInfo.getBill_id());
                paramsMap.put("outTradeNo", itemInfo.getTradeno());
                paramsMap.put("fee", itemInfo.getFee());
                paramsMap.put("invoiceType", invoiceType);
                if ("1".equals(headingType)) {
                    // Enterprise needs a non-empty name, tax id, email and phone. Only exact empty
                    // strings are rejected, so a value of spaces passes. The bank and address
                    // fields may be empty.
                    if ("".equals(enterpriseName) || "".equals(enterpriseTax) || "".equals(enterpriseMailbox) || "".equals(enterpriseNum)) {
                        toast("请填写完整的信息!");
                        return;
                    }
                    paramsMap.put("headerType", headingType);
                    paramsMap.put("headerTitle", enterpriseName);
                    paramsMap.put("taxId", enterpriseTax);
                    paramsMap.put("email", enterpriseMailbox);
                    paramsMap.put("phone", enterpriseNum);
                    paramsMap.put("enterprisePhone", enterprisePhone);
                    paramsMap.put("enterpriseAddress", enterpriseAddress);
                    paramsMap.put("openBank", enterpriseBank);
                    paramsMap.put("bankAccount", enterpriseBankNum);
                } else {
                    // Person needs a phone, name and email; the id card is sent even when empty.
                    if ("".equals(personNum) || "".equals(personName) || "".equals(personMailbox)) {
                        toast("请填写完整的信息!");
                        return;
                    }
                    paramsMap.put("headerType", headingType);
                    paramsMap.put("headerTitle", personName);
                    paramsMap.put("email", personMailbox);
                    paramsMap.put("phone", personNum);
                    paramsMap.put("idCard", personCard);
                }
                showDialog("申请中...");
                // On success the whole activity finishes instead of refreshing the list. On
                // failure the dialog is dismissed, so the typed inputs are lost.
                RightsInterestsRequest.http(BillsActivity.this, BizPath.PAY_API.getPath(), "10417", paramsMap,
                        new BizCallBackListener() {
                            @Override
                            public void onSuccess(String responseStr) {
                                toast("申请成功");
                                dismissDialog();
                                finish();
                            }

                            @Override
                            public void onFailed(String msg) {
                                toast("申请失败");
                                dismissDialog();
                                builder.dismiss();
                            }
                        });
            }
        });
        builder.show();
    }


    /**
     * The two views' selected state drives their look. A value of 2 selects special, and any other
     * value, including 0, selects ordinary.
     */
    private void setInvoiceType(int invoiceType, TextView ordinaryInvoiceTv, TextView specialInvoiceTv) {
        if (2 == invoiceType) {
            ordinaryInvoiceTv.setSelected(false);
            specialInvoiceTv.setSelected(true);
        } else {
            ordinaryInvoiceTv.setSelected(true);
            specialInvoiceTv.setSelected(false);
        }
    }

}
