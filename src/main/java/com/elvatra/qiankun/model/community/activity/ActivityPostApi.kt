/*
 * Turns the callback-based ActivityService calls into suspend functions: each query builds its
 * request, enqueues it through a BaseCallback and resumes the coroutine with a BaseResp rather
 * than throwing. Success resumes with code "0" and the body as data, while failure carries the
 * server's code and message, so callers must branch on the code. queryCities also compares a
 * caller-supplied hash with the response hash to tell callers whether their stored city list is
 * still current.
 */
package com.elvatra.qiankun.model.community.activity

import com.elvatra.qiankun.model.base.BaseCallback
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.RetrofitUtils
import com.elvatra.qiankun.model.community.service.ActivityService
import app.core.Logger
import kotlinx.coroutines.suspendCancellableCoroutine

object ActivityPostApi {

    private const val TAG = "ActivityPostApi"

    /**
     * Built lazily on the first query, so the Retrofit proxy is created once and shared by all
     * three calls.
     */
    private val proxy: ActivityService by lazy {
        RetrofitUtils.createProxy(ActivityService::class.java)
    }

    /**
     * Every filter is optional and goes unchanged into QueryActivityReq; policy is passed to the
     * service as a separate argument beside the request body.
     */
    suspend fun queryActivities(
        requireBanner: Boolean = false,
        excludedActivityIds: List<String>? = null,
        activityCode: String? = null,
        brandCode: String? = null,
        cityCode: String? = null,
        displayType: String? = null,
        policy: String = "noCache"
    ): BaseResp<QueryActivityResp> = suspendCancellableCoroutine { continuation ->
        val req = QueryActivityReq(
            excludedActivityIds = excludedActivityIds,
            requireBanner = requireBanner,
            activityCode = activityCode,
            brandCode = brandCode,
            cityCode = cityCode,
            displayType = displayType
        )
        Logger.info(TAG, "queryActivities,req=$req")
        // enqueue returns at once; the coroutine stays suspended until one of the callback methods
        // below resumes it.
        proxy.queryActivities(req, policy).enqueue(
            BaseCallback(
                object : Callback<QueryActivityResp> {
                    override fun onSuccess(t: QueryActivityResp?) {
                        // The isActive guard skips resuming once the coroutine has been cancelled
                        // or already resumed, since resuming a continuation twice throws.
                        if (continuation.isActive) {
                            Logger.info(TAG, "queryActivities success")
                            // A successful call can still carry null data; callers get code "0"
                            // with whatever body arrived.
                            continuation.resume(BaseResp("0", null, t), null)
                        }
                    }

                    override fun onFailure(resultCode: String, resultMsg: String?) {
                        if (continuation.isActive) {
                            Logger.info(
                                TAG,
                                "queryActivities failed,result code=$resultCode,msg=$resultMsg"
                            )
                            // Failures become an ordinary return value, so callers see the error
                            // through the response code rather than through an exception.
                            continuation.resume(
                                BaseResp(
                                    resultCode, resultMsg
                                ),
                                null
                            )
                        }
                    }
                }
            )
        )
    }

    /**
     * 获取活动品牌列表
     */
    suspend fun queryBrands(): BaseResp<List<ActivityBrandVo>> =
        suspendCancellableCoroutine { continuation ->
            proxy.queryBrands().enqueue(
                BaseCallback(
                    object : Callback<List<ActivityBrandVo>> {
                        // Same pattern as queryActivities; on success the full brand list is also
                        // written to the log.
                        override fun onSuccess(t: List<ActivityBrandVo>?) {
                            if (continuation.isActive) {
                                Logger.info(
                                    TAG,
                                    "queryBrands success,brandlist=$t"
                                )
                                continuation.resume(BaseResp("0", null, t), null)
                            }
                        }

                        override fun onFailure(resultCode: String, resultMsg: String?) {
                            if (continuation.isActive) {
                                Logger.info(
                                    TAG,
                                    "queryBrands failed,result code=$resultCode,msg=$resultMsg"
                                )
                                continuation.resume(
                                    BaseResp(
                                        resultCode, resultMsg
                                    ),
                                    null
                                )
                            }
                        }
                    }
                )
            )
        }

    /**
     * 获取城市列表
     */
    suspend fun queryCities(hashCode: String? = null): BaseResp<List<ProvinceVo>> =
        suspendCancellableCoroutine { continuation ->
            proxy.queryCities(QueryCityReq(hashCode)).enqueue(
                BaseCallback(
                    object : Callback<List<ProvinceVo>> {
                        // On this success path the response hash decides whether the caller gets a
                        // fresh list or only a signal that its copy is current.
                        override fun onSuccessWithHashCode(t: List<ProvinceVo>, responseHashCode: String?) {
                            if (continuation.isActive) {
                                // Only a non-empty request hash equal to the response hash counts
                                // as a match. For example, sending "a1" and receiving "a1" gives
                                // code "999" with no list, while receiving "b2" gives code "0"
                                // with the list and "b2". A null or empty request hash always
                                // takes the update branch.
                                if (hashCode.isNullOrEmpty().not() && hashCode == responseHashCode) {
                                    Logger.info(TAG, "queryCities success, hashcode same ,use local cache,hashCode=$hashCode")
                                    continuation.resume(BaseResp("999"), null)
                                } else {
                                    Logger.info(TAG, "queryCities success, hashcode not same ,need update,reqHashCode=$hashCode,respHashCode=$responseHashCode")
                                    // The response hash travels with the data; sending it back as
                                    // hashCode on a later call is what makes the "999" shortcut
                                    // above possible.
                                    continuation.resume(BaseResp("0", null, t, responseHashCode), null)
                                }
                            }
                        }

                        // This path carries no response hash, so no comparison happens and any
                        // list received comes back with code "0".
                        override fun onSuccess(t: List<ProvinceVo>?) {
                            if (continuation.isActive) {
                                Logger.info(TAG, "queryCities success")
                                continuation.resume(BaseResp("0", null, t), null)
                            }
                        }

                        override fun onFailure(resultCode: String, resultMsg: String?) {
                            if (continuation.isActive) {
                                Logger.info(
                                    TAG,
                                    "queryCities failed,result code=$resultCode,msg=$resultMsg"
                                )
                                continuation.resume(
                                    BaseResp(
                                        resultCode, resultMsg
                                    ),
                                    null
                                )
                            }
                        }
                    }
                )
            )
        }
}
