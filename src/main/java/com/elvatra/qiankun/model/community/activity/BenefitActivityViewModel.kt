/*
 * Holds the filter selections (brand, city, display type) for a benefit-activity list, the brand,
 * city and type catalogs read from ActivityBrandAndCityManager, and the results of activity
 * queries, all exposed as LiveData. Selections start at the manager's "all" entries. The query
 * methods read the selections, turn any "all" entry into a null filter, and call ActivityPostApi
 * inside viewModelScope on Dispatchers.IO. They switch to Dispatchers.Main to publish results that
 * have been filtered through check(). The manager is initialised in init before any catalog is
 * read. queryActivities publishes to the full list or to the delta list depending on whether
 * exclude ids are given.
 */
package com.elvatra.qiankun.model.community.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ListUtils
import app.core.Logger2
import com.elvatra.qiankun.model.base.LoadingStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BenefitActivityViewModel : ViewModel() {
    /**
     * Only queryBannerAndActivity reports success or error through this, and onCleared forwards
     * the clear to it.
     */
    private val loadingStatus = LoadingStatus()

    /**
     * Starts at the "all types" entry, so the first query sends no display type filter.
     */
    private val _selectDisplayTypeLiveData = MutableLiveData<ActivityTypeVo?>(ActivityBrandAndCityManager.allType)
    private val _brandLiveData = MutableLiveData<List<ActivityBrandVo>>()
    private val _cityLiveData = MutableLiveData<List<Area>>()
    /**
     * Starts at the "all brands" entry, which the query methods turn into a null brandCode.
     */
    private val _selectedBrandLiveData = MutableLiveData<ActivityBrandVo?>(ActivityBrandAndCityManager.allBrand)
    private val _selectedCityLiveData = MutableLiveData<Area?>(
        ActivityBrandAndCityManager.allCity
    )
    private val _bannerListLiveData = MutableLiveData<List<ActivityBannerVo>>()
    private val _activityListLiveData = MutableLiveData<List<ActivityPostVo>>()
    /**
     * Receives results only when queryActivities is called with a non-empty excludeActivityIds, so
     * observers can append these items instead of replacing the main list.
     */
    private val _deltaActivityListLiveData = MutableLiveData<List<ActivityPostVo>>()

    /**
     * Set only by updateActivity, or by callers through the mutable getter.
     */
    private val _selectedActivityLiveData = MutableLiveData<ActivityPostVo?>()


    /**
     * Read once in init from the manager; nothing in this class refreshes it later.
     */
    var displayTypeList: List<ActivityTypeVo>?


    init {
        // Must run before the getters below, because they read the manager's cached lists.
        ActivityBrandAndCityManager.INSTANCE.init()
        displayTypeList = ActivityBrandAndCityManager.INSTANCE.getTypeList()
        _brandLiveData.value = ActivityBrandAndCityManager.INSTANCE.getBrandList()
        _cityLiveData.value = ActivityBrandAndCityManager.INSTANCE.getCityList()

        Logger2.log(TAG, "init viewmodel,load brand and city info,${_brandLiveData.value},${_cityLiveData.value}")
    }

    /**
     * Each null argument falls back to the current selection. For example, with the "all" city
     * selected, queryActivities(cityCode = "X") moves the city selection to area X if X is found
     * in the city tree, leaves brand and type as they are, and queries with city X.
     */
    fun queryActivities(
        cityCode: String? = null,
        brandCode: String? = null,
        displayType: String? = null,
        excludeActivityIds: List<String>? = null
    ) {
        Logger2.log(
            TAG,
            "query activities ,cityCode=$cityCode,brandCode=$brandCode,excludeIds=$excludeActivityIds,selectedBrand=${getSelectedBrandData().value},selectedCity=${getSelectedCityLiveData().value},selectedType=${getSelectDisplayTypeData().value}"
        )

        // The selections are read on the caller's thread before launching, so the comparisons
        // below check the requested codes against the state at call time.
        val selectedBrand = _selectedBrandLiveData.value
        val brandCodeOrSelected = brandCode ?: selectedBrand?.brandCode
        val selectedCityCode = _selectedCityLiveData.value?.code
        val selectedType = _selectDisplayTypeLiveData.value?.displayType
        val displayTypeOrSelected = displayType ?: selectedType
        val cityCodeOrSelected = cityCode ?: selectedCityCode
        viewModelScope.launch(Dispatchers.IO) {
            // Selections are updated on Main before the network call. If a code is missing from
            // the catalogs, the selection stays unchanged, but the query below still uses the
            // requested code.
            withContext(Dispatchers.Main) {
                if (cityCodeOrSelected != selectedCityCode) {
                    // cityCodeOrSelected is null only when both the argument and the selection are
                    // null; the lookup then falls back to the "all cities" code.
                    findAreaFromCode(cityCodeOrSelected ?: ActivityBrandAndCityManager.allCity.code)?.let {
                        _selectedCityLiveData.value = it

                    }
                }
                if (brandCodeOrSelected != selectedBrand?.brandCode) {
                    findBrandFromCode(brandCodeOrSelected ?: ActivityBrandAndCityManager.allBrand.brandCode)?.let {
                        _selectedBrandLiveData.value = it

                    }
                }
                if (displayTypeOrSelected != selectedType) {
                    findDisplayType(displayTypeOrSelected ?: ActivityBrandAndCityManager.allType.displayType)?.let {
                        _selectDisplayTypeLiveData.value = it
                    }
                }
            }

            // Both null and the "all brands" code mean no brand filter.
            var brandCodeForQuery: String?
            when (brandCodeOrSelected) {
                null -> {
                    brandCodeForQuery = null
                }

                ActivityBrandAndCityManager.allBrand.brandCode -> {
                    //如果选择的最新车型，传空
                    brandCodeForQuery = null
                }

                else -> {
                    brandCodeForQuery = brandCodeOrSelected
                }
            }

            // Same mapping as for the brand: null and the "all cities" code both become null.
            val cityCodeForQuery: String? = when (cityCodeOrSelected) {
                null -> {
                    null
                }

                ActivityBrandAndCityManager.allCity.code -> {
                    //如果选择的最新城市或全部城市，传空
                    null
                }

                else -> {
                    cityCodeOrSelected
                }
            }

            val displayTypeCodeForQuery: String? = when (displayTypeOrSelected) {
                null -> {
                    null
                }

                ActivityBrandAndCityManager.allType.displayType -> {
                    //如果选择的最新类型，传空
                    null
                }

                else -> {
                    displayTypeOrSelected
                }
            }



            // Passes false where queryBannerAndActivity passes true and also reads bannerList;
            // here only activityList is used.
            val resp = ActivityPostApi.queryActivities(
                false,
                excludeActivityIds,
                activityCode = null,
                brandCode = brandCodeForQuery,
                cityCode = cityCodeForQuery,
                displayType = displayTypeCodeForQuery
            )
            if (resp.isSuccess()) {

                resp.data?.let {
                    // Entries failing check() are dropped, and a null activityList is published as
                    // null.
                    val activityList = it.activityList?.filter { a -> a.check() }

                    withContext(Dispatchers.Main) {
                        // An empty exclude list is treated like a first page and replaces the main
                        // list.
                        if (!excludeActivityIds.isNullOrEmpty()) {
                            _deltaActivityListLiveData.value = activityList
                        } else {
                            _activityListLiveData.value = activityList
                        }
                    }

                }
            } else {
                // On failure the target list is replaced with an empty list; loadingStatus is not
                // touched here.
                withContext(Dispatchers.Main) {
                    if (!excludeActivityIds.isNullOrEmpty()) {
                        _deltaActivityListLiveData.value = emptyList()
                    } else {
                        _activityListLiveData.value = emptyList()
                    }
                }
            }
        }
    }

    /**
     * Takes no filter arguments and relies only on the current selections; it also drives
     * loadingStatus.
     */
    fun queryBannerAndActivity(
        refresh: Boolean = false
    ) {

        viewModelScope.launch(Dispatchers.IO) {

            var brandCode = _selectedBrandLiveData.value?.brandCode
            var cityCode = _selectedCityLiveData.value?.code
            var displayType = _selectDisplayTypeLiveData.value?.displayType

            // Unlike queryActivities, a null code is kept as it is and only the "all" sentinel is
            // turned into null.
            when (brandCode) {
                ActivityBrandAndCityManager.allBrand.brandCode -> {
                    //如果选择的最新车型，传空
                    brandCode = null
                }

                else -> {
                    //其余包括null
                }
            }

            when (cityCode) {
                ActivityBrandAndCityManager.allCity.code -> {
                    //如果选择的最新城市或全部城市，传空
                    cityCode = null
                }

                else -> {
                    //其余包括null
                }
            }
            when (displayType) {
                ActivityBrandAndCityManager.allType.displayType -> {
                    //如果选择的全部类型，传空
                    displayType = null
                }

                else -> {
                    //其余包括null
                }
            }
            // displayType does not affect the cache policy. With both brand and city at "all",
            // refresh = false gives "cached" and refresh = true gives "onlyWrite"; any brand or
            // city filter gives "noCache".
            val policy = if (cityCode != null || brandCode != null) {
                "noCache"
            } else {
                if (refresh) {
                    "onlyWrite"
                } else {
                    "cached"
                }
            }
            val resp = ActivityPostApi.queryActivities(
                true,
                brandCode = brandCode,
                cityCode = cityCode,
                displayType = displayType,
                policy = policy
            )
            withContext(Dispatchers.Main) {

                // A success with null data leaves both lists unchanged but still calls onSuccess.
                if (resp.isSuccess()) {
                    resp.data?.let {
                        val bannerList = it.bannerList?.filter { b -> b.check() }
                        val activityList = it.activityList?.filter { a -> a.check() }
                        Logger2.log(TAG, "response banner is $bannerList,activities is $activityList")

                        _bannerListLiveData.value = bannerList
                        _activityListLiveData.value = activityList
                    }
                    loadingStatus.onSuccess()
                } else {
                    loadingStatus.onError()
                }


            }
        }
    }


    /**
     * When refresh is true, the brand selection is reset synchronously on the caller's thread
     * before fetching. The brand list is republished only when the manager's refreshBrand reports
     * that it changed.
     */
    fun refreshBrands(refresh: Boolean = false) {

        if (refresh) {
            _selectedBrandLiveData.value = ActivityBrandAndCityManager.allBrand
        }

        viewModelScope.launch(Dispatchers.IO) {
            val resp = ActivityPostApi.queryBrands()
            if (resp.isSuccess() && resp.data != null) {
                // Brands failing check() are dropped before being passed to the manager.
                val brandListFromCMP = resp.data?.filter { it.check() }
                Logger2.log(TAG, "refresh brand list from cmp:$brandListFromCMP")
                brandListFromCMP?.let {
                    // Runs on the IO dispatcher, so the manager's refresh happens off the main
                    // thread.
                    val result = ActivityBrandAndCityManager.INSTANCE.refreshBrand(ListUtils.toList(it))
                    withContext(Dispatchers.Main) {
                        if (result) {
                            Logger2.log(TAG, "brands from cmp is different from cache,update it")
                            _brandLiveData.value = ActivityBrandAndCityManager.INSTANCE.getBrandList()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the manager's stored city hash with the request. On success with data, the list is
     * stored and the city LiveData is republished whether or not anything changed.
     */
    fun refreshCity(refresh: Boolean = false) {
        if (refresh) {
            _selectedCityLiveData.value = ActivityBrandAndCityManager.allCity
        }

        viewModelScope.launch(Dispatchers.IO) {
            val hashCodeForQuery = ActivityBrandAndCityManager.INSTANCE.cityHashCode

            val resp = ActivityPostApi.queryCities(hashCodeForQuery)
            if (resp.isSuccess()) {
                resp.data?.let { cityList ->
                    val hashCodeFromCMP = resp.getHashCode()
                    // If the response carries no hash, the string form of the response object's
                    // own hashCode() is stored in its place.
                    ActivityBrandAndCityManager.INSTANCE.refreshCity(
                        cityList, (hashCodeFromCMP ?: resp.hashCode().toString())
                    )
                    withContext(Dispatchers.Main) {
                        _cityLiveData.value = ActivityBrandAndCityManager.INSTANCE.getCityList()

                    }
                }
            }
        }
    }

    /**
     * Queries by activityCode alone and publishes the first entry that passes check(). On failure
     * or an empty result, the current value is left as it is.
     */
    fun updateActivity(activityCode: String) {
        Logger2.log(TAG, "updateActivity,activityCode=$activityCode")
        viewModelScope.launch(Dispatchers.IO) {
            val resp = ActivityPostApi.queryActivities(
                activityCode = activityCode
            )
            if (resp.isSuccess()) {
                resp.data?.let {
                    val activityList = it.activityList?.filter { a -> a.check() }
                    if (!activityList.isNullOrEmpty()) {
                        withContext(Dispatchers.Main) {
                            // Only index 0 is used; any further matches are ignored.
                            _selectedActivityLiveData.value = activityList[0]
                        }
                    }
                }
            }
        }
    }


    fun getBannerListLiveData(): LiveData<List<ActivityBannerVo>> {
        return _bannerListLiveData
    }


    fun getActivityListLiveData(): LiveData<List<ActivityPostVo>> {
        return _activityListLiveData

    }

    fun getDeltaActivityListLiveData(): LiveData<List<ActivityPostVo>> {
        return _deltaActivityListLiveData
    }

    /**
     * 选中的品牌信息
     * 默认返回全部车型
     */
    fun getSelectedBrandData(): LiveData<ActivityBrandVo?> {
        return _selectedBrandLiveData
    }

    /**
     * 所有的品牌信息
     */
    fun getBrandLiveData(): LiveData<List<ActivityBrandVo>> {
        return _brandLiveData
    }

    fun getCityLiveData(): LiveData<List<Area>> {
        return _cityLiveData
    }

    fun getSelectedCityLiveData(): LiveData<Area?> {
        return _selectedCityLiveData
    }

    fun getSelectDisplayTypeData(): LiveData<ActivityTypeVo?> {
        return _selectDisplayTypeLiveData
    }

    /**
     * 选中的活动
     */
    fun getSelectedActivityLiveData(): MutableLiveData<ActivityPostVo?> {
        return _selectedActivityLiveData
    }

    fun getLoadingStatus(
    ): LoadingStatus {
        return loadingStatus
    }


    /**
     * 在城市及其下级区域中查找编码对应的地区
     */
    private fun findAreaFromCode(
        code: String?
    ): Area? {
        val cityList = ActivityBrandAndCityManager.INSTANCE.getCityList()
        if (!cityList.isNullOrEmpty()) {
            cityList.forEach { area ->
                if (area.code == code) {
                    return area
                }
                area.areas.forEach {
                    if (it.code == code) {
                        return it
                    }
                }
            }
        }
        return null
    }


    /**
     * Linear search over the cached brands; the first brand with an equal brandCode wins, and null
     * comes back when nothing matches.
     */
    private fun findBrandFromCode(
        code: String?
    ): ActivityBrandVo? {
        val brandList = ActivityBrandAndCityManager.INSTANCE.getBrandList()
        if (!brandList.isNullOrEmpty()) {
            brandList.forEach { brand ->
                if (brand.brandCode == code) {
                    return brand
                }
            }
        }
        return null
    }

    /**
     * Linear search over the cached types, returning the first type whose displayType equals the
     * code.
     */
    private fun findDisplayType(
        code: String?
    ): ActivityTypeVo? {
        val typeList = ActivityBrandAndCityManager.INSTANCE.getTypeList()
        if (typeList.isNotEmpty()) {
            typeList.forEach { type ->
                if (type.displayType == code) {
                    return type
                }
            }
        }
        return null
    }


    /**
     * Forwards the clear to loadingStatus; coroutines in viewModelScope are cancelled by the
     * ViewModel itself.
     */
    override fun onCleared() {
        super.onCleared()
        loadingStatus.onCleared()

    }

    companion object {
        const val TAG = "BenefitActivityViewModel"
    }
}
