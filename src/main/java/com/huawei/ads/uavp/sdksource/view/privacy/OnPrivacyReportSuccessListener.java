/*
 * Callback run after an acceptance report succeeds, receiving the updated agreement.
 */
package com.huawei.ads.uavp.sdksource.view.privacy;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementInfoVo;

/**
 * 协议信息上报成功回调接口
 */
public interface OnPrivacyReportSuccessListener {
    void onFinishSigned(AgreementInfoVo agreementInfoVo);
}
