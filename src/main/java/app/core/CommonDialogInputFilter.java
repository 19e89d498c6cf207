/*
 * Input filter for text fields that hands every edit to CommonDialog's illegal-input check.
 */
package app.core;

import android.text.InputFilter;
import android.text.Spanned;

import com.huawei.businessui.baseui.customizedialog.CommonDialog;

// 输入过滤器
public final class CommonDialogInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // By InputFilter rules, a null return keeps the typed text and a non-null return replaces
        // it.
        return CommonDialog.callCheckInputIllegal(charSequence, i, i2, spanned, i3, i4);
    }
}
