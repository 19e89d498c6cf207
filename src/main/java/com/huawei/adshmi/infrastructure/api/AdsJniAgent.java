/*
 * Singleton bridge between Java and a native message queue. initialize starts one background
 * thread that sets up the native side with this agent, then keeps calling loopNative while running
 * is true. Native code reports back through native_onNativeMessage, which forwards front and rear
 * distance data to the listener held by AdsInfraJNIDataListeners, and through
 * native_onNativeResponse, which only logs. An optional IMsgTransfer carries events outward
 * through emitU0ToUx.
 */
package com.huawei.adshmi.infrastructure.api;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.adshmi.infrastructure.listener.AdsInfraJNIDataListeners;
import com.huawei.adshmi.infrastructure.msg.AdsMsgDefineCommonXni;

public class AdsJniAgent {

    private static final String TAG = "AdsJniAgent";
    private static final long WAIT_TIME = 500L;

    /**
     * Volatile so the loop thread sees changes made on other threads; the flag both gates
     * initialize and keeps the loop running.
     */
    private volatile boolean running = false;
    private final HandleThread loopThread = new HandleThread();
    /**
     * Shared log throttle for both native callbacks: a log from either one suppresses logging in
     * the other for the next second.
     */
    private long mLastLogTime;
    public static final class InstanceHolder {
        public static final AdsJniAgent instance = new AdsJniAgent();

        private InstanceHolder() {
        }
    }

    public static AdsJniAgent getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 初始化Native JniAgent 方便应用程序调用。
     */
    public void initialize() {
        // Returns early on a second call, since a Thread can only be started once and starting it
        // again throws IllegalThreadStateException.
        if (running) {
            return;
        }

        running = true;
        loopThread.start();
    }

    /**
     * Native 端整体初始化。
     *
     * @param agent java侧实例
     */
    private native void initNative(AdsJniAgent agent);

    /**
     * 用于驱动Native消息队列运行。
     */
    private native void loopNative();

    /**
     * 用于releaseNative， 通知native释放资源。
     */
    private native void releaseNative();

    /**
     * Native 侧回调的消息，分发给对应的监听者
     *
     * @param event 消息id
     * @param object 消息数据
     */
    public void native_onNativeMessage(int event, Object object) {
        // Both the event id and the object type must match. Any other event, or a mismatched
        // object, is logged as unsupported and dropped.
        if (event == AdsMsgDefineCommonXni.FrontRearDistanceToAppXni.__id__.getIntValue() && object instanceof AdsMsgDefineCommonXni.FrontRearDistanceToAppXni) {
            AdsMsgDefineCommonXni.FrontRearDistanceToAppXni distanceToAppXni = (AdsMsgDefineCommonXni.FrontRearDistanceToAppXni) object;
            if (AdsInfraJNIDataListeners.getInstance().getFrontRearDistanceToAppXniListener() != null) {
                AdsInfraJNIDataListeners.getInstance().getFrontRearDistanceToAppXniListener().onChange(distanceToAppXni);
            }
            // Logs at most about once per 1000 ms; delivery to the listener is not throttled.
            if ((System.currentTimeMillis() - mLastLogTime) > 1000) {
                mLastLogTime = System.currentTimeMillis();
                AdsLogUtil.i(TAG, "native_onNativeMessage data is " + distanceToAppXni.frontMinDistance + "-" + distanceToAppXni.rearMinDistance);
            }
        } else {
            AdsLogUtil.e(TAG, "not support data");
        }
    }

    /**
     * Native 侧回调的事件响应
     *
     * @param event 事件
     * @param errorValue errorValue
     */
    public void native_onNativeResponse(AdsEvent event, int errorValue) {
        if ((System.currentTimeMillis() - mLastLogTime) > 1000) {
            mLastLogTime = System.currentTimeMillis();
            AdsLogUtil.i(TAG, "native_onNativeResponse event is " + event.toString());
        }
    }

    private IMsgTransfer transfer;

    public void setTransfer(IMsgTransfer transfer) {
        this.transfer = transfer;
    }

    private boolean emitU0ToUx(AdsEvent event) {
        // With no transfer set, reports false instead of failing.
        if (transfer == null) {
            return false;
        }
        try {
            return transfer.emitU0ToUx(event);
        } catch (Exception exception) {
            // Any exception from the transfer, including RemoteException, is logged and turned
            // into false.
            AdsLogUtil.e(TAG, "transfer.emitU0ToUx exception: " + exception.getMessage());
        }
        return false;
    }

    public class HandleThread extends Thread {

        public HandleThread() {
            super("HandleThread ");
            setName("AdsEventLoopThread");
        }

        @Override
        public void run() {
            AdsLogUtil.w(TAG, "Run AdsEventLoopThread!");

            // Native setup runs on the loop thread itself, before the first loopNative call.
            initNative(getInstance());

            while (running) {
                try {
                    loopNative();
                } catch (Exception exception) {
                    // An exception does not end the loop: while running stays true, the next
                    // iteration calls loopNative again. releaseNative runs only if running has
                    // become false.
                    AdsLogUtil.e(TAG, " loopNative exception: " + exception.getMessage());
                    if (!running) {
                        releaseNative();
                    }
                }
            }

            AdsLogUtil.w(TAG, "Out AdsEventLoopThread!");
        }
    }
}
