/*
 * Fills the abstract support-city binding from an eight-slot array and wires two clicks to the
 * SupportCityFragment held in mView. The back image uses a fixed SourceClickListener with source
 * id 1, whose callback reaches _internalCallbackOnClick and calls onBackPressed. The keyword text
 * gets a reused SearchClickListener that forwards to onSearchClick. Dirty bits are 0x2 for a new
 * view and 0x4 for full invalidation, and vm is only stored. No observable fields exist, so only
 * setView and invalidateAll schedule a rebind.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportCityFragment;
import com.huawei.ads.uavp.sdksource.widget.LetterListView;
import com.huawei.releaseadssdk.R;

public class FragmentSupportCityBindingImpl extends FragmentSupportCityBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 are found by view id; slots 0 (root), 1 (imageView2) and 2 (tvKeyword) are
        // not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_searchbar, 3);
        sViewsWithIds.put(R.id.iv_search_icon, 4);
        sViewsWithIds.put(R.id.fl_support_city_ddi, 5);
        sViewsWithIds.put(R.id.total_city_lv, 6);
        sViewsWithIds.put(R.id.total_city_letters_lv, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached only when bit 0x4 is set, since the callback
     * reads mView at click time rather than at bind time.
     */
    @Nullable
    private final View.OnClickListener mCallback60;
    // listeners
    private SearchClickListener mViewOnSearchClickAndroidViewViewOnClickListener;

    public FragmentSupportCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSupportCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameters; for example, the DdiButton from slot 5
        // comes first and the search bar from slot 3 comes last.
        super(bindingComponent, root, 0
            , (DdiButton) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (LetterListView) bindings[7]
            , (ListView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        this.imageView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKeyword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new SourceClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (ViewBindingIds.view == variableId) {
            setView((SupportCityFragment) variable);
        }
        else if (ViewBindingIds.vm == variableId) {
            setVm((BaseUAvpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable SupportCityFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewBindingIds.view);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable BaseUAvpViewModel Vm) {
        // No dirty bit or notification is set, so a new vm causes no rebind.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupportCityFragment view = mView;
        SearchClickListener viewOnSearchClickAndroidViewViewOnClickListener = null;

        // Runs for a new view (0x2) or full invalidation (0x4). If mView is null the local
        // listener stays null, so tvKeyword has its listener cleared. Otherwise the one cached
        // listener is pointed at the current fragment.
        if ((dirtyFlags & 0x6L) != 0) {

            if (view != null) {
                if (mViewOnSearchClickAndroidViewViewOnClickListener == null) {
                    mViewOnSearchClickAndroidViewViewOnClickListener = new SearchClickListener();
                }
                viewOnSearchClickAndroidViewViewOnClickListener = mViewOnSearchClickAndroidViewViewOnClickListener.setValue(view);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView2.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvKeyword.setOnClickListener(viewOnSearchClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SearchClickListener implements View.OnClickListener{
        /**
         * Fragment that receives clicks. onClick calls it without a null check, so the listener is
         * only attached after setValue has received a non-null fragment.
         */
        private SupportCityFragment value;
        public SearchClickListener setValue(SupportCityFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller set no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            this.value.onSearchClick(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        SupportCityFragment view = mView;

        // The source id is not checked because 1 is the only one. mView is read at click time, and
        // a null fragment makes the click do nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            view.onBackPressed();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
