/*
 * RecyclerView-style list of frequent places. setData sorts the incoming items (element type 50
 * first, then newest stamp first), drops favorites that are default or pickup points, and refills
 * mItemList, the same list instance given to FrequentSheetColAdapter at construction. notifyUi
 * posts an adapter refresh to the view's queue. Map state, map info and the SVS flag are kept here
 * and passed on to the adapter, which is refreshed after each change.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.ValueCallback2;
import com.huawei.ads.embed.FrequentPlaceItem;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.uavp.sdksource.widget.adapter.FrequentSheetColAdapter;
import com.huawei.ads.uavp.viewcommon.itemdecoration.DRecycleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;
import java.util.stream.Collectors;

public class FrequentPlaceSheetCollectionWidget extends DRecycleView {
    /**
     * The adapter is built on this list object, so it is only cleared and refilled and is never
     * replaced.
     */
    private List<FrequentPlaceItem> mItemList = new ArrayList<>();

    private final FrequentSheetColAdapter mAdapter;

    private MapState mItemMapState;

    private MapInfo mMapInfo;

    private Boolean mIsSvsFunEnabled;

    /**
     * constructor FrequentPlaceSheetCollectionWidget
     *
     * @param context Context
     */
    public FrequentPlaceSheetCollectionWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mAdapter = new FrequentSheetColAdapter(context, mItemList);
        setAdapter(mAdapter);
    }

    /**
     * constructor FrequentPlaceSheetCollectionWidget
     *
     * @param context Context
     */
    public FrequentPlaceSheetCollectionWidget(Context context) {
        super(context);
        mAdapter = new FrequentSheetColAdapter(context, mItemList);
        // The map fields are still unset at this point, so the adapter gets null until the setters
        // run.
        mAdapter.setMapInfo(mMapInfo);
        mAdapter.setMapState(mItemMapState);
        mAdapter.setSvsFunEnabled(mIsSvsFunEnabled);
        setAdapter(mAdapter);
    }

    public FrequentSheetColAdapter getFrequentSheetColAdapter() {
        return mAdapter;
    }

    // 元素类型为50的排在最前，其余按时间戳倒序
    private static int compareItems(FrequentPlaceItem itemA, FrequentPlaceItem itemB) {
        // For example, [type 10 stamp 5, type 50 stamp 1, type 10 stamp 9] sorts to [50/1, 10/9,
        // 10/5].
        if (itemA.getElementType() == 50 && itemB.getElementType() != 50) {
            return -1;
        }
        if (itemA.getElementType() != 50 && itemB.getElementType() == 50) {
            return 1;
        }
        return Long.compare(itemB.getStamp(), itemA.getStamp());
    }

    // 收藏项中的默认项和上车点不展示
    public static boolean isShownItem(FrequentPlaceItem item) {
        // && binds before ||, so every item that is not a favorite is shown, and a favorite is
        // shown only when it is neither the default nor a pickup point.
        return !item.isFavorite() || !item.isDefault() && !item.isPickupPoint();
    }

    public void setData(List<FrequentPlaceItem> listData) {
        // Sorts the caller's list in place, and jumps back to the top only when there is data.
        if (!ValidationUtils.isEmpty(listData)) {
            Collections.sort(listData, FrequentPlaceSheetCollectionWidget::compareItems);
            scrollToPosition(0);
        }
        mItemList.clear();
        // A null input clears the list and leaves it empty.
        if (listData == null) {
            listData = new ArrayList<>();
        }
        mItemList.addAll(listData.stream()
                .filter(FrequentPlaceSheetCollectionWidget::isShownItem
                ).collect(Collectors.toList()));
        notifyUi();
    }

    public void setItemMapState(MapState mItemMapState) {
        this.mItemMapState = mItemMapState;
        if (mAdapter != null) {
            mAdapter.setMapState(mItemMapState);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setMapInfo(MapInfo mMapInfo) {
        this.mMapInfo = mMapInfo;
        if (mAdapter != null) {
            mAdapter.setMapInfo(mMapInfo);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setOnItemClick(ValueCallback2 mOnItemClick) {
        mAdapter.setOnItemClick(mOnItemClick);
    }

    public void setOnParkingClick(ValueCallback2 onParkingClick) {
        mAdapter.setOnParkingClick(onParkingClick);
    }

    public void setSvsBaseFunState(Boolean state) {
        this.mIsSvsFunEnabled = state;
        if (mAdapter != null) {
            mAdapter.setSvsFunEnabled(state);
            mAdapter.notifyDataSetChanged();
            // Besides the direct refresh, this also posts a second refresh through notifyUi.
            notifyUi();
        }
    }

    /**
     * 支持局部刷新数据
     *
     * @param upsertItem place
     */
    @Deprecated
    public void setUpsertItem(FrequentPlaceItem upsertItem) {
        if (upsertItem == null) {
            return;
        }
        // 先遍历老数据进行去重操作
        ArrayList<FrequentPlaceItem> copy = new ArrayList<>();
        copy.addAll(mItemList);
        for (FrequentPlaceItem item : copy) {
            if (item.getId() == upsertItem.getId()) {
                mItemList.remove(item);
                notifyUi();
                break;
            }
        }
        // 再判断是否是移除收藏夹的数据
        if (!upsertItem.isFavorite() || !isShownItem(upsertItem)) {
            return;
        }
        mItemList.add(upsertItem);
        // Sorts again so the added item takes its place in type-then-stamp order.
        Collections.sort(mItemList, FrequentPlaceSheetCollectionWidget::compareItems);
        notifyUi();
    }

    private void notifyUi() {
        // post() queues the refresh on the view's UI thread; the TimerTask is used here only as a
        // Runnable.
        post(new TimerTask() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
