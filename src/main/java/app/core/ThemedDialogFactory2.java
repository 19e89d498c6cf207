/*
 * Creates the security code dialog's AlertDialog, using the given theme resource when one is
 * supplied.
 */
package app.core;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// 针对主题的 AlertDialog 构建器
public final class ThemedDialogFactory2 extends Lambda implements Function0 {
    final Integer themeResId;
    final SecurityCodeDialog securityCodeDialog;

    // 按主题资源（可为空）创建对话框
    @Override
    public final AlertDialog invoke() {
        AlertDialog dialog;
        Integer it = this.themeResId;
        // A null theme makes the builder use the context's default dialog theme; otherwise the id
        // is passed to the builder.
        if (it == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.securityCodeDialog.context);
            // Both branches set the same view: the root of the binding that getBinding returns.
            dialog = builder.setView(this.securityCodeDialog.getBinding().getRoot()).create();
        } else {
            AlertDialog.Builder builder2 = new AlertDialog.Builder(this.securityCodeDialog.context, it.intValue());
            dialog = builder2.setView(this.securityCodeDialog.getBinding().getRoot()).create();
        }
        // Fails fast if create returned null instead of passing null to callers.
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.setView(binding.root).create()");
        return dialog;
    }

    /**
     * The theme id may be null; the dialog supplies the context and binding.
     */
    public ThemedDialogFactory2(Integer enclosing, SecurityCodeDialog enclosing2) {
        super(0);
        this.themeResId = enclosing;
        this.securityCodeDialog = enclosing2;
    }
}
