package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.elvatra.qiankun.vehicle.SmartPortal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on the smart portal's share button: sharing is not offered yet, so a dialog says so and
 * its button (ButtonClickListener kind 12) closes it.
 */
public final class SmartPortalDialogs extends Lambda implements Function1 {
    final Context context;
    final SmartPortal portal;

    public SmartPortalDialogs(Context context, SmartPortal portal) {
        super(1);
        this.context = context;
        this.portal = portal;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        AlertDialogBuilder dialog = new AlertDialogBuilder(context);
        dialog.setMessage("敬请期待", 17);
        dialog.setButton(-1, "知道了", new ButtonClickListener(portal, 12));
        dialog.show();
    }

    public static void onDialogClick(SmartPortal portal, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
