package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.safecode.R;
import com.elvatra.qiankun.mine.base.ContainerActivity;
import com.elvatra.qiankun.safecode.security.SecurityManagementFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reset row of the safe-code settings: opens the screen that asks for the current code before
 * a new one is set.
 */
public final class ResetSafeCodeClickListener extends Lambda implements Function1 {
    final SecurityManagementFragment fragment;

    public ResetSafeCodeClickListener(SecurityManagementFragment fm) {
        super(1);
        this.fragment = fm;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        FragmentActivity activity = this.fragment.getActivity();
        // Does nothing once the fragment is detached and has no activity.
        if (activity != null) {
            ActionState2 actionState = new MenuBuilder().setMenu(new MenuItem2(R.string.safecode_reset_code, 0, "type_security_reset_code", false, (String) null, 24, null)).build();
            // Code type 1 is the reset flow; the other fields take their defaults.
            SafeCodeInfo safeCodeInfo = new SafeCodeInfo(Integer.valueOf(1), (String) null, (String) null, (String) null, false, 30, null);
            Intent intent = CommonUtils2.buildIntentWithExtra(activity, ContainerActivity.class, "param", actionState);
            intent.putExtra("safe_code_entity", safeCodeInfo);
            activity.startActivity(intent);
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }
}
