/*
 * Main tabbed screen: five fragments sit in a NoSlideViewPager above a bottom bar of icon and text
 * pairs. showView is the one place that stores the selected index, restyles the bar and moves the
 * pager. Bar taps, page changes, onNewIntent, RxBus "refresh" events and the public changePage
 * methods all go through it, and every index passes through clampIndex. initView also does startup
 * work: channel SDK init, once-a-day resets of stored counters, retention requests, directory and
 * manager setup, and an OSS credential request. Each onResume checks the version again, and two
 * back presses within two seconds close the screen.
 */
package com.bl.aisphhcz.aiui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.PagerAdapter;
import com.bl.aisphhcz.aiui.aicomic.fragment.AiComicFragment;
import com.bl.aisphhcz.aiui.dialog.BaseDialog;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.aiui.fragment.AiDrawFragment;
import com.bl.aisphhcz.aiui.fragment.HomeFragment;
import com.bl.aisphhcz.aiui.fragment.MineFragment;
import com.bl.aisphhcz.aiui.fragment.ToolsFragment;
import com.bl.aisphhcz.export.OSSConfig;
import com.bl.aisphhcz.manager.PayInfoManage;
import com.bl.aisphhcz.manager.RetainManager;
import com.bl.aisphhcz.manager.UpdateManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizPath;
import com.bl.aisphhcz.network.RightsInterestsRequest;
import com.bl.aisphhcz.network.bean.OssResultBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.tts.AnchorManager;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.FileUtil;
import logging.Logger;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.TimeUtils;
import com.bl.baseutils.utils.ToastUtil;
import com.bl.baseutils.widget.NoSlideViewPager;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnAlertListener;
import com.xiaomi.gamecenter.appjoint.OnInitProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiAppInfo;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.annotation.Nullable;

public class MainActivity extends BaseActivity implements OnAlertListener {
    /**
     * Milliseconds in which a second back press closes the screen instead of showing the hint
     * again.
     */
    public static final long DOUBLE_BACK_PRESS_TIMEOUT = 2000;
    /**
     * The order in which fragments are added fixes the indices that showView and onViewClicked
     * hard-code: 0 home, 1 tools, 2 comic, 3 drawing, 4 mine.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private ImageView mHomeIv;
    private TextView mHomeTv;
    private ImageView mToolsIv;
    private TextView mToolsTv;
    private ImageView mAiComicIv;
    private TextView mAiComicTv;
    private ImageView mAiPaintingIv;
    private TextView mAiPaintingTv;
    private ImageView mMineIv;
    private TextView mMineTv;
    private NoSlideViewPager mViewPager;
    private View mHomeLl;
    private View mToolsLl;
    private View mAiComicLl;
    private View mAiPaintingLl;
    private View mMineLl;

    private PagerAdapter pagerAdapter;
    private UpdateManager updateManager;
    private final Handler handler = new Handler();
    /**
     * Mirrors the selected tab; every write goes through clampIndex.
     */
    private int index = 0;
    /**
     * Time of the last unpaired back press, where 0 means none yet.
     */
    private long time = 0;

    private void bindView() {
        mViewPager = findViewById(R.id.viewpager);
        mHomeIv = findViewById(R.id.m_home_iv);
        mHomeTv = findViewById(R.id.m_home_tv);
        mToolsIv = findViewById(R.id.tools_iv);
        mToolsTv = findViewById(R.id.tools_tv);
        mAiComicIv = findViewById(R.id.ai_comic_iv);
        mAiComicTv = findViewById(R.id.ai_comic_tv);
        mAiPaintingIv = findViewById(R.id.ai_painting_iv);
        mAiPaintingTv = findViewById(R.id.ai_painting_tv);
        mMineIv = findViewById(R.id.m_mine_iv);
        mMineTv = findViewById(R.id.m_mine_tv);
        mHomeLl = findViewById(R.id.m_home_ll);
        mToolsLl = findViewById(R.id.tools_ll);
        mAiComicLl = findViewById(R.id.ai_comic_ll);
        mAiPaintingLl = findViewById(R.id.ai_painting_ll);
        mMineLl = findViewById(R.id.m_mine_ll);
        mHomeLl.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mToolsLl.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mAiComicLl.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mAiPaintingLl.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mMineLl.setOnClickListener(v -> {
            onViewClicked(v);
        });

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }


    @Override
    protected void initView() {
        bindView();
        // Registers for RxBus events so that onRefresh receives "refresh"-tagged events; the
        // matching unregister is in onDestroy.
        RxBus.get().register(this);

        initXiaoMiSdk();

        mFragments.add(new HomeFragment());
        mFragments.add(new ToolsFragment());
        mFragments.add(new AiComicFragment());
        mFragments.add(new AiDrawFragment());
        mFragments.add(new MineFragment());
        // clampIndex runs after the five fragments are added, so it clamps to 0..4; for example an
        // extra key of 7 gives 4 and -1 gives 0.
        index = clampIndex(getIntent().getIntExtra("key", 0));
        Logger.saveLogFile2("initView:: " + index);
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(mFragments);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of size minus one (4) keeps all five fragments alive, so switching tabs does not
        // recreate them.
        mViewPager.setOffscreenPageLimit(mFragments.size() - 1);
        mViewPager.setCurrentItem(index, false);
        // showView is called directly here because the page listener is only attached below, so it
        // would not fire for this first selection.
        showView(index);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() { //设置监听事件
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                showView(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // The activation request is sent only when the config folder does not exist.
        if (!FileUtil.isExistFolder(CommonConfig.getConfPath())) {
            RetainManager.getInstance().requestActive(this);
        }
        String today = CommonSetting.instance().getIsTodayFirst();
        // Seconds are converted to a yyyy-MM-dd string. When it differs from the stored day, the
        // per-day flags and counters are cleared and the day is saved, so the reset runs at most
        // once per calendar day; the ad-watch counter key includes the user id.
        String date = TimeUtils.timestampToDate(System.currentTimeMillis() / 1000 + "", "yyyy-MM-dd");
        if (!date.equals(today)) {
            SPUtils.put("ShowCoupou", false);
            SPUtils.put("vip_coupon", "");
            SPUtils.put("RemoveWatermark", 0);
            SPUtils.put("RemoveCopyExtraction", 0);
            SPUtils.put("TOOLS_RESTRICT", 0);
            SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
            CommonSetting.instance().setIsTodayFirst(date);
        }
        // This write sits outside the day check, so it runs on every initView.
        SPUtils.put("WeekCouponTime_" + UserBizInfo.instance().userid, 0L);

        String retain = CommonSetting.instance().getIsRetainFirst();
        if (!date.equals(retain)) {
            // A stored "0" means no day was recorded yet: the first launch only saves today. On a
            // later new day, requestKeep is sent after AppConfig.df is filled from the app channel
            // if it is empty.
            if (retain.equals("0")) {
                CommonSetting.instance().setIsRetainFirst(date);
            } else {
                if (StringUtil.isEmpty(AppConfig.df)) {
                    AppConfig.df = Utils.getAppChannel();
                }
                RetainManager.getInstance().requestKeep(this);
            }
        }

        initData();
        // 初始化Token
        Utils.initAccessToken();
        // The same double-back rule as onBackPressed. Registering it with this activity as
        // lifecycle owner removes it when the activity is destroyed.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                long curTime = System.currentTimeMillis();
                if (time == 0 || (curTime - time > DOUBLE_BACK_PRESS_TIMEOUT)) {
                    time = curTime;
                    toast("再按一次退出程序");
                } else {
                    finish();
                }
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        // Credentials are requested only while OSSConfig reports that it has not been initialised.
        if (!OSSConfig.getInstance().isInit()) {
            initOssCredential();
        }
        Utils.goLoginNoReturn(this);
    }

    private void initXiaoMiSdk() {
        // Calling equals on the constant keeps a null AppConfig.df from throwing; any channel
        // other than "xiaomi2" skips the SDK setup entirely.
        if (!"xiaomi2".equals(AppConfig.df)) {
            return;
        }
        MiCommplatform.setApplication(BaseApplication.getInstance());
        // 创建MiAppInfo对象
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");// 设置appId
        appInfo.setAppKey("YOUR_MI_APP_KEY");// 设置appKey

        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {//使用appInfo进行小米游戏中心SDK的初始化
            @Override
            public void finishInitProcess(int code, @Nullable String info) {
                // Code -2001 takes the success log line; any other code logs the failure together
                // with info.
                if (code == -2001) {
                    logging.Logger.log("小米初始化成功");
                } else {
                    logging.Logger.log("小米初始化失败: " + info);
                }
            }
        });
        // 关闭Toast和弹窗显示
        MiCommplatform.getInstance().setToastDisplay(false);
        MiCommplatform.getInstance().setAlertDialogDisplay(false);
        // 设置弹窗回调
        MiCommplatform.getInstance().setOnAlertListener(this);
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.m_home_ll) {
            showView(0);
            test();
        } else if (id == R.id.tools_ll) {
            showView(1);
        } else if (id == R.id.ai_comic_ll) {
            showView(2);
        } else if (id == R.id.ai_painting_ll) {
            showView(3);
        } else if (id == R.id.m_mine_ll) {
            showView(4);
        }
    }

    private void test() {

    }

    public void changePageToAiDraw() {
        showView(3);
    }

    public void changePageToTools() {
        showView(1);
    }

    /**
     * Clamps first, then restyles every tab. The comic tab dims its icon with alpha instead of
     * swapping images. The pager is moved only when it is not already on the index, so a call made
     * from onPageSelected does not set the same page again.
     */
    public void showView(int index) {
        this.index = clampIndex(index);
        logging.Logger.log("showView:: " + this.index);
        mHomeTv.setTextColor(getResources().getColor(this.index == 0 ? R.color.title_color : R.color.txt_gray));
        mHomeIv.setImageResource(this.index == 0 ? R.mipmap.icon_home_checked : R.mipmap.icon_home_unchecked);
        mToolsTv.setTextColor(getResources().getColor(this.index == 1 ? R.color.title_color : R.color.txt_gray));
        mToolsIv.setImageResource(this.index == 1 ? R.mipmap.icon_tools_checked : R.mipmap.icon_tools_unchecked);
        mAiComicTv.setTextColor(getResources().getColor(this.index == 2 ? R.color.main_color : R.color.txt_gray));
        mAiComicIv.setAlpha(this.index == 2 ? 1.0F : 0.4F);//setAlpha和setColorFilter的区别在于，setColorFilter是索性把图片变成另一种颜色，所以很明显，需要多张素材图片，作为不同状态的背景。。。
        mAiPaintingTv.setTextColor(getResources().getColor(this.index == 3 ? R.color.title_color : R.color.txt_gray));
        mAiPaintingIv.setImageResource(this.index == 3 ? R.mipmap.icon_ai_painting_checked : R.mipmap.icon_ai_painting_unchecked);
        mMineTv.setTextColor(getResources().getColor(this.index == 4 ? R.color.title_color : R.color.txt_gray));
        mMineIv.setImageResource(this.index == 4 ? R.mipmap.icon_mine_checked : R.mipmap.icon_mine_unchecked);
        if (mViewPager.getCurrentItem() != this.index) {
            mViewPager.setCurrentItem(this.index, false);
        }
    }

    /**
     * With no fragments, only negatives are raised to 0. Otherwise the index is limited to
     * 0..size-1; with five fragments, 9 becomes 4.
     */
    private int clampIndex(int targetIndex) {
        if (mFragments.isEmpty()) {
            return Math.max(targetIndex, 0);
        }
        return Math.max(0, Math.min(targetIndex, mFragments.size() - 1));
    }

    private void initData() {
        Utils.createCacheDirectory();
        // Directories outside the cache are created only when MANAGE_EXTERNAL_STORAGE is granted.
        // onRefresh reruns initData on an "init_sdcard" event, so they can still be created later.
        if (PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            Utils.createDirectory();
        }
        // instance() is called only so the singletons are created now; the returned values are
        // discarded.
        UserBizInfo.instance();
        AnchorManager.instance();
        PayInfoManage.instance(this).update("", null);
    }


    private void initOssCredential() {
        HashMap<String, Object> params = new HashMap<>();
        RightsInterestsRequest.tweetRequestTools(this, BizPath.ACCOUNT_API.getPath(), "17601", params, new BizCallBackListener() {
            @Override
            public void onFailed(String err) {
                // On failure the error text is shown as a toast and any open dialog is dismissed;
                // OSSConfig stays uninitialised.
                MainActivity.this.toast(err);
                MainActivity.this.dismissDialog();
            }

            @Override
            public void onSuccess(String data) {
                // 返回数据含OSS密钥，不写入日志
                logging.Logger.d("onSuccess");
                Gson gson = new Gson();
                OssResultBean ossResultBean = gson.fromJson(data, OssResultBean.class);
                // All five credential fields must be non-empty before OSSConfig.init runs.
                // Otherwise OSSConfig stays uninitialised, and the next initView sends the request
                // again.
                if (ossResultBean != null && !StringUtil.isEmpty(ossResultBean.getData().getAccessKeyId()) && !StringUtil.isEmpty(ossResultBean.getData().getAccessKeySecret())
                        && !StringUtil.isEmpty(ossResultBean.getData().getEndPoint()) && !StringUtil.isEmpty(ossResultBean.getData().getBucketName()) && !StringUtil.isEmpty(ossResultBean.getData().getRootDir())) {
                    OSSConfig.getInstance().init(ossResultBean.getData().getAccessKeyId(), ossResultBean.getData().getAccessKeySecret(), ossResultBean.getData().getEndPoint(), ossResultBean.getData().getBucketName(), ossResultBean.getData().getRootDir());
                }
            }
        });
    }

    /**
     * Same rule as the registered callback: the first press, or one more than 2000 ms after the
     * last, saves the time and shows a hint; a press within the window finishes.
     */
    @Override
    public void onBackPressed() {// 连续点两下返回键，退出程序

        long curTime = System.currentTimeMillis();//获取当前的时间
        if (time == 0 || (curTime - time > DOUBLE_BACK_PRESS_TIMEOUT)) {//time为上次点击返回键的时间，为0或时差超过两次返回间隔时，修改time为当前的时间，并提醒用户再按一次退出程序
            time = curTime;
            ToastUtil.showToast(MainActivity.this, "再按一次退出程序");
        } else {//否则结束程序
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The "index" extra wins over "key", and 0 is the last fallback; for example, an intent
        // with only key=2 selects tab 2.
        int targetIndex = intent.getIntExtra("index", intent.getIntExtra("key", 0));
        showView(clampIndex(targetIndex));

    }

    @Override
    protected void onPause() {
        super.onPause();
        // MobclickAgent onPause and onResume are kept in pairs across the lifecycle for session
        // statistics.
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // A new UpdateManager is built on every resume. If the app version is not available, a
        // one-button dialog appears whose confirm ends the process with System.exit(0) and whose
        // cancel does nothing. checkUpdate(1) runs in either case.
        updateManager = new UpdateManager(this);
        if (!updateManager.checkAppAvailable()) {
            DialogHelper.showTipsDialogOneBtn(this, new BaseDialog.IDialogListener() {
                @Override
                public void onDialogConfirm() {
                    System.exit(0);
                }

                @Override
                public void onDialogCancel() {

                }
            }, getString(R.string.invalid_version));
        }
        updateManager.checkUpdate(1);
    }

    @Override
    public void onAlert(int code, @Nullable String message, @Nullable String extMsg) {
        // 记录小米SDK的回调信息
        logging.Logger.log("返回代码:" + code + "\n" +
                "返回信息:" + message + (TextUtils.isEmpty(extMsg) ? "" : "|" + extMsg));
    }

    /**
     * Delivered on the main thread, because the handlers call showView and initData, which touch
     * views and files.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent bean) {
        String type = bean.type;
        if (type.equals("init_sdcard")) {
            initData();
        } else if (type.equals("login")) {
            // The register request is sent only on a first login, after AppConfig.df is filled
            // from the app channel if it is empty.
            if (UserBizInfo.instance().isFirstLogin) {
                if (StringUtil.isEmpty(AppConfig.df)) {
                    AppConfig.df = Utils.getAppChannel();
                }
                RetainManager.getInstance().requestRegister(this);
            }
        } else if (type.equals("HOME_INDEX")) {
            // Lets other screens switch tabs through the bus; the index is clamped before showView
            // clamps it again.
            showView(clampIndex(bean.index));
        }
    }
}
