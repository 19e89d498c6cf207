/*
 * Binds the safe-score detail layout's views to typed fields and attaches one click handler. The
 * static table assigns each view id a slot in the array that mapBindings fills. The private
 * constructor passes those slots to the superclass, keeps the root ConstraintLayout, creates the
 * click listener and calls invalidateAll. executeBindings reads and clears the dirty flags under
 * the lock, and only when bit 0x2 is set does it put the listener on frlNcaPercent. A click then
 * reads mV at that moment and calls jumpAdsReport on it if it is non-null.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvatra.ads.qiankun.userservice.CallbackClickListener;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.generated.callback.OnClickListener$Listener;

/**
 * Implementing OnClickListener$Listener lets this binding be passed as the target of the
 * CallbackClickListener built in the constructor, and _internalCallbackOnClick is the method that
 * interface requires.
 */
public class AdscVehicleFragmentSafeScoreDetailBindingImpl extends AdscVehicleFragmentSafeScoreDetailBinding implements OnClickListener$Listener {

    /**
     * Left null because the layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once per class and shared by every instance, since it depends only on the layout and
     * not on any binding's state.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id its own array slot, from 2 to 106 with no repeats. Slots 0 and
        // 1 are not listed here: the root goes to slot 0 and slot 1 is filled by mapBindings from
        // the view's binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.iv_scroll_view_bg, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.act_safe_score_tv_title, 5);
        sViewsWithIds.put(R.id.fl_safe_score_number, 6);
        sViewsWithIds.put(R.id.ll_safe_score_number, 7);
        sViewsWithIds.put(R.id.tv_safe_score_number, 8);
        sViewsWithIds.put(R.id.tv_safe_score_number_unit, 9);
        sViewsWithIds.put(R.id.cl_safe_score_has_data, 10);
        sViewsWithIds.put(R.id.ll_safe_score_has_data_content, 11);
        sViewsWithIds.put(R.id.tv_safe_score_has_data_content1, 12);
        sViewsWithIds.put(R.id.tv_safe_score_has_data_content2, 13);
        sViewsWithIds.put(R.id.tv_safe_score_has_data_content3, 14);
        sViewsWithIds.put(R.id.tv_safe_score_has_data_date, 15);
        sViewsWithIds.put(R.id.tv_safe_score_no_score, 16);
        sViewsWithIds.put(R.id.progress_safe_score, 17);
        sViewsWithIds.put(R.id.cl_safe_score_tip, 18);
        sViewsWithIds.put(R.id.v_progress, 19);
        sViewsWithIds.put(R.id.tv_nca_title, 20);
        sViewsWithIds.put(R.id.tv_nca_rate, 21);
        sViewsWithIds.put(R.id.tv_nca_rate_diff, 22);
        sViewsWithIds.put(R.id.tv_nca_plus_scrore, 23);
        sViewsWithIds.put(R.id.iv_nca_more, 24);
        sViewsWithIds.put(R.id.iv_progress_animation_loading, 25);
        sViewsWithIds.put(R.id.iv_progress_tip_larget, 26);
        sViewsWithIds.put(R.id.iv_progress_tip_midddle, 27);
        sViewsWithIds.put(R.id.tv_safe_score_first_enter_tip, 28);
        sViewsWithIds.put(R.id.tv_safe_score_no_data_in_30_days_tip, 29);
        sViewsWithIds.put(R.id.cl_safe_score_no_agree, 30);
        sViewsWithIds.put(R.id.tv_safe_score_no_agree1, 31);
        sViewsWithIds.put(R.id.tv_safe_score_title, 32);
        sViewsWithIds.put(R.id.tv_safe_score_title_content, 33);
        sViewsWithIds.put(R.id.cl_safe_score_tired, 34);
        sViewsWithIds.put(R.id.iv_safe_score_tired, 35);
        sViewsWithIds.put(R.id.tv_safe_score_tired_title, 36);
        sViewsWithIds.put(R.id.tv_safe_score_tired_content, 37);
        sViewsWithIds.put(R.id.pb_safe_score_tired_laoding, 38);
        sViewsWithIds.put(R.id.cl_safe_score_tired_container, 39);
        sViewsWithIds.put(R.id.tv_safe_score_tired_number, 40);
        sViewsWithIds.put(R.id.tv_safe_score_tired_number_unit, 41);
        sViewsWithIds.put(R.id.tv_safe_score_tired_quarter, 42);
        sViewsWithIds.put(R.id.iv_safe_score_tired_quarter, 43);
        sViewsWithIds.put(R.id.tv_safe_score_tired_closed, 44);
        sViewsWithIds.put(R.id.ll_fatigue_off, 45);
        sViewsWithIds.put(R.id.barrier, 46);
        sViewsWithIds.put(R.id.cl_safe_score_out_hands, 47);
        sViewsWithIds.put(R.id.iv_safe_score_out_hands, 48);
        sViewsWithIds.put(R.id.tv_safe_score_out_hands_title, 49);
        sViewsWithIds.put(R.id.tv_safe_score_out_hands_content, 50);
        sViewsWithIds.put(R.id.pb_safe_score_out_hands_laoding, 51);
        sViewsWithIds.put(R.id.cl_safe_score_out_hands_container, 52);
        sViewsWithIds.put(R.id.tv_safe_score_out_hands_number, 53);
        sViewsWithIds.put(R.id.tv_safe_score_out_hands_number_unit, 54);
        sViewsWithIds.put(R.id.tv_safe_score_out_hands_quarter, 55);
        sViewsWithIds.put(R.id.iv_safe_score_out_hands_quarter, 56);
        sViewsWithIds.put(R.id.cl_safe_score_lost_charge, 57);
        sViewsWithIds.put(R.id.iv_safe_score_lost_charge, 58);
        sViewsWithIds.put(R.id.tv_safe_score_lost_charge_title, 59);
        sViewsWithIds.put(R.id.tv_safe_score_lost_charge_content, 60);
        sViewsWithIds.put(R.id.pb_safe_score_lost_charge_laoding, 61);
        sViewsWithIds.put(R.id.cl_safe_score_lost_charge_container, 62);
        sViewsWithIds.put(R.id.tv_safe_score_lost_charge_number, 63);
        sViewsWithIds.put(R.id.tv_safe_score_lost_charge_number_unit, 64);
        sViewsWithIds.put(R.id.tv_safe_score_lost_charge_quarter, 65);
        sViewsWithIds.put(R.id.iv_safe_score_lost_charge_quarter, 66);
        sViewsWithIds.put(R.id.cl_safe_score_AEB, 67);
        sViewsWithIds.put(R.id.iv_safe_score_AEB, 68);
        sViewsWithIds.put(R.id.tv_safe_score_AEB_title, 69);
        sViewsWithIds.put(R.id.tv_safe_score_AEB_content, 70);
        sViewsWithIds.put(R.id.pb_safe_score_AEB_laoding, 71);
        sViewsWithIds.put(R.id.cl_safe_score_AEB_container, 72);
        sViewsWithIds.put(R.id.tv_safe_score_AEB_number, 73);
        sViewsWithIds.put(R.id.tv_safe_score_AEB_number_unit, 74);
        sViewsWithIds.put(R.id.tv_safe_score_AEB_quarter, 75);
        sViewsWithIds.put(R.id.iv_safe_score_AEB_quarter, 76);
        sViewsWithIds.put(R.id.cl_safe_score_ELKA, 77);
        sViewsWithIds.put(R.id.iv_safe_score_ELKA, 78);
        sViewsWithIds.put(R.id.tv_safe_score_ELKA_title, 79);
        sViewsWithIds.put(R.id.tv_safe_score_ELKA_content, 80);
        sViewsWithIds.put(R.id.pb_safe_score_ELKA_laoding, 81);
        sViewsWithIds.put(R.id.cl_safe_score_ELKA_container, 82);
        sViewsWithIds.put(R.id.tv_safe_score_ELKA_number, 83);
        sViewsWithIds.put(R.id.tv_safe_score_ELKA_number_unit, 84);
        sViewsWithIds.put(R.id.tv_safe_score_ELKA_quarter, 85);
        sViewsWithIds.put(R.id.iv_safe_score_ELKA_quarter, 86);
        sViewsWithIds.put(R.id.cl_safe_score_jzw, 87);
        sViewsWithIds.put(R.id.iv_safe_score_jzw, 88);
        sViewsWithIds.put(R.id.tv_safe_score_jzw_title, 89);
        sViewsWithIds.put(R.id.tv_safe_score_jzw_content, 90);
        sViewsWithIds.put(R.id.pb_safe_score_jzw_laoding, 91);
        sViewsWithIds.put(R.id.cl_safe_score_jzw_container, 92);
        sViewsWithIds.put(R.id.tv_safe_score_jzw_number, 93);
        sViewsWithIds.put(R.id.tv_safe_score_jzw_number_unit, 94);
        sViewsWithIds.put(R.id.tv_safe_score_jzw_quarter, 95);
        sViewsWithIds.put(R.id.iv_safe_score_jzw_quarter, 96);
        sViewsWithIds.put(R.id.cl_safe_score_jjs, 97);
        sViewsWithIds.put(R.id.iv_safe_score_jjs, 98);
        sViewsWithIds.put(R.id.tv_safe_score_jjs_title, 99);
        sViewsWithIds.put(R.id.tv_safe_score_jjs_content, 100);
        sViewsWithIds.put(R.id.pb_safe_score_jjs_laoding, 101);
        sViewsWithIds.put(R.id.cl_safe_score_jjs_container, 102);
        sViewsWithIds.put(R.id.tv_safe_score_jjs_number, 103);
        sViewsWithIds.put(R.id.tv_safe_score_jjs_number_unit, 104);
        sViewsWithIds.put(R.id.tv_safe_score_jjs_quarter, 105);
        sViewsWithIds.put(R.id.iv_safe_score_jjs_quarter, 106);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public AdscVehicleFragmentSafeScoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 107 is the array size: the highest slot used is 106, plus one for slot 0. The size must
        // grow whenever a view with a higher slot is added to the table, or that index would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 107, sIncludes, sViewsWithIds));
    }
    private AdscVehicleFragmentSafeScoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange always
        // returning false. The views follow the superclass constructor's parameter order, not slot
        // order, so each index must match its parameter type. A wrong index puts a different view
        // in that field and can throw ClassCastException at this cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[78]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[86]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[98]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[106]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[88]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[96]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[71]
            , (android.widget.ProgressBar) bindings[81]
            , (android.widget.ProgressBar) bindings[101]
            , (android.widget.ProgressBar) bindings[91]
            , (android.widget.ProgressBar) bindings[61]
            , (android.widget.ProgressBar) bindings[51]
            , (android.widget.ProgressBar) bindings[38]
            , (com.elvatra.ads.qiankun.userservice.ui.widgets.ADSCircularChartView) bindings[17]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[103]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[104]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[105]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[99]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.view.View) bindings[19]
            );
        // frlNcaPercent and the root carry binding tags that mapBindings uses to find them. Both
        // tags are cleared here once mapping is done.
        this.frlNcaPercent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback = new CallbackClickListener(this, 1);
        // Sets bit 0x2 so that the first binding pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as setV and executeBindings, so the flag word is never read and
        // written at the same time.
        synchronized(this) {
                // Plain assignment, not OR: any pending 0x1 bit is dropped. That changes nothing,
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings; it does not run it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts with every bit set, but the
            // constructor's invalidateAll reduces it to 0x2 until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 belongs to this layout, and it is cast to SafeScoreDetailFragment. An
        // object of any other type throws ClassCastException here instead of being ignored.
        if (5 == variableId) {
            setV((com.elvatra.ads.qiankun.userservice.ui.fragments.SafeScoreDetailFragment) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable com.elvatra.ads.qiankun.userservice.ui.fragments.SafeScoreDetailFragment V) {
        // The field is written outside the lock. The click handler reads it later, so a new
        // fragment takes effect on the next click without waiting for a rebind.
        this.mV = V;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed, but executeBindings never tests it. Setting V
            // alone therefore does not re-attach the listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding that property id 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvatra.ads.qiankun.userservice.ui.fragments.SafeScoreDetailFragment V = mV;
        // V != null
        boolean VJavaLangObjectNull = false;

        // Reads mV once into a local, so the null check and the call use the same reference even
        // if setV runs in between. A click before any setV, or after setV(null), does nothing.
        VJavaLangObjectNull = (V) != (null);
        if (VJavaLangObjectNull) {
            // sourceId is not checked: the only listener passes 1, so every click arriving here is
            // the frlNcaPercent click.
            V.jumpAdsReport();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags inside the lock. Flags set by another thread while this
            // pass runs stay set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor the flags are 0x2 and 0x2 & 0x2 != 0, so the listener
        // is attached. After setV alone the flags are 0x1 and 0x1 & 0x2 == 0, so nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
            this.frlNcaPercent.setOnClickListener(mCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): V
        flag 1 (0x2L): null
    flag mapping end*/
}
