/*
 * Function object that inflates the account screen's view binding from a LayoutInflater. The
 * single shared INSTANCE is given to the lazy binding delegate.
 */
package com.huawei.ias.business.mine.activity;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ivcs.IasActivityMyAccountBinding;

final class MyAccountActivityBindingInflater extends FunctionReferenceImpl implements Function1 {
   public static final MyAccountActivityBindingInflater INSTANCE = new MyAccountActivityBindingInflater();

   @Override
   public Object invoke(Object p0) {
      return this.invoke((LayoutInflater)p0);
   }

   public MyAccountActivityBindingInflater() {
      // Records the reference for Kotlin: arity one, the static inflate method on the binding
      // class, and its JVM signature string.
      super(1, IasActivityMyAccountBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velleria/sdk/databinding/IasActivityMyAccountBinding;", 0);
   }

   public final IasActivityMyAccountBinding invoke(LayoutInflater p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return IasActivityMyAccountBinding.inflate(p0);
   }
}
