/*
 * Exposes the bonus queries as suspending calls. Each method wraps the caller's continuation in a
 * CancellableContinuation2, enables cancellation, and starts the callback-based request on
 * MineApiFactory's API with a matching bridging callback. It then returns getResult() as the
 * suspending result.
 */
package com.elvatra.qiankun.model.mine.bonus;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.mine.impl.MineApiFactory;

import app.core.CancellableContinuation2;
import kotlin.coroutines.Continuation;
import app.core.CoroutineIntrinsics;

public final class BonusService {
    public static final String TAG = "BonusService";
    public static final BonusService INSTANCE = new BonusService();

    private BonusService() {
    }

    public final Object queryMyBonus(Continuation<? super BaseResp<UserBonusInfo>> continuation) {
        // Cancellability is set up before the request starts, so a reply that arrives quickly
        // finds the continuation ready.
        CancellableContinuation2 cancellable = new CancellableContinuation2(1, CoroutineIntrinsics.intercepted(continuation));
        cancellable.initCancellability();
        MineApiFactory.INSTANCE.getApi().queryMyBonus(new BonusService$queryMyBonus$2$1(cancellable));
        Object result = cancellable.getResult();

        return result;
    }

    /**
     * category and page are forwarded unchanged. No range check happens here, so page numbering
     * follows the remote API.
     */
    public final Object queryMyBonusDetail(BonusCategory category, int page, Continuation<? super BaseResp<UserBonusDetailResp>> $completion) {
        CancellableContinuation2 cancellable = new CancellableContinuation2(1,
                CoroutineIntrinsics.intercepted($completion));
        cancellable.initCancellability();
        MineApiFactory.INSTANCE.getApi().queryMyBonusDetails(category, page, new BonusService$queryMyBonusDetail$2$1(cancellable));
        Object result = cancellable.getResult();

        return result;
    }
}
