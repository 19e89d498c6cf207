/*
 * Connects the statement screen's layout to its host fragment and keeps the title text in step
 * with that host. The constructor maps twelve views into an array, hands eleven of them to the
 * base class and marks everything dirty. setHost sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the object lock; when the host bit or the
 * full-invalidation bit is set, it writes host.getTitle() into titleTxt. The bits in mDirtyFlags
 * are the only state that setters and executeBindings share, and after construction every access
 * to them is synchronized.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.releaseadssdk.R;

public class AdsStatementLayoutBindingImpl extends AdsStatementLayoutBinding {

    /**
     * Null, so mapBindings maps no included layouts for this binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the bindings array. Slots 0 and 1 hold the root and
     * the title view, which are not in this table.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x2 means the host changed and 0x4 means everything must be rebound. The value -1 sets
     * every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_page, 2);
        sViewsWithIds.put(R.id.bottom_txt_card, 3);
        sViewsWithIds.put(R.id.main_title, 4);
        sViewsWithIds.put(R.id.main_title_txt, 5);
        sViewsWithIds.put(R.id.mention_txt, 6);
        sViewsWithIds.put(R.id.detail_txt, 7);
        sViewsWithIds.put(R.id.agree_choice_ly, 8);
        sViewsWithIds.put(R.id.cancel_btn, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.agree_btn, 11);
    }

    public AdsStatementLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Twelve slots, indices 0 to 11: the root, the title and the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AdsStatementLayoutBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The casts must follow the base constructor's parameter order. Index 1 is titleTxt, the
        // only child view whose text is bound.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used while mapping, so these views keep no leftover tag value.
        this.mboundView0.setTag(null);
        this.titleTxt.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the title even if setHost is
        // never called.
        invalidateAll();
    }

        @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings instead of binding here.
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

        /**
         * Dispatches by ViewBindingIds and returns false for any other id, so callers can tell the
         * value was ignored. A null shareAgreed value throws NullPointerException when it is
         * unboxed to boolean.
         */
        @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ViewBindingIds.shareAgreed == variableId) {
            setShareAgreed((boolean) variable);
        }
        else if (ViewBindingIds.host == variableId) {
            setHost((com.huawei.ads.uavp.sdksource.view.privacy.AdsBaseStatementFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and executeBindings never reads it, so nothing
     * changes on screen.
     */
    @Override
    public void setShareAgreed(boolean ShareAgreed) {
        this.mShareAgreed = ShareAgreed;
    }
    @Override
    public void setHost(@Nullable com.huawei.ads.uavp.sdksource.view.privacy.AdsBaseStatementFragment Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the host property, then schedules the rebind that reads the new
        // title.
        notifyPropertyChanged(ViewBindingIds.host);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the title is
        // rebound. After setHost they include 0x2, which also passes the check.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized step means a setter that runs during this
            // pass sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.huawei.ads.uavp.sdksource.view.privacy.AdsBaseStatementFragment host = mHost;
        java.lang.String hostGetTitle = null;

        // 0x6L: host changed or everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null host the title stays null, and setText then shows empty text.
                if (host != null) {
                    // read host.getTitle()
                    hostGetTitle = host.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, hostGetTitle);
        }
    }
}
