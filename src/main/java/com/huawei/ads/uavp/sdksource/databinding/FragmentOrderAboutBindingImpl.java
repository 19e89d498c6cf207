/*
 * Connects the order-about layout to an OrderAboutFragment held in mV. A click on the back icon
 * goes through a SourceClickListener with source id 1 into _internalCallbackOnClick, which calls
 * onBackPressed. A click on the agreement text goes through a reused GotoAgreementListener into
 * gotoAgreementContent. Setters and invalidateAll only record bits in dirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the same lock and reattaches the
 * listeners those bits call for.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderAboutFragment;
import com.huawei.releaseadssdk.R;

public class FragmentOrderAboutBindingImpl extends FragmentOrderAboutBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private FragmentOrderAboutBindingImpl.GotoAgreementListener gotoAgreementListener;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    @NonNull
    private final android.widget.TextView agreementTextView;
    /**
     * Bit 0x1 means the fragment variable changed and bit 0x2 means a full rebind is due; the
     * constructor's invalidateAll replaces this starting value with 0x2.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps views that have ids but no expressions to slots 3 to 7 of the 8-slot bindings
        // array; slots 0 to 2 are filled from tagged views, which is why those three have their
        // tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.tv_license_plate, 5);
        sViewsWithIds.put(R.id.ads_vpd_support_operators, 6);
        sViewsWithIds.put(R.id.tv_tip_wait_more_operator, 7);
    }

    public FragmentOrderAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentOrderAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes ivBack in the superclass; the zero means no observable fields are
        // tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0, (com.huawei.ads.uavp.sdksource.view.parkingpayment.VpdGridView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.widget.LinearLayout) bindings[4], (android.widget.RelativeLayout) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7]);
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agreementTextView = (android.widget.TextView) bindings[2];
        this.agreementTextView.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new SourceClickListener(this, 1);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, yet the 0x3 mask in executeBindings still matches, so the
            // agreement listener is rebuilt too.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (ViewBindingIds.v == variableId) {
            setV((OrderAboutFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setV(@Nullable OrderAboutFragment V) {
        this.mV = V;
        synchronized (this) {
            // Marks only the fragment bit, so the next executeBindings leaves the back listener as
            // it was.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewBindingIds.v);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the flags together means a setter that runs after this point
            // queues a fresh rebind instead of being lost.
            this.dirtyFlags = 0;
        }
        OrderAboutFragment v = mV;
        FragmentOrderAboutBindingImpl.GotoAgreementListener aboutListener = null;

        // Matches either bit: after setV alone the flags are 0x1, so this block and the agreement
        // listener run while the 0x2 block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            if (v != null) {
                    // read v::gotoAgreementContent
                aboutListener = ((this.gotoAgreementListener == null) ? (this.gotoAgreementListener = new FragmentOrderAboutBindingImpl.GotoAgreementListener()) : this.gotoAgreementListener).setValue(v);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no fragment, aboutListener stays null, so the text view's click listener is
            // cleared.
            this.agreementTextView.setOnClickListener(aboutListener);
        }
    }
    /**
     * Ignores sourceId because 1 is the only source created here; a click while mV is null does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // v != null
        boolean vJavaLangObjectNull = false;
        // v
        OrderAboutFragment v = mV;


        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {


            v.onBackPressed();
        }
    }
    /**
     * One instance is kept per binding and pointed at the current fragment on each rebind.
     */
    public static class GotoAgreementListener implements android.view.View.OnClickListener{
        private OrderAboutFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoAgreementContent(arg0); 
        }
        public FragmentOrderAboutBindingImpl.GotoAgreementListener setValue(OrderAboutFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
    }
}
