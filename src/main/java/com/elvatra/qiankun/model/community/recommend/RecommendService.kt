/*
 * Wraps the callback-based recommend query in a suspend function, so callers await one BaseResp
 * holding either the RecommendVo or the failure code and message.
 */
package com.elvatra.qiankun.model.community.recommend

import app.core.Logger2
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import kotlinx.coroutines.suspendCancellableCoroutine

object RecommendService {
    private const val TAG = "RecommendService"
    suspend fun query(
        req: RecommendReq,
        needCache: Boolean = false
    ): BaseResp<RecommendVo?> {
        // Both callbacks resume only while the coroutine is active, so a cancelled caller is never
        // resumed; the null second argument gives no cancellation handler.
        return suspendCancellableCoroutine { coroutine ->
            RecommendApi.api
                .query(req, needCache, object : Callback<RecommendVo> {
                    override fun onSuccess(t: RecommendVo?) {
                        if (coroutine.isActive) {
                            Logger2.log(
                                TAG,
                                "query recommend post list result,bannerSize=${t?.bannerList?.size},quickSize=${t?.quickEntryList?.size},postSize=${t?.postList?.size}"
                            )
                            // Success is reported with result code "0" and no message; the payload
                            // itself may be null.
                            coroutine.resume(BaseResp("0", null, t), null)
                        }
                    }

                    override fun onFailure(resultCode: String, msg: String?) {
                        // Failures are logged even after cancellation, while successes are logged
                        // only when still active.
                        Logger2.i(
                            TAG,
                            "query recommend post list failed,code=$resultCode,msg=$msg"
                        )
                        if (coroutine.isActive) {
                            coroutine.resume(BaseResp(resultCode, msg), null)
                        }
                    }
                })
        }
    }

}
