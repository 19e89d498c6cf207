/*
 * Keeps the ordered list of vehicle brands for one kind of community post feed. refreshBrands
 * takes the cloud result, turns each VehicleBrandVo into a BrandInfo and compares it with the
 * order cached in a preferences file. When the user has set a sort, that cached order is kept.
 * updateBrands then rebuilds brandList and the flat brandProjectList, always with the all/latest
 * entry first, and publishes the brands through LiveData. Sort edits go through resetBrands or
 * saveTempBrandNames into tempBrandNames, and only updateBrandCache persists them and rebuilds the
 * lists.
 */
package com.elvatra.qiankun.model.community.brand

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.elvatra.qiankun.model.community.post.PostType
import app.core.AppHolder
import app.core.Logger
import app.core.PrefsStore

/**
 * 社区车系特殊处理。
 */
class CommunityBrandManager(postType: PostType, fileName: String) {

    /**
     * The leading entry is "all" for RECOMMEND posts and "latest" for every other PostType, and it
     * always has index 0.
     */
    val brandProjectAll =
        if (postType == PostType.RECOMMEND) BrandProjectInfo(
            brandCode = CODE_ALL,
            brandName = NAME_ALL,
            brandIndex = 0,
        ) else BrandProjectInfo(
            brandCode = CODE_LATEST,
            brandName = NAME_LATEST,
            brandIndex = 0,
        )

    val brandAll = if (postType == PostType.RECOMMEND) BrandInfo(
        CODE_ALL,
        NAME_ALL
    ) else BrandInfo(CODE_LATEST, NAME_LATEST)
    private val gson = Gson()

    /**
     * The file named by fileName holds the joined name order under SORT_BRAND_KEY and the
     * user-sort flag. It also holds one JSON BrandInfo per brand, keyed by the brand name.
     */
    val spsHelper = PrefsStore(AppHolder.mApplication, fileName)

    /**
     * This holds only the list passed to updateBrands, without the leading all/latest entry, so it
     * can be empty or null.
     */
    private val _brands = MutableLiveData<List<BrandInfo>>()
    val brands: LiveData<List<BrandInfo>>
        get() = _brands

    /**
     * 车系列表
     */
    val brandList: MutableList<BrandInfo> = mutableListOf()

    /**
     * 车系项目信息
     */
    val brandProjectList: MutableList<BrandProjectInfo> = mutableListOf()

    /**
     * This is the filtered cloud result from the last refresh, and resetBrands rebuilds the
     * temporary order from it.
     */
    var defaultBrands: List<BrandInfo> = emptyList()

    /**
     * 缓存车系
     */
    var tempBrandNames: List<String> = emptyList()

    /**
     * 用户是否修改了排序
     */
    var userSortFlag = false


    /**
     * Each brand becomes one name+code string, or one string per project, so brand A with projects
     * p and q gives "AaPp" and "AaQq". Both lists are sorted before comparing, so a different
     * order still counts as unchanged, but any added or removed brand or project does not.
     */
    private fun checkBrandsNotChange(brands1: List<BrandInfo>, brands2: List<BrandInfo>): Boolean {
        val recentBrandList1 = mutableListOf<String>()
        brands1.forEach { brand ->
            if (brand.projects == null || brand.projects.isEmpty()) {
                recentBrandList1.add("${brand.name}${brand.code}")
            } else {
                brand.projects.forEach { project ->
                    recentBrandList1.add("${brand.name}${brand.code}${project.name}${project.code}")
                }
            }
        }

        val recentBrandList2 = mutableListOf<String>()
        brands2.forEach { brand ->
            if (brand.projects == null || brand.projects.isEmpty()) {
                recentBrandList2.add("${brand.name}${brand.code}")
            } else {
                brand.projects.forEach { project ->
                    recentBrandList2.add("${brand.name}${brand.code}${project.name}${project.code}")
                }
            }
        }

        recentBrandList1.sort()
        recentBrandList2.sort()
        return recentBrandList1 == recentBrandList2
    }

    @MainThread
    fun refreshBrands(brands: List<VehicleBrandVo>?) {
        Logger.log(TAG, "refresh brands from cloud,brands=$brands")

        // An empty result writes an empty order string, so the next queryFromCache finds no cache.
        // The published list is empty, leaving only the leading entry in brandList.
        if (brands.isNullOrEmpty()) {
            Logger.log(TAG, "brand info query failed.")
            defaultBrands = emptyList()
            saveBrands(defaultBrands)
            updateBrands(defaultBrands)
        } else {
            // distinct relies on BrandInfo equality, so duplicate tabs from the cloud collapse
            // into one.
            val brandsList = brands.filter {
                !it.tabName.isNullOrEmpty() && !it.tabCode.isNullOrEmpty()
            }.map {
                transfer(it)
            }.distinct()

            if (brandsList.isEmpty()) {
                defaultBrands = emptyList()
                Logger.log(TAG, "brand info query failed")
                saveBrands(defaultBrands)
                updateBrands(defaultBrands)
                return
            }

            defaultBrands = brandsList
            //找到旧的车系缓存
            val brandFromCache = queryFromCache()
            //判断用户是否设置过排序
            val isUserSet = spsHelper.getBoolean2(USER_SET_SORT_FLAG, false)

            // When there is no cache or no user sort, the cloud order wins and overwrites the
            // cache.
            if (brandFromCache.isEmpty() || !isUserSet) {

                Logger.log(TAG, "no local cache or user not set order, cache brands to local cache")

                saveBrands(brandsList)
                updateBrands(brandsList)
            } else {
                //最近一次接口请求的车系未发生变化，可以直接用本地缓存来用
                if (checkBrandsNotChange(brandsList, brandFromCache)) {
                    Logger.log(TAG, "brand info not change ,no need update")
                    updateBrands(brandFromCache)
                    return
                }

                //筛选brandsList  -> 新车系，更新的车系  查询返回的车系排序
                val brandsListCodes = brandsList.map {
                    it.code
                }
                val brandLocalListCodes = brandFromCache.map {
                    it.code
                }

                //无仓车系
                val brandNoStoreIds = brandLocalListCodes.filter {
                    !brandsListCodes.contains(it)
                }

                //新增车系
                val newBrandIds = brandsListCodes.filter {
                    !brandLocalListCodes.contains(it)
                }

                // The cached order is kept, brands that were removed are dropped and new brands
                // are appended. For example, cache [B, A, C] and cloud [A, C, D] give [A, C] plus
                // D, so the map is A→0, C→1, D→2. The cloud list is then sorted by those indexes.
                val newLocalList = brandLocalListCodes.toMutableList()
                newLocalList.removeAll(brandNoStoreIds)
                newLocalList.addAll(newBrandIds)
                val brandIdsIndexMap = newLocalList.withIndex().associate {
                    Pair(it.value, it.index)
                }
                val brands = brandsList.filter {
                    it.code.isNotEmpty()
                }.sortedBy {
                    brandIdsIndexMap[it.code]
                }
                saveBrands(brands)
                updateBrands(brands)
            }
        }
    }

    private fun convert(brandInfo: BrandInfo, isName: Boolean = false): String {
        return if (isName) {
            brandInfo.name
        } else {
            gson.toJson(brandInfo)
        }
    }

    /**
     * Only brands with names go into the order string. Each brand is stored as JSON under its
     * name, so two brands with the same name overwrite each other. JSON for brands no longer
     * listed stays in the file but is never read.
     */
    private fun saveBrands(brands: List<BrandInfo>) {
        if (brands.isNotEmpty()) {
            spsHelper.putString(SORT_BRAND_KEY,
                brands.filter {
                    it.name.isNotEmpty()
                }.joinToString(BRAND_SEPARATOR) {
                    convert(it, true)
                })
            brands.forEach {
                spsHelper.putString(it.name, convert(it))
            }
        } else {
            spsHelper.putString(SORT_BRAND_KEY, "")
        }

    }

    /**
     * Names are read in stored order, and empty pieces and names without a stored JSON value are
     * skipped. Because of this, the result can be shorter than the name list.
     */
    private fun queryFromCache(): List<BrandInfo> {
        val brandName = spsHelper.getString3(SORT_BRAND_KEY, null)
        if (brandName.isNullOrEmpty()) {
            return emptyList()
        }

        val keys = brandName.split(BRAND_SEPARATOR).toMutableList().apply {
            retainAll {
                it.isNotEmpty()
            }
        }

        val list = mutableListOf<BrandInfo>()
        keys.forEach {
            val value = spsHelper.getString3(it, null)
            if (!value.isNullOrEmpty()) {
                val brandInfo = gson.fromJson(value, BrandInfo::class.java)
                list.add(brandInfo)
            }
        }

        Logger.log(TAG, "query from cache = $list")
        return list
    }

    /**
     * The empty BrandInfo is never reached from refreshBrands, because its filter already drops
     * these tabs. A brand whose projects all lack a name or code gets no project list.
     */
    private fun transfer(brandVo: VehicleBrandVo): BrandInfo {
        if (brandVo.tabCode.isNullOrEmpty() || brandVo.tabName.isNullOrEmpty()) {
            return BrandInfo("", "")
        }

        if (brandVo.communityHomePostTabs.isNullOrEmpty()) {
            return BrandInfo(brandVo.tabCode, brandVo.tabName)
        }

        val projects = brandVo.communityHomePostTabs.filter {
            !it.tabName.isNullOrEmpty()
                    && !it.tabCode.isNullOrEmpty()
        }.map {
            VehicleProjectInfo(it.tabCode!!, it.tabName!!)
        }.distinct()

        if (projects.isEmpty()) {
            return BrandInfo(brandVo.tabCode, brandVo.tabName)
        }
        return BrandInfo(brandVo.tabCode, brandVo.tabName, projects.toMutableList())
    }

    /**
     * 重置开始
     */
    @MainThread
    fun resetBrands() {
        // This takes effect only when updateBrandCache runs. Until then the lists on screen keep
        // their old order.
        userSortFlag = false
        tempBrandNames = defaultBrands.map {
            it.name
        }
        Logger.log(TAG, "resetBrands,$tempBrandNames,userSortFlag=$userSortFlag")
    }

    @MainThread
    fun clearTempBrands() {
        Logger.log(TAG, "clearTempBrands")
        tempBrandNames = emptyList()
    }

    /**
     * 排序车系
     */
    @MainThread
    fun saveTempBrandNames(brandNames: List<String>) {
        userSortFlag = true
        Logger.log(TAG, "saveTempBrandNames, $brandNames,userSortFlag=true")
        tempBrandNames = brandNames
    }

    /**
     * When tempBrandNames is empty, nothing is saved or published.
     */
    @MainThread
    fun updateBrandCache() {
        Logger.log(
            TAG, "update brand list to cache," +
                    "$tempBrandNames,set userSortFlag=$userSortFlag"
        )

        if (tempBrandNames.isNotEmpty()) {
            spsHelper.putBoolean(USER_SET_SORT_FLAG, userSortFlag)
            spsHelper.putString(SORT_BRAND_KEY, tempBrandNames.joinToString(BRAND_SEPARATOR))

            val brandIdsIndexMap = tempBrandNames.withIndex().associate {
                Pair(it.value, it.index)
            }

            // brandList[0] is the leading entry added by updateBrands, so updateBrands must have
            // run first. Brands are matched by name, and names missing from tempBrandNames get a
            // null key, which sortedBy puts first.
            val brands = brandList.minus(brandList[0] /*最新、全部*/).filter {
                it.name.isNotEmpty()
            }.sortedBy {
                brandIdsIndexMap[it.name]
            }
            updateBrands(brands)
        }
    }

    /**
     * Both lists are rebuilt from scratch. Brand index runs from 1, and project index restarts at
     * 0 for each brand after filtering. For example, [A, B(p, q)] gives entries all(0), A(1),
     * B/p(2, 0) and B/q(2, 1).
     */
    fun updateBrands(brands: List<BrandInfo>?) {
        brandList.clear()
        //第一个
        brandList.add(brandAll)

        //更新brandProjectList
        brandProjectList.clear()
        //添加全部车系
        brandProjectList.add(brandProjectAll)

        if (!brands.isNullOrEmpty()) {
            //添加车型
            brandList.addAll(brands)

            //全部、最新车系的级别为0，所以这里的级别从1开始
            brands.forEachIndexed { index, brandInfo ->
                //有车系项目
                if (brandInfo.projects != null && brandInfo.projects.isNotEmpty()) {
                    brandInfo.projects.filter {
                        it.name.isNotEmpty() && it.code.isNotEmpty()
                    }.forEachIndexed { index1, vehicleProjectInfo ->
                        brandProjectList.add(BrandProjectInfo(brandInfo.code,
                            brandInfo.name,
                            index + 1,
                            vehicleProjectInfo.code,
                            vehicleProjectInfo.name,
                            index1))
                    }
                } else {
                    //只有车系
                    brandProjectList.add(BrandProjectInfo(brandInfo.code,
                        brandInfo.name,
                        index + 1))
                }
            }
        }

        Logger.log(TAG, "brandlist:$brandList,brandprojectlist:$brandProjectList")

        // Setting value directly requires the main thread.
        _brands.value = brands
    }

    companion object {
        private const val TAG = "CommunityBrandManager"

        private const val CODE_ALL = "ALL"
        private const val NAME_ALL = "全部"

        private const val CODE_LATEST = "LATEST"
        private const val NAME_LATEST = "最新"

        /**
         * This separator joins brand names in the stored order string, so a name containing it
         * would split into wrong keys.
         */
        private const val BRAND_SEPARATOR = "|||"

        /**
         * sp中保存排序后的列表
         */
        private const val SORT_BRAND_KEY = "brands"

        /**
         * sp中保存设置过排序的标识
         */
        private const val USER_SET_SORT_FLAG = "user_set"

    }
}
