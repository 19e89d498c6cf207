/*
 * Builds the explore screen's state and exposes it as LiveData. Server quick-entry maps become an
 * ordered list of ExploreItem, and health image responses become a code-to-URL map. Storage health
 * and thermal protection values are published as they arrive. The item order comes from one of two
 * fixed configs: the shorter one for the unbound state and the longer one for the bound state. All
 * updates except the thermal one use setValue, so callers must be on the main thread; the thermal
 * update uses postValue and may run on any thread.
 */
package com.elvatra.qiankun.model.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvatra.qiankun.model.base.ScopeViewModel
import java.util.Collections

class ExploreViewModel : ScopeViewModel() {

    companion object {
        /**
         * Item order used by updateUnBindInfo; types missing from the server map are skipped
         * rather than left as blank entries.
         */
        val vUnbindConfig = listOf(
            QuickItemType.BANNER,
            QuickItemType.YUNQUE,
            QuickItemType.VIDEO_EXPORT,
            QuickItemType.U_DISK_HEALTH
        )

        /**
         * Item order used by updateMainInfo before its swap; EASY_FIND sits at index 5 and
         * CLOUD_LIVE at index 6.
         */
        val vBindConfig = listOf(
            QuickItemType.BANNER,
            QuickItemType.YUNQUE,
            QuickItemType.VIDEO_EXPORT,
            QuickItemType.U_DISK_HEALTH,
            QuickItemType.SD_CARD_HEALTH,
            QuickItemType.EASY_FIND,
            QuickItemType.CLOUD_LIVE,
            QuickItemType.THERMAL_PROTECTION
        )
    }

    private val _mainInfo = MutableLiveData<ExploreMainParameters>()
    fun getMainInfo(): LiveData<ExploreMainParameters> = _mainInfo

    private val _healthImages = MutableLiveData<Map<String, String>>()
    fun getHealthImages(): LiveData<Map<String, String>> = _healthImages

    private val _storageHealth = MutableLiveData<StorageHealth>()
    fun getStorageHealth(): LiveData<StorageHealth> = _storageHealth

    private val _thermalProtection = MutableLiveData<ThermalProtection>()
    val thermalProtection: LiveData<ThermalProtection> get() = _thermalProtection

    /**
     * Null input publishes an empty map; when two responses share a code, the later URL overwrites
     * the earlier one.
     */
    fun updateHealthImage(images: List<HealthImageResp>?) {
        val map = mutableMapOf<String, String>()
        images?.forEach {
            map[it.code] = it.url
        }
        _healthImages.value = map
    }

    /**
     * A null or empty map still publishes an empty list so observers clear the screen, unlike
     * updateUnBindInfo, which keeps the last value.
     */
    fun updateMainInfo(exploreQuickMap: Map<String, ExploreQuickResp>?) {
        if (exploreQuickMap == null || exploreQuickMap.isEmpty()) {
            _mainInfo.value = ExploreMainParameters(list = mutableListOf())
            return
        }

        // Works on a copy so the swap below leaves the shared companion list unchanged.
        val config = vBindConfig.toMutableList()
        var index = -1
        // EASY_FIND wins over CLOUD_LIVE when both are present; index stays -1 only when neither
        // key is in the map.
        if (exploreQuickMap.containsKey(QuickItemType.EASY_FIND.value)) {
            index = config.indexOfFirst { it.value == QuickItemType.EASY_FIND.value }
        } else if (exploreQuickMap.containsKey(QuickItemType.CLOUD_LIVE.value)) {
            index = config.indexOfFirst { it.value == QuickItemType.CLOUD_LIVE.value }
        }
        if (index != -1) {
            // Moves the chosen entry into slot 2. With EASY_FIND present the order becomes BANNER,
            // YUNQUE, EASY_FIND, U_DISK_HEALTH, SD_CARD_HEALTH, VIDEO_EXPORT, CLOUD_LIVE,
            // THERMAL_PROTECTION.
            Collections.swap(config, 2, index)
        }
        val list = getExploreItemList(config, exploreQuickMap)
        _mainInfo.value = ExploreMainParameters(list = list)
    }

    /**
     * The parameters are stored under different names: the first three become protectSwitch,
     * protectMode and activeTemp, highTemperatureMode becomes operResult, and tempLHight becomes
     * toActiveTemp.
     */
    fun updateOverHeatProtectSwitchInfo(
        preInsOverHeat: Int?,
        overHeatStatus: Int?,
        recordOverHeat: Int?,
        highTemperatureMode: Int = 1,
        operType: OperType = OperType.OTHER,
        tempLHight: Int? = 40
    ) {
        // postValue hands the value to the main thread, so several calls made before it runs may
        // collapse into the last value.
        _thermalProtection.postValue(
            ThermalProtection(
                protectSwitch = preInsOverHeat,
                protectMode = overHeatStatus,
                activeTemp = recordOverHeat,
                operResult = highTemperatureMode,
                operType = operType,
                toActiveTemp = tempLHight
            )
        )
    }

    /**
     * Null or empty input returns without publishing, so observers keep whatever list they already
     * have.
     */
    fun updateUnBindInfo(exploreQuickMap: Map<String, ExploreQuickResp>?) {
        if (exploreQuickMap == null || exploreQuickMap.isEmpty()) {
            return
        }
        val list = getExploreItemList(vUnbindConfig, exploreQuickMap)
        _mainInfo.value = ExploreMainParameters(list = list)
    }

    fun updateStorageHealth(storageHealth: StorageHealth) {
        _storageHealth.value = storageHealth
    }

    /**
     * Walks config in order and emits one ExploreItem for each type whose value key exists in the
     * map, so the output follows config order, not map order. SPACE_LINK and the purchase-link
     * entries are never emitted on their own; they only fill extra fields on other items.
     */
    private fun getExploreItemList(
        config: List<QuickItemType>,
        exploreQuickMap: Map<String, ExploreQuickResp>
    ): MutableList<ExploreItem> {
        val itemsList = mutableListOf<ExploreItem>()
        config.forEach {
            exploreQuickMap[it.value]?.let { resp ->
                val item = ExploreItem(
                    resp.entryCode,
                    resp.imagePath,
                    resp.name,
                    resp.subtitle,
                    resp.markUrl,
                    resp.targetPageUrl,
                    resp.targetPageType
                )
                // Only the banner item gets the space-link fields; if SPACE_LINK is absent, those
                // fields are set to null.
                if (resp.entryCode == QuickItemType.BANNER.value) {
                    val spaceResp = exploreQuickMap[QuickItemType.SPACE_LINK.value]
                    item.spaceLinkIconUrl = spaceResp?.imagePath
                    item.spaceLinkTitle = spaceResp?.name
                    item.spaceLinkSubtitle = spaceResp?.subtitle
                }
                if (item.needUpdateLink()) {
                    // U_PURCHASE_LINK takes precedence over SD_PURCHASE_LINK; with neither
                    // present, the purchase fields are left untouched.
                    val type = if (exploreQuickMap.containsKey(QuickItemType.U_PURCHASE_LINK.value)) {
                        QuickItemType.U_PURCHASE_LINK
                    } else if (exploreQuickMap.containsKey(QuickItemType.SD_PURCHASE_LINK.value)) {
                        QuickItemType.SD_PURCHASE_LINK
                    } else {
                        null
                    }
                    type?.let {
                        val purchaseResp = exploreQuickMap[it.value]
                        item.purchaseLink = purchaseResp?.targetPageUrl
                        item.purchaseLinkName = purchaseResp?.name
                        item.purchaseType = purchaseResp?.targetPageType
                    }
                }
                itemsList.add(item)
            }
        }
        return itemsList
    }

}
