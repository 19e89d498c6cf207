/*
 * Lazy initializer for PostImpl's service proxy: invoking it asks RetrofitUtils for a PostService
 * implementation, so the proxy exists only once PostImpl first needs it.
 */
package com.elvatra.qiankun.model.community.post;

import com.elvatra.qiankun.model.base.RetrofitUtils;
import com.elvatra.qiankun.model.community.service.PostService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PostImpl$proxy$2 extends Lambda implements Function0 {
    public static final PostImpl$proxy$2 INSTANCE = new PostImpl$proxy$2();

    public PostImpl$proxy$2() {
        super(0);
    }


    @Override
    public final PostService invoke() {
        return RetrofitUtils.INSTANCE.createProxy(PostService.class);
    }
}
