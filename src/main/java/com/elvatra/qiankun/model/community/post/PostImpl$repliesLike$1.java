/*
 * Same adapter as the post-like one, but for replies: success reports the isLike flag that was
 * sent, and failures are forwarded as they come. The two-argument success variants fall back to
 * Callback.DefaultImpls, and no field of the server reply is read.
 */
package com.elvatra.qiankun.model.community.post;

import com.elvatra.qiankun.model.base.Callback;

import kotlin.Unit;

public final class PostImpl$repliesLike$1 implements Callback<Unit> {
    final Callback<Boolean> $callback;
    final boolean $isLike;

    public PostImpl$repliesLike$1(Callback<Boolean> callback, boolean isLike) {
        $callback = callback;
        $isLike = isLike;
    }

    @Override
    public void onFailure(String resultCode, String errorMsg) {
        $callback.onFailure(resultCode, errorMsg);
    }

    @Override
    public void onSuccess(Unit result) {
        $callback.onSuccess(Boolean.valueOf($isLike));
    }

    @Override
    public void onSuccess(Unit result, boolean isSameRequest) {
        Callback.DefaultImpls.onSuccess(this, result, isSameRequest);
    }

    @Override
    public void onSuccessWithHashCode(Unit result, String hash) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, result, hash);
    }
}
