/*
 * Process-wide singleton holding a single listener that token refreshers notify; TSPRefreshImpl
 * calls it after saving a new access token and when a token is judged invalid.
 */
package com.huawei.business.basebiz.retrofit.refresh;

import com.huawei.business.basebiz.retrofit.config.EnvConfig;

/**
 * 多渠道Token获取与刷新管理
 *
 */
public class MultiTokenManager {
    private static final Object LOCK = new Object();
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile MultiTokenManager instance;
    private OnRefreshTokenListener onRefreshTokenListener;

    private MultiTokenManager() {
    }

    /**
     * getInstance
     *
     * @return MultiTokenManager
     */
    public static MultiTokenManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new MultiTokenManager();
                }
            }
        }
        return instance;
    }

    public OnRefreshTokenListener getOnRefreshTokenListener() {
        return onRefreshTokenListener;
    }

    /**
     * Only one listener is held, so setting another replaces the previous one, and null turns
     * notifications off because callers check for null.
     */
    public void setOnRefreshTokenListener(OnRefreshTokenListener onRefreshTokenListener) {
        this.onRefreshTokenListener = onRefreshTokenListener;
    }

    /**
     * 刷新Token回调接口
     */
    public interface OnRefreshTokenListener {

        void onInvalidToken(EnvConfig envConfig);

        void onRefreshNewToken(EnvConfig envConfig);
    }
}
