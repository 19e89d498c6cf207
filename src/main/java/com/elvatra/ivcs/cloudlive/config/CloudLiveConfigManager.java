/*
 * Holds process-wide cloud-live settings in one lazily created singleton: the certificate and
 * remote-control listeners, a UI theme, and a shout-button flag. Callers obtain the instance
 * through getInstance and then read or replace a setting. Setters simply overwrite, so the last
 * value wins and null clears a listener. Reading the theme before one was set builds and stores
 * the Builder's default theme.
 */
package com.elvatra.ivcs.cloudlive.config;

public class CloudLiveConfigManager {
    private static volatile CloudLiveConfigManager instance;

    private UIThemeConfig uiThemeConfig;
    private OnCertificateActionListener onCertificateActionListener;
    private OnCustomRemoteCtrlListener onFlashLightListener;
    private OnCustomRemoteCtrlListener onFlashAndWhistleListener;
    /**
     * Static, unlike the other settings, so the flag lives on the class even though instance
     * methods reach it; volatile makes a write visible to other threads.
     */
    private static volatile boolean showShoutButton;

    private static final Object LOCK = new Object();

    private CloudLiveConfigManager() {
    }

    public static CloudLiveConfigManager getInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under LOCK stops two racing threads from each constructing an instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new CloudLiveConfigManager();
                }
            }
        }
        return instance;
    }


    public OnCertificateActionListener getOnCertificateActionListener() {
        return this.onCertificateActionListener;
    }

    public OnCustomRemoteCtrlListener getOnFlashAndWhistleListener() {
        return this.onFlashAndWhistleListener;
    }

    public OnCustomRemoteCtrlListener getOnFlashLightListener() {
        return this.onFlashLightListener;
    }

    public UIThemeConfig getUiThemeConfig() {
        if (uiThemeConfig == null) {
            uiThemeConfig = new UIThemeConfig.Builder().build();
        }
        return uiThemeConfig;
    }

    public boolean isShowShoutButton() {
        return CloudLiveConfigManager.showShoutButton;
    }

    public void setOnCertificateActionListener(OnCertificateActionListener onCertificateActionListener) {
        this.onCertificateActionListener = onCertificateActionListener;
    }

    public void setOnFlashAndWhistleListener(OnCustomRemoteCtrlListener onFlashAndWhistleListener) {
        this.onFlashAndWhistleListener = onFlashAndWhistleListener;
    }

    public void setOnFlashLightListener(OnCustomRemoteCtrlListener onFlashLightListener) {
        this.onFlashLightListener = onFlashLightListener;
    }

    public void setShoutButton(boolean showShoutButton) {
        CloudLiveConfigManager.showShoutButton = showShoutButton;
    }

    /**
     * 设置uiThemeConfig
     *
     * @param uiThemeConfig UI样式配置
     */
    public void setUiThemeConfig(UIThemeConfig uiThemeConfig) {
        this.uiThemeConfig = uiThemeConfig;
    }
}
