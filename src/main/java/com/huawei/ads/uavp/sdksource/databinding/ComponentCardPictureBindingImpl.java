/*
 * Binds a picture card layout to an ImageCardLayout host. It watches the host's downPicMsg
 * LiveData and uses the current TransactionMsg value to set three view conditions, and it sends
 * clicks on the load-failed text back to the host. A change arrives through setHost or a LiveData
 * notification, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and applies the view state. The click listener is attached only on the initial
 * pass, which the constructor forces through invalidateAll.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.widget.ImageCardLayout;
import com.huawei.releaseadssdk.R;

public class ComponentCardPictureBindingImpl extends ComponentCardPictureBinding implements com.huawei.ads.embed.SourceClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views with no binding expressions to their slots, 4 to 8, in the
        // bindings array; slots 0 to 3 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hws_loading, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.loc_com_viewPager2, 6);
        sViewsWithIds.put(R.id.direct_textview, 7);
        sViewsWithIds.put(R.id.loc_com_index_dot, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final CardView mboundView3;
    /**
     * Built with this binding as its callback and source id 1. It is created once and attached to
     * tvLoadFailed in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ComponentCardPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 9 views under root, in slots 0 to 8, and passes the array to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComponentCardPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, for the downPicMsg
        // LiveData; the array indices match the slot numbers mapped above.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // These tags were only used to place the views in the bindings array, so they are cleared
        // once the views are found.
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.picConstraintLayout.setTag(null);
        this.tvLoadFailed.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.huawei.ads.embed.SourceClickListener(this, 1);
        // This must run after mCallback28 is set. It marks bit 0x4, so the first executeBindings
        // attaches that listener and computes the view conditions even before a host exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial-binding bit replaces any earlier
                // bits; 0x4 falls inside the 0x7 mask, so every view condition is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting for executeBindings to take it and clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the host variable is known here; any other id returns false, so the caller sees
        // that nothing was applied.
        if (com.huawei.ads.embed.ViewBindingIds.host == variableId) {
            setHost((com.huawei.ads.uavp.sdksource.widget.ImageCardLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable ImageCardLayout host) {
        this.mHost = host;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch downPicMsg from the new host and move the slot 0
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewBindingIds.host);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings through
        // updateLiveDataRegistration(0, ...), and it is the only observed slot.
        switch (localFieldId) {
            case 0 :
                return onChangeHostDownPicMsg((androidx.lifecycle.LiveData<com.huawei.ads.embed.TransactionMsg>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHostDownPicMsg(androidx.lifecycle.LiveData<com.huawei.ads.embed.TransactionMsg> HostDownPicMsg, int fieldId) {
        // Only a whole-object change is handled; it sets bit 0x1 so the next pass reads the
        // LiveData value again.
        if (fieldId == com.huawei.ads.embed.ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change that arrives during
        // this pass sets fresh bits for a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.huawei.ads.embed.TransactionMsg> hostDownPicMsg = null;
        com.huawei.ads.uavp.sdksource.widget.ImageCardLayout host = mHost;
        int hostDownPicMsgGetValueNotNull = 0;
        boolean hostDownPicMsgPendingSuccess = false;
        boolean hostDownPicMsgPending = false;
        int hostDownPicMsgGetValueEmpty = 0;
        com.huawei.ads.embed.TransactionMsg hostDownPicMsgGetValue = null;
        boolean hostDownPicMsgGetValueFailed = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (host != null) {
                hostDownPicMsg = host.getDownPicMsg();
            } else {
                hostDownPicMsg = null;
            }
            // Points slot 0 at the current LiveData, or at none when the host or its downPicMsg is
            // null.
            updateLiveDataRegistration(0, hostDownPicMsg);

            if (hostDownPicMsg != null) {
                hostDownPicMsgGetValue = hostDownPicMsg.getValue();
            }
            hostDownPicMsgGetValueNotNull = hostDownPicMsgGetValue != null ? 1 : 0;
            hostDownPicMsgGetValueEmpty = hostDownPicMsgGetValue == null ? 1 : 0;

            // A non-null value adds 0x10 and 0x100, which allow isSuccess and isFailure to be read
            // below; a null value adds 0x8 and 0x80 instead.
            if ((dirtyFlags & 0x7L) != 0) {
                if (hostDownPicMsgGetValueNotNull != 0) {
                    dirtyFlags |= 0x110L;
                } else {
                    dirtyFlags |= 0x88L;
                }
            }
            // Only a non-null value adds 0x20, which lets isLoading be read; a null value adds
            // 0x40.
            if ((dirtyFlags & 0x7L) != 0) {
                if (hostDownPicMsgGetValueEmpty != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // Stays false whenever the value is null.
        hostDownPicMsgPending = (dirtyFlags & 0x20L) != 0
                ? (hostDownPicMsgGetValue != null) ? hostDownPicMsgGetValue.isLoading()
                : false : false;

        if ((dirtyFlags & 0x10L) != 0) {
            hostDownPicMsgPendingSuccess = (hostDownPicMsgGetValue != null) ? hostDownPicMsgGetValue.isSuccess()
                    : false;
        }

        if ((dirtyFlags & 0x100L) != 0) {
            hostDownPicMsgGetValueFailed = (hostDownPicMsgGetValue != null) ? hostDownPicMsgGetValue.isFailure()
                    : false;
        }
        // Example: a null value gives NotNull 0 and Empty 1, so mboundView2's condition is true
        // and the other two are false. For a non-null value, isSuccess true makes mboundView3's
        // condition true, isFailure true makes tvLoadFailed's true, and isLoading true keeps
        // mboundView2's true.
        if ((dirtyFlags & 0x7L) != 0) {
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.mboundView2, ((hostDownPicMsgGetValueEmpty != 0) || hostDownPicMsgPending));
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.mboundView3, ((hostDownPicMsgGetValueNotNull != 0) && hostDownPicMsgPendingSuccess));
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.tvLoadFailed, ((hostDownPicMsgGetValueNotNull != 0) && hostDownPicMsgGetValueFailed));
        }
        // Set only on a pass that follows invalidateAll, because the listener never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvLoadFailed.setOnClickListener(mCallback28);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads mHost at click time, so it picks up a host set or cleared after binding; with no
        // host, the click does nothing.
        com.huawei.ads.uavp.sdksource.widget.ImageCardLayout host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;

        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {

            host.retryDownLoadPic();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host.downPicMsg
        flag 1 (0x2L): host
        flag 2 (0x4L): initial binding
        flags 3-8 (0x8L-0x100L): branches on the downPicMsg value
    flag mapping end*/
}
