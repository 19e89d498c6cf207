/*
 * Runs a payment counter for one order: it asks the pay service for payment parameters, posts them
 * as a form to a payment page in a WebView, and lets that page's JavaScript start an Alipay,
 * WeChat Pay or UnionPay SDK payment through a bridge object. After a payment returns, it queries
 * the order's pay status and either opens the result screen, shows a confirm dialog or stays on
 * the page. The integer held in payViewModel.resultState is the shared UI state; every network
 * step and page event writes it, and updatePayStatus turns it into visibility of the loading, web
 * and error views. payParams, loadError and wxResultPending are also shared between the callbacks,
 * the bridge and the lifecycle methods.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.AlipayApi;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.BaseException;
import com.elvatra.ads.qiankun.userservice.BaseRequestListener;
import com.elvatra.ads.qiankun.userservice.CountTimer2;
import com.elvatra.ads.qiankun.userservice.DialogHelper;
import com.elvatra.ads.qiankun.userservice.GsonHolder;
import com.elvatra.ads.qiankun.userservice.MainHandlerUtils;
import com.elvatra.ads.qiankun.userservice.NetworkUtils;
import com.elvatra.ads.qiankun.userservice.AdsPayCallback;
import com.elvatra.ads.qiankun.userservice.AdsPayStatusCallback;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ToastUtils;
import com.elvatra.ads.qiankun.userservice.ViewModelHelper;
import com.elvatra.ads.qiankun.userservice.ViewParams;
import com.elvatra.ads.qiankun.userservice.WebViewConfigurator;
import com.elvatra.ads.qiankun.userservice.WebViewUrlProvider;
import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.ads.PayInfo;
import com.elvatra.ads.qiankun.userservice.common.base.BaseActivity;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.model.OrderPayStatusReqBo;
import com.elvatra.ads.qiankun.userservice.model.OrderPayStatusRespBo;
import com.elvatra.ads.qiankun.userservice.model.PayRequestReqBo;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.ADSPayViewModel;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialog;
import com.elvatra.ads.qiankun.userservice.ui.widgets.webview.IASSafeWebView;
import com.elvatra.ads.qiankun.userservice.utils.ClickUtil;
import com.elvatra.ads.qiankun.userservice.utils.CountTimer$Listener;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ADSPayIPSActivity extends BaseActivity {
    private static final String TAG = "ADSPayIPSActivity";
    /**
     * Fixed key order for the Alipay order string built by sortMapAndGenerateString; keys outside
     * this list are dropped from that string.
     */
    public static final String[] PARAM_KEYS = {"app_id", "biz_content", "charset", "format", "method", "notify_url", "return_url", "sign", "sign_type", "timestamp", "version"};

    public View errorView;
    public IASSafeWebView webView;
    public TextView titleView;
    public TextView orderErrorMsgView;
    public LinearLayout loadingView;

    public ADSPayViewModel payViewModel;
    /**
     * Starts empty and is replaced by the server's response map in requestPayInfo; loadPayUrl then
     * removes "payment_url" from it, and later code reads "error_return_url" and "trade_amount"
     * from it.
     */
    public Map payParams = new HashMap();
    /**
     * Set only by main-frame load errors and cleared on each page start and on new pay data;
     * onPageFinishedMain reads it to decide whether to report the page as finished.
     */
    public boolean loadError = false;
    public PayInfo payInfo;

    public AdsDialog tipsDialog;
    public IWXAPI wxApi;
    /**
     * Raised just before a WeChat request is sent and consumed once in onResume, so the status
     * countdown starts only when the activity comes back to the foreground after that request.
     */
    public boolean wxResultPending = false;
    /**
     * Kept so that a new countdown can stop the previous one and onDestroy can stop the last one.
     */
    public CountTimer2 countTimer;

    /**
     * Puts the PayInfo under the "payInfo" extra, the same key initViews reads back.
     */
    public static void launch(Context context, PayInfo payInfo) {
        Log.i(TAG, "launch start");
        context.startActivity(new Intent(context, ADSPayIPSActivity.class).putExtra("payInfo", payInfo).addFlags(268435456));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent: ");
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls return this one; payInfo that was
        // already read is not re-read here.
        setIntent(intent);
    }

    @Override
    public final boolean isErrorPage() {
        return true;
    }

    /**
     * Finds the views, wires the refresh and back buttons, applies the shared WebView
     * configuration and then the page-specific settings, and installs the client and JavaScript
     * bridge.
     */
    @Override
    public final void initPage(Bundle bundle) {
        Log.i(TAG, "init");
        this.titleView = (TextView) findViewById(R.id.act_tv_title);
        this.webView = (IASSafeWebView) findViewById(R.id.web_view);
        this.errorView = findViewById(R.id.error_view);
        this.orderErrorMsgView = (TextView) findViewById(R.id.tv_order_error_msg);
        this.loadingView = (LinearLayout) findViewById(R.id.ll_loading);
        findViewById(R.id.bt_refresh).setOnClickListener(this::onClickBt_refresh);
        findViewById(R.id.iv_back).setOnClickListener(this::onClickLl_back);
        this.titleView.setText(getString(R.string.adsc_payment));
        Log.i(TAG, "initWebViewSetting start");
        // The shared configurator runs first, so the settings applied below replace any value it
        // gave to the same options.
        WebViewConfigurator.configure(this.webView);
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setGeolocationEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        this.webView.setWebViewClient(new AdsWebViewClient());
        this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The page reaches the bridge as "IpsJSBridge"; its pay methods act only while the
        // WebView's current URL passes AppUtil.isTrustedUrl.
        this.webView.addJavascriptInterface(new IPSJsBridge(), "IpsJSBridge");
        // Makes a tap on the error view retry, in addition to the refresh button wired above.
        initErrorView();
    }

    public class AdsWebViewClient extends WebViewClient {

        /**
         * Calls made while progress is below 100 are ignored; a full load is handled 500 ms later
         * on the main thread by onPageFinishedMain.
         */
        @Override
        public final void onPageFinished(WebView webView, String str) {
            Log.i(ADSPayIPSActivity.TAG, "onPageFinished-> ", Long.valueOf(System.currentTimeMillis()));
            if (ADSPayIPSActivity.this.webView.getProgress() == 100) {
                Log.i(ADSPayIPSActivity.TAG, "onPageFinished process is over");
                MainHandlerUtils.postDelayedToMain(() -> onPageFinishedMain(), 500);
            }
        }

        /**
         * Moves the state to 3, which shows the WebView, unless a main-frame error was recorded
         * since the page started; the error layout set by state 2 is then left in place.
         */
        public final void onPageFinishedMain() {
            Log.i(ADSPayIPSActivity.TAG, "onPageFinished in main");
            try {
                if (ADSPayIPSActivity.this.loadError) {
                    Log.i(ADSPayIPSActivity.TAG, "onPageFinished error");
                } else {
                    Log.i(ADSPayIPSActivity.TAG, "onPageFinished FINISHED");
                    ADSPayIPSActivity.this.payViewModel.resultState.setValue(3);
                }
            } catch (Exception e) {
                Log.e(ADSPayIPSActivity.TAG, "onPageFinished error", e.getMessage());
            }
        }

        /**
         * Clears the error flag and sets state 1 so the loading view is shown while the new page
         * loads.
         */
        @Override
        public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            Log.i(ADSPayIPSActivity.TAG, "onPageStarted-> ", Long.valueOf(System.currentTimeMillis()));
            ADSPayIPSActivity.this.loadError = false;
            ADSPayIPSActivity.this.payViewModel.resultState.setValue(1);
            super.onPageStarted(webView, str, bitmap);
        }

        /**
         * Errors for sub-resources are only logged; only a main-frame failure sets loadError and
         * state 2, the network-error layout.
         */
        @Override
        public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            Log.w(ADSPayIPSActivity.TAG, "onReceivedError ", webResourceError != null ? webResourceError.getDescription() : "");
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            if (webResourceRequest.isForMainFrame()) {
                Log.i(ADSPayIPSActivity.TAG, "onReceivedError isForMainFrame");
                ADSPayIPSActivity.this.loadError = true;
                ADSPayIPSActivity.this.payViewModel.resultState.setValue(2);
            }
        }

        /**
         * Every SSL error is cancelled, so a page with a certificate problem is not loaded.
         */
        @Override
        public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            Log.w(ADSPayIPSActivity.TAG, "onReceivedSslError ", sslError);
            sslErrorHandler.cancel();
        }

        /**
         * Returns true in every path, so the WebView never follows a link on its own: the
         * "error_return_url" from payParams leads to the order detail callback, trusted URLs are
         * loaded explicitly with loadUrl, and any other URL is dropped.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            Log.i(ADSPayIPSActivity.TAG, "shouldOverrideUrlLoading url = ", AppUtil.maskString(request.getUrl().toString(), 3, "***", 3));
            try {
                String url = request.getUrl().toString();
                if (ADSPayIPSActivity.this.payParams != null && url.equals(ADSPayIPSActivity.this.payParams.get("error_return_url"))) {
                    Log.i(ADSPayIPSActivity.TAG, "shouldOverrideUrlLoading finish");
                    ADSPayIPSActivity.this.jumpOrderDetail();
                    return true;
                } else if (AppUtil.isTrustedUrl(url)) {
                    Log.i(ADSPayIPSActivity.TAG, "shouldOverrideUrlLoading url is legal");
                    ADSPayIPSActivity.getWebView(ADSPayIPSActivity.this).loadUrl(url);
                    return true;
                }
            } catch (Exception e) {
                Log.i(ADSPayIPSActivity.TAG, "shouldOverrideUrlLoading error: ", e.getMessage());
            }
            return true;
        }
    }

    public class IPSJsBridge {
        /**
         * Built when the bridge is created in initPage, after the webView field has been found,
         * and used to check the page URL on every pay call.
         */
        public final WebViewUrlProvider webViewUrlProvider = new WebViewUrlProvider(getWebView(ADSPayIPSActivity.this));

        /**
         * Answers the page by checking whether the Alipay app package is installed on the device.
         */
        @JavascriptInterface
        public boolean isAlipayInstall() {
            Log.i(TAG, "isAlipayInstall start");
            return AppUtil.isPackageInstalled("com.eg.android.AlipayGphone");
        }

        /**
         * Always answers true; the page gets no other information from this call.
         */
        @JavascriptInterface
        public boolean isAlipaySdkOnly() {
            Log.i(TAG, "isAlipaySdkOnly start");
            return true;
        }

        @JavascriptInterface
        public boolean isWechatInstall() {
            Log.i(TAG, "isWechatInstall start");
            return AppUtil.isPackageInstalled("com.tencent.mm");
        }

        @JavascriptInterface
        public boolean isWechatSdkOnly() {
            Log.i(TAG, "isWechatSdkOnly start");
            return true;
        }

        @JavascriptInterface
        public boolean isChinaPayInstall() {
            Log.i(TAG, "isChinaPayInstall start");
            return AppUtil.isPackageInstalled("com.unionpay");
        }

        @JavascriptInterface
        public boolean isChinaPaySdkOnly() {
            Log.i(TAG, "isChinaPaySdkOnly start");
            return true;
        }

        /**
         * JavaScript bridge methods are called off the main thread; the Alipay flow starts yet
         * another thread, and nothing is reported back to the page when the URL check or the
         * empty-content check fails.
         */
        @JavascriptInterface
        public void payByAlipay(String str) {
            Log.i(TAG, "payByAlipay start");
            if (AppUtil.isTrustedUrl(webViewUrlProvider.getCurrentUrl()) && !TextUtils.isEmpty(str)) {
                Log.i(TAG, "payByAlipay startAlipayPay");
                startAlipayPayAsync(str, ADSPayIPSActivity.this);
            }
        }

        /**
         * Needs a JSON object with the keys read in startWeChatPay; an untrusted page URL or empty
         * content makes this a no-op.
         */
        @JavascriptInterface
        public void payByWechat(String payBizContent) {
            Log.i(TAG, "payByWechat start");
            if (AppUtil.isTrustedUrl(webViewUrlProvider.getCurrentUrl()) && !TextUtils.isEmpty(payBizContent)) {
                Log.i(TAG, "payByWechat startWeChatPay");
                startWeChatPay(payBizContent);
            }
        }

        /**
         * Passes the JSON content to startUnionPayPay, which reads only its "orderInfo" value.
         */
        @JavascriptInterface
        public void payByChinaPay(String payBizContent) {
            Log.i(TAG, "payByChinaPay");
            if (AppUtil.isTrustedUrl(webViewUrlProvider.getCurrentUrl()) && !TextUtils.isEmpty(payBizContent)) {
                Log.i(TAG, "payByChinaPay start");
                startUnionPayPay(payBizContent, ADSPayIPSActivity.this);
            }
        }
    }

    /**
     * Copies seven fields from the JSON into a WeChat PayReq; a missing key makes get() return
     * null and the getAsString call throws, and nothing in this method catches that.
     */
    public final void startWeChatPay(String payBizContent) {
        Log.i(TAG, "startWeChatPay start");
        JsonObject object = GsonHolder.getGson().fromJson(payBizContent, JsonObject.class);
        PayReq req = new PayReq();
        req.appId = object.get("appid").getAsString();
        req.sign = object.get("sign").getAsString();
        req.partnerId = object.get("partnerid").getAsString();
        req.prepayId = object.get("prepayid").getAsString();
        req.nonceStr = object.get("noncestr").getAsString();
        req.timeStamp = object.get("timestamp").getAsString();
        req.packageValue = object.get("package").getAsString();
        // Set before sendReq so that when the activity resumes after the request, onResume starts
        // the status countdown.
        this.wxResultPending = true;
        this.wxApi.sendReq(req);
    }

    /**
     * Parse errors are caught and logged; an absent or empty "orderInfo" is passed to the UnionPay
     * SDK as an empty string, and its outcome comes back through onActivityResult.
     */
    public final void startUnionPayPay(String payBizContent, ADSPayIPSActivity activity) {
        Log.e(TAG, "startUnionPayPay");
        try {
            Map<String, String> params = new Gson().fromJson(payBizContent, new TypeToken<Map<String, String>>() {
            }.getType());
            String orderInfo = params.get("orderInfo");
            UPPayAssistEx.startPay(activity, null, null, TextUtils.isEmpty(orderInfo) ? "" : orderInfo, "00");
        } catch (Exception e) {
            Log.e(TAG, "startUnionPayPay:" + e.getMessage());
        }
    }

    /**
     * Maps the state integer to the layout: 3 shows the page, 4 shows the order-failed error, 2
     * shows the network error, and any other value, including 1, shows the loading view with an
     * empty title.
     */
    public final void updatePayStatus(Integer statusCode) {
        if (statusCode == 3) {
            Log.i(TAG, "getReqPayStatus finished");
            this.loadingView.setVisibility(View.GONE);
            this.webView.setVisibility(View.VISIBLE);
            this.errorView.setVisibility(View.GONE);
            this.titleView.setText(R.string.adsc_payment);
        } else if (statusCode == 4) {
            Log.i(TAG, "getReqPayStatus FAILED");
            this.loadingView.setVisibility(View.GONE);
            this.webView.setVisibility(View.INVISIBLE);
            this.errorView.setVisibility(View.VISIBLE);
            this.titleView.setText(R.string.adsc_order_failed);
            this.orderErrorMsgView.setText(R.string.adsc_payment_order_failed);
        } else if (statusCode == 2) {
            Log.i(TAG, "getReqPayStatus NETWORK_ERROR");
            this.loadingView.setVisibility(View.GONE);
            this.webView.setVisibility(View.INVISIBLE);
            this.errorView.setVisibility(View.VISIBLE);
            this.titleView.setText(R.string.adsc_payment);
            this.orderErrorMsgView.setText(R.string.adsc_network_bad);
        } else {
            this.titleView.setText("");
            Log.i(TAG, "getReqPayStatus other value");
            this.loadingView.setVisibility(View.VISIBLE);
            this.errorView.setVisibility(View.GONE);
        }
    }

    /**
     * PayTask.payV2 waits for the user to finish in Alipay, so it runs on a new thread rather than
     * the bridge or main thread.
     */
    public final void startAlipayPayAsync(String payBizContent, ADSPayIPSActivity activity) {
        Log.i(TAG, "startAlipayPay");
        new Thread(() -> startAlipayPay(payBizContent, activity)).start();
    }

    public final void startAlipayPay(String payBizContent, FragmentActivity fragmentActivity) {
        try {
            Log.i(TAG, "startAlipayPay runable");
            Map<String, String> params = new Gson().fromJson(payBizContent, new TypeToken<Map<String, String>>() {
            }.getType());
            PayTask payTask = new PayTask(fragmentActivity);
            Log.i(TAG, "startAlipayPay 1");
            // The map parsed from the page is flattened into the fixed-order string; the second
            // argument asks the SDK to show its loading indicator.
            Map<String, String> result = payTask.payV2(sortMapAndGenerateString(params), true);
            Log.i(TAG, "startAlipayPay result");
            // Posted to the main thread because processAlipayResult leads to LiveData.setValue and
            // view updates, which must run there.
            MainHandlerUtils.postDelayedToMain(() -> processAlipayResult(result), 0);
        } catch (Exception e) {
            Log.e(TAG, "startAlipayPay error:" + e.getMessage());
        }
    }

    /**
     * Joins key=value for every PARAM_KEYS entry in that order, without URL encoding; a key absent
     * from the map is written with the text null, e.g. a map holding only app_id=A and sign=S
     * gives "app_id=A&biz_content=null&charset=null&..." with sign=S in its fixed place.
     */
    public static String sortMapAndGenerateString(Map<String, String> map) {
        Log.i(TAG, "sortMapAndGenerateString start");
        StringBuilder builder = new StringBuilder();
        for (String key : PARAM_KEYS) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append(key).append("=").append(map.get(key));
        }
        return builder.toString();
    }

    /**
     * The Alipay result always goes through the status query with isNeedCheck true; only a
     * resultStatus equal to "9000" makes isFirst true, e.g. an unpaid order then shows the tips
     * dialog with true carried into its actions.
     */
    public final void processAlipayResult(Map<String, String> map) {
        String result = map.get("resultStatus");
        Log.i(TAG, "processAlipayResult resultStatus:" + result);
        goPayResultActivity(true, "9000".equals(result));
    }

    /**
     * Reports to the pay manager with pageType "1" and orderRlt "1" and closes the counter;
     * payInfo must be non-null because its order id is read here.
     */
    public final void jumpOrderDetail() {
        Log.i(TAG, "jump app order detail from pay by once but not pay");
        HashMap<String, String> payCallbackParams = new HashMap<>();
        payCallbackParams.put("orderId", payInfo.getOrderId());
        payCallbackParams.put("pageType", "1");
        payCallbackParams.put("orderRlt", String.valueOf(1));
        ADSUserService.getInstance().getADSPayManager().payJumpPageCallback(payCallbackParams);
        finish();
    }

    /**
     * Gets the view model, subscribes the UI to its state, reads PayInfo from the intent and
     * starts the pay-parameter request.
     */
    @Override
    public final void initViews() {
        Log.i(TAG, "initViewModel");
        payViewModel = (ADSPayViewModel) ViewModelHelper.getViewModel(this, ADSPayViewModel.class);
        // Registered before requestPayInfo writes any state, so each value set during the request
        // reaches updatePayStatus.
        payViewModel.resultState.observe(this, this::updatePayStatus);
        payInfo = AppUtil.getParcelableFromIntent(getIntent(), "payInfo", PayInfo.class);
        requestPayInfo();
    }

    /**
     * Without PayInfo nothing is requested and the state stays as it is; otherwise payOrder is
     * enqueued, success loads the payment page and failure falls back to a status query for the
     * same order.
     */
    public final void requestPayInfo() {
        Log.i(TAG, "requestPayInfo start");
        if (payInfo == null) {
            Log.i(TAG, "requestPayInfo payInfo or envInfo null");
            return;
        }
        Log.i(TAG, "requestPayInfo payInfo not null");
        PayRequestReqBo reqBo = new PayRequestReqBo();
        reqBo.setOrderId(payInfo.getOrderId());
        reqBo.setVin(payInfo.getVin());
        ADSPayViewModel viewModel = payViewModel;
        String tenantId = payInfo.getTenantId();
        String domainId = payInfo.getDomainId();
        BaseRequestListener listener = new BaseRequestListener("requestPay") {

            @Override
            public void onSuccess(Object result) {
                Map data = (Map) result;
                super.onSuccess(data);
                Log.i(TAG, "requestPay onSuccess");
                // A successful call with no data closes the counter instead of loading a page.
                if (data == null) {
                    Log.i(TAG, this.tag, "data is null");
                    finish();
                    return;
                }
                Log.i(TAG, this.tag, "data not null");
                // Stored before loadPayUrl so later checks of "error_return_url" and
                // "trade_amount" see the new values, even though loadPayUrl removes "payment_url"
                // from this same map.
                payParams = data;
                loadError = false;
                payViewModel.resultState.setValue(1);
                loadPayUrl(ADSPayIPSActivity.this, payParams);
            }

            @Override
            public void onFailure(BaseException baseException) {
                Log.e(TAG, "requestPay fail Exception: ", baseException.getMessage());
                OrderPayStatusReqBo statusReqBo = new OrderPayStatusReqBo();
                statusReqBo.setOrderId(payInfo.getOrderId());
                statusReqBo.setVin(payInfo.getVin());
                ADSPayViewModel statusViewModel = payViewModel;
                String statusTenantId = payInfo.getTenantId();
                String statusDomainId = payInfo.getDomainId();
                BaseRequestListener statusListener = new BaseRequestListener("reqOrderStatus") {
                    @Override
                    public void onSuccess(Object result) {
                        OrderPayStatusRespBo orderPayStatusRespBo = (OrderPayStatusRespBo) result;
                        Log.i(TAG, this.tag, "onSuccess");
                        // Pay status 2 goes to the result page with the amount from the status
                        // response, since payParams may not have been filled by a failed request.
                        if (orderPayStatusRespBo != null && orderPayStatusRespBo.getPayStatus() == 2) {
                            Log.i(TAG, this.tag, "onSuccess PAY_SUCCESS");
                            jumpResultPage(ADSPayIPSActivity.this, orderPayStatusRespBo, orderPayStatusRespBo.getOrderAmount());
                        } else {
                            Log.i(TAG, this.tag, "onSuccess FAILED");
                            // Any other status, or a null response, shows the order-failed layout.
                            payViewModel.resultState.setValue(4);
                        }
                    }
                };
                // The loading view is shown before the status call is enqueued.
                statusViewModel.resultState.setValue(1);
                Log.i("ADSPayViewModel", "getOrderPayStatusRequester: ", statusReqBo, statusTenantId, AppUtil.maskString(statusDomainId, 3, "***", 3));
                statusViewModel.payService.getOrderPayStatus(statusTenantId, statusDomainId, statusReqBo).enqueue(new AdsPayStatusCallback(statusViewModel, statusListener));
            }
        };
        // The loading view is shown before payOrder is enqueued; the callback writes later states.
        viewModel.resultState.setValue(1);
        Log.i("ADSPayViewModel", "requestPayRequester: ", reqBo, tenantId, AppUtil.maskString(domainId, 3, "***", 3));
        viewModel.payService.payOrder(tenantId, domainId, reqBo).enqueue(new AdsPayCallback(viewModel, listener));
    }

    /**
     * The pending flag is cleared before the countdown starts, so a second resume does not start
     * another countdown.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.wxResultPending) {
            Log.i(TAG, "onResume getWxResult");
            this.wxResultPending = false;
            startCountDown();
        }
    }

    /**
     * Stops any previous timer by setting its state to 4 and dropping its thread, then starts a
     * fresh one only if its state moves from 0 to 1, and keeps it in countTimer.
     */
    private void startCountDown() {
        Log.i(TAG, "startCountDown");
        if (this.countTimer != null) {
            Log.i(TAG, "startCountDown mCountTimer is not null");
            // Stop the previous timer before starting a new one.
            CountTimer2 oldTimer = this.countTimer;
            // A timer already in state 4 is left untouched.
            if (oldTimer.state.get() != 4) {
                oldTimer.state.set(4);
                oldTimer.thread = null;
            }
        }
        CountTimer$Listener listener = new ADSPayIPSActivity$6(this);
        CountTimer2 newTimer = new CountTimer2(listener, 6, TimeUnit.MILLISECONDS,
                500L);
        // The compare-and-set lets the thread start at most once for this timer.
        if (newTimer.state.compareAndSet(0, 1)) {
            newTimer.thread.start();
        }
        this.countTimer = newTimer;
    }

    /**
     * With no network only a toast is shown; with no loaded URL the pay parameters are requested
     * again; otherwise the current page is reloaded.
     */
    public final void onClickBt_refresh(View view) {
        Log.i(TAG, "refresh click");
        if (!NetworkUtils.isNetworkAvailable()) {
            Log.i(TAG, "refresh click no network");
            ToastUtils.postMessage(0, getString(R.string.adsc_network_bad));
        } else if (TextUtils.isEmpty(this.webView.getUrl())) {
            Log.i(TAG, "refresh click url is empty");
            requestPayInfo();
        } else {
            Log.i(TAG, "refresh click reload");
            this.webView.reload();
        }
    }

    /**
     * Back button delegates to exitPay so it shares the click throttle and the leave checks.
     */
    public final void onClickLl_back(View view) {
        exitPay();
    }

    /**
     * A click within 500 ms of the previous one is ignored. If the error view shows any message
     * other than the network one, such as the order-failed text, the user leaves at once; in every
     * other case a dialog asks first.
     */
    public final void exitPay() {
        if (ClickUtil.isClick500TooFrequently()) {
            return;
        }
        Log.i(TAG, "exitPay start");
        if (this.errorView.getVisibility() == View.VISIBLE) {
            if (!getString(R.string.adsc_network_bad).equals(this.orderErrorMsgView.getText().toString())) {
                Log.i(TAG, "errorview visible");
                jumpOrderDetail();
                return;
            }
        }
        // Of the two callbacks, the first does nothing and the second reports to the order detail
        // page and closes the counter.
        DialogHelper.showPayDialog(this, getString(R.string.adsc_leave_counter), getString(R.string.adsc_order_timeout_tip),
                getString(R.string.adsc_sure_leave), getString(R.string.adsc_continue_pay), false,
                () -> onContinuePay(), () -> jumpOrderDetail());
    }

    /**
     * Empty, so the first dialog action performs no work in this class.
     */
    public static void onContinuePay() {
    }

    /**
     * Runs the status query without the tips dialog, so the result page opens only if the order is
     * paid or the flag is true.
     */
    public final void goPayResultActivity(boolean isHalfPay) {
        goPayResultActivity(false, isHalfPay);
    }

    /**
     * On a paid status, pay status 2, the result page opens with "trade_amount" from payParams;
     * otherwise isNeedCheck shows the tips dialog, else isFirst still opens the result page, and
     * when both are false the user stays on the counter. Example: (false, false) with an unpaid
     * order only sets state 3.
     */
    public final void goPayResultActivity(boolean isNeedCheck, boolean isFirst) {
        Log.i(TAG, "goPayResultActivity");
        OrderPayStatusReqBo reqBo = new OrderPayStatusReqBo();
        reqBo.setOrderId(payInfo.getOrderId());
        reqBo.setVin(payInfo.getVin());
        ADSPayViewModel viewModel = payViewModel;
        String tenantId = payInfo.getTenantId();
        String domainId = payInfo.getDomainId();
        BaseRequestListener listener = new BaseRequestListener("reqOrderStatus") {
            @Override
            public void onSuccess(Object result) {
                OrderPayStatusRespBo orderPayStatusRespBo = (OrderPayStatusRespBo) result;
                Log.i(TAG, this.tag, "onSuccess");
                // Restores the page view before deciding, so the counter is visible again if no
                // jump happens.
                payViewModel.resultState.setValue(3);
                if (orderPayStatusRespBo != null && orderPayStatusRespBo.getPayStatus() == 2) {
                    Log.i(TAG, this.tag, "onSuccess jumpResultPage");
                    jumpResultPage(ADSPayIPSActivity.this, orderPayStatusRespBo, (String) payParams.get("trade_amount"));
                } else if (isNeedCheck) {
                    Log.i(TAG, this.tag, "onSuccess showTipsDialog");
                    showTipsDialog(isFirst);
                } else if (isFirst) {
                    Log.i(TAG, this.tag, "onSuccess not first jumpResultPage");
                    jumpResultPage(ADSPayIPSActivity.this, orderPayStatusRespBo, (String) payParams.get("trade_amount"));
                }
            }

            @Override
            public void onFailure(BaseException baseException) {
                Log.e(TAG, this.tag, "onFailure:", baseException.message);
                payViewModel.resultState.setValue(3);
                if (isNeedCheck) {
                    Log.e(TAG, this.tag, "onFailure showTipsDialog");
                    showTipsDialog(isFirst);
                } else if (isFirst) {
                    Log.e(TAG, this.tag, "onFailure jumpResultPage");
                    // An empty response object is passed so the result page still receives a
                    // non-null status object.
                    jumpResultPage(ADSPayIPSActivity.this, new OrderPayStatusRespBo(), (String) payParams.get("trade_amount"));
                }
            }
        };
        viewModel.resultState.setValue(1);
        Log.i("ADSPayViewModel", "getOrderPayStatusRequester: ", reqBo, tenantId, AppUtil.maskString(domainId, 3, "***", 3));
        viewModel.payService.getOrderPayStatus(tenantId, domainId, reqBo).enqueue(new AdsPayStatusCallback(viewModel, listener));
    }

    /**
     * Does nothing while a tips dialog is already showing. Both of its actions run
     * goPayResultActivity(false, z), one through the single-argument overload and one through
     * goPayResultFromTips, so the dialog never reopens itself from its own actions.
     */
    public final void showTipsDialog(boolean z) {
        if (this.tipsDialog != null && this.tipsDialog.getDialog() != null && this.tipsDialog.getDialog().isShowing()) {
            return;
        }
        Log.i(TAG, "showTipsDialog");
        this.tipsDialog = DialogHelper.showPayDialog(this, getString(R.string.adsc_confirm_pay), getString(R.string.adsc_common_pay_content),
                getString(R.string.adsc_common_dialog_cancel), getString(R.string.adsc_finish_pay), true,
                () -> goPayResultActivity(z), () -> goPayResultFromTips(z));
    }

    public final void goPayResultFromTips(boolean z) {
        Log.i(TAG, "showTipsDialog goPayResultActivity");
        goPayResultActivity(false, z);
    }

    /**
     * With no URL loaded in the WebView the error view triggers a reload; otherwise the pay
     * parameters are requested again.
     */
    public final void onClickError_view(View view) {
        Log.i(TAG, "initErrorView errorview click");
        if (TextUtils.isEmpty(this.webView.getUrl())) {
            Log.i(TAG, "initErrorView errorview click reload");
            this.webView.reload();
            return;
        }
        Log.i(TAG, "initErrorView errorview click requestPayInfo");
        requestPayInfo();
    }

    public final void initErrorView() {
        Log.i(TAG, "initErrorView: ");
        this.errorView.setOnClickListener(this::onClickError_view);
    }

    /**
     * Supplies the layout that holds every view looked up in initPage.
     */
    @Override
    public final ViewParams getViewController() {
        return ViewParams.create(this, R.layout.adsc_activity_pay_web);
    }

    /**
     * Registers this activity with the user service and prepares the Alipay and WeChat SDKs with
     * app ids from the current base info, so wxApi exists before any WeChat pay call.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        ADSUserService.getInstance().setADSPayActivity(this);
        AlipayApi.registerApp(this, ADSUserService.getInstance().getCurBaseInfo().getAlipayAppId());
        this.wxApi = WXAPIFactory.createWXAPI(this, ADSUserService.getInstance().getCurBaseInfo().getWechatPayAppId(), false);
    }

    /**
     * Destroys the WebView, unregisters this activity from the user service and stops the
     * countdown the same way startCountDown stops an old timer.
     */
    @Override
    public final void onDestroy() {
        Log.i(TAG, "onDestroy");
        this.webView.destroy();
        ADSUserService.getInstance().setADSPayActivity(null);
        CountTimer2 timer = this.countTimer;
        if (timer != null && timer.state.get() != 4) {
            timer.state.set(4);
            timer.thread = null;
        }
        super.onDestroy();
    }

    /**
     * Only Activity.RESULT_OK with extras is handled: the "pay_result" extra compared
     * case-insensitively with "success" becomes isFirst, with isNeedCheck true; any other result
     * code is ignored.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        Log.i(TAG, "onActivityResult start:", Integer.valueOf(i2));
        super.onActivityResult(i, i2, intent);
        if (i2 == -1 && intent != null && intent.getExtras() != null) {
            String string = intent.getExtras().getString("pay_result");
            Log.i(TAG, "onActivityResult goPayResultActivity:", string);
            goPayResultActivity(true, "success".equalsIgnoreCase(string));
        } else if (i2 == -1) {
            Log.i(TAG, "onActivityResult data is null");
        }
    }

    /**
     * Removes "payment_url" from the map, URL-encodes each remaining non-null value (keys are not
     * encoded) and posts the joined body to that URL. Example: payment_url=U, a="1 2", b=null
     * gives the body "a=1+2". Pair order follows the map's iteration order, and an empty body
     * means nothing is loaded.
     */
    public static void loadPayUrl(ADSPayIPSActivity aDSPayIPSActivity, Map map) {
        Log.i(TAG, "loadPayUrl: ");
        try {
            String paymentUrl = (String) map.get("payment_url");
            map.remove("payment_url");
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : ((Map<String, String>) map).entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (key != null && value != null) {
                    builder.append(key).append("=").append(URLEncoder.encode(value, StandardCharsets.UTF_8.name())).append("&");
                }
            }
            if (builder.length() < 1) {
                Log.e(TAG, "loadPayUrl: url  null");
                return;
            }
            // Drops the trailing "&" left by the loop.
            builder = builder.deleteCharAt(builder.length() - 1);
            // The WebView stays hidden until the load finishes and onPageFinishedMain sets state
            // 3.
            aDSPayIPSActivity.webView.setVisibility(View.INVISIBLE);
            aDSPayIPSActivity.webView.postUrl(paymentUrl, builder.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.e(TAG, "loadPayUrl: error:", e.getMessage());
        }
    }

    /**
     * Opens the result screen with the order's PayInfo, the given amount string and status object,
     * then closes this counter.
     */
    public static void jumpResultPage(ADSPayIPSActivity payIPSActivity ,OrderPayStatusRespBo bo, String s) {
        Log.i(TAG, "jumpResultPage start");
        ADSPayResultActivity.launch(payIPSActivity, payIPSActivity.payInfo, s, bo, null);
        payIPSActivity.finish();
    }

    /**
     * Static accessor used by the WebView client and the JavaScript bridge to reach the activity's
     * WebView.
     */
    public static IASSafeWebView getWebView(ADSPayIPSActivity aDSPayIPSActivity) {
        return aDSPayIPSActivity.webView;
    }
}
