/*
 * Listener for updateComment that publishes the returned reply to VocCountViewModel.lastResult, or
 * null on failure.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.model.VocReplyBo;

// updateComment
public final class VocUpdateCommentCallback extends BaseRequestListener {
    public final VocCountViewModel viewModel;

    public VocUpdateCommentCallback(VocCountViewModel viewModel) {
        super("updateComment");
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(BaseException e) {
        super.onFailure(e);
        this.viewModel.lastResult.setValue(null);
    }

    @Override
    public final void onSuccess(Object o) {
        VocReplyBo vocReplyBo = (VocReplyBo) o;
        super.onSuccess(vocReplyBo);
        // A null body on success also stores null, so observers cannot tell it apart from a
        // failure.
        this.viewModel.lastResult.setValue(vocReplyBo);
    }
}
