/*
 * Holds a vehicle record with model, project, color, order, environment and function details. Its
 * identity rests only on brand, so records with the same brand are equal and hash alike, even when
 * every other field differs.
 */
package com.elvatra.qiankun.model.mine.vehicle

import com.huawei.business.basebiz.bean.Vehicle
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.mine.order.OrderExhibition

import app.core.Logger2

data class TspVehicle(
    var brand: String?
) : Vehicle() {

    var modelCodeExt: String? = null
    var modelNameExt: String? = null
    var projectCodeExt: String? = null
    var projectNameExt: String? = null
    var modelAliasExt: String? = null
    var vehicleConfigWord: String? = null
    var orderExhibition: OrderExhibition? = null
    // Names of the function groups the vehicle supports
    var functionTypes: List<String>? = null

    var colorCode: String? = null
    var colorName: String? = null

    /**
     * Logs only when the flag is set to true; setting false or null stores the value without
     * logging.
     */
    var isCmpMainCtrl: Boolean? = null
        set(value) {
            field = value
            if (value == true) {
                Logger2.log(TAG, "switch cur $brand")
            }
        }

    var isCmpDefault: Boolean? = null

    var sort: Int? = null
    var createTime: Long? = null
    var isSmsShow: Boolean? = null
    var envConfig: EnvConfig? = null

    /**
     * Upper-cases each stored name before comparing it with the enum constant's name, so a stored
     * "abc" matches a constant named ABC. A null or empty list gives false.
     */
    fun containsFunction(functionType: FunctionType): Boolean {
        return functionTypes?.find {
            it.uppercase() == functionType.name
        } != null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TspVehicle) return false

        if (brand != other.brand) return false

        return true
    }

    override fun hashCode(): Int {
        return brand?.hashCode() ?: 0
    }

    private companion object {
        const val TAG = "TspVehicle"
    }
}
