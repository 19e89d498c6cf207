package app.core

import com.huawei.business.account.api.impl.AccountApiFactory
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.TokenManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import app.core.UrlUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal suspend fun tokenRefresh(url: String, reload: Boolean, callBack: Callback<Void>) {
    val needToken = UrlUtils.shouldAttachToken(url)

    // All three tokens stay null when the URL needs no token, and the header builder receives only
    // nulls.
    // The token getters block until the account cloud answers, which Retrofit hands to the main thread: not on it.
    val appToken: String? = if (needToken) withContext(Dispatchers.IO) { TokenManager.getToken(listOf("access_token", "app_token")) } else null
    val qkToken: String? = if (needToken) withContext(Dispatchers.IO) { TokenManager.getToken(listOf("qk_token")) } else null
    val accessToken: String? = if (!needToken) null else run {
        // 默认车辆的品牌未知时，先查询车辆信息
        if (reload && CmpVehicleManager.getCurDefaultVehicle()?.brand == null) {
            suspendCancellableCoroutine<String?> {
                CmpVehicleManager.queryMyVehicle(isSwitchOrAdd = false,
                    callback = VehicleQueryCallback2(ResumeCallback(it), CmpVehicleManager) as (Boolean) -> Unit)
                // If the coroutine is cancelled, QueryCancelHandler is invoked while the query is
                // pending.
                it.invokeOnCancellation(QueryCancelHandler)
            }
        }
        AccountApiFactory.createAccountApi().accessToken
    }
    // The callback is always delivered on the main thread, whatever dispatcher did the token work.
    withContext(Dispatchers.Main) {
        tspRequestHeaderBuilder(url, appToken, qkToken, accessToken, callBack)
    }
}

/** Runs when a coroutine waiting for the vehicle query is cancelled; the query itself goes on. */
object QueryCancelHandler : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = Logger2.info("CmpVehicleManager", "queryMyVehicle wait cancelled")
}
