package com.huawei.business.digitalkeyx.digitalkeyx.utils.powersave;

/**
 * 省电
 */
public interface PowerSavingCallback {
    /**
     * 省电模式
     */
    interface SavingMode {
        /**
         * 普通模式
         */
        int NORMAL = 1;

        /**
         * 省电模式
         */
        int SAVING = 4;

        /**
         * 高频模式
         */
        int HIGH_FREQUENCY = 5;
    }

    /**
     * 监听省电模式
     */
    interface Callback {
        /**
         * 省电模式改变
         *
         * @param mode 当前模式
         */
        void onPowerSavingModeChanged(int mode);
    }
}
