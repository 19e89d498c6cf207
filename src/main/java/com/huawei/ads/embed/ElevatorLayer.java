/*
 * Shows elevators as clickable AMap markers. For each elevator with a centre point, the
 * constructor renders an inflated icon-and-label layout to a bitmap and prepares marker options
 * anchored at the icon centre. Marker work is posted to MarkerDrawingManager as DispatchTask
 * objects carrying this layer and a code: 0 from update(), 1 from destroy(), 2 when there is no
 * data; the static dispatch methods are entry points into updateMarkers, destroyMarkers and
 * clearMarkers. A tap on a visible marker, or a selection by id, builds a TargetData, may snap it
 * to the nearest road segment of the floor data, and passes it to the listener.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.location.utils.PointProjectionUtils;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.marker.data.RelativePriority;
import com.huawei.ads.uavp.viewcommon.uavpmap.widget.StrokeTextView;
import com.huawei.releaseadssdk.R;

import core.DispatchTask;
import app.core.ListUtils;
import core.StringFormatter;

import java.util.ArrayList;
import java.util.List;

public class ElevatorLayer extends DataOverlay<ElevatorPoint> {

    private static final String TAG = "ElevatorLayer";
    /**
     * mMarkerOptionsList and mMarkerPointList are filled together, and updateMarkers adds markers
     * in the same order, so index i in all three lists refers to the same elevator.
     */
    private final List<MarkerOptions> mMarkerOptionsList = new ArrayList<>();
    private final List<Marker> mMarkerList = new ArrayList<>();
    private final List<ElevatorPoint> mMarkerPointList = new ArrayList<>();
    private SelectionListener mOnSelectedListener;
    /**
     * Floor road data used for the sid lookup and for road snapping; while it is null, both are
     * skipped.
     */
    private ElementFloor mDataProxyData;

    public ElevatorLayer(@NonNull AMap amap, @NonNull List<ElevatorPoint> data) {
        super(amap, data, 70, 17.0F);
        // Until scale() reports a zoom above the threshold, taps are ignored and visibility
        // updates hide the markers.
        mCanShowByZoom = false;
        // 电梯可点击
        setClickable(true);
        if (mData == null || mData.isEmpty()) {
            // 无数据时清理 markers
            MarkerDrawingManager.getInstance().postDrawWork(new DispatchTask(this, 2));
            return;
        }
        // 初始化
        float zIndex = MarkerCollisionHelper.getZIndex(RelativePriority.PRIORITY_MARKER_ELEVATOR);
        for (ElevatorPoint p : mData) {
            UAvpPoint point = p.getCenterPoint();
            if (point == null) {
                // Points without a centre get no marker options; mMarkerPointList keeps the
                // elevator of each option.
                continue;
            }
            adsGive dataProxypictureGive = createElevatorWithText(MapConfig.getInstance().getContext(), p.getText());
            // 这里预先计算图标的锚点
            float u = dataProxypictureGive.iconCenterX / dataProxypictureGive.bitmap.getWidth();
            float v = dataProxypictureGive.iconCenterY / dataProxypictureGive.bitmap.getHeight();
            mMarkerOptionsList.add(
                    new MarkerOptions().zIndex(zIndex)
                            .icon(BitmapDescriptorFactory.fromBitmap(dataProxypictureGive.bitmap))
                            .position(point.getGCJ02Point())
                            .anchor(u, v)
            );
            mMarkerPointList.add(p);
        }
        LogUtil2.info(TAG, StringFormatter.join(mMarkerOptionsList, new StringBuilder("add elevators=")));
    }

    public static void dispatchUpdate(ElevatorLayer layer) {
        layer.updateMarkers();
    }

    public static void dispatchDestroy(ElevatorLayer layer) {
        layer.destroyMarkers();
    }

    public static void dispatchClearMarkers(ElevatorLayer layer) {
        layer.clearMarkers();
    }

    private void clearMarkers() {
        // Emptying the options means a later updateMarkers adds nothing; mMarkerPointList is left
        // as it is.
        mMarkerOptionsList.clear();
        for (Marker marker : mMarkerList) {
            if (marker != null) {
                marker.remove();
            }
        }
        mMarkerList.clear();
    }


    private static adsGive createElevatorWithText(Context context, String text) {
        // Inflated without a parent, so its size comes only from the measure and layout calls
        // below.
        View logoView = LayoutInflater.from(context).inflate(R.layout.map_elevator, null);
        // logo
        AppCompatImageView logo = logoView.findViewById(R.id.map_elevator_icon);
        logo.setImageBitmap(MapConfig.getInstance().getFillableElementRes(2));
        // text
        StrokeTextView dataProxyTextView = logoView.findViewById(R.id.map_elevator_text);
        dataProxyTextView.setFillColor(MapConfig.getInstance().getDefTagTextColor(0));
        dataProxyTextView.setStrokeWidth(DisplayUtils.dp2px(2f));
        dataProxyTextView.setText(text == null ? "" : text);

        // 根据布局中设置的参数，设置自定义view的大小。如布局中设置了大小则不需要
        logoView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        logoView.layout(0, 0, logoView.getMeasuredWidth(), logoView.getMeasuredHeight());
        // 计算 icon 锚点坐标位，这里转成 bitmap 坐标位置后面会加以转化
        int[] logoLocationOnScreen = new int[2];
        // Both views are read the same way and subtracted, which leaves only the icon's offset
        // inside the root. For example, an offset of (4, 6) with a 24x24 icon gives a centre of
        // (16, 18).
        logo.getLocationInWindow(logoLocationOnScreen);
        int[] rootLocationOnScreen = new int[2];
        logoView.getLocationInWindow(rootLocationOnScreen);
        float centerX = logoLocationOnScreen[0] - rootLocationOnScreen[0] + logo.getWidth() / 2f;
        float centerY = logoLocationOnScreen[1] - rootLocationOnScreen[1] + logo.getHeight() / 2f;
        // ARGB_8888 keeps the transparent background around the icon and label.
        Bitmap b = Bitmap.createBitmap(logoView.getMeasuredWidth(), logoView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        logoView.draw(c);

        return new adsGive(b, centerX, centerY);
    }

    private long getSidId(UAvpPoint point) {
        double minDistance = Double.MAX_VALUE;
        BaseElementMap nearestRoad = null;
        // Returns 0 when floor data is not set or no road has any points.
        if (mDataProxyData == null) {
            return 0;
        }
        // Scans every point of every road. The strict comparison keeps the first road found at the
        // smallest distance, and an empty road list returns 0.
        for (ElementMapRoad road : mDataProxyData.getElementMapRoads()) {
            List<UAvpPoint> points = road.getPoints();
            for (UAvpPoint p : points) {
                // 计算距离
                double distance = PointUtils.computeDistanceLatLng(p, point);
                if (distance < minDistance) {
                    LogUtil2.info(TAG, "getSidId==>computeDistance:", distance);
                    minDistance = distance;
                    nearestRoad = road;
                }
            }
        }
        return nearestRoad != null ? nearestRoad.getId() : 0;
    }

    private void destroyMarkers() {
        // Destroys each marker but leaves mMarkerList filled.
        for (Marker marker : mMarkerList) {
            marker.destroy();
        }
    }

    private void updateMarkers() {
        // The first run creates markers from the options in order, keeping them aligned with
        // mMarkerPointList, and registers each with the collision helper; later runs only set
        // visibility from mCanShowByZoom. With no options the list stays empty, so the next call
        // tries again.
        if (mMarkerList.isEmpty()) {
            for (MarkerOptions options : mMarkerOptionsList) {
                Marker marker = mAMap.addMarker(options);
                mMarkerList.add(marker);
                MarkerCollisionHelper.onAddElevatorMarker(MapConfig.getInstance().getContext(), mAMap, marker);
            }
        } else {
            for (Marker marker : mMarkerList) {
                marker.setVisible(mCanShowByZoom);
            }
        }
    }

    private void selectElevator(@NonNull ElevatorPoint point, int actionType, float x, float y) {
        LogUtil2.info(TAG, "selectElevator => elevator = ", point, ", type = ", actionType, ", (", x, ", ", y, ")");
        // Without a listener, no target is built.
        if (mOnSelectedListener == null) {
            return;
        }
        // 此时 ElevatorPoint floor 是标准的 id 值
        String text = FloorNameUtils.floorIdToName(point.getFloor()) + " " +
                ContextResources.getString(R.string.map_element_floor) + ContextResources.getString(R.string.map_element_elevator);
        TargetData e = new TargetData(3, point.getId(), "电梯", text, point.getCenterPoint(), point.getPoints(), 1);
        e = convertToMapRoadType(e);
        // The sid taken from the nearest road point replaces any sid set by convertToMapRoadType.
        e.setSid(getSidId(e.getTargetPoint()));
        mOnSelectedListener.onSelected(actionType, e, x, y);
    }

    /**
     * 转成道路类型的选中点
     *
     * @param data 目标点
     * @return 道路类型的选中点
     */
    public TargetData convertToMapRoadType(@NonNull TargetData data) {
        int dataType = data.getType();
        // Type 2 data passes through unchanged. Otherwise, with floor data set, the target is
        // replaced by the nearest road segment; a missing tree, no nearest node or a node that is
        // not a segment returns the input unchanged.
        if (mDataProxyData != null && dataType != 2) {
            // The road tree is rebuilt from the floor data on every call.
            NearestNodeTree tree = NavLaneUtil.buildRoadTree(mDataProxyData);
            if (tree == null) {
                return data;
            }
            List<ElementNode> nearestList = tree.findNearestList(data.getTargetPoint(), 1);
            if (ValidationUtils.isEmpty(nearestList)) {
                return data;
            }
            ElementNode node = nearestList.get(0);
            if (!(node.getData() instanceof RouteSegment)) {
                return data;
            }
            ArrayList<UAvpPoint> points = new ArrayList<>();
            RouteSegment roadSegment = (RouteSegment) node.getData();
            points.add(roadSegment.getFirstPt());
            points.add(roadSegment.getSecondPt());
            // Seconds since the epoch, narrowed through int, become the new target id.
            long time = (int) (System.currentTimeMillis() / 1000);
            // A type 2 target at the segment's first endpoint, with both endpoints as its points
            // and the segment's sid.
            data = new TargetData(2, time, data.getName(), data.convertToRoadDesc(), roadSegment.getFirstPt(), points, 4);
            data.setSid(roadSegment.getSid());
        }
        return data;
    }

    @Override
    public void destroy() {
        // Posts code-1 work instead of removing markers here.
        MarkerDrawingManager.getInstance().postDrawWork(new DispatchTask(this, 1));
    }

    @Override
    public boolean isInRegionSelf(int clickType, float hitX, float hitY, boolean isInMapGui) {
        // Only click type 0 is handled, and only while the zoom allows display.
        if (clickType != 0 || !mCanShowByZoom) {
            return false;
        }
        // 遍历所有elevators
        for (int i = 0; i < mMarkerList.size(); i++) {
            Marker marker = mMarkerList.get(i);
            if (marker.isVisible() && PointProjectionUtils.isPosInMarker(mAMap, marker, hitX, hitY)) {
                // Marker i is matched to the elevator whose options were built at index i.
                selectElevator(mMarkerPointList.get(i), clickType, hitX, hitY);
                return true;
            }
        }
        return false;
    }

    @Override
    public void scale(@NonNull MapVisualData mapVisualData) {
        // Display needs a zoom strictly above the threshold. Only a change of state sets
        // mNeedUpdate, so repeated calls at the same state post no work.
        boolean showScale = mapVisualData.getSDZoom() > mShowZoomThreshold;
        if (showScale != mCanShowByZoom) {
            LogUtil2.debug(TAG, ListUtils.concat("[ScaleControl]showScale change to ", showScale));
            mCanShowByZoom = showScale;
            mNeedUpdate = true;
        }
    }

    @Override
    public boolean selectedTarget(long id, UAvpPoint position, String name) {
        if (!isClickable()) {
            return super.selectedTarget(id, position, name);
        }

        // 遍历所有elevator
        for (ElevatorPoint elevatorPoint : mData) {
            if (elevatorPoint.getId() == id) {
                selectElevator(elevatorPoint, 0, 0, 0);
                return true;
            }
        }
        return super.selectedTarget(id, position, name);
    }

    public void setDataProxyData(ElementFloor dataProxyData) {
        mDataProxyData = dataProxyData;
    }

    /**
     * 点击的时候
     */
    public void setOnSelectedListener(SelectionListener listener) {
        this.mOnSelectedListener = listener;
    }

    @Override
    public void update() {
        if (!mNeedUpdate) {
            return;
        }
        // The flag is cleared before posting, so each zoom-state change posts one update task.
        mNeedUpdate = false;
        MarkerDrawingManager.getInstance().postDrawWork(new DispatchTask(this, 0));
    }

    /**
     * The rendered elevator bitmap plus the icon centre in that bitmap's pixels, used to compute
     * the marker anchor.
     */
    public static class adsGive {
        // 最终绘制到地图上的 Bitmap 文件
        public Bitmap bitmap;
        // icon 在 bitmap 中的坐标 x 位
        public float iconCenterX;
        // icon 在 bitmap 中的坐标 y 位
        public float iconCenterY;

        public adsGive(Bitmap bitmap, float x, float y) {
            this.bitmap = bitmap;
            this.iconCenterX = x;
            this.iconCenterY = y;
        }
    }
}
