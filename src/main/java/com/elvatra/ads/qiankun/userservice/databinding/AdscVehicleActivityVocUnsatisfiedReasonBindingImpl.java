/*
 * Concrete binding for the unsatisfied-reason layout: it wires three click listeners and routes
 * their clicks to the bound VocFeedbackDetailsActivity. The constructor maps the view tree into a
 * 15-slot array and pulls the views out by slot. It then calls invalidateAll, which sets dirty bit
 * 2, and executeBindings attaches the listeners when it sees that bit. setV only records the
 * activity and sets bit 1, because every handler reads mV at click time. All dirty-flag reads and
 * writes happen inside synchronized(this).
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.qiankun.userservice.CallbackClickListener;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.generated.callback.OnClickListener$Listener;
import com.elvatra.ads.qiankun.userservice.ui.activities.VocFeedbackDetailsActivity;

public class AdscVehicleActivityVocUnsatisfiedReasonBindingImpl
        extends AdscVehicleActivityVocUnsatisfiedReasonBinding
        implements OnClickListener$Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 4 to 14 of the bindings array to views found by id. Slots 0 to 3 do not appear
     * here and are read directly in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    /**
     * Bit 1 marks a new activity from setV, and bit 2 marks a full rebind from invalidateAll. The
     * starting value of -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_root, 4);
        sViewsWithIds.put(R.id.tv_voc_unsatisfied_reason_title, 5);
        sViewsWithIds.put(R.id.tv_voc_unsatisfied_reason_about_answer, 6);
        sViewsWithIds.put(R.id.cl_voc_unsatisfied_reason_about_answer, 7);
        sViewsWithIds.put(R.id.rg_unsatisfied_answer, 8);
        sViewsWithIds.put(R.id.chip_unsatisfied_answer_first_line_one, 9);
        sViewsWithIds.put(R.id.chip_unsatisfied_answer_first_line_two, 10);
        sViewsWithIds.put(R.id.chip_unsatisfied_answer_first_line_three, 11);
        sViewsWithIds.put(R.id.tv_voc_unsatisfied_reason_others, 12);
        sViewsWithIds.put(R.id.act_voc_other_feedback, 13);
        sViewsWithIds.put(R.id.act_voc_tv_description_count, 14);
    }

    public AdscVehicleActivityVocUnsatisfiedReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AdscVehicleActivityVocUnsatisfiedReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 14 follow sViewsWithIds. Slot 2 becomes ivClose and slot 3 the submit button.
        // Slots 0 and 1 are kept below as the outer ConstraintLayout and a plain View.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[13], (AppCompatTextView) bindings[14], (AppCompatButton) bindings[3], (RadioButton) bindings[9], (RadioButton) bindings[11], (RadioButton) bindings[10], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[7], (View) bindings[2], (RadioGroup) bindings[8], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[5]);

        this.actVocUnsatisfiedReasonSubmit.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // Each listener gets a source id that selects a case in _internalCallbackOnClick: 1 for
        // mboundView1, 2 for ivClose and 3 for the submit button, as paired in executeBindings.
        this.mCallback21 = new CallbackClickListener(this, 3);
        this.mCallback19 = new CallbackClickListener(this, 1);
        this.mCallback20 = new CallbackClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 5 is accepted, the same id setV reports through notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (5 != variableId)
            return false;
        this.setV((VocFeedbackDetailsActivity) variable);
        return true;
    }

    @Override
    public void setV(@Nullable VocFeedbackDetailsActivity V) {
        this.mV = V;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setV that runs during the view work sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are attached only on a full rebind. A setV alone sets bit 1 and skips this
        // block, which is enough because the handlers look up mV when clicked.
        if ((dirtyFlags & 2L) != 0L) {

            this.actVocUnsatisfiedReasonSubmit.setOnClickListener(this.mCallback21);
            this.ivClose.setOnClickListener(this.mCallback20);
            this.mboundView1.setOnClickListener(this.mCallback19);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                VocFeedbackDetailsActivity V = this.mV;
                // Clicks that arrive while mV is still null are ignored in every case.
                if (V != null) {
                    V.onBackPressed();
                }
                return;
            }
            case 2: {
                VocFeedbackDetailsActivity vocFeedbackDetailsActivity = this.mV;
                if (vocFeedbackDetailsActivity != null) {
                    vocFeedbackDetailsActivity.onBackPressed();
                    return;
                }
            }
            break;
            case 3: {
                VocFeedbackDetailsActivity V = this.mV;
                // Acts only when selectedIndex is 0 or more, or otherFeedback is non-empty. With
                // selectedIndex -1 and otherFeedback empty or null, nothing happens. With
                // selectedIndex 0, submitted is set to true before onBackPressed runs.
                if (V != null &&
                        (!(V.selectedIndex < 0 && TextUtils.isEmpty(V.otherFeedback)))) {
                    V.submitted = true;
                    V.onBackPressed();
                }
                return;
            }
        }
    }
}
