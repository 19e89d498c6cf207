package com.elvatra.qiankun.model.base

import com.huawei.business.basebiz.IvcsEnv

/**
 * Vehicle brands the app serves.
 * @param brandCode the brand string of the vehicle cloud (TspVehicle.brand, request brand lists)
 * @param projectType the TSP environment (EnvConfig.projectType, IvcsEnv.ENV_TSP_IAS_SDK) of a brand
 * the app controls remotely; null for brands it only lists
 * @param qkClientIdPair unified-account client ids (product, other environments) used for a
 * brand's third-party login; null where none is configured
 */
enum class Brand(
    val brandCode: String,
    val projectType: String?,
    val qkClientIdPair: Pair<Long, Long>? = null
) {
    MHERO("mhero", IvcsEnv.ENV_TSP_IAS_SDK.MHERO),
    SGMW("sgmw", IvcsEnv.ENV_TSP_IAS_SDK.SGMW),
    GACHW("gachw", IvcsEnv.ENV_TSP_IAS_SDK.GACHW),
    DH("dh", IvcsEnv.ENV_TSP_IAS_SDK.DH),
    DH_YP("dhyp", IvcsEnv.ENV_TSP_IAS_SDK.DH_YP),
    AVATA("avatr", null),
    AITO("aito", null),
    LUXEED("luxeed", null),
    STELATO("stelato", null),
    MAEXTRO("maextro", null);

    companion object {
        /** Brands with a TSP environment: their vehicles are controlled through the remote control API. */
        val canControlTspBrand: List<String>
            @JvmName("canControlTspBrandList")
            get() = entries.filter { it.projectType != null }.map { it.brandCode }

        /** Every TSP brand: a brand with a TSP environment to sign in to (its vehicles are queried there, one env config a brand). */
        val allTspBrand: List<String>
            @JvmName("allTspBrandList")
            get() = entries.filter { it.projectType != null }.map { it.brandCode }

        /** Brands whose vehicles have a vehicle config (VehicleConfigManager) to query. */
        val needVehicleConfigBrand: List<String>
            get() = canControlTspBrand

        @JvmStatic
        fun getCanControlTspBrand(): List<String> = canControlTspBrand

        @JvmStatic
        fun getAllTspBrand(): List<String> = allTspBrand

        /** The brand of a brand string, ignoring case; null when none matches. */
        @JvmStatic
        fun fromBrandStr(brandStr: String?): Brand? {
            if (brandStr.isNullOrEmpty()) {
                return null
            }
            return entries.firstOrNull { it.brandCode.equals(brandStr, ignoreCase = true) }
        }

        /** The brand of a TSP environment (EnvConfig.projectType); null when none matches. */
        @JvmStatic
        fun fromProjectTypeStr(projectType: String?): Brand? {
            if (projectType.isNullOrEmpty()) {
                return null
            }
            return entries.firstOrNull { it.projectType == projectType }
        }
    }
}
