/*
 * Lazily creates one PhoneModeManagerImpl on the first getInstance call and returns that same
 * object on later calls.
 */
package com.huawei.ivcs.sensor;

/**
 * PhoneModeApi的单例入口
 */
public final class PhoneModeManager {
    private static PhoneModeApi INSTANCE;

    private PhoneModeManager() {
    }

    /**
     * 获取PhoneModeManager的单例
     *
     * @return 返回PhoneModeApi对象
     */
    public static PhoneModeApi getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PhoneModeManagerImpl();
        }
        return INSTANCE;
    }
}
