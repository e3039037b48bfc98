/*
 * Hosts the online customer-service page in a WebView built in code. The page URL is read from the
 * cache, and when it lies under the API base URL the user id and token are first written as
 * cookies. Link clicks either load inside the WebView or go to other apps as intents. Web
 * file-input requests open the system chooser, and the chosen URIs come back through
 * onActivityResult into the stored WebView callback. A separate picture path uploads an image to
 * Qiniu, may pass it through image monitoring, and hands the final URL to the page's
 * callbackImages JavaScript function.
 */
package com.evvovia.me.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busplugin.httpApi.HttpApiMonitoringController;
import com.evvovia.commonview.helper.QiniuUploader;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.me.R;
import com.evvovia.util.dialog.LoadingDialogUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.videocommon.callback.PictureCallback;
import com.evvovia.videocommon.picker.PictureChooser;

import java.io.File;
import java.net.URISyntaxException;
import java.util.List;

import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Registered with ARouter under this path, so other modules open the screen by route.
 */
@Route(path = "/YLMe/CustomerOnlineActivity")
public class CustomerOnlineActivity extends BaseActivity {
    private WebView webView;
    private PictureChooser picker;
    private Dialog loadingDialog;

    /**
     * Pending single-URI chooser callback; handleSingleFileResult answers it once, with a URI or
     * null, and then clears it so it cannot be answered twice.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Pending multi-URI callback stored by onShowFileChooser, answered and cleared by
     * handleMultiFileResult when request code 200 returns.
     */
    private ValueCallback<Uri[]> filesCallback;
    /**
     * Subscription of the most recent image upload, kept so onDestroy can dispose it when the
     * screen closes.
     */
    private Disposable disposable;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_customer_online;
    }


    @SuppressLint("SetJavaScriptEnabled")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initWebView() {
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, R.style.dialog2, R.layout.dialog_loading, false, false, "上传中");
        picker = new PictureChooser(this);
        // The WebView is created here and added to the rootView FrameLayout; onDestroy later
        // removes it from that parent and destroys it.
        webView = new WebView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        ((FrameLayout) findViewById(R.id.rootView)).addView(webView);

        // JavaScript must be on for the page to run and for evaluateJavascript in uploadImage to
        // reach callbackImages; DOM storage gives the page localStorage and sessionStorage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Compatibility mode lets a secure page load some insecure sub-resources, such as images,
        // instead of blocking all of them.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if ("http".equals(uri.getScheme()) && "https".equals(uri.getScheme())) {
                    view.loadUrl(url);
                }
                // Returning true stops the WebView from loading the URL itself. Only URLs starting
                // with "http", which includes "https", reach the final false and load in place.
                try {
                    if (url.startsWith("intent://")) { // Deal with the Intent type URL.
                        try {
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory("android.intent.category.BROWSABLE");
                            intent.setComponent(null);
                            if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                                startActivity(intent);
                            }
                            return true;
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                    // Any other scheme, such as tel: or an app's own scheme, goes to the system as
                    // ACTION_VIEW. When no app handles it, startActivity throws and a toast says
                    // the third-party app is not installed.
                    if (!url.startsWith("http")) {
                        try {
                            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast("您所打开的第三方App未安装！");
                        }
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            // For Android 5.0
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true means the WebView waits for filesCallback to be invoked.
                // handleMultiFileResult does that, with null on cancel, when request code 200
                // comes back.
                filesCallback = filePathCallback;
                // createIntent builds the chooser intent from the page's file-input parameters,
                // such as accepted types.
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, 200);
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
            }
        });

        picker.setPictureCallback(new PictureCallback() {
            @Override
            public void onSuccess(List<File> pictureFiles) {
                // Only the first picked file is uploaded; a null or empty list does nothing.
                if (pictureFiles != null && pictureFiles.size() > 0) {
                    uploadImage(pictureFiles.get(0));
                }
            }

            @Override
            public void beforeCamera() {
            }
        });
    }


    private void initData() {
        // An empty cached URL leaves the WebView blank. Cookies are written before loadUrl so the
        // first request already carries them.
        String onlineServiceUrl = CacheManager.getInstance().get("onlineServiceUrl", "");
        if (!TextUtils.isEmpty(onlineServiceUrl)) {
            syncCookies(onlineServiceUrl);
            webView.loadUrl(onlineServiceUrl);
        }
    }

    private void initListeners() {
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is answered through the single-URI callback and 200 through the
        // multi-URI one; any other code is ignored here.
        switch (requestCode) {
            case 100: {
                handleSingleFileResult(resultCode, data);
                break;
            }
            case 200: {
                handleMultiFileResult(resultCode, data);
                break;
            }
            default:
        }
    }

    private void handleSingleFileResult(int resultCode, Intent data) {
        // With no pending callback there is no page waiting, so the result is dropped.
        if (fileCallback == null) return;
        Uri result = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            result = data.getData();
            fileCallback.onReceiveValue(result);
        } else {
            fileCallback.onReceiveValue(null);
        }
        fileCallback = null;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void handleMultiFileResult(int resultCode, Intent data) {
        if (filesCallback == null) return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            // parseResult turns the returned intent into the URI array the page receives. A cancel
            // or a missing intent sends null, which releases the page's file input.
            results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
            filesCallback.onReceiveValue(results);
        } else {
            filesCallback.onReceiveValue(null);
        }
        filesCallback = null;
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initWebView must run first because initData calls loadUrl on the webView it creates.
        initWebView();
        initData();
        initListeners();
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void syncCookies(String url) {
        try {
            // Cookies are set only when the URL contains the HTTP base URL. For uid 42 and token
            // abc they are _uid_=42;path=/ and _token_=abc;path=/, and flush persists them before
            // the page loads.
            if (!TextUtils.isEmpty(url) && url.contains(HttpManager.getInstance().getBaseUrl())) {
                long uid = HttpManager.getUid();
                String token = HttpManager.getToken() + "";
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.setCookie(url, "_uid_=" + uid + ";path=/");
                cookieManager.setCookie(url, "_token_=" + token + ";path=/");
                cookieManager.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }


    /**
     * Back closes the screen at once instead of stepping back through the WebView's page history.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Shows the loading dialog, runs the upload and delivers the final URL to the subscriber on
     * the main thread. Every failure path dismisses the dialog and shows a toast itself without
     * emitting, so the subscriber only ever receives URLs.
     */
    private void uploadImage(final File file) {
        if (file == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Wrapping the callback-based upload in an Observable lets the emitted URL be switched to
        // the main thread, where the WebView can be called.
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                QiniuUploader.getInstance().uploadFile(-1, file, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            Log.e("success", "success key=" + key + "; info=" + JSON.toJSONString(info) + "; response=" + JSON.toJSONString(response));
                            // The image URL is the upload domain string followed by the returned
                            // key with all spaces removed; for example, key "a b.jpg" becomes the
                            // domain plus "ab.jpg".
                            String imageUrl = getString(com.evvovia.anchorcenter.R.string.upload_domain_name) + key.replaceAll(" ", "");
                            if (!TextUtils.isEmpty(imageUrl)) {
                                // When the cached haveMonitoring flag is 1, the URL goes to image
                                // monitoring first and is emitted only if that call returns code
                                // 1; otherwise the server message is shown. Any other flag value
                                // emits at once.
                                int haveMonitoring = (int) CacheManager.getInstance().get("haveMonitoring", 0);
                                if (haveMonitoring == 1) {
                                    HttpApiMonitoringController.imageMonitoring(imageUrl, 10, -1l, "-1", new ObjectCallback<HttpNone>() {
                                        @Override
                                        public void onHttpRet(int code, String msg, HttpNone data) {
                                            if (code == 1) {
                                                emitter.onNext(imageUrl);
                                            } else {
                                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                                    loadingDialog.dismiss();
                                                }
                                                ToastUtil.showToast(msg);
                                            }
                                        }
                                    });
                                } else {
                                    emitter.onNext(imageUrl);
                                }
                            } else {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                ToastUtil.showToast("上传失败");

                            }
                        } else {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            ToastUtil.showToast("上传失败");
                        }
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String imgUrl) throws Exception {
                        // The dialog is dismissed first so it closes even when the URL turns out
                        // empty.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (!TextUtils.isEmpty(imgUrl)) {
                            // The URL is placed inside double quotes as a JavaScript string
                            // argument. The page must define a global callbackImages function to
                            // receive it, and the value it returns is ignored.
                            webView.evaluateJavascript("callbackImages(\"" + imgUrl + "\")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                }
                            });
                        } else {
                            ToastUtil.showToast("上传图片失败");
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy so the view tree no longer holds
        // it. Disposing the subscription afterwards keeps a late upload result from reaching the
        // nulled webView.
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

}
