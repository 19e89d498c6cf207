/*
 * Adapts the image-processing reply into a callback that only receives the resulting base64
 * string. A null reply or an empty string becomes a failure with code "-1" and a fixed message.
 * Other failures pass through unchanged.
 */
package com.elvatra.qiankun.model.h5;

import com.elvatra.qiankun.model.base.Callback;

import kotlin.jvm.internal.Intrinsics;

public final class H5Impl$imagePs$1 implements Callback<ImagePsResp> {
    final Callback<String> callback;

    public H5Impl$imagePs$1(Callback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(ImagePsResp imagePsResp) {
        String outputImageBase64;
        // A null reply is treated like an empty image, which routes it to the failure branch
        // below.
        if (imagePsResp != null) {
            outputImageBase64 = imagePsResp.getOutputImageBase64();
        } else {
            outputImageBase64 = null;
        }
        // Both null and a zero-length string count as no image, so the caller's onSuccess never
        // sees an empty value.
        if (outputImageBase64 != null && outputImageBase64.length() != 0) {
            this.callback.onSuccess(outputImageBase64);
        } else {
            this.callback.onFailure("-1", "合成图片错误");
        }
    }

    @Override
    public void onSuccessWithHashCode(ImagePsResp imagePsResp, String hash) {
        // The hash and flag variants use Callback's default behavior and do not touch the wrapped
        // callback directly.
        Callback.DefaultImpls.onSuccessWithHashCode(this, imagePsResp, hash);
    }

    @Override
    public void onSuccess(ImagePsResp imagePsResp, boolean flag) {
        Callback.DefaultImpls.onSuccess(this, imagePsResp, flag);
    }

    @Override
    public void onFailure(String resultCode, String message) {
        // A null resultCode throws here instead of being forwarded.
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        this.callback.onFailure(resultCode, message);
    }
}
