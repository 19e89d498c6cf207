package com.huawei.it.wmcore.modules.wecode;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmAppInfo;

/**
 * 微应用版本校验规则执行接口.
 */
@Keep
public interface WmAppVersionVerificationRule {
    /**
     * 定义可加载微应用规则, 满足返回true, 否则返回false.
     *
     * @param wmAppInfo 被检验的微应用信息
     * @return 满足条件返回true, 否则返回false
     */
    boolean verifyWmAppVersionRule(WmAppInfo wmAppInfo);
}
