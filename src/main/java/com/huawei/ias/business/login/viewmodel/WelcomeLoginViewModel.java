/*
 * Requests a verification code from the unified account API, pairing the call through the
 * inherited createBaseCallback with the single LiveData field that its getter exposes.
 */
package com.huawei.ias.business.login.viewmodel;

import android.app.Application;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp;
import com.huawei.vcloud.ivcs.base.viewmodel.SingleEventLiveData;

public final class WelcomeLoginViewModel extends BasePrivacyViewModel {
   private final SingleEventLiveData<IASEvent<Object, GetVerifyCodeRsp>> getVerifyCodeLiveData = new SingleEventLiveData<>();

   public WelcomeLoginViewModel(Application application) {
      super(application);
   }

   public final SingleEventLiveData<IASEvent<Object, GetVerifyCodeRsp>> getGetVerifyCodeLiveData() {
      return this.getVerifyCodeLiveData;
   }

   public final void getVerifyCode(GetVerifyCodeReq getVerifyCodeReq) {
      // Gets the API from the factory on each call and keeps no reference to it. The empty
      // IASEvent is the only other input to the callback.
      UnifiedAccountApiFactory.createUnifiedAccountApi().getVerifyCode(getVerifyCodeReq, this.createBaseCallback(this.getVerifyCodeLiveData, (new IASEvent.Builder<>()).build()));
   }
}
