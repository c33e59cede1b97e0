/*
 * Shows a web page in a WebView with a title bar, a loading overlay and back handling; it is
 * started through the startThis overloads, which pass the URL and an optional title as extras.
 * initView clears cache, form data, history and web storage, enables JavaScript and DOM storage,
 * and exposes GroupHandler to page scripts. Page calls either open an external app through a URL
 * scheme or share an image with Umeng's ShareAction. Both the back icon and system back step back
 * through web history before finishing.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.ProgressWheel;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

/**
 * 使用帮助
 */
public class HelpActivity extends BaseActivity {

    private static final String KEY_URL = "key_url";
    private static final String TITLE = "title";
    /**
     * urlString comes from the KEY_URL extra; title is set to "" when no title extra is given,
     * which tells onPageFinished to use the page's own title.
     */
    String urlString;
    String title;

    private LinearLayout mRootLl;
    private View mMBackIv;
    private TextView mTitleTv;

    /**
     * Any exception while starting is printed and not rethrown.
     */
    public static void startThis(Activity c, String url) {
        try {
            Intent v_intent = new Intent(c, HelpActivity.class);
            v_intent.putExtra(KEY_URL, url);
            c.startActivity(v_intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startThis(Activity c, String title, String url) {
        try {
            Intent v_intent = new Intent(c, HelpActivity.class);
            v_intent.putExtra(TITLE, title);
            v_intent.putExtra(KEY_URL, url);
            c.startActivity(v_intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the same extras as the Activity overload but accepts any Context.
     */
    public static void startThis(Context c, String title, String url) {
        try {
            Intent v_intent = new Intent(c, HelpActivity.class);
            v_intent.putExtra(TITLE, title);
            v_intent.putExtra(KEY_URL, url);
            c.startActivity(v_intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run first in initView, because every later step uses these views.
     */
    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        webView = (WebView) findViewById(R.id.webView1);
        mProgressWheel = (ProgressWheel) findViewById(R.id.progress_wheel);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMBackIv.setOnClickListener(this::onViewClicked);
    }

    /**
     * The back icon follows the same rule as onBackPressed: go back in web history if possible,
     * otherwise finish.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_back_iv) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }  //后退
        }
    }

    @Override
    protected void goBack() {

    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView() {
        bindView();
        Intent v_intent = getIntent();
        // The URL is put as a String, which is Serializable, so the value read here is that same
        // String.
        urlString = (String) v_intent.getSerializableExtra(KEY_URL);
        String title = v_intent.getStringExtra(TITLE);
        if (StringUtil.isNotEmpty(title)) {
            mTitleTv.setText(title);
            this.title = title;
        } else {
            this.title = "";
        }
        Utils.setStatusBar(this, mRootLl);

        //清除缓存
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        WebStorage.getInstance().deleteAllData();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Methods annotated with @JavascriptInterface become callable from page JavaScript under
        // the name "GroupHandler".
        webView.addJavascriptInterface(new GroupHandler(), "GroupHandler");
        mProgressWheel.setBarWidth(Utils.dip2px(this, 1.5f));
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (isFinishing()) {
                    return;
                }

                // The overlay shows for any progress below 100 and hides at 100.
                if (100 == newProgress) {
                    loadingLayout.setVisibility(View.GONE);
                } else {
                    loadingLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every navigation inside this WebView.
                return false;//在webview中继续加载
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Uses the page title only when no title extra was given.
                if (StringUtil.isEmpty(HelpActivity.this.title)) {
                    mTitleTv.setText(view.getTitle());
                }
            }
        });
        webView.loadUrl(urlString);
    }

    public class GroupHandler {
        @JavascriptInterface
        public void jointQQ(String title, String qq, String key) {
            // A null key makes the call do nothing.
            if (key != null) {
                joinQQGroup(title, key);
            }
        }

        @JavascriptInterface
        public void jointWX(String title, String url) {
            if (url != null) {
                joinWXGroup(title, url);
            }
        }
    }

    public boolean joinQQGroup(String title, String key) {
        Intent intent = new Intent();
        // The key is appended to a fixed scheme URL; if no app can open it, startActivity throws,
        // a toast is shown and the method returns false.
        String url = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key;
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            Toast.makeText(HelpActivity.this, " 未安装手Q或安装的版本不支持", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    public boolean joinWXGroup(String title, String key) {
        // The second argument serves as the image source, and the share title gets the current
        // time appended; the method always returns true.
        sharePicToPlatform(key, SHARE_MEDIA.WEIXIN, title + StringUtil.getCurrentTime());
        return true;
    }

    //分享监听
    private UMShareListener umShareListener = new UMShareListener() {
        // All share callbacks are empty, so share results are ignored.
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }  //后退
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards lifecycle events so the WebView pauses and resumes its processing along with
        // the activity.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_help;
    }

    private RelativeLayout loadingLayout;

    private WebView webView;

    private ProgressWheel mProgressWheel;

    // 分享图片到指定平台
    public void sharePicToPlatform(String url, SHARE_MEDIA pf, String title) {
        UMImage image;
        // An empty url shares the local invite.jpg under the configured image path; otherwise the
        // url is loaded as a remote image.
        if (StringUtil.isEmpty(url)) {
            String path = CommonConfig.getImagePath();
            String fileToPath = path + "invite.jpg"; //图片路径
            image = new UMImage(this, new File(fileToPath));
        } else {
            image = new UMImage(this, url);
        }
        new ShareAction(this).setPlatform(pf)//传入平台
                .withMedia(image)
                .setCallback(umShareListener)//回调监听器
                .share();
    }


}
