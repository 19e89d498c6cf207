/*
 * Connects the parking-right record screen's views to its variables, and its only binding work is
 * attaching a click listener to the back icon. The constructor maps the views into slots, clears
 * their tags and marks everything dirty. executeBindings later consumes the dirty bits. The click
 * callback reads the activity variable when it fires and calls onBackPressed on it. mDirtyFlags is
 * shared state guarded by synchronizing on this.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.CallbackClickListener;
import com.elvatra.ads.qiankun.userservice.generated.callback.OnClickListener$Listener;

public class AdscActivityParkingRightRecordBindingImpl extends AdscActivityParkingRightRecordBinding implements OnClickListener$Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression take fixed slots 2 to 5; slots 0 and 1, the root and
        // the back icon, are found through their tags.
        sViewsWithIds.put(R.id.act_parking_tv_title, 2);
        sViewsWithIds.put(R.id.tv_parking_ddi, 3);
        sViewsWithIds.put(R.id.sl_record, 4);
        sViewsWithIds.put(R.id.rv_record, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public AdscActivityParkingRightRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 6 slots, one more than the highest index used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdscActivityParkingRightRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags used to find these views; setRootTag then stores this binding on the
        // root.
        this.actParkingIvBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new CallbackClickListener(this, 1);
        // Runs after mCallback is created, because the first pass attaches it to the back icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only bit 0x4, the one bit
                // executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two variable ids are accepted; any other id returns false.
        if (6 == variableId) {
            setVm((com.elvatra.ads.qiankun.userservice.ui.viewmodel.ParkingRightViewModel) variable);
        }
        else if (5 == variableId) {
            setV((com.elvatra.ads.qiankun.userservice.ui.activities.ParkingRightRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvatra.ads.qiankun.userservice.ui.viewmodel.ParkingRightViewModel Vm) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setV(@Nullable com.elvatra.ads.qiankun.userservice.ui.activities.ParkingRightRecordActivity V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 does not reattach the listener; the callback reads mV each time it fires, so
            // a newly set activity is used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means changes made during binding set new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.actParkingIvBack.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // V
        com.elvatra.ads.qiankun.userservice.ui.activities.ParkingRightRecordActivity V = mV;
        // V != null
        boolean vJavaLangObjectNull = false;



        // Clicks that arrive before setV, or after it was given null, do nothing.
        vJavaLangObjectNull = (V) != (null);
        if (vJavaLangObjectNull) {

            ((com.elvatra.ads.qiankun.userservice.common.base.BaseActivity) V).onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
