/*
 * Binds a BottomPanelLayout host's LiveData and helper methods to the views of the wide-screen
 * selection panel. These views include the element name and tags, the charging details, the
 * favorite, edit, continue and search-vehicle buttons, and seven nested bindings. Each observed
 * source owns one bit of mDirtyFlags; a change sets that bit and requests a rebind.
 * executeBindings then snapshots and clears the flags, recomputes only the values whose mask meets
 * a dirty bit, writes them to views and runs the nested bindings. Clicks go through
 * SourceClickListener into _internalCallbackOnClick, which reads the host's current element and
 * hands it to the host's callbacks.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.ParkSlotInfo2;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.WarnTipUtils;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotDirection;
import com.huawei.releaseadssdk.R;

/**
 * Dirty bits 0 to 22 match the localFieldId cases of onFieldChange, bit 23 (0x800000) comes from
 * setHost and bit 24 (0x1000000) from invalidateAll. Apart from the constructor's all-ones start,
 * bits from 25 upward and every bit of mDirtyFlags_1 are set only on local copies inside
 * executeBindings. They record which side of a condition was taken, so that later steps compute an
 * input only when the branch that needs it was chosen.
 */
public class LayoutSelectBindingSw600dpImpl extends LayoutSelectBinding implements SourceClickListener.ClickCallback {
    /**
     * Shared by every instance and filled once in the static block: it says which nested layouts
     * sit in which container slot and which slot of the bindings array each nested binding takes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so that mapBindings still places them where the base class constructor expects them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The four wrappers are created on the first rebind that has a host and are kept afterwards.
     * Each later host change re-points the same instance at the new host, so the nested bindings
     * keep one listener object instead of getting a new one each time.
     */
    private CollectTagClickListener mHostOnCollectTagClickListenerAndroidViewViewOnClickListener;
    private ParkClickListener mHostOnParkClickListenerAndroidViewViewOnClickListener;
    private PreferPoseTagClickListener mHostOnPreferPoseTagClickAndroidViewViewOnClickListener;
    private SwitchVehicleDirectionClickListener mHostOnSwitchVehicleDirectionClickAndroidViewViewOnClickListener;
    /**
     * Pending-change bits for this binding. All reads and writes happen under synchronized(this),
     * so a change raised on another thread cannot slip in between the snapshot and the clear in
     * executeBindings.
     */
    private long mDirtyFlags;
    /**
     * Second word of branch bits. Outside the constructor it is only ever reset to zero:
     * executeBindings copies it, clears it and then sets its branch bits on the local copy.
     */
    private long mDirtyFlags_1;
    /**
     * Views reached only through their index in the bindings array. The constructor takes each one
     * from the slot with the same number, for example mboundView10 from slot 10, and clears its
     * tag.
     */
    @NonNull
    private final AppCompatTextView mboundView10;
    @NonNull
    private final AppCompatImageView mboundView11;
    @NonNull
    private final AppCompatTextView mboundView12;
    @NonNull
    private final AppCompatTextView mboundView13;
    @NonNull
    private final AppCompatTextView mboundView14;
    @NonNull
    private final AppCompatTextView mboundView15;
    @NonNull
    private final AppCompatTextView mboundView16;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;
    @NonNull
    private final AppCompatTextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Click listeners built in the constructor with source ids 1 to 5, the ids
     * _internalCallbackOnClick switches on. 70 is id 1 (edit icon), 71 is id 2 (favorite button),
     * 72 is id 3 (search-vehicle start button), and 73 and 74 are ids 4 and 5 (continue button,
     * normal and disabled click).
     */
    @Nullable
    private final View.OnClickListener mCallback70;
    @Nullable
    private final View.OnClickListener mCallback71;
    @Nullable
    private final View.OnClickListener mCallback74;
    @Nullable
    private final View.OnClickListener mCallback72;
    @Nullable
    private final View.OnClickListener mCallback73;

    /**
     * Reacts to the nested continue-button binding (local field 14, bit 0x4000). No mask in
     * executeBindings contains this bit, so its only effect is to make hasPendingBindings report
     * work; the nested binding itself runs through executeBindingsOn at the end of each pass. A
     * fieldId other than _all marks nothing and returns false, and onFieldChange passes that
     * result on.
     */
    private boolean onChangeClSelectBtnContinue(ComponentPrimaryButtonBinding binding, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nested search-vehicle button binding, local field 16, bit 0x10000. As with the continue
     * button, the bit is outside every mask in executeBindings and only keeps the pending state
     * until the nested binding has run.
     */
    private boolean onChangeClSelectBtnSvsSetStart(ComponentPrimarySvsButtonBinding binding, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Current slot UI info, local field 6, bit 0x40. The masks 0x1880070 and 0x1880060 contain
     * this bit, so a change re-evaluates isShowParkSlotV2GlobalUi and the head and tail part flags
     * that drive the park-in direction group.
     */
    private boolean onChangeHostCurSelectUiInfo(MainLiveData<ParkSlotInfo2> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Favorite-enabled LiveData, local field 20, bit 0x100000. Apart from the outer gate, only the
     * mask 0x1900000 contains this bit, so a change reaches nothing but
     * llUpdateFavorite.setEnabled.
     */
    private boolean onChangeHostFavoriteBtnEnabled(LiveData<Boolean> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bpl-trigger flag, local field 5, bit 0x20. It is an input to the head and tail direction
     * flags, the park-slot part flags, the button icon and text, showPreferPose, isDrawableEnabled
     * and isSlotStatus, so many masks in executeBindings contain it.
     */
    private boolean onChangeHostIsBplTriggerBySelectSlot(MainLiveData<Boolean> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Car-in-slot flag, local field 21, bit 0x200000. It feeds the continue button's icon, text
     * and enabled state and its visibility through continueAllowed and isSlotStatus.
     */
    private boolean onChangeHostIsCarInSlot(MainLiveData<Boolean> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Go-park-slot-V2 click flag, local field 3, bit 0x8. Within executeBindings it only feeds
     * isDrawableEnabled, which sets the continue button's enabled state, and it also makes the
     * element and targetData blocks run again.
     */
    private boolean onChangeHostIsGoParkSlotV2Clicked(MainLiveData<Boolean> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turn-right flag, local field 2, bit 0x4. A change here sets only 0x4, which misses the
     * element mask 0x1a83cb9 but meets 0x1800004. The next pass therefore just rereads the flag
     * and calls includeSelectDirection.setIsTurnRight.
     */
    private boolean onChangeHostIsTurnRight(LiveData<Boolean> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * VPD distance flag, local field 11, bit 0x800. Its value is used only as one of the ten
     * inputs of isDrawableEnabled.
     */
    private boolean onChangeHostIsVpdDistanceComplianceSatisfied(MainLiveData<Boolean> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Map info, local field 7, bit 0x80. It is passed to getElementName under the mask 0x1800081
     * and to isDrawableEnabled, so a map change can rename the element and enable or disable the
     * continue button.
     */
    private boolean onChangeHostMapInfo(LiveData<MapInfo> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Map state, local field 12, bit 0x1000. It feeds isUseSvsButtonReplaceVpdTask, which picks
     * between the search-vehicle and continue buttons, and isDrawableEnabled.
     */
    private boolean onChangeHostMapState(MutableLiveData<MapState> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Search-vehicle enabled flag, local field 13, bit 0x2000. It is only passed to
     * isUseSvsButtonReplaceVpdTask, here and again where the continue button's visibility is
     * decided.
     */
    private boolean onChangeHostSearchVehicleBtnEnabled(LiveData<Boolean> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Selected element, local field 0, bit 0x1. This bit is in most masks, because almost every
     * text, icon and visibility in the panel is derived from the element.
     */
    private boolean onChangeHostSelectElement(LiveData<SelectElement> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot V2 tips text, local field 10, bit 0x400. Its value is read but is only used as one
     * input of isDrawableEnabled.
     */
    private boolean onChangeHostSlotV2Tips(MainLiveData<String> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Start command, local field 17, bit 0x20000. It feeds host.showExitLoading, whose result goes
     * to llUpdateFavorite.setIsExiting through the mask 0x1820000.
     */
    private boolean onChangeHostStartCommand(LiveData<Integer> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Tag-enabled flag, local field 18, bit 0x40000. Through the mask 0x1840000 it sets the
     * enabled state of both label-group bindings, includeSelectRgLabel and includeSelectRgLabel2.
     */
    private boolean onChangeHostTagBtnEnabled(LiveData<Boolean> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Target data, local field 19, bit 0x80000. Most host and WarnTipUtils decisions take it as an
     * argument, so its bit appears in nearly every mask except the pure element ones.
     */
    private boolean onChangeHostTargetData(MutableLiveData<TargetData> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * VPD map flag, local field 4, bit 0x10. Name, description and favorite rows show only when it
     * is true, and the label, edit, pose, park-direction and continue visibilities are ANDed with
     * it.
     */
    private boolean onChangeHostVpdMap(LiveData<Boolean> data, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nested direction label-group binding, local field 1, bit 0x2. The bit is outside every mask
     * in executeBindings and only keeps hasPendingBindings true until the nested binding runs.
     */
    private boolean onChangeIncludeSelectDirection(ThemeLayoutSelectDirectionLabelgroupBinding binding, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nested park-in-direction label-group binding, local field 8, bit 0x100. No view of this
     * binding depends on it.
     */
    private boolean onChangeIncludeSelectParkDirectionRgLabel(ThemeLayoutSelectParkInDirectionLabelgroupBinding binding, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nested park label-group binding, local field 9, bit 0x200. No view of this binding depends
     * on it.
     */
    private boolean onChangeIncludeSelectRgLabel(ThemeLayoutSelectParkLabelgroupBinding binding, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nested pose label-group binding, local field 15, bit 0x8000. No view of this binding depends
     * on it.
     */
    private boolean onChangeIncludeSelectRgLabel2(ThemeLayoutSelectPoseLabelgroupBinding binding, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nested favorite-button binding, local field 22, bit 0x400000. No view of this binding
     * depends on it.
     */
    private boolean onChangeLlUpdateFavorite(ComponentSecondaryButtonBinding binding, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives the source id of the clicked listener. In every case it reads mHost and the host's
     * element LiveData at click time, so a click acts on the element the host holds now, not the
     * one last shown. A null host, callback or LiveData along the way makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        BottomPanelLayout host = null;
        LiveData<SelectElement> selectElement = null;
        switch (sourceId) {
            // Edit icon: the element is passed as is, so the callback can receive null when the
            // LiveData has no value yet.
            case 1:
                host = this.mHost;
                if (host != null) {
                    BottomPanelLayout.EditElementCallback callBack = host.getSelectElementClick();
                    if (callBack != null) {
                        selectElement = host.getSelectElement();
                        if (selectElement != null) {
                            SelectElement element = selectElement.getValue();
                            callBack.onEditElementClick(view, element);
                        }
                    }
                }
                break;
            // Favorite button: sends the fixed operation code 1 with the element, which is not
            // null-checked here.
            case 2:
                host = this.mHost;
                if (host != null) {
                    BottomPanelLayout.OperateClickListener callBack = host.getFavoriteClick();
                    if (callBack != null) {
                        selectElement = host.getSelectElement();
                        if (selectElement != null) {
                            callBack.onOperateClick(1, selectElement.getValue());
                        }
                    }
                }
                break;
            // Search-vehicle start button: hands the element, which may be null, to
            // onCalcSvsRoutePathClick.
            case 3:
                host = this.mHost;
                if (host != null) {
                    BottomPanelLayout.CalcSvsRoutePathCallback callBack = host.getGoSearchVehicleClick();
                    if (callBack != null) {
                        selectElement = host.getSelectElement();
                        if (selectElement != null) {
                            callBack.onCalcSvsRoutePathClick(selectElement.getValue());
                        }
                    }
                }
                break;
            // Continue button: unlike cases 1 to 3 this requires a non-null element, and it passes
            // the element's task along with it.
            case 4:
                host = this.mHost;
                if (host != null) {
                    BottomPanelLayout.CalcRouteCallback callBack = host.getCalcRouteClick();
                    if (callBack != null) {
                        selectElement = host.getSelectElement();
                        if (selectElement != null) {
                            SelectElement element = selectElement.getValue();
                            if (element != null) {
                                callBack.onCalcRoute(element, element.getTask());
                            }
                        }
                    }
                }
                break;
            // Wired to the continue button's disabled-state click; it makes the same onCalcRoute
            // call with the same arguments as case 4.
            case 5:
                host = this.mHost;
                if (host != null) {
                    BottomPanelLayout.CalcRouteCallback callBack = host.getCalcRouteClick();
                    if (callBack != null) {
                        selectElement = host.getSelectElement();
                        if (selectElement != null) {
                            SelectElement element = selectElement.getValue();
                            if (element != null) {
                                callBack.onCalcRoute(element, element.getTask());
                            }
                        }
                    }
                }
                break;
        }
    }

    static {
        // 41 slots in all: slots 0 to 26 are views of this layout, 27 to 33 the seven nested
        // bindings and 34 to 40 the id-only views. Each setIncludes call gives the container slot,
        // then the include tags, their slots and their layouts. For example, container slot 21
        // holds slots 28, 29 and 30, the same indices the constructor casts to the secondary, svs
        // and primary button bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1, new String[]{"theme_layout_select_direction_labelgroup"}, new int[]{32}, new int[]{R.layout.theme_layout_select_direction_labelgroup});
        sIncludes.setIncludes(20, new String[]{"theme_layout_select_park_labelgroup"}, new int[]{27}, new int[]{R.layout.theme_layout_select_park_labelgroup});
        sIncludes.setIncludes(21, new String[]{"component_secondary_button", "component_primary_svs_button", "component_primary_button"}, new int[]{28, 29, 30}, new int[]{R.layout.component_secondary_button, R.layout.component_primary_svs_button, R.layout.component_primary_button});
        sIncludes.setIncludes(23, new String[]{"theme_layout_select_pose_labelgroup"}, new int[]{31}, new int[]{R.layout.theme_layout_select_pose_labelgroup});
        sIncludes.setIncludes(26, new String[]{"theme_layout_select_park_in_direction_labelgroup"}, new int[]{33}, new int[]{R.layout.theme_layout_select_park_in_direction_labelgroup});
        // Slots 34 to 40 are views that only carry an id; the constructor hands them to the base
        // class and no binding code writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_tv_title, 34);
        sViewsWithIds.put(R.id.tv_elecprice, 35);
        sViewsWithIds.put(R.id.tv_elecprice_time, 36);
        sViewsWithIds.put(R.id.cl_select_tv_label, 37);
        sViewsWithIds.put(R.id.cl_select_pose_label, 38);
        sViewsWithIds.put(R.id.cl_select_direction_label, 39);
        sViewsWithIds.put(R.id.cl_select_park_in_direction_label, 40);
    }

    /**
     * mapBindings walks the inflated tree once into a 41-entry array, using the include table and
     * the id map, and the private constructor takes its views and nested bindings from that array.
     */
    public LayoutSelectBindingSw600dpImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 41, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 23 as the count of local observable fields, ids 0 to 22 in onFieldChange. It then
     * links the nested bindings, clears tags and creates the five click listeners, and ends with
     * invalidateAll, which schedules the first executeBindings.
     */
    private LayoutSelectBindingSw600dpImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 23, (LinearLayout) bindings[17], (ConstraintLayout) bindings[1], (ComponentPrimaryButtonBinding) bindings[30], (ComponentPrimarySvsButtonBinding) bindings[29], (Group) bindings[24], (AppCompatTextView) bindings[39], (Group) bindings[19], (Group) bindings[25], (AppCompatTextView) bindings[40], (Group) bindings[22], (AppCompatTextView) bindings[38], (LinearLayout) bindings[5], (AppCompatTextView) bindings[37], (TextView) bindings[2], null, (HorizontalScrollView) bindings[26], (HorizontalScrollView) bindings[23], (HorizontalScrollView) bindings[20], (ThemeLayoutSelectDirectionLabelgroupBinding) bindings[32], (ThemeLayoutSelectParkInDirectionLabelgroupBinding) bindings[33], (ThemeLayoutSelectParkLabelgroupBinding) bindings[27], (ThemeLayoutSelectPoseLabelgroupBinding) bindings[31], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[4], (LinearLayout) bindings[21], (LinearLayout) bindings[34], (ComponentSecondaryButtonBinding) bindings[28], (TextView) bindings[35], (TextView) bindings[36], (LinearLayout) bindings[0]);
        // All ones while the views are being wired; invalidateAll at the end narrows this to the
        // single full-rebind bit 0x1000000 and clears the second word.
        this.mDirtyFlags = -1;
        this.mDirtyFlags_1 = -1;
        // Layout tags mark bound views for mapBindings; once a view is in its field the tag is
        // cleared.
        this.chargeSpotDetailLl.setTag((Object) null);
        this.clSelect.setTag((Object) null);
        // Each nested binding is registered as contained in this one before the first rebind, so
        // executeBindingsOn and the forwarding in setLifecycleOwner work on a linked child.
        setContainedBinding(this.clSelectBtnContinue);
        setContainedBinding(this.clSelectBtnSvsSetStart);
        this.clSelectDirectionGroup.setTag((Object) null);
        this.clSelectGroupLabel.setTag((Object) null);
        this.clSelectParkDirectionGroup.setTag((Object) null);
        this.clSelectPoseGroup.setTag((Object) null);
        this.clSelectTvDesc.setTag((Object) null);
        this.clSelectTvName.setTag((Object) null);
        this.hsSelectParkInDirectionRgLabel.setTag((Object) null);
        this.hsSelectPose.setTag((Object) null);
        this.hsSelectRgLabel.setTag((Object) null);
        setContainedBinding(this.includeSelectDirection);
        setContainedBinding(this.includeSelectParkDirectionRgLabel);
        setContainedBinding(this.includeSelectRgLabel);
        setContainedBinding(this.includeSelectRgLabel2);
        this.ivChargingIcon.setTag((Object) null);
        this.ivEditSelectElement.setTag((Object) null);
        this.llButtons.setTag((Object) null);
        setContainedBinding(this.llUpdateFavorite);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (AppCompatImageView) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag((Object) null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag((Object) null);
        this.mboundView15 = (AppCompatTextView) bindings[15];
        this.mboundView15.setTag((Object) null);
        this.mboundView16 = (AppCompatTextView) bindings[16];
        this.mboundView16.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.vpdBottomBar.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        // Each listener carries one source id and calls back into _internalCallbackOnClick with
        // that id and the clicked view; the listeners are final and are attached in the
        // full-rebind block of executeBindings.
        this.mCallback70 = new SourceClickListener(this, 1);
        this.mCallback71 = new SourceClickListener(this, 2);
        this.mCallback74 = new SourceClickListener(this, 5);
        this.mCallback72 = new SourceClickListener(this, 3);
        this.mCallback73 = new SourceClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Works in three steps: snapshot and clear the flags, compute values for every mask the dirty
     * bits meet, then write to views under the same masks. When a condition chooses between two
     * results, one bit of a pair is set on the local copies, so a later step computes its input
     * only if the branch that needs it was taken. Values that are not computed stay false or null,
     * which the view writes treat as hidden or empty.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags1;
        long dirtyFlags;
        // Taking and zeroing both words in one synchronized block means a change arriving during
        // this pass sets a fresh bit and causes another rebind, instead of being wiped along with
        // this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags1 = this.mDirtyFlags_1;
            this.mDirtyFlags_1 = 0L;
        }
        // mHost is read once, and every host call below uses this local. With a null host, each
        // derived flag stays false and each text, icon and listener stays null.
        BottomPanelLayout host = this.mHost;
        String descTag2Text = null;
        Boolean bplTriggerValue;
        Boolean vpdMapValue;
        Boolean carInSlotValue;
        boolean showParkSlotV2GlobalUi;
        String buttonTxt;
        boolean showTailPartUi;
        ParkClickListener parkClickListener;
        String specialSpotLabel;
        boolean machinerySpot;
        boolean chargeSpot;
        boolean drawableEnabled;
        boolean chargeSpotWithMac;
        boolean showPreferPose;
        CollectTagClickListener collectTagClickListener;
        PreferPoseTagClickListener preferPoseTagClickListener;
        SwitchVehicleDirectionClickListener switchDirectionClickListener;
        String chargeSpeedText;
        boolean showTailDirectionUi;
        boolean showHeadDirectionUi;
        SelectElement selectElementValue;
        boolean notSpot;
        boolean notInLastSpot;
        boolean showDirection;
        boolean spot;
        boolean chargeSpotForValet;
        boolean showLabel;
        boolean isTurnRightValue;
        boolean showExitLoading;
        TargetData targetDataValue;
        MapState mapStateValue;
        boolean favorite;
        Boolean searchVehicleBtnEnabledValue;
        String descTag1;
        boolean favoriteBtnEnabledValue;
        String descTag2;
        boolean showHeadPartUi;
        String pointTagText;
        String elementName;
        Drawable buttonIcon;
        String favoriteBtnText;
        Drawable chargeStationLogo;
        LiveData<Boolean> vpdMap;
        Drawable chargingIcon;
        Drawable favoriteBtnIcon;
        String chargeOperationTime;
        boolean notChargeSpot;
        LiveData isBplTriggerBySelectSlot;
        LiveData isCarInSlot;
        LiveData mapState;
        LiveData<Boolean> searchVehicleBtnEnabled;
        boolean useSvsButton;
        boolean vpdMapShown;
        boolean tagBtnEnabledValue;
        // 0x1be3cfd is the union of the host bit, the full-rebind bit and every LiveData bit (0, 2
        // to 7, 10 to 13 and 17 to 21). Only the nested-binding bits 1, 8, 9, 14, 15, 16 and 22
        // lie outside it, so a change that sets only those skips straight to the else branch.
        if ((0x1be3cfdL & dirtyFlags) != 0L) {
            // The element is fetched whenever any source that is later combined with
            // selectElementValue changes, not only on its own bit. For example, a mapInfo change
            // (0x80) needs the element again to rebuild its name.
            if ((dirtyFlags & 0x1a83cb9L) != 0L) {
                LiveData<SelectElement> selectElement;
                if (host != null) {
                    selectElement = host.getSelectElement();
                } else {
                    selectElement = null;
                }
                // Observes this LiveData under local field 0 and replaces any earlier registration
                // at that id, so a new host moves the observer to the new host's LiveData; null
                // only unregisters.
                updateLiveDataRegistration(0, selectElement);
                if (selectElement != null) {
                    selectElementValue = selectElement.getValue();
                } else {
                    selectElementValue = null;
                }
                // Plain element fields are read only when the element, the host or a full rebind
                // is dirty. A null element gives false flags and null tags and labels.
                long selectElementDirty = dirtyFlags & 0x1800001L;
                if (selectElementDirty != 0L) {
                    boolean chargeOccupied;
                    boolean chargeFastSpot;
                    boolean pickupPoint;
                    boolean chargeAutoSpot;
                    if (selectElementValue != null) {
                        notChargeSpot = selectElementValue.isNotChargeSpot();
                        chargeOccupied = selectElementValue.isChargeOccupied();
                        chargeFastSpot = selectElementValue.isChargeFastSpot();
                        descTag1 = selectElementValue.getDescTag1();
                        spot = selectElementValue.isSpot();
                        specialSpotLabel = selectElementValue.getSpecialSpotLabel();
                        descTag2 = selectElementValue.getDescTag2();
                        pickupPoint = selectElementValue.isPickupPoint();
                        machinerySpot = selectElementValue.isMachinerySpot();
                        chargeAutoSpot = selectElementValue.isChargeAutoSpot();
                    } else {
                        notChargeSpot = false;
                        chargeOccupied = false;
                        chargeFastSpot = false;
                        spot = false;
                        pickupPoint = false;
                        machinerySpot = false;
                        chargeAutoSpot = false;
                        descTag1 = null;
                        specialSpotLabel = null;
                        descTag2 = null;
                    }
                    // Each condition sets one bit of a pair; for example chargeOccupied true sets
                    // bit 16 of the second word, false sets 8.
                    if (selectElementDirty != 0L) {
                        dirtyFlags1 |= chargeOccupied ? 16L : 8L;
                    }
                    if (selectElementDirty != 0L) {
                        dirtyFlags1 |= chargeFastSpot ? 64L : 32L;
                    }
                    if (selectElementDirty != 0L) {
                        // spot sets the bit that later lets isDefaultElement be read; notSpot, set
                        // a few steps below, does the same for isPickupOrStoppingPoint.
                        if (spot) {
                            dirtyFlags |= 0x10000000000000L;
                        } else {
                            dirtyFlags |= 0x8000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x1800001L) != 0L) {
                        dirtyFlags |= pickupPoint ? 1099511627776L : 549755813888L;
                    }
                    if ((dirtyFlags & 0x1800001L) != 0L) {
                        dirtyFlags |= chargeAutoSpot ? 1125899906842624L : 562949953421312L;
                    }
                    // showDirection is asked even for a null element; only a null host forces
                    // false.
                    if (host != null) {
                        showDirection = host.showDirection(selectElementValue);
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
                    // The charging icon depends only on chargeOccupied; with no element that flag
                    // is false, so the leisure icon is used.
                    chargingIcon = AppCompatResources.getDrawable(chargingIconContext, chargingIconRes);
                    Resources chargeSpeedResources;
                    int chargeSpeedTextRes;
                    if (chargeFastSpot) {
                        chargeSpeedResources = mboundView12.getResources();
                        chargeSpeedTextRes = R.string.park_select_fast_charge_spot;
                    } else {
                        chargeSpeedResources = mboundView12.getResources();
                        chargeSpeedTextRes = R.string.park_select_slow_charge_spot;
                    }
                    chargeSpeedText = chargeSpeedResources.getString(chargeSpeedTextRes);
                    notSpot = !spot;
                    Resources pointTagResources;
                    int pointTagTextRes;
                    if (pickupPoint) {
                        pointTagResources = mboundView7.getResources();
                        pointTagTextRes = R.string.frequent_item_pickup_point_tag_text;
                    } else {
                        pointTagResources = mboundView7.getResources();
                        pointTagTextRes = R.string.frequent_item_stop_point_tag_text;
                    }
                    pointTagText = pointTagResources.getString(pointTagTextRes);
                    if (chargeAutoSpot) {
                        chargeStationLogo = AppCompatResources.getDrawable(mboundView11.getContext(),
                                R.drawable.svg_ic_charge_station_auto_logo);
                    } else {
                        chargeStationLogo = AppCompatResources.getDrawable(mboundView11.getContext(),
                                R.drawable.svg_ic_charge_station_arti_logo);
                    }
                    // notSpot true sets the bit tested before isPickupOrStoppingPoint is read, so
                    // that lookup only happens for elements that are not spots.
                    if ((dirtyFlags & 0x1800001L) != 0L) {
                        if (notSpot) {
                            dirtyFlags |= 0x400000000000000L;
                        } else {
                            dirtyFlags |= 0x200000000000000L;
                        }
                    }
                } else {
                    chargeStationLogo = null;
                    chargingIcon = null;
                    chargeSpeedText = null;
                    pointTagText = null;
                    descTag1 = null;
                    specialSpotLabel = null;
                    descTag2 = null;
                    notSpot = false;
                    showDirection = false;
                    notChargeSpot = false;
                    spot = false;
                    machinerySpot = false;
                }
                // The mask adds targetData (0x80000) because the charge-detail rows later mix the
                // charge-spot flag with host lookups that take targetData.
                long chargeSpotDirty = dirtyFlags & 0x1880001L;
                if (chargeSpotDirty != 0L) {
                    if (selectElementValue != null) {
                        chargeSpotForValet = selectElementValue.isChargeSpot();
                        chargeSpot = selectElementValue.isChargeSpot();
                    } else {
                        chargeSpotForValet = false;
                        chargeSpot = false;
                    }
                    // chargeSpot true sets 0x40000000000 in the first word and 0x4000 in the
                    // second; either one later allows isSupportValetChargeSpot to be read.
                    if (chargeSpotDirty != 0L) {
                        dirtyFlags |= chargeSpotForValet ? 68719476736L : 34359738368L;
                    }
                    if ((dirtyFlags & 0x1800001L) != 0L) {
                        if (chargeSpot) {
                            dirtyFlags |= 0x40000000000L;
                        } else {
                            dirtyFlags |= 0x20000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x1880001L) != 0L) {
                        if (chargeSpot) {
                            dirtyFlags1 |= 0x4000L;
                        } else {
                            dirtyFlags1 |= 0x2000L;
                        }
                    }
                } else {
                    chargeSpotForValet = false;
                    chargeSpot = false;
                }
                // The mask adds vpdMap (0x10) because showLabel and favorite are later ANDed with
                // vpdMapShown for the group label and the edit icon.
                long labelDirty = dirtyFlags & 0x1800011L;
                if (labelDirty != 0L) {
                    if (host != null) {
                        showLabel = host.showLabel(selectElementValue);
                    } else {
                        showLabel = false;
                    }
                    if (labelDirty != 0L) {
                        // True results for showLabel and favorite set the bits that later make
                        // vpdMap be read again; favorite true also sets the bit that makes
                        // isDescEqualsName be read.
                        dirtyFlags |= showLabel ? 1073741824L : 536870912L;
                    }
                    if (selectElementValue != null) {
                        favorite = selectElementValue.isFavorite();
                    } else {
                        favorite = false;
                    }
                    if ((dirtyFlags & 0x1800011L) != 0L) {
                        dirtyFlags |= favorite ? 268435456L : 134217728L;
                    }
                    if ((dirtyFlags & 0x1800001L) != 0L) {
                        dirtyFlags |= favorite ? 1152939101087858688L : 576469550543929344L;
                    }
                    // Favorite icon and text are rebuilt only on an element, host or full-rebind
                    // change, not on a vpdMap change alone, so they are null when only vpdMap is
                    // dirty.
                    if ((dirtyFlags & 0x1800001L) != 0L) {
                        if (favorite) {
                            favoriteBtnIcon = AppCompatResources.getDrawable(getRoot().getContext(),
                                    R.drawable.png_ic_uavp_state_collect);
                        } else {
                            favoriteBtnIcon = AppCompatResources.getDrawable(getRoot().getContext(),
                                    R.drawable.png_ic_uavp_state_uncollect);
                        }
                        Resources favoriteResources;
                        int favoriteTextRes;
                        if (favorite) {
                            favoriteResources = getRoot().getResources();
                            favoriteTextRes = R.string.park_select_collect;
                        } else {
                            favoriteResources = getRoot().getResources();
                            favoriteTextRes = R.string.park_select_uncollect;
                        }
                        favoriteBtnText = favoriteResources.getString(favoriteTextRes);
                    } else {
                        favoriteBtnIcon = null;
                        favoriteBtnText = null;
                    }
                } else {
                    favoriteBtnIcon = null;
                    favoriteBtnText = null;
                    favorite = false;
                    showLabel = false;
                }
                // notInLastSpot is an input of continueAllowed, so it is taken under the continue
                // mask. When the element is in its last spot, second-word bit 0x80 is set, which
                // enables the favorite and car-in-slot checks further down.
                long lastSpotDirty = dirtyFlags & 0x1a83031L;
                if (lastSpotDirty != 0L) {
                    notInLastSpot = !(selectElementValue != null ? selectElementValue.isInLastSpot() : false);
                    if (lastSpotDirty != 0L) {
                        if (notInLastSpot) {
                            dirtyFlags1 |= 0x100L;
                        } else {
                            dirtyFlags1 |= 0x80L;
                        }
                    }
                } else {
                    notInLastSpot = false;
                }
            } else {
                favoriteBtnIcon = null;
                favoriteBtnText = null;
                selectElementValue = null;
                chargeStationLogo = null;
                chargingIcon = null;
                chargeSpeedText = null;
                pointTagText = null;
                descTag1 = null;
                specialSpotLabel = null;
                descTag2 = null;
                notSpot = false;
                favorite = false;
                notInLastSpot = false;
                showDirection = false;
                notChargeSpot = false;
                spot = false;
                chargeSpotForValet = false;
                machinerySpot = false;
                chargeSpot = false;
                showLabel = false;
            }
            // The four listeners depend only on the host, so they are rebuilt on a host change or
            // a full rebind. Each setValue returns null for a null host, which leaves all four
            // null.
            if ((dirtyFlags & 0x1800000L) != 0L && host != null) {
                PreferPoseTagClickListener mHostOnPreferPoseTagClickAndroidViewViewOnClickListener = this.mHostOnPreferPoseTagClickAndroidViewViewOnClickListener;
                if (mHostOnPreferPoseTagClickAndroidViewViewOnClickListener == null) {
                    mHostOnPreferPoseTagClickAndroidViewViewOnClickListener = new PreferPoseTagClickListener();
                    this.mHostOnPreferPoseTagClickAndroidViewViewOnClickListener = mHostOnPreferPoseTagClickAndroidViewViewOnClickListener;
                }
                // Reuses the cached wrapper and points it at the current host; the return value is
                // the wrapper itself or null.
                preferPoseTagClickListener = mHostOnPreferPoseTagClickAndroidViewViewOnClickListener.setValue(host);
                CollectTagClickListener mHostOnCollectTagClickListenerAndroidViewViewOnClickListener = this.mHostOnCollectTagClickListenerAndroidViewViewOnClickListener;
                if (mHostOnCollectTagClickListenerAndroidViewViewOnClickListener == null) {
                    mHostOnCollectTagClickListenerAndroidViewViewOnClickListener = new CollectTagClickListener();
                    this.mHostOnCollectTagClickListenerAndroidViewViewOnClickListener = mHostOnCollectTagClickListenerAndroidViewViewOnClickListener;
                }
                collectTagClickListener = mHostOnCollectTagClickListenerAndroidViewViewOnClickListener.setValue(host);
                ParkClickListener mHostOnParkClickListenerAndroidViewViewOnClickListener = this.mHostOnParkClickListenerAndroidViewViewOnClickListener;
                if (mHostOnParkClickListenerAndroidViewViewOnClickListener == null) {
                    mHostOnParkClickListenerAndroidViewViewOnClickListener = new ParkClickListener();
                    this.mHostOnParkClickListenerAndroidViewViewOnClickListener = mHostOnParkClickListenerAndroidViewViewOnClickListener;
                }
                parkClickListener = mHostOnParkClickListenerAndroidViewViewOnClickListener.setValue(host);
                SwitchVehicleDirectionClickListener mHostOnSwitchVehicleDirectionClickAndroidViewViewOnClickListener = this.mHostOnSwitchVehicleDirectionClickAndroidViewViewOnClickListener;
                if (mHostOnSwitchVehicleDirectionClickAndroidViewViewOnClickListener == null) {
                    mHostOnSwitchVehicleDirectionClickAndroidViewViewOnClickListener = new SwitchVehicleDirectionClickListener();
                    this.mHostOnSwitchVehicleDirectionClickAndroidViewViewOnClickListener = mHostOnSwitchVehicleDirectionClickAndroidViewViewOnClickListener;
                }
                switchDirectionClickListener = mHostOnSwitchVehicleDirectionClickAndroidViewViewOnClickListener.setValue(host);
            } else {
                switchDirectionClickListener = null;
                parkClickListener = null;
                collectTagClickListener = null;
                preferPoseTagClickListener = null;
            }
            // safeUnbox makes a missing LiveData or a null value count as false.
            if ((dirtyFlags & 0x1800004L) != 0L) {
                LiveData<Boolean> isTurnRight;
                if (host != null) {
                    isTurnRight = host.getIsTurnRight();
                } else {
                    isTurnRight = null;
                }
                updateLiveDataRegistration(2, isTurnRight);
                isTurnRightValue = ViewDataBinding.safeUnbox(isTurnRight != null ? isTurnRight.getValue() : null);
            } else {
                isTurnRightValue = false;
            }
            boolean goParkSlotV2Clicked;
            boolean vpdDistanceSatisfied;
            boolean locationPermissionSatisfied;
            String slotV2TipsValue;
            MapInfo mapInfoValue;
            boolean carInSlot;
            // These sources feed isDrawableEnabled and the element name, so they are fetched and
            // registered together in one pass.
            if ((dirtyFlags & 0x1a81ca9L) != 0L) {
                LiveData isGoParkSlotV2Clicked;
                LiveData<MapInfo> mapInfo;
                LiveData slotV2Tips;
                LiveData isVpdDistanceComplianceSatisfied;
                if (host != null) {
                    isGoParkSlotV2Clicked = host.getIsGoParkSlotV2Clicked();
                    mapInfo = host.getMapInfo();
                    slotV2Tips = host.getSlotV2Tips();
                    isVpdDistanceComplianceSatisfied = host.getIsVpdDistanceComplianceSatisfied();
                    isCarInSlot = host.getIsCarInSlot();
                    // A plain host call, not LiveData: a permission change alone does not trigger
                    // this binding, and the value is reread only when one of the observed sources
                    // in this mask changes.
                    locationPermissionSatisfied = host.isLocationPermissionSatisfied();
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
                Boolean goParkSlotV2ClickedValue = isGoParkSlotV2Clicked != null ? (Boolean) isGoParkSlotV2Clicked.getValue() : null;
                if (mapInfo != null) {
                    mapInfoValue = mapInfo.getValue();
                } else {
                    mapInfoValue = null;
                }
                slotV2TipsValue = slotV2Tips != null ? (String) slotV2Tips.getValue() : null;
                Boolean vpdDistanceSatisfiedValue = isVpdDistanceComplianceSatisfied != null
                        ? (Boolean) isVpdDistanceComplianceSatisfied.getValue() : null;
                if (isCarInSlot != null) {
                    carInSlotValue = (Boolean) isCarInSlot.getValue();
                } else {
                    carInSlotValue = null;
                }
                goParkSlotV2Clicked = ViewDataBinding.safeUnbox(goParkSlotV2ClickedValue);
                vpdDistanceSatisfied = ViewDataBinding.safeUnbox(vpdDistanceSatisfiedValue);
                carInSlot = ViewDataBinding.safeUnbox(carInSlotValue);
                // getElementName receives the current MapInfo, which may be null. The name is
                // built only when the element, host or map info is dirty and the element is not
                // null.
                if ((dirtyFlags & 0x1800081L) != 0L && selectElementValue != null) {
                    elementName = selectElementValue.getElementName(mapInfoValue);
                } else {
                    elementName = null;
                }
            } else {
                elementName = null;
                isCarInSlot = null;
                carInSlotValue = null;
                mapInfoValue = null;
                slotV2TipsValue = null;
                carInSlot = false;
                goParkSlotV2Clicked = false;
                vpdDistanceSatisfied = false;
                locationPermissionSatisfied = false;
            }
            // First read of vpdMap, for its own bit, the host or a full rebind; branches chosen
            // below may read it again.
            if ((0x1800010L & dirtyFlags) != 0L) {
                if (host != null) {
                    vpdMap = host.getVpdMap();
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
            // The bpl flag is needed by several later decisions, so it is fetched for any of their
            // masks and unboxed to false when missing.
            if ((dirtyFlags & 0x1a81cf9L) != 0L) {
                if (host != null) {
                    isBplTriggerBySelectSlot = host.getIsBplTriggerBySelectSlot();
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
            // curSelectUiDirty is kept because it gates both the global park-slot UI decision and
            // the later park-direction group write.
            long curSelectUiDirty = dirtyFlags & 0x1880070L;
            ParkSlotInfo2 curSelectUiInfoValue;
            if (curSelectUiDirty != 0L) {
                LiveData curSelectUiInfo;
                if (host != null) {
                    curSelectUiInfo = host.getCurSelectUiInfo();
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
            // Map state is kept as a raw value and only used inside the targetData block.
            if ((dirtyFlags & 0x1a83ca9L) != 0L) {
                if (host != null) {
                    mapState = host.getMapState();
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
            if ((dirtyFlags & 0x1883000L) != 0L) {
                if (host != null) {
                    searchVehicleBtnEnabled = host.getSearchVehicleBtnEnabled();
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
            // safeUnbox turns a missing command into 0 before host.showExitLoading decides.
            if ((dirtyFlags & 0x1820000L) != 0L) {
                LiveData<Integer> startCommand;
                if (host != null) {
                    startCommand = host.getStartCommand();
                } else {
                    startCommand = null;
                }
                updateLiveDataRegistration(17, startCommand);
                int startCommandValue = ViewDataBinding.safeUnbox(startCommand != null ? startCommand.getValue() : null);
                if (host != null) {
                    showExitLoading = host.showExitLoading(startCommandValue);
                } else {
                    showExitLoading = false;
                }
            } else {
                showExitLoading = false;
            }
            if ((dirtyFlags & 0x1840000L) != 0L) {
                LiveData<Boolean> tagBtnEnabled;
                if (host != null) {
                    tagBtnEnabled = host.getTagBtnEnabled();
                } else {
                    tagBtnEnabled = null;
                }
                updateLiveDataRegistration(18, tagBtnEnabled);
                tagBtnEnabledValue = ViewDataBinding.safeUnbox(tagBtnEnabled != null ? tagBtnEnabled.getValue() : null);
            } else {
                tagBtnEnabledValue = false;
            }
            // Target data is an input of the remaining host and WarnTipUtils decisions, so they
            // are all computed inside this block; when none of its bits is dirty they all stay
            // false or null.
            if ((dirtyFlags & 0x1a83cf9L) != 0L) {
                LiveData targetData;
                if (host != null) {
                    targetData = host.getTargetData();
                } else {
                    targetData = null;
                }
                updateLiveDataRegistration(19, targetData);
                if (targetData != null) {
                    targetDataValue = (TargetData) targetData.getValue();
                } else {
                    targetDataValue = null;
                }
                // The same call is made twice, once with HEAD and once with TAIL, and both results
                // go to the park-in-direction labels.
                if ((dirtyFlags & 0x1880021L) != 0L && host != null) {
                    showHeadDirectionUi = host.isShowDirectionUI(targetDataValue, selectElementValue, ParkSlotDirection.HEAD, bplTriggerBySelectSlot);
                    showTailDirectionUi = host.isShowDirectionUI(targetDataValue, selectElementValue, ParkSlotDirection.TAIL, bplTriggerBySelectSlot);
                } else {
                    showHeadDirectionUi = false;
                    showTailDirectionUi = false;
                }
                if (curSelectUiDirty != 0L) {
                    if (host != null) {
                        showParkSlotV2GlobalUi = host.isShowParkSlotV2GlobalUi(targetDataValue, curSelectUiInfoValue, bplTriggerBySelectSlot);
                    } else {
                        showParkSlotV2GlobalUi = false;
                    }
                    if (curSelectUiDirty != 0L) {
                        // A true result sets the bit that later makes vpdMap be reread for the
                        // park-direction group.
                        dirtyFlags |= showParkSlotV2GlobalUi ? 67108864L : 33554432L;
                    }
                } else {
                    showParkSlotV2GlobalUi = false;
                }
                if ((dirtyFlags & 0x1880060L) != 0L && host != null) {
                    showTailPartUi = host.isShowParkSlotV2PartUi(targetDataValue, curSelectUiInfoValue, ParkSlotDirection.TAIL,
                            bplTriggerBySelectSlot);
                    showHeadPartUi = host.isShowParkSlotV2PartUi(targetDataValue, curSelectUiInfoValue, ParkSlotDirection.HEAD,
                            bplTriggerBySelectSlot);
                } else {
                    showHeadPartUi = false;
                    showTailPartUi = false;
                }
                if ((dirtyFlags & 0x1a80020L) != 0L) {
                    buttonIcon = WarnTipUtils.getButtonIcon(targetDataValue, carInSlot, bplTriggerBySelectSlot);
                } else {
                    buttonIcon = null;
                }
                // Evaluated only under the map state, search and targetData mask; otherwise false.
                // It is recomputed again later for the continue button.
                useSvsButton = (dirtyFlags & 0x1883000L) != 0L ? WarnTipUtils.isUseSvsButtonReplaceVpdTask(mapStateValue, searchVehicleBtnEnabledValue, targetDataValue) : false;
                if ((dirtyFlags & 0x1a81ca9L) != 0L) {
                    // The continue button's enabled state combines ten inputs, including the plain
                    // location-permission flag read above.
                    drawableEnabled = WarnTipUtils.isDrawableEnabled(mapInfoValue, mapStateValue, selectElementValue, targetDataValue, slotV2TipsValue, goParkSlotV2Clicked, carInSlot,
                            bplTriggerBySelectSlot, vpdDistanceSatisfied, locationPermissionSatisfied);
                } else {
                    drawableEnabled = false;
                }
                // Charge operation time and the MAC flag are host lookups on targetData only.
                if ((dirtyFlags & 0x1880000L) != 0L && host != null) {
                    chargeOperationTime = host.getChargeOperationTime(targetDataValue);
                    chargeSpotWithMac = host.isChargeSpotWithMac(targetDataValue);
                } else {
                    chargeOperationTime = null;
                    chargeSpotWithMac = false;
                }
                long preferPoseDirty = dirtyFlags & 0x1880031L;
                // A true showPreferPose sets the bit that makes vpdMap be reread for the pose
                // group.
                if (preferPoseDirty != 0L) {
                    if (host != null) {
                        showPreferPose = host.showPreferPose(selectElementValue, targetDataValue, bplTriggerBySelectSlot);
                    } else {
                        showPreferPose = false;
                    }
                    if (preferPoseDirty != 0L) {
                        dirtyFlags |= showPreferPose ? 72057594037927936L : 36028797018963968L;
                    }
                } else {
                    showPreferPose = false;
                }
                if ((dirtyFlags & 0x1a80021L) != 0L) {
                    buttonTxt = WarnTipUtils.getButtonTxt(targetDataValue, carInSlot, bplTriggerBySelectSlot, selectElementValue);
                } else {
                    buttonTxt = null;
                }
            } else {
                buttonTxt = null;
                targetDataValue = null;
                chargeOperationTime = null;
                buttonIcon = null;
                showHeadPartUi = false;
                showTailPartUi = false;
                drawableEnabled = false;
                chargeSpotWithMac = false;
                showPreferPose = false;
                showTailDirectionUi = false;
                showParkSlotV2GlobalUi = false;
                showHeadDirectionUi = false;
                useSvsButton = false;
            }
            // Disabled when the LiveData is missing or null, because safeUnbox gives false.
            if ((dirtyFlags & 0x1900000L) != 0L) {
                LiveData<Boolean> favoriteBtnEnabled;
                if (host != null) {
                    favoriteBtnEnabled = host.getFavoriteBtnEnabled();
                } else {
                    favoriteBtnEnabled = null;
                }
                updateLiveDataRegistration(20, favoriteBtnEnabled);
                favoriteBtnEnabledValue = ViewDataBinding.safeUnbox(favoriteBtnEnabled != null ? favoriteBtnEnabled.getValue() : null);
            } else {
                favoriteBtnEnabledValue = false;
            }
        } else {
            // Only nested-binding bits can be dirty here. Every view write below is masked by bits
            // inside 0x1be3cfd, so none of them runs, and only the nested executeBindingsOn calls
            // at the end do work.
            chargingIcon = null;
            buttonTxt = null;
            favoriteBtnIcon = null;
            favoriteBtnText = null;
            descTag1 = null;
            targetDataValue = null;
            buttonIcon = null;
            chargeStationLogo = null;
            selectElementValue = null;
            mapStateValue = null;
            searchVehicleBtnEnabledValue = null;
            switchDirectionClickListener = null;
            elementName = null;
            pointTagText = null;
            descTag2 = null;
            chargeOperationTime = null;
            chargeSpeedText = null;
            vpdMap = null;
            isBplTriggerBySelectSlot = null;
            bplTriggerValue = null;
            vpdMapValue = null;
            isCarInSlot = null;
            mapState = null;
            carInSlotValue = null;
            searchVehicleBtnEnabled = null;
            parkClickListener = null;
            specialSpotLabel = null;
            collectTagClickListener = null;
            preferPoseTagClickListener = null;
            notChargeSpot = false;
            showDirection = false;
            drawableEnabled = false;
            showExitLoading = false;
            favoriteBtnEnabledValue = false;
            tagBtnEnabledValue = false;
            notSpot = false;
            showHeadPartUi = false;
            favorite = false;
            notInLastSpot = false;
            isTurnRightValue = false;
            spot = false;
            chargeSpotForValet = false;
            chargeSpot = false;
            showLabel = false;
            showPreferPose = false;
            vpdMapShown = false;
            showParkSlotV2GlobalUi = false;
            useSvsButton = false;
            showTailPartUi = false;
            machinerySpot = false;
            chargeSpotWithMac = false;
            showTailDirectionUi = false;
            showHeadDirectionUi = false;
        }
        // isSupportValetChargeSpot is read only when chargeSpot came out true in this pass (its
        // bit in either word). showNonValetLabel then becomes chargeSpot and not
        // supportValetChargeSpot; for example, a charge spot without valet support shows
        // mboundView10.
        boolean supportValetChargeSpot;
        boolean showNonValetLabel;
        if ((dirtyFlags & 0x41000000000L) == 0L && (dirtyFlags1 & 0x4000L) == 0L) {
            showNonValetLabel = false;
            supportValetChargeSpot = false;
        } else {
            if (selectElementValue != null) {
                supportValetChargeSpot = selectElementValue.isSupportValetChargeSpot();
            } else {
                supportValetChargeSpot = false;
            }
            showNonValetLabel = (dirtyFlags & 0x40000000000L) != 0L ? !supportValetChargeSpot : false;
        }
        // Rereads vpdMap when showParkSlotV2GlobalUi, favorite, showLabel or showPreferPose came
        // out true, since each is ANDed with vpdMapShown below. The first read ran only for the
        // vpdMap, host or full-rebind bits.
        if ((dirtyFlags & 0x100000054000000L) != 0L) {
            if (host != null) {
                vpdMap = host.getVpdMap();
            }
            updateLiveDataRegistration(4, vpdMap);
            if (vpdMap != null) {
                vpdMapValue = vpdMap.getValue();
            }
            vpdMapShown = ViewDataBinding.safeUnbox(vpdMapValue);
        }
        // Set only when the element is in its last spot; a true favorite then sets second-word bit
        // 0x1000, which asks for the car-in-slot check.
        long favoriteCheckDirty = dirtyFlags1 & 0x80L;
        boolean favoriteForContinue;
        if (favoriteCheckDirty != 0L) {
            if (selectElementValue != null) {
                favoriteForContinue = selectElementValue.isFavorite();
            } else {
                favoriteForContinue = false;
            }
            if (favoriteCheckDirty != 0L) {
                dirtyFlags1 |= favoriteForContinue ? 4096L : 2048L;
            }
        } else {
            favoriteForContinue = false;
        }
        // Read only when notSpot set its bit, and cleared again below when notSpot is false,
        // giving not spot and isPickupOrStoppingPoint.
        boolean pickupOrStoppingPoint;
        if ((dirtyFlags & 0x400000000000000L) != 0L && selectElementValue != null) {
            pickupOrStoppingPoint = selectElementValue.isPickupOrStoppingPoint();
        } else {
            pickupOrStoppingPoint = false;
        }
        // Read only when spot set its bit, and cleared again below when spot is false.
        boolean defaultElement = (dirtyFlags & 0x10000000000000L) != 0L && selectElementValue != null ? selectElementValue.isDefaultElement() : false;
        boolean descDiffersFromName;
        // Read only when favorite set its bit, so the description comparison matters only for
        // favorite elements.
        if ((dirtyFlags & 0x1000000000000000L) != 0L) {
            descDiffersFromName = !(selectElementValue != null ? selectElementValue.isDescEqualsName() : false);
        } else {
            descDiffersFromName = false;
        }
        // Visible only when the global park-slot UI flag and vpdMapShown are both true.
        boolean showParkDirectionGroup;
        if ((dirtyFlags & 0x1880070L) != 0L && showParkSlotV2GlobalUi) {
            showParkDirectionGroup = vpdMapShown;
        } else {
            showParkDirectionGroup = false;
        }
        boolean showEditSelectElement;
        boolean showGroupLabel;
        // The edit icon needs favorite and vpdMapShown; the group label needs showLabel and
        // vpdMapShown.
        if ((dirtyFlags & 0x1800011L) != 0L) {
            if (favorite) {
                showEditSelectElement = vpdMapShown;
            } else {
                showEditSelectElement = false;
            }
            if (showLabel) {
                showGroupLabel = vpdMapShown;
            } else {
                showGroupLabel = false;
            }
        } else {
            showGroupLabel = false;
            showEditSelectElement = false;
        }
        long chargeDetailDirty = dirtyFlags & 0x1880001L;
        boolean showValetChargeInfo;
        // showValetChargeInfo is chargeSpotForValet and supportValetChargeSpot, after which
        // supportValetChargeSpot is cleared for non-charge spots. A true showValetChargeInfo sets
        // second-word bit 1 so the operation time is checked; a surviving supportValetChargeSpot
        // sets the bit for isShowChargeBusyAndFeeInfo.
        if (chargeDetailDirty != 0L) {
            if (chargeSpotForValet) {
                showValetChargeInfo = supportValetChargeSpot;
            } else {
                showValetChargeInfo = false;
            }
            if (!chargeSpot) {
                supportValetChargeSpot = false;
            }
            if (chargeDetailDirty != 0L) {
                if (showValetChargeInfo) {
                    dirtyFlags1 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x1880001L) != 0L) {
                dirtyFlags |= supportValetChargeSpot ? 4611686018427387904L : 2305843009213693952L;
            }
        } else {
            showValetChargeInfo = false;
            supportValetChargeSpot = false;
        }
        long elementDirty = dirtyFlags & 0x1800001L;
        // Each flag read through a branch bit is ANDed here with the condition that chose it, so a
        // stale true from an earlier step cannot reach the views.
        if (elementDirty != 0L) {
            if (!chargeSpot) {
                showNonValetLabel = false;
            }
            if (!spot) {
                defaultElement = false;
            }
            if (!notSpot) {
                pickupOrStoppingPoint = false;
            }
            if (!favorite) {
                descDiffersFromName = false;
            }
            if (elementDirty != 0L) {
                dirtyFlags |= descDiffersFromName ? 18014673387388928L : 9007336693694464L;
            }
        } else {
            descDiffersFromName = false;
            showNonValetLabel = false;
            defaultElement = false;
            pickupOrStoppingPoint = false;
        }
        // Visible only when showPreferPose and vpdMapShown are both true.
        boolean showPoseGroup = (dirtyFlags & 0x1880031L) != 0L && showPreferPose ? vpdMapShown : false;
        int hasDescTag1;
        // Kept as 0 or 1 and used only to pick the bit that allows the emptiness test on descTag1.
        if ((dirtyFlags & 0x40000000000000L) != 0L && descTag1 != null) {
            hasDescTag1 = 1;
        } else {
            hasDescTag1 = 0;
        }
        long chargeBusyDirty = dirtyFlags & 0x4000000000000000L;
        boolean showChargeBusyAndFeeInfo;
        boolean hasChargeOperationTime;
        boolean continueAllowed;
        // Entered when supportValetChargeSpot survived, when showValetChargeInfo is true
        // (second-word bit 1), or when the favorite-for-continue bit 0x1000 is set; each inner
        // step checks its own bit.
        if (chargeBusyDirty == 0L && (dirtyFlags1 & 0x1001L) == 0L) {
            continueAllowed = false;
            showChargeBusyAndFeeInfo = false;
            hasChargeOperationTime = false;
        } else {
            if ((dirtyFlags1 & 1L) != 0L) {
                if (host != null) {
                    chargeOperationTime = host.getChargeOperationTime(targetDataValue);
                }
                // Only an empty string counts as absent: a null time leaves hasChargeOperationTime
                // true.
                hasChargeOperationTime = !(chargeOperationTime != null ? chargeOperationTime.isEmpty() : false);
            } else {
                hasChargeOperationTime = false;
            }
            showChargeBusyAndFeeInfo = chargeBusyDirty != 0L && host != null ? host.isShowChargeBusyAndFeeInfo(targetDataValue) : false;
            // Reached for an element in its last spot that is a favorite; continuing is then
            // allowed only when the car is not in the slot. isCarInSlot is fetched and registered
            // again here because its earlier read used a different mask.
            if ((dirtyFlags1 & 0x1000L) != 0L) {
                if (host != null) {
                    isCarInSlot = host.getIsCarInSlot();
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
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (selectElementValue != null) {
                descTag2Text = selectElementValue.getDescTag2();
            }
            if (descTag2Text != null) {
                hasDescTag2 = 1;
            } else {
                hasDescTag2 = 0;
            }
        } else {
            hasDescTag2 = 0;
        }
        long descDirty = dirtyFlags & 0x1800001L;
        if (descDirty != 0L) {
            // Description tags only count when descDiffersFromName is true, that is, for a
            // favorite whose description differs from its name.
            if (!descDiffersFromName) {
                hasDescTag2 = 0;
            }
            if (!descDiffersFromName) {
                hasDescTag1 = 0;
            }
            if (descDirty != 0L) {
                dirtyFlags |= hasDescTag2 != 0 ? 281474976710656L : 140737488355328L;
            }
            if ((dirtyFlags & 0x1800001L) != 0L) {
                dirtyFlags |= hasDescTag1 != 0 ? 17179869184L : 8589934592L;
            }
        } else {
            hasDescTag1 = 0;
            hasDescTag2 = 0;
        }
        boolean showChargeOperationTime;
        boolean showChargeSpotDetail;
        // The operation-time row needs showValetChargeInfo and a non-empty time; the detail block
        // needs valet support and isShowChargeBusyAndFeeInfo.
        if ((dirtyFlags & 0x1880001L) != 0L) {
            showChargeOperationTime = showValetChargeInfo ? hasChargeOperationTime : false;
            showChargeSpotDetail = !supportValetChargeSpot ? false : showChargeBusyAndFeeInfo;
        } else {
            showChargeSpotDetail = false;
            showChargeOperationTime = false;
        }
        // Net effect: continueAllowed is notInLastSpot, or favorite and not carInSlot. For
        // example, an element in its last spot that is a favorite with the car outside gives true;
        // the same element not marked favorite gives false.
        if ((dirtyFlags1 & 0x80L) == 0L || !favoriteForContinue) {
            continueAllowed = false;
        }
        long continueDirty = dirtyFlags & 0x1a83031L;
        if (continueDirty != 0L) {
            if (notInLastSpot) {
                continueAllowed = true;
            }
            if (continueDirty != 0L) {
                dirtyFlags1 |= continueAllowed ? 1024L : 512L;
            }
        } else {
            continueAllowed = false;
        }
        // A true continueAllowed sets second-word bit 0x400, so vpdMap is reread before the
        // continue decision combines with it.
        if ((dirtyFlags1 & 0x400L) != 0L) {
            LiveData<Boolean> data = host != null ? host.getVpdMap() : vpdMap;
            updateLiveDataRegistration(4, data);
            vpdMapShown = ViewDataBinding.safeUnbox(data != null ? data.getValue() : vpdMapValue);
        }
        boolean showDescTag1;
        // With the earlier steps, descTag1 shows only for a favorite whose description differs
        // from its name and whose tag is non-null and non-empty.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            showDescTag1 = !(descTag1 != null ? descTag1.isEmpty() : false);
        } else {
            showDescTag1 = false;
        }
        boolean showDescTag2;
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            if (selectElementValue != null) {
                descTag2Text = selectElementValue.getDescTag2();
            }
            showDescTag2 = !(descTag2Text != null ? descTag2Text.isEmpty() : false);
        } else {
            showDescTag2 = false;
        }
        // Outside an element, host or full-rebind change both tags stay hidden; inside one, a tag
        // also needs its has-flag from above.
        if ((dirtyFlags & 0x1800001L) != 0L) {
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
        // The continue path needs continueAllowed and vpdMapShown. A false result sets the bit
        // that sends the decision on to isSlotStatus.
        boolean showContinueWithMap;
        if (continueDirty != 0L) {
            if (continueAllowed) {
                showContinueWithMap = vpdMapShown;
            } else {
                showContinueWithMap = false;
            }
            if (continueDirty != 0L) {
                dirtyFlags |= showContinueWithMap ? 70368744177664L : 35184372088832L;
            }
        } else {
            showContinueWithMap = false;
        }
        // WarnTipUtils.isSlotStatus is consulted only when showContinueWithMap came out false;
        // when it is true, slotStatus is forced true just below. Both LiveData are fetched and
        // registered again here.
        boolean slotStatus;
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            if (host != null) {
                isBplTriggerBySelectSlot = host.getIsBplTriggerBySelectSlot();
                isCarInSlot = host.getIsCarInSlot();
            }
            updateLiveDataRegistration(5, isBplTriggerBySelectSlot);
            updateLiveDataRegistration(21, isCarInSlot);
            Boolean bplTriggerBoxed = isBplTriggerBySelectSlot != null ? (Boolean) isBplTriggerBySelectSlot.getValue() : bplTriggerValue;
            Boolean carInSlotBoxed = isCarInSlot != null ? (Boolean) isCarInSlot.getValue() : carInSlotValue;
            boolean bplTriggered = ViewDataBinding.safeUnbox(bplTriggerBoxed);
            slotStatus = WarnTipUtils.isSlotStatus(targetDataValue, ViewDataBinding.safeUnbox(carInSlotBoxed), bplTriggered);
        } else {
            slotStatus = false;
        }
        long continueBtnDirty = dirtyFlags & 0x1a83031L;
        if (continueBtnDirty != 0L) {
            if (showContinueWithMap) {
                slotStatus = true;
            }
            if (continueBtnDirty != 0L) {
                dirtyFlags1 |= slotStatus ? 4L : 2L;
            }
        } else {
            slotStatus = false;
        }
        // Reached only for a true slotStatus. Map state and the search flag are reread so the
        // choice between continue and search-vehicle uses current values even when their own bits
        // are clean.
        boolean showContinueBtn;
        if ((dirtyFlags1 & 4L) != 0L) {
            if (host != null) {
                mapState = host.getMapState();
                searchVehicleBtnEnabled = host.getSearchVehicleBtnEnabled();
            }
            updateLiveDataRegistration(12, mapState);
            updateLiveDataRegistration(13, searchVehicleBtnEnabled);
            useSvsButton = WarnTipUtils.isUseSvsButtonReplaceVpdTask(mapState != null ? (MapState) mapState.getValue() : mapStateValue,
                    searchVehicleBtnEnabled != null ? searchVehicleBtnEnabled.getValue() : searchVehicleBtnEnabledValue, targetDataValue);
            showContinueBtn = !useSvsButton;
        } else {
            showContinueBtn = false;
        }
        // Final rule: the continue button shows when slotStatus holds and the search-vehicle
        // button is not used in its place.
        if (continueBtnDirty == 0L || !slotStatus) {
            showContinueBtn = false;
        }
        // Every view write below repeats the mask its value was computed under, so a view keeps
        // its previous state whenever its inputs were not dirty.
        if ((dirtyFlags & 0x1880001L) != 0L) {
            BindingAdapterUtil.setVisibleGone(chargeSpotDetailLl, showChargeSpotDetail);
            BindingAdapterUtil.setVisibleGone(mboundView16, showChargeOperationTime);
        }
        if (continueBtnDirty != 0L) {
            BindingAdapterUtil.setVisibleGone(clSelectBtnContinue.getRoot(), showContinueBtn);
        }
        if ((dirtyFlags & 0x1a81ca9L) != 0L) {
            clSelectBtnContinue.setEnabled(drawableEnabled);
        }
        if ((0x1a80020L & dirtyFlags) != 0L) {
            clSelectBtnContinue.setBtnIcon(buttonIcon);
        }
        if ((0x1a80021L & dirtyFlags) != 0L) {
            clSelectBtnContinue.setBtnText(buttonTxt);
        }
        // These values and listeners do not depend on any observed source, so they are applied
        // only on the full-rebind bit; setHost alone does not apply them again.
        if ((0x1000000L & dirtyFlags) != 0L) {
            clSelectBtnContinue.setBtnOnClick(mCallback73);
            clSelectBtnContinue.setBtnOnClickWhenDisable(mCallback74);
            clSelectBtnSvsSetStart.setEnabled(true);
            clSelectBtnSvsSetStart.setBtnIcon(AppCompatResources.getDrawable(getRoot().getContext(),
                    R.drawable.svs_icon_set_starter));
            clSelectBtnSvsSetStart.setBtnText(getRoot().getResources().getString(R.string.svs_path_set_start_text));
            clSelectBtnSvsSetStart.setBtnOnClick(mCallback72);
            ivEditSelectElement.setOnClickListener(mCallback70);
            llUpdateFavorite.setBtnOnClick(mCallback71);
        }
        if ((dirtyFlags & 0x1883000L) != 0L) {
            // Uses the useSvsButton value from the targetData block, which is false when that
            // block did not evaluate it.
            BindingAdapterUtil.setVisibleGone(clSelectBtnSvsSetStart.getRoot(), useSvsButton);
        }
        // All element-derived views are rewritten together on any element, host or full-rebind
        // change, so a hidden view still gets its latest text and icon.
        if ((dirtyFlags & 0x1800001L) != 0L) {
            BindingAdapterUtil.setVisibleGone(clSelectDirectionGroup, showDirection);
            includeSelectRgLabel.setShowChargeView(notChargeSpot);
            ImageViewBindingAdapter.setImageDrawable(ivChargingIcon, chargingIcon);
            llUpdateFavorite.setBtnIcon(favoriteBtnIcon);
            llUpdateFavorite.setBtnText(favoriteBtnText);
            BindingAdapterUtil.setVisibleGone(mboundView10, showNonValetLabel);
            BindingAdapterUtil.setVisibleGone(mboundView11, showValetChargeInfo);
            ImageViewBindingAdapter.setImageDrawable(mboundView11, chargeStationLogo);
            TextViewBindingAdapter.setText(mboundView12, chargeSpeedText);
            BindingAdapterUtil.setVisibleGone(mboundView12, showValetChargeInfo);
            TextViewBindingAdapter.setText(mboundView13, descTag1);
            BindingAdapterUtil.setVisibleGone(mboundView13, showDescTag1);
            TextViewBindingAdapter.setText(mboundView14, descTag2);
            BindingAdapterUtil.setVisibleGone(mboundView14, showDescTag2);
            BindingAdapterUtil.setVisibleGone(mboundView3, showValetChargeInfo);
            BindingAdapterUtil.setVisibleGone(mboundView6, defaultElement);
            TextViewBindingAdapter.setText(mboundView7, pointTagText);
            BindingAdapterUtil.setVisibleGone(mboundView7, pickupOrStoppingPoint);
            TextViewBindingAdapter.setText(mboundView8, specialSpotLabel);
            BindingAdapterUtil.setVisibleGone(mboundView9, machinerySpot);
        }
        if ((dirtyFlags & 0x1800011L) != 0L) {
            BindingAdapterUtil.setVisibleGone(clSelectGroupLabel, showGroupLabel);
            BindingAdapterUtil.setVisibleGone(ivEditSelectElement, showEditSelectElement);
        }
        if ((dirtyFlags & 0x1880070L) != 0L) {
            BindingAdapterUtil.setVisibleGone(clSelectParkDirectionGroup, showParkDirectionGroup);
        }
        if ((dirtyFlags & 0x1880031L) != 0L) {
            BindingAdapterUtil.setVisibleGone(clSelectPoseGroup, showPoseGroup);
        }
        // Name, description and favorite button visibility follow vpdMapShown alone.
        if ((0x1800010L & dirtyFlags) != 0L) {
            BindingAdapterUtil.setVisibleGone(clSelectTvDesc, vpdMapShown);
            BindingAdapterUtil.setVisibleGone(clSelectTvName, vpdMapShown);
            BindingAdapterUtil.setVisibleGone(llUpdateFavorite.getRoot(), vpdMapShown);
        }
        if ((0x1800081L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(clSelectTvName, elementName);
        }
        if ((0x1800004L & dirtyFlags) != 0L) {
            includeSelectDirection.setIsTurnRight(isTurnRightValue);
        }
        // The listeners are null when there is no host, so the nested bindings get null rather
        // than a wrapper without a host.
        if ((0x1800000L & dirtyFlags) != 0L) {
            includeSelectDirection.setOnSwitchBtnClick(switchDirectionClickListener);
            includeSelectParkDirectionRgLabel.setOnParkClick(parkClickListener);
            includeSelectRgLabel.setOnCollectTagClick(collectTagClickListener);
            includeSelectRgLabel2.setOnPreferPoseClick(preferPoseTagClickListener);
        }
        if ((0x1880060L & dirtyFlags) != 0L) {
            includeSelectParkDirectionRgLabel.setIsShowHeadUi(showHeadPartUi);
            includeSelectParkDirectionRgLabel.setIsShowTailUi(showTailPartUi);
        }
        if ((0x1880021L & dirtyFlags) != 0L) {
            includeSelectParkDirectionRgLabel.setIsHead(showHeadDirectionUi);
            includeSelectParkDirectionRgLabel.setIsTail(showTailDirectionUi);
        }
        if ((0x1840000L & dirtyFlags) != 0L) {
            includeSelectRgLabel.setEnabled(tagBtnEnabledValue);
            includeSelectRgLabel2.setEnabled(tagBtnEnabledValue);
        }
        if ((0x1900000L & dirtyFlags) != 0L) {
            llUpdateFavorite.setEnabled(favoriteBtnEnabledValue);
        }
        if ((0x1820000L & dirtyFlags) != 0L) {
            llUpdateFavorite.setIsExiting(showExitLoading);
        }
        if ((dirtyFlags & 0x1880000L) != 0L) {
            BindingAdapterUtil.setVisibleGone(mboundView15, chargeSpotWithMac);
            TextViewBindingAdapter.setText(mboundView16, chargeOperationTime);
        }
        // The nested bindings run after their variables were set above, so they see this pass's
        // values in the same frame; the order matches hasPendingBindings and invalidateAll.
        ViewDataBinding.executeBindingsOn(includeSelectRgLabel);
        ViewDataBinding.executeBindingsOn(llUpdateFavorite);
        ViewDataBinding.executeBindingsOn(clSelectBtnSvsSetStart);
        ViewDataBinding.executeBindingsOn(clSelectBtnContinue);
        ViewDataBinding.executeBindingsOn(includeSelectRgLabel2);
        ViewDataBinding.executeBindingsOn(includeSelectDirection);
        ViewDataBinding.executeBindingsOn(includeSelectParkDirectionRgLabel);
    }

    /**
     * True when either word of this binding's flags is non-zero or any of the seven nested
     * bindings has work. The flags are read under the lock; the nested checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            long mDirtyFlags_1 = this.mDirtyFlags_1;
            if (dirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (this.includeSelectRgLabel.hasPendingBindings()) {
            return true;
        }
        if (this.llUpdateFavorite.hasPendingBindings()) {
            return true;
        }
        if (this.clSelectBtnSvsSetStart.hasPendingBindings()) {
            return true;
        }
        if (this.clSelectBtnContinue.hasPendingBindings()) {
            return true;
        }
        if (this.includeSelectRgLabel2.hasPendingBindings()) {
            return true;
        }
        if (this.includeSelectDirection.hasPendingBindings()) {
            return true;
        }
        return this.includeSelectParkDirectionRgLabel.hasPendingBindings();
    }

    /**
     * Sets only bit 0x1000000, which every computation and view-write mask in executeBindings
     * contains, so the next pass recomputes everything. The nested bindings are invalidated as
     * well and a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16777216;
            this.mDirtyFlags_1 = 0;
        }
        this.includeSelectRgLabel.invalidateAll();
        this.llUpdateFavorite.invalidateAll();
        this.clSelectBtnSvsSetStart.invalidateAll();
        this.clSelectBtnContinue.invalidateAll();
        this.includeSelectRgLabel2.invalidateAll();
        this.includeSelectDirection.invalidateAll();
        this.includeSelectParkDirectionRgLabel.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by local field id, 0 to 22, to the handler that sets that id's bit. The LiveData
     * ids match those given to updateLiveDataRegistration in executeBindings; a true result means
     * a rebind is needed, and an unknown id returns false.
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
                return onChangeIncludeSelectParkDirectionRgLabel((ThemeLayoutSelectParkInDirectionLabelgroupBinding) object, fieldId);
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
     * The host is stored before bit 0x800000 is set and the rebind is requested. Every mask
     * contains that bit, so the next pass recomputes with the new host and moves each LiveData
     * registration to it.
     */
    @Override
    public void setHost(@Nullable BottomPanelLayout host) {
        this.mHost = host;
        synchronized (this) {
            this.mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(ViewBindingIds.host);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each nested binding so their LiveData observation follows the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSelectRgLabel.setLifecycleOwner(lifecycleOwner);
        this.llUpdateFavorite.setLifecycleOwner(lifecycleOwner);
        this.clSelectBtnSvsSetStart.setLifecycleOwner(lifecycleOwner);
        this.clSelectBtnContinue.setLifecycleOwner(lifecycleOwner);
        this.includeSelectRgLabel2.setLifecycleOwner(lifecycleOwner);
        this.includeSelectDirection.setLifecycleOwner(lifecycleOwner);
        this.includeSelectParkDirectionRgLabel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the host variable id is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (ViewBindingIds.host == variableId) {
            setHost((BottomPanelLayout) variable);
            return true;
        }
        return false;
    }

    /**
     * Forwards a click to the current host's onCollectTagClickListener; the host is the one set by
     * the last rebind that had the host bit dirty.
     */
    public static class CollectTagClickListener implements View.OnClickListener {
        private BottomPanelLayout value;

        @Override
        public void onClick(View view) {
            this.value.onCollectTagClickListener(view);
        }

        /**
         * Returning null for a null host makes executeBindings hand null to the nested binding
         * instead of a wrapper with no host.
         */
        public CollectTagClickListener setValue(BottomPanelLayout value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards a click to the host's onParkClickListener; used by the park-in-direction label
     * group.
     */
    public static class ParkClickListener implements View.OnClickListener {
        private BottomPanelLayout value;

        @Override
        public void onClick(View view) {
            this.value.onParkClickListener(view);
        }

        public ParkClickListener setValue(BottomPanelLayout value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards a click to the host's onPreferPoseTagClick; used by the pose label group.
     */
    public static class PreferPoseTagClickListener implements View.OnClickListener {
        private BottomPanelLayout value;

        @Override
        public void onClick(View view) {
            this.value.onPreferPoseTagClick(view);
        }

        public PreferPoseTagClickListener setValue(BottomPanelLayout value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards a click to the host's onSwitchVehicleDirectionClick; used by the direction label
     * group.
     */
    public static class SwitchVehicleDirectionClickListener implements View.OnClickListener {
        private BottomPanelLayout value;

        @Override
        public void onClick(View view) {
            this.value.onSwitchVehicleDirectionClick(view);
        }

        /**
         * Returns null for a null host, like the other wrappers, so the direction group gets no
         * listener without a host.
         */
        public SwitchVehicleDirectionClickListener setValue(BottomPanelLayout value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
