/*
 * Listener for the VOC list request that stores the list in VocCountViewModel and reports
 * completion through vocReqStatus. Both outcomes set lastAuth to false, and failures also clear
 * errorCode.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.model.VocListRespBo;

// getVocList
public final class VocListCallback extends BaseRequestListener {
    public final VocCountViewModel viewModel;

    public VocListCallback(VocCountViewModel viewModel) {
        super("reqVocList");
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(BaseException e) {
        super.onFailure(e);
        Log.i("p0", "getVocList fail Exception: " + e.message);
        viewModel.errorCode.setValue(null);
        viewModel.lastAuth.setValue(Boolean.FALSE);
        // A NetworkException ends in status 2; any other failure ends in 3, the same value that
        // success uses.
        if (e instanceof NetworkException) {
            viewModel.vocReqStatus.setValue(2);
        } else {
            viewModel.vocReqStatus.setValue(3);
        }
    }

    @Override
    public final void onSuccess(Object o) {
        VocListRespBo vocListRespBo = (VocListRespBo) o;
        super.onSuccess(vocListRespBo);
        Log.i("p0", "getVocList onSuccess");
        // A null body or a null list leaves the previous vocList in place, while the status still
        // becomes 3.
        if (vocListRespBo != null && vocListRespBo.getVocList() != null) {
            Log.i("p0", "getVocList size: " + vocListRespBo.getVocList().size());
            viewModel.vocList.setValue(vocListRespBo.getVocList());
        }
        viewModel.vocReqStatus.setValue(3);
        viewModel.lastAuth.setValue(Boolean.FALSE);
    }
}
