/*
 * Shows release-note text limited to five lines, with an expand/collapse control. isExpand is the
 * only state. initSubViews applies it to the label, the arrow and the line limit, and the click
 * handler from initAction flips it and applies it again. setReleaseNotes runs a one-shot pre-draw
 * check to decide whether the control appears at all. Each method returns without effect when the
 * view binding is null.
 */
package com.elvatra.qiankun.ota.fragment.widget;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.ota.R;
import com.elvatra.qiankun.ota.databinding.OtaReleaseNotesBinding;

import java.util.Objects;

public final class ReleaseNotes extends BindingFragment<OtaReleaseNotesBinding> {

    /**
     * Starts false and changes only on a tap of the control; new notes do not reset it.
     */
    private boolean isExpand;

    private ViewTreeObserver.OnPreDrawListener onPreDrawListener;

    private void initAction() {
        OtaReleaseNotesBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.expandLayout.setOnClickListener(view -> {
                isExpand = !isExpand;
                initSubViews();
            });
        }
    }

    private void initSubViews() {
        OtaReleaseNotesBinding viewBinding = getViewBinding();
        if (viewBinding == null) {
            return;
        }
        if (isExpand) {
            viewBinding.expandTextView.setText(getString(R.string.ota_collapse_more));
            viewBinding.expandArrowImageView.setImageResource(R.mipmap.ota_arrow_up);
            viewBinding.releaseNotesTextView.setMaxLines(Integer.MAX_VALUE);
        } else {
            viewBinding.expandTextView.setText(getString(R.string.ota_expand_more));
            viewBinding.expandArrowImageView.setImageResource(R.mipmap.ota_arrow_down);
            viewBinding.releaseNotesTextView.setMaxLines(5);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, Bundle arguments) {
        super.initView(savedInstanceState, arguments);
        // Applies the collapsed state before wiring the click handler, so the first frame already
        // shows the five-line limit.
        initSubViews();
        initAction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void setKnownMoreClickListener(View.OnClickListener listener) {
        OtaReleaseNotesBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.knownMoreTextView.setOnClickListener(listener);
        }
    }

    public final void setKnownMoreVisible(int visibility) {
        OtaReleaseNotesBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.knownMoreTextView.setVisibility(visibility);
        }
    }

    public final void setReleaseNotes(String notes) {
        OtaReleaseNotesBinding viewBinding = getViewBinding();
        // Identical text returns early, so no second pre-draw listener is registered for it.
        if (viewBinding == null || Objects.equals(viewBinding.releaseNotesTextView.getText(), notes)) {
            return;
        }
        // Six lines is one more than the collapsed limit, so the next layout can reveal whether
        // the text runs past five lines.
        viewBinding.releaseNotesTextView.setMaxLines(6);
        viewBinding.releaseNotesTextView.setText(notes);

        // Built once and reused; the lambda reads the current binding each time it runs.
        if (onPreDrawListener == null) {
            ReleaseNotes self = this;
            onPreDrawListener = () -> {
                OtaReleaseNotesBinding currentBinding = self.getViewBinding();
                if (currentBinding == null) {
                    return true;
                }
                // Text of five lines or fewer fits in the collapsed view, so the control is
                // hidden.
                if (currentBinding.releaseNotesTextView.getLineCount() <= 5) {
                    currentBinding.expandLayout.setVisibility(View.GONE);
                } else {
                    currentBinding.expandLayout.setVisibility(View.VISIBLE);
                }
                // Removing itself makes the check run once per accepted setReleaseNotes call.
                // initSubViews then replaces the six-line probe with the five-line or unlimited
                // limit.
                currentBinding.releaseNotesTextView.getViewTreeObserver().removeOnPreDrawListener(self.onPreDrawListener);
                self.initSubViews();
                // Returning false cancels this frame, so the view is drawn again with the updated
                // visibility and limit.
                return false;
            };
        }
        viewBinding.releaseNotesTextView.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
    }
}
