package com.elvatra.ivcs.cloudlive.config;

import com.huawei.business.basebiz.retrofit.config.EnvConfig;

/**
 * CloudStorage 组件对接申请证书这一块需要SDK动作的监听
 */
public interface OnCertificateActionListener {

    /**
     * 申请证书的回调
     */
    void onNeedApplyCert(EnvConfig env);
}
