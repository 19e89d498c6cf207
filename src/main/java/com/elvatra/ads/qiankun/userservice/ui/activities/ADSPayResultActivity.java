/*
 * Shows the outcome of a payment on one screen that switches between a loading view, a success
 * view and an error view. launch packs the pay info, the amount and any earlier replies into the
 * intent; initPage binds the views, and initViews reads the extras and starts a status request
 * chosen by pay mode. Each request first sets the view model's resultState to 1, which
 * updatePayStatus draws as loading, and the reply arrives through ADSPayResultActivity$1 or $2,
 * which update the views and the stored reply. onBackPressed reports the order result to the pay
 * manager before closing, and the refresh button repeats the request.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.ads.PayInfo;
import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.NetworkUtils;
import com.elvatra.ads.qiankun.userservice.common.base.BaseActivity;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.SubscribeResultCallback;
import com.elvatra.ads.qiankun.userservice.ToastUtils;
import com.elvatra.ads.qiankun.userservice.OrderPayStatusCallback;
import com.elvatra.ads.qiankun.userservice.model.OrderPayStatusReqBo;
import com.elvatra.ads.qiankun.userservice.model.OrderPayStatusRespBo;
import com.elvatra.ads.qiankun.userservice.model.SubscribeResultStatusReqBo;
import com.elvatra.ads.qiankun.userservice.model.SubscribeResultStatusRespBo;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.ADSPayResultViewModel;
import com.elvatra.ads.qiankun.userservice.ViewParams;
import com.elvatra.ads.qiankun.userservice.ViewModelHelper;

import java.util.HashMap;
import java.util.Objects;

/**
 * 支付结果
 */

public class ADSPayResultActivity extends BaseActivity implements View.OnClickListener {
    public Button refreshButton;
    public TextView orderErrorMsgView;
    public View errorView;
    /**
     * Read from the intent in initViews; requestPayStatus and both request builders require it to
     * be non-null.
     */
    public PayInfo payInfo;
    public String amount;
    public TextView titleView;
    public TextView resultView;
    public View successView;
    public View loadingView;
    public TextView amountView;
    /**
     * Latest subscription reply, taken first from the intent and then replaced by the $2 listener;
     * onBackPressed reads its status and subscription id.
     */
    public SubscribeResultStatusRespBo statusRespBo;
    /**
     * Latest one-off pay reply, taken first from the intent and then replaced by the $1 listener;
     * onBackPressed reads its pay status.
     */
    public OrderPayStatusRespBo orderPayStatusRespBo;
    /**
     * Supplies resultState, which updatePayStatus observes, and the payService used by both status
     * requests.
     */
    public ADSPayResultViewModel viewModel2;
    /**
     * Passed to ToastUtils.postMessage as its first argument when the network check fails.
     */
    public static final int defaultValue = 0;


    @Override
    public final boolean isErrorPage() {
        return true;
    }

    @Override
    public final ViewParams getViewController() {
        return ViewParams.create(this, R.layout.adsc_activity_pay_result);
    }


    @Override
    public final void initViews() {
        // showErrorView on the early return touches the bound views, so initPage must already have
        // bound them before this runs.
        Log.i("ADSPayResultActivity", "initViewModel start");
        payInfo = AppUtil.getParcelableFromIntent(getIntent(), "payInfo", PayInfo.class);
        amount = getIntent().getStringExtra("amount");
        if (payInfo == null) {
            Log.e("ADSPayResultActivity", "init param null");
            // The refresh button is hidden here because a retry goes through requestPayStatus,
            // which reads payInfo.
            showErrorView(false);
            return;
        }
        Log.i("ADSPayResultActivity", "payMode:", payInfo.getPayMode());
        // Both replies are optional extras that launch adds only when non-null, so each of these
        // may stay null until a reply arrives.
        statusRespBo = AppUtil.getParcelableFromIntent(getIntent(), "statusRespBo", SubscribeResultStatusRespBo.class);
        orderPayStatusRespBo = AppUtil.getParcelableFromIntent(getIntent(), "respBo", OrderPayStatusRespBo.class);
        viewModel2 = (ADSPayResultViewModel) ViewModelHelper.getViewModel(this, ADSPayResultViewModel.class);
        // Every resultState change goes to updatePayStatus while this activity's lifecycle is
        // active; the request below sets the value to 1 first.
        viewModel2.resultState.observe(this, this::updatePayStatus);
        requestPayStatus();
    }

    public final void requestPayStatus() {
        // Only the exact mode ONEOFF uses the pay-status request; every other mode, null included,
        // uses the subscription request, and Objects.equals keeps a null mode from throwing.
        if (Objects.equals(payInfo.getPayMode(), "ONEOFF")) {
            Log.i("ADSPayResultActivity", "getPayStatus reqPayStatus");
            reqPayStatus();
        } else {
            Log.i("ADSPayResultActivity", "getPayStatus reqSubscribeStatus");
            reqSubscribeStatus();
        }
    }

    /**
     * 订单状态更新
     *
     * @param status status
     */
    public final void updatePayStatus(Integer status) {
        // status is unboxed by these comparisons, so it must not be null. None of the error
        // branches touches refreshButton, so the button keeps whatever visibility and handler it
        // was last given.
        if (status == 3) {
            Log.i("ADSPayResultActivity", "getReqPayStatus FINISHED");
            titleView.setText(R.string.adsc_payment_result);
            loadingView.setVisibility(View.GONE);
            successView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        } else if (status == 4) {
            Log.i("ADSPayResultActivity", "getReqPayStatus FAILED");
            loadingView.setVisibility(View.GONE);
            successView.setVisibility(View.INVISIBLE);
            errorView.setVisibility(View.VISIBLE);
            titleView.setText(R.string.adsc_order_failed);
            orderErrorMsgView.setText(R.string.adsc_payment_order_failed);
        } else if (status == 2) {
            Log.i("ADSPayResultActivity", "getReqPayStatus NETWORK_ERROR");
            loadingView.setVisibility(View.GONE);
            successView.setVisibility(View.INVISIBLE);
            errorView.setVisibility(View.VISIBLE);
            titleView.setText(R.string.adsc_payment_result);
            orderErrorMsgView.setText(R.string.adsc_network_bad);
        } else {
            Log.i("ADSPayResultActivity", "getReqPayStatus other");
            titleView.setText(R.string.adsc_payment_result);
            loadingView.setVisibility(View.VISIBLE);
            successView.setVisibility(View.INVISIBLE);
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the "I know" button shown when the subscription failed.
     */
    public final void onIKnowClick(View view) {
        Log.i("ADSPayResultActivity", "i know");
        // Closing through onBackPressed also reports the order result to the pay manager.
        onBackPressed();
    }

    /**
     * Returns the subscription-duration text for the amount, or null when the amount is empty.
     */
    public final String getAmountSpannableString(String amount) {
        Log.i("ADSPayResultActivity", "getAmountSpannableString start");
        // A null or empty amount returns null, which setText shows as empty; otherwise an amount
        // such as "12" is formatted into the adsc_subscription_duration string.
        if (TextUtils.isEmpty(amount)) {
            Log.i("ADSPayResultActivity", "getAmountSpannableString amount is empty");
            return null;
        }
        return getString(R.string.adsc_subscription_duration, amount);
    }


    /**
     * The $2 listener only calls this with a non-zero status. Status 1 shows success with the
     * amount, 4 shows success with no amount and the no-pay text, 2 or 3 shows the failure layout,
     * and any other value, for example 5, falls to showErrorView(true).
     */
    public final void processSubscribeResult(SubscribeResultStatusRespBo statusRespBo) {
        Log.i("ADSPayResultActivity", "processSubscribeResult", statusRespBo.getStatus());
        if (statusRespBo.getStatus() == 1) {
            loadingView.setVisibility(View.GONE);
            successView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            amountView.setText(getAmountSpannableString(statusRespBo.getOrderAmount()));
            titleView.setText(R.string.adsc_payment_result);
            resultView.setText(R.string.adsc_payment_success);
        } else if (statusRespBo.getStatus() == 4) {
            loadingView.setVisibility(View.GONE);
            successView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            amountView.setText("");
            titleView.setText(R.string.adsc_payment_subscribe_success);
            resultView.setText(R.string.adsc_payment_subscribe_no_pay);
        } else if (statusRespBo.getStatus() == 2 || statusRespBo.getStatus() == 3) {
            errorView.setVisibility(View.VISIBLE);
            successView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            refreshButton.setVisibility(View.VISIBLE);
            // The refresh button is reused here with a new label and a handler that closes the
            // page instead of retrying; showErrorView restores both the label and the retry
            // handler.
            refreshButton.setText(R.string.adsc_common_dialog_known);
            amountView.setText("");
            titleView.setText(R.string.adsc_payment_result_fail);
            orderErrorMsgView.setText(R.string.adsc_payment_subscribe_fail);
            refreshButton.setOnClickListener(this::onIKnowClick);
        } else {
            showErrorView(true);
        }
    }

    /**
     * The message text is always adsc_payment_order_failed and the title is left as it was.
     * Resetting the label and the click handler undoes the swap made by the status 2 or 3 branch
     * of processSubscribeResult.
     */
    public final void showErrorView(boolean showRefreshBtn) {
        Log.i("ADSPayResultActivity", "showErrorView start:", showRefreshBtn);
        errorView.setVisibility(View.VISIBLE);
        successView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        orderErrorMsgView.setText(R.string.adsc_payment_order_failed);
        refreshButton.setText(R.string.adsc_refresh);
        refreshButton.setVisibility(showRefreshBtn ? View.VISIBLE : View.GONE);
        refreshButton.setOnClickListener(this);
    }

    private void reqSubscribeStatus() {
        Log.i("ADSPayResultActivity", "reqSubscribeStatus start");
        SubscribeResultStatusReqBo subscribeResultStatusReqBo = new SubscribeResultStatusReqBo();
        // Order id and vin go in the request body, while tenant and domain ids are passed as
        // separate arguments to the service call below.
        subscribeResultStatusReqBo.setOrderId(payInfo.getOrderId());
        subscribeResultStatusReqBo.setVin(payInfo.getVin());
        ADSPayResultActivity$2 listener = new ADSPayResultActivity$2(this);
        // Setting 1 before enqueueing makes the observer show the loading view while the request
        // is out, including on each refresh.
        viewModel2.resultState.setValue(1);
        viewModel2.payService.getOrderSubscribeStatus(payInfo.getTenantId(), payInfo.getDomainId(), subscribeResultStatusReqBo)
                .enqueue(new SubscribeResultCallback(viewModel2, listener));
    }

    private void reqPayStatus() {
        Log.i("ADSPayResultActivity", "reqPayStatus start");
        OrderPayStatusReqBo orderPayStatusReqBo = new OrderPayStatusReqBo();
        orderPayStatusReqBo.setOrderId(payInfo.getOrderId());
        orderPayStatusReqBo.setVin(payInfo.getVin());
        // The listener keeps a reference to this activity so that the reply can update its views
        // and store orderPayStatusRespBo.
        ADSPayResultActivity$1 listener = new ADSPayResultActivity$1(this);
        // Same loading step as in reqSubscribeStatus, so both request paths start from the loading
        // view.
        viewModel2.resultState.setValue(1);
        viewModel2.payService.getOrderPayStatus(payInfo.getTenantId(), payInfo.getDomainId(), orderPayStatusReqBo)
                .enqueue(new OrderPayStatusCallback(viewModel2, listener));
    }

    @Override
    public final void initPage(Bundle savedInstanceState) {
        Log.i("ADSPayResultActivity", "init start");
        // Binds every view that showErrorView, updatePayStatus and the listeners use, so this must
        // run before any of them.
        errorView = findViewById(R.id.error_view);
        orderErrorMsgView = findViewById(R.id.tv_order_error_msg);
        titleView = findViewById(R.id.tv_title);
        resultView = findViewById(R.id.tv_result);
        successView = findViewById(R.id.clt_success);
        loadingView = findViewById(R.id.ll_loading);
        refreshButton = findViewById(R.id.bt_refresh);
        amountView = findViewById(R.id.tv_amount);
        // Shows the amount passed to launch until a reply replaces it; a null or empty amount
        // leaves the text empty.
        amountView.setText(getAmountSpannableString(amount));
        // The order-detail link, the back icon and the refresh button all share onClick, which
        // tells them apart by view id.
        findViewById(R.id.check_order_detail).setOnClickListener(this);
        findViewById(R.id.act_payment_status_iv_back).setOnClickListener(this);
        refreshButton.setOnClickListener(this);
    }

    public static void launch(Context context, PayInfo payInfo, String amount, OrderPayStatusRespBo respBo, SubscribeResultStatusRespBo statusRespBo) {
        Log.i("ADSPayResultActivity", "ADSPayResultActivity start:", payInfo);
        Intent intent = new Intent(context, ADSPayResultActivity.class);
        // payInfo and amount are always put, even when null, while the two replies below are added
        // only when non-null.
        intent.putExtra("payInfo", payInfo);
        intent.putExtra("amount", amount);
        if (statusRespBo != null) {
            Log.i("ADSPayResultActivity", "launch statusRespBo not null");
            intent.putExtra("statusRespBo", statusRespBo);
        }
        if (respBo != null) {
            Log.i("ADSPayResultActivity", "launch respBo not null");
            intent.putExtra("respBo", respBo);
        }
        context.startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        Log.i("ADSPayResultActivity", "onBackPressed start");
        HashMap<String, String> param = new HashMap<>();
        // Only the exact mode SUBSCRI takes this branch; it reports the subscription reply's
        // status and id, and both are empty strings when no reply is stored.
        if (payInfo != null && "SUBSCRI".equals(payInfo.getPayMode())) {
            Log.i("ADSPayResultActivity", "onBackPressed SUBSCRI");
            param.put("orderId", payInfo.getOrderId());
            param.put("pageType", "1");
            param.put("orderRlt", statusRespBo == null ? "" : String.valueOf(statusRespBo.getStatus()));
            param.put("subscriptionId", statusRespBo == null ? "" : statusRespBo.getSubscriptionId());
        } else if (payInfo != null) {
            Log.i("ADSPayResultActivity", "onBackPressed payInfo not null");
            param.put("orderId", payInfo.getOrderId());
            param.put("pageType", "1");
            param.put("orderRlt", orderPayStatusRespBo != null ? String.valueOf(orderPayStatusRespBo.getPayStatus()) : "");
        }
        // Called before the activity closes, even with no pay info, in which case the map passed
        // on is empty.
        ADSUserService.getInstance().getADSPayManager().payJumpPageCallback(param);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        Log.i("ADSPayResultActivity", "onClick start");
        int viewId = view.getId();
        // The order-detail link and the back icon both close the page, so both report the order
        // result.
        if (viewId == R.id.check_order_detail || viewId == R.id.act_payment_status_iv_back) {
            Log.i("ADSPayResultActivity", "onClick onBackPressed");
            onBackPressed();
        } else if (viewId == R.id.bt_refresh) {
            Log.i("ADSPayResultActivity", "onClick bt_refresh");
            // Checks connectivity first, so an offline retry only shows a toast and leaves the
            // current view unchanged.
            if (!NetworkUtils.isNetworkAvailable()) {
                Log.i("ADSPayResultActivity", "onClick bt_refresh no network");
                ToastUtils.postMessage(defaultValue, getString(R.string.adsc_network_bad));
                return;
            }
            requestPayStatus();
        }
    }
}
