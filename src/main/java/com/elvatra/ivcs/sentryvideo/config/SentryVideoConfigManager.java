/*
 * Process-wide holder of the UI theme, created lazily with double-checked locking; volatile makes
 * the instance visible to other threads only once it is fully built.
 */
package com.elvatra.ivcs.sentryvideo.config;

public class SentryVideoConfigManager {
    private volatile static SentryVideoConfigManager instance;

    private static final Object LOCK = new Object();

    private SentryVideoConfigManager (){}

    public static SentryVideoConfigManager getInstance(){
        // The unlocked check skips synchronizing once the instance exists.
        if (instance == null){
            synchronized (LOCK){
                if (instance == null){
                    instance = new SentryVideoConfigManager();
                }
            }
        }

        return instance;
    }

    private UIThemeConfig uiThemeConfig;

    public UIThemeConfig getUiThemeConfig(){
        // Also rebuilds the Builder defaults on the next call after setUiThemeConfig(null).
        if (uiThemeConfig == null){
            uiThemeConfig = new UIThemeConfig.Builder().build();
        }
        return uiThemeConfig;
    }

    public void setUiThemeConfig(UIThemeConfig uiThemeConfig){
        this.uiThemeConfig = uiThemeConfig;
    }

}
