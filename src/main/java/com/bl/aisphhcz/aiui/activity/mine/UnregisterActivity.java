/*
 * Account-deletion screen. It shows an explanatory page in a WebView under a confirm button.
 * Confirming a tip dialog calls requestUnregister, which sends request "10005" with the auth
 * fields from UserBizInfo. Both request results are posted to mHandler, so the follow-up runs on
 * the looper that created the handler. On success it shows a toast and runs onLogout, which wipes
 * local files, blanks the user and VIP state, persists it, broadcasts a refresh and finishes. On
 * failure it re-enables confirm and shows a tips dialog.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizPath;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.RightsInterestsRequest;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.ProgressWheel;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.hwangjr.rxbus.RxBus;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;

public class UnregisterActivity extends BaseActivity {
	/**
	 * Message codes for mHandler: 1 for a successful unregister, 2 for a failure whose info string
	 * travels in msg.obj.
	 */
	private static final int MSG_SUCCESS = 1;
	private static final int MSG_FAIL = 2;
	private WebView wv;
	private ProgressWheel mProgressWheel;
	private RelativeLayout loadingLayout;
	
	private boolean isScale = false;
	private View mMBackIv;
	private View mConfirm;
	private TextView mTitleTv;
	private LinearLayout mRootLl;
	
	private void bindView() {
		mRootLl = ((LinearLayout) findViewById(R.id.m_root_ll));
		mTitleTv = ((TextView) findViewById(R.id.m_title_tv));
		wv = (WebView) findViewById(R.id.webView1);
		mMBackIv = (findViewById(R.id.m_back_iv));
		mConfirm = (findViewById(R.id.confirm));
		mMBackIv.setOnClickListener(v -> onViewClicked(v));
		mConfirm.setOnClickListener(v -> onViewClicked(v));
	}
	
	private void onViewClicked(View view) {
		if (view.getId() == R.id.m_back_iv) {
			// Back first steps through the WebView's own history and closes the screen only when
			// there is no page to return to.
			if (wv.canGoBack()) {
				wv.goBack();
			}else {
				finish();
			}
		}else if (view.getId() == R.id.confirm) {
			// Disables confirm so repeated taps cannot stack tip dialogs. The callback re-enables
			// it after any choice, which happens before the request's result arrives.
			findViewById(R.id.confirm).setClickable(false);
			Utils.showTip(this, "是否要注销您的账号", "取消", "注销", new OnItemsClickListener() {
				@Override
				public void onItemsClick(int position) {
					if (position == 1) {
						requestUnregister();
					}
					findViewById(R.id.confirm).setClickable(true);
				}
			});
		}
	}
	
	private void requestUnregister() {
		// The four auth values are read from UserBizInfo at call time, so they must still be set;
		// onLogout blanks them only after success.
		HashMap<String, Object> parquest = new HashMap<>();
		parquest.put("authtype", UserBizInfo.instance().authType);
		parquest.put("authname", UserBizInfo.instance().authName);
		parquest.put("authpassword", UserBizInfo.instance().authPassword);
		parquest.put("authunionid", UserBizInfo.instance().authUnionid);
		
		RightsInterestsRequest.http(this, BizPath.BASE_API.getPath(), "10005", parquest,
				new BizCallBackListener() {
					@Override
					public void onSuccess(String result) {
						mHandler.sendEmptyMessage(MSG_SUCCESS);
					}
					
					@Override
					public void onFailed(String info) {
						// Uses obtainMessage so the message targets mHandler; sendToTarget then
						// queues it.
						Message msg = mHandler.obtainMessage(MSG_FAIL);
						msg.obj = info;
						msg.sendToTarget();
					}
				});
	}
	
	/**
	 * Exceptions from startActivity are caught and only printed, so a failed launch leaves the
	 * caller's screen as it was.
	 */
	public static void startThis(Activity c) {
		try {
			c.startActivity(new Intent(c, UnregisterActivity.class));
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void initView() {
		bindView();
		loadingLayout = ((RelativeLayout) findViewById(R.id.loading_layout));
		mTitleTv.setText("注销账号");
		Utils.setStatusBar(this, mRootLl);
		wv = (WebView) findViewById(R.id.webView1);
		// Clears cache, form data, history and all WebStorage data before loading, so the page
		// does not reuse earlier state.
		wv.clearCache(true);
		wv.clearFormData();
		wv.clearHistory();
		WebStorage.getInstance().deleteAllData();
		wv.getSettings().setJavaScriptEnabled(true);
		mProgressWheel = (ProgressWheel) findViewById(R.id.progress_wheel);
		mProgressWheel.setBarWidth(Utils.dip2px(this, 1.5f));
		wv.getSettings().setPluginState(WebSettings.PluginState.ON);
		wv.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The loading overlay is hidden at exactly 100 and shown again for any lower
				// progress, for example while a followed link loads.
				if (100 == newProgress) {
					loadingLayout.setVisibility(View.GONE);
				}else {
					if (loadingLayout.getVisibility() != View.VISIBLE) {
						loadingLayout.setVisibility(View.VISIBLE);
					}
				}
			}
		});
		wv.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
			
			}
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// http and https links load inside this WebView. Returning true for every URL
				// means links with any other scheme are not opened at all.
				if (url.startsWith("http")) {
					view.loadUrl(url);
				}
				return true;
			}
		});
		wv.loadUrl("https://www.app.example/newapp/account_unregister.html");
	}
	
	@Override
	protected int setLayout() {
		return R.layout.activity_unregister;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Goes further than SetActivity.onLogout: it also deletes the app root and the cache, database
	 * and preference directories, and blanks each profile field one by one.
	 */
	public void onLogout() {
		NetRequestUtil.httpRequest(this, "1185", "", new BizCallBackListener() {
			@Override
			public void onSuccess(String result) {
			}
			@Override
			public void onFailed(String info) {
				UnregisterActivity.this.dismissDialog();
			}
		});
		
		UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
		
		FileUtil.delAllFile(CommonConfig.getRootPath());
		FileUtil.delAllFile(SetActivity.CACHE_DATA_CACHE);
		FileUtil.delAllFile(SetActivity.CACHE_DATA_DB);
		FileUtil.delAllFile(SetActivity.CACHE_DATA_SF);
		
		UserBizInfo.instance().name = "";
		UserBizInfo.instance().email = "";
		// Resets sex to 2 and netCoins to 0 rather than to empty strings, since these are numeric
		// fields.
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
		UserBizInfo.instance().authUnionid = "";
		UserBizInfo.instance().userid = "";
		UserBizInfo.instance().usercode = "";
		UserBizInfo.instance().guestid = "";
		UserBizInfo.instance().sid = "";
		UserBizInfo.instance().musicidarray = new ArrayList<String>();
		UserBizInfo.instance().serverupdateindexinclient = "";
		
		// Clears the VIP end time and sets the status to "-1" so VIP state does not survive the
		// deleted account.
		CommonSetting.instance().setVipEndTime("");
		CommonSetting.instance().setVipStatus("-1");
		SPUtils.remove("guestid");
		// Persists the blanked UserBizInfo so the cleared profile is what later loads from the
		// file.
		UserBizInfo.instance().saveToFile();
		RxBus.get().post("refresh", new RefreshEvent("userinfo"));
		finish();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Pause and resume are forwarded to the WebView so its page activity follows the screen's
		// lifecycle.
		wv.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		wv.onResume();
	}
	
	/**
	 * Created with a Callback during construction, so it uses the constructing thread's looper.
	 * Returning false lets Handler.handleMessage also run, and the default version does nothing.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message message) {
			switch (message.what) {
				case MSG_SUCCESS:
					Toast.makeText(UnregisterActivity.this, "注销成功！", Toast.LENGTH_LONG).show();
					//登出
					onLogout();
					break;
				case MSG_FAIL:
					findViewById(R.id.confirm).setClickable(true);
					// The failure dialog uses a fixed text and ignores the info string carried in
					// msg.obj.
					DialogHelper.showTipsDialogOneBtn(UnregisterActivity.this, "认证出错，请退出后重新登录，然后再试一次，" + " 或者您也可以联系客服进行删除！");
					break;
				default:
					break;
			}
			return false;
		}
	});
}
