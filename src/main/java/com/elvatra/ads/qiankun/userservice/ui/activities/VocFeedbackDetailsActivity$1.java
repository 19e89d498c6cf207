/*
 * Text watcher for the feedback field of VocFeedbackDetailsActivity: after each edit it copies the
 * text into the activity, redraws the character counter and re-evaluates the submit button.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;

class VocFeedbackDetailsActivity$1 implements TextWatcher {
   public final VocFeedbackDetailsActivity activity;

   public VocFeedbackDetailsActivity$1(VocFeedbackDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      VocFeedbackDetailsActivity activity = this.activity;
      // This is stored first because buildDescriptionCount and updateSubmitButton both read
      // otherFeedback rather than the editable.
      activity.otherFeedback = editable.toString();
      SpannableString countText = activity.buildDescriptionCount();
      activity.binding.actVocTvDescriptionCount.setText(countText);
      activity.updateSubmitButton();
   }
}
