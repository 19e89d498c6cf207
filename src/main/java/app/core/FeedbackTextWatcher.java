/*
 * After every edit of the feedback text, updates the tvContentLength label to show the current
 * length out of 200.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.elvatra.qiankun.mine.databinding.MineFeedbackBinding;

import java.util.Arrays;

public final class FeedbackTextWatcher implements TextWatcher {
    public final MineFeedbackBinding binding;

    @Override
    public final void afterTextChanged(Editable s) {
        // With 37 characters typed the label reads "37/200"; the watcher only shows the count and
        // never trims text past 200.
        String format = String.format("%s/%s", Arrays.copyOf(new Object[]{Integer.valueOf(String.valueOf(s).length()), 200}, 2));
        this.binding.tvContentLength.setText(format);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public FeedbackTextWatcher(MineFeedbackBinding mineFeedbackBinding) {
        this.binding = mineFeedbackBinding;
    }
}
