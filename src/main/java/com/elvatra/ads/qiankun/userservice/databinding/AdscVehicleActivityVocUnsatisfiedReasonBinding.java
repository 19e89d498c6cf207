/*
 * Gives typed access to the views of the unsatisfied-reason feedback layout and holds one bindable
 * variable, the VocFeedbackDetailsActivity that click handling reads. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.adsc_vehicle_activity_voc_unsatisfied_reason. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one. The class is
 * abstract: a subclass fills the view fields through the constructor and supplies setV, while getV
 * only returns the stored field.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ui.activities.VocFeedbackDetailsActivity;

public abstract class AdscVehicleActivityVocUnsatisfiedReasonBinding
        extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText actVocOtherFeedback;
    @NonNull
    public final AppCompatTextView actVocTvDescriptionCount;
    @NonNull
    public final AppCompatButton actVocUnsatisfiedReasonSubmit;
    /**
     * The constructor takes these three radio buttons in the order One, Three, Two, so match its
     * arguments by name rather than by the numbering in the names.
     */
    @NonNull
    public final RadioButton chipUnsatisfiedAnswerFirstLineOne;
    @NonNull
    public final RadioButton chipUnsatisfiedAnswerFirstLineThree;
    @NonNull
    public final RadioButton chipUnsatisfiedAnswerFirstLineTwo;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ConstraintLayout clVocUnsatisfiedReasonAboutAnswer;
    /**
     * Typed as a plain View rather than an image view, so only View methods such as
     * setOnClickListener are available through this field.
     */
    @NonNull
    public final View ivClose;

    @NonNull
    public final RadioGroup rgUnsatisfiedAnswer;
    @NonNull
    public final TextView tvVocUnsatisfiedReasonAboutAnswer;
    @NonNull
    public final TextView tvVocUnsatisfiedReasonOthers;
    @NonNull
    public final TextView tvVocUnsatisfiedReasonTitle;
    /**
     * The subclass's click handlers read this field at click time. It stays null until setV is
     * called, and until then those handlers do nothing.
     */
    @Bindable
    protected VocFeedbackDetailsActivity mV;

    /**
     * Stores each view reference once. The fields are final, so the set of views is fixed for the
     * life of the binding. _localFieldCount is passed straight to ViewDataBinding.
     */
    public AdscVehicleActivityVocUnsatisfiedReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText actVocOtherFeedback, AppCompatTextView actVocTvDescriptionCount, AppCompatButton actVocUnsatisfiedReasonSubmit, RadioButton chipUnsatisfiedAnswerFirstLineOne, RadioButton chipUnsatisfiedAnswerFirstLineThree, RadioButton chipUnsatisfiedAnswerFirstLineTwo, ConstraintLayout clRoot, ConstraintLayout clVocUnsatisfiedReasonAboutAnswer, View ivClose, RadioGroup rgUnsatisfiedAnswer, TextView tvVocUnsatisfiedReasonAboutAnswer, TextView tvVocUnsatisfiedReasonOthers, TextView tvVocUnsatisfiedReasonTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actVocOtherFeedback = actVocOtherFeedback;
        this.actVocTvDescriptionCount = actVocTvDescriptionCount;
        this.actVocUnsatisfiedReasonSubmit = actVocUnsatisfiedReasonSubmit;
        this.chipUnsatisfiedAnswerFirstLineOne = chipUnsatisfiedAnswerFirstLineOne;
        this.chipUnsatisfiedAnswerFirstLineThree = chipUnsatisfiedAnswerFirstLineThree;
        this.chipUnsatisfiedAnswerFirstLineTwo = chipUnsatisfiedAnswerFirstLineTwo;
        this.clRoot = clRoot;
        this.clVocUnsatisfiedReasonAboutAnswer = clVocUnsatisfiedReasonAboutAnswer;
        this.ivClose = ivClose;

        this.rgUnsatisfiedAnswer = rgUnsatisfiedAnswer;
        this.tvVocUnsatisfiedReasonAboutAnswer = tvVocUnsatisfiedReasonAboutAnswer;
        this.tvVocUnsatisfiedReasonOthers = tvVocUnsatisfiedReasonOthers;
        this.tvVocUnsatisfiedReasonTitle = tvVocUnsatisfiedReasonTitle;
    }

    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, and uses the
     * default binding component.
     */
    @NonNull
    public static AdscVehicleActivityVocUnsatisfiedReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return AdscVehicleActivityVocUnsatisfiedReasonBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdscVehicleActivityVocUnsatisfiedReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adsc_vehicle_activity_voc_unsatisfied_reason, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view hierarchy itself.
     */
    @NonNull
    public static AdscVehicleActivityVocUnsatisfiedReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return AdscVehicleActivityVocUnsatisfiedReasonBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdscVehicleActivityVocUnsatisfiedReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adsc_vehicle_activity_voc_unsatisfied_reason, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The cast in the delegate assumes the view came from
     * this binding's layout.
     */
    public static AdscVehicleActivityVocUnsatisfiedReasonBinding bind(@NonNull View view) {
        return AdscVehicleActivityVocUnsatisfiedReasonBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdscVehicleActivityVocUnsatisfiedReasonBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdscVehicleActivityVocUnsatisfiedReasonBinding) ViewDataBinding.bind(component, view, R.layout.adsc_vehicle_activity_voc_unsatisfied_reason);
    }

    /**
     * Returns null until setV has stored an activity.
     */
    @Nullable
    public VocFeedbackDetailsActivity getV() {
        return this.mV;
    }

    /**
     * Implementations store the activity and schedule a rebind; the subclass holds the dirty-flag
     * handling.
     */
    public abstract void setV(@Nullable VocFeedbackDetailsActivity v);
}
