/*
 * Process-wide logging facade that forwards debug, error, info and warn calls to a replaceable
 * ILog delegate. getInstance lazily builds one instance with double-checked locking. Its default
 * delegate passes straight to Logger, and setILog swaps it for any other sink.
 */
package com.huawei.business.basebiz.log;

import com.huawei.core.base.utils.Logger;

/**
 * base log 帮助类
 *
 */
public class BaseLogHelper implements ILog {
    /**
     * volatile so a thread that skips the lock still sees a fully built instance.
     */
    private static volatile BaseLogHelper instance;
    private static final Object LOCK = new Object();
    /**
     * Setting this to null through setILog turns every log method into a no-op.
     */
    private ILog iLog;

    private BaseLogHelper() {
        iLog = new ILog() {
            @Override
            public void d(String tag, String content) {
                Logger.d(tag, content);
            }

            @Override
            public void e(String tag, String content) {
                Logger.e(tag, content);
            }

            @Override
            public void i(String tag, String content) {
                Logger.i(tag, content);
            }

            @Override
            public void w(String tag, String content) {
                Logger.w(tag, content);
            }
        };
    }

    /**
     * 获取单例 大体时间线：
     *
     * <p>线程1获取实例：检查为空 → 获取锁 → 二次检查为空 → 创建实例 → 退出锁 线程2并发获取：检查为空 → 获取锁 → 二次检查不为空 → 退出锁 → 返回实例
     *
     * @return 日志帮助类实例
     */
    public static BaseLogHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // Second check under the lock stops two racing threads from each creating an
                // instance.
                if (instance == null) {
                    instance = new BaseLogHelper();
                }
            }
        }

        return instance;
    }

    @Override
    public void d(String tag, String content) {
        // Read once into a local so a concurrent setILog(null) cannot slip between the null check
        // and the call.
        ILog iLog = this.iLog;
        if (iLog != null) {
            iLog.d(tag, content);
        }
    }

    @Override
    public void e(String tag, String content) {
        ILog iLog = this.iLog;
        if (iLog != null) {
            iLog.e(tag, content);
        }
    }

    @Override
    public void i(String tag, String content) {
        ILog iLog = this.iLog;
        if (iLog != null) {
            iLog.i(tag, content);
        }
    }

    /**
     * 日志
     *
     * @param iLog ILog
     */
    public void setILog(ILog iLog) {
        this.iLog = iLog;
    }

    @Override
    public void w(String tag, String content) {
        ILog iLog = this.iLog;
        if (iLog != null) {
            iLog.w(tag, content);
        }
    }
}
