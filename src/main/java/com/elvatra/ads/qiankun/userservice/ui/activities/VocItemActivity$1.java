/*
 * Text watcher for the supplement message box of VocItemActivity. It redraws the character counter
 * after every edit and colors it red once the text passes 200 characters, the same limit
 * onEditorAction enforces before sending.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;

class VocItemActivity$1 implements TextWatcher {
    public final VocItemActivity activity;

    public VocItemActivity$1(VocItemActivity activity) {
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
        VocItemActivity activity = this.activity;
        // A null editable leaves the counter unchanged.
        if (editable != null) {
            String text = editable.toString();
            String formattedString = ResourceUtils.getFormattedString(R.string.adsc_vehicle_voc_description_voc_count, text.length());
            SpannableString spannableString = new SpannableString(formattedString);
            // 创建一个设置了颜色的 ForegroundColorSpan
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.common_red));
            int length = text.length();
            if (length > 200) {
                // Only the leading digits are colored: for 215 characters String.valueOf(215) has
                // length 3, so the span covers characters 0 to 3 of the formatted text.
                spannableString.setSpan(colorSpan, 0, String.valueOf(length).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                // At 200 characters or fewer no span is set, so the counter shows in its default
                // color.
                spannableString.removeSpan(colorSpan);
            }

            activity.descriptionCount.setText(spannableString);
        }

    }
}
