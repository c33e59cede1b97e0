/*
 * Configures a platform WebView in every constructor for in-app pages. The settings enable
 * JavaScript, DOM storage and file access, fit pages to the width, and allow pinch zoom without
 * on-screen buttons. A WebViewClient keeps http and https navigation inside the view and hands any
 * other scheme to the system as an ACTION_VIEW intent.
 */
package com.bl.aisphhcz.widget;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web page view: a platform WebView set up for in-app pages, with JavaScript, DOM
 * storage, zoom controls hidden, pages fitted to the width, and http(s) links opened inside the
 * view instead of an outside browser.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        // Each of the three constructors applies the same settings, so the view is configured
        // whether it is created in code or inflated from XML.
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebViewSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // A wide viewport together with overview mode loads pages zoomed out to fit the view's
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        // Built-in zoom enables pinch gestures, and hiding the display controls keeps the
        // on-screen zoom buttons away.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                // http(s) pages stay in this view; other schemes go to the system.
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    // Returning false lets this WebView load the URL itself.
                    return false;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                    // NEW_TASK is added because the view's context may not be an Activity, and
                    // starting an activity from a non-Activity context requires that flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // no app for this scheme: the link does nothing
                }
                // Returning true tells the WebView not to load the non-http URL itself, whether or
                // not an app accepted it.
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient());
    }
}
