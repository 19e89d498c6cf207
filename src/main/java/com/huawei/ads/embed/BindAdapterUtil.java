/*
 * Data-binding adapters and marker helpers that push view-model values into the parking map, floor
 * card, text input, preview route and bottom sheet views. Favorite markers are drawn by
 * setMapMarkers, which clears all point tags and then calls upsertMapMarker for each entry; that
 * method maps tag, point-or-area and favorite state to a marker number, loads the scaled drawable
 * and tags the map through setMapViewElementTag. The target marker is drawn by upsertTargetMarker,
 * which reads the shared view model and the floor manager, settles the target name, picks a
 * drawable and renders a bubble bitmap. The two preview-route helpers size the route view to its
 * layout and add it to that layout.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.widget.LeftFloatCardView;
import com.huawei.ads.uavp.viewcommon.uavpmap.MarkerBubbleImageView;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpPreviewRouteView;
import com.huawei.releaseadssdk.R;

import java.util.List;

/**
 * BindingAdapter II
 */
public class BindAdapterUtil {
    private static final String TAG = "BindAdapterUtil";

    /**
     * Scale factor applied to every collect-marker drawable in upsertMapMarker before it reaches
     * the map.
     */
    private static final float COMMON_MARKER_SCALE = 0.4333F;

    private BindAdapterUtil() {
        // prevent construct
    }

    /**
     * Runs on the calling thread and sizes the view to whatever width and height the layout
     * reports at that moment; setPreviewRouteView does the same steps on the main thread.
     */
    public static void addPreviewRouteToLayout(final UAvpPreviewRouteView view, final LinearLayout layout) {
        view.scale(layout.getWidth(), layout.getHeight());
        layout.setGravity(Gravity.CENTER);
        layout.addView(view);
    }

    /**
     * Only targets of type 2 consult the nearest spot record: no record yields false, otherwise
     * its favorite flag wins; for every other type the passed value comes back unchanged.
     */
    private static boolean getNearestSpotIsFavorite(final TargetData target, boolean isFavorite){
        if (target.getType() == 2) {
            final UAvpFavoriteInfo favorite = UAvpModule.getNearestSpotRecord(target.getTargetPoint(), target.getFloor());
            if (favorite == null){
                LogUtil2.i(TAG, "getNearestSpotIsFavorite favorite is null.");
                return false;
            }
            LogUtil2.i(TAG, "getNearestSpotIsFavorite favorite is: " + favorite);
            isFavorite = favorite.isFavorite();
        }
        return isFavorite;
    }

    /**
     * A charge spot always gets marker 5; otherwise the marker starts at 1, a stopping point sets
     * 4 and a pickup point sets 3. Because pickup is checked last, it wins when both flags are
     * set, and isParkingSpot and isFavorite only appear in the log.
     */
    private static Drawable selectDrawableType(final boolean isParkingSpot, final boolean isChargeSpot, final UAvpFavoriteInfo favorite, final boolean isFavorite) {
        int markType = 1;
        LogUtil2.i(TAG, "selectDrawableType isSpot is: " + isParkingSpot + " isFavorite is: " + isFavorite);

        if (isChargeSpot) {
            return MapConfig.getInstance().getSpotMarker(5);
        }
        if (favorite != null && favorite.isStoppingPoint()) {
            markType = 4;
        }
        if (favorite != null && favorite.isPickupPoint()) {
            markType = 3;
        }
        return MapConfig.getInstance().getSpotMarker(markType);
    }

    /**
     * 设置目标地址楼层
     */
    @BindingAdapter("destinationFloorInfo")
    public static void setDestinationFloorId(@NonNull final LeftFloatCardView leftFloatCardview, final Integer destinationFloor) {
        leftFloatCardview.updateDestinationFloor(destinationFloor);
    }

    /**
     * 更新楼层卡片
     */
    @BindingAdapter("floorMapInfo")
    public static void setFloorMapInfo(@NonNull final LeftFloatCardView leftFloatCardview, final MapInfo mapInfo) {
        // A null map info leaves the card unchanged; the floor list is set before the current
        // floor.
        if (mapInfo == null) {
            return;
        }
        // 设置卡片为可点击状态
        leftFloatCardview.setClickable(true);

        leftFloatCardview.initFloorList(mapInfo.getAllFloors());
        leftFloatCardview.setCurrentFloor(mapInfo.getFloorId());
    }

    /**
     * 设置 搜索、前往、完成 功能 及 回调函数
     */
    @BindingAdapter (value = {"actionSearch", "actionGo", "actionDone"}, requireAll = false)
    public static void setInputActionEvent(@NonNull final TextView view,
                                           @Nullable final SimpleCallback2 actionSearchEvent, @Nullable final SimpleCallback2 actionGoEvent,
                                           @Nullable final SimpleCallback2 actionDoneEvent) {
        // Replaces any earlier editor action listener on the view; each event runs the base
        // handler first and then its callback, if one was bound.
        view.setOnEditorActionListener(new EditorActionAdapter() {
            @Override
            public void onActionSearch(final TextView textView) {
                super.onActionSearch(textView);
                if (actionSearchEvent != null) {
                    actionSearchEvent.callback();
                }
            }

            @Override
            public void onActionGo(final TextView textView) {
                super.onActionGo(textView);
                if (actionGoEvent != null) {
                    actionGoEvent.callback();
                }
            }

            @Override
            public void onActionDone(final TextView textView) {
                super.onActionDone(textView);
                if (actionDoneEvent != null) {
                    actionDoneEvent.callback();
                }
            }
        });
    }

    /**
     * 设置布局高度
     */
    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(final View view, final float heightDp) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The value is used as pixels after truncation to int, with no dp conversion, so 120.7
        // becomes 120; setLayoutMarginTop does convert through dp2px.
        layoutParams.height = (int) (heightDp);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置上边距
     */
    @BindingAdapter("android:layout_marginTop")
    public static void setLayoutMarginTop(final View view, final float margin) {
        // Views whose layout params carry no margins are left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            // 设置上边距
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            final int topMarginPixels = DisplayUtils.dp2px(margin);
            layoutParams.topMargin = topMarginPixels;
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter(value = {"mapMarkers"})
    public static void setMapMarkers(@NonNull final UAvpMapView view, final List<UAvpFavoriteInfo> favoritePoints) {
        // All point tags are cleared before redrawing, so a null or empty list leaves the map
        // without favorite markers.
        view.getUAvpMap().clearAllPointTag();

        if (!ValidationUtils.isEmpty(favoritePoints)) {
            for (final UAvpFavoriteInfo favorite : favoritePoints) {
                LogUtil2.i(TAG, "setMapMarkers favorite getTag " + favorite.getTag() + " getPoints " + favorite.getPoints());
                upsertMapMarker(view, favorite);
            }
        }
    }

    /**
     * Only favorites show a name. Type 0 tags element kind 1 and type 4 tags element kind 2, with
     * last-but-one arguments 0 and 3; any other type is drawn as a point tag at the favorite's
     * point.
     */
    private static void setMapViewElementTag(@NonNull final UAvpMapView view, @NonNull final UAvpFavoriteInfo favorite, final Drawable drawable, final int color, final int markType) {
        final String name = favorite.isFavorite() ? favorite.getName() : "";
        if (favorite.getType() == 0) {
            view.getUAvpMap().setElementTag(1, favorite.getIds(), drawable, color, name, 0, markType);
        } else if (favorite.getType() == 4) {
            view.getUAvpMap().setElementTag(2, favorite.getIds(), drawable, color, name, 3, markType);
        } else {
            view.getUAvpMap().setPointTag(favorite.getPoint(), drawable, name, color, 0, markType);
        }
    }

    /**
     * 添加预览路线视图
     */
    @BindingAdapter("previewRouteView")
    public static void setPreviewRouteView(@NonNull final LinearLayout previewLayout, final UAvpPreviewRouteView previewRouteView) {
        if (previewRouteView == null) {
            return;
        }

        // The view is sized and added on the main thread, and the size is read when the posted
        // block runs.
        ThreadUtils.runOnMain(() -> {
            previewRouteView.scale(previewLayout.getWidth(), previewLayout.getHeight());
            previewLayout.setGravity(Gravity.CENTER);
            previewLayout.addView(previewRouteView);
        });
    }

    /**
     * 隐藏底部弹窗
     */
    @BindingAdapter("refreshHeight")
    public static void setRefreshHeight(@NonNull final View bottomSheet, final boolean isRefresh) {
        // The sheet is hidden whenever this binding fires, whatever isRefresh holds.
        final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * 设置开始按钮可见性
     */
    @BindingAdapter("isStart")
    public static void setStartBtnVisible(@NonNull final View startButton, final boolean isStart) {
        LogUtil2.d(TAG, "setStartBtnVisible => isStart = ", isStart);
        startButton.setVisibility(isStart ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置车所在楼层
     */
    @BindingAdapter("vehicleFloorInfo")
    public static void setVehicleFloorId(@NonNull final LeftFloatCardView leftFloatCardview, final Integer vehicleFloor) {
        leftFloatCardview.updateCarFloor(vehicleFloor);
    }

    private static int typeConvert(final UAvpFavoriteInfo favorite, final TargetData target) {
        if (favorite == null){
            int markType = target.getType();
            if (target.getType() == 2) {
                final UAvpFavoriteInfo favoriteInfo = UAvpModule.getNearestSpotRecord(target.getTargetPoint(), target.getFloor());
                LogUtil2.i(TAG, "typeConvert favorite is: " + favoriteInfo);
                markType = favoriteInfo != null ? favoriteInfo.getTag() : 0;
            } else if (target.getType() == 0) {
                markType = 0;
            }
            return markType;
        }
        LogUtil2.i(TAG, "typeConvert favoriteInfo is: " + favorite);
        // 取车
        if (favorite.getSpecialSpotType() == 9901) {
            return 1;
        }
        return favorite.getTag();
    }

    /**
     * 设置目的地样式
     * @param view AVP地图
     * @param favorite 目的地数据
     */
    public static void upsertMapMarker(@NonNull final UAvpMapView view, @NonNull final UAvpFavoriteInfo favorite) {
        // Recommended entries are drawn only when they are points; a recommended area returns
        // before any tag is set.
        final int type = favorite.getTag();
        final boolean isPoint = favorite.getType() == 0;
        final boolean isFavorite = favorite.isFavorite();
        if (favorite.isRecommendData() && !isPoint) {
            return;
        }
        // 选择显示图标
        int markType = 1;
        // Example: tag 2, a point, favorited gives 3, while the same area not favorited gives 6.
        // Tag 0 with special spot type 9901 keeps the default 1, and an unknown tag falls to 11.
        switch (type) {
            case 0:
                if (favorite.getSpecialSpotType() != 9901) {
                    markType = isPoint ? 11 : 12;
                }
                break;
            case 1:
                markType = isFavorite ? 1 : 2;
                break;
            case 2:
                if (isPoint){
                    markType = isFavorite ? 3 : 5;
                } else {
                    markType = isFavorite ? 4 : 6;
                }
                break;
            case 3:
                if (isPoint) {
                    markType = isFavorite ? 7 : 9;
                } else {
                    markType = isFavorite ? 8 : 10;
                }
                break;
            default:
                markType = 11;
                break;
        }

        // 设置文本的颜色并透出
        final int color = ContextResources.getColor(R.color.map_marker_text);
        final Drawable drawable = MapConfig.getInstance().getCollectMarker(markType);
        // The drawable is shrunk by COMMON_MARKER_SCALE before the map receives it.
        setMapViewElementTag(view, favorite, ImageUtil.scaleDrawable(drawable, COMMON_MARKER_SCALE), color, markType);

    }

    /**
     * 设置目标地址markers
     */
    @BindingAdapter("targetMarker")
    public static void upsertTargetMarker(@NonNull final UAvpMapView view, final TargetData target) {
        // Needs both a target and the shared view model; a missing one ends the call with nothing
        // drawn.
        final BaseUAvpViewModel viewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        if (target == null || viewModel == null) {
            return;
        }
        final int viewDisplayFloor = CarFloorManager.getInstance().getCurrentShowFloor();
        // 非当前显示楼层或隐藏marker时不处理
        if (viewDisplayFloor != target.getFloor() || CarFloorManager.getInstance().isHideMarker()) {
            return;
        }

        // A nearby favorite point with a non-empty name lends its name plus a suffix to the
        // target.
        boolean isNearNamed = false;
        if (target.getNearTarget() != null) {
            final UAvpFavoriteInfo nearFavoriteInfo = ParkingElementHelper.findFavorite(target.getNearTarget());
            if (nearFavoriteInfo != null && nearFavoriteInfo.getType() == 0 && !TextUtils.isEmpty(nearFavoriteInfo.getName())) {
                target.setName(nearFavoriteInfo.getName() + "附近");
                isNearNamed = true;
            }
        }

        // A favorited match names the target and stops drawing when its floor differs from the one
        // shown. Otherwise the name is cleared, except when no favorite matched and the nearby
        // name was set.
        final UAvpFavoriteInfo favorite = ParkingElementHelper.findFavorite(target);
        if (favorite != null && favorite.isFavorite()) {
            target.setName(favorite.getName());
            //    跨楼层 不绘制
            if (viewDisplayFloor != favorite.getFloor()){
                return;
            }
        } else if (favorite != null || !isNearNamed) {
            target.setName("");
        }
        final boolean isParkingSvsPageMode = CarFloorManager.getInstance().isInSvsPageMode();
        boolean isFavorite = false;
        if (favorite != null) {
            isFavorite = favorite.isFavorite();
            LogUtil2.i(TAG, "upsertTargetMarker isFavorite is: " + isFavorite);
        }

        // For type 2 targets the nearest spot record can override the favorite flag found above.
        isFavorite = getNearestSpotIsFavorite(target, isFavorite);
        Drawable drawable = selectDrawableType(target.isSpot(), target.isChargeSpot(), favorite, isFavorite);

        // SVS页面模式下使用专用的marker
        if (isParkingSvsPageMode) {
            drawable = ContextResources.getDrawable(R.drawable.avpmap_svs_route_select_start);
        }

        // 填充文本
        final SelectElement selectElement = viewModel.getSelectedElement().getValue();
        // The bubble text comes from the selected element and the current map info, not from the
        // target name set above; with no selection nothing is drawn.
        if (selectElement == null) {
            LogUtil2.e(TAG, "upsertTargetMarker failed, selectElement is null");
            return;
        }
        final String strText = selectElement.getElementName(viewModel.getMapInfo().getValue());
        final Bitmap bitmap = ImageUtil.viewToBitmap(new MarkerBubbleImageView(view.getContext(), drawable, strText));
        // The bubble bitmap is halved in size; the marker type is 3 in SVS page mode and 4
        // otherwise.
        final MarkerData options = new MarkerData(ImageUtil.zoomBitmap(bitmap, 0.5f));
        options.setMarkerType(isParkingSvsPageMode ? 3 : 4);
        view.getUAvpMap().upsertMarker(target.getTargetPoint(), options);
    }
}
