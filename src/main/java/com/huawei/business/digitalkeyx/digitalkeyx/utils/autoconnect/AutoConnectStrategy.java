/*
 * A singleton step machine that reports ready only after a wait of more than five seconds. start
 * sets step 1, and markWaiting moves step 1 to 2 and stamps the time. checkWaitTimeout moves step
 * 2 to 3 once more than 5000 ms have passed. consumeReadyStep returns whether step 3 was reached
 * and resets to 0 either way. Callers must poll checkWaitTimeout; nothing advances on its own.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.autoconnect;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

/**
 * AutoConnectStrategy
 */
public class AutoConnectStrategy {
    // lock
    private static final Object LOCK = new Object();

    // instance
    private static volatile AutoConnectStrategy instance;

    /**
     * 0 is idle, 1 is started, 2 is waiting since stepTime, and 3 is ready to connect.
     */
    private int step = 0;

    private long stepTime = 0L;

    private AutoConnectStrategy() {
    }

    /**
     * getInstance
     *
     * @return AutoConnectStrategy
     */
    public static AutoConnectStrategy getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AutoConnectStrategy();
                }
            }
        }
        return instance;
    }

    /**
     * start
     */
    public void start() {
        step = 1;
        DKLog.i("DisAutoConnectStrategy", "step:" + step);
    }

    /**
     * markWaiting
     */
    public void markWaiting() {
        if (step == 1) {
            step = 2;
            stepTime = System.currentTimeMillis();

        }
    }

    /**
     * checkWaitTimeout
     */
    public void checkWaitTimeout() {
        // Example: if markWaiting ran at 1000 ms, a check at 6000 ms sees exactly 5000 and stays
        // at 2. A check at 6001 ms moves to 3.
        if (step == 2 && System.currentTimeMillis() - stepTime > 5000L) {
            step = 3;
        }
    }

    /**
     * consumeReadyStep
     *
     * @return boolean
     */
    public boolean consumeReadyStep() {
        if (step == 3) {
            step = 0;
            DKLog.i("DisAutoConnectStrategy", "step:" + step);
            return true;
        }
        // Any step other than 3, including a wait still in progress, is discarded here.
        step = 0;
        DKLog.i("DisAutoConnectStrategy", "step:" + step);
        return false;
    }

    /**
     * reset
     */
    public void reset() {
        step = 0;
    }
}
