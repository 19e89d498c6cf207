/*
 * Binds the home page frequent-place card's views to five LiveData sources reached through the
 * view model. Observer callbacks set bits in mDirtyFlags. executeBindings takes those bits,
 * re-reads only the sources they mark, works out which of the spinner, list, expand control and
 * empty hint to show, and pushes list data, map info, map state and a feature flag into the
 * collection widget. Item and parking clicks from the widget come back through two SourcedCallback
 * instances to onSourceCallback, which forwards them to the view model.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.FrequentPlaceItem;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.SourcedCallback;
import com.huawei.ads.embed.ValueCallback2;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.widget.FrequentPlaceSheetCollectionWidget;
import com.huawei.ads.uavp.sdksource.widget.HomePageFrequentPlaceCard;
import com.huawei.releaseadssdk.R;

import java.util.List;

public class HomePageFrequentPlaceCardBindingImpl extends HomePageFrequentPlaceCardBinding implements SourcedCallback.SourceListener {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 5 to 9 for views that have ids but no bound
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Passed to the widget as the parking-click listener; its source id 2 selects the parking
     * branch of onSourceCallback.
     */
    @Nullable
    private final ValueCallback2 mCallback69;
    /**
     * Passed to the widget as the item-click listener; its source id 1 selects the map-point
     * branch of onSourceCallback.
     */
    @Nullable
    private final ValueCallback2 mCallback68;
    /**
     * Bits 1, 2, 4, 8 and 16 match observed fields 0 to 4, 32 means the vm changed and 128 means a
     * full refresh. executeBindings adds bits 256 to 2048 to its local copy to record the collapse
     * and empty-list branches.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frequent_place_center_area, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.expand_or_not_txt, 7);
        sViewsWithIds.put(R.id.expand_or_not_icon, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
    }

    public HomePageFrequentPlaceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 10 binding slots, and indexes 0 to 4 are the views bound by expressions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HomePageFrequentPlaceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching cases 0 to 4 in onFieldChange
        // and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5, (LinearLayout) bindings[3], (AppCompatImageView) bindings[8], (TextView) bindings[7],
                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[5], (LinearLayout) bindings[2], (LinearLayout) bindings[4],
                (FrequentPlaceSheetCollectionWidget) bindings[1], (AppCompatTextView) bindings[6], (TextView) bindings[9]);
        // All bits are set here until invalidateAll below replaces them with the full-refresh bit
        // 128.
        this.mDirtyFlags = -1;
        // Clears the binding tags that the inflated layout placed on the bound views.
        this.expandOrNot.setTag(null);
        this.frequentPlaceCardContainer.setTag(null);
        this.hwsLoading.setTag(null);
        this.llNoFavorite.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // The source ids given here must match the case labels in onSourceCallback.
        this.mCallback69 = new SourcedCallback(this, 2);
        this.mCallback68 = new SourcedCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-refresh bit,
            // which every mask in executeBindings includes.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateLiveDataRegistration, so each slot routes
        // to the handler that sets its own dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeVmViewActionSvsAdvanceFunBtnEnabled((MainLiveData) object, fieldId);
            case 1:
                return onChangeVmShowFrequentWidgetLoading((LiveData) object, fieldId);
            case 2:
                return onChangeVmMapInfo((LiveData) object, fieldId);
            case 3:
                return onChangeVmCollectionItems((LiveData) object, fieldId);
            case 4:
                return onChangeVmMainMapState((MainLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmViewActionSvsAdvanceFunBtnEnabled(MainLiveData<Boolean> mainLiveData, int fieldId) {
        // Only a whole-value change marks the bit and returns true. Any other field id is ignored.
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShowFrequentWidgetLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMapInfo(LiveData<MapInfo> liveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCollectionItems(LiveData<List<FrequentPlaceItem>> liveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMainMapState(MainLiveData<MapState> mainLiveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHost(@Nullable HomePageFrequentPlaceCard host) {
        // Only stores the host, with no dirty bit and no rebind, because executeBindings never
        // reads it.
        this.mHost = host;
    }

    @Override
    public void setVm(@Nullable BaseUAvpViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // Bit 32 is part of every source mask, so a new vm makes executeBindings re-read and
            // re-register all five LiveData sources.
            this.mDirtyFlags |= 32;
        }
        // Tells observers of the binding's vm property before the rebind is scheduled.
        notifyPropertyChanged(ViewBindingIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean z = true;
        if (ViewBindingIds.vm == variableId) {
            setVm((BaseUAvpViewModel) value);
        } else if (ViewBindingIds.host != variableId) {
            z = false;
        } else {
            setHost((HomePageFrequentPlaceCard) value);
        }
        return z;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Takes a copy of the flags and clears them under the lock, so changes that arrive
            // during binding set fresh bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseUAvpViewModel vm = this.mVm;
        boolean showList = false;
        LiveData<Boolean> showFrequentWidgetLoading;
        Boolean isLoading;
        boolean reverseLoading;
        MapInfo mapInfoValue;
        List<FrequentPlaceItem> collectionItemsValue;
        boolean needCollapse;
        boolean noFavorite;
        MapState mapStateValue;
        Boolean svsAdvanceFunBtnEnabledValue;
        boolean showLoading;
        // 0xbf covers the five source bits, the vm bit and the full-refresh bit. Bit 64 is not
        // part of it.
        if ((j & 0xbfL) != 0) {
            // 0xa2 is the loading bit 2 plus the vm and full-refresh bits.
            if ((j & 0xa2L) != 0) {
                if (vm != null) {
                    showFrequentWidgetLoading = vm.getShowFrequentWidgetLoading();
                } else {
                    showFrequentWidgetLoading = null;
                }
                // Registers slot 1 so later loading changes come back through onFieldChange.
                // Passing null drops any earlier registration for that slot.
                updateLiveDataRegistration(1, showFrequentWidgetLoading);
                if (showFrequentWidgetLoading != null) {
                    isLoading = showFrequentWidgetLoading.getValue();
                } else {
                    isLoading = null;
                }
                // safeUnbox turns a missing or null value into false, so no vm means "not
                // loading".
                showLoading = ViewDataBinding.safeUnbox(isLoading);
                reverseLoading = !showLoading;
                // The list is shown only when not loading, so inside this branch showLoading and
                // showList are always opposite.
                showList = ViewDataBinding.safeUnbox(Boolean.valueOf(reverseLoading));
            } else {
                showLoading = false;
                reverseLoading = false;
                showList = false;
                showFrequentWidgetLoading = null;
                isLoading = null;
            }
            if ((j & 0xa4L) != 0) {
                LiveData<MapInfo> mapInfo;
                if (vm != null) {
                    mapInfo = vm.getMapInfo();
                } else {
                    mapInfo = null;
                }
                updateLiveDataRegistration(2, mapInfo);
                if (mapInfo != null) {
                    mapInfoValue = mapInfo.getValue();
                } else {
                    mapInfoValue = null;
                }
            } else {
                mapInfoValue = null;
            }
            if ((j & 0xaaL) != 0) {
                LiveData<List<FrequentPlaceItem>> collectionItems;
                if (vm != null) {
                    collectionItems = vm.getCollectionItems();
                } else {
                    collectionItems = null;
                }
                updateLiveDataRegistration(3, collectionItems);
                if (collectionItems != null) {
                    collectionItemsValue = collectionItems.getValue();
                } else {
                    collectionItemsValue = null;
                }
                // Example: 5 displayable items give needCollapse true, 0 items give noFavorite
                // true, and 1 to 4 items give neither.
                int displayCount = ParkingElementHelper.getFrequentPlacePageDisplayCount(collectionItemsValue);
                needCollapse = displayCount > 4;
                noFavorite = displayCount == 0;
                // Sets bit 512 or 256 (collapse yes or no) and 2048 or 1024 (empty yes or no), so
                // the step after this block can test 0xa00.
                j |= needCollapse ? 512L : 256L;
                if ((j & 0xaaL) != 0) {
                    j |= noFavorite ? 2048L : 1024L;
                }
            } else {
                noFavorite = false;
                needCollapse = false;
                collectionItemsValue = null;
            }
            if ((j & 0xb0L) != 0) {
                MainLiveData<MapState> mainMapState;
                if (vm != null) {
                    mainMapState = vm.getMainMapState();
                } else {
                    mainMapState = null;
                }
                updateLiveDataRegistration(4, mainMapState);
                if (mainMapState != null) {
                    mapStateValue = mainMapState.getValue();
                } else {
                    mapStateValue = null;
                }
            } else {
                mapStateValue = null;
            }
            // The feature flag is reached through vm.getViewAction(). If either step is null, the
            // value is null and slot 0 is unregistered.
            if ((j & 0xa1L) != 0) {
                NaviViewModel viewAction;
                if (vm != null) {
                    viewAction = vm.getViewAction();
                } else {
                    viewAction = null;
                }
                MainLiveData<Boolean> svsAdvanceFunBtnEnabled;
                if (viewAction != null) {
                    svsAdvanceFunBtnEnabled = viewAction.getSvsAdvanceFunBtnEnabled();
                } else {
                    svsAdvanceFunBtnEnabled = null;
                }
                updateLiveDataRegistration(0, svsAdvanceFunBtnEnabled);
                if (svsAdvanceFunBtnEnabled != null) {
                    svsAdvanceFunBtnEnabledValue = svsAdvanceFunBtnEnabled.getValue();
                } else {
                    svsAdvanceFunBtnEnabledValue = null;
                }
            } else {
                svsAdvanceFunBtnEnabledValue = null;
            }
        } else {
            // None of the relevant bits are set, so every derived value takes its default and the
            // guarded setters below are skipped.
            noFavorite = false;
            showLoading = false;
            reverseLoading = false;
            needCollapse = false;
            showFrequentWidgetLoading = null;
            collectionItemsValue = null;
            mapInfoValue = null;
            mapStateValue = null;
            svsAdvanceFunBtnEnabledValue = null;
            isLoading = null;
        }
        // The expand button or the empty hint depends on the loading state, so re-read it when either is shown
        if ((j & 0xa00L) != 0) {
            if (vm != null) {
                showFrequentWidgetLoading = vm.getShowFrequentWidgetLoading();
            }
            updateLiveDataRegistration(1, showFrequentWidgetLoading);
            // When the LiveData is null, this falls back to the earlier isLoading, which may
            // itself be null and then unboxes to false.
            showLoading = ViewDataBinding.safeUnbox(showFrequentWidgetLoading != null
                    ? showFrequentWidgetLoading.getValue() : isLoading);
            reverseLoading = !showLoading;
        }
        boolean showExpand;
        boolean showNoFavorite;
        if ((j & 0xaaL) != 0) {
            // Example: 6 items while not loading show the expand control, while the same list
            // during loading hides it. An empty list shows the empty hint only once loading is
            // false.
            showExpand = needCollapse ? reverseLoading : false;
            showNoFavorite = noFavorite ? reverseLoading : false;
        } else {
            showNoFavorite = false;
            showExpand = false;
        }
        if ((j & 0xaaL) != 0) {
            // These two run whenever the loading state, the items, the vm or a full refresh could
            // have changed the result.
            BindingAdapterUtil.setVisibleGone(this.expandOrNot, showExpand);
            BindingAdapterUtil.setVisibleGone(this.llNoFavorite, showNoFavorite);
        }
        if ((j & 0xa2L) != 0) {
            // Spinner and list get opposite visibility from the same loading value.
            BindingAdapterUtil.setVisibleGone(this.hwsLoading, showLoading);
            BindingAdapterUtil.setVisibleGone(this.rvList, showList);
        }
        // Only the full-refresh bit applies here, because the two callbacks are final and never
        // change after construction.
        if ((j & 0x80L) != 0) {
            this.rvList.setOnItemClick(this.mCallback68);
            this.rvList.setOnParkingClick(this.mCallback69);
        }
        if ((j & 0xa4L) != 0) {
            // Map info, the list, the map state and the feature flag each reach the widget only
            // when their own bit, the vm bit or the full-refresh bit is set.
            this.rvList.setMapInfo(mapInfoValue);
        }
        if ((j & 0xa8L) != 0) {
            // 0xa8 leaves out the loading bit, so a loading change alone does not reset the list
            // data.
            this.rvList.setData(collectionItemsValue);
        }
        if ((j & 0xb0L) != 0) {
            this.rvList.setItemMapState(mapStateValue);
        }
        if ((j & 0xa1L) != 0) {
            this.rvList.setSvsBaseFunState(svsAdvanceFunBtnEnabledValue);
        }
    }

    @Override
    public final void onSourceCallback(int sourceId, FrequentPlaceItem frequentData) {
        BaseUAvpViewModel vm;
        switch (sourceId) {
            case 1:
                vm = this.mVm;
                if ((vm != null) && frequentData != null) {
                    // Source 1 (item click) passes the item's floor, element type, ids, point and
                    // description to selectMapPoint.
                    vm.selectMapPoint(1, frequentData.getFloor(), frequentData.getElementType(), frequentData.getIds(), frequentData.getPoint(), frequentData.getDesc());
                    return;
                }
                return;
            case 2:
                vm = this.mVm;
                if ((vm != null) && frequentData != null) {
                    // Source 2 (parking click) also passes the name and the machinery-type flag to
                    // onParkingClick.
                    vm.onParkingClick(frequentData.getFloor(), frequentData.getElementType(), frequentData.getIds(), frequentData.getPoint(), frequentData.getDesc(), frequentData.getName(), frequentData.isMachineryType());
                    return;
                }
                return;
            default:
                return;
        }
    }
}
