package com.huawei.ias.business.forgetPwd.activity;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import app.core.FunctionReference;

import ivcs.IasActivityResetPwdBinding;

/**
 * Function object passed to bindingContent so the binding is inflated lazily from a LayoutInflater
 * on first getBinding().
 */
final class SetNewPwdActivity$binding$2 extends FunctionReference implements Function1 {
    public static final SetNewPwdActivity$binding$2 INSTANCE = new SetNewPwdActivity$binding$2();

    public SetNewPwdActivity$binding$2() {
        // Arity 1 reference to the static IasActivityResetPwdBinding.inflate(LayoutInflater).
        super(1, IasActivityResetPwdBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velleria/sdk/databinding/IasActivityResetPwdBinding;", 0);
    }

    public final IasActivityResetPwdBinding invoke(LayoutInflater p0) {
        return IasActivityResetPwdBinding.inflate(p0);
    }

    /**
     * Untyped bridge; a non-LayoutInflater argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((LayoutInflater) o);
    }
}
