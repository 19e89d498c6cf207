/*
 * Click handler for the digital key permission's hint button. It builds a CommonDialog2 on the
 * adapter's context, with the permission's name as a centered title and its description as the
 * content, and then shows it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.PermissionType;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.PermissionsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The hint button of the digital key permission: a dialog says what the permission allows. */
public final class NumberKeyTipsAction extends Lambda implements Function1 {
    final PermissionsAdapter adapter;

    public final void invoke(View it) {
        CommonDialog2 dialog = new CommonDialog2(this.adapter.context);
        dialog.setCenteredTitle(PermissionType.DIGITAL_KEY.getStr());
        dialog.setContent(PermissionType.DIGITAL_KEY.getDescription());
        // The value -1 matches DialogInterface.BUTTON_POSITIVE; the button carries the platform's
        // OK text and has no listener.
        dialog.setButton(-1, this.adapter.context.getString(android.R.string.ok), null);
        dialog.show();
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public NumberKeyTipsAction(PermissionsAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }
}
