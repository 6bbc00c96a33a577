/*
 * Shows a URL from the launching intent in a WebView, or hands a non-web URL to another app and
 * closes; it also answers the page's file upload requests. onCreate sets up the toolbar and
 * WebView, subscribes to the close event, handles the intent and then installs
 * KeyboardHeightProvider. When the page asks for files, the chrome client stores the WebView's
 * callback in a field and opens an image picker through ActivityForResultUtil. onFileChooserResult
 * later delivers the picked Uris to whichever callback is set and clears that callback. In-page
 * navigation and titles work as in BrowserActivity.
 */
package com.brarofen.master.module.customerservice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;

import com.brarofen.master.databinding.ActivityCustomerServiceBinding;
import com.brarofen.master.utils.ActivityForResultUtil;
import com.brarofen.master.utils.KeyboardHeightProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import config.ActivityConfigurator;

import app.di.CipherHelper;

@AndroidEntryPoint
public class CustomerServiceActivity extends Hilt_CustomerServiceActivity<ActivityCustomerServiceBinding> {

    /**
     * Intent extra key from CipherHelper, shared by start and handleIntent.
     */
    public static final String EXTRA_URL = CipherHelper.encryptPair("", "");

    public CustomerServiceViewModel viewModel;
    /**
     * Multi-file callback from onShowFileChooser. It is non-null while a pick is pending and is
     * answered and cleared in handleFileResult.
     */
    public ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Single-Uri callback stored by the openFileChooser overloads, answered and cleared in
     * onFileChooserResult.
     */
    public ValueCallback<Uri> filePathCallback;

    @Override
    public void initViewModel() {
        viewModel = getViewModelProvider().get(CustomerServiceViewModel.class);
        binding.setViewModel(viewModel);
    }

    /**
     * Non-Activity callers get FLAG_ACTIVITY_NEW_TASK, without which startActivity from such a
     * context throws.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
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
     * A missing or empty extra loads nothing and the screen stays open. Web URLs load in place.
     * Anything else is opened through an outside intent with a CipherHelper action, any launch
     * failure is logged, and the activity finishes either way.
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
                e.printStackTrace();
            }
            finish();
        }
    }

    public final void observeClose() {
        // Each emission closes the screen through onBackPressed rather than finish, so back
        // handling registered on the activity runs first; the default path ends in finishing.
        viewModel.getFinishEvent().observe(this, this::onCloseSignal);
    }

    private void onCloseSignal(Object o) {
        onBackPressed();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebView() {
        // The settings match the browser screen: JavaScript and DOM storage on, stale cache
        // preferred over the network, mixed content blocked, file access off and content access
        // on.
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
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String requestUrl = request.getUrl().toString();
                // The CipherHelper prefixes are matched on the URL as written. Matches reload in
                // this WebView, and returning true marks the navigation as handled.
                if (requestUrl.startsWith(CipherHelper.encryptPair("", "")) || requestUrl.startsWith(CipherHelper.encryptPair("", ""))) {
                    binding.webView.loadUrl(requestUrl);
                    return true;
                }
                // Other schemes are handed to an external app
                try {
                    Intent intent = new Intent(CipherHelper.encryptPair("", ""), request.getUrl());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    // If no app can take the Uri, returning false lets the WebView try the load
                    // itself.
                    return false;
                }
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // This is a main-thread callback, as setTitle's setValue needs.
                viewModel.setTitle(title);
            }

            // Returning true commits this client to later calling the callback with Uris or null.
            // The accept types are joined with a CipherHelper separator into one type string for
            // the picker; an empty accept list gives an empty string.
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                filePathCallbacks = filePathCallback;
                openFileChooser2(String.join(CipherHelper.encryptPair("", ""), fileChooserParams.getAcceptTypes()));
                return true;
            }

            // These overloads are not overrides of any WebChromeClient method. Each keeps a
            // single-Uri callback and opens the same picker: the first uses a CipherHelper type,
            // the others use the given accept type, and capture is ignored.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                filePathCallback = uploadMsg;
                openFileChooser2(CipherHelper.encryptPair("", ""));
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                filePathCallback = uploadMsg;
                openFileChooser2(acceptType);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                        String capture) {
                filePathCallback = uploadMsg;
                openFileChooser2(acceptType);
            }
        });
    }

    /**
     * Null or empty input is never treated as web. The URL is upper-cased with the default locale
     * before the two CipherHelper prefixes are tested.
     */
    public boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String upperCase = url.toUpperCase();
        return upperCase.startsWith(CipherHelper.encryptPair("", "")) || upperCase.startsWith(CipherHelper.encryptPair("", ""));
    }

    /**
     * Acts only when a multi-file callback is pending. A non-OK result, or OK without an intent,
     * delivers null, which the WebView treats as a cancelled pick. ClipData items fill the array
     * first, but a non-null data string then replaces it: a result with data plus three clip items
     * delivers just the one data Uri.
     */
    public final void handleFileResult(int resultCode, Intent intent) {
        if (filePathCallbacks == null) {
            return;
        }
        Uri[] results = null;
        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Clearing the callback after answering keeps a later result from reaching a callback that
        // has already been used.
        filePathCallbacks.onReceiveValue(results);
        filePathCallbacks = null;
    }


    /**
     * Does nothing if no callback is pending. -1 is Activity.RESULT_OK, so the single Uri is the
     * result's data only on success and null otherwise. A pending array callback wins and goes
     * through handleFileResult; the single-Uri callback is answered and cleared only when no array
     * callback exists.
     */
    private void onFileChooserResult(ActivityResult result) {
        if (filePathCallback != null || filePathCallbacks != null) {
            Uri uri = null;
            if (result.getData() != null && result.getResultCode() == -1) {
                uri = result.getData().getData();
            }
            if (filePathCallbacks != null) {
                handleFileResult(result.getResultCode(), result.getData());
            } else {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(uri);
                    filePathCallback = null;
                }
            }
        }
    }

    public final void openFileChooser2(String acceptType) {
        // The action string comes from CipherHelper. setDataAndType sets the image collection URI
        // and the type together, because setting either one alone clears the other.
        Intent intent = new Intent(CipherHelper.encryptPair("", ""));
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, acceptType);
        // ActivityForResultUtil launches the intent with StartActivityForResult and routes the
        // ActivityResult to onFileChooserResult.
        new ActivityForResultUtil<Intent, ActivityResult>()
                .launch(
                        this,
                        new ActivityResultContracts.StartActivityForResult(),
                        intent,
                        result -> onFileChooserResult(result)
                );
    }

    public final void initView() {
        setupToolbar(binding.toolbar);
        // WebView settings and clients must be in place before handleIntent triggers the first
        // load.
        configureWebView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs first so the clients exist, observeClose needs viewModel, and handleIntent
        // then loads or hands off the URL. KeyboardHeightProvider is installed last, after the
        // view setup.
        initView();
        observeClose();
        handleIntent(getIntent());
        KeyboardHeightProvider.install(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
