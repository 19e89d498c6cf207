/*
 * Zero-argument supplier handed to DigitalKeyApiFactory's lazy holder. Each invoke call builds a
 * new DigitalKeyApiImpl, and the static block creates the one shared INSTANCE.
 */
package com.elvatra.qiankun.model.digitalkey.api;

import com.elvatra.qiankun.model.digitalkey.api.impl.DigitalKeyApiImpl;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

final class DigitalKeyApiFactory$api$2 extends Lambda implements ValueSupplier3 {
   public static final DigitalKeyApiFactory$api$2 INSTANCE;

   static {
      DigitalKeyApiFactory$api$2 supplier = new DigitalKeyApiFactory$api$2();
      INSTANCE = supplier;
   }

   public DigitalKeyApiFactory$api$2() {
      super(0);
   }

   @Override
   public final DigitalKeyApiImpl invoke() {
      return new DigitalKeyApiImpl();
   }
}
