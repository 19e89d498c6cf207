/*
 * Feedback form that asks why the user was unsatisfied. A radio choice sets selectedIndex, and
 * text typed in the description field sets otherFeedback through VocFeedbackDetailsActivity$1.
 * Each change calls updateSubmitButton, which enables submit only when both are filled.
 * initViewBinding attaches a SoftKeyboardWatcher with a VocFeedbackDetailsActivity$2 listener to
 * the decor view and records it in KeyboardListenerRegistry, and onDestroy removes it. Back
 * navigation always returns RESULT_OK and adds a VocFeedbackDetails only when submitted is true.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elvatra.ads.qiankun.userservice.KeyboardListenerRegistry;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;
import com.elvatra.ads.qiankun.userservice.SoftKeyboardWatcher;
import com.elvatra.ads.qiankun.userservice.ViewParams;
import com.elvatra.ads.qiankun.userservice.common.base.BaseBindActivity;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleActivityVocUnsatisfiedReasonBinding;
import com.elvatra.ads.qiankun.userservice.model.VocFeedbackDetails;
import com.elvatra.ads.qiankun.userservice.utils.CountTimer$Listener;
import com.elvatra.ads.qiankun.userservice.utils.SoftKeyboardHelper$OnSoftKeyboardChangeListener;

import app.core.RadioCheckListener;

public class VocFeedbackDetailsActivity extends BaseBindActivity<AdscVehicleActivityVocUnsatisfiedReasonBinding> implements CountTimer$Listener {
    public static final String TAG = "VocFeedbackDetailsActivity";
    public static final String REPLY_ID = "REPLY_ID";
    /**
     * Intent extra key for the submitted flag; its string value differs from the constant's name,
     * so receivers must read it through this constant.
     */
    public static final String SUBMIT_OK = "FINISH_SUBMIT";
    public static final String VOC_FEEDBACK_DETAILS = "vocFeedbackDetails";
    /**
     * Created once in initViewBinding, then unregistered and nulled in onDestroy.
     */
    public SoftKeyboardHelper$OnSoftKeyboardChangeListener keyboardListener;

    public boolean submitted = false;
    /**
     * Position of the checked child inside the radio group, or -1 when nothing is checked.
     */
    public int selectedIndex = -1;
    /**
     * Starts empty, so the counter and the submit check work before any edit.
     */
    public String otherFeedback = "";

    @Override
    public final boolean isErrorPage() {
        return true;
    }

    public final void onUnsatisfiedReasonChecked(RadioGroup radioGroup, int checkedId) {
        Log.i(TAG, "onCheckedChanged: group = ", radioGroup, ", checkedId = ", checkedId);
        // The checked button is looked up from the group itself rather than from checkedId. For a
        // cleared group nothing is found and the index resets to -1.
        RadioButton rb = findViewById(radioGroup.getCheckedRadioButtonId());
        if (rb != null) {
            // indexOfChild counts every child of the group, so any non-button children placed
            // before the button shift the index.
            selectedIndex = radioGroup.indexOfChild(rb);
        } else {
            selectedIndex = -1;
        }
        updateSubmitButton();
    }

    @Override
    public final ViewParams getViewController() {
        return ViewParams.create(this, R.layout.adsc_vehicle_activity_voc_unsatisfied_reason);
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        Log.i(TAG, "initViewBinding");
        binding.setV(this);
        binding.rgUnsatisfiedAnswer.setOnCheckedChangeListener(new RadioCheckListener(this, 1));

        binding.actVocTvDescriptionCount.setText(buildDescriptionCount());
        // The listener object is created only when absent, but a new watcher is still added on
        // each call.
        if (null == keyboardListener) {
            keyboardListener = new VocFeedbackDetailsActivity$2(this);
        }

        SoftKeyboardHelper$OnSoftKeyboardChangeListener listener = keyboardListener;
        View decorView = getWindow().getDecorView();
        SoftKeyboardWatcher watcher = new SoftKeyboardWatcher(decorView, listener);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(watcher);
        // The watcher is keyed by the listener, which is the same object onDestroy passes to
        // removeListener.
        KeyboardListenerRegistry.listeners.put(listener, watcher);
        binding.actVocOtherFeedback.addTextChangedListener(new VocFeedbackDetailsActivity$1(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }

    public final void updateSubmitButton() {
        // Submit stays disabled while no reason is chosen or the text is blank. For example,
        // selectedIndex 2 with text "   " trims to empty and remains disabled.
        if (selectedIndex < 0 || otherFeedback.trim().isEmpty()) {
            binding.actVocUnsatisfiedReasonSubmit.setEnabled(false);
            binding.actVocUnsatisfiedReasonSubmit.setBackgroundResource(R.drawable.adsc_common_drawable_bg_c20_sbluemain_enable);
        } else {
            binding.actVocUnsatisfiedReasonSubmit.setBackgroundResource(R.drawable.adsc_common_drawable_bg_c20_blue);
            binding.actVocUnsatisfiedReasonSubmit.setEnabled(true);
        }
    }

    public final SpannableString buildDescriptionCount() {
        String formattedString = ResourceUtils.getFormattedString(R.string.adsc_vehicle_voc_description_count, otherFeedback.length());
        SpannableString spannableString = new SpannableString(formattedString);
        // 创建一个设置了颜色的 ForegroundColorSpan
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.common_red));
        // With no text, the first character of the formatted count is colored red. With any text,
        // the fresh span was never attached, so the text keeps its default color.
        if (otherFeedback.isEmpty()) {
            // 应用颜色到第一个字符
            spannableString.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            spannableString.removeSpan(colorSpan);
        }
        return spannableString;
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        if (submitted) {
            // The reason index is sent 1-based: the third radio child, at index 2, is sent as 2 +
            // 1 = 3.
            VocFeedbackDetails vocFeedbackDetails = new VocFeedbackDetails(
                    selectedIndex + 1, otherFeedback);
            intent.putExtra(VOC_FEEDBACK_DETAILS, vocFeedbackDetails);
            intent.putExtra(SUBMIT_OK, submitted);
        }
        // RESULT_OK is set even when nothing was submitted; in that case the intent carries no
        // extras.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        // Passing zero for both resources turns off the exit transition animation.
        overridePendingTransition(0, 0);
    }


    @Override
    public final void onDestroy() {
        Log.i(TAG, "onDestroy");
        super.onDestroy();

        KeyboardListenerRegistry.removeListener(keyboardListener);
        keyboardListener = null;
    }
}
