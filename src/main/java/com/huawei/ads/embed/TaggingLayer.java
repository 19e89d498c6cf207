/*
 * Keeps single-point map tags for parking spots, elevators and road points, each drawn from a
 * custom bitmap that combines an icon and a text label. setElementTag and setPointTag find an
 * element by location, or create one, and set its type, icon, anchor and metadata. The show, hide
 * and clear methods change visibility or delete elements. update collects the elements that need a
 * redraw into marker options and posts a batch to MarkerDrawingManager, whose work calls
 * addMarkers to bind the new markers. Touches are hit-tested against the icon bounds of clickable
 * elements and passed to the selection checker. destroy stops later batches through an atomic
 * flag.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.widget.StrokeTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class TaggingLayer extends MapLayer {
    private final String TAG = "TaggingLayer";
    /**
     * Held by reference, not copied; findSpot searches it after mOtherSpots, and setPointTag
     * matches points against this list only.
     */
    private final List<ParkSpot> mSpots;
    /**
     * This list is the layer's own and is never null; findSpot searches it first, so an entry here
     * wins when both lists share an id.
     */
    private final List<ParkSpot> mOtherSpots;
    /**
     * Holds every tag element, with at most one per location as found by findSingleTagging;
     * update, the show and hide methods, and clearing all walk it.
     */
    private final List<MarkerElement> mSingleTagList = new ArrayList<>();
    /**
     * Elements that can be hit-tested. They join together with mSingleTagList, and the clear and
     * road-clean paths remove them from both lists.
     */
    private final List<MarkerElement> mClickableList = new ArrayList<>();
    /**
     * Stays true until destroy; addMarkers checks it so that batches already posted add nothing
     * after the layer is destroyed.
     */
    private final AtomicBoolean mAddTaggingHandlerThreadRunFlag = new AtomicBoolean(true);

    private SelectedTargetChecker mOnSelectedTargetListener;

    public TaggingLayer(@NonNull AMap aMap, @NonNull List<ParkSpot> spots, List<ParkSpot> otherSpots) {
        super(aMap, 80, 0.0F);
        setClickable(true);
        mSpots = spots;
        // Null or empty input leaves an empty list, which addOtherSpotsIfEmpty can fill later.
        if (StringUtils2.isNotEmpty(otherSpots)) {
            mOtherSpots = new ArrayList<>(otherSpots);
        } else {
            mOtherSpots = new ArrayList<>();
        }
    }

    /**
     * Runs as posted draw work from update, where element i was built from options entry i.
     */
    public void addMarkers(ArrayList<MarkerOptions> markerOptionList, List<MarkerElement> elements) {
        if (!mAddTaggingHandlerThreadRunFlag.get()) {
            // 图层已销毁
            return;
        }
        List<Marker> markerList = mAMap.addMarkers(markerOptionList, false);

        if (markerList == null) {
            LogUtil2.e(TAG, "[DrawTagging] batch draw failed");
            return;
        }

        // The bound on both sizes keeps a shorter returned list from pairing with the wrong
        // element. If an element left mSingleTagList while the batch waited, its new marker is
        // removed at once instead of being bound.
        for (int i = 0; i < markerList.size() && i < elements.size(); i++) {
            MarkerElement markerElement = elements.get(i);
            if (!mSingleTagList.contains(markerElement)) {
                markerList.get(i).remove();
                continue;
            }
            // Takes the element's earlier map marker away before binding the new one, so a redrawn
            // tag does not appear twice.
            markerElement.removeFromMap();
            markerElement.setMarker(markerList.get(i));
        }
        // The collision helper gets the whole returned marker list and element list after binding.
        MarkerCollisionHelper.onAddTaggingMarkers(mAMap, markerList, elements);
    }

    /**
     * 管控标记显示
     *
     * @param spotId     车位id
     * @param isClean    true:清理非车位类型标记
     * @param isVisible  是否显示标记
     * @param latLng     高德坐标，清理非车位类型标记时需要
     * @param targetType 标记类型
     */
    private void controlPointTag(int targetType, long spotId, UAvpPoint latLng, boolean isVisible, boolean isClean) {
        LogUtil2.d(TAG, "[ControlTagging][" + spotId + "] " +
                "controlPointTag, visible=" + isVisible + " elementType=" + targetType + " isCleanIfNotNative=" + isClean);
        // Stops at the first match. An element is a candidate if its type equals targetType or it
        // is a spot tag. Spot and elevator tags must then match by id, and road tags by position.
        Iterator<MarkerElement> iterator = mSingleTagList.iterator();
        while (iterator.hasNext()) {
            MarkerElement markerElement = iterator.next();
            if (markerElement.getType() == targetType || markerElement.isSpotTag()) {
                if (markerElement.isSpotTag() && markerElement.getElementId() == spotId) {
                    LogUtil2.d(TAG, "[ControlTagging][" + markerElement.getElementId() + "] controlPointTag, " +
                            "match spot desc=" + markerElement.getDesc());
                    if (!markerElement.isCustomPOITag() && isClean) {
                        // 清理非车位主图外的标记
                        markerElement.setCustomIcon(null);
                    }
                    // The marker is null until the first batch binds one; spot tags change a live
                    // marker at once, while the other kinds only change the element's flag.
                    if (markerElement.getMarker() != null) {
                        markerElement.getMarker().setVisible(isVisible);
                    }
                    markerElement.setVisible(isVisible);
                    break;
                } else if (markerElement.isElevatorTag() && markerElement.getElementId() == spotId) {
                    LogUtil2.d(TAG, "[ControlTagging][" + markerElement.getElementId() + "] controlPointTag, " +
                            "match elevator desc=" + markerElement.getDesc());
                    // clean elevator icon
                    if (!isVisible) {
                        // Hiding an elevator drops its icon, and update skips elements with no
                        // icon. A later show therefore needs a new icon from setElementTag before
                        // the tag can be drawn again.
                        markerElement.setCustomIcon(null);
                    }
                    markerElement.setVisible(isVisible);
                    break;
                } else if (markerElement.isRoadTag() && markerElement.getPoint().equalsByLatLng(latLng)) {
                    LogUtil2.d(TAG, "[ControlTagging][" + markerElement.getElementId() + "] controlPointTag, " +
                            "match road desc=" + markerElement.getDesc());
                    if (!markerElement.isCustomPOITag() && isClean) {
                        // 清理路口标记
                        markerElement.removeFromMap();
                        mClickableList.remove(markerElement);
                        // Removes through the iterator, so deleting during the loop does not throw
                        // ConcurrentModificationException.
                        iterator.remove();
                    } else {
                        markerElement.setVisible(isVisible);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns null when no context is configured; update then skips the element. Direction 0 or 1
     * gives a horizontal layout and any other value a vertical one, while 1 or 2 put the text
     * before the icon. For example, 0 gives icon then text side by side, 1 gives text then icon, 2
     * gives text above icon, and 3 gives icon above text.
     */
    @Nullable
    private Bitmap createCustomIcon(@NonNull Drawable drawable, @NonNull String text, @ColorInt int textColor,
                                    int type) {
        Context context = MapConfig.getInstance().getContext();
        if (context == null) {
            return null;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation((type == 0 || type == 1) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        //imageView
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(drawable);
        //text
        StrokeTextView textView = new StrokeTextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setText(text);
        textView.setSingleLine();
        // The label is capped at 100dp on one line and ends in an ellipsis, so long names do not
        // widen the bitmap past that.
        textView.setMaxWidth(DisplayUtils.dp2px(100.0F));
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setFillColor(textColor);

        if (type == 2 || type == 1) {
            layout.addView(textView);
            layout.addView(imageView);
        } else {
            layout.addView(imageView);
            layout.addView(textView);
        }
        return ImageUtil.viewToBitmap(layout);
    }

    /**
     * 判断是否覆盖单点标记
     *
     * @param markerElement 单点标记
     * @param clickX        触摸点x
     * @param clickY        触摸点y
     * @return true 覆盖
     */
    private boolean isPosInSingleTag(MarkerElement markerElement, float clickX, float clickY) {
        // Returns false when the element has no marker, no icons or a null bitmap, so a tag that
        // has never been drawn cannot be hit.
        Marker marker = markerElement.getMarker();
        if (marker == null) {
            return false;
        }

        List<BitmapDescriptor> list = marker.getIcons();
        if (list == null || list.isEmpty()) {
            return false;
        }
        // Only the first icon gives the hit size.
        Bitmap img = list.get(0).getBitmap();
        if (img == null) {
            return false;
        }

        float anchorU = marker.getAnchorU();
        float anchorV = marker.getAnchorV();
        Point pos = mAMap.getProjection().toScreenLocation(markerElement.getPoint().getGCJ02Point());

        // Builds the icon's screen box around its anchor. A 100x40 icon anchored at (0.5, 0.5) and
        // projected to (300, 200) spans (250, 180) to (350, 220), and the edges themselves do not
        // count as hits.
        Point p1 = new Point((int) (pos.x - img.getWidth() * anchorU), (int) (pos.y - img.getHeight() * anchorV));
        Point p2 = new Point((int) (pos.x + img.getWidth() * (1 - anchorU)), (int) (pos.y + img.getHeight() * (1 - anchorV)));
        return clickX > p1.x && clickY > p1.y && clickX < p2.x && clickY < p2.y;
    }

    /**
     * Returns the horizontal anchor as half the drawable's width divided by the width of the
     * combined bitmap, or 0.5 (centre) when either one is null.
     */
    private static float setLinearOffset(Drawable drawable, Bitmap linearBitmap) {
        if (drawable == null || linearBitmap == null) {
            LogUtil2.i("TAG", "setLinearOffset drawable or linearBitmap is null.");
            return 0.5f;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        // For example, a 40px drawable in a 200px combined bitmap gives 40 / 200 / 2 = 0.1.
        return (float) bitmap.getWidth() / linearBitmap.getWidth() / 2.0f;
    }

    /**
     * Fills the list only while it is empty; once it holds any spots, later calls change nothing.
     */
    public void addOtherSpotsIfEmpty(List<ParkSpot> otherSpots) {
        if (mOtherSpots != null && mOtherSpots.isEmpty()) {
            mOtherSpots.addAll(otherSpots);
        }
    }

    /**
     * 清理所有单点标记
     */
    public void clearAllPointTag() {
        LogUtil2.d(TAG, "[ControlTagging] clearAllPointTag");
        // Removes each element from the clickable list, the map and mSingleTagList in one pass,
        // leaving both lists empty.
        Iterator<MarkerElement> iterator = mSingleTagList.iterator();
        while (iterator.hasNext()) {
            MarkerElement markerElement = iterator.next();
            mClickableList.remove(markerElement);
            markerElement.removeFromMap();
            iterator.remove();
        }
    }

    @Override
    public void destroy() {
        // The flag is set before the removal is queued, so batches posted earlier find it false
        // and add nothing. The removal runs as draw work on the same manager, and neither list is
        // cleared.
        mAddTaggingHandlerThreadRunFlag.set(false);
        MarkerDrawingManager.getInstance().postDrawWork(() -> {
            for (MarkerElement markerElement : mSingleTagList) {
                markerElement.removeFromMap();
            }
        });
        LogUtil2.i(TAG, "TaggingLayer destroy");
    }

    /**
     * 隐藏所有标记
     */
    public void hideAllPointTag() {
        LogUtil2.d(TAG, "[ControlTagging] hideAllPointTag");
        // Custom POI tags keep their current visibility; every other tag is only flagged hidden,
        // which update applies later.
        for (MarkerElement markerElement : mSingleTagList) {
            if (markerElement.isCustomPOITag()) {
                continue;
            }
            markerElement.setVisible(false);
        }
    }

    /**
     * 隐藏传入的标记
     *
     * @param point           巡航路口时传巡航路口
     * @param targetType      标记类型
     * @param isCleanIfNative true：清理非自定义POI标记，false：仅隐藏标记
     */
    public void hidePointTag(int targetType, long spotId, UAvpPoint point, boolean isCleanIfNative) {
        // With isCleanIfNative true, a non-custom spot tag also loses its icon and a non-custom
        // road tag is deleted outright.
        controlPointTag(targetType, spotId, point, false, isCleanIfNative);
    }

    @Override
    public boolean isInRegionSelf(int touchEvent, float clickX, float clickY, boolean isConsumed) {
        // Tests only touch event 0, and only when a listener is set and no one has consumed the
        // event. The first hit in mClickableList order decides, and the listener's answer is
        // returned.
        if (touchEvent == 0 && mOnSelectedTargetListener != null && !isConsumed) {

            for (MarkerElement markerElement : mClickableList) {
                if (isPosInSingleTag(markerElement, clickX, clickY)) {
                    // The reported type comes from the tag's kind, not its stored type: elevator
                    // gives 5, road gives 2, and anything else gives 3. For example, a spot tag
                    // stored as type 1 is reported as 3.
                    int elementType;
                    if (markerElement.isElevatorTag()) {
                        elementType = 5;
                    } else if (markerElement.isRoadTag()) {
                        elementType = 2;
                    } else {
                        elementType = 3;
                    }
                    LogUtil2.d(TAG, "[SelectTagging][" + markerElement.getElementId() + "] elementType=" + markerElement.getType()
                            + " touchPoint=(", clickX, ", ", clickY, ") elementType=" + elementType
                            + " desc=" + markerElement.getDesc());
                    return mOnSelectedTargetListener.isSelectedTarget(elementType, markerElement.getElementId(), markerElement.getPoint(),
                            clickX, clickY);
                }
            }

        }

        return false;
    }

    /**
     * 设置需要显示的标记
     *
     * @param elementType      标记类型
     * @param spotId           车位id
     * @param bitmapDrawable   标记icon
     * @param textColor        标记icon文本颜色
     * @param text             标记icon文本
     * @param direction        标记方向
     * @param markerBuildScene 标记构造场景
     */
    public void setElementTag(int elementType, long spotId, Drawable bitmapDrawable, @ColorInt int textColor, String text,
                              int direction, int markerBuildScene) {
        // Types 0 and 4 are refused, as is a missing icon. Only types 1 and 3 look up a spot, so
        // any other type, such as 2, ends with a null point and returns at the check below.
        if (bitmapDrawable == null || elementType == 0 || elementType == 4) {
            // 没图片时不显示标记
            return;
        }
        UAvpPoint point = null;
        String desc = null;
        String markerText = text;
        if (elementType == 1 || elementType == 3) {
            ParkSpot parkSpot = findSpot(spotId);
            if (parkSpot != null) {
                desc = parkSpot.getStopperTxt();
                point = parkSpot.getCenterPoint();
                // 设置标签名称
                markerText = text != null ? text : parkSpot.getStopperTxt();
                LogUtil2.d(TAG, "[ControlTagging][" + spotId + "] setElementTag match spot, desc=[" + parkSpot.getStopperTxt()
                        + "], text=[" + markerText + "]");
            }
        }

        if (point == null) {
            LogUtil2.e(TAG, "[ControlTagging][" + spotId + "] setElementTag cannot find centerPoint. " +
                    "elementType=[" + elementType + "], desc=[" + desc + "], text=[" + markerText + "]");
            return;
        }

        // Elements are matched by location, so repeated calls for the same spot update one element
        // in place; an existing element's desc is used only for logging.
        MarkerElement markerElement = findSingleTagging(point);
        boolean isNew = false;
        if (markerElement == null) {
            LogUtil2.d(TAG, "[ControlTagging][" + spotId + "] setElementTag cannot find element by position, " +
                    "create new. elementType=[" + elementType + "], desc=[" + desc + "], text=[" + markerText + "]");
            markerElement = new MarkerElement(spotId, point, markerText);
            isNew = true;
        } else {
            desc = markerElement.getDesc();
        }

        LogUtil2.d(TAG, "[ControlTagging][" + spotId + "] setElementTag elementType from [" + markerElement.getType()
                + "] to [" + elementType + "], desc=[" + desc + "], marker text=[" + markerText + "]");

        markerElement.setVisible(true);
        markerElement.setType(elementType);
        // The icon and anchor are rebuilt on every call, so the text, colour and direction of the
        // latest call win.
        markerElement.setCustomIcon(createCustomIcon(bitmapDrawable, markerText, textColor, direction));
        markerElement.setLinearOffset(setLinearOffset(bitmapDrawable, markerElement.getCustomIcon()));
        markerElement.setMarkerMetadata(MarkerCollisionHelper.constructTaggingMarkerMetadata(MapConfig.getInstance().getContext(), markerBuildScene));
        // Only new elements join the lists, since a found element is already in both.
        if (isNew) {
            mSingleTagList.add(markerElement);
            mClickableList.add(markerElement);
        }
    }

    /**
     * Returns null when neither list holds the id.
     */
    private ParkSpot findSpot(long spotId) {

        for (ParkSpot sp : mOtherSpots) {
            if (sp.getId() == spotId) {
                return sp;
            }
        }
        for (ParkSpot sp : mSpots) {
            if (sp.getId() == spotId) {
                return sp;
            }
        }
        return null;
    }

    /**
     * Returns the first element whose point equals the given one by latitude and longitude, or
     * null for a null point.
     */
    @Nullable
    private MarkerElement findSingleTagging(UAvpPoint point) {
        if (point == null) {
            return null;
        }
        MarkerElement markerElement = null;
        for (MarkerElement me : mSingleTagList) {
            if (point.equalsByLatLng(me.getPoint())) {
                markerElement = me;
                break;
            }
        }

        return markerElement;
    }

    public void setOnSelectedTargetListener(SelectedTargetChecker selectedTargetListener) {
        mOnSelectedTargetListener = selectedTargetListener;
    }

    /**
     * 添加标记
     *
     * @param point             标记位置
     * @param bitmapDrawable    标记icon
     * @param text              标记icon文本
     * @param direction         标记方向
     * @param markerBuildScene  标记构造场景
     * @param textColor         标记icon文本颜色
     */
    public void setPointTag(final UAvpPoint point, Drawable bitmapDrawable, String text, @ColorInt int textColor, int direction
            , int markerBuildScene) {
        // Defaults to type 4 with id 0 when the point matches no spot in mSpots; a matched spot
        // gets type 3 if charging, otherwise 1. Unmatched points therefore become type-4 tags
        // here, although setElementTag refuses type 4.
        if (point == null || bitmapDrawable == null) {
            return;
        }
        String desc = null;
        int elementType = 4;
        long spotId = 0L;
        for (ParkSpot spot : mSpots) {
            if (point.equalsByLatLngAndUavpPoint(spot.getCenterLatLng())) {
                elementType = spot.isCharging() ? 3 : 1;
                spotId = spot.getId();
                break;
            }
        }

        MarkerElement markerElement = findSingleTagging(point);
        boolean isNew = false;
        if (markerElement == null) {
            LogUtil2.d(TAG, "[ControlTagging][" + spotId + "] setPointTag cannot find element by point, " +
                    "create new. elementType=[" + elementType + "], text=[" + text + "]");
            markerElement = new MarkerElement(spotId, point, text);
            isNew = true;
        } else {
            desc = markerElement.getDesc();
        }
        LogUtil2.d(TAG, "[ControlTagging][" + spotId + "] setPointTag elementType from [" + markerElement.getType()
                + "] to [" + elementType + "], desc=[" + desc + "], marker text=[" + text + "]");
        markerElement.setType(elementType);
        markerElement.setVisible(true);
        markerElement.setCustomIcon(createCustomIcon(bitmapDrawable, text, textColor, direction));
        markerElement.setLinearOffset(setLinearOffset(bitmapDrawable, markerElement.getCustomIcon()));
        markerElement.setMarkerMetadata(MarkerCollisionHelper.constructTaggingMarkerMetadata(MapConfig.getInstance().getContext(), markerBuildScene));
        if (isNew) {
            mSingleTagList.add(markerElement);
            mClickableList.add(markerElement);
        }
    }

    /**
     * 显示所有非自定义POI标记
     */
    public void showAllPointTag() {
        // Custom POI tags are left as they are; the rest are flagged visible for update to draw.
        LogUtil2.d(TAG, "[ControlTagging] showAllPointTag");
        for (MarkerElement markerElement : mSingleTagList) {
            if (markerElement.isCustomPOITag()) {
                continue;
            }
            markerElement.setVisible(true);
        }
    }

    /**
     * 显示传入的标记
     *
     * @param elementType 标记类型
     * @param spotId      车位id
     * @param point       高德坐标
     */
    public void showPointTag(int elementType, long spotId, UAvpPoint point) {
        // Never cleans, so an icon dropped by an earlier hide is not restored here.
        controlPointTag(elementType, spotId, point, true, false);
    }

    @Override
    public void update() {
        // Each element's redraw flag is cleared before its icon is checked. An element skipped for
        // a null icon is therefore not retried until something flags it again.
        ArrayList<MarkerOptions> markerOptionList = new ArrayList<>();
        ArrayList<MarkerElement> elements = new ArrayList<>();
        for (MarkerElement markerElement : mSingleTagList) {
            if (!markerElement.needRedraw()) {
                continue;
            }
            markerElement.setNeedRedraw(false);
            Marker marker = markerElement.getMarker();
            // An existing marker that must be hidden is only toggled, not rebuilt. A hidden
            // element with no marker falls through and is built with visible set to false.
            if (marker != null && !markerElement.isVisible()) {
                // 隐藏
                marker.setVisible(false);
                continue;
            }
            Bitmap bitmap = markerElement.getCustomIcon();
            float linearOffset = markerElement.getLinearOffset();
            if (bitmap == null) {
                LogUtil2.e(TAG, "[DrawTagging][" + markerElement.getElementId() + "] DrawTagging, but bitmap is null, " +
                        "elementType=" + markerElement.getType() + " desc=" + markerElement.getDesc());
                // A missing icon skips only this element; the rest of the batch is still drawn.
                continue;
            }
            // The anchor's u comes from the linear offset and its v is the vertical centre, with
            // z-index 80 for all tags in the batch.
            markerOptionList.add(new MarkerOptions()
                    .zIndex(80.0F)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .anchor(linearOffset, 0.5f)
                    .position(markerElement.getPoint().getGCJ02Point())
                    .visible(markerElement.isVisible()));
            // The metadata gets the same bitmap size, anchor and GCJ-02 position as the marker
            // options it goes with.
            MarkerMetadata metadata = markerElement.getMarkerMetadata();
            if (metadata != null) {
                metadata.setNormalResData(
                                new MarkerResourceData(new ResourceSize(bitmap.getWidth(), bitmap.getHeight()),
                                        new AnchorInfo(linearOffset, 0.5f), bitmap))
                        .setWorldPoint(new GeoPoint2(markerElement.getPoint().getGCJ02Point().latitude,
                                markerElement.getPoint().getGCJ02Point().longitude));
            }
            elements.add(markerElement);
        }
        // Options and elements are added in pairs, so index i matches in addMarkers; nothing is
        // posted when no element needs drawing.
        if (!markerOptionList.isEmpty()) {
            MarkerDrawingManager.getInstance()
                    .postDrawWork(() -> addMarkers(markerOptionList, elements));

        }
    }

}
