/*
 * Implements DigitalKeyApi on top of the Retrofit DigitalKeyService. Each instance keeps its
 * service proxy in a lazy holder filled by DigitalKeyApiImpl$proxy$2. queryAppParams builds the
 * app-params call and passes it, with the caller's callback, to ListUtils.enqueue.
 */
package com.elvatra.qiankun.model.digitalkey.api.impl;

import com.elvatra.qiankun.model.account.cmp.ParamResp;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.digitalkey.api.interfaze.DigitalKeyApi;
import com.elvatra.qiankun.model.digitalkey.api.service.DigitalKeyService;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.ListUtils;

import java.util.List;

public final class DigitalKeyApiImpl implements DigitalKeyApi {
   private final Lazy proxyDelegate = LazyFactory.lazy(DigitalKeyApiImpl$proxy$2.INSTANCE);

   private final DigitalKeyService getProxy() {
      return (DigitalKeyService)this.proxyDelegate.getValue();
   }

   @Override
   public void queryAppParams(Callback<List<ParamResp>> callback) {
      // A null callback throws here, before the proxy is touched or any call is built.
      Intrinsics.checkNotNullParameter(callback, "callback");
      Call call = this.getProxy().queryAppParams();
      ListUtils.enqueue(callback, call);
   }
}
