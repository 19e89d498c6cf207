/*
 * Gives SDK manager subclasses setters that forward each listener to the shared
 * CloudLiveConfigManager singleton, so the listener is stored there rather than on this object,
 * and the last call from any instance decides which listener is kept.
 */
package com.elvatra.ivcs.cloudlive.config;

import com.elvatra.ivcs.cloudbase.config.CloudBaseManager;

public abstract class CloudLiveBaseSDKManager extends CloudBaseManager {


    /**
     * CloudStorage组件对接相关的配置
     *
     * @param onCertificateActionListener 监听器
     */
    public void setOnCertificateActionListener(OnCertificateActionListener onCertificateActionListener) {
        CloudLiveConfigManager.getInstance().setOnCertificateActionListener(onCertificateActionListener);
    }

    /**
     * 鸣笛和闪灯都会回调次接口
     *
     * @param onFlashAndWhistleListener 监听器
     */
    public void setOnFlashAndWhistleListener(OnCustomRemoteCtrlListener onFlashAndWhistleListener) {
        // Whistle and flash events share this listener slot, which is separate from the flash-only
        // slot; passing null clears the stored listener.
        CloudLiveConfigManager.getInstance().setOnFlashAndWhistleListener(onFlashAndWhistleListener);
    }

    /**
     * 如果不需要区分闪灯鸣笛时可以这样设置闪灯监听
     *
     * @param onFlashLightListener 闪灯监听器
     */
    public void setOnFlashLightListener(OnCustomRemoteCtrlListener onFlashLightListener) {
        CloudLiveConfigManager.getInstance().setOnFlashLightListener(onFlashLightListener);
    }
}
