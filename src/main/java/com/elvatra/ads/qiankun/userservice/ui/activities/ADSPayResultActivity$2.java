/*
 * Handles the reply to the subscription-status request sent by reqSubscribeStatus. It stores the
 * reply on the activity and hands any non-zero status to processSubscribeResult, while a null
 * reply, status 0 or a failed request shows the error view with its refresh button.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.BaseException;
import com.elvatra.ads.qiankun.userservice.model.SubscribeResultStatusRespBo;
import com.elvatra.ads.qiankun.userservice.BaseRequestListener;

class ADSPayResultActivity$2 extends BaseRequestListener {
    public final ADSPayResultActivity activity;


    public ADSPayResultActivity$2(ADSPayResultActivity activity) {
        super("getSubscribeResult");
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        SubscribeResultStatusRespBo subscribeRespBo = (SubscribeResultStatusRespBo) result;
        // Stored even when null or zero, so onBackPressed then reports orderRlt as an empty string
        // or as "0" respectively.
        this.activity.statusRespBo = subscribeRespBo;
        if (subscribeRespBo != null && subscribeRespBo.getStatus() != 0) {
            this.activity.processSubscribeResult(subscribeRespBo);
        } else {
            Log.i("ADSPayResultActivity", "subscribeRespBo null");
            this.activity.showErrorView(true);
        }
    }

    @Override
    public final void onFailure(BaseException exception) {
        Log.i("ADSPayResultActivity", this.tag, "onFailure");
        this.activity.showErrorView(true);
    }
}
