/*
 * Fetches mall home data through the shared MallApi and publishes it as read-only LiveData,
 * together with a tab list built from its categories. Both stay unset until refreshHome succeeds,
 * and the optional callback runs only after both are updated.
 */
package com.elvatra.qiankun.model.mall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.ScopeViewModel
import com.elvatra.qiankun.network.frame.interceptor.Cache

class MallViewModel : ScopeViewModel() {
    private val mutableHomeData = MutableLiveData<MallHomeData>()
    private val mutableTabs = MutableLiveData<List<Tab>>()

    val homeData: LiveData<MallHomeData> get() = mutableHomeData
    val tabs: LiveData<List<Tab>> get() = mutableTabs

    fun refreshHome(cache: Cache, callback: Callback<MallHomeData>? = null) {
        MallApi.api.queryHome(cache,
            object : Callback<MallHomeData> {
                override fun onSuccess(data: MallHomeData?) {
                    mutableHomeData.value = data
                    // Null data gives an empty tab list rather than null; two categories give two
                    // tabs in the same order.
                    mutableTabs.value = data?.categories?.map { Tab(it.id, it.name) } ?: emptyList()
                    callback?.onSuccess(data)
                }

                override fun onFailure(resultCode: String, s: String?) {
                    callback?.onFailure(resultCode, s)
                }
            })
    }
}
