/*
 * Binds the report screen's inflated view tree to an ADSReportViewModel and an ADSReportActivity,
 * and routes three button clicks back to that activity. The constructor locates all 98 views once,
 * and setVm, setV, invalidateAll and LiveData changes each only OR a bit into mDirtyFlags and ask
 * for a rebind. executeBindings later reads and clears those bits under the same lock, recomputes
 * only the visibilities whose inputs changed, and forwards the objects to the included error
 * layout. A request status value of 3 gates everything: it hides the error view and shows the
 * backgrounds, and it enables the owner check and the month selector.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.common.base.BaseActivity;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.CallbackClickListener;
import com.elvatra.ads.qiankun.userservice.ReportViewModel;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSReportActivity;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.ADSReportViewModel;
import com.elvatra.ads.qiankun.userservice.utils.ClickUtil;
import com.elvatra.ads.qiankun.userservice.DialogHelper;

/**
 * Holds the two bound objects (mVm, mV) and a bit set of pending work. Bits 0x1 and 0x2 mark the
 * two observed LiveData values, 0x4 the included error binding, 0x8 the view model, 0x10 the
 * activity and 0x20 a full refresh. Higher bits are set inside executeBindings to record which
 * branch a derived value took.
 */
public class AdscVehicleActivityAdsReportBindingImpl extends AdscVehicleActivityAdsReportBinding implements com.elvatra.ads.qiankun.userservice.generated.callback.OnClickListener$Listener {

    /**
     * Describes the one included layout so mapBindings can create its binding while walking the
     * tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array; views 0 to 9 are found through layout
     * tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 98 is the size of the bindings array and must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(98);
        // The include sits under the view in slot 0, and its binding is stored in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"adsc_vehicle_layout_error_view"},
            new int[] {10},
            new int[] {R.layout.adsc_vehicle_layout_error_view});
        // Slots 11 to 97 are plain id lookups, so none of these views get bound values, only field
        // references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_total_bg, 11);
        sViewsWithIds.put(R.id.tv_title_2, 12);
        sViewsWithIds.put(R.id.tv_month_2, 13);
        sViewsWithIds.put(R.id.tv_data_time, 14);
        sViewsWithIds.put(R.id.tv_total_title, 15);
        sViewsWithIds.put(R.id.v_miles_detail, 16);
        sViewsWithIds.put(R.id.view_total_miles_percent, 17);
        sViewsWithIds.put(R.id.tv_report_mileage, 18);
        sViewsWithIds.put(R.id.tv_total_miles, 19);
        sViewsWithIds.put(R.id.tv_report_mileage_unit, 20);
        sViewsWithIds.put(R.id.iv_nca, 21);
        sViewsWithIds.put(R.id.tv_nca, 22);
        sViewsWithIds.put(R.id.tv_nca_percent, 23);
        sViewsWithIds.put(R.id.tv_total_city_nca_miles, 24);
        sViewsWithIds.put(R.id.tv_nca_unit, 25);
        sViewsWithIds.put(R.id.group_nca, 26);
        sViewsWithIds.put(R.id.iv_high_nca, 27);
        sViewsWithIds.put(R.id.tv_high_nca, 28);
        sViewsWithIds.put(R.id.tv_high_nca_percent, 29);
        sViewsWithIds.put(R.id.tv_total_high_nca_miles, 30);
        sViewsWithIds.put(R.id.tv_high_nca_unit, 31);
        sViewsWithIds.put(R.id.iv_lcc, 32);
        sViewsWithIds.put(R.id.tv_lcc, 33);
        sViewsWithIds.put(R.id.tv_total_lcc_miles, 34);
        sViewsWithIds.put(R.id.tv_lcc_unit, 35);
        sViewsWithIds.put(R.id.iv_human, 36);
        sViewsWithIds.put(R.id.tv_human, 37);
        sViewsWithIds.put(R.id.tv_total_human_miles, 38);
        sViewsWithIds.put(R.id.tv_human_unit, 39);
        sViewsWithIds.put(R.id.report_1, 40);
        sViewsWithIds.put(R.id.tv_percent_1, 41);
        sViewsWithIds.put(R.id.report_1_percent, 42);
        sViewsWithIds.put(R.id.tv_report_1_number, 43);
        sViewsWithIds.put(R.id.tv_report_1_unit, 44);
        sViewsWithIds.put(R.id.report_2, 45);
        sViewsWithIds.put(R.id.tv_percent_2, 46);
        sViewsWithIds.put(R.id.report_2_percent, 47);
        sViewsWithIds.put(R.id.tv_report_2_number_hour, 48);
        sViewsWithIds.put(R.id.tv_report_2_hour_unit, 49);
        sViewsWithIds.put(R.id.tv_report_2_number_min, 50);
        sViewsWithIds.put(R.id.tv_report_2_min_unit, 51);
        sViewsWithIds.put(R.id.report_3, 52);
        sViewsWithIds.put(R.id.tv_percent_3, 53);
        sViewsWithIds.put(R.id.report_3_percent, 54);
        sViewsWithIds.put(R.id.tv_report_3_number, 55);
        sViewsWithIds.put(R.id.tv_report_3_unit, 56);
        sViewsWithIds.put(R.id.report_4, 57);
        sViewsWithIds.put(R.id.tv_percent_4, 58);
        sViewsWithIds.put(R.id.report_4_percent, 59);
        sViewsWithIds.put(R.id.tv_report_4_number_hour, 60);
        sViewsWithIds.put(R.id.tv_report_4_hour_unit, 61);
        sViewsWithIds.put(R.id.tv_report_4_number_min, 62);
        sViewsWithIds.put(R.id.tv_report_4_min_unit, 63);
        sViewsWithIds.put(R.id.iv_crossing, 64);
        sViewsWithIds.put(R.id.tv_ads_crossing, 65);
        sViewsWithIds.put(R.id.tv_ads_crossing_unit, 66);
        sViewsWithIds.put(R.id.iv_ads_acess_gateway, 67);
        sViewsWithIds.put(R.id.tv_ramp_in_out_count, 68);
        sViewsWithIds.put(R.id.tv_ramp_in_out_count_unit, 69);
        sViewsWithIds.put(R.id.iv_changelane, 70);
        sViewsWithIds.put(R.id.tv_merge_split_count, 71);
        sViewsWithIds.put(R.id.tv_merge_split_count_unit, 72);
        sViewsWithIds.put(R.id.iv_ads_cutin, 73);
        sViewsWithIds.put(R.id.tv_lane_change_count, 74);
        sViewsWithIds.put(R.id.tv_lane_change_count_unit, 75);
        sViewsWithIds.put(R.id.iv_avp, 76);
        sViewsWithIds.put(R.id.tv_avp, 77);
        sViewsWithIds.put(R.id.tv_item_avp_count, 78);
        sViewsWithIds.put(R.id.group_vpd, 79);
        sViewsWithIds.put(R.id.iv_vpd, 80);
        sViewsWithIds.put(R.id.tv_vpd, 81);
        sViewsWithIds.put(R.id.tv_avp_count_vpd, 82);
        sViewsWithIds.put(R.id.tv_vpd_unit, 83);
        sViewsWithIds.put(R.id.iv_park_in, 84);
        sViewsWithIds.put(R.id.tv_park_in, 85);
        sViewsWithIds.put(R.id.tv_parking_in_time, 86);
        sViewsWithIds.put(R.id.iv_park_out, 87);
        sViewsWithIds.put(R.id.tv_park_out, 88);
        sViewsWithIds.put(R.id.tv_parking_out_time, 89);
        sViewsWithIds.put(R.id.ll_not_owner, 90);
        sViewsWithIds.put(R.id.iv_not_owner, 91);
        sViewsWithIds.put(R.id.ll_title, 92);
        sViewsWithIds.put(R.id.act_voc_tv_title, 93);
        sViewsWithIds.put(R.id.cs_radioGroup, 94);
        sViewsWithIds.put(R.id.radioButton1, 95);
        sViewsWithIds.put(R.id.radioButton2, 96);
        sViewsWithIds.put(R.id.radioButton3, 97);
    }
    /**
     * Each click listener carries a source id (1, 2 or 3) that selects a case in
     * _internalCallbackOnClick; they are created once per binding and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root's hierarchy a single time and fills an Object[98] using sIncludes
     * and sViewsWithIds before delegating to the private constructor.
     */
    public AdscVehicleActivityAdsReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of local observable fields, which matches the three
     * cases in onFieldChange.
     */
    private AdscVehicleActivityAdsReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[79]
            , (com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleLayoutErrorViewBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (com.elvatra.ads.qiankun.userservice.ui.widgets.roundcornerview.RoundCornerImageView) bindings[27]
            , (com.elvatra.ads.qiankun.userservice.ui.widgets.roundcornerview.RoundCornerImageView) bindings[36]
            , (com.elvatra.ads.qiankun.userservice.ui.widgets.roundcornerview.RoundCornerImageView) bindings[32]
            , (com.elvatra.ads.qiankun.userservice.ui.widgets.roundcornerview.RoundCornerImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[91]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[87]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[95]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[96]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[97]
            , (android.widget.RadioGroup) bindings[7]
            , (com.elvatra.ads.qiankun.userservice.ui.widgets.ADSCircularChartView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (com.elvatra.ads.qiankun.userservice.ui.widgets.ADSCircularChartView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (com.elvatra.ads.qiankun.userservice.ui.widgets.ADSCircularChartView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (com.elvatra.ads.qiankun.userservice.ui.widgets.ADSCircularChartView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[1]
            , (com.elvatra.ads.qiankun.userservice.ui.widgets.ADSCircularChartView) bindings[17]
            );
        // Views located by layout tag have the tag cleared so the tag no longer marks them once
        // the binding owns them.
        this.actReportIvInformation.setTag(null);
        this.actVocIvBack.setTag(null);
        this.actVocIvShare.setTag(null);
        // Links the included binding to this one so it shares this binding's rebind scheduling.
        setContainedBinding(this.includeErrorView);
        this.ivReportBg.setTag(null);
        this.parent11.setTag(null);
        this.radioGroup.setTag(null);
        this.scrollView.setTag(null);
        this.tvMonth.setTag(null);
        this.tvMonthArrow.setTag(null);
        this.vReportBg.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback16 = new CallbackClickListener(this, 1);
        mCallback17 = new CallbackClickListener(this, 2);
        mCallback18 = new CallbackClickListener(this, 3);
        // Schedules the first full bind; without it no listeners or visibilities would be applied
        // until something else changed.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20, which drops any partial bits; 0x20 is contained in every mask
     * tested in executeBindings, so the next pass recomputes and reapplies everything, including
     * the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included layout has its own dirty state and must be fully invalidated separately.
        includeErrorView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or the included binding has work of its own, so
     * callers that wait for bindings also wait for the error layout.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given at registration
     * (0 for the owner flag, 1 for the request status, 2 for the include). A true return leads to
     * a rebind request.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNotOwner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmGetRequestStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeIncludeErrorView((com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleLayoutErrorViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole value changed, is acted on; any other id returns false so
     * no rebind is scheduled.
     */
    private boolean onChangeVmIsNotOwner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNotOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is in masks 0x2a, 0x3a and 0x2b, so a status change refreshes the error
     * view, backgrounds, month selector and main content.
     */
    private boolean onChangeVmGetRequestStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmGetRequestStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes hasPendingBindings return true until the next executeBindings clears it.
     */
    private boolean onChangeIncludeErrorView(com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleLayoutErrorViewBinding IncludeErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * LiveData registered in executeBindings is only observed once a lifecycle owner is set, so
     * the include receives the same owner to observe its own LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeErrorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for any id other than 6 or 5, telling the caller this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.elvatra.ads.qiankun.userservice.ui.viewmodel.ADSReportViewModel) variable);
        }
        else if (5 == variableId) {
            setV((com.elvatra.ads.qiankun.userservice.ui.activities.ADSReportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new view model is not applied immediately; it takes effect on the next executeBindings
     * pass. Passing null is allowed and makes the request status read as 0.
     */
    @Override
    public void setVm(@Nullable com.elvatra.ads.qiankun.userservice.ui.viewmodel.ADSReportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that variable 6 changed, so an outer binding
        // observing this one can react.
        notifyPropertyChanged(6);
        // Only schedules a pass; several setters called in a row are merged into one
        // executeBindings run.
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds masks 0x3a (month selector) and 0x30 (forwarding to the include); it does not
     * affect the error view or the content.
     */
    @Override
    public void setV(@Nullable com.elvatra.ads.qiankun.userservice.ui.activities.ADSReportActivity V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Copying and clearing the flags under the lock means a change that arrives while this method
     * runs sets new bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two bound objects are read into locals once so a concurrent setter cannot change
        // them partway through the pass.
        ADSReportViewModel vm = mVm;
        ADSReportActivity v = mV;
        int errorViewVisibility = 0;
        boolean isDataDone = false;
        int reportBgVisibility = 0;

        // 0x3b covers every input that depends on the request status: both LiveData bits, vm, v
        // and the full refresh.
        if ((dirtyFlags & 0x3bL) != 0) {
            LiveData<Integer> requestStatus = null;
            if (vm != null) {
                requestStatus = vm.model.pendingCount;
            }
            // Registers the status LiveData under local id 1, so its updates come back through
            // onFieldChange case 1; passing null drops any earlier registration after the view
            // model is cleared.
            updateLiveDataRegistration(1, requestStatus);
            // A null LiveData or null value unboxes to 0, which is treated the same as any status
            // other than 3.
            int requestStatusValue = ViewDataBinding.safeUnbox(requestStatus != null ? requestStatus.getValue() : null);

            if ((dirtyFlags & 0x2aL) != 0) {
                // the error view is shown while the data is not done (status 3)
                boolean notDone = requestStatusValue != 3;
                dirtyFlags |= notDone ? 0x800L : 0x400L;
                errorViewVisibility = notDone ? View.VISIBLE : View.GONE;
            }

            // Example: status 3 gives isDataDone true; status 0, 1, 2 or a missing view model
            // gives false.
            isDataDone = requestStatusValue == 3;
            if ((dirtyFlags & 0x2aL) != 0) {
                dirtyFlags |= isDataDone ? 0x80L : 0x40L;
            }
            // Bit 0x200 records that data is done and is the only one of these recorded branch
            // bits that the month logic below reads.
            if ((dirtyFlags & 0x3aL) != 0) {
                dirtyFlags |= isDataDone ? 0x200L : 0x100L;
            }
            // Bit 0x20000 is set only when the status is 3, so the owner LiveData below is read
            // and registered only for finished data.
            if ((dirtyFlags & 0x2bL) != 0) {
                dirtyFlags |= isDataDone ? 0x20000L : 0x10000L;
            }
            // Backgrounds and the radio group are hidden only when a status-related input changed
            // and the status is not 3. Example: status 2 with bit 0x2 dirty gives GONE, and status
            // 3 gives VISIBLE.
            reportBgVisibility = (dirtyFlags & 0x2aL) != 0 && !isDataDone ? View.GONE : View.VISIBLE;
        }

        boolean isOwner = false;
        // When the status is not 3 this block is skipped, isOwner stays false, and the owner
        // LiveData is not registered during this pass.
        if ((dirtyFlags & 0x20000L) != 0) {
            LiveData<Boolean> isNotOwner = null;
            if (vm != null) {
                // Read as the flag saying the user is not the owner; its inverse decides whether
                // the report content is shown.
                isNotOwner = vm.model.failed;
            }
            updateLiveDataRegistration(0, isNotOwner);
            // A null flag unboxes to false, so a missing value counts as owner and shows the
            // content.
            isOwner = !ViewDataBinding.safeUnbox(isNotOwner != null ? isNotOwner.getValue() : null);
        }

        // The month selector needs finished data, a bound activity and a timeRange of exactly 3.
        // Example: status 3 with timeRange 3 shows it, while timeRange 1 or a null activity hides
        // it.
        boolean showMonth = (dirtyFlags & 0x200L) != 0 && v != null && v.timeRange == 3;
        int monthVisibility = 0;
        if ((dirtyFlags & 0x3aL) != 0) {
            // Forces the month selector hidden whenever the status is not 3, whatever the
            // activity's timeRange.
            if (!isDataDone) {
                showMonth = false;
            }
            dirtyFlags |= showMonth ? 0x2000L : 0x1000L;
            monthVisibility = showMonth ? View.VISIBLE : View.GONE;
        }

        int contentVisibility = 0;
        // Content is shown only when the status is 3 and the user is the owner. Example: status 3
        // with the not-owner flag false gives VISIBLE, status 3 with the flag true gives GONE, and
        // status 1 gives GONE.
        if ((dirtyFlags & 0x2bL) != 0) {
            if (!isDataDone) {
                isOwner = false;
            }
            dirtyFlags |= isOwner ? 0x8000L : 0x4000L;
            contentVisibility = isOwner ? View.VISIBLE : View.GONE;
        }

        // Listeners are set only on a full refresh, since they never change after construction.
        if ((dirtyFlags & 0x20L) != 0) {
                this.actReportIvInformation.setOnClickListener(mCallback17);
                this.actVocIvBack.setOnClickListener(mCallback16);
                this.actVocIvShare.setOnClickListener(mCallback18);
        }
        // The information button, share button and scroll view share one visibility, so the
        // actions appear only with the report itself.
        if ((dirtyFlags & 0x2bL) != 0) {
                this.actReportIvInformation.setVisibility(contentVisibility);
                this.actVocIvShare.setVisibility(contentVisibility);
                this.scrollView.setVisibility(contentVisibility);
        }
        // errorViewVisibility and reportBgVisibility are always opposites here, because both are
        // derived from the same status under the same mask.
        if ((dirtyFlags & 0x2aL) != 0) {
                this.includeErrorView.getRoot().setVisibility(errorViewVisibility);
                this.ivReportBg.setVisibility(reportBgVisibility);
                this.radioGroup.setVisibility(reportBgVisibility);
                this.vReportBg.setVisibility(reportBgVisibility);
        }
        // Passes the activity and view model on to the error layout so its own bindings and
        // callbacks can use them.
        if ((dirtyFlags & 0x30L) != 0) {
                this.includeErrorView.setV(v);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.includeErrorView.setVm(vm);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
                this.tvMonth.setVisibility(monthVisibility);
                this.tvMonthArrow.setVisibility(monthVisibility);
        }
        // Runs the included binding's pending work in this same pass, after its variables have
        // been updated above.
        executeBindingsOn(includeErrorView);
    }

    /**
     * Dispatches a click by the source id given to each listener: 1 is the back button, 2 is the
     * information button and 3 is the share button.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                BaseActivity v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    // Nothing happens if no activity has been bound yet.
                    v.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ADSReportActivity v = mV;
                if (v != null) {
                    // A click that ClickUtil reports as too frequent is only logged, which keeps
                    // rapid taps from stacking dialogs.
                    if (ClickUtil.isClick500TooFrequently()) {
                        Log.i(v.logTag, "share report frequently");
                    } else {
                        // The activity keeps the last dialog it showed; while that one is still
                        // visible, a new click only logs.
                        Fragment tipsDialog = v.tipsDialog;
                        if (tipsDialog != null && tipsDialog.isVisible()) {
                            Log.i(v.logTag, "showTipsDialog show");
                        } else {
                            // Stores the shown dialog back on the activity so the visibility check
                            // above can see it on the next click.
                            v.tipsDialog = DialogHelper.showReportDialog(v);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.elvatra.ads.qiankun.userservice.ui.activities.ADSReportActivity v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    // The share button is visible only when contentVisibility is VISIBLE, so this
                    // runs only for finished data that the user owns.
                    v.onShareClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
