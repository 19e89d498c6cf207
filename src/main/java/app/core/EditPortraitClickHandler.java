/*
 * Click handler for the portrait screen. On a click it opens the file picker with the activity's
 * context, an ImageSelectCallback bound to the activity, and the activity's cropConfig. The Object
 * overload casts its argument to View and returns Unit, so the handler fits a one-argument Kotlin
 * function slot.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.community.user.EditPortraitActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditPortraitClickHandler extends Lambda implements Function1 {
    final EditPortraitActivity editPortraitActivity;

    public final void invoke(View view) {
        // The clicked view is only null-checked and otherwise unused. The same picker opens
        // whichever view triggered it.
        Intrinsics.checkNotNullParameter(view, "it");
        AppHelper.openFilePicker(this.editPortraitActivity.getBindContext(), new ImageSelectCallback(this.editPortraitActivity, 0), 0, 0, null, this.editPortraitActivity.cropConfig, 28);
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((View)object);
        return Unit.INSTANCE;
    }

    public EditPortraitClickHandler(EditPortraitActivity editPortraitActivity) {
        super(1);
        this.editPortraitActivity = editPortraitActivity;
    }
}
