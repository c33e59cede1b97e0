/*
 * Settings screen with six click targets: back, app reset, cache clearing, account unregistering,
 * logout and withdrawal of privacy consent. bindView routes every click to onViewClicked, which
 * picks the action by view id. Reset, logout and privacy withdrawal all end in onLogout. onLogout
 * sends request "1185", drops the share SDK's WEIXIN authorization, resets UserBizInfo, removes
 * "guestid", posts a user-info refresh and finishes the activity. onResume shows the unregister
 * and logout entries only while UserBizInfo reports a valid user.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.dialog.BaseDialog;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;
import com.fenvero.common.widget.GradientView;
import com.hwangjr.rxbus.RxBus;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import logging.Logger;

public class SetActivity extends BaseActivity {
	/**
	 * Absolute app-private directories. The reset wipes them here, and UnregisterActivity.onLogout
	 * reuses them.
	 */
	public static final String CACHE_DATA_CACHE = "/data/data/com.bl.aisphhcz/cache";
	/*数据数据库*/
	public static final String CACHE_DATA_DB = "/data/data/com.bl.aisphhcz/databases";
	/*数据共享参数*/
	public static final String CACHE_DATA_SF = "/data/data/com.bl.aisphhcz/shared_prefs";
	/**
	 * Only the privacy-withdrawal branch assigns this, so that onDestroy can dismiss the dialog if
	 * it is still showing.
	 */
	private BaseDialog mDialog;
	
	private View mMBackIv;
	private TextView mTitleTv;
	private View mMResetLl;
	private View mMClearLl;
	private LinearLayout mUnregisterLl;
	private GradientView mOutLoginTv;
	private LinearLayout mRootLl;
	private LinearLayout mWithdrawPrivacyLl;
	
	private void bindView() {
		mRootLl = ((LinearLayout) findViewById(R.id.m_root_ll));
		mTitleTv = ((TextView) findViewById(R.id.m_title_tv));
		mOutLoginTv = ((GradientView) findViewById(R.id.m_out_login_tv));
		mUnregisterLl = ((LinearLayout) findViewById(R.id.m_unregister_ll));
		mMBackIv = (findViewById(R.id.m_back_iv));
		mMResetLl = (findViewById(R.id.m_reset_ll));
		mMClearLl = (findViewById(R.id.m_clear_ll));
		
		mWithdrawPrivacyLl = findViewById(R.id.withdraw_privacy_ll);//设置隐私政策撤回
		mWithdrawPrivacyLl.setOnClickListener(v -> onViewClicked(v));//设置隐私政策撤回
		
		mMBackIv.setOnClickListener(v -> onViewClicked(v));
		mMResetLl.setOnClickListener(v -> onViewClicked(v));
		mMClearLl.setOnClickListener(v -> onViewClicked(v));
		mUnregisterLl.setOnClickListener(v -> onViewClicked(v));
		mOutLoginTv.setOnClickListener(v -> onViewClicked(v));
	}
	
	private void onViewClicked(final View view) {
		if (view.getId() == R.id.m_back_iv) {
			finish();
		}else if (view.getId() == R.id.m_reset_ll) {
			Utils.showTip(this, "您是否要对应用进行重置？", "取消", "重置", new OnItemsClickListener() {
				@Override
				public void onItemsClick(int position) {
					// Only position 1 triggers the reset; any other position leaves everything
					// untouched.
					if (position == 1) {
						// onLogout calls finish(), but finish() does not return early, so the
						// deletions and the restart below still run in this callback.
						onLogout();
						Logger.deleteDir(CommonConfig.getRootPath());
	
						// Each of the four directories goes first through Logger.deleteDir and
						// then through FileUtil.delAllFile.
						Logger.deleteDir(CACHE_DATA_CACHE);
						Logger.deleteDir(CACHE_DATA_DB);
						Logger.deleteDir(CACHE_DATA_SF);
						FileUtil.delAllFile(CommonConfig.getRootPath());
						FileUtil.delAllFile(CACHE_DATA_CACHE);
						FileUtil.delAllFile(CACHE_DATA_DB);
						FileUtil.delAllFile(CACHE_DATA_SF);
						
						// Restarts only after every directory has been wiped, so the new process
						// starts with no stored login, database or preferences.
						BaseApplication.getInstance().restartApp();
						
					}
				}
			});
		}else if (view.getId() == R.id.m_clear_ll) {
			DialogHelper.showYesNoDialog(this, "温馨提示", "是否要清除缓存？", "清除", "取消", new BaseDialog.IDialogListener() {
				@Override
				public void onDialogCancel() {
				
				}
				
				@Override
				public void onDialogConfirm() {
					// Clears only the conf, music and image directories under the app root; login
					// state and preferences are kept. The toast follows the three deletions.
					FileUtil.delAllFile(CommonConfig.getConfPath());
					FileUtil.delAllFile(CommonConfig.getMusicPath());
					FileUtil.delAllFile(CommonConfig.getImagePath());
					ToastUtil.show(SetActivity.this, "清除缓存成功!");
				}
			});
		}else if (view.getId() == R.id.m_unregister_ll) {
			UnregisterActivity.startThis(this);
		}else if (view.getId() == R.id.m_out_login_tv) {
			onLogout();
		}else if (view.getId() == R.id.withdraw_privacy_ll) {
			//撤回隐私政策授权，同时退出账号
			mDialog = DialogHelper.showYesNoDialog2(this, "撤回隐私政策授权", "如您撤回隐私政策授权，将无法体验APP的全部功能", "确认撤回", "我再想想", new BaseDialog.IDialogListener() {
				@Override
				public void onDialogCancel() {
				
				}
				
				@Override
				public void onDialogConfirm() {
					// Removes the stored "version" key before LoginActivity opens with the boolean
					// extra "key" set to true.
					SPUtils.remove("version");//删除存储版本号
					Intent intent = new Intent(SetActivity.this, LoginActivity.class);//跳转至登录界面
					intent.putExtra("key", true);
					startActivity(intent);
					overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
					// onLogout finishes this activity, so it is delayed by 500 ms; this lets
					// LoginActivity start first with the fade transition.
					postDelayed(() -> onLogout(), 500);
				}
			});
		}
	}
	
	@Override
	protected void initView() {
		bindView();
		mTitleTv.setText("设置");
		Utils.setStatusBar(this, mRootLl);
	}
	
	@Override
	protected int setLayout() {
		return R.layout.activity_set;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mDialog != null) {
			mDialog.dismiss();
			mDialog = null;
		}
		// Unregisters this activity from RxBus when it is destroyed.
		RxBus.get().unregister(this);
	}
	
	/**
	 * Clears local state right away without waiting for the "1185" response; a failed request only
	 * dismisses the base dialog. SetActivity calls this from reset, logout and the delayed privacy
	 * step.
	 */
	public void onLogout() {
		NetRequestUtil.httpRequest(this, "1185", "", new BizCallBackListener() {
			@Override
			public void onSuccess(String result) {
			}
			
			@Override
			public void onFailed(String info) {
				SetActivity.this.dismissDialog();
			}
		});
		UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
		UserBizInfo.instance().reset();
		SPUtils.remove("guestid");
		// Subscribers to the "refresh" tag receive a "userinfo" event so they can reload the
		// now-empty user state.
		RxBus.get().post("refresh", new RefreshEvent("userinfo"));
		finish();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs in onResume rather than initView, so visibility is rechecked whenever this screen
		// returns to the front, for example after UnregisterActivity.
		if (UserBizInfo.instance().isValid()) {
			mUnregisterLl.setVisibility(View.VISIBLE);
			mOutLoginTv.setVisibility(View.VISIBLE);
		}else {
			mUnregisterLl.setVisibility(View.GONE);
			mOutLoginTv.setVisibility(View.GONE);
		}
	}
}
