/*
 * Maps each InteractionsApi call to one InteractionService request. Each method checks its
 * arguments and wraps plain ids or page numbers into request bodies (UserReq, UserIdListReq,
 * PageReq). It then hands the resulting Call together with the caller's callback to
 * ListUtils.deliver. The service proxy is not held directly; every call reads it from the lazy
 * delegate.
 */
package com.elvatra.qiankun.model.friends.interaction;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.base.Page;
import com.elvatra.qiankun.model.friends.service.InteractionService;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import app.core.LazyFactory;
import kotlin.Lazy;
import app.core.ListUtils;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class InteractionsImpl implements InteractionsApi {

    /**
     * Holds the service proxy behind H5-style lazy creation through InteractionsImpl$proxy$2, so
     * RetrofitUtils is not asked for a proxy when this object is constructed.
     */
    private final Lazy proxyDelegate = LazyFactory.lazy(InteractionsImpl$proxy$2.INSTANCE);

    /**
     * The delegate is untyped, so the cast restores the service type. It fails only if the
     * supplier returns a different type.
     */
    private final InteractionService getProxy() {
        return (InteractionService) proxyDelegate.getValue();
    }

    @Override
    public void block(String userId, Boolean blocked, Callback<Unit> callback) {
        // A null userId or callback throws here, before any request is built.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final InteractionService proxy = getProxy();
        Call block;
        // TRUE sends an unblock request, anything else a block request
        if (Intrinsics.areEqual(blocked, Boolean.TRUE)) {
            block = proxy.unblock(new UserReq(userId));
        } else {
            block = proxy.block(new UserReq(userId));
        }
        // Whichever Call was chosen above is handed over together with the callback. The caller's
        // callback receives the outcome of that single request.
        ListUtils.deliver(callback, block);
    }

    @Override
    public void follow(UserReq userReq, Boolean followed, Callback<Object> callback) {
        Intrinsics.checkNotNullParameter(userReq, "req");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final InteractionService interactionsApi = getProxy();
        // The flag is the current state. TRUE sends unfollow, while FALSE or null sends follow,
        // mirroring block above.
        ListUtils.deliver(callback, Intrinsics.areEqual(followed, Boolean.TRUE) ? interactionsApi.unfollow(userReq) : interactionsApi.follow(userReq));
    }

    @Override
    public void queryBlocklist(int pageNo, Callback<List<UserInfo>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Only the page number comes from the caller. Every other Page constructor argument is
        // fixed here, so callers cannot change the page shape.
        ListUtils.deliver(callback, getProxy().queryBlocklist(new PageReq(new Page(pageNo, 0, null, 6, null))));
    }

    @Override
    public void queryFans(QueryUserReq queryUserReq, Callback<List<UserInfo>> callback) {
        Intrinsics.checkNotNullParameter(queryUserReq, "req");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ListUtils.deliver(callback, getProxy().queryFans(queryUserReq));
    }

    @Override
    public void queryFollows(QueryUserReq userReq, Callback<List<UserInfo>> callback) {
        Intrinsics.checkNotNullParameter(userReq, "req");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ListUtils.deliver(callback, getProxy().queryFollows(userReq));
    }

    @Override
    public void queryMyPage(Callback<MyPageResp> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ListUtils.deliver(callback, getProxy().queryMyPage());
    }

    @Override
    public void queryRelations(List<String> list, Callback<Map<String, Integer>> callback) {
        Intrinsics.checkNotNullParameter(list, "req");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The id list is sent as-is inside UserIdListReq. The reply maps each string key to an
        // Integer.
        ListUtils.deliver(callback, getProxy().queryRelations(new UserIdListReq(list)));
    }

    @Override
    public void queryUserPage(UserReq req, Callback<UserPageResp> callback) {
        Intrinsics.checkNotNullParameter(req, "req");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ListUtils.deliver(callback, getProxy().queryUserPage(req));
    }
}
