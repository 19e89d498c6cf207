/*
 * Handles the reply to the one-off pay-status request sent by reqPayStatus. It stores the reply on
 * the activity it was built with, then either shows the success view with the order amount or
 * shows the activity's error view with a refresh button. A failed request takes the same error
 * path.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.view.View;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.BaseException;
import com.elvatra.ads.qiankun.userservice.model.OrderPayStatusRespBo;
import com.elvatra.ads.qiankun.userservice.BaseRequestListener;

class ADSPayResultActivity$1 extends BaseRequestListener {
    public final ADSPayResultActivity activity;


    public ADSPayResultActivity$1(ADSPayResultActivity activity) {
        super("reqOrderStatus");
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        OrderPayStatusRespBo respBo = (OrderPayStatusRespBo) result;
        Log.i("ADSPayResultActivity", this.tag, "onSuccess");
        // Stored before the branch so that onBackPressed can report this pay status as orderRlt
        // even when the error view ends up shown.
        this.activity.orderPayStatusRespBo = respBo;
        // Pay status 2 is the only value that shows the success view; any other value, for example
        // 1, goes to showErrorView(true).
        if (respBo.getPayStatus() == 2) {
            Log.i("ADSPayResultActivity", this.tag, "onSuccess PAY_SUCCESS");
            this.activity.loadingView.setVisibility(View.GONE);
            this.activity.successView.setVisibility(View.VISIBLE);
            this.activity.errorView.setVisibility(View.GONE);
            // Replaces the amount shown from the intent with the reply's order amount; an empty
            // amount makes getAmountSpannableString return null, which leaves the text empty.
            this.activity.amountView.setText(this.activity.getAmountSpannableString(respBo.getOrderAmount()));
        } else {
            Log.i("ADSPayResultActivity", this.tag, "onSuccess showErrorView");
            this.activity.showErrorView(true);
        }
    }

    @Override
    public final void onFailure(BaseException exception) {
        Log.i("ADSPayResultActivity", this.tag, "onFailure:", exception.message);
        this.activity.showErrorView(true);
    }
}
