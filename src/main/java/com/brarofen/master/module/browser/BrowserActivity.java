/*
 * Displays a URL passed in the launching intent inside a WebView, or hands a non-web URL to
 * another app and closes. onCreate first configures the toolbar and WebView, then subscribes to
 * BrowserViewModel's finish event, and then reads the intent. onNewIntent sends later intents
 * through the same handleIntent. Inside the page, navigations matching either of two prefixes
 * reload in this WebView, and any other URL is offered to outside apps. Page titles flow from the
 * WebChromeClient into the view model, which the data-binding layout receives in initViewModel.
 */
package com.brarofen.master.module.browser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarofen.master.databinding.ActivityBrowserBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import config.ActivityConfigurator;

import app.di.CipherHelper;

/**
 * The Hilt_BrowserActivity superclass injects this activity once its context becomes available and
 * supplies Hilt's view model factory.
 */
@AndroidEntryPoint
public class BrowserActivity extends Hilt_BrowserActivity<ActivityBrowserBinding> {

    /**
     * Intent extra key, computed once when the class loads. start writes the URL under it and
     * handleIntent reads it back, so both sides must use this constant.
     */
    public static final String EXTRA_URL = CipherHelper.encryptPair("", "");

    /**
     * Set in initViewModel and null before that. observeFinish and the title callback both
     * dereference it, so initViewModel has to run before either of them.
     */
    public BrowserViewModel viewModel;

    @Override
    public void initViewModel() {
        viewModel = getViewModelProvider().get(BrowserViewModel.class);
        // Giving the binding the view model lets layout expressions read its LiveData, such as the
        // page title.
        binding.setViewModel(viewModel);
    }

    /**
     * A non-Activity context, such as an Application or Service, has no task to join, so
     * FLAG_ACTIVITY_NEW_TASK is added; without it startActivity throws. A null url is stored as-is
     * and later ignored by handleIntent.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }

    @Override
    public void configureWindow(@NonNull ActivityConfigurator configurator) {
        configurator.setStatusBarDarkFont(true);
    }

    /**
     * A missing or empty extra returns early and leaves the activity open on a blank WebView. A
     * URL passing isWebUrl loads in place; any other string is parsed into a Uri and sent out as
     * an intent whose action comes from CipherHelper.
     */
    public final void handleIntent(Intent intent) {
        String url = intent.getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (isWebUrl(url)) {
            binding.webView.loadUrl(url);
        } else {
            try {
                Uri uri = Uri.parse(url);
                Intent intent1 = new Intent(CipherHelper.encryptPair("", ""), uri);
                startActivity(intent1);
            } catch (Exception e) {
                // Failures, such as no app handling the Uri, are only logged here.
                e.printStackTrace();
            }
            // Finishing happens whether or not the outside launch succeeded, so a non-web URL
            // never leaves this screen showing an empty page.
            finish();
        }
    }

    public final void observeFinish() {
        // The observer is bound to this activity's lifecycle. Each emission, fed by
        // BrowserViewModel.triggerFinish, closes the screen.
        viewModel.getFinishEvent().observe(this, this::onFinishSignal);
    }

    private void onFinishSignal(Object o) {
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebView() {
        // JavaScript and DOM storage are on, and cached copies are used even when stale before
        // going to the network. Insecure content on secure pages is blocked and file access is
        // off, including from file URLs. Content access is on, and scripts may open windows
        // without a user gesture.
        WebSettings settings = binding.webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setLoadsImagesAutomatically(true);
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName(CipherHelper.encryptPair("", ""));
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Returning true in either branch tells the WebView that this client has taken the
        // navigation over.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String requestUrl = request.getUrl().toString();
                // The prefixes come from CipherHelper and are compared against the URL as written,
                // not upper-cased as in isWebUrl. A match reloads in this same WebView.
                if (requestUrl.startsWith(CipherHelper.encryptPair("", "")) || requestUrl.startsWith(CipherHelper.encryptPair("", ""))) {
                    binding.webView.loadUrl(requestUrl);
                    return true;
                }
                // Other schemes are handed to an external app
                try {
                    Intent intent = new Intent(CipherHelper.encryptPair("", ""), request.getUrl());
                    // The new-task flag lets the outside app open in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    // Returning false when no activity can take the Uri lets the WebView attempt
                    // the load itself.
                    return false;
                }
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // WebView delivers this callback on the main thread, which setTitle's setValue
                // requires.
                viewModel.setTitle(title);
            }
        });
    }

    /**
     * Null or empty input is never treated as a web URL. The whole string is upper-cased with the
     * default locale before the prefix test, so the test only sees the upper-case form of the URL.
     */
    public boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String upperCase = url.toUpperCase();
        return upperCase.startsWith(CipherHelper.encryptPair("", "")) || upperCase.startsWith(CipherHelper.encryptPair("", ""));
    }

    /**
     * The WebView must be configured before handleIntent loads anything, or the first page would
     * load with default settings and no clients.
     */
    public final void initView() {
        setupToolbar(binding.toolbar);
        configureWebView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView installs the clients, observeFinish needs viewModel, and only
        // then does handleIntent start the first load or hand-off.
        initView();
        observeFinish();
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The same WebView is reused for the new URL. getIntent still returns the original intent
        // because setIntent is not called.
        handleIntent(intent);
    }
}
