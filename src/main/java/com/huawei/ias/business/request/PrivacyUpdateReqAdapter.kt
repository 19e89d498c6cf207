/*
 * Builds a PrivacyUpdateReq carrying the app version, default country and language, fixed service
 * and app ids, and the device id. The service type is left out for the personal info list and the
 * SDK list. The agreement type is the enum's ordinal.
 */
package com.huawei.ias.business.request

import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.business.basebiz.helper.DeviceIdHelper
import com.huawei.businessui.kotlinbaseui.core.utils.DeviceUtils
import com.huawei.qiankun.bean.PrivacyUpdateReq

/**
 * 更新隐私/用户协议
 */
class PrivacyUpdateReqAdapter: BasePrivacyRequestAdapter() {
    fun generateRequestParam(
        ste: ServiceTypeEnum? = null,
        ate: AgreementTypeEnum? = null,
    ): PrivacyUpdateReq {
        return PrivacyUpdateReq().apply {
            appVersion = DeviceUtils.INSTANCE.getAppVersionName()
            country = getDefaultCountry()
            language = getDefaultLanguageCode()
            // 服务编码
            serviceId = "10000001"
            // 应用编号
            appId = "001"
            // 设备标识
            deviceId = DeviceIdHelper.getDeviceId()
            // Only these two list types drop serviceType here, while the query adapter also drops
            // it for the third-party shared list and the open source licence.
            if (ate != null) {
                // 如果是隐私清单或sdk清单，则不传此参数
                if (ate != AgreementTypeEnum.PERSONAL_INFO_LIST
                    && ate != AgreementTypeEnum.SDK_LIST) {
                    serviceType = ste?.ordinal
                }
                agreementType = ate.ordinal
            }
        }
    }
}
