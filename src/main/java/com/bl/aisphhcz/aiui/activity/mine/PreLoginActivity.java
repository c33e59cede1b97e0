/*
 * Pre-login screen with a privacy-consent toggle, a WeChat sign-in through the UMeng share SDK, a
 * route to the normal LoginActivity, and links to the terms and privacy pages. A WeChat tap
 * without consent first shows the consent dialog. Once consent is given, getPlatformInfo reports
 * to umAuthListener, which builds ParamsInfos and passes it to ThirdPartLogin. ThirdPartLogin
 * answers through onSuccess and onFailed, which go through thirdPartResulthandler. The activity
 * listens on the RxBus "refresh" tag from initView until onDestroy, and closes itself on the
 * "hide_logining" and "login_complete" events.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.manager.ThirdPartLogin;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class PreLoginActivity extends BaseActivity implements View.OnClickListener, ThirdPartLogin.OnCallBackTwoResult {

	ImageView mChoiceIv;
	
	UMShareAPI mShareAPI;
	/**
	 * Tracks the checkbox icon; it is toggled by m_choice_iv and set to true when the consent
	 * dialog is confirmed.
	 */
	boolean isAgree = false;
	@Override
	protected void initView() {
		RxBus.get().register(this);
		findViewById(R.id.exitBtn).setOnClickListener(this);
		findViewById(R.id.sign_weixin_btn).setOnClickListener(this);
		findViewById(R.id.sign_other_btn).setOnClickListener(this);
		findViewById(R.id.user_statement).setOnClickListener(this);
		findViewById(R.id.privacy).setOnClickListener(this);
		mChoiceIv = findViewById(R.id.m_choice_iv);
		mChoiceIv.setOnClickListener(this);


		mShareAPI = UMShareAPI.get(this);
		Utils.UMInit(this);
	}

	@Override
	public void onClick(View arg0) {
		int i = arg0.getId();
		if (i == R.id.exitBtn) {
			RefreshEvent event = new RefreshEvent("userinfo");
			RxBus.get().post("refresh", event);
			finish();
			overridePendingTransition(R.anim.exportclose, 0);
		} else if (i == R.id.sign_weixin_btn) {
			if(!isAgree){
				// On confirm, the auth request starts, "logining" is posted and the activity
				// finishes at once. In the already-agreed path, a loading dialog is shown instead.
				DialogHelper.consentToPrivacy(PreLoginActivity.this, new BaseDialog2.OnClickListener() {
					@Override
					public void onClick(BaseDialog2 dialog, View v) {
						isAgree = true;
						mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
						mShareAPI.getPlatformInfo(PreLoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
						RefreshEvent event = new RefreshEvent("logining");
						RxBus.get().post("refresh", event);
						finish();
					}
				});
			}else {
				mShareAPI.getPlatformInfo(PreLoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
				showDialog("登录中...");
				// The loading dialog is closed after 1000 ms whatever the auth outcome.
				postDelayed(new Runnable() {
					@Override
					public void run() {
						dismissDialog();
					}
				}, 1000);
			}
		} else if (i == R.id.sign_other_btn) {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
			finish();
		} else if (i == R.id.m_choice_iv) {
			if (isAgree) {
				isAgree = false;
				mChoiceIv.setImageResource(R.mipmap.icon_unchoose);
			} else {
				isAgree = true;
				mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
			}
		} else if (i == R.id.user_statement) {
			HelpActivity.startThis(PreLoginActivity.this,"用户服务条款", Utils.getUserStatementUrl());
		} else if (i == R.id.privacy) {
			HelpActivity.startThis(PreLoginActivity.this,getResources().getString(R.string.app_name)+"隐私政策", Utils.getPricacyUrl());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		RxBus.get().unregister(this);
		dismissDialog();
	}

	/**
	 * Delivered on the main thread; all other event types are ignored.
	 */
	@Subscribe(tags = { @Tag(value = "refresh") } , thread = EventThread.MAIN_THREAD)
	public void onRefresh(RefreshEvent event) {
		String s = event.type;
		if ("hide_logining".equals(s) || "login_complete".equals(s)) {
			dismissDialog();
			finish();
		}
	}

    /**
     * Any failure to start the activity is only printed.
     */
    public static void startThis(Activity c) {
		try {
			c.startActivity(new Intent(c, PreLoginActivity.class));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
 
	@Override
	protected int setLayout() {
		return R.layout.activity_prelogin;
	}

	@Override
	protected boolean closeVerticalScreen() {
		return false;
	}

	/**
	 * what=0 makes the handler finish without a toast; a second finish is also queued for 2000 ms
	 * later.
	 */
	@Override
	public void onSuccess() {
		Message msg = new Message();
		msg.what = 0;
		thirdPartResulthandler.sendMessage(msg);
		postDelayed(new Runnable() {

			@Override
			public void run() {
				finish();
			}
		}, 2000);
	}

	/**
	 * what=1 carries info for the failure toast; finish is called here and again in the handler.
	 */
	@Override
	public void onFailed(String info) {
		Message msg = new Message();
		msg.what = 1;
		msg.obj = info;
		thirdPartResulthandler.sendMessage(msg);
		finish();

	}

	@SuppressLint("HandlerLeak")
	Handler thirdPartResulthandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				String info = (String) msg.obj;
				Toast.makeText(PreLoginActivity.this, "登录失败，请稍候重试:" + info, Toast.LENGTH_SHORT).show();
			}
			finish();
		}

	};

	UMAuthListener umAuthListener = new UMAuthListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
			//授权开始的回调
		}

		@Override
		public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
			String platformName = platform.getName();
			// Only platforms whose name contains "wx" are handled; other completions do nothing.
			if(platformName.contains("wx")){
				ParamsInfos paramsInfos = new ParamsInfos();
				paramsInfos.authtype = "weixin";
				paramsInfos.authname = data.get("name");
				// The auth password is the unionid with "bl" appended, so unionid "abc" gives
				// "abcbl". For sex, "男" maps to "m" and any other gender maps to "f".
				paramsInfos.authpassword = data.get("unionid") + "bl";
				paramsInfos.authunionid = data.get("unionid");
				paramsInfos.name = data.get("name");
				paramsInfos.sex = data.get("gender").equals("男")?"m":"f";
				paramsInfos.qq = "";
				paramsInfos.telephone = "";
				paramsInfos.weixin = "";
				paramsInfos.email = "";
				paramsInfos.photo = data.get("iconurl");
				onThirdLogin(paramsInfos);

			}
		}

		@Override
		public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // The install hint appears only for that message, but every error closes the screen.
            if(t.getMessage().contains("没有安装应用")) {
                ToastUtil.show(PreLoginActivity.this, "请先安装微信！");
            }
			finish();

		}

		@Override
		public void onCancel(SHARE_MEDIA platform, int action) {
			// This activity also receives "hide_logining" while it is still registered, so
			// onRefresh closes the dialog too.
			RxBus.get().post("refresh", new RefreshEvent("hide_logining"));
			finish();
		}
	};


	private void onThirdLogin(ParamsInfos paramsInfos) {
        ThirdPartLogin.instance(this).loginByThird(paramsInfos,PreLoginActivity.this);
    }

 
}
