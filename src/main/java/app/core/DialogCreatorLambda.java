/*
 * Zero-argument lambda that builds a LoadingDialogHelper from a BaseSupportActivity's getBind_2()
 * value, using a full-screen transparent dialog style. Each invoke creates a new helper.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.R;

public final class DialogCreatorLambda extends Lambda implements ValueSupplier3 {
    final BaseSupportActivity this$0;

    public DialogCreatorLambda(BaseSupportActivity baseSupportActivity) {
        super(0);
        this.this$0 = baseSupportActivity;
    }

    @Override
    public final LoadingDialogHelper invoke() {
        return new LoadingDialogHelper(this.this$0.getBind_2(), R.style.AlertDialog_Fullscreen_Transparent);
    }
}
