/*
 * Builds the security-code dialog's view binding on demand by inflating its layout from the
 * dialog's context.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

import com.elvatra.qiankun.safecode.R;
import com.elvatra.qiankun.safecode.databinding.SafecodeDialogSecurityCodeBinding;

public final class SecurityCodeBindingFactory extends Lambda implements ValueSupplier3 {
    final SecurityCodeDialog securityCodeDialog;

    @Override
    public final SafecodeDialogSecurityCodeBinding invoke() {
        // The layout is inflated with no parent, and the not-null check fails fast if bind ever
        // returns null.
        SafecodeDialogSecurityCodeBinding bind = SafecodeDialogSecurityCodeBinding.bind(LayoutInflater.from(this.securityCodeDialog.context).inflate(R.layout.safecode_dialog_security_code, null));
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    /**
     * Arity 0: the binding is built from the dialog alone.
     */
    public SecurityCodeBindingFactory(SecurityCodeDialog securityCodeDialog) {
        super(0);
        this.securityCodeDialog = securityCodeDialog;
    }
}
