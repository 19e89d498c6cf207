/*
 * Holds the map's drawing resources (bitmaps, drawables and ARGB colors) in fixed-size arrays and
 * a per-state color map, filled from Android resources through the context that MapHolder
 * supplies. Static getters compute constant colors and dp-based pixel widths without touching
 * instance state, while instance getters read back, by index, what the init methods stored. A
 * caller takes the shared instance from getInstance, calls init once MapHolder can supply a map
 * context, and then reads entries by the same indices the init methods wrote. Road arrows and spot
 * colors are reloaded or filled on demand when missing; the other getters return whatever the slot
 * holds, including null.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.huawei.ads.location.utils.BitMapUtils;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapHolder;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.SpotState;
import com.huawei.releaseadssdk.R;

import app.core.StringFormatter;

import java.util.Map;

/**
 * 配置类 MapConfig
 *
 */
public class MapConfig {
    private static final String TAG = "MapConfig";

    /**
     * This is set lazily by getInstance().
     */
    private static MapConfig mInstance;

    @Deprecated
    public float mBuiltInPadding;

    /**
     * Twelve slots indexed by a default-resource type. initDefaultResources sets slots 0–2 and 4–7
     * to null, leaves slot 3 at its array default and loads slots 8–11 from drawables;
     * setDefaultResource can replace any slot.
     */
    private final Bitmap[] mDefaultResArr = new Bitmap[12];

    /**
     * Slot 0 is the one-road arrow and slot 1 the both-road arrow mirrored horizontally;
     * getRoadArrowBitmap reloads both when either is missing or recycled.
     */
    private final Bitmap[] mRoadArrowBitmapArr = new Bitmap[2];

    private final float[] mRoadWidthArr = new float[2];

    /**
     * Background element colors by type: 0 pillar, 1 wall, 2 road, 3 elevator, 4 other obstacle,
     * in the order initBgColor reads them.
     */
    private final int[] mBgColorArr = new int[5];

    /**
     * Only slot 2, the elevator square, is loaded by init; slots 0 and 1 stay null.
     */
    private final Bitmap[] mFillableElementResArr = new Bitmap[3];

    /**
     * Indexed [route row][selected ? 1 : 0][column]. Row 0 takes the map_routeCar colors and row 1
     * the map_routeHuman ones; column 0 is stroke and column 1 is fill. initRouteColor writes only
     * the selected half of this driven array, so the unselected entries keep the int default 0.
     */
    private final int[][][] mDrivenRouteColorArr = new int[2][2][2];

    /**
     * Same layout for routes not yet driven; here initRouteColor fills both the selected and the
     * unselected halves.
     */
    private final int[][][] mNoDriveRouteColorArr = new int[2][2][2];

    /**
     * Maps each SpotState to a {stroke, fill} pair. init fills DEFAULT, DESTINATION and OCCUPIED,
     * and getSpotColor adds any other state from that state's own colors on first use.
     */
    private final Map<SpotState, int[]> mSpotColorMap = new ArrayMap<>();

    /**
     * Semi-transparent black (alpha 0x99) until initSpotNumberColor replaces it with the resource
     * color.
     */
    @ColorInt
    private int mSpotNumberColor = Color.parseColor("#99000000");

    /**
     * Only index 0 is set, to the elevator square drawable, paired with the text color in
     * mDefTagTextColors[0]; other indices return null and 0.
     */
    private final Drawable[] mDefTagDrawables = new Drawable[3];

    @ColorInt
    private final int[] mDefTagTextColors = new int[3];

    /**
     * Index 0 is the preview route color and index 1 the preview start-point color.
     */
    @ColorInt
    private final int[] mPreviewColors = new int[2];

    /**
     * Car route bitmaps: 0 start marker, 1 end marker, 2 undriven, 3 driven, 4 waypoint
     * projection, 5 light undriven.
     */
    private final Bitmap[] mRouteResources = new Bitmap[6];

    /**
     * Human route bitmaps: 0 start marker, 1 end marker, 2 the car driven drawable, 3 unwalked.
     * Start and end come from the same drawables as the car markers.
     */
    private final Bitmap[] mHumanRouteResources = new Bitmap[4];

    /**
     * Slots 1–12 are loaded in initCollectMarker; slot 0 stays null.
     */
    private final Drawable[] mCollectMarker = new Drawable[13];

    /**
     * Slots 1–5 are loaded in initSpotMarker; slot 0 stays null.
     */
    private final Drawable[] mSpotMarker = new Drawable[6];

    /**
     * Charging spots fill slots 0–3 (unselected or selected, each unoccupied then occupied),
     * machinery unselected is slot 4 and selected is slot 5, and the free-spot icon is slot 6.
     */
    private final Bitmap[] mSpecialSpotMaps = new Bitmap[7];

    private final int[] mPillarColor = new int[1];

    /**
     * Creates an empty instance separate from the shared one; every slot holds null or 0 until
     * init runs on it.
     */
    public MapConfig() {

    }

    /**
     * 3 dp converted to pixels by DisplayUtils, recomputed on each call.
     */
    public static int getWallWidth () {
        return DisplayUtils.dp2px(3f);
    }

    /**
     * Fixed ARGB color at alpha 0x80, roughly half opacity; no resources or context are read.
     */
    @ColorInt
    public static int getAvpBoundaryColor () {
        return Color.argb(0x80, 0x0E, 0xCF, 0xFF);
    }

    /**
     * Boundary stroke width of 3 dp in pixels, the same value as getWallWidth.
     */
    public static int getAvpBoundaryWidthPx () {
        return DisplayUtils.dp2px(3f);
    }

    /**
     * Boundary fill at the same 0x80 alpha as the boundary stroke color.
     */
    public static int getAvpBoundaryFillColor () {
        return Color.argb(0x80, 0xF3, 0xF8, 0xFF);
    }

    /**
     * 10 dp in pixels, the same width getRoadPxWidthByZoom reaches at zoom 18.
     */
    public static float getRoutePxWidth () {
        return DisplayUtils.dp2px(10f);
    }

    /**
     * The building colors are parsed from hex strings on every call rather than cached.
     */
    public static int getMapBuildingStrokeColor () {
        return Color.parseColor("#D8E6F5");
    }

    public static int getMapBuildingStrokeWidthPx () {
        return DisplayUtils.dp2px(1f);
    }

    public static int getMapBuildingFillColor () {
        return Color.parseColor("#ECF4FD");
    }

    /**
     * 根据当前地图缩放等级获取线的宽度
     *
     * @param zoomLevel 地图缩放等级
     * @return float 宽度（浮点类型）
     */
    public static float getRoadPxWidthByZoom (float zoomLevel) {
        final float maxZoomLevel = 18f;
        final float minWidth = DisplayUtils.dp2px(0.2f);
        final float maxWidth = DisplayUtils.dp2px(10f);
        final float minZoomLevel = 15f;
        // Linear interpolation across zoom 15 to 18. Zoom 15 gives factor 0 and minWidth, zoom 18
        // gives 1 and maxWidth, and zoom 16.5 gives 0.5 and the midpoint between them.
        final float factor = (zoomLevel - minZoomLevel) / (maxZoomLevel - minZoomLevel);
        // Only the lower end is clamped. Zoom 14 gives factor −1/3, which drops the width below
        // minWidth, and any negative result becomes 0. Above zoom 18 the width keeps growing; zoom
        // 21 gives factor 2, that is 2·maxWidth − minWidth.
        return Math.max(0f, minWidth + (maxWidth - minWidth) * factor);
    }

    /**
     * Lazy singleton. It is synchronized so that concurrent first calls create only one instance;
     * it does not call init.
     */
    public static synchronized MapConfig getInstance () {
        if (mInstance == null) {
            mInstance = new MapConfig();
        }
        return mInstance;
    }

    /**
     * Slots 0–2 and 4–7 are overwritten with null without recycling what they held, and slot 3 is
     * left untouched.
     */
    public void initDefaultResources () {
        mDefaultResArr[0] = null;
        mDefaultResArr[1] = null;
        mDefaultResArr[2] = null;
        mDefaultResArr[4] = null;
        mDefaultResArr[5] = null;
        mDefaultResArr[6] = null;
        mDefaultResArr[7] = null;
        mDefaultResArr[8] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_charging_square);
        mDefaultResArr[9] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_road_hump);
        mDefaultResArr[10] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_svs_route_select_start);
        mDefaultResArr[11] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_ar_loc_marker_vpd);
    }

    /**
     * Both arrows are rebuilt from drawables on each call; the both-road bitmap is mirrored with
     * flipBitmapHorizontally before it is stored.
     */
    public void initRoadArrowBitmap () {
        mRoadArrowBitmapArr[0] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_road_one_road);
        mRoadArrowBitmapArr[1] =
                BitMapUtils.flipBitmapHorizontally(
                        ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_road_both_road));
    }

    /**
     * The array positions written here are the type values that getBgColor expects.
     */
    public void initBgColor () {
        mBgColorArr[0] =
                getContext().getColor(R.color.map_pillar_color);
        mBgColorArr[1] =
                getContext().getColor(R.color.map_wall_color);
        mBgColorArr[2] =
                getContext().getColor(R.color.map_road_color);
        mBgColorArr[3] =
                getContext().getColor(R.color.map_elevator_color);
        mBgColorArr[4] =
                getContext().getColor(R.color.map_other_obstacle_color);
    }

    public void initFillElementRes () {
        mFillableElementResArr[2] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_elevator_square_png);
    }

    /**
     * Writes one color cell: isDriven picks the array and isSelected the middle index. For
     * example, (row 1, column 0, selected, driven) lands in mDrivenRouteColorArr[1][1][0].
     */
    private void setRouteColor (int row, int column, @ColorInt int color, boolean isSelected,
                                boolean isDriven) {
        if (isDriven) {
            mDrivenRouteColorArr[row][isSelected ? 1 : 0][column] = color;
        } else {
            mNoDriveRouteColorArr[row][isSelected ? 1 : 0][column] = color;
        }
    }

    /**
     * Twelve writes, six per route row. Every driven write passes isSelected true, so the
     * driven-but-unselected combination is never written and getRouteColor returns 0 for it.
     */
    private void initRouteColor () {
        setRouteColor(0, 0, getContext().getColor(R.color.map_routeCar_unselected_undriven_stroke), false,
                false);
        setRouteColor(0, 1, getContext().getColor(R.color.map_routeCar_unselected_undriven_fill), false,
                false);
        setRouteColor(0, 0, getContext().getColor(R.color.map_routeCar_selected_undriven_stroke), true,
                false);
        setRouteColor(0, 1, getContext().getColor(R.color.map_routeCar_selected_undriven_fill), true,
                false);
        setRouteColor(0, 0, getContext().getColor(R.color.map_routeCar_selected_driven_stroke), true, true);
        setRouteColor(0, 1, getContext().getColor(R.color.map_routeCar_selected_driven_fill), true, true);
        setRouteColor(1, 0, getContext().getColor(R.color.map_routeHuman_unselected_undriven_stroke), false,
                false);
        setRouteColor(1, 1, getContext().getColor(R.color.map_routeHuman_unselected_undriven_fill), false,
                false);
        setRouteColor(1, 0, getContext().getColor(R.color.map_routeHuman_selected_undriven_stroke), true,
                false);
        setRouteColor(1, 1, getContext().getColor(R.color.map_routeHuman_selected_undriven_fill), true,
                false);
        setRouteColor(1, 0, getContext().getColor(R.color.map_routeHuman_selected_driven_stroke), true, true);
        setRouteColor(1, 1, getContext().getColor(R.color.map_routeHuman_selected_driven_fill), true, true);
    }

    /**
     * Each pair is stored as {stroke, fill}, so getSpotColor's second argument is 0 for stroke and
     * 1 for fill.
     */
    public void initSpotColor () {
        mSpotColorMap.put(SpotState.DEFAULT,
                new int[] {getContext().getColor(R.color.map_spot_default_stroke_color),
                        getContext().getColor(R.color.map_spot_default_fill_color)});
        mSpotColorMap.put(SpotState.DESTINATION,
                new int[] {getContext().getColor(R.color.map_spot_destination_stroke_color),
                        getContext().getColor(R.color.map_spot_destination_fill_color)});
        mSpotColorMap.put(SpotState.OCCUPIED,
                new int[] {getContext().getColor(R.color.map_spot_occupied_stroke_color),
                        getContext().getColor(R.color.map_spot_occupied_fill_color)});
    }

    public void initSpotNumberColor () {
        mSpotNumberColor = getContext().getColor(R.color.map_spot_number_text_color);
    }

    /**
     * Private, so only init loads these; getCarRouteRes returns null for every index until then.
     */
    private void initCarRoute () {

        mRouteResources[0] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_car_route_start_marker);
        mRouteResources[1] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_car_route_end_marker);
        mRouteResources[2] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_car_route_undriven);
        mRouteResources[3] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_car_route_driven);
        mRouteResources[4] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_waypoint_projection);
        mRouteResources[5] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_car_route_undriven_light);
    }

    /**
     * Indices 3 and 2 are assigned in that order, and index 2 reuses the car driven drawable.
     */
    private void initHumanRoute () {
        mHumanRouteResources[0] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_car_route_start_marker);
        mHumanRouteResources[1] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_car_route_end_marker);
        mHumanRouteResources[3] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_human_route_unwalked);
        mHumanRouteResources[2] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_car_route_driven);
    }

    private void initSpotMarker () {
        mSpotMarker[1] = AppCompatResources.getDrawable(getContext(), R.drawable.spot_icon);
        mSpotMarker[2] =
                AppCompatResources.getDrawable(getContext(), R.drawable.avpmap_svs_route_select_start);
        mSpotMarker[3] = AppCompatResources.getDrawable(getContext(), R.drawable.get_on_icon);
        mSpotMarker[4] = AppCompatResources.getDrawable(getContext(), R.drawable.get_off_icon);
        mSpotMarker[5] =
                AppCompatResources.getDrawable(getContext(), R.drawable.avpmap_charge_spot_select);
    }

    public void initSpecialSpotMaps () {
        mSpecialSpotMaps[0] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_charge_unselect_unoccupy);
        mSpecialSpotMaps[1] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_charge_select_unoccupy);
        mSpecialSpotMaps[2] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_charge_unselect_occupy);
        mSpecialSpotMaps[3] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_charge_select_occupy);
        mSpecialSpotMaps[5] = ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_machinery_select);
        mSpecialSpotMaps[4] =
                ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_machinery_un_select);
        mSpecialSpotMaps[6] = ImageUtil.drawableToBitmap(getContext(), R.drawable.avpmap_spot_free_icon);
    }

    private void initCollectMarker () {

        mCollectMarker[1] =
                AppCompatResources.getDrawable(getContext(), R.drawable.avpmap_collect_charge_marker);
        mCollectMarker[2] =
                AppCompatResources.getDrawable(getContext(), R.drawable.avpmap_un_collect_charge_marker);
        mCollectMarker[3] =
                AppCompatResources.getDrawable(getContext(), R.drawable.avpmap_collect_elevator_spot_marker);
        mCollectMarker[4] =
                AppCompatResources.getDrawable(getContext(), R.drawable.avpmap_collect_elevator_road_marker);
        mCollectMarker[5] = AppCompatResources.getDrawable(getContext(),
                R.drawable.avpmap_un_collect_elevator_spot_marker);
        mCollectMarker[6] = AppCompatResources.getDrawable(getContext(),
                R.drawable.avpmap_un_collect_elevator_road_marker);
        mCollectMarker[7] =
                AppCompatResources.getDrawable(getContext(), R.drawable.avpmap_collect_stair_spot_marker);
        mCollectMarker[8] =
                AppCompatResources.getDrawable(getContext(), R.drawable.avpmap_collect_stair_road_marker);
        mCollectMarker[9] = AppCompatResources.getDrawable(getContext(),
                R.drawable.avpmap_un_collect_stair_spot_marker);
        mCollectMarker[10] = AppCompatResources.getDrawable(getContext(),
                R.drawable.avpmap_un_collect_stair_road_marker);
        mCollectMarker[11] =
                AppCompatResources.getDrawable(getContext(), R.drawable.avpmap_collect_spot_marker);
        mCollectMarker[12] =
                AppCompatResources.getDrawable(getContext(), R.drawable.avpmap_collect_road_marker);

    }

    public void initPreviewRouteColor () {
        mPreviewColors[0] = getContext().getColor(R.color.map_preview_route_color);
        mPreviewColors[1] = getContext().getColor(R.color.map_preview_startpoint_color);
    }

    /**
     * Only the first tag slot is configured, and its text color is a fixed hex value rather than a
     * resource.
     */
    public void initDefTag () {
        mDefTagDrawables[0] =
                AppCompatResources.getDrawable(getContext(), R.drawable.avpmap_elevator_square_png);
        mDefTagTextColors[0] = Color.parseColor("#8792C9");
    }

    /**
     * Loads every resource group in turn. Each step fetches the context again through getContext,
     * so init depends on MapHolder supplying a map context at that moment.
     */
    public void init () {
        LogUtil2.info(TAG, "MapConfig init begin");
        // Configures this instance, whether it came from getInstance() or the public constructor.
        this.initDefaultResources();
        this.initRoadArrowBitmap();
        this.initBgColor();
        this.initFillElementRes();
        this.initRouteColor();
        this.initSpotColor();
        this.initSpotNumberColor();
        this.initDefTag();
        this.initPreviewRouteColor();
        this.initCarRoute();
        this.initHumanRoute();
        this.initSpotMarker();
        this.initCollectMarker();
        this.initSpecialSpotMaps();
        LogUtil2.info(TAG, "MapConfig init end");
    }

    /**
     * Delegates to MapHolder on every call instead of keeping a context in this object; the map
     * size getters below do the same.
     */
    public Context getContext () {
        return MapHolder.get().getMapContext();
    }

    public int getMapWidth () {
        return MapHolder.get().getMapWidth();
    }

    public int getMapHeight () {
        return MapHolder.get().getMapHeight();
    }

    /**
     * Replaces one default slot and recycles the previous bitmap unless it is the same object or
     * is already recycled, so callers must not keep drawing the old bitmap. For example, setting
     * slot 8 recycles the charging-square bitmap that init loaded. An index outside 0–11 throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setDefaultResource (int defResType, Bitmap defResMap) {
        Bitmap oldMap = mDefaultResArr[defResType];
        if (oldMap != null && oldMap != defResMap && !oldMap.isRecycled()) {
            oldMap.recycle();
        }
        mDefaultResArr[defResType] = defResMap;
    }

    /**
     * An empty slot is logged as an error and returned as null; unlike getRoadArrowBitmap, this
     * getter does not reload anything.
     */
    @Nullable
    public Bitmap getDefaultResource (int defResType) {
        Bitmap defBitmap = mDefaultResArr[defResType];
        if (defBitmap == null) {
            LogUtil2.error(TAG, StringFormatter.concat("getDefaultResource failed, defResType=",defResType));
        }
        return defBitmap;
    }

    /**
     * The index must be 0 or 1. A reload rebuilds both entries, and the result is whatever the
     * reload stored.
     */
    @Nullable
    public Bitmap getRoadArrowBitmap (int index) {
        Bitmap bitmap = mRoadArrowBitmapArr[index];
        if (bitmap == null || bitmap.isRecycled()) {
            // A missing or recycled arrow bitmap is reloaded before it is returned.
            initRoadArrowBitmap();
            bitmap = mRoadArrowBitmapArr[index];
        }
        return bitmap;
    }

    /**
     * 获取缺省标签的图片
     *
     * @param index 缺省标签类型
     * @return Drawable 缺省标签的图片
     */
    public Drawable getDefTagDrawables (int index) {
        // The index getters from here on are plain array reads: an out-of-range index throws
        // ArrayIndexOutOfBoundsException, and a slot that init does not load returns null or 0.
        return mDefTagDrawables[index];
    }

    /**
     * 获取缺省tag文本颜色
     *
     * @param index 缺省标签类型
     * @return int 文本颜色
     */
    @ColorInt
    public int getDefTagTextColor (int index) {
        return mDefTagTextColors[index];
    }

    /**
     * 获取路线图片
     *
     * @param index 路线资源索引
     * @return Bitmap 路线图片
     */
    public Bitmap getCarRouteRes (int index) {
        return mRouteResources[index];
    }

    /**
     * 根据索引获取人员路线资源
     *
     * @param index 索引
     * @return Bitmap 人员路线图片
     */
    public Bitmap getHumanRouteRes (int index) {
        return mHumanRouteResources[index];
    }

    /**
     * 收藏标记图片获取
     *
     * @param index 图片类型
     * @return Drawable 图片
     */
    public Drawable getCollectMarker (int index) {
        return mCollectMarker[index];
    }

    /**
     * 车位Marker获取
     *
     * @param index 图片类型
     * @return Drawable 图片
     */
    public Drawable getSpotMarker (int index) {
        return mSpotMarker[index];
    }

    /**
     * 获取背景元素颜色
     *
     * @param Type 元素类型
     * @return int 元素颜色
     */
    @ColorInt
    public int getBgColor (int Type) {
        return mBgColorArr[Type];
    }

    /**
     * 获取路线颜色
     *
     * @param routeType 路线类型
     * @param colorType 颜色类型
     * @param isSelected 是否选中
     * @param isDriven 是否已开
     * @return int 路线颜色
     */
    @ColorInt
    public int getRouteColor (int routeType, int colorType, boolean isSelected, boolean isDriven) {
        // Mirrors setRouteColor's indexing: routeType is the row (0 for the car colors, 1 for the
        // human colors), and colorType is 0 for stroke and 1 for fill.
        if (isDriven) {
            return mDrivenRouteColorArr[routeType][isSelected ? 1 : 0][colorType];
        } else {
            return mNoDriveRouteColorArr[routeType][isSelected ? 1 : 0][colorType];
        }
    }

    /**
     * 获取预览路线颜色
     *
     * @return int 路线颜色
     */
    @ColorInt
    public int getPreviewRouteColor () {
        return mPreviewColors[0];
    }

    /**
     * 获取预览起点颜色
     *
     * @return int 起点颜色
     */
    @ColorInt
    public int getPreviewStartPointColor () {
        return mPreviewColors[1];
    }

    /**
     * 可填充元素图片获取
     *
     * @param Type 图片类型
     * @return Bitmap 元素图片
     */
    public Bitmap getFillableElementRes (int Type) {
        return mFillableElementResArr[Type];
    }

    /**
     * 获取停车位的颜色
     *
     * @param state 停车位状态
     * @param fillColor 车位颜色类型
     * @return int 车位颜色
     */
    @ColorInt
    public int getSpotColor (@NonNull SpotState state, int fillColor) {
        // An unmapped state falls back to its own stroke and fill colors, and that pair is cached
        // so later calls find it in the map.
        int[] colorArr = mSpotColorMap.get(state);
        if (colorArr == null) {
            colorArr = new int[] {state.getStrokeColor(), state.getFillColor()};
            mSpotColorMap.put(state, colorArr);
        }
        // fillColor is an index, not a color: 0 returns stroke, 1 returns fill, and any other
        // value throws ArrayIndexOutOfBoundsException.
        return colorArr[fillColor];
    }

    /**
     * 获取车位号颜色
     *
     * @return int 车位号颜色
     */
    @ColorInt
    public int getSpotNumberColor () {
        return mSpotNumberColor;
    }

    /**
     * Uses the slot layout of mSpecialSpotMaps; each slot is null until init has run.
     */
    public Bitmap getSpecialSpotMaps (int type) {
        return mSpecialSpotMaps[type];
    }
}
