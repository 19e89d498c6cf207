/*
 * Runs an Alipay subscription checkout screen for the order in the PayInfo extra. It asks the pay
 * service to create a subscription, which returns an amount, a subscribe URL and an expiry in
 * minutes, then counts down to that expiry. Tapping the Alipay row opens the URL in an external
 * app. On the next resume the order's subscription status is queried, which either moves to the
 * result page or asks the user to confirm payment. The view model's integer resultState is set to
 * 1 before each request, and its observer switches between the loading, payment and error panels.
 * A failed subscribe request falls back to a status query. When the timer expires, the page is
 * replaced by a timeout message.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.BaseException;
import com.elvatra.ads.qiankun.userservice.BaseRequestListener;
import com.elvatra.ads.qiankun.userservice.DialogHelper;
import com.elvatra.ads.qiankun.userservice.NetworkUtils;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;
import com.elvatra.ads.qiankun.userservice.SubscribeCallback;
import com.elvatra.ads.qiankun.userservice.AdsSubscribeCallback;
import com.elvatra.ads.qiankun.userservice.ToastUtils;
import com.elvatra.ads.qiankun.userservice.ViewModelHelper;
import com.elvatra.ads.qiankun.userservice.ViewParams;
import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.ads.PayInfo;
import com.elvatra.ads.qiankun.userservice.common.base.BaseActivity;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.model.SubscribeReqBo;
import com.elvatra.ads.qiankun.userservice.model.SubscribeRespBo;
import com.elvatra.ads.qiankun.userservice.model.SubscribeResultStatusReqBo;
import com.elvatra.ads.qiankun.userservice.model.SubscribeResultStatusRespBo;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.ADSPaySubscribeViewModel;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialog;
import com.elvatra.ads.qiankun.userservice.utils.ClickUtil;

import app.core.SubscribePayCallback;

import java.util.HashMap;
import java.util.Locale;

public class ADSSubscribePayActivity extends BaseActivity {

    private static final String TAG = "ADSSubscribePayActivity";

    /**
     * Obtained in initViews; supplies both the resultState that drives the panels and the
     * payService used for every request.
     */
    public ADSPaySubscribeViewModel viewModel;

    /**
     * Read from the "payInfo" extra; if absent it stays null, and requestSubscribe then returns
     * without sending anything.
     */
    public PayInfo payInfo;

    /**
     * Taken from the subscribe response's trade amount; if still empty when reqStatus succeeds it
     * is filled from the status response, and it is always what the result page receives.
     */
    public String orderAmount;

    public TextView amountView;

    public TextView charView;

    public TextView payTipView;

    public TextView errorMsgView;

    public TextView titleView;

    public View paymentView;

    public View errorView;

    public LinearLayout loadingLayout;

    public CountDownTimer countDownTimer;

    /**
     * Payment-confirmation dialog; showPayConfirmDialog checks it so only one is showing at a
     * time, and showOrderTimeout dismisses it.
     */
    public AdsDialog confirmDialog;

    /**
     * Leave-confirmation dialog from exitPay; showOrderTimeout dismisses it if still showing.
     */
    public AdsDialog timeoutDialog;

    /**
     * Last successful subscribe response; subscribeAlipay does nothing while it is null, and its
     * expiry time sizes the countdown.
     */
    public SubscribeRespBo subscribeResp;

    /**
     * Set just before the Alipay intent is started and cleared in onResume, so exactly one status
     * query runs per launch of the external app.
     */
    public boolean waitingResult = false;

    @Override
    public final ViewParams getViewController() {
        return ViewParams.create(this, R.layout.adsc_activity_adssubscribe_pay);
    }

    @Override
    public final boolean isErrorPage() {
        return true;
    }

    @Override
    public final void initViews() {
        Log.i(TAG, "initViewModel start");
        payInfo = AppUtil.getParcelableFromIntent(getIntent(), "payInfo", PayInfo.class);
        viewModel = (ADSPaySubscribeViewModel) ViewModelHelper.getViewModel(this, ADSPaySubscribeViewModel.class);
        // Every state is forwarded unchanged; the 4, 2 and 3 branches end in the same call as the
        // final else.
        viewModel.resultState.observe(this, state -> {
            if (state == 4) {
                updatePayStatus(4);
            } else if (state == 2) {
                updatePayStatus(2);
            } else if (state == 3) {
                updatePayStatus(3);
            } else {
                updatePayStatus(state);
            }
        });
        // The subscribe request starts as soon as the view model exists, so the page opens in the
        // loading state.
        requestSubscribe();
    }

    @Override
    public final void initPage(Bundle savedInstanceState) {
        Log.i(TAG, "init");
        loadingLayout = findViewById(R.id.ll_loading);
        paymentView = findViewById(R.id.ctl_payment);
        errorView = findViewById(R.id.error_view);
        errorMsgView = findViewById(R.id.tv_order_error_msg);
        amountView = findViewById(R.id.tv_amount);
        charView = findViewById(R.id.tv_char);
        payTipView = findViewById(R.id.tv_pay_tip);
        titleView = findViewById(R.id.tv_title);
        initItemListener();
    }

    public final void initItemListener() {
        Log.i(TAG, "initItemListener start");
        findViewById(R.id.ll_alipay).setOnClickListener(this::onAlipayClick);
        findViewById(R.id.bt_refresh).setOnClickListener(this::onRefreshClick);
        // The refresh button's listener set here is replaced by onExitClick once the order times
        // out.
        findViewById(R.id.act_payment_status_iv_back).setOnClickListener(this::onBackClick2);
    }

    public final void onBackClick2(View view) {
        exitPay();
    }

    /**
     * Retries the subscribe request only when the network is available; otherwise it only shows
     * the network toast.
     */
    public final void onRefreshClick(View view) {
        if (!NetworkUtils.isNetworkAvailable()) {
            Log.i(TAG, "refresh click no network");
            ToastUtils.postMessage(Toast.LENGTH_SHORT, getString(R.string.adsc_network_bad));
            return;
        }
        Log.i(TAG, "refresh click requestSubscribe");
        requestSubscribe();
    }

    public final void exitPay() {
        // Returns early when ClickUtil reports the click as too frequent, so repeated back taps
        // open at most one dialog.
        if (ClickUtil.isClick500TooFrequently()) {
            return;
        }
        Log.i(TAG, "exitPay start");
        // An error panel with any message other than the network one (order failed or timed out)
        // leaves straight to order detail; with the payment panel or a network error the user must
        // confirm leaving first.
        if (errorView.getVisibility() == View.VISIBLE && !getString(R.string.adsc_network_bad).equals(errorMsgView.getText().toString())) {
            Log.i(TAG, "errorview visible");
            jumpOrderDetail();
        } else {
            // The first button action does nothing; the second is handed to SubscribePayCallback
            // with code 0.
            timeoutDialog = DialogHelper.showPayDialog(this, getString(R.string.adsc_leave_counter), getString(R.string.adsc_order_timeout_tip), getString(R.string.adsc_sure_leave), getString(R.string.adsc_continue_pay), false, () -> {
            }, new SubscribePayCallback(this, 0));

        }
    }

    // 3: finished, 4: failed, 2: network error, anything else: loading
    public final void updatePayStatus(Integer integer) {
        // Failed and network error hide the payment panel with INVISIBLE, so it keeps its layout
        // space, and differ only in title and message; the loading branch leaves paymentView's
        // visibility as it was.
        if (integer.intValue() == 3) {
            Log.i(TAG, "getReqPayStatus FINISHED");
            titleView.setText(R.string.adsc_payment);
            loadingLayout.setVisibility(View.GONE);
            paymentView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        } else if (integer.intValue() == 4) {
            Log.i(TAG, "getReqPayStatus FAILED");
            loadingLayout.setVisibility(View.GONE);
            paymentView.setVisibility(View.INVISIBLE);
            errorView.setVisibility(View.VISIBLE);
            titleView.setText(R.string.adsc_order_failed);
            errorMsgView.setText(R.string.adsc_payment_order_failed);
        } else if (integer.intValue() == 2) {
            Log.i(TAG, "getReqPayStatus NETWORK_ERROR");
            loadingLayout.setVisibility(View.GONE);
            paymentView.setVisibility(View.INVISIBLE);
            errorView.setVisibility(View.VISIBLE);
            titleView.setText(R.string.adsc_payment);
            errorMsgView.setText(R.string.adsc_network_bad);
        } else {
            Log.i(TAG, "getReqPayStatus other");
            titleView.setText("");
            loadingLayout.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to the refresh button by showOrderTimeout, so after expiry that button leaves instead
     * of retrying.
     */
    public final void onExitClick(View view) {
        jumpOrderDetail();
    }

    public static void doNothing() {

    }


    public final void onAlipayClick(View view) {
        // Without the Alipay package the click only logs; checkAliPayInstall has already greyed
        // the row in that case.
        if (!AppUtil.isPackageInstalled("com.eg.android.AlipayGphone")) {
            Log.i(TAG, "goSubscribe no alipay");
        } else {
            Log.i(TAG, "goSubscribe start");
            if (!NetworkUtils.isNetworkAvailable()) {
                Log.i(TAG, "goSubscribe no network");
                ToastUtils.postMessage(Toast.LENGTH_SHORT, getString(R.string.adsc_network_bad));
                return;
            }
            Log.i(TAG, "goSubscribe subscribeAlipay");
            subscribeAlipay();
        }
    }

    /**
     * Reports the jump to the pay manager with pageType "1", orderRlt 0 and an empty
     * subscriptionId, then closes this screen.
     */
    public final void jumpOrderDetail() {
        Log.i(TAG, "jump app order detail from subscribe page but not subscribe");
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", payInfo.getOrderId());
        map.put("pageType", "1");
        map.put("orderRlt", String.valueOf(0));
        map.put("subscriptionId", "");
        ADSUserService.getInstance().getADSPayManager().payJumpPageCallback(map);
        finish();
    }

    public final void requestSubscribe() {
        Log.i(TAG, "requestSubscribe start");
        if (payInfo == null) {
            Log.i(TAG, "requestSubscribe payInfo or envInfo null");
            return;
        }
        Log.i(TAG, "requestSubscribe mPayInfo not null");
        SubscribeReqBo params = new SubscribeReqBo();
        params.setOrderId(payInfo.getOrderId());
        params.setSubscribeChannel("AliPay");
        params.setVin(payInfo.getVin());
        BaseRequestListener listener = new BaseRequestListener("requestSubscribe") {
            @Override
            public void onSuccess(Object o) {
                SubscribeRespBo resp = (SubscribeRespBo) o;
                Log.i(TAG, "requestSubscribe onSuccess");
                // A null body shows the error panel directly without changing resultState, so
                // errorMsgView keeps whatever text it last had.
                if (resp == null) {
                    Log.i(TAG, "requestSubscribe data null");
                    loadingLayout.setVisibility(View.GONE);
                    paymentView.setVisibility(View.INVISIBLE);
                    errorView.setVisibility(View.VISIBLE);
                } else {
                    Log.i(TAG, "requestSubscribe data not null");
                    subscribeResp = resp;
                    String amount = subscribeResp.getTradeAmount();
                    orderAmount = amount;
                    amountView.setText(amount);
                    charView.setVisibility(View.VISIBLE);
                    // Each successful subscribe restarts the countdown, so a refresh resets the
                    // remaining time to the new expiry.
                    initCountDownTimer();
                }
            }

            @Override
            public void onFailure(BaseException e) {
                Log.i(TAG, tag, "onFailure :", e.message);
                // On failure the order's status is queried instead, which either opens the result
                // page or marks the state failed.
                reqStatus();
            }
        };
        // Loading is shown before the call is enqueued; the callback receives the view model
        // together with the listener.
        viewModel.resultState.setValue(1);
        viewModel.payService.subscribe(payInfo.getTenantId(), payInfo.getDomainId(), params).enqueue(new SubscribeCallback(viewModel, listener));
    }

    private void goSubscribeResultActivity(SubscribeResultStatusRespBo data) {
        Log.i(TAG, "getSubscribeResult getStatus", data.getStatus());
        jumpResultPage(data);
    }

    /**
     * Status query used after a failed subscribe; only onSuccess is overridden here.
     */
    private void reqStatus() {
        Log.i(TAG, "reqStatus start");
        SubscribeResultStatusReqBo params = new SubscribeResultStatusReqBo();
        params.setVin(payInfo.getVin());
        params.setOrderId(payInfo.getOrderId());
        BaseRequestListener listener = new BaseRequestListener("getSubscribeResult") {

            @Override
            public void onSuccess(Object o) {
                SubscribeResultStatusRespBo data = (SubscribeResultStatusRespBo) o;
                Log.i(TAG, "getSubscribeResult onSuccess");
                // Any non-null response whose status is not 0 counts as a result; status 0 or no
                // data sets the failed state 4.
                if (data != null && data.getStatus() != 0) {
                    Log.i(TAG, "getSubscribeResult getStatus:", data.getStatus());
                    // The subscribe call failed, so no trade amount was stored and the result page
                    // gets the status response's amount.
                    if (TextUtils.isEmpty(orderAmount)) {
                        Log.i(TAG, "getSubscribeResult onSuccess amount empty");
                        orderAmount = data.getOrderAmount();
                    }
                    Log.i(TAG, "getSubscribeResult onSuccess jumpResultPage");
                    jumpResultPage(data);
                } else {
                    Log.i(TAG, tag, " onSuccess setReqPayStatus");
                    viewModel.resultState.setValue(4);
                }
            }
        };
        viewModel.resultState.setValue(1);
        viewModel.payService.getOrderSubscribeStatus(payInfo.getTenantId(), payInfo.getDomainId(), params).enqueue(new AdsSubscribeCallback(viewModel, listener));
    }

    private void subscribeAlipay() {
        Log.i(TAG, "subscribeAlipay start");
        if (subscribeResp == null) {
            Log.i(TAG, "mMapSubscribe null");
        } else {
            Log.i(TAG, "mMapSubscribe not null");
            // Set before startActivity so that returning from the external app triggers the status
            // query in onResume.
            waitingResult = true;
            String payUrl = subscribeResp.getSubscribeUrl();
            Intent aliPayIntent = new Intent(Intent.ACTION_VIEW);
            // The subscribe URL goes to ACTION_VIEW, so whichever installed app handles that URI
            // opens it.
            aliPayIntent.setData(Uri.parse(payUrl));
            startActivity(aliPayIntent);
        }
    }


    @Override
    public final void onResume() {
        Log.i(TAG, "onResume");
        super.onResume();
        // Rechecked on every resume, so installing Alipay while away updates the row on return.
        checkAliPayInstall();
        if (waitingResult) {
            Log.i(TAG, "onResume getSubscribeResult");
            // Cleared before the query so a later resume, for example after rotation or app
            // switching, does not query again.
            waitingResult = false;
            getSubscribeResult(true);
        }
    }

    private void checkAliPayInstall() {
        final AppCompatImageView imageView = findViewById(R.id.iv_alipay);
        final AppCompatImageView go_imageView = findViewById(R.id.iv_go_alipay);
        final AppCompatTextView texView = findViewById(R.id.tv_alipay);
        final AppCompatTextView tvInstallTip = findViewById(R.id.tv_alipay_install);
        // Not installed gives the disabled icon, 40%-alpha black text and a visible install tip;
        // installed restores the normal look and hides the tip.
        if (!AppUtil.isPackageInstalled("com.eg.android.AlipayGphone")) {
            Log.i(TAG, "checkAliPayInstall no alipay");
            imageView.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.adsc_common_alipay_enable));
            texView.setTextColor(ResourceUtils.getColor(R.color.common_black_40alpha));
            tvInstallTip.setVisibility(View.VISIBLE);
            go_imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.adsc_common_svg_ic_arrow_right_grey));
        } else {
            imageView.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.adsc_common_alipay));
            texView.setTextColor(ResourceUtils.getColor(R.color.common_black));
            tvInstallTip.setVisibility(View.GONE);
            go_imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.adsc_common_svg_ic_arrow_right_grey_40black));
        }
    }

    private void jumpResultPage(SubscribeResultStatusRespBo data) {

        Log.i(TAG, "jumpResultPage start");
        // Hands payInfo, orderAmount, a null third argument and the status data to the result
        // screen, then finishes so back does not return here.
        ADSPayResultActivity.launch(ADSSubscribePayActivity.this, payInfo, orderAmount, null, data);
        finish();
    }

    public static void launch(Context from, PayInfo payInfo) {
        Log.i(TAG, "launch start");
        Intent intent = new Intent(from, ADSSubscribePayActivity.class);
        intent.putExtra("payInfo", payInfo);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    /**
     * isResume is true only for the automatic query after returning from Alipay; refreshStatus and
     * queryStatus pass false.
     */
    public final void getSubscribeResult(boolean isResume) {
        Log.i(TAG, "getSubscribeResult start");
        SubscribeResultStatusReqBo params = new SubscribeResultStatusReqBo();
        params.setVin(payInfo.getVin());
        params.setOrderId(payInfo.getOrderId());
        BaseRequestListener listener = new BaseRequestListener("getSubscribeResult") {

            @Override
            public void onSuccess(Object o) {
                SubscribeResultStatusRespBo data = (SubscribeResultStatusRespBo) o;
                Log.i(TAG, "getSubscribeResult onSuccess");
                // Success first switches to the finished state, showing the payment panel, before
                // deciding where to go.
                viewModel.resultState.setValue(3);
                // Example: status 2 opens the result page; status 0 with isResume true opens the
                // confirm dialog; status 0 with isResume false leaves the user on the payment
                // panel; null data with isResume false opens the result page with an empty
                // response.
                if (data != null && data.getStatus() != 0) {
                    goSubscribeResultActivity(data);
                } else if (isResume) {
                    Log.i(TAG, "getSubscribeResult onSuccess showDialog");
                    showPayConfirmDialog();
                } else {
                    if (data == null) {
                        Log.i(TAG, "getSubscribeResult success but data null");
                        data = new SubscribeResultStatusRespBo();
                        jumpResultPage(data);
                    }
                }
            }

            @Override
            public void onFailure(BaseException e) {
                Log.e(TAG, tag, "onFailure:", e.message);
                // Failure also returns to the payment panel; only the resume path then asks the
                // user to confirm.
                viewModel.resultState.setValue(3);
                if (isResume) {
                    Log.i(TAG, tag, "onFailure showDialog");
                    showPayConfirmDialog();
                }
            }
        };
        viewModel.resultState.setValue(1);
        viewModel.payService.getOrderSubscribeStatus(payInfo.getTenantId(), payInfo.getDomainId(), params).enqueue(new AdsSubscribeCallback(viewModel, listener));
    }

    public final void showPayConfirmDialog() {
        // Returns while a confirm dialog is already showing, so repeated resumes never stack
        // dialogs.
        if (confirmDialog != null && confirmDialog.getDialog() != null && confirmDialog.getDialog().isShowing()) {
            return;
        }
        Log.i(TAG, "showDialog start");
        // The two button actions go to SubscribePayCallback with codes 1 and 2.
        confirmDialog = DialogHelper.showPayDialog(this, getString(R.string.adsc_confirm_pay), getString(R.string.adsc_common_pay_content), getString(R.string.adsc_common_dialog_cancel), getString(R.string.adsc_finish_pay), true, new SubscribePayCallback(this, 1), new SubscribePayCallback(this, 2));

    }

    /**
     * Non-resume query: status 0 keeps the payment panel instead of reopening the confirm dialog,
     * exactly as in queryStatus.
     */
    public final void refreshStatus() {
        getSubscribeResult(false);
    }

    public final void queryStatus() {
        getSubscribeResult(false);
    }


    private void initCountDownTimer() {
        Log.i(TAG, "initCountDownTimer start");
        // The previous timer is cancelled so two timers never tick together or both fire the
        // timeout.
        if (countDownTimer != null) {
            Log.i(TAG, "initCountDownTimer not null");
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The expiry is read as minutes: "15" gives 15 × 60 × 1000 = 900000 ms, ticking once per
        // second; a null or non-numeric value makes Long.parseLong throw.
        countDownTimer = new CountDownTimer(Long.parseLong(subscribeResp.getExpiryTime()) * 60 * 1000, 1000) {
            /**
             * 回调函数，定时完成时被调用。
             */
            @Override
            public void onFinish() {
                Log.i(TAG, "mCountDownTimer onFinish");
                showOrderTimeout();
            }

            /**
             * 回调函数，定时进行中被调用。
             * @param millisUntilFinished 表示剩余的毫秒数
             */
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 3725000 ms is 3725 s, giving hours 3725/3600 = 1, minutes 3725%3600/60
                // = 2 and seconds 3725%60 = 5, shown as " 01 时02 分05 秒 "; hours are not capped,
                // and Locale.ENGLISH keeps the digits ASCII.
                payTipView.setText(String.format(getString(R.string.adsc_pay_tip), String.format(Locale.ENGLISH, " %02d 时%02d 分%02d 秒 ", millisUntilFinished / 1000 / 3600, millisUntilFinished / 1000 % 3600 / 60, millisUntilFinished / 1000 % 60)));
            }
        };
        countDownTimer.start();
    }

    public final void showOrderTimeout() {
        Log.i(TAG, "showOrderTimeOut start");
        // Any open dialog is dismissed so none can act on an order that has already expired.
        if (confirmDialog != null && confirmDialog.getDialog() != null && confirmDialog.getDialog().isShowing()) {
            confirmDialog.dismiss();
        }
        if (timeoutDialog != null && timeoutDialog.getDialog() != null && timeoutDialog.getDialog().isShowing()) {
            timeoutDialog.dismiss();
        }
        ((AppCompatTextView) findViewById(R.id.tv_order_error_msg)).setText(R.string.adsc_order_timeout);
        AppCompatButton refreshBtn = findViewById(R.id.bt_refresh);
        refreshBtn.setText(R.string.adsc_common_dialog_known);
        errorView.setVisibility(View.VISIBLE);
        paymentView.setVisibility(View.GONE);
        // Rebinding the refresh button makes it exit through order detail rather than request a
        // new subscription.
        refreshBtn.setOnClickListener(this::onExitClick);
    }

    @Override
    public final void onDestroy() {
        Log.i(TAG, "onDestroy");
        super.onDestroy();
        // Cancelling here stops onFinish or onTick from touching this activity's views after it is
        // destroyed.
        if (countDownTimer != null) {
            Log.i(TAG, "onDestroy mCountDownTimer not null");
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
