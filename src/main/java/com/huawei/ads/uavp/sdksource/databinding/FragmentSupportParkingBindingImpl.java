/*
 * Binds the support-parking screen's views to a BaseUAvpViewModel, a SupportParkingFragment and
 * several plain boolean flags, deciding which panels are visible and which click handlers are
 * attached. Each setter, and each change of an observed LiveData, ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock and reads
 * only the sources those bits touch. Extra high bits record which side of each condition was
 * taken, so a LiveData is read only when its value can still matter. Clicks reach the fragment
 * through four fixed SourceClickListener ids routed by _internalCallbackOnClick, or through small
 * listener classes holding the fragment, and the included scale-bar binding rulerMap is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.location.view.SdSupportParkingMapView;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;
import com.huawei.ads.uavp.sdksource.widget.FloorFloatView;
import com.huawei.ads.uavp.sdksource.widget.LightParkingCollectionWidget;
import com.huawei.ads.uavp.sdksource.widget.ParkingCollectionWidget;
import com.huawei.releaseadssdk.R;

/**
 * Acts as the ClickCallback for the four SourceClickListener instances built in the constructor,
 * so a click on a fixed-callback view comes back here with its source id. The mboundView fields
 * hold views that this class binds itself but does not pass to the superclass constructor.
 */
public class FragmentSupportParkingBindingImpl extends FragmentSupportParkingBinding implements SourceClickListener.ClickCallback {

    /**
     * Only slot 0, the root, has an include: the scale_bar_view layout, whose binding sits at
     * index 40 of the bindings array and is passed up as the ScaleBarViewBinding, rulerMap.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id alone, at indices 41 to 71; together with the bound slots 0 to 40 they
     * fill the 72-slot array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached listeners, created on the first pass that has a non-null fragment and afterwards only
     * re-pointed through setValue, so changing the fragment does not allocate new listener
     * objects.
     */
    private HotCityRankingBtnClickListener mHotCityRankingClickListener;
    private RetryLightClickListener mRetryLightClickListener;
    private SupportParkingBtnClickListener mSupportParkingBtnClickListener;
    private LightedBtnClickListener mLightedBtnClickListener;
    private ParkingSearchClickListener mParkingSearchClickListener;
    private CityHotParkingBtnClickListener mCityHotParkingClickListener;
    private RetryParkingAreaClickListener mRetryParkingAreaClickListener;
    /**
     * Pending work, guarded by synchronized(this). Bits 0 to 7 follow observed sources by local
     * field id (0 showToVehicleBtn, 1 owner tag, 2 function opened, 3 version enough, 4 selected
     * area, 5 lighted tab, 6 rulerMap, 7 city-hot tab). Bits 8 to 16 follow the variables (8 vm, 9
     * retry banner, 10 view, 11 city name, 12 loading, 13 empty, 14 light net error, 16 error),
     * and bit 17 forces a full pass. Higher bits are set only inside executeBindings, as branch
     * markers.
     */
    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * mboundView1 gets the back-press callback. mboundView24, 28, 31 and 38 get the retry-area,
     * city-hot, hot-ranking and retry-light listeners. mboundView29, 32, 4 and 6 only have their
     * visibility toggled.
     */
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final ConstraintLayout mboundView28;
    @NonNull
    private final ImageView mboundView29;
    @NonNull
    private final ConstraintLayout mboundView31;
    @NonNull
    private final ImageView mboundView32;
    @NonNull
    private final TextView mboundView38;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Fixed callbacks with source ids 3, 4, 1 and 2. They read mView only when clicked, so they
     * are attached once, on bit 17, and keep working when the fragment changes.
     */
    @Nullable
    private final View.OnClickListener mCallbackBackToVehicle2;
    @Nullable
    private final View.OnClickListener mCallbackShowParkingCollections;
    @Nullable
    private final View.OnClickListener mCallbackOnBackPressed;
    @Nullable
    private final View.OnClickListener mCallbackBackToVehicle;

    static {
        // 72 is the slot count for mapBindings and must equal the size used in the public
        // constructor; the include at index 40 and the id-only views at 41 to 71 fall inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(72);
        sIncludes.setIncludes(0, new String[]{"scale_bar_view"}, new int[]{40}, new int[]{R.layout.scale_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parkSdMapview, 41);
        sViewsWithIds.put(R.id.iv_back_condition, 42);
        sViewsWithIds.put(R.id.fl_support_parking_ddi, 43);
        sViewsWithIds.put(R.id.fv_floor_float_view, 44);
        sViewsWithIds.put(R.id.fl_handle_bar, 45);
        sViewsWithIds.put(R.id.mention_text, 46);
        sViewsWithIds.put(R.id.select_support_area_text, 47);
        sViewsWithIds.put(R.id.cl_selected_city, 48);
        sViewsWithIds.put(R.id.tv_selected_city, 49);
        sViewsWithIds.put(R.id.iv_search_icon, 50);
        sViewsWithIds.put(R.id.textView, 51);
        sViewsWithIds.put(R.id.above_txt, 52);
        sViewsWithIds.put(R.id.percentage, 53);
        sViewsWithIds.put(R.id.statistics_area, 54);
        sViewsWithIds.put(R.id.parking_num_area, 55);
        sViewsWithIds.put(R.id.parking_num, 56);
        sViewsWithIds.put(R.id.line4, 57);
        sViewsWithIds.put(R.id.used_num_area, 58);
        sViewsWithIds.put(R.id.used_num, 59);
        sViewsWithIds.put(R.id.line5, 60);
        sViewsWithIds.put(R.id.unlock_city_area, 61);
        sViewsWithIds.put(R.id.unlock_city_num, 62);
        sViewsWithIds.put(R.id.select_city_or_country, 63);
        sViewsWithIds.put(R.id.location_icon, 64);
        sViewsWithIds.put(R.id.current_city_name, 65);
        sViewsWithIds.put(R.id.rank_num, 66);
        sViewsWithIds.put(R.id.ming, 67);
        sViewsWithIds.put(R.id.ranking_title, 68);
        sViewsWithIds.put(R.id.ranking, 69);
        sViewsWithIds.put(R.id.textView2, 70);
        sViewsWithIds.put(R.id.light_last_time, 71);
    }

    public FragmentSupportParkingBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 72-slot array laid out
        // by sIncludes and sViewsWithIds; the private constructor then casts each slot to its view
        // type.
        this(component, root, mapBindings(component, root, 72, sIncludes, sViewsWithIds));
    }

    private FragmentSupportParkingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 8 is the count of observed local fields. It matches ids 0 to 7, which onFieldChange
        // dispatches on and updateLiveDataRegistration is called with.
        super(component, root, 8, (TextView)bindings[52], (LinearLayout)bindings[5], (LinearLayout)bindings[7], (LinearLayout)bindings[9], (LinearLayout)bindings[39], (TextView)bindings[30], (TextView)bindings[33], (LinearLayout)bindings[48], (LinearLayout)bindings[19], (ConstraintLayout)bindings[34], (TextView)bindings[65], (LinearLayout)bindings[45], (ConstraintLayout)bindings[2], (TextView)bindings[3], (DdiButton)bindings[43], (LinearLayout)bindings[12], (FloorFloatView)bindings[44], (LinearLayout)bindings[22], (AppCompatImageView)bindings[42], (AppCompatImageView)bindings[50], (LightParkingCollectionWidget)bindings[36], (TextView)bindings[71], (LightParkingCollectionWidget)bindings[35], (RelativeLayout)bindings[26], (RelativeLayout)bindings[16], (LinearLayout)bindings[18], (LinearLayout)bindings[17], (RelativeLayout)bindings[27], (View)bindings[57], (View)bindings[60], (LinearLayout)bindings[25], (LinearLayout)bindings[23], (ImageView)bindings[64], (TextView)bindings[46], (ConstraintLayout)bindings[10], (TextView)bindings[67], (LinearLayout)bindings[37], (LinearLayout)bindings[11], (SdSupportParkingMapView)bindings[41], (TextView)bindings[56], (ConstraintLayout)bindings[55], (TextView)bindings[53], (TextView)bindings[66], (TextView)bindings[69], (ConstraintLayout)bindings[68], (ScaleBarViewBinding)bindings[40], (ParkingCollectionWidget)bindings[21], (LinearLayout)bindings[63], (TextView)bindings[47], (LinearLayout)bindings[8], (ConstraintLayout)bindings[54], (LinearLayout)bindings[15], (LinearLayout)bindings[14], (RelativeLayout)bindings[13], (AppCompatTextView)bindings[51], (TextView)bindings[70], (TextView)bindings[20], (TextView)bindings[49], (ConstraintLayout)bindings[61], (TextView)bindings[62], (TextView)bindings[59], (ConstraintLayout)bindings[58]);
        // Every bit is set while the fields are being filled; invalidateAll at the end replaces
        // this with the single full-pass bit.
        this.mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find the bound views, leaving each
        // view's tag null.
        this.backToVehicleBtn.setTag((Object)null);
        this.backToVehicleBtn2.setTag((Object)null);
        this.bottomCl.setTag((Object)null);
        this.bottomLlSelection.setTag((Object)null);
        this.cityNameTitle.setTag((Object)null);
        this.cityRankingTitle.setTag((Object)null);
        this.clSelectedCityBar.setTag((Object)null);
        this.currentCityAndRankNum.setTag((Object)null);
        this.flRefreshingFailedBanner.setTag((Object)null);
        this.flRefreshingFailedBannerText.setTag((Object)null);
        this.flTitleBar.setTag((Object)null);
        this.hwsLoading.setTag((Object)null);
        this.lightCityList.setTag((Object)null);
        this.lightParkingList.setTag((Object)null);
        this.lightedArea.setTag((Object)null);
        this.lightedBtn.setTag((Object)null);
        this.lightedNoSelect.setTag((Object)null);
        this.lightedSelect.setTag((Object)null);
        this.lightedStatisticsCard.setTag((Object)null);
        this.llEmptySearchedData.setTag((Object)null);
        this.loadFailed.setTag((Object)null);
        this.mboundView0 = (CoordinatorLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (FrameLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView24 = (TextView)bindings[24];
        this.mboundView24.setTag((Object)null);
        this.mboundView28 = (ConstraintLayout)bindings[28];
        this.mboundView28.setTag((Object)null);
        this.mboundView29 = (ImageView)bindings[29];
        this.mboundView29.setTag((Object)null);
        this.mboundView31 = (ConstraintLayout)bindings[31];
        this.mboundView31.setTag((Object)null);
        this.mboundView32 = (ImageView)bindings[32];
        this.mboundView32.setTag((Object)null);
        this.mboundView38 = (TextView)bindings[38];
        this.mboundView38.setTag((Object)null);
        this.mboundView4 = (LinearLayout)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView6 = (LinearLayout)bindings[6];
        this.mboundView6.setTag((Object)null);
        this.mentionToOpenLightPlanCard.setTag((Object)null);
        this.networkErrorCard.setTag((Object)null);
        this.notOwnerFlTitleBar.setTag((Object)null);
        this.setContainedBinding(this.rulerMap);
        this.rvParkingCollection.setTag((Object)null);
        this.showDataViewBtn2.setTag((Object)null);
        this.supportAreaNoSelect.setTag((Object)null);
        this.supportAreaSelect.setTag((Object)null);
        this.supportParkingBtn.setTag((Object)null);
        this.tvKeyword.setTag((Object)null);
        // Associates root with this binding object, so the binding can later be looked up from its
        // root view.
        this.setRootTag(root);
        // These source ids must match the switch in _internalCallbackOnClick: 1 is back press, 2
        // and 3 are the two back-to-vehicle buttons, 4 shows the parking collections.
        this.mCallbackBackToVehicle2 = new SourceClickListener(this, 3);
        this.mCallbackShowParkingCollections = new SourceClickListener(this, 4);
        this.mCallbackOnBackPressed = new SourceClickListener(this, 1);
        this.mCallbackBackToVehicle = new SourceClickListener(this, 2);
        // Schedules the first full pass; until it runs, no view reflects vm or view.
        this.invalidateAll();
    }

    /**
     * The eight onChange helpers share one rule: only the whole-object notification
     * (ViewBindingIds._all) sets the source's bit and returns true, while a report for any other
     * field id returns false and leaves mDirtyFlags alone. Bit 6, set here, appears in no view
     * mask. It still keeps hasPendingBindings true until a pass runs, and every pass ends by
     * running rulerMap's own bindings.
     */
    private boolean onChangeRulerMap(ScaleBarViewBinding binding, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0 comes from the fragment's showToVehicleBtn rather than from vm, and it feeds only
     * backToVehicleBtn's visibility.
     */
    private boolean onChangeViewShowToVehicleBtn(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 drives bottomCl, mboundView4 and mboundView6, and together with the lighted tab it
     * drives bottomLlSelection.
     */
    private boolean onChangeVmSelectedParkingArea(MutableLiveData<UAvpParkingAreaInfo> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 7 drives both title colors, lightCityList, lightParkingList, mboundView29, mboundView32
     * and currentCityAndRankNum.
     */
    private boolean onChangeVmViewActionCityHotParkingTabSelect(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 starts the mention-card chain; when the function is open, the version flag must also
     * be read.
     */
    private boolean onChangeVmViewActionFunctionOpened(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 3 sits in no view mask except the function-state mask 0x2012e, so it reaches the screen
     * only through mentionToOpenLightPlanCard. The argument is a MainLiveData rather than a
     * MutableLiveData.
     */
    private boolean onChangeVmViewActionIsVersionEnough(MainLiveData<Boolean> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 5 is in every mask that chooses between the lighted tab and the support-area tab,
     * including the masks for the loading, empty, error and collection views.
     */
    private boolean onChangeVmViewActionLightedTabSelect(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 decides which title bar shows. When the function is unavailable, it also decides
     * whether the mention card may show.
     */
    private boolean onChangeVmViewActionVehicleOwnerTag(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        SupportParkingFragment fragment;
        switch(sourceId) {
            case 1:
                fragment = this.mView;
                if (fragment != null) {
                    fragment.onBackPressed();
                }
                break;
            case 2:
                fragment = this.mView;
                if (fragment != null) {
                    fragment.onBackToVehicleClicked();
                }
                break;
            case 3:
                fragment = this.mView;
                if (fragment != null) {
                    fragment.onBackToVehicleClicked();
                }
                break;
            case 4:
                fragment = this.mView;
                if (fragment != null) {
                    fragment.onShowParkingCollections();
                }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change that arrives while views
        // are being updated sets fresh bits and gets its own later pass, instead of being wiped
        // out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Variables are copied to locals once, so the whole pass works from one snapshot even if a
        // setter runs concurrently.
        BaseUAvpViewModel vm = this.mVm;
        boolean showRetryBanner = this.mShowRetryBanner;
        SupportParkingFragment view = this.mView;
        boolean currentCityNameExist = this.mCurrentCityNameExist;
        boolean showLoadingView = this.mShowLoadingView;
        boolean showEmptyView = this.mShowEmptyView;
        boolean showLightNetErrorView = this.mShowLightNetErrorView;
        boolean showErrorView = this.mShowErrorView;
        Boolean vehicleOwnerTagValue;
        LiveData vehicleOwnerTag;
        boolean functionNotOpened;
        boolean notVehicleOwner;
        boolean noSelectedParkingArea;
        boolean lightedTabNotSelected;
        boolean hasSelectedParkingArea;
        boolean cityHotParkingTabNotSelected;
        NaviViewModel viewAction;
        int cityNameTitleColor;
        int cityRankingTitleColor;
        Boolean lightedTabSelectValue;
        LiveData lightedTabSelect;
        boolean isVehicleOwner;
        boolean lightedTabSelected;
        boolean showCityRanking;
        boolean cityHotParkingTabSelected;
        boolean supportAreaTabSelected;
        // 0x20dbe covers bits 1 to 5, 7, 8, 10, 11 and 17: every observed vm source, plus vm, view
        // and the city-name flag. When none of these is set, every vm-derived local keeps the
        // default from the final else branch.
        if ((0x20dbeL & dirtyFlags) != 0L) {
            // Covers bits 4, 5, 8 and 17. The area is needed for its own views, and together with
            // the lighted tab for bottomLlSelection.
            long selectedAreaFlags = dirtyFlags & 0x20130L;
            if (selectedAreaFlags != 0L) {
                LiveData selectedParkingArea;
                if (vm != null) {
                    selectedParkingArea = vm.getSelectedParkingArea();
                } else {
                    selectedParkingArea = null;
                }
                // Moves local field 4's observation to the current LiveData, or drops it when vm
                // is null, so later changes of that LiveData set bit 4 through onFieldChange.
                updateLiveDataRegistration(4, selectedParkingArea);
                UAvpParkingAreaInfo selectedParkingAreaValue;
                if (selectedParkingArea != null) {
                    selectedParkingAreaValue = (UAvpParkingAreaInfo) selectedParkingArea.getValue();
                } else {
                    selectedParkingAreaValue = null;
                }
                // Computed only under bits 4, 8 or 17. A change of the lighted tab alone leaves it
                // false, and the views that use it are written only under that same mask.
                if ((dirtyFlags & 0x20110L) != 0L && selectedParkingAreaValue == null) {
                    noSelectedParkingArea = true;
                } else {
                    noSelectedParkingArea = false;
                }
                if (selectedParkingAreaValue != null) {
                    hasSelectedParkingArea = true;
                } else {
                    hasSelectedParkingArea = false;
                }
                if (selectedAreaFlags != 0L) {
                    // Bit 21 (area present) or bit 20 (absent) records the outcome; bit 21 later
                    // makes the lazy block read the lighted tab. Example: with only bit 4 dirty
                    // and an area selected, bit 21 is set, so the tab is read for
                    // bottomLlSelection even though bit 5 is clean.
                    dirtyFlags |= hasSelectedParkingArea ? 2097152L : 1048576L;
                }
            } else {
                hasSelectedParkingArea = false;
                noSelectedParkingArea = false;
            }
            // Covers every viewAction source plus vm, view and city name; viewAction is fetched
            // once here and reused by the sub-blocks below.
            if ((dirtyFlags & 0x20daeL) != 0L) {
                if (vm != null) {
                    viewAction = vm.getViewAction();
                } else {
                    viewAction = null;
                }
                if ((dirtyFlags & 0x20102L) != 0L) {
                    if (viewAction != null) {
                        vehicleOwnerTag = viewAction.getVehicleOwnerTag();
                    } else {
                        vehicleOwnerTag = null;
                    }
                    updateLiveDataRegistration(1, vehicleOwnerTag);
                    if (vehicleOwnerTag != null) {
                        vehicleOwnerTagValue = (Boolean) vehicleOwnerTag.getValue();
                    } else {
                        vehicleOwnerTagValue = null;
                    }
                    // safeUnbox turns a null value into false. Example: an owner tag that holds no
                    // value yet counts as not owner, so notOwnerFlTitleBar shows and flTitleBar
                    // hides.
                    isVehicleOwner = ViewDataBinding.safeUnbox(vehicleOwnerTagValue);
                    notVehicleOwner = ViewDataBinding.safeUnbox(Boolean.valueOf(!isVehicleOwner));
                } else {
                    vehicleOwnerTag = null;
                    vehicleOwnerTagValue = null;
                    isVehicleOwner = false;
                    notVehicleOwner = false;
                }
                // Bit 28 (function opened) later forces the version flag to be read. Bit 29 needs
                // no further read, because a closed function already makes the function
                // unavailable.
                long functionOpenedFlags = dirtyFlags & 0x2012eL;
                if (functionOpenedFlags != 0L) {
                    LiveData functionOpened;
                    if (viewAction != null) {
                        functionOpened = viewAction.getFunctionOpened();
                    } else {
                        functionOpened = null;
                    }
                    updateLiveDataRegistration(2, functionOpened);
                    // A LiveData with no value, or a missing viewAction, counts as function not
                    // opened.
                    functionNotOpened = !ViewDataBinding.safeUnbox(functionOpened != null ? (Boolean) functionOpened.getValue() : null);
                    if (functionOpenedFlags != 0L) {
                        if (functionNotOpened) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                } else {
                    functionNotOpened = false;
                }
                if ((dirtyFlags & 0x20520L) != 0L) {
                    if (viewAction != null) {
                        lightedTabSelect = viewAction.getLightedTabSelect();
                    } else {
                        lightedTabSelect = null;
                    }
                    updateLiveDataRegistration(5, lightedTabSelect);
                    if (lightedTabSelect != null) {
                        lightedTabSelectValue = (Boolean) lightedTabSelect.getValue();
                    } else {
                        lightedTabSelectValue = null;
                    }
                    // This mask leaves out view. When only the fragment changed, the Boolean is
                    // still read for the tab backgrounds, but the tab booleans stay false and the
                    // views that use them are not rewritten.
                    if ((dirtyFlags & 0x20120L) != 0L) {
                        lightedTabSelected = ViewDataBinding.safeUnbox(lightedTabSelectValue);
                        lightedTabNotSelected = !lightedTabSelected;
                        supportAreaTabSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(lightedTabNotSelected));
                    } else {
                        lightedTabSelected = false;
                        lightedTabNotSelected = false;
                        supportAreaTabSelected = false;
                    }
                } else {
                    lightedTabSelectValue = null;
                    lightedTabSelect = null;
                    lightedTabSelected = false;
                    lightedTabNotSelected = false;
                    supportAreaTabSelected = false;
                }
                if ((dirtyFlags & 0x20980L) != 0L) {
                    LiveData cityHotParkingTabSelect;
                    if (viewAction != null) {
                        cityHotParkingTabSelect = viewAction.getCityHotParkingTabSelect();
                    } else {
                        cityHotParkingTabSelect = null;
                    }
                    updateLiveDataRegistration(7, cityHotParkingTabSelect);
                    cityHotParkingTabSelected = ViewDataBinding.safeUnbox(cityHotParkingTabSelect != null
                            ? (Boolean) cityHotParkingTabSelect.getValue() : null);
                    if ((dirtyFlags & 0x20180L) != 0L) {
                        dirtyFlags |= cityHotParkingTabSelected ? 8589934592L : 4294967296L;
                    }
                    if ((dirtyFlags & 0x20180L) != 0L) {
                        TextView titleView;
                        int colorRes;
                        if (cityHotParkingTabSelected) {
                            titleView = this.cityNameTitle;
                            colorRes = R.color.black;
                        } else {
                            titleView = this.cityNameTitle;
                            colorRes = R.color.light_city_hot_no_selected;
                        }
                        // getColorFromResource resolves the color through the view's context.
                        // Black marks the selected city-hot title and light_city_hot_no_selected
                        // the unselected one; cityRankingTitle below follows the mirror rule.
                        cityNameTitleColor = ViewDataBinding.getColorFromResource(titleView, colorRes);
                    } else {
                        cityNameTitleColor = 0;
                    }
                    cityHotParkingTabNotSelected = !cityHotParkingTabSelected;
                    if ((dirtyFlags & 0x20980L) != 0L) {
                        dirtyFlags |= cityHotParkingTabNotSelected ? 33554432L : 16777216L;
                    }
                    if ((dirtyFlags & 0x20180L) != 0L) {
                        dirtyFlags |= cityHotParkingTabNotSelected ? 134217728L : 67108864L;
                    }
                    if ((dirtyFlags & 0x20180L) != 0L) {
                        // showCityRanking is true exactly when the city-hot tab is not selected;
                        // it shows lightCityList and mboundView32.
                        showCityRanking = ViewDataBinding.safeUnbox(Boolean.valueOf(cityHotParkingTabNotSelected));
                        TextView titleView;
                        int colorRes;
                        if (cityHotParkingTabNotSelected) {
                            titleView = this.cityRankingTitle;
                            colorRes = R.color.black;
                        } else {
                            titleView = this.cityRankingTitle;
                            colorRes = R.color.light_city_hot_no_selected;
                        }
                        cityRankingTitleColor = ViewDataBinding.getColorFromResource(titleView, colorRes);
                    } else {
                        showCityRanking = false;
                        cityRankingTitleColor = 0;
                    }
                } else {
                    cityRankingTitleColor = 0;
                    showCityRanking = false;
                    cityHotParkingTabSelected = false;
                    cityHotParkingTabNotSelected = false;
                    cityNameTitleColor = 0;
                }
            } else {
                // None of the viewAction sources or their variables is dirty, so every derived
                // value falls back to false or null; the area values set above are kept.
                lightedTabSelectValue = null;
                viewAction = null;
                vehicleOwnerTag = null;
                vehicleOwnerTagValue = null;
                lightedTabSelect = null;
                cityRankingTitleColor = 0;
                showCityRanking = false;
                cityNameTitleColor = 0;
                functionNotOpened = false;
                isVehicleOwner = false;
                lightedTabSelected = false;
                lightedTabNotSelected = false;
                cityHotParkingTabSelected = false;
                notVehicleOwner = false;
                supportAreaTabSelected = false;
                cityHotParkingTabNotSelected = false;
            }
        } else {
            lightedTabSelectValue = null;
            viewAction = null;
            vehicleOwnerTag = null;
            vehicleOwnerTagValue = null;
            lightedTabSelect = null;
            cityRankingTitleColor = 0;
            noSelectedParkingArea = false;
            showCityRanking = false;
            cityNameTitleColor = 0;
            cityHotParkingTabNotSelected = false;
            hasSelectedParkingArea = false;
            functionNotOpened = false;
            isVehicleOwner = false;
            lightedTabSelected = false;
            lightedTabNotSelected = false;
            cityHotParkingTabSelected = false;
            notVehicleOwner = false;
            supportAreaTabSelected = false;
        }
        boolean backToVehicleBtnVisible;
        SupportParkingBtnClickListener supportParkingBtnListener;
        ParkingSearchClickListener parkingSearchListener;
        RetryParkingAreaClickListener retryParkingAreaListener;
        Drawable defaultSelectTabGround;
        Drawable lightSelectTabGround;
        HotCityRankingBtnClickListener hotCityRankingListener;
        RetryLightClickListener retryLightListener;
        LightedBtnClickListener lightedBtnListener;
        CityHotParkingBtnClickListener cityHotParkingListener;
        // Covers bits 0, 5, 8, 10 and 17: everything that needs the fragment, whether for
        // listeners, for showToVehicleBtn or for the tab backgrounds.
        if ((dirtyFlags & 0x20521L) != 0L) {
            // Listeners are rebuilt only when the fragment changed or on a full pass, and only for
            // a non-null fragment; otherwise every listener local is null.
            if ((dirtyFlags & 0x20400L) != 0L && view != null) {
                if (this.mHotCityRankingClickListener == null) {
                    this.mHotCityRankingClickListener = new HotCityRankingBtnClickListener();
                }
                // setValue returns the listener itself for a non-null fragment, so one call both
                // re-points the cached object and yields what setOnClickListener receives below.
                hotCityRankingListener = this.mHotCityRankingClickListener.setValue(view);
                if (this.mRetryLightClickListener == null) {
                    this.mRetryLightClickListener = new RetryLightClickListener();
                }
                retryLightListener = this.mRetryLightClickListener.setValue(view);
                if (this.mSupportParkingBtnClickListener == null) {
                    this.mSupportParkingBtnClickListener = new SupportParkingBtnClickListener();
                }
                supportParkingBtnListener = this.mSupportParkingBtnClickListener.setValue(view);
                if (this.mLightedBtnClickListener == null) {
                    this.mLightedBtnClickListener = new LightedBtnClickListener();
                }
                lightedBtnListener = this.mLightedBtnClickListener.setValue(view);
                if (this.mParkingSearchClickListener == null) {
                    this.mParkingSearchClickListener = new ParkingSearchClickListener();
                }
                parkingSearchListener = this.mParkingSearchClickListener.setValue(view);
                if (this.mCityHotParkingClickListener == null) {
                    this.mCityHotParkingClickListener = new CityHotParkingBtnClickListener();
                }
                cityHotParkingListener = this.mCityHotParkingClickListener.setValue(view);
                if (this.mRetryParkingAreaClickListener == null) {
                    this.mRetryParkingAreaClickListener = new RetryParkingAreaClickListener();
                }
                retryParkingAreaListener = this.mRetryParkingAreaClickListener.setValue(view);
            } else {
                retryParkingAreaListener = null;
                hotCityRankingListener = null;
                retryLightListener = null;
                supportParkingBtnListener = null;
                lightedBtnListener = null;
                parkingSearchListener = null;
                cityHotParkingListener = null;
            }
            if ((dirtyFlags & 0x20401L) != 0L) {
                LiveData showToVehicleBtn;
                if (view != null) {
                    showToVehicleBtn = view.getShowToVehicleBtn();
                } else {
                    showToVehicleBtn = null;
                }
                // Local field 0 observes a LiveData owned by the fragment, so swapping the
                // fragment also moves this observation.
                updateLiveDataRegistration(0, showToVehicleBtn);
                backToVehicleBtnVisible = ViewDataBinding.safeUnbox(showToVehicleBtn != null ? (Boolean) showToVehicleBtn.getValue()
                        : null);
            } else {
                backToVehicleBtnVisible = false;
            }
            if ((dirtyFlags & 0x20520L) != 0L && view != null) {
                // Both drawables come from the fragment, which receives the raw Boolean; that
                // Boolean may be null when no tab value has been posted.
                defaultSelectTabGround = view.getDefaultSelectTabGround(lightedTabSelectValue);
                lightSelectTabGround = view.getLightSelectTabGround(lightedTabSelectValue);
            } else {
                defaultSelectTabGround = null;
                lightSelectTabGround = null;
            }
        } else {
            backToVehicleBtnVisible = false;
            retryParkingAreaListener = null;
            cityHotParkingListener = null;
            lightedBtnListener = null;
            lightSelectTabGround = null;
            retryLightListener = null;
            hotCityRankingListener = null;
            supportParkingBtnListener = null;
            parkingSearchListener = null;
            defaultSelectTabGround = null;
        }
        // Bit 39 (loading shown) or bit 38 records the loading flag; bit 39 later forces the
        // lighted-tab read that hwsLoading needs.
        long loadingStateFlags = dirtyFlags & 0x21120L;
        if (loadingStateFlags != 0L && loadingStateFlags != 0L) {
            dirtyFlags |= showLoadingView ? 549755813888L : 274877906944L;
        }
        boolean emptyViewHidden;
        if ((dirtyFlags & 0x33120L) != 0L) {
            if ((dirtyFlags & 0x22120L) != 0L) {
                // Bit 43 (empty view shown) later forces the lighted-tab read for
                // llEmptySearchedData.
                dirtyFlags |= showEmptyView ? 8796093022208L : 4398046511104L;
            }
            emptyViewHidden = !showEmptyView;
            if ((dirtyFlags & 0x33120L) != 0L) {
                // Bit 35 (empty view hidden) means the error flag must be checked before
                // noEmptyOrErrorView can be decided.
                dirtyFlags |= emptyViewHidden ? 34359738368L : 17179869184L;
            }
        } else {
            emptyViewHidden = false;
        }
        long lightNetErrorFlags = dirtyFlags & 0x24120L;
        boolean lightNetErrorHidden;
        if (lightNetErrorFlags != 0L) {
            if (lightNetErrorFlags != 0L) {
                // Bit 31 (light net error shown) later forces the lighted-tab read for
                // networkErrorCard.
                dirtyFlags |= showLightNetErrorView ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x24000L) != 0L) {
                // Computed only under bits 14 or 17, the same mask that guards
                // lightedStatisticsCard, which depends on neither vm nor the tab.
                lightNetErrorHidden = !showLightNetErrorView;
            } else {
                lightNetErrorHidden = false;
            }
        } else {
            lightNetErrorHidden = false;
        }
        long errorViewFlags = dirtyFlags & 0x30120L;
        if (errorViewFlags != 0L && errorViewFlags != 0L) {
            if (showErrorView) {
                // Bit 45 (error view shown) later forces the lighted-tab and owner reads for
                // loadFailed.
                dirtyFlags |= 0x200000000000L;
            } else {
                dirtyFlags |= 0x100000000000L;
            }
        }
        // Holds "version not enough" first, later widened to "function not opened or version not enough".
        boolean functionUnavailable;
        // Entered when bit 21, 28, 31 or 43 says a pending condition needs a value that the first
        // pass may have skipped. Example: after setShowEmptyView(true) alone, only bit 13 is
        // dirty, so the first block did not run. Bit 43 is set above, this block reads the lighted
        // tab, and llEmptySearchedData can then show or hide correctly.
        if ((dirtyFlags & 0x80090200000L) != 0L) {
            if (vm != null) {
                viewAction = vm.getViewAction();
            }
            // Read only when the function is open (bit 28). A null value counts as version not
            // enough, so the function is then unavailable.
            if ((dirtyFlags & 0x10000000L) != 0L) {
                LiveData isVersionEnough;
                if (viewAction != null) {
                    isVersionEnough = viewAction.getIsVersionEnough();
                } else {
                    isVersionEnough = null;
                }
                updateLiveDataRegistration(3, isVersionEnough);
                functionUnavailable = !ViewDataBinding.safeUnbox(isVersionEnough != null ? (Boolean) isVersionEnough.getValue() : null);
            } else {
                functionUnavailable = false;
            }
            // When only a flag changed, the first pass never read the lighted tab. It is read
            // here, and local field 5 is registered on it, so later tab changes are observed.
            if ((dirtyFlags & 0x80080200000L) != 0L) {
                if (viewAction != null) {
                    lightedTabSelect = viewAction.getLightedTabSelect();
                }
                updateLiveDataRegistration(5, lightedTabSelect);
                if (lightedTabSelect != null) {
                    lightedTabSelectValue = (Boolean) lightedTabSelect.getValue();
                }
                lightedTabSelected = ViewDataBinding.safeUnbox(lightedTabSelectValue);
                if ((dirtyFlags & 0x80000200000L) != 0L) {
                    lightedTabNotSelected = !lightedTabSelected;
                }
            }
        } else {
            functionUnavailable = false;
        }
        // Holds "no error view" first, later narrowed to "no empty view and no error view".
        boolean noEmptyOrErrorView;
        // Entered only when the empty view is hidden (bit 35). noEmptyOrErrorView starts as the
        // inverse of showErrorView and is forced false below if the empty view is shown.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if ((dirtyFlags & 0x30120L) != 0L) {
                if (showErrorView) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            noEmptyOrErrorView = !showErrorView;
        } else {
            noEmptyOrErrorView = false;
        }
        boolean showBottomSelection;
        // The bottom selection bar needs both a selected area and the support-area tab.
        if ((dirtyFlags & 0x20130L) != 0L && hasSelectedParkingArea) {
            showBottomSelection = lightedTabNotSelected;
        } else {
            showBottomSelection = false;
        }
        // Example: with the city-hot tab unselected and currentCityNameExist true,
        // currentCityAndRankNum shows; selecting the tab hides it whatever the flag holds.
        boolean showCurrentCityAndRank = (dirtyFlags & 0x20980L) != 0L && cityHotParkingTabNotSelected ? currentCityNameExist : false;
        long functionStateFlags = dirtyFlags & 0x2012eL;
        // Completes the "function not opened or version not enough" value. Example: function
        // opened with version not enough gives true and sets bit 23, which forces the owner read
        // below.
        if (functionStateFlags != 0L) {
            if (functionNotOpened) {
                functionUnavailable = true;
            }
            if (functionStateFlags != 0L) {
                dirtyFlags |= functionUnavailable ? 8388608L : 4194304L;
            }
        } else {
            functionUnavailable = false;
        }
        boolean showNetworkErrorCard;
        // networkErrorCard shows only for a light network error while the lighted tab is selected.
        if ((dirtyFlags & 0x24120L) != 0L && showLightNetErrorView) {
            showNetworkErrorCard = lightedTabSelected;
        } else {
            showNetworkErrorCard = false;
        }
        long emptyOrErrorFlags = dirtyFlags & 0x33120L;
        // Completes the "no empty and no error view" value. Example: empty false and error false
        // give true and set bit 41; empty true forces false and sets bit 40.
        if (emptyOrErrorFlags != 0L) {
            if (!emptyViewHidden) {
                noEmptyOrErrorView = false;
            }
            if (emptyOrErrorFlags != 0L) {
                dirtyFlags |= noEmptyOrErrorView ? 2199023255552L : 1099511627776L;
            }
        } else {
            noEmptyOrErrorView = false;
        }
        boolean showEmptySearchedData;
        // The empty-search panel belongs to the support-area tab, so it also needs the lighted tab
        // unselected.
        if ((dirtyFlags & 0x22120L) != 0L && showEmptyView) {
            showEmptySearchedData = lightedTabNotSelected;
        } else {
            showEmptySearchedData = false;
        }
        // Bit 23 needs the owner tag and bit 45 needs the lighted tab; each is read here when the
        // first pass skipped it.
        if ((dirtyFlags & 0x200000800000L) != 0L) {
            if (vm != null) {
                viewAction = vm.getViewAction();
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                LiveData data = viewAction != null ? viewAction.getVehicleOwnerTag() : vehicleOwnerTag;
                updateLiveDataRegistration(1, data);
                // Owner status matters only when the function is unavailable, so it is read at
                // this point if it is still missing.
                isVehicleOwner = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : vehicleOwnerTagValue);
            }
            if ((dirtyFlags & 0x200000000000L) != 0L) {
                if (viewAction != null) {
                    lightedTabSelect = viewAction.getLightedTabSelect();
                }
                updateLiveDataRegistration(5, lightedTabSelect);
                if (lightedTabSelect != null) {
                    lightedTabSelectValue = (Boolean) lightedTabSelect.getValue();
                }
                lightedTabSelected = ViewDataBinding.safeUnbox(lightedTabSelectValue);
                lightedTabNotSelected = !lightedTabSelected;
            }
        }
        // Holds "not loading" first, later narrowed to "not loading, no empty view and no error view".
        boolean noStateView;
        // Entered only when neither the empty nor the error view shows (bit 41); noStateView
        // starts as the inverse of the loading flag.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if ((dirtyFlags & 0x21120L) != 0L) {
                dirtyFlags |= showLoadingView ? 549755813888L : 274877906944L;
            }
            noStateView = !showLoadingView;
        } else {
            noStateView = false;
        }
        long ownerFunctionFlags = dirtyFlags & 0x2012eL;
        boolean ownerFunctionUnavailable;
        // The function is unavailable and the user is the owner; bit 19 records a true result and
        // later forces the lighted-tab read for the mention card.
        if (ownerFunctionFlags != 0L) {
            if (functionUnavailable) {
                ownerFunctionUnavailable = isVehicleOwner;
            } else {
                ownerFunctionUnavailable = false;
            }
            if (ownerFunctionFlags != 0L) {
                dirtyFlags |= ownerFunctionUnavailable ? 524288L : 262144L;
            }
        } else {
            ownerFunctionUnavailable = false;
        }
        long stateViewFlags = dirtyFlags & 0x33120L;
        // Completes "not loading, not empty, no error". Example: all three flags false give true
        // and set bit 37; any one of them true yields false.
        if (stateViewFlags != 0L) {
            if (!noEmptyOrErrorView) {
                noStateView = false;
            }
            if (stateViewFlags != 0L) {
                dirtyFlags |= noStateView ? 137438953472L : 68719476736L;
            }
        } else {
            noStateView = false;
        }
        long loadFailedFlags = dirtyFlags & 0x30120L;
        boolean showLoadFailed;
        // loadFailed shows only for an error on the support-area tab.
        if (loadFailedFlags != 0L && showErrorView) {
            showLoadFailed = lightedTabNotSelected;
        } else {
            showLoadFailed = false;
        }
        // Bits 19, 37 and 39 are the last three branches that still need the lighted tab; the read
        // here registers local field 5 if no earlier step did.
        if ((dirtyFlags & 0xa000080000L) != 0L) {
            if (vm != null) {
                viewAction = vm.getViewAction();
            }
            LiveData data = viewAction != null ? viewAction.getLightedTabSelect() : lightedTabSelect;
            updateLiveDataRegistration(5, data);
            lightedTabSelected = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : lightedTabSelectValue);
            if ((dirtyFlags & 0xa000000000L) != 0L) {
                lightedTabNotSelected = !lightedTabSelected;
            }
        }
        long mentionCardFlags = dirtyFlags & 0x2012eL;
        // Example: function not opened, owner true and lighted tab selected give true, so
        // mentionToOpenLightPlanCard shows; a non-owner never sees it.
        boolean showMentionCard = mentionCardFlags != 0L && ownerFunctionUnavailable ? lightedTabSelected : false;
        long parkingCollectionFlags = dirtyFlags & 0x33120L;
        boolean showParkingCollection;
        // The parking collection shows only with no loading, empty or error state, and on the
        // support-area tab.
        if (parkingCollectionFlags != 0L && noStateView) {
            showParkingCollection = lightedTabNotSelected;
        } else {
            showParkingCollection = false;
        }
        long loadingFlags = dirtyFlags & 0x21120L;
        // hwsLoading shows while loading, but only on the support-area tab.
        boolean showLoading = loadingFlags != 0L && showLoadingView ? lightedTabNotSelected : false;
        // From here values are written to views, each under the mask of the bits it depends on.
        if ((dirtyFlags & 0x20401L) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.backToVehicleBtn, backToVehicleBtnVisible);
        }
        // These callbacks depend on no variable, so they are attached only on a full pass, bit 17.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.backToVehicleBtn.setOnClickListener(this.mCallbackBackToVehicle);
            this.backToVehicleBtn2.setOnClickListener(this.mCallbackBackToVehicle2);
            this.mboundView1.setOnClickListener(this.mCallbackOnBackPressed);
            this.showDataViewBtn2.setOnClickListener(this.mCallbackShowParkingCollections);
        }
        if ((dirtyFlags & 0x20110L) != 0L) {
            // bottomCl and mboundView4 show with no area selected, mboundView6 with one; all three
            // are written together so they never disagree.
            BindingAdapterUtil.setVisibleGone(this.bottomCl, noSelectedParkingArea);
            BindingAdapterUtil.setVisibleGone(this.mboundView4, noSelectedParkingArea);
            BindingAdapterUtil.setVisibleGone(this.mboundView6, hasSelectedParkingArea);
        }
        if ((dirtyFlags & 0x20130L) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.bottomLlSelection, showBottomSelection);
        }
        // Both colors and all four list views follow the city-hot tab and are switched as one
        // group.
        if ((dirtyFlags & 0x20180L) != 0L) {
            this.cityNameTitle.setTextColor(cityNameTitleColor);
            this.cityRankingTitle.setTextColor(cityRankingTitleColor);
            BindingAdapterUtil.setVisibleGone(this.lightCityList, showCityRanking);
            BindingAdapterUtil.setVisibleGone(this.lightParkingList, cityHotParkingTabSelected);
            BindingAdapterUtil.setVisibleGone(this.mboundView29, cityHotParkingTabSelected);
            BindingAdapterUtil.setVisibleGone(this.mboundView32, showCityRanking);
        }
        if ((0x20120L & dirtyFlags) != 0L) {
            // Each pair is mutually exclusive: three views show on the support-area tab and three
            // on the lighted tab.
            BindingAdapterUtil.setVisibleGone(this.clSelectedCityBar, supportAreaTabSelected);
            BindingAdapterUtil.setVisibleGone(this.lightedArea, lightedTabSelected);
            BindingAdapterUtil.setVisibleGone(this.lightedNoSelect, supportAreaTabSelected);
            BindingAdapterUtil.setVisibleGone(this.lightedSelect, lightedTabSelected);
            BindingAdapterUtil.setVisibleGone(this.supportAreaNoSelect, lightedTabSelected);
            BindingAdapterUtil.setVisibleGone(this.supportAreaSelect, supportAreaTabSelected);
        }
        if ((dirtyFlags & 0x20980L) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.currentCityAndRankNum, showCurrentCityAndRank);
        }
        if ((0x20200L & dirtyFlags) != 0L) {
            // Apart from bit 17, only bit 9 guards this write; vm and the tabs play no part.
            BindingAdapterUtil.setVisibleGone(this.flRefreshingFailedBanner, showRetryBanner);
        }
        if ((dirtyFlags & 0x20400L) != 0L) {
            // When the fragment is null, every listener here is null and these clicks are
            // detached. flRefreshingFailedBannerText and mboundView24 share one listener.
            this.flRefreshingFailedBannerText.setOnClickListener(retryParkingAreaListener);
            this.lightedBtn.setOnClickListener(lightedBtnListener);
            this.mboundView24.setOnClickListener(retryParkingAreaListener);
            this.mboundView28.setOnClickListener(cityHotParkingListener);
            this.mboundView31.setOnClickListener(hotCityRankingListener);
            this.mboundView38.setOnClickListener(retryLightListener);
            this.supportParkingBtn.setOnClickListener(supportParkingBtnListener);
            this.tvKeyword.setOnClickListener(parkingSearchListener);
        }
        if ((dirtyFlags & 0x20102L) != 0L) {
            // Exactly one title bar shows, picked by the owner tag; a missing value shows the
            // non-owner bar.
            BindingAdapterUtil.setVisibleGone(this.flTitleBar, isVehicleOwner);
            BindingAdapterUtil.setVisibleGone(this.notOwnerFlTitleBar, notVehicleOwner);
        }
        if (loadingFlags != 0L) {
            BindingAdapterUtil.setVisibleGone(this.hwsLoading, showLoading);
        }
        if ((dirtyFlags & 0x20520L) != 0L) {
            // The two tab buttons take backgrounds that the fragment chooses from the same
            // lighted-tab value.
            ViewBindingAdapter.setBackground(this.lightedBtn, lightSelectTabGround);
            ViewBindingAdapter.setBackground(this.supportParkingBtn, defaultSelectTabGround);
        }
        if ((0x24000L & dirtyFlags) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.lightedStatisticsCard, lightNetErrorHidden);
        }
        if ((dirtyFlags & 0x22120L) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.llEmptySearchedData, showEmptySearchedData);
        }
        if (loadFailedFlags != 0L) {
            BindingAdapterUtil.setVisibleGone(this.loadFailed, showLoadFailed);
        }
        if (mentionCardFlags != 0L) {
            BindingAdapterUtil.setVisibleGone(this.mentionToOpenLightPlanCard, showMentionCard);
        }
        if ((dirtyFlags & 0x24120L) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.networkErrorCard, showNetworkErrorCard);
        }
        if (parkingCollectionFlags != 0L) {
            BindingAdapterUtil.setVisibleGone(this.rvParkingCollection, showParkingCollection);
        }
        // Runs the included scale bar's own pending bindings at the end of every pass, whatever
        // bits were set.
        ViewDataBinding.executeBindingsOn(this.rulerMap);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts both for this binding and for the included rulerMap, so either one
        // keeps this true.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.rulerMap.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // Every mask that guards a view write includes bit 17, so this one bit makes the next pass
        // rewrite every view; rulerMap is invalidated as well.
        synchronized(this) {
            // Only the bit that forces a full rebind.
            this.mDirtyFlags = 131072L;
        }

        this.rulerMap.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeViewShowToVehicleBtn((MutableLiveData)object, fieldId);
                break;
            case 1:
                changed = this.onChangeVmViewActionVehicleOwnerTag((MutableLiveData)object, fieldId);
                break;
            case 2:
                changed = this.onChangeVmViewActionFunctionOpened((MutableLiveData)object, fieldId);
                break;
            case 3:
                changed = this.onChangeVmViewActionIsVersionEnough((MainLiveData)object, fieldId);
                break;
            case 4:
                changed = this.onChangeVmSelectedParkingArea((MutableLiveData)object, fieldId);
                break;
            case 5:
                changed = this.onChangeVmViewActionLightedTabSelect((MutableLiveData)object, fieldId);
                break;
            case 6:
                changed = this.onChangeRulerMap((ScaleBarViewBinding)object, fieldId);
                break;
            case 7:
                changed = this.onChangeVmViewActionCityHotParkingTabSelect((MutableLiveData)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    public void setCurrentCityNameExist(boolean currentCityNameExist) {
        this.mCurrentCityNameExist = currentCityNameExist;
        synchronized(this) {
            this.mDirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(ViewBindingIds.currentCityNameExist);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // LiveData observed by data binding needs a lifecycle owner to deliver changes, so the
        // owner is handed to rulerMap as well.
        super.setLifecycleOwner(owner);
        this.rulerMap.setLifecycleOwner(owner);
    }

    @Override
    public void setShowEmptyView(boolean showEmptyView) {
        // Bit 13 feeds llEmptySearchedData and, through the combined state, rvParkingCollection.
        this.mShowEmptyView = showEmptyView;
        synchronized(this) {
            this.mDirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(ViewBindingIds.showEmptyView);
        super.requestRebind();
    }

    @Override
    public void setShowErrorView(boolean showErrorView) {
        // Bit 16 feeds loadFailed and, through the combined state, rvParkingCollection.
        this.mShowErrorView = showErrorView;
        synchronized(this) {
            this.mDirtyFlags |= 65536L;
        }

        this.notifyPropertyChanged(ViewBindingIds.showErrorView);
        super.requestRebind();
    }

    @Override
    public void setShowFloorFloatCard(boolean showFloorFloatCard) {
        this.mShowFloorFloatCard = showFloorFloatCard;
    }

    @Override
    public void setShowLightNetErrorView(boolean showLightNetErrorView) {
        // Bit 14 feeds lightedStatisticsCard and networkErrorCard.
        this.mShowLightNetErrorView = showLightNetErrorView;
        synchronized(this) {
            this.mDirtyFlags |= 16384L;
        }

        this.notifyPropertyChanged(ViewBindingIds.showLightNetErrorView);
        super.requestRebind();
    }

    @Override
    public void setShowLoadingView(boolean showLoadingView) {
        // Bit 12 feeds hwsLoading and, through the combined state, rvParkingCollection.
        this.mShowLoadingView = showLoadingView;
        synchronized(this) {
            this.mDirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(ViewBindingIds.showLoadingView);
        super.requestRebind();
    }

    @Override
    public void setShowRetryBanner(boolean showRetryBanner) {
        // Bit 9 feeds only flRefreshingFailedBanner.
        this.mShowRetryBanner = showRetryBanner;
        synchronized(this) {
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(ViewBindingIds.showRetryBanner);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (ViewBindingIds.vm == variableId) {
            this.setVm((BaseUAvpViewModel)variable);
            return true;
        } else if (ViewBindingIds.showRetryBanner == variableId) {
            boolean flag = ((Boolean)variable).booleanValue();
            this.setShowRetryBanner(flag);
            return true;
        } else if (ViewBindingIds.view == variableId) {
            this.setView((SupportParkingFragment)variable);
            return true;
        } else if (ViewBindingIds.currentCityNameExist == variableId) {
            boolean flag = ((Boolean)variable).booleanValue();
            this.setCurrentCityNameExist(flag);
            return true;
        } else if (ViewBindingIds.showLoadingView == variableId) {
            boolean flag = ((Boolean)variable).booleanValue();
            this.setShowLoadingView(flag);
            return true;
        } else if (ViewBindingIds.showEmptyView == variableId) {
            boolean flag = ((Boolean)variable).booleanValue();
            this.setShowEmptyView(flag);
            return true;
        } else if (ViewBindingIds.showLightNetErrorView == variableId) {
            boolean flag = ((Boolean)variable).booleanValue();
            this.setShowLightNetErrorView(flag);
            return true;
        } else if (ViewBindingIds.showFloorFloatCard == variableId) {
            boolean flag = ((Boolean)variable).booleanValue();
            this.setShowFloorFloatCard(flag);
            return true;
        } else if (ViewBindingIds.showErrorView == variableId) {
            boolean flag = ((Boolean)variable).booleanValue();
            this.setShowErrorView(flag);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setView(@Nullable SupportParkingFragment view) {
        this.mView = view;
        synchronized(this) {
            this.mDirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(ViewBindingIds.view);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable BaseUAvpViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(ViewBindingIds.vm);
        super.requestRebind();
    }

    /**
     * Every listener class here follows one pattern: setValue stores the fragment and returns null
     * for a null fragment, so setOnClickListener receives null and the click is detached. onClick
     * dereferences the stored fragment, which is non-null whenever executeBindings attached the
     * listener. This one is attached to mboundView28.
     */
    public static class CityHotParkingBtnClickListener implements View.OnClickListener {
        private SupportParkingFragment value;

        public CityHotParkingBtnClickListener setValue(SupportParkingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onCityHotParkingBtnClick(view);
        }
    }

    /**
     * Attached to mboundView31.
     */
    public static class HotCityRankingBtnClickListener implements View.OnClickListener {
        private SupportParkingFragment value;

        public HotCityRankingBtnClickListener setValue(SupportParkingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onHotCityRankingBtnClick(view);
        }
    }

    /**
     * Attached to tvKeyword.
     */
    public static class ParkingSearchClickListener implements View.OnClickListener {
        private SupportParkingFragment value;

        public ParkingSearchClickListener setValue(SupportParkingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onParkingSearchClick(view);
        }
    }

    /**
     * Attached to lightedBtn, whose background comes from the fragment's getLightSelectTabGround.
     */
    public static class LightedBtnClickListener implements View.OnClickListener {
        private SupportParkingFragment value;

        public LightedBtnClickListener setValue(SupportParkingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onLightedBtnClick(view);
        }
    }

    /**
     * Attached to supportParkingBtn, whose background comes from the fragment's
     * getDefaultSelectTabGround.
     */
    public static class SupportParkingBtnClickListener implements View.OnClickListener {
        private SupportParkingFragment value;

        public SupportParkingBtnClickListener setValue(SupportParkingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onSupportParkingBtnClick(view);
        }
    }

    /**
     * Attached to mboundView38.
     */
    public static class RetryLightClickListener implements View.OnClickListener {
        private SupportParkingFragment value;

        public RetryLightClickListener setValue(SupportParkingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onRetryLightClick(view);
        }
    }

    /**
     * One instance is shared by flRefreshingFailedBannerText and mboundView24, so both call
     * onRetryParkingAreaClick.
     */
    public static class RetryParkingAreaClickListener implements View.OnClickListener {
        private SupportParkingFragment value;

        public RetryParkingAreaClickListener setValue(SupportParkingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onRetryParkingAreaClick(view);
        }
    }
}
