/*
 * Turns the callback-based queryMine call into a suspend function that returns a BaseResp.
 * onSuccess only stores the list, and the coroutine resumes when onMarker arrives, pairing that
 * list with the next-page marker. onFailure resumes with the result code and error and no data.
 */
package com.elvatra.qiankun.model.mine.activity

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.MarkerCallback
import com.elvatra.qiankun.model.mine.impl.MineApiFactory
import com.elvatra.qiankun.model.mine.resp.ActivityInfo
import kotlinx.coroutines.suspendCancellableCoroutine

object MyActivityService {

    /**
     * A null marker is sent as "", the same as the default, which asks for the first page.
     */
    suspend fun queryMyActivities(lastMaker: String? = ""): BaseResp<QueryMineActivityResponse> {
        return suspendCancellableCoroutine { continuation ->
            MineApiFactory.INSTANCE.getActivityApi().queryMine(lastMaker ?: "", object : MarkerCallback<List<ActivityInfo>> {
                var activityInfos: List<ActivityInfo>? = null
                override fun onSuccess(data: List<ActivityInfo>?) {
                    activityInfos = data
                }

                override fun onMarker(marker: String?) {
                    // The isActive check keeps a cancelled or already resumed continuation from
                    // being resumed a second time.
                    if (continuation.isActive) {
                        continuation.resume(BaseResp("0", null, QueryMineActivityResponse(activityInfos, marker)), null)
                    }
                }

                override fun onFailure(resultCode: String, error: String?) {
                    if (continuation.isActive) {
                        continuation.resume(BaseResp(resultCode, error), null)
                    }
                }
            })
        }
    }
}
