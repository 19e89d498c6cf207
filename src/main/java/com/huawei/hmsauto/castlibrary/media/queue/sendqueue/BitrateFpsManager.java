/*
 * Adjusts the video bitrate and frame rate of a cast session by turning send-queue events, thermal
 * reports and battery readings into calls on a BitrateFpsListener. Every event becomes a Message
 * for a Handler on a private HandlerThread, so the handler methods and both DelayQueues of full
 * events run on that one thread. Full events are counted per queue in a sliding 60-second window:
 * ten live events halve the bitrate and empty the window, and an empty-queue event raises the
 * bitrate by 0.5 Mbps. play() starts a battery check that reschedules itself every 300 s until
 * pause() or stop() removes it, and stop() quits the thread.
 */
package com.huawei.hmsauto.castlibrary.media.queue.sendqueue;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;

import com.huawei.hmsauto.castlibrary.media.manager.source.SourceMediaListener;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public class BitrateFpsManager {
    private static final String TAG = "Media-BitrateFpsManager";

    private static final String TIMES_TAG = " times";

    private static final String INTERFACE_DESCRIPTOR = "android.rms.iaware.ICMSManager";

    private static final String IAWARECMS_SERVICE = "IAwareCMSService";

    private static final int TRANSACTION_GET_APP_TYPE = IBinder.FIRST_CALL_TRANSACTION + 24;

    private static final int HIGH_TEMPERATURE_LEVEL = 3;

    private static final int RETRY_INTERVAL = 5 * 1000; // 5s

    /**
     * checkSdkService gives up once its count passes this value, so a chain that starts at 1 runs
     * with 1, 2, 3 and 4 and stops on 4.
     */
    private static final int RETRY_TIMES = 3;

    private static final int MSG_CHECK_SDK_SERVICE = 101;

    private static final int MSG_GET_TEMPERATURE_MESSAGE = 102;

    private static final int MSG_GET_SENDQUEUE_FULL_MESSAGE = 104;

    private static final int MSG_GET_SENDQUEUE_EMPTY_MESSAGE = 105;

    private static final int MSG_CHECK_BATTERY_INFO = 106;

    private static final int VIDEO_FPS_60 = 60;

    private static final int BAD_BATTERY_LEVEL = 30;

    private static final int GOOD_BATTERY_LEVEL = 80;

    /**
     * 充电中且电量不低于40时认为是好电量
     */
    private static final int GOOD_BATTERY_CHARING_LEVEL = 40;

    /**
     * 30 * 1000 * 10 = 300 000 ms between two battery checks.
     */
    private static final int CHECK_BATTERY_INFO_OPERATING_INTERVAL = 30 * 1000 * 10;

    // Returned when the app type cannot be determined
    private static final int APP_TYPE_UNKNOWN = -1;

    private static final int APP_TYPE_VIDEO = 8;

    private static final int MSG_APP_SWITCH = 107;

    private static final int MSG_GET_VTP_SENDQUEUE_FULL_MESSAGE = 108;

    /**
     * Number of full events still inside the window that makes a full-event handler halve the
     * bitrate.
     */
    private static final int SENDERQUEUE_MAX_FULL_EVENT = 10;

    /**
     * Lifetime of each queued full event: 60 000 ms, after which it can be drained and no longer
     * counts.
     */
    private static final int SENDERQUEUE_FULL_EVENT_MESSAGE_EFFECTIVE = 1000 * 60;

    private static final int PING_INTERVAL = 1000;

    private static final int PING_TIMES_BY_SENDERQUEUE = 10;

    /**
     * Return values of DelayTask.compareTo, so that the task whose delay runs out first sorts to
     * the head.
     */
    private static final int SENDERQUEUE_EVENT_EARLIER = -1;

    private static final int SENDERQUEUE_EVENT_LATER = 1;

    private static final TimeUnit TIMEOUT_TIMEUNIT = TimeUnit.MILLISECONDS;

    private Context mContext = null;

    private int mDefaultFps;

    private int mDeviceType;

    private BatteryManager mBatteryManager;

    private BitrateFpsManagerHandler mHandler = null;

    private HandlerThread mMsgThread = new HandlerThread("BitrateFpsManager");

    private SourceMediaListener mMediaListener = null;

    private BitrateFpsListener mBitrateFpsListener = null;

    private ThermalCallback mCallback = null;

    /**
     * Last thermal level acted on; it starts at 0, so a first report of level 0 changes nothing.
     */
    private int mCurTemperatureLevel = 0;

    private int mlastAppType = APP_TYPE_UNKNOWN;

    /**
     * Sliding window for the plain send queue: a DelayTask becomes pollable only after 60 s, so
     * once the expired tasks are drained, size() is the number of full events from the last
     * minute.
     */
    private BlockingQueue<DelayTask> mSenderQueueFullEventQueue = new DelayQueue<DelayTask>();

    /**
     * Separate window for the VTP send queue, so full events from the two queues are never added
     * together.
     */
    private BlockingQueue<DelayTask> mVtpSenderQueueFullEventQueue = new DelayQueue<DelayTask>();

    // SenderQueue callback
    private SendQueueListener mSendQueueListener = null;

    // VtpSenderQueue callback
    private SendQueueListener mVtpSendQueueManagerListener = null;

    /**
     * A null context is logged and construction goes on without a BatteryManager, so
     * checkBatteryInfo later returns at once and schedules nothing more.
     */
    public BitrateFpsManager(Context context, String deviceId, int frameRate,
        BitrateFpsListener bitrateFpsListener, int deviceType) {
        LogUtils.debug(TAG, "BitrateFpsManager Constructor in");
        if (context != null) {
            this.mContext = context;
            Object service = context.getSystemService(Context.BATTERY_SERVICE);
            if (service instanceof BatteryManager) {
                mBatteryManager = (BatteryManager) service;
            } else {
                return;
            }
        } else {
            LogUtils.error(TAG, "ERROR : BitrateFpsManager Constructor in, context is null");
        }
        this.mDefaultFps = frameRate;
        mBitrateFpsListener = bitrateFpsListener;
        mDeviceType = deviceType;
        // start() throws IllegalThreadStateException if the thread was already started; that case
        // is only logged.
        try {
            mMsgThread.start();
        } catch (IllegalThreadStateException e) {
            LogUtils.error(TAG, "ERROR : BitrateFpsManager Constructor in, MsgThread IllegalThreadStateException : {}",
                e.toString());
        }
        registerHwActivityNotifier();
        mSendQueueListener = new SendQueueManagerListener();
        mVtpSendQueueManagerListener = new VtpSendQueueManagerListener();
        // getLooper() waits for the started thread to prepare its looper, so the handler has to be
        // created after start().
        mHandler = new BitrateFpsManagerHandler(mMsgThread.getLooper());
        registerThermalCallback();
        LogUtils.info(TAG, "DeviceType is : {}", mDeviceType);
        LogUtils.debug(TAG, "BitrateFpsManager Constructor out");
    }

    private void registerHwActivityNotifier() {
        LogUtils.info(TAG, "registerHwActivityNotifier");
    }

    private void unregisterHwActivityNotifier() {
        LogUtils.info(TAG, "registerHwActivityNotifier");
    }

    /**
     * Reuses an existing callback, so calling this again does not create a second Binder.
     */
    private void registerThermalCallback() {
        LogUtils.debug(TAG, "registerThermalCallback in");
        if (null == mCallback) {
            mCallback = new ThermalCallback();
        }
        mCallback.linkToSdkService();
    }

    /**
     * The current reading decides the action, and lastBattery is only logged. At 80% or more it
     * asks for 60 fps. While charging at 40% or more it also asks for 60 fps. At 30% or less it
     * asks for 30 fps. For example, 50% while not charging changes nothing, but the next check is
     * still scheduled.
     */
    private void checkBatteryInfo(int lastBattery) {
        if (mBatteryManager == null) {
            return;
        }
        int currBattery = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        LogUtils.debug(TAG, "checkBatteryInfo, currBattery is {}, lastBattery is {}", currBattery, lastBattery);
        if (currBattery >= GOOD_BATTERY_LEVEL) {
            // 电量高80%提fps
            final String reason = "we have got GoodBattery Event, currBattery is " + currBattery;
            mBitrateFpsListener.setFps(reason, 4, VIDEO_FPS_60);
        } else if (mBatteryManager.isCharging() && currBattery >= GOOD_BATTERY_CHARING_LEVEL) {
            // 高于特定电量并在充电中也提fps
            LogUtils.error(TAG, "checkBatteryInfo Battery isCharging");
            final String reason = "we have got GoodBattery Event, Battery isCharging";
            mBitrateFpsListener.setFps(reason, 4, VIDEO_FPS_60);
        } else if (currBattery <= BAD_BATTERY_LEVEL) {
            // 电量过低时降低fps
            final String reason = "we have got BadBattery Event, currBattery is " + currBattery;
            mBitrateFpsListener.setFps(reason, 4, 30);
        } else {
            LogUtils.error(TAG, "invalid currBattery");
        }
        // 5mins后再查
        Message msg = mHandler.obtainMessage(MSG_CHECK_BATTERY_INFO, currBattery, 0);
        // The current reading goes in arg1, so the next run logs it as lastBattery.
        mHandler.sendMessageDelayed(msg, CHECK_BATTERY_INFO_OPERATING_INTERVAL);
    }

    /**
     * Schedules the next attempt 5 s later with the count raised by one, until the count passes
     * RETRY_TIMES.
     */
    private void checkSdkService(int retryTime) {
        LogUtils.error(TAG, "checkSdkService in, retry time : {}", retryTime);
        if (retryTime > RETRY_TIMES) {
            LogUtils.error(TAG, "ERROR : failed to get IAwareSdkService, count {}", RETRY_TIMES);
            return;
        }

        Message msg = mHandler.obtainMessage(MSG_CHECK_SDK_SERVICE, retryTime + 1, 0);

        mHandler.sendMessageDelayed(msg, RETRY_INTERVAL);
    }

    /**
     * A null name is logged and gives APP_TYPE_UNKNOWN; the non-null path also returns
     * APP_TYPE_UNKNOWN.
     */
    private int getAppType(String packageName) {
        if (packageName == null) {
            LogUtils.error(TAG, "getAppType fail, packageName is null");
            return APP_TYPE_UNKNOWN;
        }

        Parcel.obtain();
        Parcel.obtain();
        return APP_TYPE_UNKNOWN;
    }

    /**
     * Acts only when the level changes, and level 3 is passed as an emergency. Reports of 2, 2, 3
     * give one call with emergency false, ignore the second 2, and then give one call with
     * emergency true.
     */
    private void reportThermalData(int event) {
        LogUtils.error(TAG, "Thermal notify level : {}", event);

        if (mCurTemperatureLevel != event) {
            mCurTemperatureLevel = event;
            String reason = "we have got TRANSACTION_ASYNC_THERMAL_REPORT_CALLBACK from iAware, event is" + event;
            boolean emergency = false;
            if (mCurTemperatureLevel == HIGH_TEMPERATURE_LEVEL) {
                emergency = true;
            }
            mBitrateFpsListener.setBitrateByTemperature(reason, 1, emergency);
        }
    }

    /**
     * Divides by 1 000 000 and keeps one decimal. Locale.ENGLISH makes the decimal separator '.',
     * so 2 500 000 gives "2.5Mbps".
     */
    public static String getFormatBitrateString(int bitrate) {
        return String.format(Locale.ENGLISH, "%.1f", Double.valueOf(bitrate) / 1000000) + "Mbps";
    }

    /**
     * Each empty event raises the bitrate by a fixed 500 000 bps, with no counting and no window.
     */
    private void solveSenderQueueEmptyEvent() {
        int delta;

        LogUtils.debug(TAG, "Notice : SenderQueueEmptyEvent trigger, Bitrate increase {}", getFormatBitrateString(500000));
        delta = 500000;

        final String reason = "we have got SenderQueueEmptyEvent " + SENDERQUEUE_MAX_FULL_EVENT + TIMES_TAG;
        mBitrateFpsListener.changeBitrateByDelta(reason, 3, delta);
    }

    /**
     * A count outside 1..5 is logged but still used, and a count of 0 or less adds no tasks. For
     * example, counts of 4, 4 and 2 within one minute give 10 live tasks, which halves the bitrate
     * and empties the window. If the first 4 is more than 60 s old by then, those tasks are
     * drained and only 6 remain.
     */
    private void solveSenderQueueFullEvent(int parm) {
        if (parm < 1 || parm > 5) {
            LogUtils.error(TAG, "ERROR : solveSenderQueueFullEvent, get illegal parm : {}", parm);
        }
        try {
            // put fullEvent in queue
            for (int loop = 0; loop < parm; loop++) {
                mSenderQueueFullEventQueue.put(new DelayTask(SENDERQUEUE_FULL_EVENT_MESSAGE_EFFECTIVE));
            }
            // clear timeout fullEvent in queue
            while (mSenderQueueFullEventQueue.size() > 0) {
                if (mSenderQueueFullEventQueue.poll(1, TIMEOUT_TIMEUNIT) == null) {
                    break;
                }
            }

            if (mSenderQueueFullEventQueue.size() >= SENDERQUEUE_MAX_FULL_EVENT) {
                // reset bitrate by per 1/2
                double rate = 0.5;
                final String reason = "we have got SenderQueueFullEvent "
                    + mSenderQueueFullEventQueue.size() + TIMES_TAG;
                mBitrateFpsListener.changeBitrateByRate(reason, 3, rate);
                // Emptying the window means the next halving needs ten new events.
                mSenderQueueFullEventQueue.clear();
            }
        } catch (InterruptedException | ClassCastException | IllegalArgumentException e) {
            LogUtils.error(TAG, "ERROR : solveSenderQueueFullEvent Exception : {}", e.toString());
        }
    }

    /**
     * Works the same way as solveSenderQueueFullEvent, but on the VTP window.
     */
    private void solveVtpSenderQueueFullEvent(int parm) {
        if (parm < 1 || parm > 5) {
            LogUtils.error(TAG, "ERROR : solveVtpSenderQueueFullEvent, get illegal parm : {}", parm);
        }
        try {
            // put fullEvent in queue
            for (int loop = 0; loop < parm; loop++) {
                mVtpSenderQueueFullEventQueue.put(new DelayTask(SENDERQUEUE_FULL_EVENT_MESSAGE_EFFECTIVE));
            }
            // clear timeout fullEvent in queue
            while (mVtpSenderQueueFullEventQueue.size() > 0) {
                if (mVtpSenderQueueFullEventQueue.poll(1, TIMEOUT_TIMEUNIT) == null) {
                    break;
                }
            }

            if (mVtpSenderQueueFullEventQueue.size() >= SENDERQUEUE_MAX_FULL_EVENT) {
                // reset bitrate by per 1/2
                double rate = 0.5;
                final String reason = "we have got VtpSenderQueueFullEvent "
                    + mVtpSenderQueueFullEventQueue.size() + TIMES_TAG;
                mBitrateFpsListener.changeBitrateByRate(reason, 3, rate);
                mVtpSenderQueueFullEventQueue.clear();
            }
        } catch (InterruptedException | ClassCastException | IllegalArgumentException e) {
            LogUtils.error(TAG, "ERROR : solveVtpSenderQueueFullEvent Exception : {}", e.toString());
        }
    }

    /**
     * Compares the type found for the class's toString() with the last one, logs a change into or
     * out of the video type, and records the new type.
     */
    private void solveAppSwitchCallBack(Class<?> appClass) {
        final int newAppType = getAppType(appClass.toString());
        if (mlastAppType != newAppType) {
            if (newAppType == APP_TYPE_VIDEO) {
                LogUtils.info(TAG, "newAppType == APP_TYPE_VIDEO");
            } else if (mlastAppType == APP_TYPE_VIDEO) {
                LogUtils.info(TAG, "mlastAppType == APP_TYPE_VIDEO");
            } else {
                LogUtils.error(TAG, "invalid appType");
            }
            mlastAppType = newAppType;
        }
    }

    /**
     * The send queue calls this listener from its own thread, and each callback only posts a
     * message, so no handling runs on the caller's thread.
     */
    public SendQueueListener getSenderQueueListener() {
        LogUtils.debug(TAG, "getSenderQueueListener in");
        return mSendQueueListener;
    }

    public SendQueueListener getmVtpSendQueueManagerListener() {
        LogUtils.debug(TAG, "getmVtpSendQueueManagerListener in");
        return mVtpSendQueueManagerListener;
    }

    /**
     * Removes only the pending battery check. Emptying both windows means full events from before
     * the pause do not count toward a halving after play().
     */
    public void pause() {
        LogUtils.debug(TAG, "pause in");
        mHandler.removeMessages(MSG_CHECK_BATTERY_INFO);
        if (mSenderQueueFullEventQueue != null) {
            mSenderQueueFullEventQueue.clear();
        } else {
            LogUtils.error(TAG, "ERROR : pause, but SenderQueueFullEventQueue is null");
        }

        if (mVtpSenderQueueFullEventQueue != null) {
            mVtpSenderQueueFullEventQueue.clear();
        } else {
            LogUtils.error(TAG, "ERROR : pause, but VtpSenderQueueFullEventQueue is null");
        }
    }

    /**
     * The first battery check runs 300 s later with lastBattery 0, and both windows start empty.
     */
    public void play() {
        LogUtils.debug(TAG, "play in");
        Message msg = mHandler.obtainMessage(MSG_CHECK_BATTERY_INFO, 0, 0);
        mHandler.sendMessageDelayed(msg, CHECK_BATTERY_INFO_OPERATING_INTERVAL);
        if (mSenderQueueFullEventQueue != null) {
            mSenderQueueFullEventQueue.clear();
        } else {
            LogUtils.error(TAG, "ERROR : play, but SenderQueueFullEventQueue is null");
        }

        if (mVtpSenderQueueFullEventQueue != null) {
            mVtpSenderQueueFullEventQueue.clear();
        } else {
            LogUtils.error(TAG, "ERROR : pause, but VtpSenderQueueFullEventQueue is null");
        }
    }

    /**
     * After quit() the looper accepts no new messages, so a later play() or listener callback
     * schedules nothing. removeCallbacksAndMessages(null) drops every pending message for this
     * handler.
     */
    public void stop() {
        boolean quitResult;

        LogUtils.debug(TAG, "stop in");
        unregisterHwActivityNotifier();
        if (mMsgThread != null) {
            quitResult = mMsgThread.quit();
            LogUtils.debug(TAG, "MsgThread quit returns : {}", quitResult);
        } else {
            LogUtils.error(TAG, "ERROR : stop, but MsgThread is null");
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        } else {
            LogUtils.error(TAG, "ERROR : stop, but MsgThread is null");
        }

        if (mSenderQueueFullEventQueue != null) {
            mSenderQueueFullEventQueue.clear();
        } else {
            LogUtils.error(TAG, "ERROR : stop, but SenderQueueFullEventQueue is null");
        }

        if (mVtpSenderQueueFullEventQueue != null) {
            mVtpSenderQueueFullEventQueue.clear();
        } else {
            LogUtils.error(TAG, "ERROR : stop, but VtpSenderQueueFullEventQueue is null");
        }
    }

    public void setPingCallback(SourceMediaListener mediaListener) {
        LogUtils.debug(TAG, "setPingCallback in");
        mMediaListener = mediaListener;
    }

    /**
     * Receives thermal reports as Binder transactions and is also notified when the remote service
     * dies. Both arrive off the handler thread, so they only post messages.
     */
    public class ThermalCallback extends Binder implements IBinder.DeathRecipient {
        /**
         * Interface token the caller must write first, or enforceInterface throws
         * SecurityException.
         */
        private static final String DESCRIPTOR = "com.huawei.iaware.sdk.ThermalCallback";

        private static final String IAWARE_SDK_SERVICE_NAME = "IAwareSdkService";

        private static final int TRANSACTION_ASYNC_THERMAL_REPORT_CALLBACK = IBinder.FIRST_CALL_TRANSACTION;

        private IBinder sdkService;

        private ThermalCallback() {
        }

        private void linkToSdkService() {
            LogUtils.debug(TAG, "linkToSdkService in");

            if (null == sdkService) {
                LogUtils.error(TAG, "ERROR : linkToSdkService in, but sdkService is null!");
            }
        }

        /**
         * Clears the remote reference and starts the retry chain at count 1, 5 s later.
         */
        @Override
        public void binderDied() {
            int retryTime = 1;

            sdkService = null;

            LogUtils.error(TAG, "ERROR : IAwareSdkService died.");

            // retry IAwareSdkService
            Message msg = mHandler.obtainMessage(MSG_CHECK_SDK_SERVICE, retryTime, 0);
            mHandler.sendMessageDelayed(msg, RETRY_INTERVAL);
        }

        /**
         * Only FIRST_CALL_TRANSACTION is handled: it reads one int thermal level and queues it.
         * Other codes go to Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Message msg;

            switch (code) {
                case TRANSACTION_ASYNC_THERMAL_REPORT_CALLBACK: {
                    data.enforceInterface(DESCRIPTOR);
                    int data0 = data.readInt();
                    msg = mHandler.obtainMessage(MSG_GET_TEMPERATURE_MESSAGE, data0, 0);
                    // Sent to the front of the queue, so a thermal change is handled before
                    // send-queue events that are already waiting.
                    mHandler.sendMessageAtFrontOfQueue(msg);
                    reply.writeNoException();
                    return true;
                }

                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * Runs on mMsgThread's looper and sends each message code to its method. arg1 carries the
     * event count, thermal level, retry count or previous battery reading. MSG_APP_SWITCH is acted
     * on only when obj is a Class. Unknown codes are logged.
     */
    public class BitrateFpsManagerHandler extends Handler {
        public BitrateFpsManagerHandler(Looper loop) {
            super(loop);
        }

        @Override
        public void handleMessage(Message msg) {
            int action;

            super.handleMessage(msg);

            action = msg.what;
            switch (action) {
                case MSG_GET_VTP_SENDQUEUE_FULL_MESSAGE: {
                    solveVtpSenderQueueFullEvent(msg.arg1);
                    break;
                }
                case MSG_GET_SENDQUEUE_FULL_MESSAGE: {
                    solveSenderQueueFullEvent(msg.arg1);
                    break;
                }
                case MSG_GET_SENDQUEUE_EMPTY_MESSAGE: {
                    solveSenderQueueEmptyEvent();
                    break;
                }
                case MSG_GET_TEMPERATURE_MESSAGE: {
                    reportThermalData(msg.arg1);
                    break;
                }
                case MSG_CHECK_SDK_SERVICE: {
                    checkSdkService(msg.arg1);
                    break;
                }
                case MSG_CHECK_BATTERY_INFO: {
                    checkBatteryInfo(msg.arg1);
                    break;
                }
                case MSG_APP_SWITCH: {
                    Object appClass = msg.obj;
                    if (appClass instanceof Class) {
                        solveAppSwitchCallBack((Class<?>) appClass);
                    }
                    break;
                }
                default:
                    LogUtils.error(TAG, "ERROR : unknown msg : {}", action);
                    break;
            }
        }
    }

    /**
     * The expiry time is based on uptimeMillis, which stops during deep sleep, so a 60 s lifetime
     * can span more wall-clock time if the device sleeps.
     */
    public static class DelayTask implements Delayed {
        private long time;

        public DelayTask(long l) {
            this.time = (l + SystemClock.uptimeMillis());
        }

        @Override
        public long getDelay(TimeUnit value) {
            // Milliseconds left are turned into nanoseconds and then into the requested unit. The
            // value is negative once the task has expired, which is when DelayQueue lets it be
            // polled.
            long currT = TimeUnit.NANOSECONDS.convert(this.time - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
            return value.convert(currT, TimeUnit.NANOSECONDS);
        }

        @Override
        public int compareTo(Delayed o) {
            // Orders tasks by the milliseconds left, so the head of the DelayQueue is the task
            // that expires first. A result of 0 does not make two tasks equal.
            if (getDelay(TimeUnit.MILLISECONDS) < o.getDelay(TimeUnit.MILLISECONDS)) {
                return SENDERQUEUE_EVENT_EARLIER;
            } else if (getDelay(TimeUnit.MILLISECONDS) > o.getDelay(TimeUnit.MILLISECONDS)) {
                return SENDERQUEUE_EVENT_LATER;
            } else {
                return 0;
            }
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        @Override
        public String toString() {
            return "DelayTask : " + this.time;
        }
    }

    public class SendQueueManagerListener implements SendQueueListener {
        private SendQueueManagerListener() {
        }

        @Override
        public void onSendQueueFull(int fullEvent, int loopCount) {
            // loopCount goes into arg2, which handleMessage does not read.
            Message msg = mHandler.obtainMessage(MSG_GET_SENDQUEUE_FULL_MESSAGE, fullEvent, loopCount);
            mHandler.sendMessage(msg);
        }

        @Override
        public void onSendQueueEmpty() {
            Message msg = mHandler.obtainMessage(MSG_GET_SENDQUEUE_EMPTY_MESSAGE, 0, 0);
            mHandler.sendMessage(msg);
        }
    }

    public class VtpSendQueueManagerListener implements SendQueueListener {
        private VtpSendQueueManagerListener() {
        }

        @Override
        public void onSendQueueFull(int fullEvent, int loopCount) {
            Message msg = mHandler.obtainMessage(MSG_GET_VTP_SENDQUEUE_FULL_MESSAGE, fullEvent, loopCount);
            mHandler.sendMessage(msg);
        }

        /**
         * Empty events from the VTP queue are ignored, so only the plain send queue can raise the
         * bitrate.
         */
        @Override
        public void onSendQueueEmpty() {
        }
    }

}
