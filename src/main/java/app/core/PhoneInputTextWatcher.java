package app.core;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.elvatra.qiankun.mine.databinding.MineVehiclePhoneInputBinding;
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehiclePhoneInputActivity;

/**
 * Phone field of the phone input screen: the clear button shows while there is text, and the SMS
 * code button is enabled only for a full 11-digit number.
 */
public final class PhoneInputTextWatcher implements TextWatcher {
    public final int kind;
    public final MineVehiclePhoneInputBinding binding;
    public final MineVehiclePhoneInputActivity activity;

    public PhoneInputTextWatcher(int kind, MineVehiclePhoneInputBinding binding, MineVehiclePhoneInputActivity activity) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String number = editable != null ? editable.toString().trim() : "";
        this.binding.ivBtnClear.setVisibility(TextUtils.isEmpty(number) ? 8 : 0);
        this.binding.tvGetSmsCode.setEnabled(number.length() == 11 && TextUtils.isDigitsOnly(number));
    }
}
