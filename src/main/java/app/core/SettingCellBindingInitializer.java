/*
 * Creates the view binding for a digital-key setting cell by binding to the view it holds. It
 * checks that the result is non-null before returning it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.elvatra.qiankun.digitalkey.activity.view.DKSettingCellView;
import com.elvatra.qiankun.digitalkey.databinding.DigitalkeySettingCellViewBinding;

public final class SettingCellBindingInitializer extends Lambda implements Function0 {
    final DKSettingCellView view;

    public SettingCellBindingInitializer(DKSettingCellView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final DigitalkeySettingCellViewBinding invoke() {
        DigitalkeySettingCellViewBinding bind = DigitalkeySettingCellViewBinding.bind(this.view);
        // This throws if bind returned null, so callers of invoke never receive null.
        Intrinsics.checkNotNullExpressionValue(bind, "bind(this)");
        return bind;
    }
}
