/*
 * Concrete binding for the web view statement page. The constructor maps three views, passes them
 * to the base class, clears the root's tag and marks everything dirty. No view reads the host, so
 * setHost only stores it. executeBindings just clears the pending flags, which makes
 * hasPendingBindings false after the first pass.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.releaseadssdk.R;

public class AdsStatementWebViewLayoutBindingImpl extends AdsStatementWebViewLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Only invalidateAll sets a flag, and it sets 0x2. The -1 covers the time before the
     * constructor calls it.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, so only the back icon and the web view are listed here.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public AdsStatementWebViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: the root, the back icon and the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdsStatementWebViewLayoutBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Argument order follows the base constructor: back icon, then web view, then the root as
        // webViewPage.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.webViewPage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

        @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than host returns false. A value of another type throws ClassCastException.
        if (ViewBindingIds.host == variableId) {
            setHost((com.huawei.ads.uavp.sdksource.view.privacy.AdsStatementWebViewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.huawei.ads.uavp.sdksource.view.privacy.AdsStatementWebViewFragment Host) {
        // No dirty bit or notification follows, so a new host changes nothing on screen.
        this.mHost = Host;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind. Clearing the flags ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
