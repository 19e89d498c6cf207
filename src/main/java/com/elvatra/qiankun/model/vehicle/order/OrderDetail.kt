/*
 * Models one vehicle order as shown on its detail screen, carrying display text, timestamps,
 * consultant contact data, status codes and an optional online-service entry. Value comparison is
 * written out by hand: equals and hashCode walk the same 23 constructor properties in the same
 * order, so two instances match only when every field matches. Several fields are var, and
 * hashCode reads them, so changing one after the object is stored in a hash-based set or map keeps
 * it from being found there. isHaveAdvisor decides whether a consultant is present from the phone
 * field alone.
 */
package com.elvatra.qiankun.model.vehicle.order

import com.elvatra.qiankun.model.vehicle.poster.ServiceEntry

/**
 * 订单详情
 * 
 * @param statusDesc 状态描述文案
 * @param expireTime 过期时间戳
 * @param hesitateExpirationTime 纠结购车有效时间
 * @param descUnderorderStatus 订单状态描述
 * @param saleVehicleModelName 订单对应车型名称
 * @param vehiclePreviewPicture 订单对应车型的预览图
 * @param detailUrl 查看详情的链接
 * @param configDescription 车型描述信息
 * @param consultantAvatarUrl 顾问头像
 * @param consultantName 顾问姓名
 * @param consultantPhone 顾问电话号码
 * @param descUnderConsultant 顾问下方的描述文案
 * @param onlineServiceEntry 在线客服
 * @param estimatedDeliveryTimeline 预计提车时间
 * @param purchaseVehicleRights 购车权益
 * @param confirmOrderAvailable 确认订单配置项
 * @param id 订单ID
 * @param enterpriseCode 企业编码
 * @param brandCode 品牌code
 * @param enterpriseOrderId 企业订单id
 * @param createTime 订单创建时间戳
 * @param statusCountDownDesc 状态倒计时文案
 * @param status 订单状态码
 * 
 */
data class OrderDetail(
        val statusDesc: String,
        var expireTime: Long?,
        val hesitateExpirationTime: Long,
        val saleVehicleModelName: String,
        val vehiclePreviewPicture: String,
        val detailUrl: String,
        var configDescription: String,
        val consultantAvatarUrl: String,
        var consultantName: String?,
        var consultantPhone: String?,
        val descUnderConsultant: String,
        var onlineServiceEntry: ServiceEntry? = null,
        val estimatedDeliveryTimeline: String,
        val purchaseVehicleRights: String,
        var confirmOrderAvailable: Int,
        val id: String,
        val enterpriseCode: String,
        val brandCode: String,
        val enterpriseOrderId: String,
        val createTime: Long,
        val statusCountDownDesc: String,
        var status: Int,
        var descUnderorderStatus: String?,
) {
    /**
     * Returns true only when consultantPhone holds at least one character; consultantName is never
     * consulted, so a non-null name paired with a null or empty phone still yields false.
     */
    fun isHaveAdvisor(): Boolean {
        if (consultantPhone.isNullOrEmpty()) {
            return false
        }

        return true
    }

    /**
     * Checks identity first as a shortcut, then the type, then each property in declaration order,
     * returning false at the first difference; nullable fields compare equal when both are null,
     * and onlineServiceEntry relies on ServiceEntry's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderDetail) return false

        if (statusDesc != other.statusDesc) return false
        if (expireTime != other.expireTime) return false
        if (hesitateExpirationTime != other.hesitateExpirationTime) return false
        if (saleVehicleModelName != other.saleVehicleModelName) return false
        if (vehiclePreviewPicture != other.vehiclePreviewPicture) return false
        if (detailUrl != other.detailUrl) return false
        if (configDescription != other.configDescription) return false
        if (consultantAvatarUrl != other.consultantAvatarUrl) return false
        if (consultantName != other.consultantName) return false
        if (consultantPhone != other.consultantPhone) return false
        if (descUnderConsultant != other.descUnderConsultant) return false
        if (onlineServiceEntry != other.onlineServiceEntry) return false
        if (estimatedDeliveryTimeline != other.estimatedDeliveryTimeline) return false
        if (purchaseVehicleRights != other.purchaseVehicleRights) return false
        if (confirmOrderAvailable != other.confirmOrderAvailable) return false
        if (id != other.id) return false
        if (enterpriseCode != other.enterpriseCode) return false
        if (brandCode != other.brandCode) return false
        if (enterpriseOrderId != other.enterpriseOrderId) return false
        if (createTime != other.createTime) return false
        if (statusCountDownDesc != other.statusCountDownDesc) return false
        if (status != other.status) return false
        if (descUnderorderStatus != other.descUnderorderStatus) return false

        return true
    }

    /**
     * Folds every property into the usual 31-multiplier hash in the same order equals compares
     * them, so equal instances always produce equal hashes; each nullable field adds 0 when it is
     * null.
     */
    override fun hashCode(): Int {
        var result = statusDesc.hashCode()
        result = 31 * result + (expireTime?.hashCode() ?: 0)
        result = 31 * result + hesitateExpirationTime.hashCode()
        result = 31 * result + saleVehicleModelName.hashCode()
        result = 31 * result + vehiclePreviewPicture.hashCode()
        result = 31 * result + detailUrl.hashCode()
        result = 31 * result + configDescription.hashCode()
        result = 31 * result + consultantAvatarUrl.hashCode()
        result = 31 * result + (consultantName?.hashCode() ?: 0)
        result = 31 * result + (consultantPhone?.hashCode() ?: 0)
        result = 31 * result + descUnderConsultant.hashCode()
        result = 31 * result + (onlineServiceEntry?.hashCode() ?: 0)
        result = 31 * result + estimatedDeliveryTimeline.hashCode()
        result = 31 * result + purchaseVehicleRights.hashCode()
        result = 31 * result + confirmOrderAvailable
        result = 31 * result + id.hashCode()
        result = 31 * result + enterpriseCode.hashCode()
        result = 31 * result + brandCode.hashCode()
        result = 31 * result + enterpriseOrderId.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + statusCountDownDesc.hashCode()
        // Int fields are added as their raw value, since an Int's hash is itself; two orders
        // differing only by status 1 versus 2 end up with hashes 31 apart, modulo Int overflow,
        // because one more multiplication by 31 follows this step.
        result = 31 * result + status
        result = 31 * result + (descUnderorderStatus?.hashCode() ?: 0)
        return result
    }
}
