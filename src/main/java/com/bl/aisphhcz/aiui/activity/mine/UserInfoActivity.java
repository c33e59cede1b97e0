/*
 * Shows and edits the signed-in user's profile held in the UserBizInfo singleton, and handles
 * logout. After the overridden initView binds the views, it fills the name, phone and WeChat
 * fields from the singleton, and every click goes to onViewClicked. Save checks the fields, writes
 * them into the singleton, persists it to file and sends an update request. On success it posts a
 * "refresh" event and closes. Logout sends a server request, removes the WeChat authorization,
 * clears the stored account and VIP settings, then broadcasts the same event and closes.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizUpdateUserInfoRequest;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;
import com.hwangjr.rxbus.RxBus;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

public class UserInfoActivity extends BaseActivity {

    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private TextView mRightTv;
    private TextView mUserNameEt;
    private TextView mPhoneEt;
    private TextView mWxTv;
    /**
     * Set only by the save branch of onViewClicked and read by onConfirm, so onConfirm must run
     * after that branch fills them.
     */
    String name;
    String phone;

    /**
     * These four refer to the same views as mRightTv and mPhoneEt where the ids match, and are
     * used only to attach click listeners.
     */
    private View mMBackIv;
    private View mMRightTv;
    private View mMPhoneEt;
    private View mMSaveTv;

    /**
     * All four clickable views share onViewClicked, which branches on the view id.
     */
    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mRightTv = (TextView) findViewById(R.id.m_right_tv);
        mUserNameEt = (TextView) findViewById(R.id.m_username_et);
        mPhoneEt = (TextView) findViewById(R.id.m_phone_et);
        mWxTv = (TextView) findViewById(R.id.m_wx_tv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMBackIv.setOnClickListener(view -> onViewClicked(view));
        mMRightTv = findViewById(R.id.m_right_tv);
        mMRightTv.setOnClickListener(view -> onViewClicked(view));
        mMPhoneEt = findViewById(R.id.m_phone_et);
        mMPhoneEt.setOnClickListener(view -> onViewClicked(view));
        mMSaveTv = findViewById(R.id.m_save_tv);
        mMSaveTv.setOnClickListener(view -> onViewClicked(view));
    }


    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_back_iv) {
            finish();
        } else if (view.getId() == R.id.m_right_tv) {
            onLogout();
        } else if (view.getId() == R.id.m_phone_et) {
            // Reads the stored auth type, defaulting to "weixin", and passes it to
            // BindMobileActivity as the "type" extra. The listener is always attached, so tapping
            // the phone field opens that screen whether or not a phone is bound.
            String type = (String) SPUtils.get("authtype", "weixin");
            Intent intent = new Intent();
            intent.setClass(this, BindMobileActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
            finish();
        } else if (view.getId() == R.id.m_save_tv) {
            phone = mPhoneEt.getText().toString();
            name = mUserNameEt.getText().toString();
            // The placeholder text shown when no phone is bound counts as empty
            if (phone.equals("绑定手机号")) {
                phone = "";
            }
            // Phone is checked before name, so when both are empty only the phone toast appears.
            if (StringUtil.isEmpty(phone)) {
                ToastUtil.showToast(this, "请输入手机号");
            } else if (StringUtil.isEmpty(name)) {
                ToastUtil.showToast(this, "请输入用户名");
            } else {
                onConfirm();
            }
        }
    }


    @Override
    protected void initView() {
        bindView();
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("用户资料");
        mRightTv.setText("退出");
        mRightTv.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        // A null field is shown as empty text so the view never displays "null".
        mUserNameEt.setText(UserBizInfo.instance().name == null ? "" : UserBizInfo.instance().name);
        // With no phone bound, the field shows the placeholder and cannot take focus but stays
        // clickable.
        if (StringUtil.isEmpty(UserBizInfo.instance().telephone)) {
            mPhoneEt.setText("绑定手机号");
            mPhoneEt.setFocusable(false);
            mPhoneEt.setClickable(true);
        } else {
            mPhoneEt.setText(UserBizInfo.instance().telephone);
        }
        mWxTv.setText(UserBizInfo.instance().weixin == null ? "" : UserBizInfo.instance().weixin);
    }

    /**
     * The singleton and its file are updated before the request is sent. onFailed is empty, so on
     * failure the local change remains and the screen stays open.
     */
    private void onConfirm() {
        UserBizInfo.instance().name = name;
        UserBizInfo.instance().telephone = phone;
        UserBizInfo.instance().weixin = mWxTv.getText().toString();
        UserBizInfo.instance().saveToFile();
        new BizUpdateUserInfoRequest(this).start(new BizUpdateUserInfoRequest.BizUpdateUserInfoListener() {
            @Override
            public void onSuccess(String response) {
                // Subscribers registered for the "refresh" tag receive a RefreshEvent carrying
                // "userinfo".
                RxBus.get().post(
                        "refresh",
                        new RefreshEvent("userinfo"));
                toast("保存成功");
                finish();
            }

            @Override
            public void onFailed(String response) {

            }
        });

    }

    private void onLogout() {
        // The request's result is not awaited: the local clearing below runs at once, whatever the
        // outcome, and onFailed only dismisses a dialog.
        NetRequestUtil.httpRequest(this, "1185", "", new BizCallBackListener() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailed(String response) {
                dismissDialog();
            }
        });
        // Drops the WeChat authorization through the Umeng share API, passing no listener.
        UMShareAPI.get(this).deleteOauth(this,SHARE_MEDIA.WEIXIN,null);
        UserBizInfo.instance().name = "";
        UserBizInfo.instance().email = "";
        // sex is reset to 2 and netCoins to 0, while the string fields become empty.
        UserBizInfo.instance().sex = 2;
        UserBizInfo.instance().qq = "";
        UserBizInfo.instance().telephone = "";
        UserBizInfo.instance().weixin = "";
        UserBizInfo.instance().photo = "";
        UserBizInfo.instance().netCoins = 0;
        UserBizInfo.instance().authName = "";
        UserBizInfo.instance().authPassword = "";
        UserBizInfo.instance().province = "";
        UserBizInfo.instance().city = "";
        UserBizInfo.instance().area = "";
        UserBizInfo.instance().serverupdateindexinclient = "";
        UserBizInfo.instance().authPassword = "";
        // userid, guestid and sid are static fields, so they are cleared on the class rather than
        // through instance().
        UserBizInfo.userid = "";
        UserBizInfo.guestid = "";
        UserBizInfo.sid = "";
        UserBizInfo.instance().deviceId = "";
        UserBizInfo.instance().musicidarray = new ArrayList<String>();
        UserBizInfo.instance().serverupdateindexinclient = "";
        // Saved after all fields are cleared, so the cleared state is what persists.
        UserBizInfo.instance().saveToFile();
        // VIP state is reset to an empty end time and status "-1".
        CommonSetting.instance().setVipEndTime("");
        CommonSetting.instance().setVipStatus("-1");
        SPUtils.remove("guestid");
        RxBus.get().post(
                "refresh",
                new RefreshEvent("userinfo"));
        finish();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_userinfo;
    }
}
