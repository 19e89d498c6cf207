/*
 * Builds PrivacyQueryReq objects for agreement queries. Each builder fills in the app version,
 * then the default country and language inherited from BasePrivacyRequestAdapter, then fixed app
 * and service ids that differ per builder. Service and agreement types are sent as enum ordinals,
 * or as fixed numbers in the community builder, so reordering either enum changes the values the
 * server receives.
 */
package com.huawei.ias.business.request

import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.businessui.kotlinbaseui.core.utils.DeviceUtils
import com.huawei.qiankun.bean.PrivacyQueryReq

/**
 * 查询隐私协议/用户协议
 */
class PrivacyQueryReqAdapter : BasePrivacyRequestAdapter() {

    /**
     * 查询社区管理协议参数构造
     */
    fun generateCommunityManagementParam(): PrivacyQueryReq {
        // Unlike the other builders, the service and agreement types here are the fixed numbers 1
        // and 2, not ordinals.
        return PrivacyQueryReq().apply {
            appVersion = DeviceUtils.INSTANCE.getAppVersionName()
            country = getDefaultCountry()
            language = getDefaultLanguageCode()
            appId = "001"
            serviceId = "10000010"
            serviceType = 1
            agreementType = 2
        }
    }

    /**
     * 获取协议列表请求参数
     */
    fun generateRequestParam(
        ste: ServiceTypeEnum? = null,
        ate: AgreementTypeEnum? = null,
    ): PrivacyQueryReq {
        // When ate is null, only version, country, language and appId are set, and serviceId,
        // serviceType and agreementType keep PrivacyQueryReq's defaults.
        return PrivacyQueryReq().apply {
            appVersion = DeviceUtils.INSTANCE.getAppVersionName()
            country = getDefaultCountry()
            language = getDefaultLanguageCode()

            appId = "001"
            if (ate != null) {
                // 如果是隐私清单、SDK清单、第三方共享清单或开源软件声明，则不传服务编码和服务类型
                if (ate != AgreementTypeEnum.PERSONAL_INFO_LIST &&
                    ate != AgreementTypeEnum.SDK_LIST &&
                    ate != AgreementTypeEnum.THIRD_SHARED_LIST &&
                    ate != AgreementTypeEnum.OPEN_SOURCE_LICENCE
                ) {
                    // 服务编码
                    serviceId = "10000001"

                    // A null ste gives a null serviceType even when the agreement type needs one.
                    serviceType = ste?.ordinal
                }

                agreementType = ate.ordinal

                // 开源软件声明的 appVersion 带 Android_ 前缀
                if (ate == AgreementTypeEnum.OPEN_SOURCE_LICENCE) {
                    // This replaces the plain version set above, so the open source licence query
                    // sends e.g. "Android_1.2.0" when the version name is "1.2.0".
                    appVersion = "Android_" + DeviceUtils.INSTANCE.getAppVersionName()
                }
            }
        }
    }

    /**
     * 获取统一门户协议列表请求参数
     */
    fun generateUnifiedRequestParam(
        ste: ServiceTypeEnum? = null,
        ate: AgreementTypeEnum? = null,
    ): PrivacyQueryReq {
        // Unlike generateRequestParam, the service id is always set, and a null ste or ate simply
        // leaves that field null.
        return PrivacyQueryReq().apply {
            appVersion = DeviceUtils.INSTANCE.getAppVersionName()
            country = getDefaultCountry()
            language = getDefaultLanguageCode()
            appId = "005"
            // 服务编码
            serviceId = "10000009"
            serviceType = ste?.ordinal
            agreementType = ate?.ordinal
        }
    }
}
