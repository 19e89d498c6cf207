/*
 * Concrete binding for the task tag layout. It drives view visibility and click listeners from a
 * TopPanelLayout host and four of its LiveData booleans. setHost and each LiveData change set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits in one step, re-reads only the values the bits cover, re-registers the
 * LiveData observers and applies the results. Clicks on the back frame come back through
 * _internalCallbackOnClick.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;
import com.huawei.releaseadssdk.R;

@SuppressWarnings("PMD")
public class ComponentTaskTagBindingImpl extends ComponentTaskTagBinding implements SourceClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have ids but no binding tags, and are mapped to their indexes in the binding
        // array: the Ddi button at 5 and the combined support-parking frame at 6. Indexes 0 to 4
        // are the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.component_task_tag_ddi, 5);
        sViewsWithIds.put(R.id.fl_support_parking_combine, 6);
    }

    @NonNull
    private final AppCompatImageView mboundView4;

    /**
     * Built once in the constructor with this binding as its callback and source id 1. It is
     * attached to flBack only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback34;

    // Bits 0-3: host LiveData fields, bit 4: host variable, bit 5: full rebind.
    private long mDirtyFlags = -1L;

    public ComponentTaskTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, indexes 0 to 6, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ComponentTaskTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding can observe, matching cases 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4, (DdiButton)bindings[5], (FrameLayout)bindings[1],
            (LottieAnimationView)bindings[3], (FrameLayout)bindings[2], (FrameLayout)bindings[6],
            (ConstraintLayout)bindings[0]);
        this.flBack.setTag(null);
        this.flLightIcon.setTag(null);
        this.flSupportParking.setTag(null);
        this.mboundView4 = (AppCompatImageView)bindings[4];
        this.mboundView4.setTag(null);
        this.taskTagContainerId.setTag(null);
        setRootTag(root);
        this.mCallback34 = new SourceClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with bit 5 (32). Every top-level mask in executeBindings includes
            // bit 5, so each view is refreshed.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the host variable id is accepted. Any other id returns false and changes nothing.
        if (ViewBindingIds.host == variableId) {
            setHost((TopPanelLayout)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHost(@Nullable TopPanelLayout Host) {
        this.mHost = Host;
        synchronized(this) {
            // Bit 4 makes the next pass re-read both click listeners and re-register all four
            // LiveData fields from the new host.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(ViewBindingIds.host);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is support parking, 1
        // annual report, 2 dynamic icon and 3 charge detail.
        switch (localFieldId) {
            case 0 :
                return onChangeHostShowSupportParking((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeHostIsShowAnnualReport((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeHostShowDynamicIcon((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeHostGetIsShowChargeDetail((MutableLiveData<Boolean>) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeHostShowSupportParking(MutableLiveData<Boolean> hostShowSupportParking, int fieldId) {
        // Only a change reported as _all marks the dirty bit. Any other field id returns false, so
        // no rebind follows.
        if (fieldId != ViewBindingIds._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeHostIsShowAnnualReport(LiveData<Boolean> hostIsShowAnnualReport, int fieldId) {
        if (fieldId != ViewBindingIds._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeHostShowDynamicIcon(MutableLiveData<Boolean> hostShowDynamicIcon, int fieldId) {
        if (fieldId != ViewBindingIds._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeHostGetIsShowChargeDetail(MutableLiveData<Boolean> hostGetIsShowChargeDetail, int fieldId) {
        if (fieldId != ViewBindingIds._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the dirty bits in one locked step. A change that arrives while views
        // are being updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopPanelLayout host = mHost;
        View.OnClickListener hostSupportParkingClick = null;
        View.OnClickListener hostNewYearReportClick = null;
        boolean hostShowSupportParkingGet = false;
        boolean hostIsShowAnnualReportGet = false;
        // 0x37 covers bits 0, 1, 2, 4 and 5. A charge-detail change alone (bit 3) skips this
        // block.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (host != null) {
                    hostSupportParkingClick = host.getSupportParkingClick();
                    hostNewYearReportClick = host.getNewYearReportClick();
                }
            }
            if ((dirtyFlags & 0x35L) != 0) {
                // With no host, the registration is given null and the value unboxes to false.
                LiveData<Boolean> hostShowSupportParking = host != null ? host.getShowSupportParking() : null;
                updateLiveDataRegistration(0, hostShowSupportParking);
                hostShowSupportParkingGet = ViewDataBinding.safeUnbox(
                    hostShowSupportParking != null ? hostShowSupportParking.getValue() : null);
                // Bits 6 to 11 exist only in this local copy and record which branch was taken:
                // support parking true adds 0x200 and 0x800, false adds 0x100 and 0x400. For
                // example, a bit 0 change with parking true gives dirtyFlags 0xa01.
                if((dirtyFlags & 0x35L) != 0) {
                    if(hostShowSupportParkingGet) {
                        dirtyFlags |= 0xa00L;
                    }
                    else {
                        dirtyFlags |= 0x500L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> hostIsShowAnnualReport = host != null ? host.getIsShowAnnualReport() : null;
                updateLiveDataRegistration(1, hostIsShowAnnualReport);
                hostIsShowAnnualReportGet = ViewDataBinding.safeUnbox(
                    hostIsShowAnnualReport != null ? hostIsShowAnnualReport.getValue() : null);
            }
        }
        boolean notQkApp = false;
        if ((dirtyFlags & 0x38L) != 0) {
            // When VpdUtils.isQKAPP is false, bit 7 (0x80) is added. When it is true, bit 6 (0x40)
            // is added, which makes the charge-detail LiveData be read below.
            notQkApp = !VpdUtils.isQKAPP;
            if((dirtyFlags & 0x38L) != 0) {
                if(notQkApp) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        boolean hostShowDynamicIconGet = false;
        boolean notHostShowDynamicIcon = false;
        boolean flBackVisible = false;
        if ((dirtyFlags & 0xa40L) != 0) {
            // The dynamic icon is read and re-registered only when support parking was true in
            // this pass.
            if ((dirtyFlags & 0xa00L) != 0) {
                LiveData<Boolean> hostShowDynamicIcon = host != null ? host.getShowDynamicIcon() : null;
                updateLiveDataRegistration(2, hostShowDynamicIcon);
                hostShowDynamicIconGet = ViewDataBinding.safeUnbox(
                    hostShowDynamicIcon != null ? hostShowDynamicIcon.getValue() : null);
                if ((dirtyFlags & 0x200L) != 0) {
                    notHostShowDynamicIcon = !hostShowDynamicIconGet;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                LiveData<Boolean> hostGetIsShowChargeDetail = host != null ? host.getIsShowChargeDetail() : null;
                updateLiveDataRegistration(3, hostGetIsShowChargeDetail);
                flBackVisible = ViewDataBinding.safeUnbox(
                    hostGetIsShowChargeDetail != null ? hostGetIsShowChargeDetail.getValue() : null);
            }
        }
        // Result for flBack: when isQKAPP is false it is always visible. When isQKAPP is true it
        // follows the charge-detail value, which is false if that value or the host is null. When
        // bits 3 to 5 are clear, the false set here is never applied, because the setter below is
        // skipped too.
        if ((dirtyFlags & 0x38L) != 0) {
            if (notQkApp) {
                flBackVisible = true;
            }
        }
        else {
            flBackVisible = false;
        }
        // Result for the two parking views: parking true with icon true shows flLightIcon and
        // hides flSupportParking. Parking true with icon false does the reverse. Parking false
        // hides both.
        if((dirtyFlags & 0x35L) != 0) {
            if(!hostShowSupportParkingGet) {
                notHostShowDynamicIcon = false;
            }
            if(!hostShowSupportParkingGet) {
                hostShowDynamicIconGet = false;
            }
        }
        else {
            hostShowDynamicIconGet = false;
            notHostShowDynamicIcon = false;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapterUtil.setVisibleGone(flBack, flBackVisible);
        }
        // mCallback34 never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.flBack.setOnClickListener(mCallback34);
        }
        // Listeners are replaced when the host changes or on a full rebind. A null host leaves
        // both listeners null, which removes the click handling from these three views.
        if ((dirtyFlags & 0x30L) != 0) {
            this.flLightIcon.setOnClickListener(hostSupportParkingClick);
            this.flSupportParking.setOnClickListener(hostSupportParkingClick);
            this.mboundView4.setOnClickListener(hostNewYearReportClick);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            BindingAdapterUtil.setVisibleGone(flLightIcon, hostShowDynamicIconGet);
            BindingAdapterUtil.setVisibleGone(flSupportParking, notHostShowDynamicIcon);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapterUtil.setVisibleGone(mboundView4, hostIsShowAnnualReportGet);
        }
    }

    /**
     * sourceId is ignored, so every click routed here calls host.onBackClick. With no host the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TopPanelLayout host = mHost;
        boolean hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {
            host.onBackClick();
        }
    }
}
