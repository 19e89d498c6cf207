/*
 * Works out which TSP brands to query for the user's vehicles, asks the bind API to discover them,
 * and then either clears all cached vehicle state, claims unbound vehicles, or hands off to
 * CmpVehicleManager.queryAllTspVehicles. It first brings the "is_agree_query_non_control"
 * preference into line with the server's authorization record, because that flag decides whether
 * every TSP brand is included. Brand selection and the discover call run on the main dispatcher.
 * The success handler starts a new main-scope coroutine so the suspend binding call can run there.
 * Each branch either calls innerCallback or passes it on to a CmpVehicleManager method.
 */
package com.elvatra.qiankun.model.mine.vehicle

import app.core.Logger2
import app.core.Desensitizer.desensitizeJson
import app.core.Desensitizer.desensitizeText
import app.core.CoroutineIntrinsics.getBooleanPref
import app.core.CoroutineIntrinsics.putBooleanPref
import com.google.gson.Gson
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.basebiz.storage.EncryptedSPManager
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.impl.MineApiFactory
import com.elvatra.qiankun.model.mine.req.BindTspVehiclesReq
import com.elvatra.qiankun.model.mine.req.QueryTspV2Req
import com.elvatra.qiankun.model.mine.resp.QueryTspResp
import com.elvatra.qiankun.model.mine.resp.QueryTspV2Resp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun queryMyVehicleContinuation(
    brandList: List<String>,
    cmpVehicleRespList: List<TspVehicle>,
    needQueryUnbound: Boolean, innerCallback: (Boolean) -> Unit
){
    // The server record takes priority: if it exists, the local flag is set to true. If it does
    // not exist but the local flag is already true, confirmAgreeAuthorizeRecord is called instead.
    val existResp = CmpVehicleManager.existAgreeAuthorizeRecord()
    Logger2.debug("CmpVehicleManager", "existAgreeAuthorizeRecord ${existResp.data?.exist}")
    if (existResp.data?.exist == true) {
        putBooleanPref("is_agree_query_non_control", true)
    } else {
        if (getBooleanPref("is_agree_query_non_control")) {
            CmpVehicleManager.confirmAgreeAuthorizeRecord()
        }
    }

    withContext(Dispatchers.Main) {
        // If brandList equals one of the two predefined lists, it is used as is. Otherwise
        // brandList is joined with the brands already present in cmpVehicleRespList, allTspBrand
        // is put in front when the flag is set, and duplicates are removed. For example, brandList
        // [A], existing brands [A, B] and flag false give [A, B].
        var queryBrandList = if (brandList == Brand.canControlTspBrand || brandList == Brand.allTspBrand) {
            brandList
        } else {
            val alreadyQueryBrandList = cmpVehicleRespList.map { it.brand }
            val notQueryBrandList = brandList + alreadyQueryBrandList
            val additionalQueryBrandList = (
                (if (getBooleanPref("is_agree_query_non_control")) Brand.allTspBrand else mutableListOf<String>()) +
                    notQueryBrandList
            ).distinct()
            additionalQueryBrandList
        }

        // An empty selection falls back to a predefined list chosen by the flag, so the request
        // never goes out with no brand codes.
        if (queryBrandList.isEmpty()) {
            queryBrandList = if (getBooleanPref("is_agree_query_non_control")) {
                Brand.allTspBrand
            } else {
                Brand.canControlTspBrand
            }
        }
        Logger2.debug("CmpVehicleManager", "query brand: ${Gson().toJson(queryBrandList)}")
        // filterNotNull drops null brand entries that can come from cmpVehicleRespList.
        // queryUnboundVehicle asks the server to also report unbound VINs per brand.
        MineApiFactory.INSTANCE.bindApi.discoverTspV2(QueryTspV2Req(brandCodes = queryBrandList.filterNotNull(), queryUnboundVehicle = needQueryUnbound), object : Callback<List<QueryTspV2Resp>> {
            override fun onSuccess(resultData: List<QueryTspV2Resp>?) {
                Logger2.debug("CmpVehicleManager", "discoverTsp resultData:${desensitizeJson(Gson().toJson(resultData))}")
                Logger2.debug("CmpVehicleManager", "discoverTsp success, tsp size:${resultData?.size}")
                CoroutineScope(Dispatchers.Main).launch {
                    // A null or empty result means the user has no vehicles. The current brand,
                    // the cached tsp code and vehicle info, the vehicle list, the default vehicle
                    // and every related LiveData are reset, and then true is reported.
                    if (resultData.isNullOrEmpty()) {
                        Logger2.debug("CmpVehicleManager", "user has no vehicle")
                        CmpVehicleManager.curBrand = null
                        EncryptedSPManager.getInstance().remove("tsp_cache_tsp_code")
                        EncryptedSPManager.getInstance().remove("tsp_cache_vehicle_info")
                        CmpVehicleManager.tspVehicleList.clear()
                        CmpVehicleManager.syncVehicle()
                        CmpVehicleManager.mCurVehicleLiveData.postValue(null)
                        CmpVehicleManager.setMDefaultVehicle(null)
                        CmpVehicleManager.mCurDefaultVehicleLiveData.postValue(null)
                        CmpVehicleManager.vehicleViewModel.permissionSetsLiveData.postValue(null)
                        innerCallback(true)
                        return@launch
                    }
                    // 获取车服车系配置
                    val tspEnvList = mutableListOf<EnvConfig>()
                    // One EnvConfig is added per returned brandCode, in response order, so a
                    // repeated brandCode produces a repeated entry.
                    resultData.map { it.brandCode }.forEach {
                        tspEnvList.add(TspAccountManager.getEnvConfigInfo(it))
                    }

                    // Only brands that report unbound VINs are sent for binding. The request uses
                    // the account phone, or an empty string when there is no account info, with
                    // the "+86" prefix.
                    if (needQueryUnbound) {
                        val needQueryTspList = resultData.filter { tsp ->
                            tsp.unboundVins.isNotEmpty()
                        }.map { tsp ->
                            QueryTspResp(tsp.brandCode, tsp.unboundVins)
                        }
                        val unboundList = needQueryTspList.toMutableList()
                        Logger2.debug("CmpVehicleManager", "unboundList isEmpty:${unboundList.isEmpty()}")
                        if (unboundList.isNotEmpty()) {
                            val req = BindTspVehiclesReq(
                                null,
                                AccountApi.getAccountInfo()?.phone ?: "",
                                "+86",
                                unboundList
                            )
                            // 认领非控车型
                            val unboundResp = CmpVehicleManager.bindingSaleVehicle(req)
                            // Bind results are only logged. Failures do not stop the flow, and the
                            // vehicle query below still runs.
                            unboundResp.data?.success.orEmpty().forEach {
                                Logger2.debug("CmpVehicleManager", "【bind success vin】 ${desensitizeText(it.vin ?: "")}")
                            }
                            unboundResp.data?.failure.orEmpty().forEach {
                                Logger2.debug("CmpVehicleManager", "【bind failure vin】 ${desensitizeText(it.vin ?: "")}")
                                Logger2.debug("CmpVehicleManager", "【bind failure vin】 ${desensitizeText(it.reason ?: "")}")
                            }
                        }
                    }

                    if (tspEnvList.isNotEmpty()) {
                        // innerCallback is passed on here, so queryAllTspVehicles is the one that
                        // must report completion.
                        CmpVehicleManager.queryAllTspVehicles(tspEnvList, innerCallback)
                    } else {
                        Logger2.debug("CmpVehicleManager", "tspEnvList.is Empty")
                        innerCallback(false)
                    }
                }
            }

            override fun onFailure(resultCode: String, resultDesc: String?) {
                Logger2.e("CmpVehicleManager", "queryMyVehicle error, code:$resultCode, msg:$resultDesc")
                // "-999" is routed to handlerCmpVehicleRespListError together with
                // cmpVehicleRespList. Every other failure code reports false directly.
                if (resultCode == "-999") {
                    CmpVehicleManager.handlerCmpVehicleRespListError(innerCallback, cmpVehicleRespList)
                } else {
                    innerCallback(false)
                }
            }
        })
    }
}
