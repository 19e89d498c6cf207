/*
 * Binds a selection panel layout to a BottomPanelLayout host. It finds the layout's forty views
 * and seven included sub-bindings, and it watches twenty-three field slots: sixteen LiveData
 * values taken from the host and seven included bindings. It pushes computed text, icons, enabled
 * states and visibility into the views. A change in slot n sets bit n of mDirtyFlags, setHost sets
 * bit 23 and invalidateAll sets bit 24. executeBindings takes and clears those bits, recomputes
 * only the values whose masks overlap them, writes the affected views and then runs the included
 * bindings. Clicks go back to the host through _internalCallbackOnClick or through four small
 * listener classes.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.ParkSlotInfo2;
import com.huawei.ads.embed.WarnTipUtils;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotDirection;
import com.huawei.releaseadssdk.R;

/**
 * Implements SourceClickListener.ClickCallback so that the five SourceClickListener instances
 * built in the constructor can report clicks here by numeric id.
 */
public class LayoutSelectBindingImpl extends LayoutSelectBinding implements SourceClickListener.ClickCallback {

    /**
     * Maps a parent view index to the layouts included beneath it. mapBindings uses it to create
     * the nested bindings at object indices 24 to 30.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to object indices 31 to 39, so mapBindings can place views that are
     * found by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener wrappers created on the first pass that has a host and kept afterwards. Each later
     * pass only points them at the current host through setValue.
     */
    private PreferPoseTagClickListener preferPoseTagClickListener;
    private CollectTagClickListener collectTagClickListener;
    private ParkClickListener parkClickListener;
    private SwitchVehicleDirectionClickListener switchVehicleDirectionClickListener;
    // Bit sets marking which bound values need to be re-evaluated on the next binding pass.
    private long mDirtyFlags = -1L;
    /**
     * Second word of dirty bits. Outside executeBindings, only its initializer ever makes it
     * nonzero, and the constructor's invalidateAll resets it to zero. Its local copy carries
     * branch markers within a single pass. The initial -1 of both words is replaced by that same
     * invalidateAll call.
     */
    private long mDirtyFlagsExtra = -1L;

    /**
     * Views this class binds directly, taken from the mapBindings array at the index in each name.
     * Their tags are cleared in the constructor.
     */
    @NonNull
    private final AppCompatTextView mboundView10;

    @NonNull
    private final AppCompatTextView mboundView11;

    @NonNull
    private final AppCompatTextView mboundView12;

    @NonNull
    private final AppCompatTextView mboundView13;

    @NonNull
    private final AppCompatTextView mboundView14;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final AppCompatTextView mboundView5;

    @NonNull
    private final AppCompatTextView mboundView6;

    @NonNull
    private final LinearLayout mboundView7;

    @NonNull
    private final AppCompatTextView mboundView8;

    @NonNull
    private final AppCompatImageView mboundView9;

    /**
     * Click listeners that report a fixed id to _internalCallbackOnClick: 1 edit element, 2
     * favorite, 3 search-vehicle start, 4 continue, 5 continue while disabled. They are attached
     * only on a pass where bit 24 is set.
     */
    @Nullable
    private final View.OnClickListener mFavoriteCallback;

    @Nullable
    private final View.OnClickListener mContinueCallback;

    @Nullable
    private final View.OnClickListener mSvsStartCallback;

    @Nullable
    private final View.OnClickListener mContinueDisabledCallback;

    @Nullable
    private final View.OnClickListener mEditElementCallback;

    static {
        // Forty object slots in total. Index 0 is the root LinearLayout, passed as the last
        // constructor argument, and index 1 is the ConstraintLayout that holds four of the
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The three arrays line up by position: the first layout name goes with index 26 and the
        // first layout resource, the second with 28, and so on.
        sIncludes.setIncludes(1,
            new String[]{"theme_layout_select_direction_labelgroup", "component_secondary_button", "component_primary_svs_button", "component_primary_button"}, new int[]{26, 28, 29, 30}, new int[]{R.layout.theme_layout_select_direction_labelgroup, R.layout.component_secondary_button, R.layout.component_primary_svs_button, R.layout.component_primary_button});
        // Each of the scroll containers at indices 18, 20 and 23 wraps exactly one label-group
        // include, created at indices 24, 25 and 27.
        sIncludes.setIncludes(18, new String[]{"theme_layout_select_park_labelgroup"}, new int[]{24}, new int[]{R.layout.theme_layout_select_park_labelgroup});
        sIncludes.setIncludes(20, new String[]{"theme_layout_select_pose_labelgroup"}, new int[]{25}, new int[]{R.layout.theme_layout_select_pose_labelgroup});
        sIncludes.setIncludes(23, new String[]{"theme_layout_select_park_in_direction_labelgroup"}, new int[]{27}, new int[]{R.layout.theme_layout_select_park_in_direction_labelgroup});
        // Only indices 31 to 39 are assigned by id. Every lower index comes from a binding tag or
        // an include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_tv_title, 31);
        sViewsWithIds.put(R.id.cl_select_tv_desc, 32);
        sViewsWithIds.put(R.id.tv_elecprice, 33);
        sViewsWithIds.put(R.id.tv_elecprice_time, 34);
        sViewsWithIds.put(R.id.cl_select_tv_label, 35);
        sViewsWithIds.put(R.id.cl_select_pose_label, 36);
        sViewsWithIds.put(R.id.cl_select_direction_label, 37);
        sViewsWithIds.put(R.id.cl_select_park_in_direction_label, 38);
        sViewsWithIds.put(R.id.guideline_split, 39);
    }

    /**
     * Public entry point. mapBindings walks the inflated tree and fills a forty-entry array using
     * sIncludes and sViewsWithIds, and the private constructor then unpacks that array.
     */
    public LayoutSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 40, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the mapped views into fields. It registers the nested bindings, wires the click
     * callbacks and schedules the first pass.
     */
    private LayoutSelectBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 23 passed to the base class is the count of local field slots and matches
        // onFieldChange cases 0 to 22. One view parameter is passed as null, so that base field
        // stays null for this layout.
        super(bindingComponent, view, 23, (LinearLayout) objects[15], (ConstraintLayout) objects[1], (ComponentPrimaryButtonBinding) objects[30], (ComponentPrimarySvsButtonBinding) objects[29], (Group) objects[21], (AppCompatTextView) objects[37], (Group) objects[17], (Group) objects[22], (AppCompatTextView) objects[38], (Group) objects[19], (AppCompatTextView) objects[36], (LinearLayout) objects[32], (AppCompatTextView) objects[35], (TextView) objects[2], (Guideline) objects[39], (HorizontalScrollView) objects[23], (HorizontalScrollView) objects[20], (HorizontalScrollView) objects[18], (ThemeLayoutSelectDirectionLabelgroupBinding) objects[26], (ThemeLayoutSelectParkInDirectionLabelgroupBinding) objects[27], (ThemeLayoutSelectParkLabelgroupBinding) objects[24], (ThemeLayoutSelectPoseLabelgroupBinding) objects[25], (AppCompatImageView) objects[16], (AppCompatImageView) objects[4], (LinearLayout) null, (LinearLayout) objects[31], (ComponentSecondaryButtonBinding) objects[28], (TextView) objects[33], (TextView) objects[34], (LinearLayout) objects[0]);
        // Tags only mark views for mapBindings. Clearing them frees the tag slot once the views
        // are found.
        this.chargeSpotDetailLl.setTag(null);
        this.clSelect.setTag(null);
        // Links each nested binding to this one, so a rebind that the nested binding requests is
        // routed through this binding. All seven includes are registered this way.
        this.setContainedBinding(this.clSelectBtnContinue);
        this.setContainedBinding(this.clSelectBtnSvsSetStart);
        this.clSelectDirectionGroup.setTag(null);
        this.clSelectGroupLabel.setTag(null);
        this.clSelectParkDirectionGroup.setTag(null);
        this.clSelectPoseGroup.setTag(null);
        this.clSelectTvName.setTag(null);
        this.hsSelectParkInDirectionRgLabel.setTag(null);
        this.hsSelectPose.setTag(null);
        this.hsSelectRgLabel.setTag(null);
        this.setContainedBinding(this.includeSelectDirection);
        this.setContainedBinding(this.includeSelectParkDirectionRgLabel);
        this.setContainedBinding(this.includeSelectRgLabel);
        this.setContainedBinding(this.includeSelectRgLabel2);
        this.ivChargingIcon.setTag(null);
        this.ivEditSelectElement.setTag(null);
        this.setContainedBinding(this.llUpdateFavorite);
        // The same cast-and-clear pattern is used for each directly bound view. The array index
        // must agree with the layout's binding tag, or the cast fails.
        this.mboundView10 = (AppCompatTextView) objects[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) objects[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) objects[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) objects[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatTextView) objects[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (TextView) objects[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) objects[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) objects[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) objects[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) objects[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatImageView) objects[9];
        this.mboundView9.setTag(null);
        this.vpdBottomBar.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        this.setRootTag(view);
        // These ids must match the cases in _internalCallbackOnClick. Changing one side alone
        // sends the click to the wrong handler.
        this.mFavoriteCallback = new SourceClickListener(this, 2);
        this.mContinueCallback = new SourceClickListener(this, 4);
        this.mSvsStartCallback = new SourceClickListener(this, 3);
        this.mContinueDisabledCallback = new SourceClickListener(this, 5);
        this.mEditElementCallback = new SourceClickListener(this, 1);
        // Sets bit 24, invalidates all nested bindings and schedules the first pass. That pass
        // also attaches the listeners and static texts gated on bit 24.
        this.invalidateAll();
    }

    /**
     * Slot 14 holds the included continue button. Like every handler below, it reacts only to the
     * whole-object change id, sets the bit for its slot and returns true, which tells the base
     * class to schedule a rebind. Bit 14 is absent from every mask in executeBindings, so only the
     * nested binding itself refreshes.
     */
    private boolean onChangeClSelectBtnContinue(ComponentPrimaryButtonBinding componentPrimaryButtonBinding, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 16, the search-vehicle start button include. Bit 16 is also left out of the
     * executeBindings masks.
     */
    private boolean onChangeClSelectBtnSvsSetStart(ComponentPrimarySvsButtonBinding componentPrimarySvsButtonBinding, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, current slot UI info. Bit 6 appears in the masks that decide the park-direction
     * group and the head and tail parts of the park-in-direction labels.
     */
    private boolean onChangeHostCurSelectUiInfo(com.huawei.ads.uavp.sdksource.base.MainLiveData<com.huawei.ads.embed.ParkSlotInfo2> mainLiveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 20. Bit 20 appears only in the mask that enables or disables the favorite button.
     */
    private boolean onChangeHostFavoriteBtnEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, the trigger-by-select-slot flag. It feeds the direction, park-slot, prefer-pose and
     * continue-button decisions.
     */
    private boolean onChangeHostIsBplTriggerBySelectSlot(com.huawei.ads.uavp.sdksource.base.MainLiveData<Boolean> mainLiveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 21, car-in-slot. It feeds the button icon, the button text, the enabled state and the
     * continue-button visibility.
     */
    private boolean onChangeHostIsCarInSlot(com.huawei.ads.uavp.sdksource.base.MainLiveData<Boolean> mainLiveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3. It only takes part in the continue button's enabled state.
     */
    private boolean onChangeHostIsGoParkSlotV2Clicked(com.huawei.ads.uavp.sdksource.base.MainLiveData<Boolean> mainLiveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, turn direction. Only the mask that sets includeSelectDirection's turn flag reads bit
     * 2.
     */
    private boolean onChangeHostIsTurnRight(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11. Like slot 3, it feeds only the continue button's enabled state.
     */
    private boolean onChangeHostIsVpdDistanceComplianceSatisfied(com.huawei.ads.uavp.sdksource.base.MainLiveData<Boolean> mainLiveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, map info. It affects the displayed element name and the continue button's enabled
     * state.
     */
    private boolean onChangeHostMapInfo(LiveData<com.huawei.ads.embed.MapInfo> liveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12, map state. It affects the enabled state and the choice between the continue and
     * search-vehicle buttons.
     */
    private boolean onChangeHostMapState(MutableLiveData<com.huawei.ads.embed.MapState> mutableLiveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13. It is read with map state and target data to decide whether the search-vehicle
     * button replaces the continue button.
     */
    private boolean onChangeHostSearchVehicleBtnEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, the selected element. It is the most widely used input: almost every text, badge and
     * visibility in the panel depends on bit 0.
     */
    private boolean onChangeHostSelectElement(LiveData<com.huawei.ads.embed.SelectElement> liveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, the slot tips text. It is passed to WarnTipUtils.isDrawableEnabled.
     */
    private boolean onChangeHostSlotV2Tips(com.huawei.ads.uavp.sdksource.base.MainLiveData<String> mainLiveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 17, start command. Its only use is the exit-loading state of the favorite button.
     */
    private boolean onChangeHostStartCommand(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 18. One enabled flag drives both the park and pose label groups.
     */
    private boolean onChangeHostTagBtnEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 19, target data. Most host decisions in executeBindings take it as an argument, so many
     * masks include bit 19.
     */
    private boolean onChangeHostTargetData(MutableLiveData<com.huawei.ads.embed.TargetData> mutableLiveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, the map flag. It shows the favorite button and is ANDed into the label, edit-icon,
     * pose and park-direction visibilities.
     */
    private boolean onChangeHostVpdMap(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, the included direction label group. A nested change only marks the bit; the nested
     * binding redraws itself.
     */
    private boolean onChangeIncludeSelectDirection(ThemeLayoutSelectDirectionLabelgroupBinding themeLayoutSelectDirectionLabelgroupBinding, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, the included park-in-direction labels.
     */
    private boolean onChangeIncludeSelectParkDirectionRgLabel(ThemeLayoutSelectParkInDirectionLabelgroupBinding themeLayoutSelectParkInDirectionLabelgroupBinding, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, the included park label group.
     */
    private boolean onChangeIncludeSelectRgLabel(ThemeLayoutSelectParkLabelgroupBinding themeLayoutSelectParkLabelgroupBinding, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15, the included pose label group.
     */
    private boolean onChangeIncludeSelectRgLabel2(ThemeLayoutSelectPoseLabelgroupBinding themeLayoutSelectPoseLabelgroupBinding, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 22, the included favorite button.
     */
    private boolean onChangeLlUpdateFavorite(ComponentSecondaryButtonBinding componentSecondaryButtonBinding, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Routes clicks by callback id. Each branch re-reads mHost and its getters at click time and
     * does nothing if the host, the callback or the LiveData is null. A click that comes before
     * setHost therefore has no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View sourceView) {
        switch (callbackId) {
            // Ids 5 and 4 run the same code, so the continue button's normal click and its
            // disabled-state click both request a route calculation. Both skip the call when no
            // element is selected, because the element's task is read from it.
            case 5: {
                com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout bottomPanelLayout = this.mHost;
                if (bottomPanelLayout != null) {
                    com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout.CalcRouteCallback callback = bottomPanelLayout.getCalcRouteClick();
                    if (callback != null) {
                        LiveData<com.huawei.ads.embed.SelectElement> selectElementLiveData = bottomPanelLayout.getSelectElement();
                        if (selectElementLiveData != null) {
                            com.huawei.ads.embed.SelectElement selectElement = selectElementLiveData.getValue();
                            if (selectElement != null) {
                                callback.onCalcRoute(selectElement, selectElement.getTask());
                            }
                        }
                    }
                }
                return;
            }
            case 4: {
                com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout bottomPanelLayout = this.mHost;
                if (bottomPanelLayout != null) {
                    com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout.CalcRouteCallback callback = bottomPanelLayout.getCalcRouteClick();
                    if (callback != null) {
                        LiveData<com.huawei.ads.embed.SelectElement> selectElementLiveData = bottomPanelLayout.getSelectElement();
                        if (selectElementLiveData != null) {
                            com.huawei.ads.embed.SelectElement selectElement = selectElementLiveData.getValue();
                            if (selectElement != null) {
                                callback.onCalcRoute(selectElement, selectElement.getTask());
                            }
                        }
                    }
                }
                return;
            }
            // Unlike the route cases, the selected value is passed on even when it is null.
            case 3: {
                com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout bottomPanelLayout = this.mHost;
                if (bottomPanelLayout != null) {
                    com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout.CalcSvsRoutePathCallback callback = bottomPanelLayout.getGoSearchVehicleClick();
                    if (callback != null) {
                        LiveData<com.huawei.ads.embed.SelectElement> selectElementLiveData = bottomPanelLayout.getSelectElement();
                        if (selectElementLiveData != null) {
                            callback.onCalcSvsRoutePathClick(selectElementLiveData.getValue());
                        }
                    }
                }
                return;
            }
            // The favorite button reports operation code 1 together with the selected element,
            // which may be null.
            case 2: {
                com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout bottomPanelLayout = this.mHost;
                if (bottomPanelLayout != null) {
                    com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout.OperateClickListener callback = bottomPanelLayout.getFavoriteClick();
                    if (callback != null) {
                        LiveData<com.huawei.ads.embed.SelectElement> selectElementLiveData = bottomPanelLayout.getSelectElement();
                        if (selectElementLiveData != null) {
                            callback.onOperateClick(1, selectElementLiveData.getValue());
                        }
                    }
                }
                return;
            }
            // Passes the clicked view along with the selected element, which may be null.
            case 1: {
                com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout bottomPanelLayout = this.mHost;
                if (bottomPanelLayout != null) {
                    com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout.EditElementCallback callback = bottomPanelLayout.getSelectElementClick();
                    if (callback != null) {
                        LiveData<com.huawei.ads.embed.SelectElement> selectElementLiveData = bottomPanelLayout.getSelectElement();
                        if (selectElementLiveData != null) {
                            callback.onEditElementClick(sourceView, selectElementLiveData.getValue());
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Runs one binding pass in stages. First it reads host LiveData and derives flags, recording
     * each boolean's outcome as a true bit or a false bit in the local words. Next it evaluates
     * dependent expressions only when their parent's branch bit is set. Last it writes the views
     * whose masks overlap. Bits 0 to 22 are field slots, bit 23 is the host and bit 24 is a full
     * invalidate; higher bits exist only in the local copies.
     */
    @Override
    public void executeBindings() {
        long localDirtyFlagsExtra;
        long localDirtyFlags;
        // Copies and resets under the same lock the onChange handlers use. A change that arrives
        // during the pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            localDirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0L;
        }
        // The host is read once. A host swapped mid-pass takes effect on the next pass, which
        // setHost schedules.
        BottomPanelLayout bottomPanelLayout = this.mHost;
        String descTag2Text = null;
        Boolean bplTriggerValue;
        Boolean vpdMapValue;
        Boolean carInSlotValue;
        boolean showParkSlotV2GlobalUi;
        String buttonTxt;
        boolean showParkSlotV2TailUi;
        boolean spot;
        boolean machinerySpot;
        boolean showLabel;
        boolean drawableEnabled;
        boolean chargeSpotWithMac;
        CollectTagClickListener onCollectTagClick;
        PreferPoseTagClickListener onPreferPoseClick;
        SwitchVehicleDirectionClickListener onSwitchBtnClick;
        boolean turnRight;
        boolean showTailDirectionUi;
        boolean showHeadDirectionUi;
        boolean showParkSlotV2HeadUi;
        boolean notInLastSpot;
        boolean chargeSpot;
        String descTag2;
        boolean showPreferPose;
        ParkClickListener onParkClick;
        String elementName;
        SelectElement element;
        Boolean searchVehicleBtnEnabledValue;
        boolean notSpot;
        boolean showDirection;
        boolean showExitLoading;
        TargetData targetDataValue;
        MapState mapStateValue;
        String descTag1;
        Drawable buttonIcon;
        boolean favoriteEnabled;
        Drawable chargeStationLogo;
        boolean chargeSpotFlag;
        boolean favorite;
        String favoriteText;
        String chargeSpeedText;
        LiveData<Boolean> vpdMap;
        Drawable chargingIcon;
        Drawable favoriteIcon;
        String chargeOperationTime;
        boolean notChargeSpot;
        boolean vpdMapShown;
        LiveData isBplTriggerBySelectSlot;
        LiveData isCarInSlot;
        LiveData mapState;
        LiveData<Boolean> searchVehicleBtnEnabled;
        boolean useSvsButton;
        boolean tagEnabled;
        // Outer gate. The mask covers bits 23 and 24 and every LiveData slot, but none of the
        // included-binding slots 1, 8, 9, 14, 15, 16 and 22. A change inside an included layout
        // therefore falls to the default branch, and no view write below fires, because the write
        // masks also lack those bits.
        if ((0x1be3cfdL & localDirtyFlags) != 0L) {
            // This mask lists every slot whose derived values also need the selected element, so
            // the element is read whenever any of them changed.
            if ((localDirtyFlags & 0x1a83cb9L) != 0L) {
                LiveData<SelectElement> selectElement;
                if (bottomPanelLayout != null) {
                    selectElement = bottomPanelLayout.getSelectElement();
                } else {
                    selectElement = null;
                }
                // Slot 0 now observes the host's element LiveData. A later change reaches
                // onFieldChange case 0 and sets bit 0. Without a host the slot observes nothing.
                updateLiveDataRegistration(0, selectElement);
                if (selectElement != null) {
                    element = selectElement.getValue();
                } else {
                    element = null;
                }
                // Only element, host or invalidate bits lead to reading the element's own flags.
                // With no element every flag is false and both tags are null, which hides every
                // tag and badge further down.
                long elementDirty = localDirtyFlags & 0x1800001L;
                if (elementDirty != 0L) {
                    boolean chargeOccupied;
                    boolean chargeFastSpot;
                    boolean chargeAutoSpot;
                    if (element != null) {
                        notChargeSpot = element.isNotChargeSpot();
                        chargeOccupied = element.isChargeOccupied();
                        chargeFastSpot = element.isChargeFastSpot();
                        descTag1 = element.getDescTag1();
                        spot = element.isSpot();
                        descTag2 = element.getDescTag2();
                        machinerySpot = element.isMachinerySpot();
                        chargeAutoSpot = element.isChargeAutoSpot();
                    } else {
                        notChargeSpot = false;
                        chargeOccupied = false;
                        chargeFastSpot = false;
                        spot = false;
                        machinerySpot = false;
                        chargeAutoSpot = false;
                        descTag1 = null;
                        descTag2 = null;
                    }
                    // Each derived boolean records its branch as a pair of bits, one for true and
                    // one for false. Later stages test these bits to decide whether a dependent
                    // expression needs evaluating at all.
                    if (elementDirty != 0L) {
                        localDirtyFlagsExtra |= chargeOccupied ? 16L : 8L;
                    }
                    if (elementDirty != 0L) {
                        localDirtyFlags |= chargeFastSpot ? 17592186044416L : 8796093022208L;
                    }
                    // When spot is true it sets 0x4000000000000, the same mask the defaultElement
                    // check tests. The default-element badge is therefore only asked of spots.
                    if ((localDirtyFlags & 0x1800001L) != 0L) {
                        if (spot) {
                            localDirtyFlags |= 0x4000000000000L;
                        } else {
                            localDirtyFlags |= 0x2000000000000L;
                        }
                    }
                    if ((localDirtyFlags & 0x1800001L) != 0L) {
                        localDirtyFlags |= chargeAutoSpot ? 4503599627370496L : 2251799813685248L;
                    }
                    // Direction-group visibility is left to the host. Without a host the group
                    // stays hidden.
                    if (bottomPanelLayout != null) {
                        showDirection = bottomPanelLayout.showDirection(element);
                    } else {
                        showDirection = false;
                    }
                    Context chargingIconContext;
                    int chargingIconRes;
                    if (chargeOccupied) {
                        chargingIconContext = ivChargingIcon.getContext();
                        chargingIconRes = R.drawable.svg_ic_charge_spot_busy;
                    } else {
                        chargingIconContext = ivChargingIcon.getContext();
                        chargingIconRes = R.drawable.svg_ic_charge_spot_leisure;
                    }
                    // An occupied charge spot gets the busy icon and a free one the leisure icon.
                    // With no element chargeOccupied is false, so the leisure icon is chosen.
                    chargingIcon = AppCompatResources.getDrawable(chargingIconContext, chargingIconRes);
                    Resources chargeSpeedResources;
                    int chargeSpeedRes;
                    if (chargeFastSpot) {
                        chargeSpeedResources = mboundView10.getResources();
                        chargeSpeedRes = R.string.park_select_fast_charge_spot;
                    } else {
                        chargeSpeedResources = mboundView10.getResources();
                        chargeSpeedRes = R.string.park_select_slow_charge_spot;
                    }
                    // Both texts are resolved through mboundView10's resources, the same view that
                    // later shows the chosen text.
                    chargeSpeedText = chargeSpeedResources.getString(chargeSpeedRes);
                    // notSpot is kept as its own variable so that its true branch can gate the
                    // pickup-point lookup.
                    notSpot = !spot;
                    Context logoContext;
                    int logoRes;
                    if (chargeAutoSpot) {
                        logoContext = mboundView9.getContext();
                        logoRes = R.drawable.svg_ic_charge_station_auto_logo;
                    } else {
                        logoContext = mboundView9.getContext();
                        logoRes = R.drawable.svg_ic_charge_station_arti_logo;
                    }
                    chargeStationLogo = AppCompatResources.getDrawable(logoContext, logoRes);
                    // When notSpot is true it sets 0x1000000000000000, which the pickupPoint check
                    // tests. Pickup-point status is only asked of elements that are not spots.
                    if ((localDirtyFlags & 0x1800001L) != 0L) {
                        if (notSpot) {
                            localDirtyFlags |= 0x1000000000000000L;
                        } else {
                            localDirtyFlags |= 0x800000000000000L;
                        }
                    }
                } else {
                    // The element bits are clear, so these stay at their defaults. The view writes
                    // that use them require the same bits and do not run.
                    chargingIcon = null;
                    chargeSpeedText = null;
                    chargeStationLogo = null;
                    descTag1 = null;
                    descTag2 = null;
                    notSpot = false;
                    showDirection = false;
                    notChargeSpot = false;
                    spot = false;
                    machinerySpot = false;
                }
                // Charge-spot flags also depend on slot 19, because the charge detail row needs
                // the target data as well. Both variables hold isChargeSpot(): one feeds the
                // showChargeInfo branch and the other the valet-support branch.
                long chargeSpotDirty = localDirtyFlags & 0x1880001L;
                if (chargeSpotDirty != 0L) {
                    if (element != null) {
                        chargeSpot = element.isChargeSpot();
                        chargeSpotFlag = element.isChargeSpot();
                    } else {
                        chargeSpot = false;
                        chargeSpotFlag = false;
                    }
                    if (chargeSpotDirty != 0L) {
                        localDirtyFlags |= chargeSpot ? 68719476736L : 34359738368L;
                    }
                    if ((localDirtyFlags & 0x1800001L) != 0L) {
                        if (chargeSpotFlag) {
                            // The 0x10000000000 bit and extra bit 0x1000 both mark a charge spot.
                            // The valet-support lookup further down runs when either of them, or
                            // the true bit of chargeSpot, is set.
                            localDirtyFlags |= 0x10000000000L;
                        } else {
                            localDirtyFlags |= 0x8000000000L;
                        }
                    }
                    if ((localDirtyFlags & 0x1880001L) != 0L) {
                        if (chargeSpotFlag) {
                            localDirtyFlagsExtra |= 0x1000L;
                        } else {
                            localDirtyFlagsExtra |= 0x800L;
                        }
                    }
                } else {
                    chargeSpot = false;
                    chargeSpotFlag = false;
                }
                // The label mask includes slot 4 because label and edit-icon visibility are later
                // ANDed with the map flag.
                long labelDirty = localDirtyFlags & 0x1800011L;
                if (labelDirty != 0L) {
                    if (bottomPanelLayout != null) {
                        showLabel = bottomPanelLayout.showLabel(element);
                    } else {
                        showLabel = false;
                    }
                    if (labelDirty != 0L) {
                        // The branch bits for showLabel feed the map-flag re-read further down: a
                        // true label forces vpdMap to be fetched.
                        localDirtyFlags |= showLabel ? 1073741824L : 536870912L;
                    }
                    if (element != null) {
                        favorite = element.isFavorite();
                    } else {
                        favorite = false;
                    }
                    if ((localDirtyFlags & 0x1800011L) != 0L) {
                        localDirtyFlags |= favorite ? 268435456L : 134217728L;
                    }
                    if ((localDirtyFlags & 0x1800001L) != 0L) {
                        // When favorite is true it sets three bits at once. One of them,
                        // 0x400000000000000, lets the description-versus-name comparison run, so
                        // that comparison is made only for favorites.
                        localDirtyFlags |= favorite ? 288234778493190144L : 144117389246595072L;
                    }
                    // The favorite icon and text only need element or host bits; a vpdMap-only
                    // change keeps them null and skips their write.
                    if ((localDirtyFlags & 0x1800001L) != 0L) {
                        if (favorite) {
                            favoriteIcon = AppCompatResources.getDrawable(getRoot().getContext(),
                                    R.drawable.png_ic_uavp_state_collect);
                        } else {
                            favoriteIcon = AppCompatResources.getDrawable(getRoot().getContext(),
                                    R.drawable.png_ic_uavp_state_uncollect);
                        }
                        if (favorite) {
                            favoriteText = getRoot().getResources().getString(R.string.park_select_collect);
                        } else {
                            favoriteText = getRoot().getResources().getString(R.string.park_select_uncollect);
                        }
                    } else {
                        favoriteText = null;
                        favoriteIcon = null;
                    }
                } else {
                    favoriteText = null;
                    favoriteIcon = null;
                    favorite = false;
                    showLabel = false;
                }
                // This mask is the same one used for the continue button, because whether the
                // element sits in the last spot is the first input to continue-button visibility.
                long lastSpotDirty = localDirtyFlags & 0x1a83031L;
                if (lastSpotDirty != 0L) {
                    notInLastSpot = !(element != null ? element.isInLastSpot() : false);
                    if (lastSpotDirty != 0L) {
                        if (notInLastSpot) {
                            // Extra bit 0x40 marks not-in-last-spot and extra bit 0x20 marks
                            // in-last-spot. Only the 0x20 case goes on to check favorite and
                            // car-in-slot.
                            localDirtyFlagsExtra |= 0x40L;
                        } else {
                            localDirtyFlagsExtra |= 0x20L;
                        }
                    }
                } else {
                    notInLastSpot = false;
                }
            } else {
                // No element-related slot changed, so element stays null for this pass. The later
                // masks that pass element to the host overlap the one above and are skipped as
                // well.
                favoriteText = null;
                element = null;
                favoriteIcon = null;
                chargingIcon = null;
                chargeSpeedText = null;
                chargeStationLogo = null;
                descTag1 = null;
                descTag2 = null;
                notSpot = false;
                favorite = false;
                notInLastSpot = false;
                showDirection = false;
                notChargeSpot = false;
                chargeSpot = false;
                spot = false;
                machinerySpot = false;
                chargeSpotFlag = false;
                showLabel = false;
            }
            // The listener wrappers are refreshed only when the host or invalidate bit is set and
            // a host exists. Otherwise the four listener variables stay null, and their setter
            // calls below are gated by the same bits.
            if ((localDirtyFlags & 0x1800000L) != 0L && bottomPanelLayout != null) {
                PreferPoseTagClickListener preferPoseListener = this.preferPoseTagClickListener;
                if (preferPoseListener == null) {
                    preferPoseListener = new PreferPoseTagClickListener();
                    this.preferPoseTagClickListener = preferPoseListener;
                }
                // setValue returns null only for a null host, which cannot happen in this branch,
                // so the bound listeners here are never null.
                onPreferPoseClick = preferPoseListener.setValue(bottomPanelLayout);
                CollectTagClickListener collectTagListener = this.collectTagClickListener;
                if (collectTagListener == null) {
                    collectTagListener = new CollectTagClickListener();
                    this.collectTagClickListener = collectTagListener;
                }
                onCollectTagClick = collectTagListener.setValue(bottomPanelLayout);
                ParkClickListener parkListener = this.parkClickListener;
                if (parkListener == null) {
                    parkListener = new ParkClickListener();
                    this.parkClickListener = parkListener;
                }
                onParkClick = parkListener.setValue(bottomPanelLayout);
                SwitchVehicleDirectionClickListener switchDirectionListener = this.switchVehicleDirectionClickListener;
                if (switchDirectionListener == null) {
                    switchDirectionListener = new SwitchVehicleDirectionClickListener();
                    this.switchVehicleDirectionClickListener = switchDirectionListener;
                }
                onSwitchBtnClick = switchDirectionListener.setValue(bottomPanelLayout);
            } else {
                onSwitchBtnClick = null;
                onParkClick = null;
                onCollectTagClick = null;
                onPreferPoseClick = null;
            }
            if ((localDirtyFlags & 0x1800004L) != 0L) {
                LiveData<Boolean> isTurnRight;
                if (bottomPanelLayout != null) {
                    isTurnRight = bottomPanelLayout.getIsTurnRight();
                } else {
                    isTurnRight = null;
                }
                updateLiveDataRegistration(2, isTurnRight);
                // A missing turn flag unboxes to false, so the direction group shows its default
                // orientation.
                turnRight = ViewDataBinding.safeUnbox(isTurnRight != null ? isTurnRight.getValue() : null);
            } else {
                turnRight = false;
            }
            boolean goParkSlotV2Clicked;
            boolean vpdDistanceSatisfied;
            boolean locationPermissionSatisfied;
            String slotV2TipsText;
            MapInfo mapInfoValue;
            boolean carInSlot;
            // Inputs for the continue button's enabled state. locationPermissionSatisfied is a
            // plain method result, not LiveData, so nothing observes it; a change only shows up on
            // a pass triggered by something else.
            if ((localDirtyFlags & 0x1a81ca9L) != 0L) {
                LiveData isGoParkSlotV2Clicked;
                LiveData<MapInfo> mapInfo;
                LiveData slotV2Tips;
                LiveData isVpdDistanceComplianceSatisfied;
                if (bottomPanelLayout != null) {
                    isGoParkSlotV2Clicked = bottomPanelLayout.getIsGoParkSlotV2Clicked();
                    mapInfo = bottomPanelLayout.getMapInfo();
                    slotV2Tips = bottomPanelLayout.getSlotV2Tips();
                    isVpdDistanceComplianceSatisfied = bottomPanelLayout.getIsVpdDistanceComplianceSatisfied();
                    isCarInSlot = bottomPanelLayout.getIsCarInSlot();
                    locationPermissionSatisfied = bottomPanelLayout.isLocationPermissionSatisfied();
                } else {
                    mapInfo = null;
                    isGoParkSlotV2Clicked = null;
                    slotV2Tips = null;
                    isVpdDistanceComplianceSatisfied = null;
                    isCarInSlot = null;
                    locationPermissionSatisfied = false;
                }
                updateLiveDataRegistration(3, isGoParkSlotV2Clicked);
                updateLiveDataRegistration(7, mapInfo);
                updateLiveDataRegistration(10, slotV2Tips);
                updateLiveDataRegistration(11, isVpdDistanceComplianceSatisfied);
                updateLiveDataRegistration(21, isCarInSlot);
                // Casts are needed because these host getters are used here as raw LiveData.
                Boolean goParkSlotV2ClickedValue = isGoParkSlotV2Clicked != null
                        ? (Boolean) isGoParkSlotV2Clicked.getValue() : null;
                if (mapInfo != null) {
                    mapInfoValue = mapInfo.getValue();
                } else {
                    mapInfoValue = null;
                }
                slotV2TipsText = slotV2Tips != null ? (String) slotV2Tips.getValue() : null;
                Boolean vpdDistanceValue = isVpdDistanceComplianceSatisfied != null
                        ? (Boolean) isVpdDistanceComplianceSatisfied.getValue() : null;
                if (isCarInSlot != null) {
                    carInSlotValue = (Boolean) isCarInSlot.getValue();
                } else {
                    carInSlotValue = null;
                }
                goParkSlotV2Clicked = ViewDataBinding.safeUnbox(goParkSlotV2ClickedValue);
                vpdDistanceSatisfied = ViewDataBinding.safeUnbox(vpdDistanceValue);
                carInSlot = ViewDataBinding.safeUnbox(carInSlotValue);
                // The displayed name depends on map info, so it is recomputed when slot 7 changes
                // even if the element did not. It stays null when there is no element.
                if ((localDirtyFlags & 0x1800081L) != 0L && element != null) {
                    elementName = element.getElementName(mapInfoValue);
                } else {
                    elementName = null;
                }
            } else {
                elementName = null;
                isCarInSlot = null;
                carInSlotValue = null;
                mapInfoValue = null;
                slotV2TipsText = null;
                carInSlot = false;
                goParkSlotV2Clicked = false;
                vpdDistanceSatisfied = false;
                locationPermissionSatisfied = false;
            }
            // The map flag is read here only for slot 4 or host bits. Other paths that need it
            // fetch it again later.
            if ((0x1800010L & localDirtyFlags) != 0L) {
                if (bottomPanelLayout != null) {
                    vpdMap = bottomPanelLayout.getVpdMap();
                } else {
                    vpdMap = null;
                }
                updateLiveDataRegistration(4, vpdMap);
                if (vpdMap != null) {
                    vpdMapValue = vpdMap.getValue();
                } else {
                    vpdMapValue = null;
                }
                vpdMapShown = ViewDataBinding.safeUnbox(vpdMapValue);
            } else {
                vpdMap = null;
                vpdMapValue = null;
                vpdMapShown = false;
            }
            boolean bplTriggerBySelectSlot;
            // The trigger-by-select-slot flag is an argument to nearly every host decision below,
            // so this mask is close to the full set of host inputs.
            if ((localDirtyFlags & 0x1a81cf9L) != 0L) {
                if (bottomPanelLayout != null) {
                    isBplTriggerBySelectSlot = bottomPanelLayout.getIsBplTriggerBySelectSlot();
                } else {
                    isBplTriggerBySelectSlot = null;
                }
                updateLiveDataRegistration(5, isBplTriggerBySelectSlot);
                if (isBplTriggerBySelectSlot != null) {
                    bplTriggerValue = (Boolean) isBplTriggerBySelectSlot.getValue();
                } else {
                    bplTriggerValue = null;
                }
                bplTriggerBySelectSlot = ViewDataBinding.safeUnbox(bplTriggerValue);
            } else {
                bplTriggerValue = null;
                isBplTriggerBySelectSlot = null;
                bplTriggerBySelectSlot = false;
            }
            // Kept in a variable because the same mask gates the global park-slot decision and its
            // branch bits further down.
            long uiInfoDirty = localDirtyFlags & 0x1880070L;
            ParkSlotInfo2 curSelectUiInfoValue;
            if (uiInfoDirty != 0L) {
                LiveData curSelectUiInfo;
                if (bottomPanelLayout != null) {
                    curSelectUiInfo = bottomPanelLayout.getCurSelectUiInfo();
                } else {
                    curSelectUiInfo = null;
                }
                updateLiveDataRegistration(6, curSelectUiInfo);
                if (curSelectUiInfo != null) {
                    curSelectUiInfoValue = (ParkSlotInfo2) curSelectUiInfo.getValue();
                } else {
                    curSelectUiInfoValue = null;
                }
            } else {
                curSelectUiInfoValue = null;
            }
            // Map state is read for the enabled-state and button-choice calculations. Its LiveData
            // reference is kept for a possible second read when the continue button is shown.
            if ((localDirtyFlags & 0x1a83ca9L) != 0L) {
                if (bottomPanelLayout != null) {
                    mapState = bottomPanelLayout.getMapState();
                } else {
                    mapState = null;
                }
                updateLiveDataRegistration(12, mapState);
                if (mapState != null) {
                    mapStateValue = (MapState) mapState.getValue();
                } else {
                    mapStateValue = null;
                }
            } else {
                mapState = null;
                mapStateValue = null;
            }
            if ((localDirtyFlags & 0x1883000L) != 0L) {
                if (bottomPanelLayout != null) {
                    searchVehicleBtnEnabled = bottomPanelLayout.getSearchVehicleBtnEnabled();
                } else {
                    searchVehicleBtnEnabled = null;
                }
                updateLiveDataRegistration(13, searchVehicleBtnEnabled);
                if (searchVehicleBtnEnabled != null) {
                    searchVehicleBtnEnabledValue = searchVehicleBtnEnabled.getValue();
                } else {
                    searchVehicleBtnEnabledValue = null;
                }
            } else {
                searchVehicleBtnEnabled = null;
                searchVehicleBtnEnabledValue = null;
            }
            // A missing start command unboxes to 0 before the host turns it into the exit-loading
            // flag.
            if ((localDirtyFlags & 0x1820000L) != 0L) {
                LiveData<Integer> startCommand;
                if (bottomPanelLayout != null) {
                    startCommand = bottomPanelLayout.getStartCommand();
                } else {
                    startCommand = null;
                }
                updateLiveDataRegistration(17, startCommand);
                int startCommandValue = ViewDataBinding.safeUnbox(startCommand != null ? startCommand.getValue() : null);
                if (bottomPanelLayout != null) {
                    showExitLoading = bottomPanelLayout.showExitLoading(startCommandValue);
                } else {
                    showExitLoading = false;
                }
            } else {
                showExitLoading = false;
            }
            // One enabled flag is applied to both tag groups.
            if ((localDirtyFlags & 0x1840000L) != 0L) {
                LiveData<Boolean> tagBtnEnabled;
                if (bottomPanelLayout != null) {
                    tagBtnEnabled = bottomPanelLayout.getTagBtnEnabled();
                } else {
                    tagBtnEnabled = null;
                }
                updateLiveDataRegistration(18, tagBtnEnabled);
                tagEnabled = ViewDataBinding.safeUnbox(tagBtnEnabled != null ? tagBtnEnabled.getValue() : null);
            } else {
                tagEnabled = false;
            }
            // Target data is read for any mask that needs it. The host decisions below each check
            // their own narrower bits before being called.
            if ((localDirtyFlags & 0x1a83cf9L) != 0L) {
                LiveData targetData;
                if (bottomPanelLayout != null) {
                    targetData = bottomPanelLayout.getTargetData();
                } else {
                    targetData = null;
                }
                updateLiveDataRegistration(19, targetData);
                if (targetData != null) {
                    targetDataValue = (TargetData) targetData.getValue();
                } else {
                    targetDataValue = null;
                }
                // Head and tail are asked for separately with the same target data, element and
                // trigger flag, and each controls one selection state of the park-in-direction
                // labels.
                if ((localDirtyFlags & 0x1880021L) != 0L && bottomPanelLayout != null) {
                    showHeadDirectionUi = bottomPanelLayout.isShowDirectionUI(targetDataValue, element,
                            ParkSlotDirection.HEAD, bplTriggerBySelectSlot);
                    showTailDirectionUi = bottomPanelLayout.isShowDirectionUI(targetDataValue, element,
                            ParkSlotDirection.TAIL, bplTriggerBySelectSlot);
                } else {
                    showHeadDirectionUi = false;
                    showTailDirectionUi = false;
                }
                // When showParkSlotV2GlobalUi is true it sets 0x4000000, one of the bits that
                // forces the map flag to be re-read before the park-direction group's visibility
                // is decided.
                if (uiInfoDirty != 0L) {
                    if (bottomPanelLayout != null) {
                        showParkSlotV2GlobalUi = bottomPanelLayout.isShowParkSlotV2GlobalUi(targetDataValue,
                                curSelectUiInfoValue, bplTriggerBySelectSlot);
                    } else {
                        showParkSlotV2GlobalUi = false;
                    }
                    if (uiInfoDirty != 0L) {
                        localDirtyFlags |= showParkSlotV2GlobalUi ? 67108864L : 33554432L;
                    }
                } else {
                    showParkSlotV2GlobalUi = false;
                }
                // The head and tail parts of the park-slot UI need the current slot UI info, so
                // slot 6 is in this mask.
                if ((localDirtyFlags & 0x1880060L) != 0L && bottomPanelLayout != null) {
                    showParkSlotV2TailUi = bottomPanelLayout.isShowParkSlotV2PartUi(targetDataValue,
                            curSelectUiInfoValue, ParkSlotDirection.TAIL, bplTriggerBySelectSlot);
                    showParkSlotV2HeadUi = bottomPanelLayout.isShowParkSlotV2PartUi(targetDataValue,
                            curSelectUiInfoValue, ParkSlotDirection.HEAD, bplTriggerBySelectSlot);
                } else {
                    showParkSlotV2HeadUi = false;
                    showParkSlotV2TailUi = false;
                }
                // The continue button's icon depends on target data, car-in-slot and the trigger
                // flag, not on the element.
                if ((localDirtyFlags & 0x1a80020L) != 0L) {
                    buttonIcon = WarnTipUtils.getButtonIcon(targetDataValue, carInSlot, bplTriggerBySelectSlot);
                } else {
                    buttonIcon = null;
                }
                // useSvsButton decides whether the search-vehicle button shows. Its negation is
                // used again later to hide the continue button in that case.
                useSvsButton = (localDirtyFlags & 0x1883000L) != 0L
                        ? WarnTipUtils.isUseSvsButtonReplaceVpdTask(mapStateValue, searchVehicleBtnEnabledValue,
                        targetDataValue) : false;
                // Ten inputs decide whether the continue button is enabled. When it is disabled,
                // clicks still go to callback 5.
                if ((localDirtyFlags & 0x1a81ca9L) != 0L) {
                    drawableEnabled = WarnTipUtils.isDrawableEnabled(mapInfoValue, mapStateValue, element,
                            targetDataValue, slotV2TipsText, goParkSlotV2Clicked, carInSlot, bplTriggerBySelectSlot,
                            vpdDistanceSatisfied, locationPermissionSatisfied);
                } else {
                    drawableEnabled = false;
                }
                // The operation time and the special-spot flag both come from target data alone.
                if ((localDirtyFlags & 0x1880000L) != 0L && bottomPanelLayout != null) {
                    chargeOperationTime = bottomPanelLayout.getChargeOperationTime(targetDataValue);
                    chargeSpotWithMac = bottomPanelLayout.isChargeSpotWithMac(targetDataValue);
                } else {
                    chargeOperationTime = null;
                    chargeSpotWithMac = false;
                }
                // When showPreferPose is true it sets 0x100000000000000, which is also part of the
                // mask that re-reads the map flag, because pose-group visibility needs both
                // values.
                long preferPoseDirty = localDirtyFlags & 0x1880031L;
                if (preferPoseDirty != 0L) {
                    if (bottomPanelLayout != null) {
                        showPreferPose = bottomPanelLayout.showPreferPose(element, targetDataValue,
                                bplTriggerBySelectSlot);
                    } else {
                        showPreferPose = false;
                    }
                    if (preferPoseDirty != 0L) {
                        localDirtyFlags |= showPreferPose ? 72057594037927936L : 36028797018963968L;
                    }
                } else {
                    showPreferPose = false;
                }
                // The button text, unlike the icon, also takes the element.
                if ((localDirtyFlags & 0x1a80021L) != 0L) {
                    buttonTxt = WarnTipUtils.getButtonTxt(targetDataValue, carInSlot, bplTriggerBySelectSlot,
                            element);
                } else {
                    buttonTxt = null;
                }
            } else {
                buttonTxt = null;
                targetDataValue = null;
                chargeOperationTime = null;
                buttonIcon = null;
                showParkSlotV2HeadUi = false;
                showParkSlotV2TailUi = false;
                drawableEnabled = false;
                chargeSpotWithMac = false;
                showPreferPose = false;
                showTailDirectionUi = false;
                showParkSlotV2GlobalUi = false;
                showHeadDirectionUi = false;
                useSvsButton = false;
            }
            // Favorite-button enabling has its own slot and is not tied to the element.
            if ((localDirtyFlags & 0x1900000L) != 0L) {
                LiveData<Boolean> favoriteBtnEnabled;
                if (bottomPanelLayout != null) {
                    favoriteBtnEnabled = bottomPanelLayout.getFavoriteBtnEnabled();
                } else {
                    favoriteBtnEnabled = null;
                }
                updateLiveDataRegistration(20, favoriteBtnEnabled);
                favoriteEnabled = ViewDataBinding.safeUnbox(
                        favoriteBtnEnabled != null ? favoriteBtnEnabled.getValue() : null);
            } else {
                favoriteEnabled = false;
            }
        } else {
            chargingIcon = null;
            buttonTxt = null;
            favoriteText = null;
            descTag1 = null;
            buttonIcon = null;
            targetDataValue = null;
            chargeSpeedText = null;
            favoriteIcon = null;
            element = null;
            mapStateValue = null;
            searchVehicleBtnEnabledValue = null;
            onParkClick = null;
            onSwitchBtnClick = null;
            elementName = null;
            chargeStationLogo = null;
            chargeOperationTime = null;
            descTag2 = null;
            vpdMap = null;
            isBplTriggerBySelectSlot = null;
            bplTriggerValue = null;
            vpdMapValue = null;
            isCarInSlot = null;
            mapState = null;
            carInSlotValue = null;
            searchVehicleBtnEnabled = null;
            onCollectTagClick = null;
            onPreferPoseClick = null;
            notChargeSpot = false;
            showDirection = false;
            drawableEnabled = false;
            showExitLoading = false;
            favoriteEnabled = false;
            tagEnabled = false;
            notSpot = false;
            showParkSlotV2HeadUi = false;
            favorite = false;
            notInLastSpot = false;
            chargeSpot = false;
            turnRight = false;
            spot = false;
            chargeSpotFlag = false;
            showLabel = false;
            machinerySpot = false;
            showPreferPose = false;
            vpdMapShown = false;
            showParkSlotV2GlobalUi = false;
            useSvsButton = false;
            showParkSlotV2TailUi = false;
            chargeSpotWithMac = false;
            showTailDirectionUi = false;
            showHeadDirectionUi = false;
        }
        boolean supportValetChargeSpot;
        boolean notSupportValetCharge;
        // Valet support is read only when a charge-spot branch bit is set. notSupportValetCharge
        // is true only for a charge spot that lacks valet support, and it drives mboundView8.
        if ((localDirtyFlags & 0x11000000000L) == 0L && (localDirtyFlagsExtra & 0x1000L) == 0L) {
            notSupportValetCharge = false;
            supportValetChargeSpot = false;
        } else {
            if (element != null) {
                supportValetChargeSpot = element.isSupportValetChargeSpot();
            } else {
                supportValetChargeSpot = false;
            }
            notSupportValetCharge = (localDirtyFlags & 0x10000000000L) != 0L ? !supportValetChargeSpot : false;
        }
        // The mask is the union of the true-branch bits of showParkSlotV2GlobalUi, favorite,
        // showLabel and showPreferPose. Each of these is later ANDed with the map flag, which was
        // read above only for slot 4 or host bits. If slot 6 alone changes and the global UI comes
        // out true, vpdMap is fetched here, so the park-direction group does not fall back to
        // hidden.
        if ((localDirtyFlags & 0x100000054000000L) != 0L) {
            if (bottomPanelLayout != null) {
                vpdMap = bottomPanelLayout.getVpdMap();
            }
            updateLiveDataRegistration(4, vpdMap);
            if (vpdMap != null) {
                vpdMapValue = vpdMap.getValue();
            }
            vpdMapShown = ViewDataBinding.safeUnbox(vpdMapValue);
        }
        // Favorite is checked again only for an element in the last spot. Its true branch sets
        // extra bit 0x400, which leads to the car-in-slot check for the continue button.
        long inLastSpotDirty = localDirtyFlagsExtra & 0x20L;
        boolean favoriteInLastSpot;
        if (inLastSpotDirty != 0L) {
            if (element != null) {
                favoriteInLastSpot = element.isFavorite();
            } else {
                favoriteInLastSpot = false;
            }
            if (inLastSpotDirty != 0L) {
                localDirtyFlagsExtra |= favoriteInLastSpot ? 1024L : 512L;
            }
        } else {
            favoriteInLastSpot = false;
        }
        boolean defaultElement;
        // isDefaultElement is asked only when spot took its true branch.
        if ((localDirtyFlags & 0x4000000000000L) != 0L && element != null) {
            defaultElement = element.isDefaultElement();
        } else {
            defaultElement = false;
        }
        // isPickupPoint is asked only when notSpot took its true branch.
        boolean pickupPoint = (localDirtyFlags & 0x1000000000000000L) != 0L && element != null
                ? element.isPickupPoint() : false;
        boolean descDiffersFromName;
        // The name comparison runs only for favorites. With a favorite whose description equals
        // its name, descDiffersFromName is false and both description tags stay hidden.
        if ((localDirtyFlags & 0x400000000000000L) != 0L) {
            descDiffersFromName = !(element != null ? element.isDescEqualsName() : false);
        } else {
            descDiffersFromName = false;
        }
        boolean showParkDirectionGroup;
        // The park-direction group shows only when the global park-slot UI is on and the map flag
        // holds.
        if ((localDirtyFlags & 0x1880070L) != 0L && showParkSlotV2GlobalUi) {
            showParkDirectionGroup = vpdMapShown;
        } else {
            showParkDirectionGroup = false;
        }
        boolean showEditElement;
        boolean showGroupLabel;
        // Label group and edit icon each need their own flag plus the map flag. For example, a
        // favorite with the map hidden shows no edit icon.
        if ((localDirtyFlags & 0x1800011L) != 0L) {
            if (favorite) {
                showEditElement = vpdMapShown;
            } else {
                showEditElement = false;
            }
            if (showLabel) {
                showGroupLabel = vpdMapShown;
            } else {
                showGroupLabel = false;
            }
        } else {
            showGroupLabel = false;
            showEditElement = false;
        }
        // showChargeInfo equals chargeSpot AND supportValetChargeSpot. Then supportValetChargeSpot
        // is cleared for elements that are not charge spots. A true showChargeInfo sets extra bit
        // 1, which leads to the operation-time lookup, and a true supportValetChargeSpot sets
        // 0x4000000000000000, which leads to the busy-and-fee lookup.
        long chargeInfoDirty = localDirtyFlags & 0x1880001L;
        boolean showChargeInfo;
        if (chargeInfoDirty != 0L) {
            if (chargeSpot) {
                showChargeInfo = supportValetChargeSpot;
            } else {
                showChargeInfo = false;
            }
            if (!chargeSpotFlag) {
                supportValetChargeSpot = false;
            }
            if (chargeInfoDirty != 0L) {
                if (showChargeInfo) {
                    localDirtyFlagsExtra |= 1L;
                } else {
                    localDirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((localDirtyFlags & 0x1880001L) != 0L) {
                localDirtyFlags |= supportValetChargeSpot ? 4611686018427387904L : 2305843009213693952L;
            }
        } else {
            showChargeInfo = false;
            supportValetChargeSpot = false;
        }
        // Values computed out of order are now masked by their parent flags, so each one holds
        // only when its precondition held.
        long elementFlagsDirty = localDirtyFlags & 0x1800001L;
        if (elementFlagsDirty != 0L) {
            if (!chargeSpotFlag) {
                notSupportValetCharge = false;
            }
            if (!spot) {
                defaultElement = false;
            }
            if (!favorite) {
                descDiffersFromName = false;
            }
            if (!notSpot) {
                pickupPoint = false;
            }
            if (elementFlagsDirty != 0L) {
                // When descDiffersFromName is true it sets the bits that allow the presence checks
                // for description tag 1 and tag 2.
                localDirtyFlags |= descDiffersFromName ? 18014673387388928L : 9007336693694464L;
            }
        } else {
            descDiffersFromName = false;
            notSupportValetCharge = false;
            pickupPoint = false;
            defaultElement = false;
        }
        // The pose group needs both showPreferPose and the map flag.
        boolean showPoseGroup = (localDirtyFlags & 0x1880031L) != 0L && showPreferPose ? vpdMapShown : false;
        int hasDescTag1;
        if ((localDirtyFlags & 0x40000000000000L) != 0L && descTag1 != null) {
            hasDescTag1 = 1;
        } else {
            hasDescTag1 = 0;
        }
        long chargeBusyDirty = localDirtyFlags & 0x4000000000000000L;
        boolean showChargeBusyAndFee;
        boolean hasChargeOperationTime;
        boolean continueAllowed;
        // Three sub-calculations share this block, and each runs only under its own bit: the
        // operation time under extra bit 1, busy-and-fee under valet support, and car-in-slot
        // under extra bit 0x400.
        if (chargeBusyDirty == 0L && (localDirtyFlagsExtra & 0x401L) == 0L) {
            continueAllowed = false;
            showChargeBusyAndFee = false;
            hasChargeOperationTime = false;
        } else {
            if ((localDirtyFlagsExtra & 1L) != 0L) {
                if (bottomPanelLayout != null) {
                    chargeOperationTime = bottomPanelLayout.getChargeOperationTime(targetDataValue);
                }
                // The operation time is fetched again because the earlier fetch may have been
                // skipped this pass. An empty string marks it as absent.
                hasChargeOperationTime = !(chargeOperationTime != null ? chargeOperationTime.isEmpty() : false);
            } else {
                hasChargeOperationTime = false;
            }
            showChargeBusyAndFee = chargeBusyDirty != 0L && bottomPanelLayout != null
                    ? bottomPanelLayout.isShowChargeBusyAndFeeInfo(targetDataValue) : false;
            // For a favorite in the last spot, continuing is allowed only when the car is not in
            // the slot.
            if ((localDirtyFlagsExtra & 0x400L) != 0L) {
                if (bottomPanelLayout != null) {
                    isCarInSlot = bottomPanelLayout.getIsCarInSlot();
                }
                updateLiveDataRegistration(21, isCarInSlot);
                if (isCarInSlot != null) {
                    carInSlotValue = (Boolean) isCarInSlot.getValue();
                }
                continueAllowed = !ViewDataBinding.safeUnbox(carInSlotValue);
            } else {
                continueAllowed = false;
            }
        }
        int hasDescTag2;
        // Tag 2 is re-read from the element on its own branch bit. The earlier copy was only taken
        // when the element bits were set.
        if ((localDirtyFlags & 0x4000000000L) != 0L) {
            if (element != null) {
                descTag2Text = element.getDescTag2();
            }
            if (descTag2Text != null) {
                hasDescTag2 = 1;
            } else {
                hasDescTag2 = 0;
            }
        } else {
            hasDescTag2 = 0;
        }
        // Both tag flags are cleared when the description equals the name, so neither tag appears
        // for that element.
        long descTagDirty = localDirtyFlags & 0x1800001L;
        if (descTagDirty != 0L) {
            if (!descDiffersFromName) {
                hasDescTag2 = 0;
            }
            if (!descDiffersFromName) {
                hasDescTag1 = 0;
            }
            if (descTagDirty != 0L) {
                localDirtyFlags |= hasDescTag2 != 0 ? 281474976710656L : 140737488355328L;
            }
            if ((localDirtyFlags & 0x1800001L) != 0L) {
                localDirtyFlags |= hasDescTag1 != 0 ? 17179869184L : 8589934592L;
            }
        } else {
            hasDescTag1 = 0;
            hasDescTag2 = 0;
        }
        boolean showOperationTime;
        boolean showChargeDetail;
        // Operation time shows only with charge info and a non-empty time. The charge detail row
        // needs valet support and the host's busy-and-fee decision.
        if ((localDirtyFlags & 0x1880001L) != 0L) {
            showOperationTime = showChargeInfo ? hasChargeOperationTime : false;
            showChargeDetail = !supportValetChargeSpot ? false : showChargeBusyAndFee;
        } else {
            showChargeDetail = false;
            showOperationTime = false;
        }
        // Keeps the car-in-slot result only for a favorite in the last spot; the next step forces
        // true for any element not in the last spot. In the last spot as a favorite with no car in
        // the slot gives true. In the last spot but not a favorite gives false.
        if ((localDirtyFlagsExtra & 0x20L) == 0L || !favoriteInLastSpot) {
            continueAllowed = false;
        }
        long continueDirty = localDirtyFlags & 0x1a83031L;
        if (continueDirty != 0L) {
            if (notInLastSpot) {
                continueAllowed = true;
            }
            if (continueDirty != 0L) {
                // A true result sets extra bit 0x100, which makes the map flag be read again
                // before it is combined below.
                localDirtyFlagsExtra |= continueAllowed ? 256L : 128L;
            }
        } else {
            continueAllowed = false;
        }
        // Re-reads the map flag under the same slot 4 registration. The host's LiveData is
        // preferred, and the earlier value is kept if there is no host.
        if ((localDirtyFlagsExtra & 0x100L) != 0L) {
            LiveData<Boolean> vpdMapData = bottomPanelLayout != null ? bottomPanelLayout.getVpdMap() : vpdMap;
            updateLiveDataRegistration(4, vpdMapData);
            vpdMapShown = ViewDataBinding.safeUnbox(vpdMapData != null ? vpdMapData.getValue() : vpdMapValue);
        }
        boolean showDescTag1;
        // Tag 1's text is checked for emptiness only after its presence bit, so a null tag never
        // reaches isEmpty here.
        if ((localDirtyFlags & 0x400000000L) != 0L) {
            showDescTag1 = !(descTag1 != null ? descTag1.isEmpty() : false);
        } else {
            showDescTag1 = false;
        }
        boolean showDescTag2;
        if ((localDirtyFlags & 0x1000000000000L) != 0L) {
            if (element != null) {
                descTag2Text = element.getDescTag2();
            }
            showDescTag2 = !(descTag2Text != null ? descTag2Text.isEmpty() : false);
        } else {
            showDescTag2 = false;
        }
        // The final tag visibility also requires the presence flags, so an empty or null tag stays
        // hidden.
        if ((localDirtyFlags & 0x1800001L) != 0L) {
            if (hasDescTag1 == 0) {
                showDescTag1 = false;
            }
            if (hasDescTag2 == 0) {
                showDescTag2 = false;
            }
        } else {
            showDescTag1 = false;
            showDescTag2 = false;
        }
        // Continuing through the map path needs both continueAllowed and the map flag. Its false
        // branch sets 0x200000000000, which the slot-status check tests.
        boolean continueWithVpd;
        if (continueDirty != 0L) {
            if (continueAllowed) {
                continueWithVpd = vpdMapShown;
            } else {
                continueWithVpd = false;
            }
            if (continueDirty != 0L) {
                localDirtyFlags |= continueWithVpd ? 70368744177664L : 35184372088832L;
            }
        } else {
            continueWithVpd = false;
        }
        boolean slotStatus;
        // WarnTipUtils.isSlotStatus is consulted only when the map path was not taken. The trigger
        // and car-in-slot LiveData are fetched again in case they were not read this pass.
        if ((localDirtyFlags & 0x200000000000L) != 0L) {
            if (bottomPanelLayout != null) {
                isBplTriggerBySelectSlot = bottomPanelLayout.getIsBplTriggerBySelectSlot();
                isCarInSlot = bottomPanelLayout.getIsCarInSlot();
            }
            updateLiveDataRegistration(5, isBplTriggerBySelectSlot);
            updateLiveDataRegistration(21, isCarInSlot);
            Boolean bplTriggerSlotValue = isBplTriggerBySelectSlot != null
                    ? (Boolean) isBplTriggerBySelectSlot.getValue() : bplTriggerValue;
            Boolean carInSlotSlotValue = isCarInSlot != null ? (Boolean) isCarInSlot.getValue() : carInSlotValue;
            boolean bplTriggerForSlot = ViewDataBinding.safeUnbox(bplTriggerSlotValue);
            slotStatus = WarnTipUtils.isSlotStatus(targetDataValue,
                    ViewDataBinding.safeUnbox(carInSlotSlotValue), bplTriggerForSlot);
        } else {
            slotStatus = false;
        }
        // slotStatus is forced true when continueWithVpd holds. Either way it records extra bit 4
        // or 2, and bit 4 lets the button choice be evaluated.
        long continueBtnDirty = localDirtyFlags & 0x1a83031L;
        if (continueBtnDirty != 0L) {
            if (continueWithVpd) {
                slotStatus = true;
            }
            if (continueBtnDirty != 0L) {
                localDirtyFlagsExtra |= slotStatus ? 4L : 2L;
            }
        } else {
            slotStatus = false;
        }
        boolean showContinueBtn;
        // With slotStatus true, the continue button shows unless the search-vehicle button
        // replaces it. Map state and the vehicle flag are fetched again so this choice uses
        // current values.
        if ((localDirtyFlagsExtra & 4L) != 0L) {
            if (bottomPanelLayout != null) {
                mapState = bottomPanelLayout.getMapState();
                searchVehicleBtnEnabled = bottomPanelLayout.getSearchVehicleBtnEnabled();
            }
            updateLiveDataRegistration(12, mapState);
            updateLiveDataRegistration(13, searchVehicleBtnEnabled);
            useSvsButton = WarnTipUtils.isUseSvsButtonReplaceVpdTask(
                    mapState != null ? (MapState) mapState.getValue() : mapStateValue,
                    searchVehicleBtnEnabled != null ? searchVehicleBtnEnabled.getValue() : searchVehicleBtnEnabledValue,
                    targetDataValue);
            showContinueBtn = !useSvsButton;
        } else {
            showContinueBtn = false;
        }
        // When slotStatus is false or the continue inputs are unchanged, the continue button is
        // hidden.
        if (continueBtnDirty == 0L || !slotStatus) {
            showContinueBtn = false;
        }
        // View writes start here. Each block is gated by the mask of the inputs it uses, so
        // unchanged views are not touched.
        if ((localDirtyFlags & 0x1880001L) != 0L) {
            BindingAdapterUtil.setVisibleGone(chargeSpotDetailLl, showChargeDetail);
            BindingAdapterUtil.setVisibleGone(mboundView14, showOperationTime);
        }
        if (continueBtnDirty != 0L) {
            BindingAdapterUtil.setVisibleGone(clSelectBtnContinue.getRoot(), showContinueBtn);
        }
        if ((localDirtyFlags & 0x1a81ca9L) != 0L) {
            clSelectBtnContinue.setEnabled(drawableEnabled);
        }
        if ((0x1a80020L & localDirtyFlags) != 0L) {
            clSelectBtnContinue.setBtnIcon(buttonIcon);
        }
        if ((0x1a80021L & localDirtyFlags) != 0L) {
            clSelectBtnContinue.setBtnText(buttonTxt);
        }
        // One-time setup on the invalidate bit. It sets the click listeners and the search-vehicle
        // button's fixed icon and text, and that button is always enabled.
        if ((0x1000000L & localDirtyFlags) != 0L) {
            clSelectBtnContinue.setBtnOnClick(mContinueCallback);
            clSelectBtnContinue.setBtnOnClickWhenDisable(mContinueDisabledCallback);
            clSelectBtnSvsSetStart.setEnabled(true);
            clSelectBtnSvsSetStart.setBtnIcon(AppCompatResources.getDrawable(getRoot().getContext(),
                    R.drawable.svs_icon_set_starter));
            clSelectBtnSvsSetStart.setBtnText(getRoot().getResources().getString(R.string.svs_path_set_start_text));
            clSelectBtnSvsSetStart.setBtnOnClick(mSvsStartCallback);
            ivEditSelectElement.setOnClickListener(mEditElementCallback);
            llUpdateFavorite.setBtnOnClick(mFavoriteCallback);
        }
        if ((localDirtyFlags & 0x1883000L) != 0L) {
            BindingAdapterUtil.setVisibleGone(clSelectBtnSvsSetStart.getRoot(), useSvsButton);
        }
        // Element-only writes. chargeSpeedText, the busy or leisure icon and the charge logo
        // appear only when showChargeInfo holds.
        if ((localDirtyFlags & 0x1800001L) != 0L) {
            BindingAdapterUtil.setVisibleGone(clSelectDirectionGroup, showDirection);
            includeSelectRgLabel.setShowChargeView(notChargeSpot);
            ImageViewBindingAdapter.setImageDrawable(ivChargingIcon, chargingIcon);
            llUpdateFavorite.setBtnIcon(favoriteIcon);
            llUpdateFavorite.setBtnText(favoriteText);
            TextViewBindingAdapter.setText(mboundView10, chargeSpeedText);
            BindingAdapterUtil.setVisibleGone(mboundView10, showChargeInfo);
            TextViewBindingAdapter.setText(mboundView11, descTag1);
            BindingAdapterUtil.setVisibleGone(mboundView11, showDescTag1);
            TextViewBindingAdapter.setText(mboundView12, descTag2);
            BindingAdapterUtil.setVisibleGone(mboundView12, showDescTag2);
            BindingAdapterUtil.setVisibleGone(mboundView3, showChargeInfo);
            BindingAdapterUtil.setVisibleGone(mboundView5, defaultElement);
            BindingAdapterUtil.setVisibleGone(mboundView6, pickupPoint);
            BindingAdapterUtil.setVisibleGone(mboundView7, machinerySpot);
            BindingAdapterUtil.setVisibleGone(mboundView8, notSupportValetCharge);
            BindingAdapterUtil.setVisibleGone(mboundView9, showChargeInfo);
            ImageViewBindingAdapter.setImageDrawable(mboundView9, chargeStationLogo);
        }
        // The label group and the edit icon both depend on the map flag as well as the element.
        if ((localDirtyFlags & 0x1800011L) != 0L) {
            BindingAdapterUtil.setVisibleGone(clSelectGroupLabel, showGroupLabel);
            BindingAdapterUtil.setVisibleGone(ivEditSelectElement, showEditElement);
        }
        if ((localDirtyFlags & 0x1880070L) != 0L) {
            BindingAdapterUtil.setVisibleGone(clSelectParkDirectionGroup, showParkDirectionGroup);
        }
        if ((localDirtyFlags & 0x1880031L) != 0L) {
            BindingAdapterUtil.setVisibleGone(clSelectPoseGroup, showPoseGroup);
        }
        if ((0x1800081L & localDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(clSelectTvName, elementName);
        }
        if ((0x1800004L & localDirtyFlags) != 0L) {
            includeSelectDirection.setIsTurnRight(turnRight);
        }
        // The four listener setters pass null when there is no host, which detaches the click
        // handlers.
        if ((0x1800000L & localDirtyFlags) != 0L) {
            includeSelectDirection.setOnSwitchBtnClick(onSwitchBtnClick);
            includeSelectParkDirectionRgLabel.setOnParkClick(onParkClick);
            includeSelectRgLabel.setOnCollectTagClick(onCollectTagClick);
            includeSelectRgLabel2.setOnPreferPoseClick(onPreferPoseClick);
        }
        if ((0x1880060L & localDirtyFlags) != 0L) {
            includeSelectParkDirectionRgLabel.setIsShowHeadUi(showParkSlotV2HeadUi);
            includeSelectParkDirectionRgLabel.setIsShowTailUi(showParkSlotV2TailUi);
        }
        if ((0x1880021L & localDirtyFlags) != 0L) {
            includeSelectParkDirectionRgLabel.setIsHead(showHeadDirectionUi);
            includeSelectParkDirectionRgLabel.setIsTail(showTailDirectionUi);
        }
        if ((0x1840000L & localDirtyFlags) != 0L) {
            includeSelectRgLabel.setEnabled(tagEnabled);
            includeSelectRgLabel2.setEnabled(tagEnabled);
        }
        // The favorite button is shown exactly when the map flag is true.
        if ((0x1800010L & localDirtyFlags) != 0L) {
            BindingAdapterUtil.setVisibleGone(llUpdateFavorite.getRoot(), vpdMapShown);
        }
        if ((0x1900000L & localDirtyFlags) != 0L) {
            llUpdateFavorite.setEnabled(favoriteEnabled);
        }
        if ((0x1820000L & localDirtyFlags) != 0L) {
            llUpdateFavorite.setIsExiting(showExitLoading);
        }
        if ((localDirtyFlags & 0x1880000L) != 0L) {
            BindingAdapterUtil.setVisibleGone(mboundView13, chargeSpotWithMac);
            TextViewBindingAdapter.setText(mboundView14, chargeOperationTime);
        }
        // Included bindings run after this pass has set their variables, so they apply this pass's
        // values.
        ViewDataBinding.executeBindingsOn(includeSelectRgLabel);
        ViewDataBinding.executeBindingsOn(includeSelectRgLabel2);
        ViewDataBinding.executeBindingsOn(includeSelectDirection);
        ViewDataBinding.executeBindingsOn(includeSelectParkDirectionRgLabel);
        ViewDataBinding.executeBindingsOn(llUpdateFavorite);
        ViewDataBinding.executeBindingsOn(clSelectBtnSvsSetStart);
        ViewDataBinding.executeBindingsOn(clSelectBtnContinue);
    }

    /**
     * Reports pending work if either dirty word is nonzero or if any of the seven included
     * bindings has its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlagsExtra != 0L) {
                return true;
            }
        }
        if (includeSelectRgLabel.hasPendingBindings()) {
            return true;
        }
        if (includeSelectRgLabel2.hasPendingBindings()) {
            return true;
        }
        if (includeSelectDirection.hasPendingBindings()) {
            return true;
        }
        if (includeSelectParkDirectionRgLabel.hasPendingBindings()) {
            return true;
        }
        if (llUpdateFavorite.hasPendingBindings()) {
            return true;
        }
        if (clSelectBtnSvsSetStart.hasPendingBindings()) {
            return true;
        }
        if (clSelectBtnContinue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all pending bits with bit 24 alone, which every gating mask above contains, so the
     * next pass recomputes everything. The nested bindings are invalidated too before the rebind
     * is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16777216L;
            mDirtyFlagsExtra = 0L;
        }
        includeSelectRgLabel.invalidateAll();
        includeSelectRgLabel2.invalidateAll();
        includeSelectDirection.invalidateAll();
        includeSelectParkDirectionRgLabel.invalidateAll();
        llUpdateFavorite.invalidateAll();
        clSelectBtnSvsSetStart.invalidateAll();
        clSelectBtnContinue.invalidateAll();
        requestRebind();
    }

    /**
     * Maps a changed field slot to its handler. The slot numbers must match those passed to
     * updateLiveDataRegistration, and the remaining cases belong to included bindings. Unknown
     * slots return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHostSelectElement((LiveData) object, fieldId);
            case 1:
                return onChangeIncludeSelectDirection((ThemeLayoutSelectDirectionLabelgroupBinding) object, fieldId);
            case 2:
                return onChangeHostIsTurnRight((LiveData) object, fieldId);
            case 3:
                return onChangeHostIsGoParkSlotV2Clicked((MainLiveData) object, fieldId);
            case 4:
                return onChangeHostVpdMap((LiveData) object, fieldId);
            case 5:
                return onChangeHostIsBplTriggerBySelectSlot((MainLiveData) object, fieldId);
            case 6:
                return onChangeHostCurSelectUiInfo((MainLiveData) object, fieldId);
            case 7:
                return onChangeHostMapInfo((LiveData) object, fieldId);
            case 8:
                return onChangeIncludeSelectParkDirectionRgLabel(
                        (ThemeLayoutSelectParkInDirectionLabelgroupBinding) object, fieldId);
            case 9:
                return onChangeIncludeSelectRgLabel((ThemeLayoutSelectParkLabelgroupBinding) object, fieldId);
            case 10:
                return onChangeHostSlotV2Tips((MainLiveData) object, fieldId);
            case 11:
                return onChangeHostIsVpdDistanceComplianceSatisfied((MainLiveData) object, fieldId);
            case 12:
                return onChangeHostMapState((MutableLiveData) object, fieldId);
            case 13:
                return onChangeHostSearchVehicleBtnEnabled((LiveData) object, fieldId);
            case 14:
                return onChangeClSelectBtnContinue((ComponentPrimaryButtonBinding) object, fieldId);
            case 15:
                return onChangeIncludeSelectRgLabel2((ThemeLayoutSelectPoseLabelgroupBinding) object, fieldId);
            case 16:
                return onChangeClSelectBtnSvsSetStart((ComponentPrimarySvsButtonBinding) object, fieldId);
            case 17:
                return onChangeHostStartCommand((LiveData) object, fieldId);
            case 18:
                return onChangeHostTagBtnEnabled((LiveData) object, fieldId);
            case 19:
                return onChangeHostTargetData((MutableLiveData) object, fieldId);
            case 20:
                return onChangeHostFavoriteBtnEnabled((LiveData) object, fieldId);
            case 21:
                return onChangeHostIsCarInSlot((MainLiveData) object, fieldId);
            case 22:
                return onChangeLlUpdateFavorite((ComponentSecondaryButtonBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Stores the host before setting bit 23 and requesting a rebind. Observers of the host
     * property are notified as well. A null host makes every LiveData read below yield null or
     * false.
     */
    @Override
    public void setHost(@Nullable BottomPanelLayout host) {
        this.mHost = host;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(ViewBindingIds.host);
        super.requestRebind();
    }

    /**
     * Passes the owner to all seven included bindings so that their LiveData observation follows
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includeSelectRgLabel.setLifecycleOwner(owner);
        includeSelectRgLabel2.setLifecycleOwner(owner);
        includeSelectDirection.setLifecycleOwner(owner);
        includeSelectParkDirectionRgLabel.setLifecycleOwner(owner);
        llUpdateFavorite.setLifecycleOwner(owner);
        clSelectBtnSvsSetStart.setLifecycleOwner(owner);
        clSelectBtnContinue.setLifecycleOwner(owner);
    }

    /**
     * Only the host variable is accepted. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (ViewBindingIds.host == variableId) {
            setHost((BottomPanelLayout) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Forwards a tag click to the host. The host must be set through setValue first, because
     * onClick calls it without a null check.
     */
    public static class PreferPoseTagClickListener implements View.OnClickListener {
        private BottomPanelLayout value;

        @Override
        public void onClick(View e) {
            value.onPreferPoseTagClick(e);
        }

        /**
         * Returns null for a null host, so the caller binds no listener instead of one that would
         * fail on click.
         */
        public PreferPoseTagClickListener setValue(BottomPanelLayout value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards collect-tag clicks to the host. The same setValue rule applies.
     */
    public static class CollectTagClickListener implements View.OnClickListener {
        private BottomPanelLayout value;

        @Override
        public void onClick(View e) {
            value.onCollectTagClickListener(e);
        }

        public CollectTagClickListener setValue(BottomPanelLayout value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards park-direction clicks to the host through the same setValue-and-forward pattern.
     */
    public static class ParkClickListener implements View.OnClickListener {
        private BottomPanelLayout value;

        @Override
        public void onClick(View e) {
            value.onParkClickListener(e);
        }

        public ParkClickListener setValue(BottomPanelLayout value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards the switch-direction button's click to the host. It is bound to
     * includeSelectDirection.
     */
    public static class SwitchVehicleDirectionClickListener implements View.OnClickListener {
        private BottomPanelLayout value;

        @Override
        public void onClick(View e) {
            value.onSwitchVehicleDirectionClick(e);
        }

        public SwitchVehicleDirectionClickListener setValue(BottomPanelLayout value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
