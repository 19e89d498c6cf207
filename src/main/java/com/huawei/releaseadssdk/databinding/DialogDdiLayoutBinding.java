/*
 * Holds typed references to every required view of the dialog_ddi_layout layout, so callers reach
 * them without repeated id lookups. Both inflate overloads load that layout and hand its root to
 * bind. bind resolves each id in a fixed order, turns the two included button views into their own
 * binding objects, and only then calls the private constructor. A lookup that comes back null
 * stops bind at once and throws a NullPointerException naming that id. So an instance never exists
 * with a null looked-up view, and the root is reachable only through getRoot.
 */
package com.huawei.releaseadssdk.databinding;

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

public final class DialogDdiLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and returned by getRoot. bind casts the given view
     * to ConstraintLayout, so the layout's top element must be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a view but the binding of the included cancel button layout.
     * DdiComponentSecondaryButtonBinding.bind builds it from the view found under R.id.cancelBtn,
     * and its inner views are reached through this object.
     */
    @NonNull
    public final DdiComponentSecondaryButtonBinding cancelBtn;

    @NonNull
    public final ImageView ddiMicInit;

    @NonNull
    public final ImageButton ddiRecordDelete;

    @NonNull
    public final TextView ddiRecordDuration;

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
     * Typed as a Lottie animation view rather than ImageView, so that library's animation calls
     * are available on it without a cast; ddiRecordProceedMic below is the same.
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

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final LinearLayout llTypeSecond;

    @NonNull
    public final LinearLayout llTypeThird;

    /**
     * First of six checkboxes bound one by one. Nothing in this class groups them or keeps only
     * one checked, so any such rule must be applied by the code that reads them.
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
     * Binding of the included primary button layout, built the same way as cancelBtn from the view
     * under R.id.submitBtn.
     */
    @NonNull
    public final DdiComponentPrimaryButtonBinding submitBtn;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWordCount;

    private DialogDdiLayoutBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull DdiComponentSecondaryButtonBinding cancelBtn,
                                   @NonNull ImageView ddiMicInit,
                                   @NonNull ImageButton ddiRecordDelete,
                                   @NonNull TextView ddiRecordDuration,
                                   @NonNull ConstraintLayout ddiRecordFinish,
                                   @NonNull ImageView ddiRecordFinishBar,
                                   @NonNull ImageView ddiRecordFinishBg,
                                   @NonNull ImageView ddiRecordFinishMic,
                                   @NonNull ConstraintLayout ddiRecordInit,
                                   @NonNull ImageView ddiRecordInitBg,
                                   @NonNull ConstraintLayout ddiRecordPause,
                                   @NonNull ImageView ddiRecordPauseBg,
                                   @NonNull ImageView ddiRecordPauseMic,
                                   @NonNull ConstraintLayout ddiRecordProceed,
                                   @NonNull LottieAnimationView ddiRecordProceedBar,
                                   @NonNull ImageView ddiRecordProceedBg,
                                   @NonNull TextView ddiRecordProceedCountdown,
                                   @NonNull LottieAnimationView ddiRecordProceedMic,
                                   @NonNull EditText etRemark,
                                   @NonNull ImageView ivTs,
                                   @NonNull LinearLayout llType,
                                   @NonNull LinearLayout llTypeSecond,
                                   @NonNull LinearLayout llTypeThird,
                                   @NonNull AppCompatCheckBox rbArLocation,
                                   @NonNull AppCompatCheckBox rbDetour,
                                   @NonNull AppCompatCheckBox rbDeviateRoute,
                                   @NonNull AppCompatCheckBox rbPark,
                                   @NonNull AppCompatCheckBox rbPositioningOffset,
                                   @NonNull AppCompatCheckBox rbWheel,
                                   @NonNull DdiComponentPrimaryButtonBinding submitBtn,
                                   @NonNull TextView tvTitle,
                                   @NonNull TextView tvWordCount) {
        // Stores the references as given, so each field points at a live view in the inflated
        // hierarchy and changes made through it show in that hierarchy.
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

    /**
     * Satisfies ViewBinding by returning the root that was passed to bind, the same object inflate
     * produced.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root therefore gets no layout params from
     * a parent, and the caller must place it in a view tree or dialog itself.
     */
    @NonNull
    public static DialogDdiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the root itself when asked, so the
     * binding wraps the layout's own root and never the parent. parent must be non-null whenever
     * attachToParent is true, or parent.addView throws a NullPointerException.
     */
    @NonNull
    public static DialogDdiLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here still lets the inflater build layout params for the root from the
        // parent's type, even though the root is not attached at this step.
        View root = inflater.inflate(R.layout.dialog_ddi_layout, parent, false);
        // The root is added before bind runs. If bind then throws for a missing view, the root is
        // left already attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * On success the method returns from inside the labelled block, so the code after the block
     * runs only after a break. Example: if et_remark is absent, every lookup through
     * ddi_record_proceed_mic succeeds. id is then set to R.id.et_remark, the lookup returns null,
     * and the method throws with that id's resource name.
     */
    @NonNull
    public static DialogDdiLayoutBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Lookup order decides which id is reported when several are missing. With both et_remark
        // and tv_title absent, only et_remark is named, because it is checked first.
        missingId: {
            id = R.id.cancelBtn;
            View cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }
            // The included layout's view is wrapped right away. Any exception from the nested bind
            // therefore surfaces before the remaining ids are checked.
            DdiComponentSecondaryButtonBinding binding_cancelBtn = DdiComponentSecondaryButtonBinding.bind(cancelBtn);

            id = R.id.ddi_mic_init;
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
            // Same wrapping as for cancelBtn. It happens after all checkbox lookups, so a missing
            // checkbox is reported before the submit button's inner views are ever bound.
            DdiComponentPrimaryButtonBinding binding_submitBtn = DdiComponentPrimaryButtonBinding.bind(submitBtn);

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // tv_word_count is the last lookup. Reaching it means every earlier required view,
            // including both nested bindings, was found.
            id = R.id.tv_word_count;
            TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWordCount == null) {
                break missingId;
            }

            // The cast comes only after all lookups succeed. A root that is not a ConstraintLayout
            // but contains every id therefore fails here with a ClassCastException, not with the
            // missing-view error below.
            return new DialogDdiLayoutBinding((ConstraintLayout) rootView, binding_cancelBtn, ddiMicInit,
                    ddiRecordDelete, ddiRecordDuration, ddiRecordFinish, ddiRecordFinishBar, ddiRecordFinishBg,
                    ddiRecordFinishMic, ddiRecordInit, ddiRecordInitBg, ddiRecordPause, ddiRecordPauseBg,
                    ddiRecordPauseMic, ddiRecordProceed, ddiRecordProceedBar, ddiRecordProceedBg,
                    ddiRecordProceedCountdown, ddiRecordProceedMic, etRemark, ivTs, llType, llTypeSecond,
                    llTypeThird, rbArLocation, rbDetour, rbDeviateRoute, rbPark, rbPositioningOffset, rbWheel,
                    binding_submitBtn, tvTitle, tvWordCount);
        }
        // Reached only by a break. getResourceName turns the numeric id into a name of the form
        // package:id/entry, so the message shows something like id/tv_title instead of a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported; any later ones in lookup order surface only once
        // that one is present.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
