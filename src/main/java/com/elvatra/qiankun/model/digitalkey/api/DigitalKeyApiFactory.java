/*
 * Singleton access point for the digital-key API. The static block builds INSTANCE and wraps
 * DigitalKeyApiFactory$api$2 in a lazy holder, and getApi returns the holder's value cast to
 * DigitalKeyApi.
 */
package com.elvatra.qiankun.model.digitalkey.api;

import com.elvatra.qiankun.model.digitalkey.api.interfaze.DigitalKeyApi;

import kotlin.Lazy;
import app.core.LazyFactory;

public final class DigitalKeyApiFactory {
   public static final DigitalKeyApiFactory INSTANCE;
   private static final Lazy apiDelegate;

   static {
      DigitalKeyApiFactory factory = new DigitalKeyApiFactory();
      INSTANCE = factory;
      apiDelegate = LazyFactory.lazy(DigitalKeyApiFactory$api$2.INSTANCE);
   }

   private DigitalKeyApiFactory() {
   }

   public final DigitalKeyApi getApi() {
      return (DigitalKeyApi)apiDelegate.getValue();
   }
}
