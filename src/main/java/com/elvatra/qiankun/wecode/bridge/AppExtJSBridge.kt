package com.elvatra.qiankun.wecode.bridge

import android.content.Intent
import android.net.Uri
import app.core.Logger
import com.google.gson.JsonElement
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.huawei.business.vehmgmt.entity.request.IvmGetReq
import com.huawei.it.wmbridge.callback.IWmBridgeCallback
import com.huawei.it.wmbridge.jsobject.base.WMBase
import com.huawei.it.wmcore.beans.WmError
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.wecode.bean.TspIvmRequest
import com.elvatra.qiankun.wecode.bean.VehicleInfo
import com.elvatra.qiankun.wecode.bean.VehicleInfoParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

class AppExtJSBridge {
    private suspend fun queryMaintainLatest(jsbArgs: String?, bridgeCallback: IWmBridgeCallback?) {
        try {
            val vehicleInfo: VehicleInfo = WMBase.parseJsbOption(jsbArgs, VehicleInfoParam::class.java)
            val resp = getProxy().queryMaintainLatest(vehicleInfo.vin)
            bridgeCallback?.onSuccess(resp)
        } catch (e: Exception) {
            Logger.d(
                    "AppExtJSBridge",
                    "Error when queryMaintainLatest args: ${e.message}",
                    e,
                    false
            )
            bridgeCallback?.onFailure(
                    WmError.create(-1, e.message ?: "Unknown error")
            )
        }
    }
    private fun queryUserInfo(
            bridgeCallback: IWmBridgeCallback?,
            e: Exception
    ) {
        bridgeCallback?.onFailure(
                WmError.create(-1, "Error parsing args: ${e.message}")
        )
    }
    private fun routerTo(url: String, bridgeCallback: IWmBridgeCallback?) {
        val intent =  Intent(Intent.ACTION_VIEW, Uri.parse(url)).also {
            it.addCategory(Intent.CATEGORY_BROWSABLE)
            it.component = null
            it.selector = null
            if (it.resolveActivity(getContext().packageManager) != null) {
                getContext().startActivity(it)
                bridgeCallback?.onSuccess(
                    BaseResp<Any>("0")
                )
            } else {
                bridgeCallback?.onFailure(WmError.create(-1, "浏览器未安装，无法打开"))
            }
        }

    }

    private fun routerToFailure(bridgeCallback: IWmBridgeCallback?, e: Exception) {
        bridgeCallback?.onFailure(
                WmError.create(-1, e.message ?: "Unknown error")
        )
    }

    private suspend fun tspIvmRequest(
        jsbOption: TspIvmRequest,
        bridgeCallback: IWmBridgeCallback?
    ) {
        val vehicle = CmpVehicleManager.tspVehicleList.find { it.vin == jsbOption.vin } ?: return
        val config = TspAccountManager.getEnvConfigInfo(vehicle.brand.orEmpty(), true) ?: return
        withContext(Dispatchers.Main) {
            tspIvmRequestInner(bridgeCallback, config, jsbOption)
        }
    }
    private suspend fun tspIvmRequestInner(
        bridgeCallback: IWmBridgeCallback?,
        config: EnvConfig,
        jsbOption: TspIvmRequest
    ) {
        val iIvmVehicleTripApi = VehMngApiFactory.createIIvmVehicleTripApi()
        val response = suspendCancellableCoroutine<BaseResp<JsonElement>?> { continuation ->
            // Resumes only while the coroutine is still waiting for the result
            val onResult: (BaseResp<JsonElement>?, ((Throwable) -> Unit)?) -> Unit = { result, onCancellation ->
                if (continuation.isActive) {
                    continuation.resume(result, onCancellation)
                }
            }
            iIvmVehicleTripApi.ivmGet(
                    config,
                    IvmGetReq.Builder(jsbOption.path)
                            .setHeaders(HashMap<String, String>(jsbOption.headers ?: emptyMap()))
                            .setQueryMaps(
                                    HashMap<String, Any>(
                                            jsbOption.queryMaps ?: emptyMap()
                                    )
                            )
                            .build(),
                    object : ICallback<com.huawei.business.basebiz.bean.base.BaseResp<JsonElement>, BasicError> {
                        override fun onSuccess(resp: com.huawei.business.basebiz.bean.base.BaseResp<JsonElement>?) {
                            onResult(resp?.let { BaseResp(it.code ?: "-1", it.message, it.data) }, null)
                        }

                        override fun onBusinessError(e: BasicError?) {
                            onResult(e?.let {
                                BaseResp(
                                        it.code.toString(),
                                        it.msg,
                                        null
                                )
                            }, null)
                        }

                        override fun onNetworkError(e: Throwable?) {
                            onResult(BaseResp("-2", "onNetworkError", null), null)
                        }
                    }
            )
            continuation.invokeOnCancellation {
            }
        }
        bridgeCallback?.onSuccess(response)
    }
}
