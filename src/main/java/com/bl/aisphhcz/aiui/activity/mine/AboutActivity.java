/*
 * Shows the About screen: it fills in the title, studio name, registration text and version, and
 * routes taps on its rows through onViewClicked to other screens, in-app help pages or a toast. A
 * triple tap on the logo within one second, tracked in the mHits timestamp array, shows the app
 * channel and, on the dev channel, also opens the network environment screen. The store helpers
 * open a product page in an installed app store: isAvilible tests whether a store package is
 * installed, launchAppDetail opens the page in it, and defaultLaunch supplies a fixed fallback
 * order when the preferred store is absent.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.activity.LogActivity;
import com.bl.aisphhcz.aiui.activity.tools.personal.PersonalActivity;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends BaseActivity {
    /**
     * Sets the initial length of mHits, so the first detection window is three taps;
     * continuousClick later replaces the array with one of length num, and the logo handler passes
     * 3, matching this value.
     */
    final int COUNTS = 3;
    // 计数3次表示需要3次连续点击
    long[] mHits = new long[COUNTS];
    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private TextView mVersionNumTv;
    private TextView mCompanyTv;
    private TextView mIcpValueTv;
    private LinearLayout mVersionLl;
    private LinearLayout mLogLl;
    private View mLogo;
    private View mMBackIv;
    private View mMVersionLl;
    private View mMContactLl;
    private View mMEvaLl;
    private View mMPrivacyLl;
    private View mMUserStatementLl;
    private View mMShareSdkLl;
    private View mIcpTv;
    private View mMPersonalLl;
    private View mMLogLl;
    private View mMPublicityLl;
    private View mFeedBackLl;

    @Override
    protected int setLayout() {
        return R.layout.activity_about;
    }

    /**
     * bindView must run first because every view field stays null until it does; setStatusBar then
     * receives the root layout found there.
     */
    @Override
    protected void initView() {
        bindView();
        mTitleTv.setText("关于");
        Utils.setStatusBar(this, mRootLl);
        mCompanyTv.setText("示例软件工作室");
        mIcpValueTv.setText("ICP备案号：ICP备00000000号-1");
        // The label is the fixed prefix followed by whatever Utils.getVersionName() returns.
        mVersionNumTv.setText("版本号：" + Utils.getVersionName());
    }

    /**
     * Looks up each view by id and points every click listener at onViewClicked, which tells the
     * views apart by id alone. The ids m_version_ll, m_log_ll and icp_tv are each looked up into
     * two fields, a typed one for display and a plain View for the listener, and both fields refer
     * to the same view.
     */
    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mVersionNumTv = (TextView) findViewById(R.id.m_version_num_tv);
        mCompanyTv = (TextView) findViewById(R.id.company_tv);
        mIcpValueTv = (TextView) findViewById(R.id.icp_tv);
        mVersionLl = (LinearLayout) findViewById(R.id.m_version_ll);
        mLogLl = (LinearLayout) findViewById(R.id.m_log_ll);

        mLogo = findViewById(R.id.logo);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMVersionLl = findViewById(R.id.m_version_ll);
        mMContactLl = findViewById(R.id.m_contact_ll);
        mMEvaLl = findViewById(R.id.m_eva_ll);
        mMPrivacyLl = findViewById(R.id.m_privacy_ll);
        mMUserStatementLl = findViewById(R.id.m_user_statement_ll);
        mMShareSdkLl = findViewById(R.id.m_share_sdk_ll);
        mIcpTv = findViewById(R.id.icp_tv);
        mMPersonalLl = findViewById(R.id.m_personal_ll);
        mMLogLl = findViewById(R.id.m_log_ll);
        mMPublicityLl = findViewById(R.id.m_publicity_ll);
        mFeedBackLl = findViewById(R.id.m_feedback_ll);
        mLogo.setOnClickListener(this::onViewClicked);
        mMBackIv.setOnClickListener(this::onViewClicked);
        mMVersionLl.setOnClickListener(this::onViewClicked);
        mMContactLl.setOnClickListener(this::onViewClicked);
        mMEvaLl.setOnClickListener(this::onViewClicked);
        mMPrivacyLl.setOnClickListener(this::onViewClicked);
        mMUserStatementLl.setOnClickListener(this::onViewClicked);
        mMShareSdkLl.setOnClickListener(this::onViewClicked);
        mIcpTv.setOnClickListener(this::onViewClicked);
        mMPersonalLl.setOnClickListener(this::onViewClicked);
        mMLogLl.setOnClickListener(this::onViewClicked);
        mMPublicityLl.setOnClickListener(this::onViewClicked);
        mFeedBackLl.setOnClickListener(this::onViewClicked);
    }


    /**
     * 实现续点击函数
     * num 表示连续点击的次数
     * during 表示实现num次点击的时长
     */
    private void continuousClick(int num, long during) {
        // Read once per tap from AppConfig.df; TextUtils.equals yields false for a null channel
        // instead of throwing.
        boolean isDev = TextUtils.equals("dev", com.bl.aisphhcz.AppConfig.df);

        // 每次点击时，数组向前移动一位
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        // 为数组最后一位赋值
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // mHits holds the most recent tap times, oldest first; the copy above drops the oldest and
        // the new time goes last. The test passes when the oldest kept tap is within during ms of
        // now. Example with during 1000: taps at uptime 5000, 5400 and 5900 give [5000, 5400,
        // 5900], and 5000 >= 5900 - 1000 = 4900, so it fires. If the first tap had been at 4800,
        // then 4800 < 4900 and nothing happens until a faster run.
        if (mHits[0] >= (SystemClock.uptimeMillis() - during)) {
            // 这里代表连续点击 number次 同一个view
            // 把计数数组清空
            mHits = new long[num];
            // Because the array was just replaced with zeros, another trigger needs num fresh taps
            // rather than one more tap. Only the dev channel opens the environment screen.
            if (isDev) {
                startActivity(new Intent(AboutActivity.this, NetworkEnvironmentActivity.class));
            }
            // The channel toast appears on every trigger, whether or not the channel is dev.
            Toast.makeText(AboutActivity.this, Utils.getAppChannel(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * AppConfig.df must be non-null here because equals is called on it. Each recognised channel
     * string maps to one store package, which is opened only if installed; otherwise defaultLaunch
     * takes over. An unrecognised channel first tries four other store packages in order, then
     * falls back to defaultLaunch. Every branch requests the same fixed product id.
     */
    private void upgrade() {
        // 升级 OPPO  qihoo  yingyongbao  huawei  baidu oppo vivo 小米 三星 360

        //判断渠道包在更新，否则默认跳转一个能跳转的
        if (com.bl.aisphhcz.AppConfig.df.equals("baidu")) {
            if (isAvilible(this, "com.baidu.appsearch")) {
                launchAppDetail(this,
                        "com.drariro.aiscmj",
                        "com.baidu.appsearch");
            } else {
                defaultLaunch();
            }
        } else if (com.bl.aisphhcz.AppConfig.df.equals("huawei")) {
            if (isAvilible(this, "com.huawei.appmarket")) {
                launchAppDetail(this,
                        "com.drariro.aiscmj",
                        "com.huawei.appmarket");
            } else {
                defaultLaunch();
            }
        } else if (com.bl.aisphhcz.AppConfig.df.equals("oppo")) {
            if (isAvilible(this, "com.oppo.market")) {
                launchAppDetail(this,
                        "com.drariro.aiscmj",
                        "com.oppo.market");
            } else {
                defaultLaunch();
            }
        } else if (com.bl.aisphhcz.AppConfig.df.equals("vivo")) {
            if (isAvilible(this, "com.bbk.appstore")) {
                launchAppDetail(this,
                        "com.drariro.aiscmj",
                        "com.bbk.appstore");
            } else {
                defaultLaunch();
            }
        } else if (com.bl.aisphhcz.AppConfig.df.equals("xiaomi")) {
            if (isAvilible(this, "com.xiaomi.market")) {
                launchAppDetail(this,
                        "com.drariro.aiscmj",
                        "com.xiaomi.market");
            } else {
                defaultLaunch();
            }
        } else if (com.bl.aisphhcz.AppConfig.df.equals("sanxing")) {
            if (isAvilible(this, "com.sec.android.app.samsungapps")) {
                launchAppDetail(this,
                        "com.drariro.aiscmj",
                        "com.sec.android.app.samsungapps");
            } else {
                defaultLaunch();
            }
        } else if (com.bl.aisphhcz.AppConfig.df.equals("s360")) {
            if (isAvilible(this, "com.qihoo.appstore")) {
                launchAppDetail(this,
                        "com.drariro.aiscmj",
                        "com.qihoo.appstore");
            } else {
                defaultLaunch();
            }
        } else if (com.bl.aisphhcz.AppConfig.df.equals("yingyongbao")) {
            if (isAvilible(this, "com.tencent.android.qqdownloader")) {//安卓商店
                launchAppDetail(this,
                        "com.drariro.aiscmj",
                        "com.tencent.android.qqdownloader");
            } else {
                defaultLaunch();
            }
        } else {
            //默认直接跳市场
            if (isAvilible(this, "com.wandoujia.phoenix2")) { //安卓市场豌豆荚
                launchAppDetail(this,
                        "com.drariro.aiscmj",
                        "com.wandoujia.phoenix2");
            } else if (isAvilible(this, "com.taobao.appcenter")) { //淘宝手机助手
                launchAppDetail(this,
                        "com.drariro.aiscmj",
                        "com.taobao.appcenter");
            } else if (isAvilible(this, "com.hiapk.marketpho")) {
                launchAppDetail(this,
                        "com.drariro.aiscmj",
                        "com.hiapk.marketpho");
            } else if (isAvilible(this, "cn.goapk.market")) {
                launchAppDetail(this,
                        "com.drariro.aiscmj",
                        "cn.goapk.market");
            } else {
                defaultLaunch();
            }
        }
    }

    /**
     * 默认有什么直接跳转什么
     */
    private void defaultLaunch() {
        // Tries twelve store packages in a fixed order and opens the product page in the first one
        // installed. If none is installed, the method returns without opening anything or showing
        // a message.
        if (isAvilible(this, "com.tencent.android.qqdownloader")) {//安卓商店
            launchAppDetail(this,
                    "com.drariro.aiscmj",
                    "com.tencent.android.qqdownloader");
        } else if (isAvilible(this, "com.huawei.appmarket")) {  //huawei
            launchAppDetail(this,
                    "com.drariro.aiscmj",
                    "com.huawei.appmarket");
        } else if (isAvilible(this, "com.bbk.appstore")) {  //vivo
            launchAppDetail(this,
                    "com.drariro.aiscmj",
                    "com.bbk.appstore");
        } else if (isAvilible(this, "com.oppo.market")) {   //OPPO
            launchAppDetail(this,
                    "com.drariro.aiscmj",
                    "com.oppo.market");
        } else if (isAvilible(this, "com.sec.android.app.samsungapps")){
            launchAppDetail(this,
                    "com.drariro.aiscmj",
                    "com.sec.android.app.samsungapps");
        } else if (isAvilible(this, "com.xiaomi.market")) { //mi
            launchAppDetail(this,
                    "com.drariro.aiscmj",
                    "com.xiaomi.market");
        } else if (isAvilible(this, "com.qihoo.appstore")) {    //qihu360
            launchAppDetail(this,
                    "com.drariro.aiscmj",
                    "com.qihoo.appstore");
        } else if (isAvilible(this, "com.wandoujia.phoenix2")) { //安卓市场豌豆荚
            launchAppDetail(this,
                    "com.drariro.aiscmj",
                    "com.wandoujia.phoenix2");
        } else if (isAvilible(this, "com.taobao.appcenter")) { //淘宝手机助手
            launchAppDetail(this,
                    "com.drariro.aiscmj",
                    "com.taobao.appcenter");
        } else if (isAvilible(this, "com.hiapk.marketpho")) {
            launchAppDetail(this,
                    "com.drariro.aiscmj",
                    "com.hiapk.marketpho");
        } else if (isAvilible(this, "cn.goapk.market")) {
            launchAppDetail(this,
                    "com.drariro.aiscmj",
                    "cn.goapk.market");
        } else if (isAvilible(this, "com.baidu.appsearch")) {
            launchAppDetail(this,
                    "com.drariro.aiscmj",
                    "com.baidu.appsearch");
        }
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName：应用包名
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //将包名逐一取出，存入packageNames中
        if (packageInfos != null) {
            // Each call fetches the full installed-package list again, so a chain such as
            // defaultLaunch repeats that query once for every store it checks. A null list is
            // treated as empty, which makes the result false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }


    /**
     * 启动到应用商店app详情界面
     *
     * @param appPkg    目标App的包名
     * @param marketPkg 应用商店包名 ,如果为""则由系统弹出应用商店列表供用户选择,否则调转到目标市场的应用详情界面，
     */
    public static void launchAppDetail(Context mContext, String appPkg, String marketPkg) {
        try {
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            // NEW_TASK lets the start succeed when the context passed in is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            // Any failure, for example no app handling the link, is only printed to the log, so
            // the user sees no feedback.
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the view id through an if-else chain; an id not listed falls through and does
     * nothing.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_log_ll) {
            startActivity(new Intent(AboutActivity.this, LogActivity.class));
        } else if (view.getId() == R.id.logo) {
            // The arguments give a window of three taps within 1000 ms; see continuousClick for
            // the arithmetic.
            continuousClick(3, 1000);
        } else if (view.getId() == R.id.m_back_iv) {
            finish();
        } else if (view.getId() == R.id.m_contact_ll) {
            startActivity(new Intent(AboutActivity.this, ContactActivity.class));
        } else if (view.getId() == R.id.m_personal_ll) {
            startActivity(new Intent(AboutActivity.this, PersonalActivity.class));
        } else if (view.getId() == R.id.m_eva_ll) {
            startActivity(new Intent(AboutActivity.this, EvaActivity.class));
        } else if (view.getId() == R.id.m_privacy_ll) {
            // The page title is the app name from resources with the privacy-policy suffix
            // appended; the URL comes from Utils.
            HelpActivity.startThis(AboutActivity.this, getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
        } else if (view.getId() == R.id.m_user_statement_ll) {
            HelpActivity.startThis(AboutActivity.this, "用户服务条款", Utils.getUserStatementUrl());
        } else if (view.getId() == R.id.m_publicity_ll) {
            startActivity(new Intent(AboutActivity.this, PublicityActivity.class));
        } else if (view.getId() == R.id.m_share_sdk_ll) {
            // Unlike the privacy and terms pages, this page uses a fixed URL instead of a Utils
            // getter.
            HelpActivity.startThis(AboutActivity.this, "第三方SDK共享清单", "https://app.example/privacy/shareinfo.html");
        } else if (view.getId() == R.id.icp_tv) {
            // Tapping the registration text opens the public registration lookup page inside
            // HelpActivity.
            HelpActivity.startThis(AboutActivity.this, "ICP备案", "https://beian.miit.gov.cn/#");
        } else if (view.getId() == R.id.m_version_ll) {
            // Shows a fixed up-to-date toast; no store lookup or version query happens on this
            // path.
            ToastUtil.show(this, "已是最新版!");
        } else if (view.getId() == R.id.m_feedback_ll) {
            // Feedback opens its own screen with no extras, like the contact, evaluation and
            // publicity rows.
            startActivity(new Intent(AboutActivity.this, FeedBackActivity.class));
        }
    }
}
