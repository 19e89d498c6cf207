/*
 * Polls the map for the car's position every 100 ms on a dedicated handler thread and pushes each
 * non-null point into the view model. One shared instance holds the current map view and view
 * model. startGetCarPoint stops any earlier polling, stores both, sets the polling flag and posts
 * the runnable, which reposts itself while the flag stays true. stopGetCarPoint clears the flag
 * and removes pending posts under the same lock the runnable uses to repost, so a run already in
 * progress does not repost after stopping.
 */
package com.huawei.ads.embed;

import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.ListUtils;

public class CarPointManager {
    /**
     * 获取坐标的时间间隔
     */
    private static final long POINT_DELTA = 100;

    private static final String TAG = "CarPointManager";

    private static CarPointManager INSTANCE = new CarPointManager();

    private final Handler mHandler;

    private boolean mPolling;

    public UAvpMapView mMapView;

    public BaseUAvpViewModel mViewModel;

    private CarPointManager() {
        // 初始化HandlerThread
        final HandlerThread thread = ListUtils.startHandlerThread(
                TAG);
        mHandler = new Handler(thread.getLooper());
    }

    public static CarPointManager getInstance() {
        return INSTANCE;
    }

    /**
     * 开始获取车辆坐标
     *
     * @param mapView view
     * @param viewModel viewModel
     */
    public void startGetCarPoint(final UAvpMapView mapView, final BaseUAvpViewModel viewModel) {
        // Stopping first cancels any queued run, so a restart does not leave an earlier chain
        // queued next to the new one.
        stopGetCarPoint();
        LogUtil.i(TAG, "startGetCarPoint");
        if (mapView == null || viewModel == null) {
            LogUtil.i(TAG, "startGetCarPoint, mapview or viewModel is null");
            return;
        }

        mMapView = mapView;
        mViewModel = viewModel;
        synchronized (this) {
            mPolling = true;
            mHandler.post(operationRunnable);
        }
    }

    /**
     * 停止获取车辆坐标
     */
    public void stopGetCarPoint() {
        LogUtil.i(TAG, "stopGetCarPoint");
        synchronized (this) {
            mPolling = false;
            mHandler.removeCallbacks(operationRunnable);
        }
    }

    private final Runnable operationRunnable = new Runnable() {
        @Override
        public void run() {
            UAvpMapView mapView = mMapView;
            if (mapView != null) {
                UAvpPoint carPoint = mapView.getUAvpMap().getMyCarPoint();
                if (carPoint != null) {
                    mViewModel.setCarPoint(carPoint);
                }
            }

            synchronized (CarPointManager.this) {
                if (mPolling) {
                    // Removing before reposting keeps at most one queued run, even if a start call
                    // posted another while this run was fetching the point.
                    mHandler.removeCallbacks(operationRunnable);
                    mHandler.postDelayed(operationRunnable, POINT_DELTA);
                }
            }
        }
    };
}
