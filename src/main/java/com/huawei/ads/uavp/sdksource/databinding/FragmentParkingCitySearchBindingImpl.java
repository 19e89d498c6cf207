/*
 * Connects the views of a parking city search layout to a ParkingCitySearchFragment and four
 * boolean state values. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, records which branch
 * each boolean took as extra bits, and updates only the views whose inputs changed. The loading,
 * collection and load-failed views are shown only when their own condition holds and
 * isFromSearchCity is false, while the total city list follows isFromSearchCity directly. Clicks
 * and text changes reach the fragment through reusable listener stubs, and the back icon's click
 * goes through _internalCallbackOnClick.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment;
import com.huawei.releaseadssdk.R;

/**
 * Implements SourceClickListener.ClickCallback so it can be handed to the SourceClickListener made
 * in the constructor; _internalCallbackOnClick is its only callback method.
 */
public class FragmentParkingCitySearchBindingImpl extends FragmentParkingCitySearchBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, placed in slots 11 to 17 after the 11
        // tagged views in slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_actionbar, 11);
        sViewsWithIds.put(R.id.v_searchbar, 12);
        sViewsWithIds.put(R.id.iv_search_icon, 13);
        sViewsWithIds.put(R.id.v_search_line, 14);
        sViewsWithIds.put(R.id.fl_parking_city_search_ddi, 15);
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.tv_desc, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click handler for the back icon, built once in the constructor and attached only on a full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // listeners
    private FragmentParkingCitySearchBindingImpl.SearchParkingClickListener mSearchParkingListener;
    /**
     * These stubs are created on the first bind that has a non-null fragment and then reused;
     * later binds only replace their target.
     */
    private FragmentParkingCitySearchBindingImpl.ClearSearchClickListener mClearSearchContentListener;
    private FragmentParkingCitySearchBindingImpl.OnTextChangedImpl mOnTextChangedListener;
    private FragmentParkingCitySearchBindingImpl.RetryParkingAreaClickListener mRetryParkingAreaListener;

    public FragmentParkingCitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of binding slots, indices 0 to 17, that mapBindings fills from the
        // tagged views and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentParkingCitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.huawei.ads.uavp.sdksource.widget.DrawableTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.huawei.ads.ddi.dialog.ui.DdiButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.huawei.ads.uavp.sdksource.widget.ParkingCollectionWidget) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.ListView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            );
        // Removes the binding tags that mapBindings read, so the views keep no leftover tag once
        // bound.
        this.clBtnRetry.setTag(null);
        this.hwsLoading.setTag(null);
        this.imageView2.setTag(null);
        this.ivContentClear.setTag(null);
        this.llNoFavorite.setTag(null);
        this.loadFailed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvParkingCollection.setTag(null);
        this.totalCityLv.setTag(null);
        this.tvKeyword.setTag(null);
        this.tvSearchParking.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback = new com.huawei.ads.embed.SourceClickListener(this, 1);
        // Replaces the all-ones initial flag value with the single full-refresh bit and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to no setter, and each mask that guards a view update includes it,
                // so a full refresh runs every update block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including one set by a setter since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the value was ignored; the boolean casts
        // unbox, so passing null for those variables throws NullPointerException.
        boolean variableSet = true;
        if (ViewBindingIds.hiddenFirstLoading == variableId) {
            setHiddenFirstLoading((boolean) variable);
        }
        else if (ViewBindingIds.vm == variableId) {
            setVm((com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel) variable);
        }
        else if (ViewBindingIds.showEmptyView == variableId) {
            setShowEmptyView((boolean) variable);
        }
        else if (ViewBindingIds.isFromSearchCity == variableId) {
            setIsFromSearchCity((boolean) variable);
        }
        else if (ViewBindingIds.showErrorView == variableId) {
            setShowErrorView((boolean) variable);
        }
        else if (ViewBindingIds.view == variableId) {
            setView((com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHiddenFirstLoading(boolean HiddenFirstLoading) {
        this.mHiddenFirstLoading = HiddenFirstLoading;
        synchronized(this) {
            // Bit 0x1 marks hiddenFirstLoading; the setters below use 0x4, 0x8, 0x10 and 0x20 for
            // their inputs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewBindingIds.hiddenFirstLoading);
        // requestRebind schedules a later executeBindings instead of updating the views now, so
        // several setters called in a row lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setShowEmptyView(boolean ShowEmptyView) {
        this.mShowEmptyView = ShowEmptyView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewBindingIds.showEmptyView);
        super.requestRebind();
    }
    @Override
    public void setIsFromSearchCity(boolean IsFromSearchCity) {
        this.mIsFromSearchCity = IsFromSearchCity;
        synchronized(this) {
            // 0x8 appears in the masks 0x49, 0x4c, 0x58 and 0x48, because isFromSearchCity affects
            // four views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ViewBindingIds.isFromSearchCity);
        super.requestRebind();
    }
    @Override
    public void setShowErrorView(boolean ShowErrorView) {
        this.mShowErrorView = ShowErrorView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ViewBindingIds.showErrorView);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x20 is only in mask 0x60, so a new fragment rewires the listeners and changes no
            // visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ViewBindingIds.view);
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
            // Taking and clearing the flags together under the lock means a setter that runs
            // during this pass marks new work instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hiddenFirstLoading = mHiddenFirstLoading;
        boolean showEmptyView = mShowEmptyView;
        boolean isFromSearchCity = mIsFromSearchCity;
        boolean showErrorView = mShowErrorView;
        ParkingCitySearchFragment view = mView;
        boolean notHiddenFirstLoading = false;
        boolean notShowEmptyView = false;
        boolean notFromSearchCity = false;
        SearchParkingClickListener searchParkingListener = null;
        ClearSearchClickListener clearSearchListener = null;
        OnTextChangedImpl onTextChangedListener = null;
        RetryParkingAreaClickListener retryParkingAreaListener = null;

        // 0x49 is 0x40 | 0x8 | 0x1, the inputs of the loading view; the branch is recorded as
        // 0x1000 when loading may show and 0x800 when it may not.
        if ((dirtyFlags & 0x49L) != 0) {
            notHiddenFirstLoading = !hiddenFirstLoading;
            dirtyFlags |= notHiddenFirstLoading ? 0x1000L : 0x800L;
        }
        // 0x4c is 0x40 | 0x8 | 0x4, the inputs of the collection view; 0x400 records that the
        // empty view is off, 0x200 that it is on.
        if ((dirtyFlags & 0x4cL) != 0) {
            notShowEmptyView = !showEmptyView;
            dirtyFlags |= notShowEmptyView ? 0x400L : 0x200L;
        }
        // 0x58 is 0x40 | 0x10 | 0x8, the inputs of the load-failed view; 0x100 records that
        // showErrorView is true, 0x80 that it is false.
        if ((dirtyFlags & 0x58L) != 0) {
            dirtyFlags |= showErrorView ? 0x100L : 0x80L;
        }
        // With a null fragment the listener locals stay null, and the block below then sets null
        // listeners, which detaches them.
        if ((dirtyFlags & 0x60L) != 0 && view != null) {
            if (mSearchParkingListener == null) {
                mSearchParkingListener = new SearchParkingClickListener();
            }
            searchParkingListener = mSearchParkingListener.setValue(view);

            if (mClearSearchContentListener == null) {
                mClearSearchContentListener = new ClearSearchClickListener();
            }
            clearSearchListener = mClearSearchContentListener.setValue(view);

            if (mOnTextChangedListener == null) {
                mOnTextChangedListener = new OnTextChangedImpl();
            }
            onTextChangedListener = mOnTextChangedListener.setValue(view);

            if (mRetryParkingAreaListener == null) {
                mRetryParkingAreaListener = new RetryParkingAreaClickListener();
            }
            retryParkingAreaListener = mRetryParkingAreaListener.setValue(view);
        }
        // !isFromSearchCity is only read when one of the conditional visibilities depends on it
        if ((dirtyFlags & 0x1500L) != 0) {
            // 0x1500 is 0x1000 | 0x400 | 0x100, the three branches where a view may show; in the
            // other branches notFromSearchCity stays false, and those visibilities come out false
            // anyway.
            notFromSearchCity = !isFromSearchCity;
        }
        // Each visibility is true only when its mask matched, its own condition holds and
        // notFromSearchCity is true.
        boolean loadFailedVisible = ((dirtyFlags & 0x58L) != 0 && showErrorView) ? notFromSearchCity : false;
        boolean collectionVisible = ((dirtyFlags & 0x4cL) != 0 && notShowEmptyView) ? notFromSearchCity : false;
        // For example, after only setHiddenFirstLoading(false) with isFromSearchCity false, 0x1
        // matches 0x49, notHiddenFirstLoading becomes true and adds 0x1000, 0x1000 matches 0x1500
        // so notFromSearchCity is true, and loadingVisible is true; with isFromSearchCity true the
        // result is false.
        boolean loadingVisible = ((dirtyFlags & 0x49L) != 0 && notHiddenFirstLoading) ? notFromSearchCity : false;
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            this.clBtnRetry.setOnClickListener(retryParkingAreaListener);
            this.ivContentClear.setOnClickListener(clearSearchListener);
            // Only the on-text-changed handler is given; the before and after text handlers are
            // passed as null.
            TextViewBindingAdapter.setTextWatcher(this.tvKeyword, null, onTextChangedListener, null, null);
            this.tvSearchParking.setOnClickListener(searchParkingListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // setVisibleGone is applied only when an input of the loading view changed, so an
            // unrelated setter leaves this view untouched.
            BindingAdapterUtil.setVisibleGone(this.hwsLoading, loadingVisible);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // mCallback never changes after construction, so attaching it once on a full refresh
            // is enough.
            this.imageView2.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The no-favorite view follows showEmptyView alone and ignores isFromSearchCity.
            BindingAdapterUtil.setVisibleGone(this.llNoFavorite, showEmptyView);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            BindingAdapterUtil.setVisibleGone(this.loadFailed, loadFailedVisible);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            BindingAdapterUtil.setVisibleGone(this.rvParkingCollection, collectionVisible);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // 0x48 is 0x40 | 0x8: the total city list changes only when isFromSearchCity changes
            // or on a full refresh.
            BindingAdapterUtil.setVisibleGone(this.totalCityLv, isFromSearchCity);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // The null check and the call both use the same local reference; sourceId and the clicked
        // view are not read, and with no fragment set the click does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onBackPressed();
        }
    }
    // Listener Stub Implementations
    public static class ClearSearchClickListener implements android.view.View.OnClickListener{
        /**
         * Fragment that receives the click; it is replaced on each bind that has a fragment.
         */
        private com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment value;
        public ClearSearchClickListener setValue(com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment value) {
            this.value = value;
            // Returns null for a null fragment, so executeBindings passes null to
            // setOnClickListener instead of a stub with no target.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings attached this stub, because setValue
            // returns null otherwise.
            this.value.clearSearchContent(arg0); 
        }
    }
    /**
     * Receives the TextWatcher onTextChanged arguments, that is the text, start, before and count,
     * and passes them on unchanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment value;
        public OnTextChangedImpl setValue(com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0,int arg1,int arg2,int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Same pattern as the clear stub, attached to the retry button.
     */
    public static class RetryParkingAreaClickListener implements android.view.View.OnClickListener{
        private com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment value;
        public RetryParkingAreaClickListener setValue(com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryParkingAreaClick(arg0); 
        }
    }
    /**
     * Same pattern, attached to the search text view.
     */
    public static class SearchParkingClickListener implements android.view.View.OnClickListener{
        private com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment value;
        public SearchParkingClickListener setValue(com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.searchParking(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
