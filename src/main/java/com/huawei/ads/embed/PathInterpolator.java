/*
 * Smooths a stream of position points by interpolating from the previous point toward the newest
 * one on a private background thread, delivering each interpolated point to a listener on the main
 * thread. init starts the HandlerThread and a self-rescheduling DISPATCH loop. setTarget measures
 * the time since the previous target, stores it in mCarPosGap and posts the point as a SET_TARGET
 * message. The handler keeps the segment's start, end and start time, and each tick turns the
 * elapsed time into a fraction of the gap, emitting a point until the gap has passed. destroy
 * stops the thread and must come before any second init, which is otherwise rejected.
 */
package com.huawei.ads.embed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 根据服务下发的点和前一个点进行插值，提升渲染精度
 * 在后台线程中定时分发插值点，并在主线程回调
 */
public class PathInterpolator {
    /**
     * 期望渲染帧率，每两个插值点间的渲染间隔时间是渲染间隔除当前期望帧率
     */
    private static final int TARGET_CAR_POS_INTER_FPS = 30;
    /**
     * Minimum spacing between repeated warnings written through logAndUpdate.
     */
    private static final long LOG_DURATION_MS = 2 * 1000L;

    private String TAG = "PathInterpolator";
    private Handler mInterpolatorHandler;
    private HandlerThread mInterpolatorThread;
    /**
     * Null until the first setTarget, so the first target never changes mCarPosGap.
     */
    private Long mLastTargetTime = null;
    /**
     * Expected span in ms of one segment, read on both threads; it starts at 1000 and, once a
     * second target arrives, becomes 100 plus the time between targets, capped at 1100.
     */
    private final AtomicReference<Float> mCarPosGap = new AtomicReference<>(1000F);
    private boolean mIsInit;
    private PointUpdateListener2 mOnPointUpdateListener;
    private long mLastLogTime3;

    public PathInterpolator(String modeName) {
        TAG += "-" + modeName;
    }

    private void destroyThread() {
        // Queued ticks and targets are removed before the looper is asked to quit.
        if (mInterpolatorHandler != null) {
            mInterpolatorHandler.removeCallbacksAndMessages(null);
        }
        if (mInterpolatorThread != null) {
            mInterpolatorThread.quitSafely();
        }
    }

    private void dispatchNext() {
        if (!mIsInit) {
            LogUtil2.error(TAG, "cannot dispatchNext");
            return;
        }

        final Message msg = Message.obtain();
        msg.what = InterpolatorHandler.DISPATCH;
        // The delayed runnable sends DISPATCH when it runs, so each tick waits the full delay:
        // 1000 / 30 = 33 ms with the default gap, 36 ms at the 1100 ms cap.
        mInterpolatorHandler.postDelayed(() -> mInterpolatorHandler.sendMessage(msg),
                // 按期望帧率计算下一次分发的间隔
                (int) (mCarPosGap.get() / TARGET_CAR_POS_INTER_FPS));
    }

    /**
     * 打印日志并更新最后打印日志的时间戳
     *
     * @param lastLogTime 最后打印日志的时间戳
     * @param str         要打印的内容
     * @return 最后打印日志的时间戳
     */
    private long logAndUpdate(long lastLogTime, String str) {
        long now = System.currentTimeMillis();
        // Returns now only when a message was logged; otherwise the caller's timestamp is kept.
        if (now - lastLogTime > LOG_DURATION_MS) {
            LogUtil2.warn(TAG, str);
            return now;
        }
        return lastLogTime;
    }

    public void destroy() {
        // Calling destroy before init, or twice, does nothing.
        if (!mIsInit) {
            return;
        }
        LogUtil2.info(TAG, "PathInterpolator destroy success");

        // 清缓存
        destroyThread();
        mOnPointUpdateListener = null;
        // Resetting the log timestamp lets the first dispatch after the next init log at once.
        mLastLogTime3 = 0L;
        mIsInit = false;
    }

    public void init(PointUpdateListener2 pointUpdateListener) {
        // A second init without destroy is refused, keeping the running thread and listener.
        if (mIsInit) {
            LogUtil2.error(TAG, "PathInterpolator init failed");
            return;
        }
        LogUtil2.info(TAG, "PathInterpolator init success");

        // 清缓存
        mOnPointUpdateListener = pointUpdateListener;
        destroyThread();

        // 启动后台线程
        mInterpolatorThread = new HandlerThread(TAG);
        mInterpolatorThread.start();
        // The handler is bound to the background looper, so handleMessage and every access to the
        // segment fields run on that thread.
        mInterpolatorHandler = new InterpolatorHandler(mInterpolatorThread.getLooper());

        mIsInit = true;
        // Starts the tick loop; each DISPATCH schedules the next, until destroy clears mIsInit and
        // the queue.
        dispatchNext();
    }

    /**
     * 更新目标位置
     *
     * @param target 当前要更新的位置
     */
    public void setTarget(final UAvpPoint target) {
        // Points set before init or after destroy are dropped.
        if (!mIsInit) {
            LogUtil2.error(TAG, "cannot setEndIndex");
            return;
        }

        if (target == null) {
            LogUtil2.error(TAG, "setTarget null!");
            return;
        }

        // 第二个目标时,赋值mCarPosGap
        if (mLastTargetTime != null) {
            // 当前间隔时间：当前时间 - 上次更新点的时间，最大1000(1秒)
            final long duration = Math.min(System.currentTimeMillis() - mLastTargetTime, 1000);
            // Example: targets 300 ms apart give a 400 ms gap, so the segment is spread over 400
            // ms with ticks every 13 ms.
            mCarPosGap.set((float) (100 + duration));
        }
        // Stamped after the gap update, so each gap covers the time between two consecutive calls.
        mLastTargetTime = System.currentTimeMillis();

        final Message msg = Message.obtain();
        msg.what = InterpolatorHandler.SET_TARGET;
        msg.obj = target;
        mInterpolatorHandler.sendMessage(msg);
    }

    /**
     * Runs on the interpolator thread and owns the current segment; it reads mCarPosGap and the
     * listener from the outer class.
     */
    public class InterpolatorHandler extends Handler {
        public static final int SET_TARGET = 1;
        public static final int DISPATCH = 2;

        /**
         * 记录当前插值的起点
         */
        private UAvpPoint mCurPoint;

        /**
         * 当前插值的终点
         */
        private UAvpPoint mTargetPoint;

        /**
         * 插值后的点
         */
        private UAvpPoint mInterPoint;

        /**
         * 最后一个目标点的更新时间
         */
        private long mLastTargetTime;

        public InterpolatorHandler(Looper looper) {
            super(looper);
        }

        private void doDispatch() {
            if (mOnPointUpdateListener == null) {
                return;
            }

            // Nothing is emitted until a second target arrives, since mTargetPoint is set only
            // then.
            if (mCurPoint == null || mTargetPoint == null) {
                return;
            }

            // Example: 200 ms into a 400 ms gap gives 0.5, the segment midpoint. This
            // mLastTargetTime is the handler's own field, set when the segment starts, not the
            // outer one.
            final double proportion = (System.currentTimeMillis() - mLastTargetTime) / mCarPosGap.get();
            // 超出[0,1]，就不插值了
            if (proportion < 0 || proportion > 1) {
                // Once the gap has elapsed, ticks emit nothing, so the last emitted point holds
                // until the next target.
                return;
            }

            // 有效，进行插值
            mInterPoint = PointUtils.calculatePointOnSameLineSegment(
                    mCurPoint, mTargetPoint, proportion);
            // The road index is taken from the target, and the heading is interpolated with the
            // same fraction as the position.
            mInterPoint.setRoadIndex(mTargetPoint.getRoadIndex());
            mInterPoint.setDegrees(PointUtils.calculateDegreeFraction(mCurPoint, mTargetPoint, proportion));
            mLastLogTime3 = logAndUpdate(mLastLogTime3, "CarRouteMatch dispatch!");
            // 在主线程中回调
            ThreadUtils.runOnMain(() -> {
                if (mOnPointUpdateListener != null) {
                    mOnPointUpdateListener.onPointPostUpdate(mInterPoint);
                }
            });
        }

        /**
         * 可能是一个，也可能是两个点，具体看上一个点是否为空
         *
         * @param msg 添加
         */
        private void handleSetTarget(Message msg) {
            final Object o = msg.obj;
            if (o == null) {
                LogUtil2.error(TAG, "handleSetTarget failed");
                return;
            }

            final UAvpPoint point = (UAvpPoint) o;

            // 是第一次，没有上次的点 ，要回调一次主线程
            if (mCurPoint == null) {
                // 设置当前插值起点为当前服务下发的点
                mCurPoint = point;
                LogUtil2.debug(TAG, "CarRouteMatch set start");
                ThreadUtils.runOnMain(() -> {
                    if (mOnPointUpdateListener != null) {
                        mOnPointUpdateListener.onPointPostUpdate(point);
                    }
                });
                // Returns without setting mTargetPoint, so dispatch stays idle until a second
                // point arrives.
                return;
            }

            // 记录最后一次插值的点，更新为起点，新的点从这个点向目标插值
            if (mInterPoint != null) {
                // Starting from the last emitted point avoids a jump when a target arrives
                // mid-segment; if none was emitted yet, the earlier point stays the start.
                mCurPoint = mInterPoint;
            }
            mTargetPoint = point;
            // Restarts the fraction at 0 for the new segment.
            mLastTargetTime = System.currentTimeMillis();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SET_TARGET:
                    handleSetTarget(msg);
                    break;

                case DISPATCH:
                    doDispatch();
                    // Rescheduled after every tick, even when nothing was emitted, so the loop
                    // stays alive while idle.
                    dispatchNext();
                    break;

                default:
                    LogUtil2.error(TAG, "InterpolatorHandler invalid msg=" + msg.what);
                    break;
            }
        }
    }
}
