/*
 * Connects the orders layout to two boolean variables and turns them into visibility changes on
 * three views. The constructor looks up the views once into a twelve-slot array. Each setter
 * records its variable as a bit in mDirtyFlags and requests a rebind, and executeBindings later
 * takes and clears those bits and updates only the views that depend on them. The flag word is
 * read and written only inside synchronized blocks, so setters and the binding pass can run on
 * different threads.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.view.adpter.OrdersCollectionWidget;
import com.huawei.releaseadssdk.R;

public class FragmentOrdersBindingImpl extends FragmentOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array; slots 0 to 3 (root, collection widget,
     * loading container, empty-state layout) are found by tag instead, so the id entries start at
     * 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.no_orders_ll_main_title, 5);
        sViewsWithIds.put(R.id.error_page_no_license_bind_ll, 6);
        sViewsWithIds.put(R.id.ads_pay_order_bind_license, 7);
        sViewsWithIds.put(R.id.error_page_network_error_ll, 8);
        sViewsWithIds.put(R.id.error_page_network_error_retry, 9);
        sViewsWithIds.put(R.id.error_page_no_agree_privacy_ll, 10);
        sViewsWithIds.put(R.id.ads_pay_order_try_now_link, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is one more than the highest slot index used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (OrdersCollectionWidget) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        this.hwsLoading.setTag(null);
        this.llNoOrders.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvParkingCollection.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies both visibility bindings even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable but intersects both masks used in
                // executeBindings, 0x5 and 0x6, so a full invalidation runs every adapter call.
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
        // Returns false for an id this layout does not declare.
        if (ViewBindingIds.hiddenFirstLoading == variableId) {
            setHiddenFirstLoading((boolean) variable);
        }
        else if (ViewBindingIds.showEmptyView == variableId) {
            setShowEmptyView((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHiddenFirstLoading(boolean Variable) {
        this.mHiddenFirstLoading = Variable;
        synchronized(this) {
            // Only the bit is set here; the views change later in executeBindings, which
            // requestRebind schedules.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewBindingIds.hiddenFirstLoading);
        super.requestRebind();
    }
    @Override
    public void setShowEmptyView(boolean Variable) {
        this.mShowEmptyView = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewBindingIds.showEmptyView);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field can report a change
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hiddenFirstLoadingNot = false;
        boolean showEmptyViewValue = false;
        boolean showEmptyViewNot = false;

        hiddenFirstLoadingNot = !mHiddenFirstLoading;
        showEmptyViewValue = mShowEmptyView;
        showEmptyViewNot = !mShowEmptyView;
        // For example, setShowEmptyView(true) alone leaves dirtyFlags at 0x2: 0x2 & 0x5 is 0, so
        // the loading view is skipped, while 0x2 & 0x6 is nonzero, so the empty layout receives
        // true and the collection receives false.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterUtil.setVisibleGone(this.hwsLoading, hiddenFirstLoadingNot);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapterUtil.setVisibleGone(this.llNoOrders, showEmptyViewValue);
            BindingAdapterUtil.setVisibleGone(this.rvParkingCollection, showEmptyViewNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hiddenFirstLoading
        flag 1 (0x2L): showEmptyView
        flag 2 (0x4L): null
    flag mapping end*/
}
