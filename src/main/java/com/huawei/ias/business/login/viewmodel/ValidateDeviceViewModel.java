/*
 * Sends V3 login, certificate-binding and privacy-signing requests to the unified account API.
 * Each request method gets the API from UnifiedAccountApiFactory and passes a callback that the
 * inherited createBaseCallback builds from its own LiveData field plus an empty IASEvent. The
 * three getters return those fields for the screen to observe.
 */
package com.huawei.ias.business.login.viewmodel;

import android.app.Application;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.qiankun.bean.PrivacySignReq;
import com.huawei.qiankun.bean.PrivacySignRsp;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;
import com.huawei.qiankun.unifiedbean.BindCertReq;
import com.huawei.qiankun.unifiedbean.BindCertRsp;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp;
import com.huawei.vcloud.ivcs.base.viewmodel.SingleEventLiveData;

public final class ValidateDeviceViewModel extends BasePrivacyViewModel {
   /**
    * Each field is created once with the ViewModel and never reassigned. Observers attached before
    * a request are thus attached to the very instance that request is paired with.
    */
   private final SingleEventLiveData<IASEvent<Object, UnifiedAccountLoginRsp>> unifiedAccountLoginLiveData = new SingleEventLiveData<>();
   private final SingleEventLiveData<IASEvent<Object, BindCertRsp>> bindCertLiveData = new SingleEventLiveData<>();
   private final SingleEventLiveData<IASEvent<Object, PrivacySignRsp>> privacySignLiveData = new SingleEventLiveData<>();

   public ValidateDeviceViewModel(Application application) {
      super(application);
   }

   public final SingleEventLiveData<IASEvent<Object, UnifiedAccountLoginRsp>> getUnifiedAccountLoginLiveData() {
      return this.unifiedAccountLoginLiveData;
   }

   public final SingleEventLiveData<IASEvent<Object, BindCertRsp>> getBindCertLiveData() {
      return this.bindCertLiveData;
   }

   public final SingleEventLiveData<IASEvent<Object, PrivacySignRsp>> getPrivacySignLiveData() {
      return this.privacySignLiveData;
   }

   public final void unifiedAccountLoginV3(UnifiedAccountLoginReq unifiedAccountLoginReq) {
      // Uses the same V3 login call and request bean as the other login ViewModels; only the
      // paired LiveData differs.
      UnifiedAccountApiFactory.createUnifiedAccountApi().unifiedAccountLoginV3(unifiedAccountLoginReq, this.createBaseCallback(this.unifiedAccountLoginLiveData, (new IASEvent.Builder<>()).build()));
   }

   public final void bindCert(BindCertReq bindCertReq) {
      // Binding is paired with bindCertLiveData alone, kept apart from the login channel.
      UnifiedAccountApiFactory.createUnifiedAccountApi().bindCert(bindCertReq, this.createBaseCallback(this.bindCertLiveData, (new IASEvent.Builder<>()).build()));
   }

   public final void signPrivacy(PrivacySignReq privacySignReq) {
      UnifiedAccountApiFactory.createUnifiedAccountApi().signPrivacy(privacySignReq, this.createBaseCallback(this.privacySignLiveData, (new IASEvent.Builder<>()).build()));
   }
}
