/*
 * Adapts an image-audit response to a Callback<String>. On success it forwards only the response's
 * image task id, or null when the response itself is null, and failures pass through unchanged.
 * The two-argument success variants defer to Callback.DefaultImpls instead of the wrapped
 * callback.
 */
package com.elvatra.qiankun.model.community.file;

import com.elvatra.qiankun.model.base.Callback;

public final class FileImpl$imageAudit$1 implements Callback<ImageAuditResp> {
    final Callback<String> $callback;

    @Override
    public void onSuccess(ImageAuditResp data, boolean isSameRequest) {
        Callback.DefaultImpls.onSuccess(this, data, isSameRequest);
    }

    @Override
    public void onSuccessWithHashCode(ImageAuditResp data, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, data, hashCode);
    }

    @Override
    public void onFailure(String resultCode, String errorMsg) {
        $callback.onFailure(resultCode, errorMsg);
    }

    @Override
    public void onSuccess(ImageAuditResp data) {
        $callback.onSuccess(data != null ? data.getImageTaskId() : null);
    }

    public FileImpl$imageAudit$1(Callback<String> callback) {
        $callback = callback;
    }
}
