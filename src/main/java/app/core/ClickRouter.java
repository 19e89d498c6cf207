/*
 * Click listener that forwards each click, together with the held activity and the clicked view,
 * to one of two fragment handlers chosen by mode.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.ias.business.register.fragment.RegisterPhoneCodeFragment;
import com.huawei.ias.business.register.fragment.RegisterSetPwdFragment;

public final class ClickRouter implements View.OnClickListener {
    public final FragmentActivity activity;

    public final int mode;

    @Override public final void onClick(View v) {
        // Mode 0 goes to the phone-code fragment's finish handler; any other value, not only 1,
        // goes to the set-password close handler.
        switch (mode) {
            case 0:{
                RegisterPhoneCodeFragment.onFinishActivityClick(activity, v);
                return;
            }
            default:{
                RegisterSetPwdFragment.onCloseClick(activity, v);
                return;
            }
        }
    }

    public ClickRouter(FragmentActivity activity, int which){
        this.mode = which;
        this.activity = activity;
    }
}
