/*
 * On a view click, asks the portrait editing screen to check its storage permissions. The request
 * shows the storage permission text and hands over two callbacks bound to the same activity.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.community.user.EditPortraitActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StoragePermissionClick extends Lambda implements Function1 {
    final EditPortraitActivity activity;
    public StoragePermissionClick(EditPortraitActivity editPortraitActivity) {
        super(1);
        this.activity = editPortraitActivity;
    }
    public final void invoke(View view) {
        // A null view throws at once.
        Intrinsics.checkNotNullParameter(view, "it");
        EditPortraitActivity editPortraitActivity = this.activity;
        // The permission list comes from the activity itself, so the activity decides which
        // permissions are checked.
        String[] permissions = editPortraitActivity.permissions();
        String string = editPortraitActivity.getString(R.string.permission_storage);
        Intrinsics.checkNotNullExpressionValue(string, "getString(string.permission_storage)");
        editPortraitActivity.checkPermission(permissions, string, new EditPortraitCallback(this.activity), new PermissionDeniedLambda(this.activity));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
