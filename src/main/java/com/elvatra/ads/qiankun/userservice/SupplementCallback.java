/*
 * Handles the result of the "addSupplement" request for a VocCountViewModel. On success the
 * VocReplyBo is stored in lastError. On failure a toast is shown and lastError is set to null.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.model.VocReplyBo;

public final class SupplementCallback extends BaseRequestListener {
    public final VocCountViewModel viewModel;

    public SupplementCallback(VocCountViewModel viewModel) {
        super("addSupplement");
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        VocReplyBo data = (VocReplyBo) result;
        super.onSuccess(data);
        this.viewModel.lastError.setValue(data);
    }

    @Override
    public void onFailure(BaseException error) {
        super.onFailure(error);
        // Error code 040019 shows the "content invalid" text. Any other code shows the general
        // comment-failure text.
        if (!"mobile.content.mgmt.040019".equals(error.code)) {
            ToastUtils.postMessage(0, ResourceUtils.getString2(R.string.adsc_vehicle_ads_voc_comment_fail));
        } else {
            ToastUtils.postMessage(0, ResourceUtils.getString2(R.string.adsc_vehicle_voc_content_invalid));
        }
        this.viewModel.lastError.setValue(null);
    }
}
