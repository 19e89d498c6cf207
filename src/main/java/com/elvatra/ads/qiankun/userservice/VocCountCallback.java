/*
 * Listener for reqVocCount that hands the returned count, null included, to
 * VocCountViewModel.updateVocCount. A failure is only logged after the base handler runs, so the
 * view model keeps its previous count. The reply is logged before the view model sees it.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.model.VocCountRespBo;

// reqVocCount
public final class VocCountCallback extends BaseRequestListener {
    public final VocCountViewModel viewModel;

    public VocCountCallback(VocCountViewModel viewModel) {
        super("reqVocCount");
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(BaseException e) {
        super.onFailure(e);
        String str = this.tag;
        Log.i("p0", str, " reqVocCount_1");
    }

    @Override
    public final void onSuccess(Object o) {
        VocCountRespBo vocCountRespBo = (VocCountRespBo) o;
        super.onSuccess(vocCountRespBo);
        String str = this.tag;
        Log.i("p0", str, vocCountRespBo == null ? "null" : vocCountRespBo.toString());
        this.viewModel.updateVocCount(vocCountRespBo);
    }
}
