/*
 * Binds the order-details screen to an order-details view model (mVm), a host view model (mHostVm)
 * and a fragment (mV), keeping view visibility, text and click handlers in step with the current
 * parking order. Setters and LiveData change callbacks OR bits into one dirty mask under the
 * object's lock and request a rebind. executeBindings then snapshots and clears that mask, and
 * updates only the groups of views whose bits are set. While reading the order it adds more bits
 * that record which conditional getters still need calling. Clicks reach the fragment through
 * numbered SourceClickListener callbacks or through small reusable listener classes, and three
 * included button bindings are invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.ParkingPaymentInfo2;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderDetailsFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderDetailsViewModel;
import com.huawei.releaseadssdk.R;

/**
 * Implements ClickCallback so that each SourceClickListener built in the constructor can call back
 * into _internalCallbackOnClick with its own source number.
 */
@SuppressWarnings("unchecked")
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding
        implements SourceClickListener.ClickCallback {

    /**
     * Include table for mapBindings, with 61 slots in all: the container in slot 31 hosts the two
     * button layouts placed in slots 40 and 41, and the container in slot 35 hosts the single
     * button in slot 42.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views found by resource id rather than by binding tag, mapped to slots 43 to 60; each is
     * only handed to the superclass constructor, and no expression here writes to any of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The count must equal the 61 passed to mapBindings in the public constructor, or the slot
        // indexes used below would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(61);
        // Names, slot numbers and layout ids are matched by position: slot 40 takes
        // component_primary_button and slot 41 takes component_single_primary_button.
        sIncludes.setIncludes(31, new String[]{"component_primary_button",
                "component_single_primary_button"}, new int[]{40, 41}, new int[]{R.layout.component_primary_button,
                R.layout.component_single_primary_button});
        sIncludes.setIncludes(35, new String[]{"component_single_primary_button"},
                new int[]{42}, new int[]{R.layout.component_single_primary_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_order_detail, 43);
        sViewsWithIds.put(R.id.ll_order_payed, 44);
        sViewsWithIds.put(R.id.cl_parking_status_titles, 45);
        sViewsWithIds.put(R.id.tv_title_license, 46);
        sViewsWithIds.put(R.id.tv_title_intime, 47);
        sViewsWithIds.put(R.id.tv_title_outtime, 48);
        sViewsWithIds.put(R.id.tv_title_duration, 49);
        sViewsWithIds.put(R.id.tv_title_fee, 50);
        sViewsWithIds.put(R.id.tv_title_carrier, 51);
        sViewsWithIds.put(R.id.tv_support_lot_img, 52);
        sViewsWithIds.put(R.id.tv_title_order_time, 53);
        sViewsWithIds.put(R.id.tv_title_order_code, 54);
        sViewsWithIds.put(R.id.tv_title_description, 55);
        sViewsWithIds.put(R.id.tv_content_Description, 56);
        sViewsWithIds.put(R.id.rl_unSupported_license, 57);
        sViewsWithIds.put(R.id.tv_unSupported_title_license, 58);
        sViewsWithIds.put(R.id.rl_title_bar, 59);
        sViewsWithIds.put(R.id.fl_order_details_ddi, 60);
    }

    /**
     * mboundViewN holds the view from slot N that this class updates directly; these fields are
     * filled once in the constructor and never reassigned.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    /**
     * Visibility follows the same list-order flag as the RelativeLayout in slot 25, so the two
     * always appear together.
     */
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Shown and hidden together with the clickable TextView in slot 28.
     */
    @NonNull
    private final android.view.View mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Shown only when the order LiveData holds no value, which makes it the empty-state area.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView32;
    /**
     * Container of the single-button include in slot 42; only its tag is cleared here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    /**
     * Title view; its text switches between the main title and the order-detail title in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView38;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Each mCallback wraps this binding with a source number (112 is 4, 113 is 5, 109 is 1, 110 is
     * 2, 111 is 3) that _internalCallbackOnClick switches on. They are built once in the
     * constructor and attached only in the 0x100 pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    /**
     * Listener stubs created lazily on the first pass that has a non-null fragment and then
     * reused; each later pass re-targets them through setValue rather than allocating new ones.
     */
    private DeleteOrderClickListener deleteOrderListener;
    private GotoAgreementContentClickListener gotoAgreementContentListener;
    private LicensePlateEditingClickListener licensePlateEditingListener;
    private OrderLicensePlateEditingClickListener orderLicensePlateEditingListener;
    private PayOrderClickListener payOrderListener;
    private RefreshOrderClickListener refreshOrderListener;

    /**
     * Dirty mask. Bits 0x01 (host LiveData), 0x02 to 0x08 (included buttons), 0x10 (order
     * LiveData), 0x20 (vm), 0x40 (hostVm), 0x80 (v) and 0x100 (everything) record what changed;
     * higher bits are set only inside executeBindings. The -1 start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root hierarchy once, filling a 61-slot array from view tags, the
     * include table and the id table; the private constructor then unpacks that array.
     */
    public FragmentOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type its view or include has in the layout, so a layout whose slots
     * no longer match fails here with a ClassCastException.
     */
    private FragmentOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, that onFieldChange later receives
        // changes for.
        super(bindingComponent, root, 5,
                (ComponentSinglePrimaryButtonBinding) bindings[42],
                (ComponentSinglePrimaryButtonBinding) bindings[41],
                (ComponentPrimaryButtonBinding) bindings[40],
                (ConstraintLayout) bindings[43],
                (LinearLayout) bindings[7],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[5],
                (androidx.constraintlayout.widget.Barrier) bindings[45],
                (TextView) bindings[39],
                (com.huawei.ads.ddi.dialog.ui.DdiButton) bindings[60],
                (AppCompatImageView) bindings[37],
                (AppCompatImageView) bindings[10],
                (androidx.appcompat.widget.AppCompatImageView) bindings[34],
                (androidx.appcompat.widget.AppCompatTextView) bindings[44],
                (LinearLayout) bindings[31],
                (RelativeLayout) bindings[59],
                (RelativeLayout) bindings[57],
                (TextView) bindings[27],
                (TextView) bindings[18],
                (AppCompatImageView) bindings[23],
                (TextView) bindings[56],
                (TextView) bindings[26],
                (TextView) bindings[15],
                (TextView) bindings[17],
                (TextView) bindings[12],
                (TextView) bindings[9],
                (TextView) bindings[22],
                (TextView) bindings[20],
                (TextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (TextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[36],
                (ImageView) bindings[52],
                (TextView) bindings[51],
                (TextView) bindings[55],
                (TextView) bindings[49],
                (TextView) bindings[50],
                (TextView) bindings[47],
                (TextView) bindings[46],
                (TextView) bindings[54],
                (TextView) bindings[53],
                (TextView) bindings[48],
                (TextView) bindings[33],
                (TextView) bindings[58]
        );
        // Marks each included binding as contained in this one, so a rebind it requests is routed
        // through this binding instead of being scheduled on its own.
        setContainedBinding(this.btRefresh);
        setContainedBinding(this.btnPayDelete);
        setContainedBinding(this.btnPayOrder);
        // mapBindings located these views by their tags; clearing the tags afterwards leaves each
        // view with no leftover binding marker.
        this.clOrderInfo.setTag(null);
        this.clParkingStatusTitle.setTag(null);
        this.clParkingStatusTitle2.setTag(null);
        this.flAbout.setTag(null);
        this.ivBack.setTag(null);
        this.ivIcGoManager.setTag(null);
        this.ivIcGoManager2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.view.View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.orderBottomBtnLr.setTag(null);
        this.tvCarrier.setTag(null);
        this.tvContentCarrier.setTag(null);
        this.tvContentCopyIcon.setTag(null);
        this.tvContentDescriptionTwo.setTag(null);
        this.tvContentDuration.setTag(null);
        this.tvContentFee.setTag(null);
        this.tvContentIntime.setTag(null);
        this.tvContentLicense.setTag(null);
        this.tvContentOrderCode.setTag(null);
        this.tvContentOrderTime.setTag(null);
        this.tvContentOuttime.setTag(null);
        this.tvParkingFee.setTag(null);
        this.tvParkingName.setTag(null);
        this.tvParkingName2.setTag(null);
        this.tvParkingStatus.setTag(null);
        this.tvPay.setTag(null);
        this.tvSubTitleName.setTag(null);
        this.tvUnSupportedContentLicense.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback112 = new SourceClickListener(this, 4);
        mCallback113 = new SourceClickListener(this, 5);
        mCallback109 = new SourceClickListener(this, 1);
        mCallback110 = new SourceClickListener(this, 2);
        mCallback111 = new SourceClickListener(this, 3);
        // Sets only the 0x100 bit, and every mask in executeBindings includes it, so the first
        // pass writes every view and attaches every listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each included binding in turn; a single
        // pending child makes the whole binding pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnPayOrder.hasPendingBindings()) {
            return true;
        }
        if (btnPayDelete.hasPendingBindings()) {
            return true;
        }
        if (btRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x100 alone already selects every update block, so any
            // older bits would add nothing.
            this.mDirtyFlags = 0x100L;
        }
        // Children are invalidated as well, so their own views are rewritten when
        // executeBindingsOn runs them at the end of the next pass.
        btnPayOrder.invalidateAll();
        btnPayDelete.invalidateAll();
        btRefresh.invalidateAll();
        // Schedules executeBindings for later rather than running it immediately, so several
        // setters in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ViewBindingIds.vm == variableId) {
            // A value of the wrong type fails at this cast with a ClassCastException before any
            // field is written.
            setVm((OrderDetailsViewModel) variable);
        } else if (ViewBindingIds.hostVm == variableId) {
            setHostVm((BaseUAvpViewModel) variable);
        } else if (ViewBindingIds.v == variableId) {
            setV((OrderDetailsFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable OrderDetailsViewModel Vm) {
        // Bit 0x20 selects the vm-dependent blocks (0x120 for carrier and description texts, 0x130
        // for order fields, 0x1b0 for reading the order at all), so the next pass reads the new
        // model.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ViewBindingIds.vm);
        super.requestRebind();
    }

    @Override
    public void setHostVm(@Nullable BaseUAvpViewModel HostVm) {
        // Bit 0x40 selects only the 0x141 block, which re-observes the host LiveData and rewrites
        // the unsupported-license text.
        this.mHostVm = HostVm;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ViewBindingIds.hostVm);
        super.requestRebind();
    }

    @Override
    public void setV(@Nullable OrderDetailsFragment V) {
        // Bit 0x80 selects the listener block (0x180) and, through 0x1b0, the carrier-reminder
        // visibility check that asks the fragment.
        this.mV = V;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ViewBindingIds.v);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnPayOrder.setLifecycleOwner(lifecycleOwner);
        btnPayDelete.setLifecycleOwner(lifecycleOwner);
        btRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 4 match the updateLiveDataRegistration calls in executeBindings; returning
        // true makes a rebind follow, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeHostVmParkingPaymentSupportedInfo((LiveData<ParkingPaymentInfo2>) object, fieldId);
            case 1 :
                return onChangeBtnPayOrder((ComponentPrimaryButtonBinding) object, fieldId);
            case 2 :
                return onChangeBtnPayDelete((ComponentSinglePrimaryButtonBinding) object, fieldId);
            case 3 :
                return onChangeBtRefresh((ComponentSinglePrimaryButtonBinding) object, fieldId);
            case 4 :
                return onChangeVmOrderDetail((MainLiveData<ParkingOrder>) object, fieldId);
            default:
        }
        return false;
    }
    private boolean onChangeHostVmParkingPaymentSupportedInfo(LiveData<ParkingPaymentInfo2> HostVmParkingPaymentSupportedInfo, int fieldId) {
        // Only a change reported as _all sets bit 0x01, which selects the host license-plate
        // block; any other field id returns false and causes no rebind.
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnPayOrder(ComponentPrimaryButtonBinding BtnPayOrder, int fieldId) {
        // Sets bit 0x02 for the pay-button include and reports that a rebind is needed.
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnPayDelete(ComponentSinglePrimaryButtonBinding BtnPayDelete, int fieldId) {
        // Sets bit 0x04 for the delete-button include and reports that a rebind is needed.
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtRefresh(ComponentSinglePrimaryButtonBinding BtRefresh, int fieldId) {
        // Sets bit 0x08 for the refresh-button include and reports that a rebind is needed.
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderDetail(MainLiveData<ParkingOrder> VmOrderDetail, int fieldId) {
        // Bit 0x10 selects the 0x130 and 0x1b0 blocks, so every order field and every order-driven
        // view is refreshed when the LiveData emits.
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step, so a change arriving during this pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        // vm
        OrderDetailsViewModel vm =  mVm;
        // hostVm
        BaseUAvpViewModel hostVm =  mHostVm;
        // v
        OrderDetailsFragment v =  mV;
        // Every local below receives a value on each path, either read from the models or reset to
        // null or false, so the view-writing blocks at the end use them without null checks.
        boolean vmOrderDetailValueCanDeleted;
        boolean vmOrderDetailValueIsInProgress;
        String vmOrderDetailValuePayTime;
        // Holds a second read of the same getter as IsInProgress; the two copies feed different
        // conditions, and this one may be read again in the second order block.
        boolean vmOrderDetailValueIsInProgress1;
        boolean vmOrderDetailValueIsPaidButNotLeft;
        boolean vmOrderDetailValueIsOrderFromOrderList;
        String vmOrderDetailValueFreeTimeTipStr;
        // vm.getOrderDetail().getValue() != null
        boolean vmOrderDetailValueJavaLangObjectNull;
        boolean vIsShowCarrierRemindVmOrderDetailValue;
        String vmOrderDetailValueOrderId;
        String vmCarrierRemind;
        boolean vmOrderDetailValueIsUnpaid;
        GotoAgreementContentClickListener buttonListenerGotoAgreementContent;
        boolean vmOrderDetailValueIsOrderFromWaitPay;
        PayOrderClickListener buttonListenerPayOrder;
        DeleteOrderClickListener buttonListenerDeleteOrder;
        String vmGetOrderStatusDetailsVmOrderDetailValueOrderStatus;
        String vmOrderDetailValueOutTime;
        RefreshOrderClickListener buttonListenerRefreshOrder;
        String vmDescriptionString;
        String vmOrderDetailValueLicensePlate;
        LiveData<ParkingOrder> vmOrderDetail;
        ParkingOrder vmOrderDetailValue;
        String vmOrderDetailValueInTime;
        String vmOrderDetailValueParkingTime;
        String vmOrderDetailValueOperator;
        // vm.getOrderDetail().getValue() == null
        boolean vmOrderDetailValueIsNull;
        boolean vmOrderDetailValueIsOrderFromOrderList1;
        String vmOrderDetailValueTotalFee;
        String vmOrderDetailValueParkName;
        OrderLicensePlateEditingClickListener buttonListenerOrderLicensePlateEditing;
        LicensePlateEditingClickListener buttonListenerLicensePlateEditing;

        // 0x1b0 covers vm, v, the order LiveData and invalidateAll; a change of only the host
        // model or an included button skips reading the order entirely.
        if ((dirtyFlags & 0x1b0L) != 0) {
            // Carrier reminder and description depend on vm alone, so an order LiveData emission
            // (0x10) by itself does not fetch them again.
            if ((dirtyFlags & 0x120L) != 0 && vm != null) {
                // read vm.getCarrierRemind()
                vmCarrierRemind = vm.getCarrierRemind();
                // read vm.getDescriptionString()
                vmDescriptionString = vm.getDescriptionString();
            } else {
                vmCarrierRemind = null;
                vmDescriptionString = null;
            }
            if (vm != null) {
                // read vm.getOrderDetail()
                vmOrderDetail = vm.getOrderDetail();
            } else {
                vmOrderDetail = null;
            }
            // Moves observer slot 4 onto the current order LiveData, or drops it when null, so the
            // next emission calls onFieldChange with slot 4 and sets bit 0x10.
            updateLiveDataRegistration(4, vmOrderDetail);
            if (vmOrderDetail != null) {
                // read vm.getOrderDetail().getValue()
                vmOrderDetailValue = vmOrderDetail.getValue();
            } else {
                vmOrderDetailValue = null;
            }
            // Order fields are read only when vm, the order LiveData or everything changed; a
            // change of v alone leaves them at defaults, and the views using them are skipped then
            // as well.
            long orderDetailFlags = dirtyFlags & 0x130L;
            if (orderDetailFlags != 0) {
                int vmOrderDetailValueOrderStatus;
                if (vmOrderDetailValue != null) {
                    vmOrderDetailValueOrderId = vmOrderDetailValue.getOrderId();
                    vmOrderDetailValueCanDeleted = vmOrderDetailValue.canDeleted();
                    vmOrderDetailValueIsUnpaid = vmOrderDetailValue.isUnpaid();
                    vmOrderDetailValueIsInProgress = vmOrderDetailValue.isInProgress();
                    vmOrderDetailValueOutTime = vmOrderDetailValue.getOutTime();
                    vmOrderDetailValueTotalFee = vmOrderDetailValue.getTotalFee();
                    vmOrderDetailValueIsOrderFromOrderList1 = vmOrderDetailValue.isOrderFromOrderList();
                    vmOrderDetailValueIsOrderFromWaitPay = vmOrderDetailValue.isOrderFromWaitPay();
                    vmOrderDetailValueParkingTime = vmOrderDetailValue.getParkingTime();
                    vmOrderDetailValueOperator = vmOrderDetailValue.getOperator();
                    vmOrderDetailValueOrderStatus = vmOrderDetailValue.getOrderStatus();
                    vmOrderDetailValueInTime = vmOrderDetailValue.getInTime();
                    vmOrderDetailValueParkName = vmOrderDetailValue.getParkName();
                    vmOrderDetailValueLicensePlate = vmOrderDetailValue.getLicensePlate();
                    vmOrderDetailValuePayTime = vmOrderDetailValue.getPayTime();
                    vmOrderDetailValueIsOrderFromOrderList = vmOrderDetailValue.isOrderFromOrderList();
                    vmOrderDetailValueIsInProgress1 = vmOrderDetailValue.isInProgress();
                    vmOrderDetailValueFreeTimeTipStr = vmOrderDetailValue.getFreeTimeTipStr();
                    vmOrderDetailValueIsPaidButNotLeft = vmOrderDetailValue.isPaidButNotLeft();
                } else {
                    // No order: numbers become zero, strings null and flags false; status 0 is
                    // still passed to getOrderStatusDetails below.
                    vmOrderDetailValueOrderStatus = 0;
                    vmOrderDetailValueInTime = null;
                    vmOrderDetailValueOrderId = null;
                    vmOrderDetailValueCanDeleted = false;
                    vmOrderDetailValueIsUnpaid = false;
                    vmOrderDetailValueIsInProgress = false;
                    vmOrderDetailValueOutTime = null;
                    vmOrderDetailValueTotalFee = null;
                    vmOrderDetailValueIsOrderFromOrderList1 = false;
                    vmOrderDetailValueIsOrderFromWaitPay = false;
                    vmOrderDetailValueParkingTime = null;
                    vmOrderDetailValueOperator = null;
                    vmOrderDetailValueParkName = null;
                    vmOrderDetailValueLicensePlate = null;
                    vmOrderDetailValuePayTime = null;
                    vmOrderDetailValueIsOrderFromOrderList = false;
                    vmOrderDetailValueIsInProgress1 = false;
                    vmOrderDetailValueFreeTimeTipStr = null;
                    vmOrderDetailValueIsPaidButNotLeft = false;
                }
                if (orderDetailFlags != 0) {
                    // From here each condition records the branch it took as a high bit, and later
                    // blocks test those bits to decide whether another getter must be read; here a
                    // deletable order sets 0x400000, otherwise 0x200000.
                    dirtyFlags |= vmOrderDetailValueCanDeleted ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x130L) != 0) {
                    dirtyFlags |= vmOrderDetailValueIsInProgress ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x130L) != 0) {
                    // 1053696 is 0x101400 and 526848 is 0x80A00: an order from the list sets
                    // 0x1000 (isPaidAndOut needed) and 0x400 (isPaid needed); otherwise it sets
                    // 0x80000, which enables the wait-pay test just below.
                    dirtyFlags |= vmOrderDetailValueIsOrderFromOrderList1 ? 1053696L : 526848L;
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    // Reached only for an order not from the list; coming from wait-pay sets
                    // 0x10000000, which makes the second order block read isInProgress again.
                    if (vmOrderDetailValueIsOrderFromWaitPay) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x130L) != 0) {
                    // 262144 is 0x40000; like 0x400 it is part of the 0x40400 mask that selects
                    // the isPaid read in the second block.
                    dirtyFlags |= vmOrderDetailValueIsOrderFromOrderList ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x130L) != 0) {
                    if (vmOrderDetailValueIsInProgress1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Runs whenever order fields were read, since the mask includes 0x130; the true
                // branch sets 0x4000000, which lets the second block read isOrderFromWaitPay for
                // the go-manager and second status-title conditions.
                if ((dirtyFlags & 0x20000130L) != 0) {
                    if (vmOrderDetailValueIsPaidButNotLeft) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Two opposite null flags: IsNull shows the empty-state container and forces the
                // main title, while JavaLangObjectNull shows the order info panel.
                vmOrderDetailValueIsNull = vmOrderDetailValue == null;
                vmOrderDetailValueJavaLangObjectNull = vmOrderDetailValue != null;
                if ((dirtyFlags & 0x130L) != 0) {
                    dirtyFlags |= vmOrderDetailValueIsNull ? 16384L : 8192L;
                }
                // Status text comes from the view model rather than the order, so it is fetched
                // even for a missing order, with status 0.
                if (vm != null) {
                    // read vm.getOrderStatusDetails(vm.getOrderDetail().getValue().getOrderStatus())
                    vmGetOrderStatusDetailsVmOrderDetailValueOrderStatus = vm.getOrderStatusDetails(vmOrderDetailValueOrderStatus);
                } else {
                    vmGetOrderStatusDetailsVmOrderDetailValueOrderStatus = null;
                }
            } else {
                vmGetOrderStatusDetailsVmOrderDetailValueOrderStatus = null;
                vmOrderDetailValueInTime = null;
                vmOrderDetailValueIsNull = false;
                vmOrderDetailValueOrderId = null;
                vmOrderDetailValueCanDeleted = false;
                vmOrderDetailValueIsUnpaid = false;
                vmOrderDetailValueIsInProgress = false;
                vmOrderDetailValueOutTime = null;
                vmOrderDetailValueTotalFee = null;
                vmOrderDetailValueIsOrderFromOrderList1 = false;
                vmOrderDetailValueIsOrderFromWaitPay = false;
                vmOrderDetailValueParkingTime = null;
                vmOrderDetailValueOperator = null;
                vmOrderDetailValueParkName = null;
                vmOrderDetailValueLicensePlate = null;
                vmOrderDetailValuePayTime = null;
                vmOrderDetailValueIsOrderFromOrderList = false;
                vmOrderDetailValueIsInProgress1 = false;
                vmOrderDetailValueFreeTimeTipStr = null;
                vmOrderDetailValueIsPaidButNotLeft = false;
                vmOrderDetailValueJavaLangObjectNull = false;
            }
            // Called even when the order value is null; the fragment alone decides whether the
            // carrier-reminder row shows.
            if (v != null) {
                // read v.isShowCarrierRemind(vm.getOrderDetail().getValue())
                vIsShowCarrierRemindVmOrderDetailValue = v.isShowCarrierRemind(vmOrderDetailValue);
            } else {
                vIsShowCarrierRemindVmOrderDetailValue = false;
            }
            // Stubs are refreshed only when v or everything changed; each setValue returns null
            // for a null fragment, so the target views then get no click listener.
            if ((dirtyFlags & 0x180L) != 0 && v != null) {
                // Example: the first pass with a fragment creates the stub and keeps it in
                // payOrderListener; a later setV with another fragment reuses the same object with
                // its target swapped.
                buttonListenerPayOrder = (((payOrderListener == null) ? (payOrderListener = new PayOrderClickListener()) : payOrderListener).setValue(v));
                buttonListenerDeleteOrder = (((deleteOrderListener == null) ? (deleteOrderListener = new DeleteOrderClickListener()) : deleteOrderListener).setValue(v));
                buttonListenerLicensePlateEditing = (((licensePlateEditingListener == null) ? (licensePlateEditingListener = new LicensePlateEditingClickListener()) : licensePlateEditingListener).setValue(v));
                buttonListenerOrderLicensePlateEditing = (((orderLicensePlateEditingListener == null) ? (orderLicensePlateEditingListener = new OrderLicensePlateEditingClickListener()) : orderLicensePlateEditingListener).setValue(v));
                buttonListenerGotoAgreementContent = (((gotoAgreementContentListener == null) ? (gotoAgreementContentListener = new GotoAgreementContentClickListener()) : gotoAgreementContentListener).setValue(v));
                buttonListenerRefreshOrder = (((refreshOrderListener == null) ? (refreshOrderListener = new RefreshOrderClickListener()) : refreshOrderListener).setValue(v));
            } else {
                buttonListenerLicensePlateEditing = null;
                buttonListenerOrderLicensePlateEditing = null;
                buttonListenerPayOrder = null;
                buttonListenerDeleteOrder = null;
                buttonListenerGotoAgreementContent = null;
                buttonListenerRefreshOrder = null;
            }
        } else {
            // Nothing relevant changed: every local is reset so it has a value on every path, and
            // the blocks that would use these values are skipped by their masks too.
            vmOrderDetailValueTotalFee = null;
            vmOrderDetailValueIsOrderFromWaitPay = false;
            vmOrderDetailValueIsOrderFromOrderList = false;
            vmOrderDetailValueJavaLangObjectNull = false;
            vmOrderDetailValueIsNull = false;
            vmOrderDetailValueIsUnpaid = false;
            vmOrderDetailValueLicensePlate = null;
            vmOrderDetailValueInTime = null;
            vmOrderDetailValueOperator = null;
            vmOrderDetailValueIsOrderFromOrderList1 = false;
            vmOrderDetailValueParkingTime = null;
            vmOrderDetailValue = null;
            vmOrderDetail = null;
            vmDescriptionString = null;
            vmCarrierRemind = null;
            vmOrderDetailValueCanDeleted = false;
            buttonListenerGotoAgreementContent = null;
            vmOrderDetailValueIsInProgress = false;
            buttonListenerRefreshOrder = null;
            buttonListenerLicensePlateEditing = null;
            buttonListenerOrderLicensePlateEditing = null;
            buttonListenerPayOrder = null;
            buttonListenerDeleteOrder = null;
            vmGetOrderStatusDetailsVmOrderDetailValueOrderStatus = null;
            vmOrderDetailValueParkName = null;
            vmOrderDetailValueOutTime = null;
            vmOrderDetailValuePayTime = null;
            vmOrderDetailValueOrderId = null;
            vmOrderDetailValueIsInProgress1 = false;
            vmOrderDetailValueIsPaidButNotLeft = false;
            vmOrderDetailValueFreeTimeTipStr = null;
            vIsShowCarrierRemindVmOrderDetailValue = false;
        }
        String hostVmParkingPaymentSupportedInfoLicensePlate;
        // 0x141 covers hostVm, its LiveData and everything; it moves observer slot 0 and reads the
        // supported-info license plate, which stays null if any link in the chain is missing.
        if ((dirtyFlags & 0x141L) != 0) {
            LiveData<ParkingPaymentInfo2> hostVmParkingPaymentSupportedInfo;
            if (hostVm != null) {
                // read hostVm.getParkingPaymentSupportedInfo()
                hostVmParkingPaymentSupportedInfo = hostVm.getParkingPaymentSupportedInfo();
            } else {
                hostVmParkingPaymentSupportedInfo = null;
            }
            updateLiveDataRegistration(0, hostVmParkingPaymentSupportedInfo);
            ParkingPaymentInfo2 hostVmParkingPaymentSupportedInfoValue;
            if (hostVmParkingPaymentSupportedInfo != null) {
                // read hostVm.getParkingPaymentSupportedInfo().getValue()
                hostVmParkingPaymentSupportedInfoValue = hostVmParkingPaymentSupportedInfo.getValue();
            } else {
                hostVmParkingPaymentSupportedInfoValue = null;
            }
            if (hostVmParkingPaymentSupportedInfoValue != null) {
                // read hostVm.getParkingPaymentSupportedInfo().getValue().getLicensePlate()
                hostVmParkingPaymentSupportedInfoLicensePlate = hostVmParkingPaymentSupportedInfoValue.getLicensePlate();
            } else {
                hostVmParkingPaymentSupportedInfoLicensePlate = null;
            }
        } else {
            hostVmParkingPaymentSupportedInfoLicensePlate = null;
        }
        boolean vmOrderDetailValueIsPaidAndOut;
        boolean vmOrderDetailValueIsPaid;
        boolean vmOrderDetailValueIsOrderFromWaitPay1;
        // Second pass over the order, run only when a branch bit from the first pass asks for one
        // of the conditional getters (0x400, 0x1000, 0x40000, 0x4000000 or 0x10000000).
        if ((dirtyFlags & 0x14041400L) != 0) {
            // vmOrderDetail may still hold the value read in the first block; it is refreshed only
            // for a non-null vm, and the slot-4 registration is repeated with whatever it holds.
            if (vm != null) {
                // read vm.getOrderDetail()
                vmOrderDetail = vm.getOrderDetail();
            }
            updateLiveDataRegistration(4, vmOrderDetail);
            if (vmOrderDetail != null) {
                // read vm.getOrderDetail().getValue()
                vmOrderDetailValue = vmOrderDetail.getValue();
            }
            // isPaidAndOut is read only for an order from the list, which is when 0x1000 was set.
            if ((dirtyFlags & 0x1000L) != 0 && vmOrderDetailValue != null) {
                // read vm.getOrderDetail().getValue().isPaidAndOut()
                vmOrderDetailValueIsPaidAndOut = vmOrderDetailValue.isPaidAndOut();
            } else {
                vmOrderDetailValueIsPaidAndOut = false;
            }
            // isPaid is read when either the 0x400 or the 0x40000 branch bit asked for it;
            // otherwise it stays false.
            if ((dirtyFlags & 0x40400L) != 0 && vmOrderDetailValue != null) {
                // read vm.getOrderDetail().getValue().isPaid()
                vmOrderDetailValueIsPaid = vmOrderDetailValue.isPaid();
            } else {
                vmOrderDetailValueIsPaid = false;
            }
            if ((dirtyFlags & 0x4000000L) != 0 && vmOrderDetailValue != null) {
                // read vm.getOrderDetail().getValue().isOrderFromWaitPay()
                vmOrderDetailValueIsOrderFromWaitPay1 = vmOrderDetailValue.isOrderFromWaitPay();
            } else {
                vmOrderDetailValueIsOrderFromWaitPay1 = false;
            }
            // For a wait-pay order not from the list, in-progress is read again and its branch bit
            // recorded, so the refresh-link decision further down uses this value.
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (vmOrderDetailValue != null) {
                    // read vm.getOrderDetail().getValue().isInProgress()
                    vmOrderDetailValueIsInProgress1 = vmOrderDetailValue.isInProgress();
                }
                if ((dirtyFlags & 0x130L) != 0) {
                    if (vmOrderDetailValueIsInProgress1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        } else {
            vmOrderDetailValueIsPaidAndOut = false;
            vmOrderDetailValueIsPaid = false;
            vmOrderDetailValueIsOrderFromWaitPay1 = false;
        }
        // Title and delete button depend on the order, so they are computed only under the 0x130
        // mask.
        long titleFlags = dirtyFlags & 0x130L;
        boolean deleteButtonVisible;
        boolean mainTitleShown;
        String titleText;
        if (titleFlags != 0) {
            // Example: no order gives true; an order from wait-pay gives true; any other order
            // gives false and the order-detail title. This reads isOrderFromWaitPay before it may
            // be cleared further down.
            if (vmOrderDetailValueIsNull) {
                mainTitleShown = true;
            } else {
                mainTitleShown = vmOrderDetailValueIsOrderFromWaitPay;
            }
            // Delete shows only for a deletable order that was opened from the order list.
            deleteButtonVisible = vmOrderDetailValueCanDeleted ? vmOrderDetailValueIsOrderFromOrderList1 : false;
            if (titleFlags != 0) {
                dirtyFlags |= mainTitleShown ? 16777216L : 8388608L;
            }
            Resources resources;
            int titleResId;
            if (mainTitleShown) {
                // Resources come from the title view itself; the two branches differ only in the
                // string id.
                resources = this.mboundView38.getResources();
                titleResId = R.string.ads_pay_order_main_title;
            } else {
                resources = this.mboundView38.getResources();
                titleResId = R.string.ads_pay_order_order_detail;
            }
            titleText = resources.getString(titleResId);
        } else {
            titleText = null;
            deleteButtonVisible = false;
            mainTitleShown = false;
        }
        long statusFlags = dirtyFlags & 0x130L;
        boolean paidFromOrderList;
        if (statusFlags != 0) {
            // paidFromOrderList is isPaid limited to list orders; the next two steps limit
            // isPaidAndOut and isPaid the same way, as both list-flag copies hold the same
            // getter's result.
            if (vmOrderDetailValueIsOrderFromOrderList1) {
                paidFromOrderList = vmOrderDetailValueIsPaid;
            } else {
                paidFromOrderList = false;
            }
            if (!vmOrderDetailValueIsOrderFromOrderList1) {
                vmOrderDetailValueIsPaidAndOut = false;
            }
            if (!vmOrderDetailValueIsOrderFromOrderList) {
                vmOrderDetailValueIsPaid = false;
            }
        } else {
            vmOrderDetailValueIsPaidAndOut = false;
            vmOrderDetailValueIsPaid = false;
            paidFromOrderList = false;
        }
        boolean goManagerVisible;
        if ((dirtyFlags & 0x20000130L) != 0) {
            // Keeps the wait-pay value only for an order paid but not yet left; it then drives the
            // second status title.
            if (!vmOrderDetailValueIsPaidButNotLeft) {
                vmOrderDetailValueIsOrderFromWaitPay1 = false;
            }
            if (statusFlags != 0) {
                // Go-manager icon: shown while in progress, or when paid, not yet left and from
                // wait-pay.
                if (vmOrderDetailValueIsInProgress) {
                    goManagerVisible = true;
                } else {
                    goManagerVisible = vmOrderDetailValueIsOrderFromWaitPay1;
                }
            } else {
                goManagerVisible = false;
            }
        } else {
            goManagerVisible = false;
            vmOrderDetailValueIsOrderFromWaitPay1 = false;
        }
        // Example: a wait-pay order not from the list shows the row in slot 11 only while in
        // progress; an order from the list always shows it.
        boolean inProgressOrFromOrderList = (dirtyFlags & 0x80000L) != 0 && vmOrderDetailValueIsOrderFromWaitPay ? vmOrderDetailValueIsInProgress1 : false;
        if (statusFlags != 0) {
            if (vmOrderDetailValueIsOrderFromOrderList1) {
                inProgressOrFromOrderList = true;
            }
        } else {
            inProgressOrFromOrderList = false;
        }
        boolean fromWaitPay;
        // Splits the wait-pay flag: while in progress, IsOrderFromWaitPay keeps it for slot 16 and
        // fromWaitPay is false; otherwise fromWaitPay takes it for slots 28 and 29 and
        // tvParkingName2, and the original is cleared.
        if (statusFlags != 0 && vmOrderDetailValueIsInProgress1) {
            fromWaitPay = false;
        } else {
            fromWaitPay = vmOrderDetailValueIsOrderFromWaitPay;
            vmOrderDetailValueIsOrderFromWaitPay = false;
        }
        // Fixed content written only when everything is invalidated: button labels, enabled
        // states, empty icons and the numbered click callbacks.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btRefresh.setEnabled(true);
            this.btRefresh.setBtnText(getRoot().getResources().getString(R.string.ads_pay_order_refresh));
            // Refresh button gets callback 2, which passes the clicked view to onParkingSupported.
            this.btRefresh.setBtnOnClick(mCallback110);
            this.btnPayDelete.setEnabled(true);
            this.btnPayDelete.setBtnIcon(null);
            this.btnPayDelete.setBtnText(getRoot().getResources().getString(R.string.ads_pay_order_delete_order));
            this.btnPayOrder.setEnabled(true);
            this.btnPayOrder.setBtnIcon(null);
            this.btnPayOrder.setBtnText(getRoot().getResources().getString(R.string.ads_pay_order_go_to_pay));
            this.flAbout.setOnClickListener(mCallback113);
            this.ivBack.setOnClickListener(mCallback112);
            this.tvContentCopyIcon.setOnClickListener(mCallback109);
            this.tvSubTitleName.setOnClickListener(mCallback111);
        }
        // All order-driven visibility and text is written together. With no order, every text is
        // null and, of the views toggled here, only flAbout and the empty-state container in slot
        // 32 end up shown.
        if (statusFlags != 0) {
            BindingAdapterUtil.setVisibleGone(this.btnPayDelete.getRoot(), deleteButtonVisible);
            // Pay button shows only for an unpaid order.
            BindingAdapterUtil.setVisibleGone(this.btnPayOrder.getRoot(), vmOrderDetailValueIsUnpaid);
            BindingAdapterUtil.setVisibleGone(this.clOrderInfo, vmOrderDetailValueJavaLangObjectNull);
            BindingAdapterUtil.setVisibleGone(this.clParkingStatusTitle, vmOrderDetailValueIsOrderFromOrderList);
            BindingAdapterUtil.setVisibleGone(this.clParkingStatusTitle2, vmOrderDetailValueIsOrderFromWaitPay1);
            BindingAdapterUtil.setVisibleGone(this.flAbout, mainTitleShown);
            BindingAdapterUtil.setVisibleGone(this.ivIcGoManager, goManagerVisible);
            BindingAdapterUtil.setVisibleGone(this.mboundView11, inProgressOrFromOrderList);
            BindingAdapterUtil.setVisibleGone(this.mboundView13, vmOrderDetailValueIsPaidAndOut);
            BindingAdapterUtil.setVisibleGone(this.mboundView16, vmOrderDetailValueIsOrderFromWaitPay);
            BindingAdapterUtil.setVisibleGone(this.mboundView19, paidFromOrderList);
            BindingAdapterUtil.setVisibleGone(this.mboundView21, vmOrderDetailValueIsPaid);
            BindingAdapterUtil.setVisibleGone(this.mboundView24, vmOrderDetailValueIsOrderFromOrderList1);
            BindingAdapterUtil.setVisibleGone(this.mboundView25, vmOrderDetailValueIsOrderFromOrderList1);
            BindingAdapterUtil.setVisibleGone(this.mboundView28, fromWaitPay);
            BindingAdapterUtil.setVisibleGone(this.mboundView29, fromWaitPay);
            BindingAdapterUtil.setVisibleGone(this.mboundView32, vmOrderDetailValueIsNull);
            TextViewBindingAdapter.setText(this.mboundView38, titleText);
            TextViewBindingAdapter.setText(this.tvContentCarrier, vmOrderDetailValueOperator);
            TextViewBindingAdapter.setText(this.tvContentDuration, vmOrderDetailValueParkingTime);
            TextViewBindingAdapter.setText(this.tvContentFee, vmOrderDetailValueTotalFee);
            TextViewBindingAdapter.setText(this.tvContentIntime, vmOrderDetailValueInTime);
            TextViewBindingAdapter.setText(this.tvContentLicense, vmOrderDetailValueLicensePlate);
            TextViewBindingAdapter.setText(this.tvContentOrderCode, vmOrderDetailValueOrderId);
            TextViewBindingAdapter.setText(this.tvContentOrderTime, vmOrderDetailValuePayTime);
            TextViewBindingAdapter.setText(this.tvContentOuttime, vmOrderDetailValueOutTime);
            // Total fee appears in two views, and the park name likewise in tvParkingName and
            // tvParkingName2.
            TextViewBindingAdapter.setText(this.tvParkingFee, vmOrderDetailValueTotalFee);
            TextViewBindingAdapter.setText(this.tvParkingName, vmOrderDetailValueParkName);
            TextViewBindingAdapter.setText(this.tvParkingName2, vmOrderDetailValueParkName);
            BindingAdapterUtil.setVisibleGone(this.tvParkingName2, fromWaitPay);
            TextViewBindingAdapter.setText(this.tvParkingStatus, vmGetOrderStatusDetailsVmOrderDetailValueOrderStatus);
            TextViewBindingAdapter.setText(this.tvPay, vmOrderDetailValueFreeTimeTipStr);
        }
        // Listener stubs, possibly null, are attached whenever v or everything changed; each
        // license text shares its listener with the matching go-manager icon.
        if ((dirtyFlags & 0x180L) != 0) {
            this.btnPayDelete.setBtnOnClick(buttonListenerDeleteOrder);
            this.btnPayOrder.setBtnOnClick(buttonListenerPayOrder);
            this.ivIcGoManager.setOnClickListener(buttonListenerOrderLicensePlateEditing);
            this.ivIcGoManager2.setOnClickListener(buttonListenerLicensePlateEditing);
            this.mboundView28.setOnClickListener(buttonListenerRefreshOrder);
            this.mboundView30.setOnClickListener(buttonListenerGotoAgreementContent);
            this.tvContentLicense.setOnClickListener(buttonListenerOrderLicensePlateEditing);
            this.tvUnSupportedContentLicense.setOnClickListener(buttonListenerLicensePlateEditing);
        }
        // Carrier-reminder visibility uses the wider 0x1b0 mask because it depends on both the
        // fragment and the order value.
        if ((dirtyFlags & 0x1b0L) != 0) {
            BindingAdapterUtil.setVisibleGone(this.tvCarrier, vIsShowCarrierRemindVmOrderDetailValue);
        }
        // Texts that come from vm alone, rewritten only on a vm change or full invalidation.
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.tvCarrier, vmCarrierRemind);
            TextViewBindingAdapter.setText(this.tvContentDescriptionTwo, vmDescriptionString);
        }
        // Host license plate read in the 0x141 block above, written even when null.
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnSupportedContentLicense, hostVmParkingPaymentSupportedInfoLicensePlate);
        }
        // Included buttons run their own pending bindings last, after this pass has set their
        // text, icon, enabled state and listeners, so those take effect in this same pass.
        executeBindingsOn(btnPayOrder);
        executeBindingsOn(btnPayDelete);
        executeBindingsOn(btRefresh);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by source number; the fragment is read at click time, so a later setV is
        // honoured and a null fragment makes the click do nothing.
        switch(sourceId) {
            // Source 4 is the back icon, 5 the about area, 1 the copy icon, 2 the refresh button
            // and 3 the subtitle, which shares onAboutClick with source 5.
            case 4: {
                OrderDetailsFragment v = mV;
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.onBackPressed();
                }
                break;
            }
            case 5: {
                OrderDetailsFragment v = mV;
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.onAboutClick();
                }
                break;
            }
            case 1: {
                OrderDetailsFragment v = mV;
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.onCopyOrderIdClick();
                }
                break;
            }
            case 2: {
                OrderDetailsFragment v = mV;
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    // The only case that passes the clicked view on to the fragment.
                    v.onParkingSupported(callbackArg_0);
                }
                break;
            }
            case 3: {
                OrderDetailsFragment v = mV;
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.onAboutClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class PayOrderClickListener implements android.view.View.OnClickListener {
        /**
         * Target fragment, replaced on each listener-block pass through setValue.
         */
        private OrderDetailsFragment value;
        @Override
        public void onClick(android.view.View arg0) { 
            // Attached to a view only when setValue returned this, which happens just for a
            // non-null fragment.
            this.value.onPayOrder(arg0); 
        }
        /**
         * Returns null for a null fragment so the caller attaches no listener; otherwise returns
         * itself so the result can go straight into setBtnOnClick.
         */
        public PayOrderClickListener setValue(OrderDetailsFragment value) { this.value = value; return value == null ? null : this; }
    }
    public static class DeleteOrderClickListener implements android.view.View.OnClickListener {
        private OrderDetailsFragment value;
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards a click on the delete button include to the fragment.
            this.value.onDeleteOrder(arg0); 
        }
        /**
         * Same null rule as PayOrderClickListener.setValue.
         */
        public DeleteOrderClickListener setValue(OrderDetailsFragment value) { this.value = value; return value == null ? null : this; }
    }
    public static class LicensePlateEditingClickListener implements android.view.View.OnClickListener {
        private OrderDetailsFragment value;
        @Override
        public void onClick(android.view.View arg0) { 
            // Shared by ivIcGoManager2 and tvUnSupportedContentLicense.
            this.value.onLicensePlateEditing(arg0); 
        }
        /**
         * Same null rule as PayOrderClickListener.setValue.
         */
        public LicensePlateEditingClickListener setValue(OrderDetailsFragment value) { this.value = value; return value == null ? null : this; }
    }
    public static class OrderLicensePlateEditingClickListener implements android.view.View.OnClickListener {
        private OrderDetailsFragment value;
        @Override
        public void onClick(android.view.View arg0) { 
            // Shared by ivIcGoManager and tvContentLicense.
            this.value.onOrderLicensePlateEditing(arg0); 
        }
        /**
         * Same null rule as PayOrderClickListener.setValue.
         */
        public OrderLicensePlateEditingClickListener setValue(OrderDetailsFragment value) { this.value = value; return value == null ? null : this; }
    }
    public static class GotoAgreementContentClickListener implements android.view.View.OnClickListener {
        private OrderDetailsFragment value;
        @Override
        public void onClick(android.view.View arg0) { 
            // Attached to the TextView in slot 30.
            this.value.gotoAgreementContent(arg0); 
        }
        /**
         * Same null rule as PayOrderClickListener.setValue.
         */
        public GotoAgreementContentClickListener setValue(OrderDetailsFragment value) { this.value = value; return value == null ? null : this; }
    }
    public static class RefreshOrderClickListener implements android.view.View.OnClickListener {
        private OrderDetailsFragment value;
        @Override
        public void onClick(android.view.View arg0) { 
            // Attached to the TextView in slot 28, which shows only for a wait-pay order that is
            // not in progress.
            this.value.onRefreshOrder(arg0); 
        }
        /**
         * Same null rule as PayOrderClickListener.setValue.
         */
        public RefreshOrderClickListener setValue(OrderDetailsFragment value) { this.value = value; return value == null ? null : this; }
    }
}
