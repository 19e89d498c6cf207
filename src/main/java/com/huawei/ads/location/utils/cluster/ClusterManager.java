/*
 * Groups map items whose on-screen icon boxes overlap and keeps one map marker per group as the
 * camera moves. When a move finishes, a copy of the item list goes to a calculation thread, which
 * groups the visible items, posts each item's clustered or unclustered callback to the main
 * thread, and sends the groups to a marker thread. That thread matches groups to existing markers
 * by position, fading out stale markers and adding new ones. A confirmed single tap is handled on
 * the calculation thread, which zooms repeatedly into the tapped group. A run flag and a cancel
 * flag stop work whose result is stale.
 */
package com.huawei.ads.location.utils.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.huawei.ads.location.utils.AdsLocLogManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The constructor starts both worker threads and registers map listeners, so release must be
 * called to stop the threads and remove the listeners.
 */
public class ClusterManager {
    private static final String TAG = "ClusterManager";

    /**
     * Both animations are shared by every marker; the disappear fade is followed by removal of the
     * marker in hideMarkerByAnimation.
     */
    private static final AlphaAnimation MARKER_ALPHA_ANIMATION_APPEAR = new AlphaAnimation(0.f, 1.f);
    private static final AlphaAnimation MARKER_ALPHA_ANIMATION_DISAPPEAR = new AlphaAnimation(1.f, 0.f);

    private final Context mContext;
    private final AMap mAMap;

    private AMap.OnMapTouchListener mOnMapTouchListener;
    private final OnClusteredIconCallback mOnClusteredIconCallback;

    private final ClusterOnCameraChangeListener mClusterOnCameraChangeListener = new ClusterOnCameraChangeListener();

    /**
     * Guards only the swap and the copy of the mClusterItems reference; the list is replaced as a
     * whole and never changed in place.
     */
    private final Object mClusterItemsRWLOCK = new Object();
    private List<ClusterItem> mClusterItems = new ArrayList<>();

    /**
     * Cleared once by release. After that the cluster handler drops every message, and the marker
     * handler ignores every add list except an empty one.
     */
    private final AtomicBoolean mThreadRunFlag = new AtomicBoolean(true);
    private final HandlerThread mMarkerHandlerThread = new HandlerThread("addMarker");
    private final HandlerThread mSignClusterThread = new HandlerThread("calculateCluster");
    /**
     * handlerClustered posts item callbacks here, so they run on the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private MarkerHandler mMarkerhandler;
    private SignClusterHandler mSignClusterHandler;


    public ClusterManager(Context context, AMap aMap, @Nullable OnClusteredIconCallback callback) {
        mContext = context;
        mAMap = aMap;
        mOnClusteredIconCallback = callback;
        init();
    }

    public interface OnClusteredIconCallback {
        default Bitmap getClusterIcon(int count) {
            return null;
        }

        default int getClusterIconZIdx() {
            return 0;
        }
    }

    /**
     * The marker is removed only when the fade ends, so it stays on the map while it fades.
     */
    private static void hideMarkerByAnimation(final Marker marker) {
        marker.setAnimation(MARKER_ALPHA_ANIMATION_DISAPPEAR);
        marker.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                marker.remove();
            }
        });
        marker.startAnimation();
    }

    /**
     * The threads must be started before getLooper is called, so that each handler is bound to its
     * own thread. The tap listener is registered only when an icon callback is given; without one,
     * markers are added invisible.
     */
    private void init() {
        mMarkerHandlerThread.start();
        mSignClusterThread.start();
        mMarkerhandler = new MarkerHandler(mMarkerHandlerThread.getLooper());
        mSignClusterHandler = new SignClusterHandler(mSignClusterThread.getLooper());
        mAMap.addOnCameraChangeListener(mClusterOnCameraChangeListener);
        if (mOnClusteredIconCallback != null) {
            mOnMapTouchListener = new MyAMapOnTouchDetector(mContext, new MyOnTouchDetector());
            mAMap.addOnMapTouchListener(mOnMapTouchListener);
        }
    }

    /**
     * Replaces the item set with a copy of the given list. Nothing is recalculated until
     * triggerCalculate runs, for example after the next camera move.
     */
    public void addClusterItems(List<ClusterItem> items) {
        synchronized (mClusterItemsRWLOCK) {
            mClusterItems = new ArrayList<>(items);
        }
    }

    /**
     * Queued behind any pending add on the marker thread, so it removes the markers that exist at
     * the moment it is handled.
     */
    public void clearClusteringMarker() {
        Message msg = Message.obtain();
        msg.what = ClusterManager.MarkerHandler.CLEAR_CLUSTER_LIST;
        mMarkerhandler.sendMessage(msg);
    }

    public void release() {
        // The running calculation is canceled first, and the run flag is then cleared, so that
        // queued or late messages are dropped.
        mSignClusterHandler.setIsCanceled(true);
        if (mOnClusteredIconCallback != null) {
            mAMap.removeOnMapTouchListener(mOnMapTouchListener);
        }
        mAMap.removeOnCameraChangeListener(mClusterOnCameraChangeListener);

        mThreadRunFlag.set(false); // 前一个操作的执行结果不再使用
        // Pending calculations are discarded before the thread is told to quit.
        mSignClusterHandler.removeCallbacksAndMessages(null);
        mSignClusterThread.quitSafely();
        // Pending marker work is replaced by a single empty add list. addClusterToMap accepts that
        // list despite the cleared flag and uses it to fade out every current marker.
        mMarkerhandler.removeCallbacksAndMessages(null);
        // an empty list makes the marker handler hide all current markers
        ArrayList<ClusteringItem> clusteringItems = new ArrayList<>();
        Message addMsg = Message.obtain();
        addMsg.what = ClusterManager.MarkerHandler.ADD_CLUSTER_LIST;
        addMsg.obj = clusteringItems;
        mMarkerhandler.sendMessage(addMsg);

        // quitSafely lets the empty list already queued be handled before the marker thread ends.
        mMarkerHandlerThread.quitSafely();
    }

    /**
     * Flags a calculation in progress as canceled, so its loop stops and its result is not sent,
     * and drops a queued request, so only the newest one is computed.
     */
    public void triggerCalculate() {
        mSignClusterHandler.setIsCanceled(true);
        mSignClusterHandler.removeMessages(ClusterManager.SignClusterHandler.CALCULATE_CLUSTER); // remove former msg
        Message calcMsg = Message.obtain();
        calcMsg.what = ClusterManager.SignClusterHandler.CALCULATE_CLUSTER;
        synchronized (mClusterItemsRWLOCK) {
            // A copy is sent so that later addClusterItems calls cannot change the list the worker
            // iterates.
            calcMsg.obj = new ArrayList<>(mClusterItems);
        }
        mSignClusterHandler.sendMessage(calcMsg);
    }

    /**
     * One displayed cluster. Its position and show info come from the item that started it, and
     * its list holds every item merged into it, in input order.
     */
    public static class ClusteringItem {
        private final LatLng mLatLng;
        private final List<ClusterItem> mClusterItems;
        private final ClusterItem.ItemShowInfo mItemShowInfo;

        public ClusteringItem(LatLng latLng, @Nullable ClusterItem.ItemShowInfo showInfo) {
            mLatLng = latLng;
            mItemShowInfo = showInfo;
            mClusterItems = new ArrayList<>();
        }

        public void addClusterItem(ClusterItem item) {
            mClusterItems.add(item);
        }

        public int getClusterCount() {
            return mClusterItems.size();
        }

        /**
         * Returns the live list; handlerClustered removes entries from it in place.
         */
        public List<ClusterItem> getClusterItems() {
            return mClusterItems;
        }

        public ClusterItem.ItemShowInfo getItemShowInfo() {
            return mItemShowInfo;
        }

        public LatLng getPosition() {
            return mLatLng;
        }
    }

    /**
     * Passes every map touch event to a GestureDetector, so taps can be recognized from the raw
     * event stream.
     */
    public static class MyAMapOnTouchDetector implements AMap.OnMapTouchListener {
        private final GestureDetector mGestureDetector;

        public MyAMapOnTouchDetector(Context mContext, GestureDetector.SimpleOnGestureListener gestureListener) {
            mGestureDetector = new GestureDetector(mContext, gestureListener);
        }

        @Override
        public void onTouch(MotionEvent event) {
            mGestureDetector.onTouchEvent(event);
        }
    }

    public class MyOnTouchDetector extends GestureDetector.SimpleOnGestureListener {

        private MyOnTouchDetector() {
        }

        /**
         * Converts the tap to a map position, and the cluster thread later projects it back with
         * the projection it has at that time. Returning true marks the tap as consumed.
         */
        @Override
        public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
            Message msg = Message.obtain();
            msg.what = ClusterManager.SignClusterHandler.CLUSTER_ZOOM;
            LatLng locationLatLng = mAMap.getProjection()
                    .fromScreenLocation(new Point((int) e.getX(), (int) e.getY()));
            msg.obj = locationLatLng;
            mSignClusterHandler.sendMessage(msg);
            return true;
        }

    }

    /**
     * mClusteringMarkers is touched only from handleMessage on this handler's thread, so the list
     * needs no lock.
     */
    public class MarkerHandler extends Handler {
        public static final int ADD_CLUSTER_LIST = 0;
        public static final int CLEAR_CLUSTER_LIST = 1;

        /**
         * Markers currently on the map. Each marker's object holds the LatLng of the cluster it
         * shows, and new results are matched to existing markers by that value.
         */
        private final List<Marker> mClusteringMarkers = new ArrayList<>();

        public MarkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ADD_CLUSTER_LIST:
                    addClusterToMap((List<ClusteringItem>) msg.obj);
                    break;
                case CLEAR_CLUSTER_LIST:
                    clearMarkers();
                    break;
                default:
                    AdsLocLogManager.getLog().e(TAG, "MarkerHandler invalid msg=" + msg.what);
                    break;
            }
        }

        /**
         * Matched clusters are removed from the passed list, so only new clusters remain for the
         * final loop. Example: markers at A and B with new clusters at B and C leave B updated,
         * fade A out and add C.
         */
        private void addClusterToMap(List<ClusteringItem> clusteringItems) {
            // After release only an empty list gets past this check, and it hides every marker.
            if (!mThreadRunFlag.get() && !clusteringItems.isEmpty()) {
                return;
            }
            Iterator<Marker> markerIterator = mClusteringMarkers.iterator();
            while (markerIterator.hasNext()) {
                Marker marker = markerIterator.next();
                boolean create = false;
                Iterator<ClusteringItem> clusteringItemIterator = clusteringItems.iterator();
                while (clusteringItemIterator.hasNext()) {
                    ClusteringItem clusteringItem = clusteringItemIterator.next();
                    // Matching uses exact LatLng equality, and a cluster's position is that of its
                    // first item, so a cluster with a different first item gets a new marker.
                    if (Objects.equals(marker.getObject(), clusteringItem.getPosition())) {
                        create = true;
                        clusteringItemIterator.remove();
                        if (mOnClusteredIconCallback != null) {
                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(mOnClusteredIconCallback
                                    .getClusterIcon(clusteringItem.getClusterCount())));
                            marker.setZIndex(mOnClusteredIconCallback.getClusterIconZIdx());
                        }
                    }
                }
                if (!create) {
                    hideMarkerByAnimation(marker);
                    markerIterator.remove();
                }
            }

            for (ClusteringItem clusteringItem : clusteringItems) {
                addSingleClusterToMap(clusteringItem);
            }
        }

        private void addSingleClusterToMap(ClusteringItem clusteringItem) {
            LatLng latLng = clusteringItem.getPosition();
            MarkerOptions markerOpt = new MarkerOptions();
            // The anchor (0.5, 1.0) places the bottom centre of the icon on the position. Without
            // an icon callback the marker is hidden but still tracked.
            markerOpt.anchor(0.5f, 1.0f).position(latLng);
            if (mOnClusteredIconCallback != null) {
                markerOpt.icon(BitmapDescriptorFactory.fromBitmap(mOnClusteredIconCallback
                        .getClusterIcon(clusteringItem.getClusterCount())));
                markerOpt.zIndex(mOnClusteredIconCallback.getClusterIconZIdx());
            } else {
                markerOpt.visible(false);
            }
            Marker marker = mAMap.addMarker(markerOpt);
            marker.setAnimation(MARKER_ALPHA_ANIMATION_APPEAR);
            // addClusterToMap compares against this stored position on the next update.
            marker.setObject(latLng);
            marker.startAnimation();
            mClusteringMarkers.add(marker);
        }

        /**
         * Removes the markers at once, without the fade used during updates.
         */
        private void clearMarkers() {
            for (Marker marker : mClusteringMarkers) {
                marker.remove();
            }
            mClusteringMarkers.clear();
        }
    }

    /**
     * Calculation and tap zoom both run on this handler's thread, one message at a time, so they
     * share mClusteringItems, mProjection and the zoom fields without locks.
     */
    public class SignClusterHandler extends Handler {
        public static final int CALCULATE_CLUSTER = 0;
        public static final int CLUSTER_ZOOM = 1;

        /**
         * Set from other threads by triggerCalculate and release, and reset at the start of each
         * calculation. It is checked for each item and again before the result is sent.
         */
        private final AtomicBoolean mIsCanceled = new AtomicBoolean(false);
        /**
         * The latest result, after handlerClustered has removed the entries that are not drawn.
         * clusterZoom searches this list for the tapped cluster.
         */
        private final List<ClusteringItem> mClusteringItems = new ArrayList<>();
        private Projection mProjection;
        @Nullable
        public ClusteringItem mLastClusteringItem;
        /**
         * Counts consecutive zoom steps on the same cluster, starting at 1, and also divides the
         * 100 ms animation time.
         */
        public int mZoomCnt = 1;

        public SignClusterHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (!mThreadRunFlag.get()) { // 前一个操作的执行结果不再使用
                return;
            }
            switch (msg.what) {
                case CALCULATE_CLUSTER:
                    calculateAllClusters((List<ClusterItem>) msg.obj);
                    break;
                case CLUSTER_ZOOM:
                    // A null or non-LatLng obj is ignored.
                    if (msg.obj instanceof LatLng) {
                        clusterZoom((LatLng) msg.obj);
                    }
                    break;
                default:
                    AdsLocLogManager.getLog().e(TAG, "SignClusterHandler invalid msg=" + msg.what);
                    break;
            }
        }

        public void setIsCanceled(boolean canceled) {
            mIsCanceled.set(canceled);
        }

        /**
         * Grouping is greedy and depends on order: each visible item joins the first existing
         * cluster whose box intersects its own, or else starts a new cluster. Example: if A
         * overlaps B and B overlaps C but A does not overlap C, B joins A's cluster, and C,
         * compared only with A's box, starts its own cluster.
         */
        private void calculateAllClusters(List<ClusterItem> clusterItemList) {
            // Resetting here means a cancel set before this message was handled is ignored, while
            // a cancel from a newer request that arrives during this run still stops it.
            mIsCanceled.set(false);
            mClusteringItems.clear();
            mProjection = mAMap.getProjection();
            // Without a projection nothing is sent to the marker thread, and the cleared list
            // leaves clusterZoom nothing to match.
            if (mProjection == null) {
                return;
            }
            LatLngBounds visibleRectLatLngBounds = mProjection.getVisibleRegion().latLngBounds;
            for (ClusterItem clusterItem : clusterItemList) {
                if (mIsCanceled.get()) {
                    return;
                }
                LatLng latLng = clusterItem.getPosition();
                if (!visibleRectLatLngBounds.contains(latLng)) {
                    continue;
                }

                ClusteringItem clusteringItem = getCluster(clusterItem, mClusteringItems);
                if (clusteringItem != null) {
                    clusteringItem.addClusterItem(clusterItem);
                } else {
                    clusteringItem = new ClusteringItem(latLng, clusterItem.getClusterShowInfo());
                    clusteringItem.addClusterItem(clusterItem);
                    mClusteringItems.add(clusteringItem);
                }
            }

            // Must run before the copy below, since it removes the entries that get no marker.
            handlerClustered();
            List<ClusteringItem> clusteringItems = new ArrayList<>(mClusteringItems);
            Message addMsg = Message.obtain();
            addMsg.what = ClusterManager.MarkerHandler.ADD_CLUSTER_LIST;
            addMsg.obj = clusteringItems;
            // A cancel during handlerClustered still blocks the marker update, though the item
            // callbacks have already been posted by then.
            if (mIsCanceled.get()) {
                return;
            }
            mMarkerhandler.sendMessage(addMsg);
        }

        /**
         * 放大点击的聚合点；同一聚合点连续放大后个数不变则继续放大，最多10次
         */
        private void clusterZoom(LatLng clickLatLng) {
            // Each step finds the first cluster whose drawn box contains the tap and zooms in by
            // 0.5 on its position. When the animation finishes, the same tap position is sent
            // again, so the step repeats against the clusters that are current at that time.
            mProjection = mAMap.getProjection();
            Point touchPoint = mProjection.toScreenLocation(clickLatLng);
            for (ClusteringItem currItem : mClusteringItems) {
                if (!isPointInItemByInfo(mProjection, currItem, touchPoint)) {
                    continue;
                }
                // The chain ends when the same cluster shows a different item count than at the
                // last step, or when the count reaches 10. A count that stays at 3 gives ten zoom
                // steps, and the next check resets the chain.
                if (mLastClusteringItem != null
                        && mLastClusteringItem.getPosition().equals(currItem.getPosition())) {
                    // 连续两次点击同一聚合点时，marker个数变化或缩放次数达到上限则停止
                    if (mLastClusteringItem.getClusterItems().size() != currItem.getClusterItems().size()
                            || mZoomCnt >= 10) {
                        AdsLocLogManager.getLog().d(TAG, "clusterZoom continue end, curSize="
                                + currItem.getClusterItems().size());
                        resetClusterZoom();
                        return;
                    }
                    AdsLocLogManager.getLog().d(TAG, "clusterZoom continue mZoomCnt=" + mZoomCnt
                            + ", size=" + currItem.getClusterItems().size());
                    mZoomCnt++;
                }

                // 先缓存后才调整zoom，里面的缩放中可能会更新mLastClusteringItem
                mLastClusteringItem = currItem;
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        currItem.getPosition(), mAMap.getCameraPosition().zoom + 0.5f);
                // The duration shrinks with each step: 100 ms, then 50, then 33 after int
                // truncation, down to 10 ms at the tenth step. onCancel posts the reset to this
                // handler, so the zoom fields change only on this thread.
                mAMap.animateCamera(cameraUpdate, (int) (100.0f / mZoomCnt), new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        AdsLocLogManager.getLog().d(TAG, "clusterZoom zoom onFinish mZoomCnt=" + mZoomCnt);
                        Message msg = Message.obtain();
                        msg.what = ClusterManager.SignClusterHandler.CLUSTER_ZOOM;
                        msg.obj = clickLatLng;
                        mSignClusterHandler.sendMessage(msg);
                    }

                    @Override
                    public void onCancel() {
                        AdsLocLogManager.getLog().d(TAG, "clusterZoom zoom onCancel mZoomCnt=" + mZoomCnt);
                        mSignClusterHandler.post(() -> resetClusterZoom());
                    }
                });
                return;
            }
            // A tap that hits no cluster ends any chain in progress.
            resetClusterZoom();
        }

        @Nullable
        private ClusteringItem getCluster(final ClusterItem clusterItem, List<ClusteringItem> clusteringItems) {
            // Returns the first cluster in list order whose box intersects the item's box and
            // skips boxes that cannot be built. Rect.intersect needs a true overlap, so boxes that
            // only share an edge do not join.
            for (ClusteringItem clusteringItem : clusteringItems) {
                Rect clusteringRect = getScreenRect(clusteringItem.getPosition(),
                    clusteringItem.getItemShowInfo());
                Rect clusterItemRect = getScreenRect(clusterItem.getPosition(), clusterItem.getClusterShowInfo());
                if (clusteringRect == null || clusterItemRect == null) {
                    continue;
                }
                if (clusteringRect.intersect(clusterItemRect)) {
                    return clusteringItem;
                }
            }
            return null;
        }

        @Nullable
        private Rect getScreenRect(LatLng latLng, ClusterItem.ItemShowInfo info) {
            if (mProjection == null || info == null) {
                return null;
            }
            Point p = mProjection.toScreenLocation(latLng);
            double itemLeft = p.x - info.width * info.anchorX;
            double itemTop = p.y - info.height * info.anchorY;
            return new Rect((int) itemLeft, (int) itemTop, (int) (itemLeft + info.width),
                (int) (itemTop + info.height));
        }

        /**
         * Without an icon callback, the first item of each group is reported unclustered and the
         * rest clustered, and the first item is removed, so a one-item group is dropped. With a
         * callback, a lone item is reported unclustered and dropped, and every item of a larger
         * group is reported clustered.
         */
        private void handlerClustered() {
            Iterator<ClusteringItem> iter = mClusteringItems.iterator();
            while (iter.hasNext()) {
                ClusteringItem clusteringItem = iter.next();
                List<ClusterItem> clusterItems = clusteringItem.getClusterItems();
                if (mOnClusteredIconCallback == null) {
                    // Every entry holds at least one item, because calculateAllClusters adds one
                    // when it creates the entry.
                    ClusterItem first = clusterItems.get(0);
                    mMainHandler.post(new ClusterItemRunnable(first, 0));
                    clusterItems.remove(0);
                    if (clusterItems.isEmpty()) {
                        iter.remove();
                    }
                    for (ClusterItem item : clusterItems) {
                        mMainHandler.post(new ClusterItemRunnable(item, 2));
                    }
                } else if (clusterItems.size() == 1) {
                    ClusterItem first = clusterItems.get(0);
                    mMainHandler.post(new ClusterItemRunnable(first, 1));
                    iter.remove();
                } else {
                    for (ClusterItem item : clusterItems) {
                        mMainHandler.post(new ClusterItemRunnable(item, 3));
                    }
                }
            }
        }

        /**
         * Builds the same box as getScreenRect, but in floats. RectF.contains includes the left
         * and top edges and excludes the right and bottom edges.
         */
        private boolean isPointInItemByInfo(Projection proj, ClusteringItem clusteringItem, Point touchPoint) {
            Point point = proj.toScreenLocation(clusteringItem.getPosition());
            double itemLeft = point.x - clusteringItem.getItemShowInfo().width
                    * clusteringItem.getItemShowInfo().anchorX;
            double itemTop = point.y - clusteringItem.getItemShowInfo().height
                    * clusteringItem.getItemShowInfo().anchorY;

            RectF rect = new RectF((float) itemLeft,
                    (float) itemTop,
                    (float) (itemLeft + clusteringItem.getItemShowInfo().width),
                    (float) (itemTop + clusteringItem.getItemShowInfo().height));
            return rect.contains(touchPoint.x, touchPoint.y);
        }

        /**
         * Reached through ClusterItemRunnable code 0, which handlerClustered posts to the main
         * thread.
         */
        public static void unClusterItemForCalculate(ClusterItem clusterItem) {
            clusterItem.onUnClustered();
        }

        public static void unClusterItemForZoom(ClusterItem clusterItem) {
            // 聚合数为1时回调
            clusterItem.onUnClustered();
        }

        /**
         * Ends a zoom chain, so the next tap counts from 1 again.
         */
        private void resetClusterZoom() {
            mLastClusteringItem = null;
            mZoomCnt = 1;
        }
    }

    /**
     * Recalculates only when a camera move has finished, not while it is in progress.
     * triggerCalculate cancels any earlier run.
     */
    public class ClusterOnCameraChangeListener implements AMap.OnCameraChangeListener {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            triggerCalculate();
        }
    }
}
