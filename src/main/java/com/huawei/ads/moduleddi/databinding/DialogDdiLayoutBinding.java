/*
 * Binds the views of the dialog_ddi_layout layout to typed final fields, so callers reach them
 * without repeated lookups. The two static inflate overloads inflate the layout and hand its root
 * to bind. bind looks up each required child by ID in a fixed order, wraps the two included button
 * layouts in their own binding classes, and builds the instance only after every lookup has
 * succeeded. If an ID is absent, bind throws a NullPointerException naming that resource, so a
 * binding either holds all its views or is never created. getRoot returns the view that bind
 * received, cast to ConstraintLayout.
 */
package com.huawei.ads.moduleddi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.releaseadssdk.R;

/**
 * Instances can only come from bind, either directly or through inflate, because the constructor
 * is private. Every field is final and is assigned once, so the references never change after
 * construction.
 */
public final class DialogDdiLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the exact view passed to bind, narrowed to
     * ConstraintLayout there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a View. Its own root and children come from
     * DdiComponentSecondaryButtonBinding.bind, applied to the view found under R.id.cancelBtn.
     */
    @NonNull
    public final DdiComponentSecondaryButtonBinding cancelBtn;

    @NonNull
    public final ImageView ddiMicInit;

    @NonNull
    public final ImageButton ddiRecordDelete;

    @NonNull
    public final TextView ddiRecordDuration;

    /**
     * One of four ConstraintLayout groups (init, proceed, pause, finish), each with its own
     * background and mic views bound alongside it. The binding only holds these references and
     * does not decide which group is shown.
     */
    @NonNull
    public final ConstraintLayout ddiRecordFinish;

    @NonNull
    public final ImageView ddiRecordFinishBar;

    @NonNull
    public final ImageView ddiRecordFinishBg;

    @NonNull
    public final ImageView ddiRecordFinishMic;

    @NonNull
    public final ConstraintLayout ddiRecordInit;

    @NonNull
    public final ImageView ddiRecordInitBg;

    @NonNull
    public final ConstraintLayout ddiRecordPause;

    @NonNull
    public final ImageView ddiRecordPauseBg;

    @NonNull
    public final ImageView ddiRecordPauseMic;

    @NonNull
    public final ConstraintLayout ddiRecordProceed;

    /**
     * The proceed group's bar and mic are Lottie animation views, while the matching finish and
     * pause views are plain ImageViews, so code that swaps between groups must handle the two
     * types differently.
     */
    @NonNull
    public final LottieAnimationView ddiRecordProceedBar;

    @NonNull
    public final ImageView ddiRecordProceedBg;

    @NonNull
    public final TextView ddiRecordProceedCountdown;

    @NonNull
    public final LottieAnimationView ddiRecordProceedMic;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ImageView ivTs;

    /**
     * The three row containers are bound separately from the check boxes. bind finds each check
     * box directly under rootView, not through these rows, so moving a box between rows in the XML
     * does not affect the lookup.
     */
    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final LinearLayout llTypeSecond;

    @NonNull
    public final LinearLayout llTypeThird;

    /**
     * The six check boxes are independent widgets here; nothing in this class links or limits
     * their checked states.
     */
    @NonNull
    public final AppCompatCheckBox rbArLocation;

    @NonNull
    public final AppCompatCheckBox rbDetour;

    @NonNull
    public final AppCompatCheckBox rbDeviateRoute;

    @NonNull
    public final AppCompatCheckBox rbPark;

    @NonNull
    public final AppCompatCheckBox rbPositioningOffset;

    @NonNull
    public final AppCompatCheckBox rbWheel;

    /**
     * A nested binding built the same way as cancelBtn, from the view found under R.id.submitBtn.
     */
    @NonNull
    public final DdiComponentPrimaryButtonBinding submitBtn;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWordCount;

    /**
     * The parameter order must match the argument order in bind's single call. Several parameters
     * share a type (for example the ImageViews), so a swapped pair would compile and silently bind
     * the wrong view.
     */
    private DialogDdiLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull DdiComponentSecondaryButtonBinding cancelBtn, @NonNull ImageView ddiMicInit,
            @NonNull ImageButton ddiRecordDelete, @NonNull TextView ddiRecordDuration,
            @NonNull ConstraintLayout ddiRecordFinish, @NonNull ImageView ddiRecordFinishBar,
            @NonNull ImageView ddiRecordFinishBg, @NonNull ImageView ddiRecordFinishMic,
            @NonNull ConstraintLayout ddiRecordInit, @NonNull ImageView ddiRecordInitBg,
            @NonNull ConstraintLayout ddiRecordPause, @NonNull ImageView ddiRecordPauseBg,
            @NonNull ImageView ddiRecordPauseMic, @NonNull ConstraintLayout ddiRecordProceed,
            @NonNull LottieAnimationView ddiRecordProceedBar, @NonNull ImageView ddiRecordProceedBg,
            @NonNull TextView ddiRecordProceedCountdown, @NonNull LottieAnimationView ddiRecordProceedMic,
            @NonNull EditText etRemark, @NonNull ImageView ivTs, @NonNull LinearLayout llType,
            @NonNull LinearLayout llTypeSecond, @NonNull LinearLayout llTypeThird,
            @NonNull AppCompatCheckBox rbArLocation, @NonNull AppCompatCheckBox rbDetour,
            @NonNull AppCompatCheckBox rbDeviateRoute, @NonNull AppCompatCheckBox rbPark,
            @NonNull AppCompatCheckBox rbPositioningOffset, @NonNull AppCompatCheckBox rbWheel,
            @NonNull DdiComponentPrimaryButtonBinding submitBtn, @NonNull TextView tvTitle,
            @NonNull TextView tvWordCount) {
        // Values are stored without checks; @NonNull is only an annotation, and the non-null
        // guarantee actually comes from bind's lookups.
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.ddiMicInit = ddiMicInit;
        this.ddiRecordDelete = ddiRecordDelete;
        this.ddiRecordDuration = ddiRecordDuration;
        this.ddiRecordFinish = ddiRecordFinish;
        this.ddiRecordFinishBar = ddiRecordFinishBar;
        this.ddiRecordFinishBg = ddiRecordFinishBg;
        this.ddiRecordFinishMic = ddiRecordFinishMic;
        this.ddiRecordInit = ddiRecordInit;
        this.ddiRecordInitBg = ddiRecordInitBg;
        this.ddiRecordPause = ddiRecordPause;
        this.ddiRecordPauseBg = ddiRecordPauseBg;
        this.ddiRecordPauseMic = ddiRecordPauseMic;
        this.ddiRecordProceed = ddiRecordProceed;
        this.ddiRecordProceedBar = ddiRecordProceedBar;
        this.ddiRecordProceedBg = ddiRecordProceedBg;
        this.ddiRecordProceedCountdown = ddiRecordProceedCountdown;
        this.ddiRecordProceedMic = ddiRecordProceedMic;
        this.etRemark = etRemark;
        this.ivTs = ivTs;
        this.llType = llType;
        this.llTypeSecond = llTypeSecond;
        this.llTypeThird = llTypeThird;
        this.rbArLocation = rbArLocation;
        this.rbDetour = rbDetour;
        this.rbDeviateRoute = rbDeviateRoute;
        this.rbPark = rbPark;
        this.rbPositioningOffset = rbPositioningOffset;
        this.rbWheel = rbWheel;
        this.submitBtn = submitBtn;
        this.tvTitle = tvTitle;
        this.tvWordCount = tvWordCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that was given to bind, which inflate obtains from
        // LayoutInflater.
        return rootView;
    }

    @NonNull
    public static DialogDdiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attachment, so the addView branch in the other
        // overload never runs from here. With no parent, LayoutInflater does not build layout
        // params from the root element's layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDdiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to LayoutInflater, even when the caller asked to attach. With true,
        // inflate would return the parent instead of the layout's own root, and bind would then
        // search from the wrong view. A non-null parent still lets the inflater generate matching
        // layout params.
        View root = inflater.inflate(R.layout.dialog_ddi_layout, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, because it is
            // dereferenced here without a check.
            parent.addView(root);
        }
        // bind runs after the view is attached, so a missing-view exception leaves the inflated
        // tree already added to the parent.
        return bind(root);
    }

    @NonNull
    public static DialogDdiLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after any break, it still holds the ID
        // whose lookup failed; the code after the block uses it to build the error message.
        int id;
        // Each lookup breaks out of this block on null, and successful completion returns from
        // inside it. Reaching the code after the block therefore always means a required view is
        // missing.
        missingId: {
            id = R.id.cancelBtn;
            // Fetched as a plain View because the nested binding does its own typed lookups within
            // this subtree. findChildViewById searches rootView's descendants for the ID.
            View cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }
            // The nested binding is created as soon as its view is found. It is therefore built
            // even when a later lookup fails, and it is then discarded along with the partial
            // results.
            DdiComponentSecondaryButtonBinding binding_cancelBtn = DdiComponentSecondaryButtonBinding.bind(cancelBtn);

            id = R.id.ddi_mic_init;
            // The generic result type is inferred from the variable. A view with this ID but a
            // different class fails with a ClassCastException here, not with the missing-view
            // message.
            ImageView ddiMicInit = ViewBindings.findChildViewById(rootView, id);
            if (ddiMicInit == null) {
                break missingId;
            }

            id = R.id.ddi_record_delete;
            ImageButton ddiRecordDelete = ViewBindings.findChildViewById(rootView, id);
            if (ddiRecordDelete == null) {
                break missingId;
            }

            id = R.id.ddi_record_duration;
            TextView ddiRecordDuration = ViewBindings.findChildViewById(rootView, id);
            if (ddiRecordDuration == null) {
                break missingId;
            }

            id = R.id.ddi_record_finish;
            ConstraintLayout ddiRecordFinish = ViewBindings.findChildViewById(rootView, id);
            if (ddiRecordFinish == null) {
                break missingId;
            }

            id = R.id.ddi_record_finish_bar;
            ImageView ddiRecordFinishBar = ViewBindings.findChildViewById(rootView, id);
            if (ddiRecordFinishBar == null) {
                break missingId;
            }

            id = R.id.ddi_record_finish_bg;
            ImageView ddiRecordFinishBg = ViewBindings.findChildViewById(rootView, id);
            if (ddiRecordFinishBg == null) {
                break missingId;
            }

            id = R.id.ddi_record_finish_mic;
            ImageView ddiRecordFinishMic = ViewBindings.findChildViewById(rootView, id);
            if (ddiRecordFinishMic == null) {
                break missingId;
            }

            id = R.id.ddi_record_init;
            ConstraintLayout ddiRecordInit = ViewBindings.findChildViewById(rootView, id);
            if (ddiRecordInit == null) {
                break missingId;
            }

            id = R.id.ddi_record_init_bg;
            ImageView ddiRecordInitBg = ViewBindings.findChildViewById(rootView, id);
            if (ddiRecordInitBg == null) {
                break missingId;
            }

            id = R.id.ddi_record_pause;
            ConstraintLayout ddiRecordPause = ViewBindings.findChildViewById(rootView, id);
            if (ddiRecordPause == null) {
                break missingId;
            }

            id = R.id.ddi_record_pause_bg;
            ImageView ddiRecordPauseBg = ViewBindings.findChildViewById(rootView, id);
            if (ddiRecordPauseBg == null) {
                break missingId;
            }

            id = R.id.ddi_record_pause_mic;
            ImageView ddiRecordPauseMic = ViewBindings.findChildViewById(rootView, id);
            if (ddiRecordPauseMic == null) {
                break missingId;
            }

            id = R.id.ddi_record_proceed;
            ConstraintLayout ddiRecordProceed = ViewBindings.findChildViewById(rootView, id);
            if (ddiRecordProceed == null) {
                break missingId;
            }

            id = R.id.ddi_record_proceed_bar;
            LottieAnimationView ddiRecordProceedBar = ViewBindings.findChildViewById(rootView, id);
            if (ddiRecordProceedBar == null) {
                break missingId;
            }

            id = R.id.ddi_record_proceed_bg;
            ImageView ddiRecordProceedBg = ViewBindings.findChildViewById(rootView, id);
            if (ddiRecordProceedBg == null) {
                break missingId;
            }

            id = R.id.ddi_record_proceed_countdown;
            TextView ddiRecordProceedCountdown = ViewBindings.findChildViewById(rootView, id);
            if (ddiRecordProceedCountdown == null) {
                break missingId;
            }

            id = R.id.ddi_record_proceed_mic;
            LottieAnimationView ddiRecordProceedMic = ViewBindings.findChildViewById(rootView, id);
            if (ddiRecordProceedMic == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.iv_ts;
            ImageView ivTs = ViewBindings.findChildViewById(rootView, id);
            if (ivTs == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.ll_type_second;
            LinearLayout llTypeSecond = ViewBindings.findChildViewById(rootView, id);
            if (llTypeSecond == null) {
                break missingId;
            }

            id = R.id.ll_type_third;
            LinearLayout llTypeThird = ViewBindings.findChildViewById(rootView, id);
            if (llTypeThird == null) {
                break missingId;
            }

            id = R.id.rb_ar_location;
            AppCompatCheckBox rbArLocation = ViewBindings.findChildViewById(rootView, id);
            if (rbArLocation == null) {
                break missingId;
            }

            id = R.id.rb_detour;
            AppCompatCheckBox rbDetour = ViewBindings.findChildViewById(rootView, id);
            if (rbDetour == null) {
                break missingId;
            }

            id = R.id.rb_deviate_route;
            AppCompatCheckBox rbDeviateRoute = ViewBindings.findChildViewById(rootView, id);
            if (rbDeviateRoute == null) {
                break missingId;
            }

            id = R.id.rb_park;
            AppCompatCheckBox rbPark = ViewBindings.findChildViewById(rootView, id);
            if (rbPark == null) {
                break missingId;
            }

            id = R.id.rb_positioning_offset;
            AppCompatCheckBox rbPositioningOffset = ViewBindings.findChildViewById(rootView, id);
            if (rbPositioningOffset == null) {
                break missingId;
            }

            id = R.id.rb_wheel;
            AppCompatCheckBox rbWheel = ViewBindings.findChildViewById(rootView, id);
            if (rbWheel == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            View submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }
            // Built at this point in the order, before tv_title and tv_word_count are checked, in
            // the same way as the cancel button binding.
            DdiComponentPrimaryButtonBinding binding_submitBtn = DdiComponentPrimaryButtonBinding.bind(submitBtn);

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_word_count;
            TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWordCount == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after every lookup has succeeded. If the
            // layout's root element were some other view class, a ClassCastException would be
            // thrown here instead of a NullPointerException.
            return new DialogDdiLayoutBinding((ConstraintLayout) rootView, binding_cancelBtn, ddiMicInit, ddiRecordDelete,
                    ddiRecordDuration, ddiRecordFinish, ddiRecordFinishBar, ddiRecordFinishBg, ddiRecordFinishMic,
                    ddiRecordInit, ddiRecordInitBg, ddiRecordPause, ddiRecordPauseBg, ddiRecordPauseMic,
                    ddiRecordProceed, ddiRecordProceedBar, ddiRecordProceedBg, ddiRecordProceedCountdown,
                    ddiRecordProceedMic, etRemark, ivTs, llType, llTypeSecond, llTypeThird, rbArLocation, rbDetour,
                    rbDeviateRoute, rbPark, rbPositioningOffset, rbWheel, binding_submitBtn, tvTitle, tvWordCount);
        }
        // getResourceName turns the int ID into its full package:type/entry name. For example, if
        // tv_title is absent, id still holds R.id.tv_title from the failed step, so the message
        // ends with that resource's full name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that does not match this binding. Callers see an unchecked exception,
        // so an inflate call can fail at runtime if the XML and this class drift apart.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
