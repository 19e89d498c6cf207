/*
 * Function object that inflates the account detail screen's view binding from a LayoutInflater.
 * Its single INSTANCE is passed to the lazy binding delegate.
 */
package com.huawei.ias.business.mine.activity;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ivcs.IasActivityAccountDetailBinding;

final class AccountDetailActivityBindingInflater extends FunctionReferenceImpl implements Function1 {
   public static final AccountDetailActivityBindingInflater INSTANCE = new AccountDetailActivityBindingInflater();

   @Override
   public Object invoke(Object p0) {
      return this.invoke((LayoutInflater)p0);
   }

   public AccountDetailActivityBindingInflater() {
      // Records the wrapped reference for Kotlin: one parameter, the static inflate method on the
      // binding class, and the JVM signature given here.
      super(1, IasActivityAccountDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Livcs/IasActivityAccountDetailBinding;", 0);
   }

   public final IasActivityAccountDetailBinding invoke(LayoutInflater p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return IasActivityAccountDetailBinding.inflate(p0);
   }
}
