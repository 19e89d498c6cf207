/*
 * Watches one of two text fields on the add-authorization screen, with the mode fixed by which
 * constructor is used. Mode 0 shows the name clear button only while the text is non-empty. Mode 1
 * logs the new text, strips a leading 86 prefix, truncates the rest, writes any changed result
 * back into the phone field and toggles the phone clear button. Both modes then ask the activity
 * to recompute the add button's state.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.elvatra.qiankun.mine.databinding.MineVehicleAddAuthorizeBinding;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class AuthorizeInputWatcher implements TextWatcher {
    public final int mode;
    public final MineVehicleAddAuthorizeBinding binding;
    public final AddAuthorizeActivity activity;

    /**
     * Binding first selects mode 0, the name-field handling.
     */
    public AuthorizeInputWatcher(MineVehicleAddAuthorizeBinding binding, AddAuthorizeActivity addAuthorizeActivity) {
        this.mode = 0;
        this.binding = binding;
        this.activity = addAuthorizeActivity;
    }

    /**
     * Activity first selects mode 1, the phone-field handling.
     */
    public AuthorizeInputWatcher(AddAuthorizeActivity addAuthorizeActivity, MineVehicleAddAuthorizeBinding binding) {
        this.mode = 1;
        this.activity = addAuthorizeActivity;
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;
        MineVehicleAddAuthorizeBinding binding = this.binding;
        AddAuthorizeActivity addAuthorizeActivity = this.activity;
        switch (mode) {
            case 0:
                if (!TextUtils.isEmpty(String.valueOf(editable))) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the hidden button takes no layout
                    // space.
                    binding.ivBtnClearName.setVisibility(0);
                } else {
                    binding.ivBtnClearName.setVisibility(8);
                }
                addAuthorizeActivity.updateAddButtonState();
                return;
            default:
                Logger2.INSTANCE.log("AddAuthorizeActivity", StringFormatter.concat("afterTextChanged: ", editable != null ? editable.toString() : null));
                // While the activity flag is set, the phone handling is skipped; the flag is
                // raised around the setText below, so if that write re-enters this watcher, the
                // nested call returns here without rewriting again.
                if (!addAuthorizeActivity.isFamilySelected()) {
                    String obj = (editable == null || (obj = editable.toString()) == null) ? "" : obj;
                    // Strip a leading "86" country code and keep at most 11 digits
                    String replace = new Regex("^86\\s*", RegexOption.IGNORE_CASE).replace(obj, "");
                    String d1 = PhoneUtil.truncate(11, replace);
                    if (!Intrinsics.areEqual(d1, obj)) {
                        addAuthorizeActivity.setFamilySelected(true);
                        binding.idInputPhone.setText(d1);
                        binding.idInputPhone.setSelection(d1.length());
                        addAuthorizeActivity.setFamilySelected(false);
                    }
                    if (!TextUtils.isEmpty(d1)) {
                        binding.ivBtnClearPhone.setVisibility(0);
                    } else {
                        binding.ivBtnClearPhone.setVisibility(8);
                    }
                    addAuthorizeActivity.updateAddButtonState();
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
