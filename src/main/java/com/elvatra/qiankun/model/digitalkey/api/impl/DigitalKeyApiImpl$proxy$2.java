/*
 * Supplier for DigitalKeyApiImpl's lazy service proxy. invoke asks RetrofitUtils to build an
 * implementation of the annotated DigitalKeyService interface, and the static block creates the
 * one shared INSTANCE.
 */
package com.elvatra.qiankun.model.digitalkey.api.impl;

import com.elvatra.qiankun.model.base.RetrofitUtils;
import com.elvatra.qiankun.model.digitalkey.api.service.DigitalKeyService;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

final class DigitalKeyApiImpl$proxy$2 extends Lambda implements ValueSupplier3 {
   public static final DigitalKeyApiImpl$proxy$2 INSTANCE;

   static {
      DigitalKeyApiImpl$proxy$2 supplier = new DigitalKeyApiImpl$proxy$2();
      INSTANCE = supplier;
   }

   public DigitalKeyApiImpl$proxy$2() {
      super(0);
   }

   @Override
   public final DigitalKeyService invoke() {
      return RetrofitUtils.INSTANCE.createProxy(DigitalKeyService.class);
   }
}
