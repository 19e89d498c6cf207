/*
 * Supplies a singleton function object that inflates a ResetPwdBinding from a LayoutInflater;
 * SetNewPwdActivity hands INSTANCE to bindingContent to obtain its view binding.
 */
package com.huawei.ias.business.forgetPwd.activity;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ivcs.ResetPwdBinding;

final class SetNewPwdActivity$binding$2 extends FunctionReferenceImpl implements Function1 {
    public static final SetNewPwdActivity$binding$2 INSTANCE = new SetNewPwdActivity$binding$2();

    public SetNewPwdActivity$binding$2() {
        // Arity 1 reference to the static ResetPwdBinding.inflate(LayoutInflater).
        super(1, ResetPwdBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Livcs/ResetPwdBinding;", 0);
    }

    public final ResetPwdBinding invoke(LayoutInflater p0) {
        return ResetPwdBinding.inflate(p0);
    }

    /**
     * Untyped Function1 entry point that casts its argument and delegates to the typed invoke, so
     * any argument that is not a LayoutInflater throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((LayoutInflater) o);
    }
}
