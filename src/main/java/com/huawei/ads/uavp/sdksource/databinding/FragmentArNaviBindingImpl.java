/*
 * Maps the inflated fragment_ar_navi views, tracks what changed in a bitmask of dirty flags, and
 * in executeBindings pushes only the changed variables into the views. Setting navivm subscribes
 * to its two LiveData flags for moving left and right, which show or hide the image and Lottie
 * view on each side; host and the fragment are forwarded to the included tips binding. Clicks on
 * the back frame go through a SourceClickListener to the fragment's onBackClick. Setters, LiveData
 * callbacks and invalidateAll only set bits and request a rebind, and executeBindings consumes
 * those bits.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.embed.SourceClickListener;
import com.huawei.releaseadssdk.R;

public class FragmentArNaviBindingImpl extends FragmentArNaviBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 is the root layout, 1 to 5 are the tagged views, 6 is the included
        // tips layout and 7 to 9 are the views found by id, matching the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"component_calc_svs_path_navi3d"},
            new int[] {6},
            new int[] {R.layout.component_calc_svs_path_navi3d});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arnavi_gl_surface_view, 7);
        sViewsWithIds.put(R.id.fl_ar_navi_ddi, 8);
        sViewsWithIds.put(R.id.debugText, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener flBackClickListener;

    public FragmentArNaviBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentArNaviBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 for the included binding, 1 and 2 for the left and right
        // LiveData, matching the cases in onFieldChange. Slot 4 feeds lookLeftImage and slot 2
        // feeds lookRightImage, so slot order differs from argument order.
        super(bindingComponent, root, 3
            , (android.opengl.GLSurfaceView) bindings[7]
            , (com.huawei.ads.uavp.sdksource.databinding.ComponentCalcSvsPathNavi3dBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.huawei.ads.ddi.dialog.ui.DdiButton) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            );
        setContainedBinding(this.arnaviTips);
        this.flBack.setTag(null);
        this.lookLeftImage.setTag(null);
        this.lookRightImage.setTag(null);
        this.lottieArViewLeft.setTag(null);
        this.lottieArViewRight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding so that a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        this.flBackClickListener = new com.huawei.ads.embed.SourceClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit: every mask tested in executeBindings includes
                // it, so all branches run, and it alone installs the back listener. Assigning
                // instead of OR-ing drops smaller bits that it already covers.
                mDirtyFlags = 0x40L;
        }
        arnaviTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (arnaviTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on ids from ViewBindingIds; an unknown id changes nothing and returns false,
        // telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (com.huawei.ads.embed.ViewBindingIds.navivm == variableId) {
            setNavivm((com.huawei.ads.uavp.sdksource.view.arnavi.ARNaviViewModel) variable);
        }
        else if (com.huawei.ads.embed.ViewBindingIds.v == variableId) {
            setV((com.huawei.ads.uavp.sdksource.view.arnavi.ArNaviFragment) variable);
        }
        else if (com.huawei.ads.embed.ViewBindingIds.host == variableId) {
            setHost((com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavivm(@Nullable com.huawei.ads.uavp.sdksource.view.arnavi.ARNaviViewModel Navivm) {
        // Bits: 0x8 navivm, 0x10 fragment, 0x20 host; 0x1, 0x2 and 0x4 come from onFieldChange.
        // Setting navivm makes executeBindings re-read both LiveData flags.
        this.mNavivm = Navivm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.navivm);
        super.requestRebind();
    }

    @Override
    public void setV(@Nullable com.huawei.ads.uavp.sdksource.view.arnavi.ArNaviFragment ArNaviFragment) {
        // Bit 0x10 only re-forwards the fragment to the tips binding; the back-click callback
        // reads mV itself at click time.
        this.mV = ArNaviFragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.v);
        super.requestRebind();
    }

    @Override
    public void setHost(@Nullable com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.host);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or setContainedBinding;
        // returning true makes the library request a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeArnaviTips((com.huawei.ads.uavp.sdksource.databinding.ComponentCalcSvsPathNavi3dBinding) object, fieldId);
            case 1 :
                return onChangeNavivmIsShowMoveLeft((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNavivmIsShowMoveRight((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArnaviTips(com.huawei.ads.uavp.sdksource.databinding.ComponentCalcSvsPathNavi3dBinding object, int fieldId) {
        // Only the _all field id sets the bit; any other id returns false. No mask in
        // executeBindings tests 0x1, and the included binding is run by executeBindingsOn at the
        // end.
        if (fieldId == com.huawei.ads.embed.ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavivmIsShowMoveLeft(androidx.lifecycle.LiveData<java.lang.Boolean> Navivm_IsShowMoveLeft, int fieldId) {
        if (fieldId == com.huawei.ads.embed.ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavivmIsShowMoveRight(androidx.lifecycle.LiveData<java.lang.Boolean> Navivm_IsShowMoveRight, int fieldId) {
        if (fieldId == com.huawei.ads.embed.ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        arnaviTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a setter or LiveData change arriving after this point
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> navivmIsShowMoveLeft = null;
        boolean navivmIsShowMoveLeftGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> navivmIsShowMoveRight = null;
        boolean navivmIsShowMoveRightGetValue = false;
        com.huawei.ads.uavp.sdksource.view.arnavi.ARNaviViewModel navivm = mNavivm;
        com.huawei.ads.uavp.sdksource.view.arnavi.ArNaviFragment arNaviFragment = this.mV;
        com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel host = mHost;

        // 0x4e is the union of the left mask 0x4a and the right mask 0x4c: full refresh, navivm,
        // and each side's LiveData bit.
        if ((dirtyFlags & 0x4eL) != 0) {

            if ((dirtyFlags & 0x4aL) != 0) {

                if (navivm != null) {
                    // read navivm.isShowMoveLeft
                    navivmIsShowMoveLeft = navivm.getIsShowMoveLeft();
                }
                // Runs even when navivm is null; passing null drops the observer on the old
                // LiveData in slot 1, so a replaced view model stops driving the views.
                updateLiveDataRegistration(1, navivmIsShowMoveLeft);


                if (navivmIsShowMoveLeft != null) {
                    // read navivm.isShowMoveLeft.getValue()
                    navivmIsShowMoveLeftGetValue = ViewDataBinding.safeUnbox(navivmIsShowMoveLeft.getValue());
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (navivm != null) {
                    // read navivm.isShowMoveRight
                    navivmIsShowMoveRight = navivm.getIsShowMoveRight();
                }
                updateLiveDataRegistration(2, navivmIsShowMoveRight);


                if (navivmIsShowMoveRight != null) {
                    // read navivm.isShowMoveRight.getValue()
                    navivmIsShowMoveRightGetValue = ViewDataBinding.safeUnbox(navivmIsShowMoveRight.getValue());
                }
            }
        }
        // Example: setV alone gives flags 0x10; 0x10 & 0x50 is nonzero while the LiveData masks
        // are not, so only this branch runs.
        if ((dirtyFlags & 0x50L) != 0) {

                this.arnaviTips.setV(arNaviFragment);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                this.arnaviTips.setVm(host);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener never changes, so it is attached only on a full refresh, which the
            // constructor triggers.
            this.flBack.setOnClickListener(flBackClickListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // A LiveData-only change, such as flags 0x2 from slot 1, passes 0x4a but not 0x4c, so
            // only the left pair is updated.
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.lookLeftImage, navivmIsShowMoveLeftGetValue);
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.lottieArViewLeft, navivmIsShowMoveLeftGetValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.lookRightImage, navivmIsShowMoveRightGetValue);
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.lottieArViewRight, navivmIsShowMoveRightGetValue);
        }
        // Runs the included binding's pending work in the same pass, after its variables were set
        // above.
        executeBindingsOn(arnaviTips);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.huawei.ads.uavp.sdksource.view.arnavi.ArNaviFragment arNaviFragment = this.mV;




        // mV is read at click time; if no fragment is set, the click is ignored.
        if (arNaviFragment != null) {
            // fragment backclick
            arNaviFragment.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
