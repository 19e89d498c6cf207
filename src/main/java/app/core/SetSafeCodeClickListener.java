/*
 * Click handler that opens the container activity for setting a safe code. It passes a menu
 * description under "param" and a code entity under "safe_code_entity".
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.safecode.R;
import com.elvatra.qiankun.mine.base.ContainerActivity;
import com.elvatra.qiankun.safecode.security.SecurityManagementFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetSafeCodeClickListener extends Lambda implements Function1 {
    final SecurityManagementFragment fragment;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        SecurityManagementFragment securityManagementFragment = this.fragment;
        FragmentActivity activity = securityManagementFragment.getActivity();
        // When the fragment is not attached, getActivity returns null and the click does nothing.
        if (activity != null) {
            // The single menu item carries the set-code title string and the type key
            // "type_security_set_code".
            ActionState2 actionState = new MenuBuilder().setMenu(new MenuItem2(R.string.safecode_set_code, 0, "type_security_set_code", false, (String) null, 24, null)).build();
            // A code entity built from 0, with its other fields left to the constructor's
            // defaults.
            SafeCodeInfo safeCodeInfo = new SafeCodeInfo(Integer.valueOf(0), (String) null, (String) null, (String) null, false, 30, null);
            Intent intent = CommonUtils2.buildIntentWithExtra(activity, ContainerActivity.class, "param", actionState);
            intent.putExtra("safe_code_entity", safeCodeInfo);
            if ((Object) activity instanceof Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            activity.startActivity(intent);
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }
    public SetSafeCodeClickListener(SecurityManagementFragment fm) {
        super(1);
        this.fragment = fm;
    }
}
