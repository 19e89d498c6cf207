/*
 * Draws parking spots on an AMap map as polygons with optional icon ground overlays, tracks the
 * spot the user has touched or marked occupied, and merges reported parking-slot statuses into
 * them. mData holds the ParkSpot models and mSingleSpotList holds one ParkingSpotOverlay per model
 * at the same index, so a lookup by index in one list reads the other, and any code that adds or
 * removes spots must keep both in step. Status changes flag overlays for redraw. update() then
 * builds option snapshots on the caller's thread and hands them to a background task running
 * doDraw(), which replaces the map objects. destroy() stops that drawing and queues removal of
 * every overlay.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.AMapPara;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.huawei.ads.uavp.uavpbase.threadcenter.HandlerThreadNameEnum;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.SpotState;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.ListUtils;
import app.core.StringFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SpotLayer extends DataOverlay<ParkSpot> {
    private static final String TAG = "SpotLayer";

    /**
     * Static, so one lock is shared by every SpotLayer instance; it guards mData only in
     * getSpotByPoint and updateOtherSpotsToLayer, while other readers of mData iterate without it.
     */
    private static final Object LOCK = new Object();

    /**
     * Static list of the spots last passed to updateOtherSpotsToLayer, shared across instances;
     * that method uses it to find which entries at the head of mData to remove before the next
     * batch is prepended.
     */
    private static List<ParkSpot> mOtherElementSpotList = new ArrayList<>();

    private final int DEFAULT_STROKE_COLOR = Color.rgb(188, 209, 247);

    private final int DEFAULT_FILL_COLOR = Color.rgb(235, 241, 255);

    /**
     * Template for ordinary spots at z-index 40; callers clone it before setting colors, so the
     * shared instance itself is never modified.
     */
    private final PolygonOptions BASE_NORMAL_SPOT_OPTION = new PolygonOptions().zIndex(40).lineJoinType(AMapPara.LineJoinType.LineJoinRound)
            .strokeColor(DEFAULT_STROKE_COLOR).strokeWidth(2).fillColor(DEFAULT_FILL_COLOR);

    /**
     * Template cloned for the touched spot while nearest-road selection is on; like the normal
     * template, its colors and z-index are replaced per spot after cloning.
     */
    private final PolygonOptions BASE_RELATE_SPOT_OPTION = new PolygonOptions().zIndex(40).strokeWidth(2)
            .lineJoinType(AMapPara.LineJoinType.LineJoinRound).strokeColor(0).fillColor(DEFAULT_FILL_COLOR);

    /**
     * Template for icon overlays, centered on the spot by the 0.5 anchor; z-index 41 sits just
     * above polygons at 40, and callers raise it to 42 or 43 depending on state.
     */
    private final GroundOverlayOptions BASE_SPECIAL_SPOT_OPTION
            = new GroundOverlayOptions().zIndex(41).anchor(0.5f, 0.5f);

    /**
     * One overlay per entry of mData at the same index; mTouchIndex and the tap hit test both
     * index into this list.
     */
    private final List<ParkingSpotOverlay> mSingleSpotList = new ArrayList<>();

    /**
     * Latest reported slots keyed by spot id, rebuilt on every upsertParkingSlotV2 call.
     */
    private Map<Long, ParkSpot> mReportSlotV2Map = new HashMap<>();
    /**
     * True until update() first schedules a draw; while true, upsertParkingSlotV2 marks every
     * matched spot for redraw even when its status did not change.
     */
    private AtomicBoolean mIsForceRedrawByMapLife = new AtomicBoolean(true);

    private SelectionListener mOnSelectedListener;

    /**
     * Index of the touched spot in mSingleSpotList, or -1 when none; it has to be recomputed
     * whenever entries are inserted or removed before it, as updateOtherSpotsToLayer does.
     */
    private int mTouchIndex = -1;

    /**
     * Set once a touched spot is marked occupied; while true, setSelectedSpotOccupied returns at
     * once.
     */
    private boolean mIsOccupied;

    /**
     * When true, a touched spot is drawn from BASE_RELATE_SPOT_OPTION and logged as road-nearest.
     */
    private boolean mIsOpenSelectNearestMapRoad;

    /**
     * Volatile; set by scale() when zoom visibility flips and consumed by the next update(), which
     * pushes mCanShowByZoom into every overlay.
     */
    private volatile boolean mNeedUpdateVisible = true;

    /**
     * Cleared by destroy(); doDraw checks it before each spot, so a draw task already running
     * stops early.
     */
    private final AtomicBoolean mAddSpotHandlerThreadRunFlag = new AtomicBoolean(true);

    /**
     * Named handler thread on which all map drawing and the final cleanup run.
     */
    private final TaskScheduler mThreadService =
            ThreadDomain.getInstance(HandlerThreadNameEnum.MAP_SPOT_HANDLE);

    public SpotLayer(@NonNull AMap map, @NonNull List<ParkSpot> spots) {
        super(map, spots, 40, 17);

        // Spots start hidden; scale() turns them on once the zoom passes the threshold, and the
        // next update() applies it.
        mCanShowByZoom = false;
        mIsForceRedrawByMapLife.set(true);
        setClickable(true);
        // Builds the overlays in the same order as mData, which every index-based lookup relies
        // on.
        dataToSingleSpotList(mData, mSingleSpotList);
    }

    private void dataToSingleSpotList(List<ParkSpot> data,
        List<ParkingSpotOverlay> singleSpotList) {
        // Appends one overlay per ParkSpot, converting its corners to GCJ-02 coordinates; a spot
        // with no points gets an empty area.
        for (ParkSpot item : data) {
            List<LatLng> gcj02Points = new ArrayList<>();
            List<UAvpPoint> points = item.getPoints();
            for (UAvpPoint point : points) {
                gcj02Points.add(point.getGCJ02Point());
            }
            int spotType = getSpotType(item);
            ParkingSpotOverlay parkingSpotInfo =
                new ParkingSpotOverlay(item.getId(), gcj02Points, item.getStopperTxt(),
                    spotType, mCanShowByZoom);
            parkingSpotInfo.setChargeOccupied(item.isChargeOccupied());
            // Only charging and mechanical spots get a rotation here; ordinary spots receive one
            // in upsertParkingSlotV2 when they become reported free slots.
            if (spotType != 0) {
                if (points.size() >= 2) {
                    // The icon angle comes from the first two corners: the value from
                    // computeRotationDegrees is subtracted from 90 and passed through
                    // utmDegreeToAMapDegree, so a result of 30 passes 60 to that conversion.
                    float degree =
                        (float) UAvpPoint.utmDegreeToAMapDegree(90 -
                            PointUtils.computeRotationDegrees(points.get(1), points.get(0)));
                    parkingSpotInfo.setDegrees(degree);
                }
            }
            singleSpotList.add(parkingSpotInfo);
        }
    }

    private int determineFillColor(ParkingSpotOverlay spotItem) {
        // Fill color, read with MapConfig's last argument 1 (stroke uses 0). A user-occupied spot
        // gets OCCUPIED; a touched one gets DESTINATION whatever its reported status; an untouched
        // one gets the state of its reported status. Both touched branches return the same color,
        // so nearest-road mode does not change the fill.
        if (spotItem.getOccupied()) {
            return MapConfig.getInstance().getSpotColor(SpotState.OCCUPIED, 1);
        } else {
            if (!spotItem.getTouched()) {
                return MapConfig.getInstance().getSpotColor(spotFillAndStrokeColor(spotItem, false), 1);
            } else {
                if (mIsOpenSelectNearestMapRoad) {
                    return MapConfig.getInstance().getSpotColor(spotFillAndStrokeColor(spotItem, true), 1);
                } else {
                    return MapConfig.getInstance().getSpotColor(spotFillAndStrokeColor(spotItem, true), 1);
                }
            }
        }
    }

    // Park spot status: 1 = free parking slot v2, 2 = occupied parking slot v2, otherwise unknown
    private String determineLogStr(ParkingSpotOverlay spot) {
        // Log label for a spot; unlike the color methods, a reported free or occupied status is
        // checked before the user-occupied flag.
        switch (spot.getParkSpotStatus()) {
            case 1:
                return "free-parking-slot-v2-" + "[" + spot.getId() + "]-[" + spot.getStopperText() + "] ";
            case 2:
                return "occupied-parking-slot-v2-" + "[" + spot.getId() + "]-[" + spot.getStopperText() + "] ";
            default:
                if (spot.getOccupied()) {
                    return "occupied-" + "[" + spot.getId() + "]-[" + spot.getStopperText() + "] ";
                } else if (!spot.getTouched()) {
                    return "default-" + "[" + spot.getId() + "]-[" + spot.getStopperText() + "] ";
                } else {
                    if (mIsOpenSelectNearestMapRoad) {
                        return "roadNearest-" + "[" + spot.getId() + "]-[" + spot.getStopperText() + "] ";
                    }
                    return "touched-" + "[" + spot.getId() + "]-[" + spot.getStopperText() + "] ";
                }
        }
    }

    private int determineStrokeColor(ParkingSpotOverlay spotItem) {
        // Same precedence as determineFillColor, reading the stroke color with MapConfig argument
        // 0.
        if (spotItem.getOccupied()) {
            return MapConfig.getInstance().getSpotColor(SpotState.OCCUPIED, 0);
        } else {
            if (!spotItem.getTouched()) {
                return MapConfig.getInstance().getSpotColor(spotFillAndStrokeColor(spotItem, false), 0);
            } else {
                if (mIsOpenSelectNearestMapRoad) {
                    return MapConfig.getInstance().getSpotColor(spotFillAndStrokeColor(spotItem, true), 0);
                } else {
                    return MapConfig.getInstance().getSpotColor(spotFillAndStrokeColor(spotItem, true), 0);
                }
            }
        }
    }

    private int determineZIndex(ParkingSpotOverlay spotItem) {
        // Lifts status-bearing, user-occupied and touched spots to 42 so they draw over untouched
        // ordinary spots at 40; for example a touched spot with status 0 gets 42.
        switch (spotItem.getParkSpotStatus()) {
            case 1:
            case 2:
                return 42;
            default:
                if (spotItem.getOccupied()) {
                    return 42;
                } else if (!spotItem.getTouched()) {
                    return 40;
                } else {
                    return 42;
                }
        }
    }

    private GroundOverlayOptions freeSpotOptions(ParkingSpotOverlay spotItem) {
        // Icon for a reported free slot, drawn at 42 and hidden while the spot is touched.
        Bitmap freeSlotBitmap = MapConfig.getInstance().getSpecialSpotMaps(6);
        GroundOverlayOptions options = BASE_SPECIAL_SPOT_OPTION.clone();
        options.image(BitmapDescriptorFactory.fromBitmap(freeSlotBitmap)).visible(!spotItem.getTouched())
                .zIndex(42.0F);
        return options;
    }

    private GroundOverlayOptions getGroundOverlayOptions(ParkingSpotOverlay spotItem) {
        // Reported free slots use the free-slot icon; reported occupied slots and user-occupied
        // spots have none; others get their type icon at 41, or the highlighted one at 43 when
        // touched. specialSpotOptions returns null for ordinary spots, so they carry an icon only
        // as reported free slots.
        switch (spotItem.getParkSpotStatus()) {
            case 1:
                return freeSpotOptions(spotItem);
            case 2:
                return null;
            default:
                if (spotItem.getOccupied()) {
                    return null;
                } else if (!spotItem.getTouched()) {
                    return specialSpotOptions(spotItem, 41.0F, false);
                } else {
                    if (mIsOpenSelectNearestMapRoad) {
                        return specialSpotOptions(spotItem, 43.0F, true);
                    } else {
                        return specialSpotOptions(spotItem, 43.0F, true);
                    }
                }
        }
    }

    // 9902 = mechanical parking spot, 9901 = charging spot, 0 = ordinary spot
    private int getSpotType(ParkSpot item) {
        // Mechanical is tested first, so a spot that is both mechanical and charging is typed
        // 9902.
        if (item.isMechanicalParking()) {
            return 9902;
        }
        if (item.isCharging()) {
            return 9901;
        }
        return 0;
    }

    /**
     * Recomputes the polygon and icon options stored on the overlay from its current state;
     * update() calls it only for spots flagged for redraw.
     */
    private void initSingleSpotPolygonOption(ParkingSpotOverlay spotItem) {
        int color;
        int strokeColor;
        PolygonOptions singleOption;
        if (spotItem.getTouched() && mIsOpenSelectNearestMapRoad) {
            singleOption = BASE_RELATE_SPOT_OPTION.clone();
        } else {
            singleOption = BASE_NORMAL_SPOT_OPTION.clone();
        }
        color = determineFillColor(spotItem);
        strokeColor = determineStrokeColor(spotItem);
        int zIndex = determineZIndex(spotItem);
        singleOption.fillColor(color).strokeColor(strokeColor).zIndex(zIndex);
        int spotType = spotItem.getSpotType();
        // A charging or mechanical spot with status 0 is shown by its icon, so its stored polygon
        // options are left as they were instead of being replaced; for example type 9901 with
        // status 0 skips the assignment.
        if (spotItem.getParkSpotStatus() == 0 && (spotType == 9902
                || spotType == 9901)) {
        } else {
            spotItem.setPolygonOptions(singleOption);
        }
        // A charging spot whose need-show-charge flag was set by restoreUnknownSlot drops its
        // polygon options, leaving only the icon.
        if (spotItem.isNeedShowCharge() && spotType == 9901) {
            spotItem.setPolygonOptions(null);
        }
        // Always reassigned, so a null here means the next draw adds no icon for this spot.
        GroundOverlayOptions overlayOptions = getGroundOverlayOptions(spotItem);
        spotItem.setGroundOverlayOptions(overlayOptions);
    }

    private void restoreUnknownSlot(ParkingSpotOverlay spotItem, boolean changeMapType) {
        // Resets the spot to unknown status and flags it for redraw; the need-show-charge flag is
        // changed only for charging spots, taking changeMapType as its value.
        spotItem.setParkSpotStatus(0);
        if (spotItem.getSpotType() == 9901) {
            spotItem.setIsNeedShowCharge(changeMapType);
        }
        spotItem.setNeedRedraw(true);
    }

    private void selectNewSpot(int index) {
        // Moves the touch highlight by clearing the previous touched spot, if any, before marking
        // the new one; index must be valid for mSingleSpotList.
        if (mTouchIndex != -1) {
            ParkingSpotOverlay lastSpotItem = mSingleSpotList.get(mTouchIndex);
            lastSpotItem.setTouched(false);
        }
        ParkingSpotOverlay newSpotItem = mSingleSpotList.get(index);
        newSpotItem.setTouched(true);
        mTouchIndex = index;
    }

    private void setReportSlotV2Map(List<ParkSpot> reportSlotList) {
        // A null list leaves the map empty, so upsertParkingSlotV2 restores every spot with a
        // status as unmatched; null entries are skipped, and for a repeated id the later slot
        // wins.
        mReportSlotV2Map.clear();
        if (reportSlotList == null) {
            return;
        }
        for (ParkSpot slot : reportSlotList) {
            if (slot == null) {
                continue;
            }
            mReportSlotV2Map.put(slot.getId(), slot);
        }
    }

    private GroundOverlayOptions specialSpotOptions(ParkingSpotOverlay spotItem, float zIndex, boolean isHighlight) {
        Bitmap bitmap;
        // Bitmap by type and highlight: charging and free uses 0 or 1, charging and occupied 2 or
        // 3, mechanical 4 or 5, the second of each pair when highlighted; any other type returns
        // null.
        if (spotItem.getSpotType() == 9901 && !spotItem.getChargeOccupied()) {
            bitmap = MapConfig.getInstance().getSpecialSpotMaps(isHighlight ? 1 : 0);
        } else if (spotItem.getSpotType() == 9901 && spotItem.getChargeOccupied()) {
            bitmap = MapConfig.getInstance().getSpecialSpotMaps(isHighlight ? 3 : 2);
        } else if (spotItem.getSpotType() == 9902) {
            bitmap = MapConfig.getInstance().getSpecialSpotMaps(isHighlight ? 5 : 4);
        } else {
            return null;
        }
        GroundOverlayOptions options = BASE_SPECIAL_SPOT_OPTION.clone();
        options.image(BitmapDescriptorFactory.fromBitmap(bitmap)).zIndex(zIndex);
        return options;
    }

    private SpotState spotFillAndStrokeColor(ParkingSpotOverlay spotItem, boolean isHighlight) {
        // Highlighted always yields DESTINATION; otherwise statuses 1 and 2 pick their v2 states
        // and any other status the default state.
        switch (spotItem.getParkSpotStatus()) {
            case 1:
                return isHighlight ? SpotState.DESTINATION : SpotState.FREE_PARKING_SLOT_V2;
            case 2:
                return isHighlight ? SpotState.DESTINATION : SpotState.OCCUPIED_PARKING_SLOT_V2;
            default:
                return isHighlight ? SpotState.DESTINATION : SpotState.DEFAULT;
        }
    }

    private void updateOriginalSpot(Map<Long, ParkingSpotOverlay> modifiedSlotMap) {
        // Clears the stored slot info on each model in mData whose overlay was restored, so the
        // model no longer carries the last reported status; nothing happens without a modified
        // map.
        if (StringUtils2.isEmpty(mData) || modifiedSlotMap == null) {
            return;
        }
        for (ParkSpot parkSpot : mData) {
            if (parkSpot == null) {
                continue;
            }
            ParkingSpotOverlay spotItem = modifiedSlotMap.get(parkSpot.getId());
            if (spotItem == null) {
                continue;
            }
            if (spotItem.getId() == parkSpot.getId()) {
                parkSpot.setParkSlotV2KeyInfo(new ParkSlotInfo());
            }
        }
    }

    public void cancelSpotLighting() {
        // With nothing touched this returns at once, even if a spot is still user-occupied;
        // otherwise it clears the touch highlight and then the occupied flag.
        if (mTouchIndex == -1 || mSingleSpotList.isEmpty()) {
            return;
        }
        ParkingSpotOverlay spotItem = mSingleSpotList.get(mTouchIndex);
        spotItem.setTouched(false);
        mTouchIndex = -1;
        cancelSpotSelected();
    }

    @Override
    public void destroy() {
        // Order matters: pending tasks are dropped first, the run flag then stops a doDraw already
        // in progress, and only after that is the final cleanup queued on the same service.
        mThreadService.cancelAllTask();
        mAddSpotHandlerThreadRunFlag.set(false);
        mThreadService.executeTask(new NamedTask() {
            @Override
            public String getName() {
                return "final_clean_map_spot";
            }

            @Override
            public void run() {
                // Runs on the drawing thread, not the caller's, and removes every overlay,
                // including ones never drawn.
                for (ParkingSpotOverlay singleSpotItem : mSingleSpotList) {
                    singleSpotItem.removeFromMap();
                }
            }
        });
    }

    public void doDraw(List<ParkingSpotOverlay> orignalSpots, ArrayList<PolygonOptions> originalPolygonOption,
                              ArrayList<GroundOverlayOptions> originalGroundOption) {
        // The three lists share indexes: entry i of each option list belongs to
        // orignalSpots.get(i), and a null option means nothing of that kind is drawn for it.
        for (int i = 0; i < orignalSpots.size(); i++) {
            if (!mAddSpotHandlerThreadRunFlag.get()) {
                return;
            }
            ParkingSpotOverlay singleSpot = orignalSpots.get(i);
            // Old map objects are removed first, so a hidden or out-of-area spot ends up with
            // nothing on the map.
            singleSpot.removeFromMap();
            Log2.filterCount("d", 1000, i, TAG,
                    "removeFromMap singleSpot.isVisible()=" + singleSpot.isVisible() + " originalSpots.size="
                            + orignalSpots.size());
            if (!singleSpot.isVisible() || !singleSpot.isInArea()) {
                continue;
            }
            if (originalPolygonOption.get(i) != null) {
                Polygon polygon = mAMap.addPolygon(originalPolygonOption.get(i));
                singleSpot.setPolygon(polygon);
            }
            if (originalGroundOption.get(i) != null) {
                GroundOverlay groundOverlay = mAMap.addGroundOverlay(originalGroundOption.get(i));
                singleSpot.setGroundOverlay(groundOverlay);
            }
            // If the spot reports it was not shown by either option, a default polygon in its
            // status colors is drawn instead, keeping the template's z-index of 40.
            if (!singleSpot.hasShown()) {
                Log2.warn(TAG, "Spot should shown, but no options, use default");
                PolygonOptions defaultSingleOption = BASE_NORMAL_SPOT_OPTION.clone();
                defaultSingleOption
                        .fillColor(MapConfig.getInstance().getSpotColor(spotFillAndStrokeColor(singleSpot, false), 1))
                        .strokeColor(
                                MapConfig.getInstance().getSpotColor(spotFillAndStrokeColor(singleSpot, false), 0))
                        .addAll(singleSpot.getArea());
                Polygon polygon = mAMap.addPolygon(defaultSingleOption);
                singleSpot.setPolygon(polygon);
            }
        }
    }

    public ParkSpot getNearestSpot(UAvpPoint point) {
        // Linear scan by straight-line distance in meters from each spot center; ties keep the
        // earlier spot, and an empty list or null point gives null.
        ParkSpot res = null;
        double leastDistance = Double.MAX_VALUE;
        if (point == null) {
            return res;
        }
        for (int i = 0; i < mData.size(); i++) {
            ParkSpot item = mData.get(i);
            LatLng center = item.getCenterLatLng();
            double distance = AMapUtils.calculateLineDistance(center, point.getGCJ02Point());
            if (distance < leastDistance) {
                res = item;
                leastDistance = distance;
            }
        }

        return res;
    }

    @Nullable
    public ParkSpot getSpotById(long id) {
        // Finds the index in mSingleSpotList and reads mData at that same index, so both lists
        // must stay aligned.
        for (int i = 0; i < mSingleSpotList.size(); i++) {
            if (mSingleSpotList.get(i).getId() == id) {
                return mData.get(i);
            }
        }
        return null;
    }

    @Nullable
    public ParkSpot getSpotByPoint(UAvpPoint point) {
        if (point == null) {
            return null;
        }

        // Holds LOCK so the scan cannot overlap the list rewrite in updateOtherSpotsToLayer; when
        // spots overlap, the first polygon containing the point wins.
        synchronized (LOCK) {
            for (ParkSpot spot : mData) {
                if (PointUtils.isCoordinatePointLatLng(point, spot.getPoints())) {
                    return spot;
                }
            }
        }
        return null;
    }

    @Override
    public boolean isInRegionSelf(int type, float x, float y, boolean isOffsetPoint) {
        // Handles type 0 taps only, and only with a clickable map, a listener, a non-offset point
        // and spots visible by zoom. The overlay index found by the hit test selects the model
        // from mData.
        if (type == 0) {
            if (CarFloorManager.getInstance().isMapCanClick() && mOnSelectedListener != null && !isOffsetPoint
                    && mCanShowByZoom) {
                ArrayList<List<LatLng>> inArea = new ArrayList<>();
                for (ParkingSpotOverlay spotItem : mSingleSpotList) {
                    inArea.add(spotItem.getArea());
                }
                int i = RegionUtil.getInRegionIdx(mAMap, inArea, x, y);
                // A miss gives -1; tapping the spot that is already touched also returns false and
                // notifies nobody.
                if (i != -1 && i != mTouchIndex) {
                    ParkSpot spot = mData.get(i);

                    Log2.debug(TAG, "[SelectSpot][" + spot.getId() + "] type= " + type + " touchPoint=(", x, ", ", y,
                            ") desc=" + spot.getDesc());

                    // The listener is called before the highlight moves, so mTouchIndex still
                    // holds the previous spot at that moment.
                    mOnSelectedListener.onSelected(type, spot.toTargetData(), x, y);

                    selectNewSpot(i);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean selectedTarget(long id, UAvpPoint point, String addr) {
        boolean selected = false;
        // Unknown ids, or a layer that is not clickable or has no listener, fall back to the
        // parent's handling; otherwise the spot is reported with zero screen coordinates and
        // highlighted.
        if (isClickable() && (mOnSelectedListener != null)) {
            ParkSpot spot = getSpotById(id);
            if (spot == null) {
                selected = super.selectedTarget(id, point, addr);
                return selected;
            }
            mOnSelectedListener.onSelected(0, spot.toTargetData(), 0, 0);
            lightingTargetSpot(id);
            selected = true;
        } else {
            selected = super.selectedTarget(id, point, addr);
        }

        return selected;
    }

    public void cancelSpotSelected() {
        // Clears only the first user-occupied spot found; within this class
        // setSelectedSpotOccupied marks at most one, so one pass is enough.
        for (ParkingSpotOverlay spotItem : mSingleSpotList) {
            if (spotItem.getOccupied()) {
                spotItem.setOccupied(false);
                break;
            }
        }
    }

    public boolean isOccupied() {
        return mIsOccupied;
    }

    public boolean isSelectFromPoint(UAvpPoint point, ParkSpot dstSpot) {
        // A null dstSpot is resolved from the point; the result is true only when a spot is found
        // and a listener exists, and then the listener is notified and the spot highlighted.
        if (dstSpot == null) {
            dstSpot = getSpotByPoint(point);
        }

        boolean chosenParkHappened = false;
        if (dstSpot != null) {
            Log2.info(TAG, "UAction --- MapSelectPark==>", "isSelectFromPoint => spot = ", dstSpot);
            if (mOnSelectedListener == null) {
                Log2.warn(TAG, "spot mOnSelectedListener is null");
                return false;
            }
            mOnSelectedListener.onSelected(0, dstSpot.toTargetData(), 0, 0);
            lightingTargetSpot(dstSpot.getId());
            chosenParkHappened = true;
        }
        return chosenParkHappened;
    }

    public void lightingRoadNearestSpot(@NonNull UAvpPoint point) {
        ParkSpot nearestSpot = null;
        double leastDistance = Double.MAX_VALUE;
        // Holds the list index of the nearest spot, not its id.
        int nearestSpotId = -1;

        // Same nearest-center scan as getNearestSpot, but the winner also receives the touch
        // highlight; its index from mData is used on mSingleSpotList, relying on the two lists
        // being aligned.
        for (int i = 0; i < mData.size(); i++) {
            ParkSpot item = mData.get(i);
            LatLng center = item.getCenterLatLng();
            double distance = AMapUtils.calculateLineDistance(center, point.getGCJ02Point());
            if (distance < leastDistance) {
                leastDistance = distance;
                nearestSpotId = i;
                nearestSpot = item;
            }
        }

        if (nearestSpot != null) {
            Log2.debug(TAG, "[SelectSpot][" + nearestSpot.getId() + "] lightingRoadNearestSpot desc="
                    + nearestSpot.getDesc());

            if (mTouchIndex != -1) {
                ParkingSpotOverlay lastSpotItem = mSingleSpotList.get(mTouchIndex);
                lastSpotItem.setTouched(false);
            }

            ParkingSpotOverlay newSpotItem = mSingleSpotList.get(nearestSpotId);
            newSpotItem.setTouched(true);
            mTouchIndex = nearestSpotId;
        } else {
            Log2.warn(TAG, "[SelectSpot] cannot get nearest spot");
        }
    }

    public ParkSpot lightingTargetSpot(long targetId) {
        // Highlights the spot with this id and returns its model; with no matching id it returns
        // null and the touch state stays as it was.
        for (int i = 0; i < mSingleSpotList.size(); i++) {
            if (mSingleSpotList.get(i).getId() == targetId) {
                selectNewSpot(i);
                return mData.get(i);
            }
        }
        return null;
    }

    @Override
    public void onShowChange(@NonNull MapVisualData mapData) {
        // Screen-area culling runs only in downgraded drawing; otherwise the in-area flags keep
        // their last values.
        if (!MapDataProxy.get().isDowngradeDraw()) {
            return;
        }
        for (ParkingSpotOverlay spotItem : mSingleSpotList) {
            Point point = mAMap.getProjection().toScreenLocation(spotItem.getCenter());
            // doDraw skips spots flagged out of area, so off-screen spots are dropped from the map
            // at their next redraw.
            spotItem.setInArea(ScreenUtil.isPointInShowArea(point));
        }
    }

    @Override
    public void scale(@NonNull MapVisualData cData) {
        // Strict comparison, so a zoom equal to the threshold hides spots; only a flip sets
        // mNeedUpdateVisible, so repeated zoom events on the same side do nothing.
        boolean canShow = cData.getSDZoom() > mShowZoomThreshold;
        if (canShow != mCanShowByZoom) {
            Log2.debug(TAG, ListUtils.concat("[ScaleControl]showSpot change to ", canShow));
            mCanShowByZoom = canShow;
            mNeedUpdateVisible = true;
        }
    }

    public void setOnSelectedListener(SelectionListener listener) {
        mOnSelectedListener = listener;
    }

    public void setOpenSelectNearestMapRoad(boolean isOanSelectNearestMapRoad) {
        Log2.info(TAG, ListUtils.concat("[SelectSpot] setOpenSelectNearestMapRoad isOpen=", isOanSelectNearestMapRoad));

        mIsOpenSelectNearestMapRoad = isOanSelectNearestMapRoad;
    }

    public void setSelectedSpotOccupied() {
        // Turns the touched spot into the user-occupied one and clears the touch; if nothing is
        // touched, mIsOccupied stays false and a later call can still succeed.
        if (mIsOccupied) {
            return;
        }
        for (ParkingSpotOverlay spotItem : mSingleSpotList) {
            if (!spotItem.getTouched()) {
                continue;
            }
            spotItem.setOccupied(true);
            spotItem.setTouched(false);

            mIsOccupied = true;
            mTouchIndex = -1;
            break;
        }
    }

    @Override
    public void update() {
        List<ParkingSpotOverlay> singleSpotList = new ArrayList<>();
        final ArrayList<PolygonOptions> batchDrawOptions = new ArrayList<>();
        final ArrayList<GroundOverlayOptions> groundDrawOptions = new ArrayList<>();
        for (ParkingSpotOverlay spotItem : mSingleSpotList) {
            // While a zoom flip is pending, visibility is pushed into every spot, including those
            // not redrawn this pass.
            if (mNeedUpdateVisible) {
                spotItem.setVisible(mCanShowByZoom);
            }
            if (!spotItem.isNeedRedraw()) {
                continue;
            }
            spotItem.setNeedRedraw(false);
            initSingleSpotPolygonOption(spotItem);
            // Options are cloned so the background draw works on a snapshot later state changes
            // cannot alter; a null entry keeps the three lists aligned by index.
            batchDrawOptions.add(spotItem.getPolygonOptions() != null ? spotItem.getPolygonOptions().clone() : null);
            groundDrawOptions
                    .add(spotItem.getGroundOverlayOptions() != null ? spotItem.getGroundOverlayOptions().clone() : null);
            singleSpotList.add(spotItem);
        }
        // Cleared even when nothing needs redrawing, since the visibility pass above has already
        // run.
        mNeedUpdateVisible = false;
        if (singleSpotList.isEmpty()) {
            return;
        }
        mThreadService.executeTask(new NamedTask() {
            @Override
            public String getName() {
                return "update_map_spot";
            }

            @Override
            public void run() {
                doDraw(singleSpotList, batchDrawOptions, groundDrawOptions);
            }
        });
        // Reached only after a draw was scheduled, so the forced redraws in upsertParkingSlotV2
        // continue until the first real draw.
        mIsForceRedrawByMapLife.compareAndSet(true, false);
    }

    public void updateInSlotState(boolean changeMapType) {
        // Runs only for a map type change: each spot with a reported status, or each charging spot
        // holding polygon options, is reset to unknown with need-show-charge set, then its model's
        // slot info is cleared.
        if (!changeMapType) {
            return;
        }

        Map<Long, ParkingSpotOverlay> modifiedSlotMap = new HashMap<>();
        for (ParkingSpotOverlay spotItem : mSingleSpotList) {
            if (spotItem == null) {
                continue;
            }
            boolean needRestore = spotItem.getParkSpotStatus() != 0 ||
                    (spotItem.getSpotType() == 9901
                            && spotItem.getPolygonOptions() != null);
            if (needRestore) {
                Log2.info("SpotLayer[PS2]", "updateInSlotState restoreUnknownSlot!!!");
                restoreUnknownSlot(spotItem, true);
                modifiedSlotMap.put(spotItem.getId(), spotItem);
            }
        }
        updateOriginalSpot(modifiedSlotMap);
    }

    public void updateOtherSpotsToLayer(List<ParkSpot> mapElementSpotList) {
        // The touched overlay object is kept rather than its index, since removals and insertions
        // at the head shift every index.
        ParkingSpotOverlay touchedSpot = mTouchIndex != -1 ? mSingleSpotList.get(mTouchIndex) : null;
        synchronized (LOCK) {
            for (ParkSpot spot : mOtherElementSpotList) {
                // Removes each spot of the previous batch from mData and the overlay at the same
                // position; the size check skips overlay removal when the lists are out of step.
                if (mData.contains(spot)) {
                    int index = mData.indexOf(spot);
                    mData.remove(spot);
                    if (mSingleSpotList.size() >= index + 1) {
                        mSingleSpotList.get(index).removeFromMap();
                        mSingleSpotList.remove(index);
                    }
                }
            }
            mOtherElementSpotList.clear();
            mOtherElementSpotList.addAll(mapElementSpotList);
            // The new batch goes to the head of mData; its overlays are prepended below in the
            // same order, keeping both lists aligned.
            mData.addAll(0, mapElementSpotList);
        }
        List<ParkingSpotOverlay> singleSpotList = new ArrayList<>();
        for (ParkSpot item : mOtherElementSpotList) {
            // Same conversion as dataToSingleSpotList, applied to the new batch.
            List<LatLng> gcj02Points = new ArrayList<>();
            List<UAvpPoint> points = item.getPoints();
            for (UAvpPoint point : points) {
                gcj02Points.add(point.getGCJ02Point());
            }
            int spotType = getSpotType(item);
            ParkingSpotOverlay parkingSpotInfo =
                new ParkingSpotOverlay(item.getId(), gcj02Points, item.getStopperTxt(),
                    spotType, mCanShowByZoom);
            parkingSpotInfo.setChargeOccupied(item.isChargeOccupied());
            if (spotType != 0 && points.size() >= 2) {
                float degree =
                    (float) UAvpPoint.utmDegreeToAMapDegree(90 -
                        PointUtils.computeRotationDegrees(points.get(1), points.get(0)));
                parkingSpotInfo.setDegrees(degree);
            }
            singleSpotList.add(parkingSpotInfo);
        }
        mSingleSpotList.addAll(0, singleSpotList);
        // If the touched spot left with the old batch, indexOf gives -1 and the highlight index is
        // cleared.
        mTouchIndex = touchedSpot == null ? -1 : mSingleSpotList.indexOf(touchedSpot);
    }

    public void upsertParkingSlotV2(List<ParkSpot> reportSlotList) {
        // Merges reported slots into the overlays by id. Unmatched spots that had a status, and
        // spots reported with status 0, are restored to unknown; statuses 1 and 2 are applied, and
        // only a real change or the forced-redraw phase flags a redraw. Restored spots then have
        // their model slot info cleared.
        setReportSlotV2Map(reportSlotList);
        Map<Long, ParkingSpotOverlay> modifiedSlotMap = new HashMap<>();
        if (reportSlotList == null) {
            Log2.error(TAG, "upsertParkingSlotV2 null list");
        } else {
            Log2.info(TAG, StringFormatter.appendSize(reportSlotList, new StringBuilder("upsertParkingSlotV2 listSize=")));
        }
        int needModifiedOccupiedSize = 0;
        int needModifiedFreeSize = 0;
        for (ParkingSpotOverlay spotItem : mSingleSpotList) {
            if (spotItem == null) {
                continue;
            }
            // True until the first scheduled draw, so early reports redraw every matched spot.
            boolean needRedraw = mIsForceRedrawByMapLife.get();
            ParkSpot matchSpot = mReportSlotV2Map.get(spotItem.getId());

            if (matchSpot == null) {
                if (spotItem.getParkSpotStatus() != 0) {
                    Log2.info("SpotLayer[PS2]", "upsertParkingSlotV2 matchSpot is null, restoreUnknownSlot!!!");
                    restoreUnknownSlot(spotItem, true);
                    modifiedSlotMap.put(spotItem.getId(), spotItem);
                }
                continue;
            }
            ParkSlotInfo keyInfo = matchSpot.getParkSlotV2KeyInfo();

            // A matched report without key info leaves the spot unchanged, neither applied nor
            // restored.
            if (keyInfo == null) {
                Log2.error("SpotLayer[PS2]", "upsertParkingSlotV2 keyInfo is null!");
                continue;
            }

            int parkingSlotV2Status = keyInfo.getParkingSlotV2Status();
            if ((parkingSlotV2Status == 0)
                    && (spotItem.getParkSpotStatus() != 0)) {
                Log2.info("SpotLayer[PS2]", "upsertParkingSlotV2 slot change, restoreUnknownSlot!!!");
                restoreUnknownSlot(spotItem, false);
                modifiedSlotMap.put(spotItem.getId(), spotItem);
                continue;
            }

            // For example a spot at status 1 reported as 2 counts one occupied change and is
            // redrawn; one already at 2 is redrawn only in the forced phase.
            if (parkingSlotV2Status == 2) {
                if (spotItem.getParkSpotStatus() != 2) {
                    needModifiedOccupiedSize++;
                    needRedraw = true;
                }
            }

            if (parkingSlotV2Status == 1) {
                if (spotItem.getParkSpotStatus() != 1) {
                    needModifiedFreeSize++;
                    needRedraw = true;
                    // Reorienting the free-slot icon reads the first two reported points, so a
                    // report with fewer corners keeps the current rotation.
                    List<UAvpPoint> points = matchSpot.getPoints();
                    if (points.size() >= 2) {
                        float degree =
                            (float) UAvpPoint.utmDegreeToAMapDegree(90 -
                                PointUtils.computeRotationDegrees(points.get(1), points.get(0)));
                        spotItem.setDegrees(degree);
                    }
                }
            }

            // Any other reported value is stored as it is, and with needRedraw false no redraw
            // follows.
            spotItem.setParkSpotStatus(parkingSlotV2Status);
            spotItem.setNeedRedraw(needRedraw);
        }
        Log2.info(TAG, StringFormatter.concat("upsertParkingSlotV2 needModifiedOccupiedSize=", needModifiedOccupiedSize,
                ", needModifiedFreeSize=", needModifiedFreeSize));
        updateOriginalSpot(modifiedSlotMap);
    }
}
