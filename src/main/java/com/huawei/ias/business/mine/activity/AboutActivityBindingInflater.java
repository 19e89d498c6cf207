/*
 * Function object that inflates the About screen's view binding from a LayoutInflater. The single
 * INSTANCE is handed to the lazy binding delegate.
 */
package com.huawei.ias.business.mine.activity;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ivcs.IasActivityAboutBinding;

final class AboutActivityBindingInflater extends FunctionReferenceImpl implements Function1 {
   public static final AboutActivityBindingInflater INSTANCE = new AboutActivityBindingInflater();

   @Override
   public Object invoke(Object p0) {
      return this.invoke((LayoutInflater)p0);
   }

   public AboutActivityBindingInflater() {
      // Describes the wrapped reference for Kotlin: arity one, the static inflate method on the
      // binding class, and that method's JVM signature.
      super(1, IasActivityAboutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velleria/sdk/databinding/IasActivityAboutBinding;", 0);
   }

   public final IasActivityAboutBinding invoke(LayoutInflater p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return IasActivityAboutBinding.inflate(p0);
   }
}
