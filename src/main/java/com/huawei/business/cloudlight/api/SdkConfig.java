/*
 * SDK configuration created only through its Builder, since the constructor is private. Builder
 * holds one SdkConfig and writes its fields directly, and build returns that same object each
 * time. A setter called after build therefore still changes the config that was already returned.
 */
package com.huawei.business.cloudlight.api;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * SDK配置
 */
public final class SdkConfig {
    /**
     * Fixed cap on the number of works; no setter changes it.
     */
    private static final int WORKS_LIMIT = 50;
    /**
     * Poll interval in milliseconds; it stays 1000 unless setPollInterval gets a value of at least
     * 100.
     */
    private long intervalTime = 1000;

    @Nullable
    private String saveDir;

    private SdkConfig() {
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    /*
    获取作品数量上限
     */
    public int getWorksLimit() {
        return WORKS_LIMIT;
    }

    @Nullable
    public String getSaveDir() {
        return saveDir;
    }

    /**
     * Builder
     *
     */
    public static final class Builder {
        @NonNull
        private final SdkConfig config;

        public Builder() {
            this.config = new SdkConfig();
        }

        /**
         * 可选，设置轮询间隔，不得少于100毫秒，默认1000毫秒
         *
         * @param intervalMillis （毫秒）轮询间隔
         * @return Builder
         */
        public Builder setPollInterval(@IntRange(from = 100) long intervalMillis) {
            // Values below 100 are ignored, not clamped: setPollInterval(50) leaves 1000.
            if (intervalMillis >= 100) {
                config.intervalTime = intervalMillis;
            }
            return this;
        }

        /**
         * 设置文件的存储目录
         */
        public Builder setSaveDir(@NonNull String saveDir) {
            config.saveDir = saveDir;
            return this;
        }

        /**
         * 创建 SdkConfig
         *
         * @return SdkConfig
         */
        @NonNull
        public SdkConfig build() {
            return config;
        }
    }
}
