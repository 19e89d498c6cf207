package com.huawei.hmsauto.feeler.service.callback;

import com.huawei.hmsauto.feeler.entity.FloatStateEnum;

/**
 * 悬浮窗状态回调接口
 *
 */
public interface IFloatViewCallBack {

    /**
     * 更改悬浮窗状态
     *
     * @param stateEnum 状态枚举值
     */
    void changeState(FloatStateEnum stateEnum);
}
