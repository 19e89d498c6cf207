/*
 * Sends one-click login requests to the unified account API: a register/login pre-check, a V3
 * login, a V3 registration, privacy signing and certificate binding. Each request method gets the
 * API from UnifiedAccountApiFactory and passes it a callback built by the inherited
 * createBaseCallback. That callback is made from one dedicated LiveData field plus an IASEvent
 * built with no fields set. The screen observes the matching getter; the class holds no other
 * state and imposes no call order.
 */
package com.huawei.ias.business.login.viewmodel;

import android.app.Application;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.qiankun.bean.PrivacySignReq;
import com.huawei.qiankun.bean.PrivacySignRsp;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;
import com.huawei.qiankun.unifiedbean.BindCertReq;
import com.huawei.qiankun.unifiedbean.BindCertRsp;
import com.huawei.qiankun.unifiedbean.RegisterV2Req;
import com.huawei.qiankun.unifiedbean.RegisterV2Rsp;
import com.huawei.qiankun.unifiedbean.UaRegisterLoginPreCheckRsp;
import com.huawei.qiankun.unifiedbean.UaRegisterLoginPreCheckV3Req;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp;
import com.huawei.vcloud.ivcs.base.viewmodel.SingleEventLiveData;

public final class OneClickLoginViewModel extends BasePrivacyViewModel {
   /**
    * There is one LiveData per request method, each final and created with the ViewModel.
    * Observers can therefore subscribe before the first request, and every later request of that
    * type is paired with the same instance.
    */
   private final SingleEventLiveData<IASEvent<Object, RegisterV2Rsp>> unifiedAccountRegisterLiveData = new SingleEventLiveData<>();
   private final SingleEventLiveData<IASEvent<Object, UnifiedAccountLoginRsp>> unifiedAccountLoginLiveData = new SingleEventLiveData<>();
   private final SingleEventLiveData<IASEvent<Object, UaRegisterLoginPreCheckRsp>> registerLoginPreCheckLiveData = new SingleEventLiveData<>();
   private final SingleEventLiveData<IASEvent<Object, PrivacySignRsp>> privacySignLiveData = new SingleEventLiveData<>();
   private final SingleEventLiveData<IASEvent<Object, BindCertRsp>> bindCertLiveData = new SingleEventLiveData<>();

   public OneClickLoginViewModel(Application application) {
      super(application);
   }

   /**
    * Returns the same final instance on every call, so a screen that subscribes again attaches to
    * the LiveData that earlier registerV3Account calls were paired with.
    */
   public final SingleEventLiveData<IASEvent<Object, RegisterV2Rsp>> getUnifiedAccountRegisterLiveData() {
      return this.unifiedAccountRegisterLiveData;
   }

   public final SingleEventLiveData<IASEvent<Object, UnifiedAccountLoginRsp>> getUnifiedAccountLoginLiveData() {
      return this.unifiedAccountLoginLiveData;
   }

   public final SingleEventLiveData<IASEvent<Object, UaRegisterLoginPreCheckRsp>> getRegisterLoginPreCheckLiveData() {
      return this.registerLoginPreCheckLiveData;
   }

   public final SingleEventLiveData<IASEvent<Object, PrivacySignRsp>> getPrivacySignLiveData() {
      return this.privacySignLiveData;
   }

   public final SingleEventLiveData<IASEvent<Object, BindCertRsp>> getBindCertLiveData() {
      return this.bindCertLiveData;
   }

   public final void registerV3Account(RegisterV2Req registerV2Req) {
      // Registration uses the V3 endpoint even though the request and response types are the V2
      // beans. The builder is given nothing, so the event handed to createBaseCallback starts
      // empty.
      UnifiedAccountApiFactory.createUnifiedAccountApi().registerV3Account(registerV2Req, this.createBaseCallback(this.unifiedAccountRegisterLiveData, (new IASEvent.Builder<>()).build()));
   }

   public final void unifiedAccountLoginV3(UnifiedAccountLoginReq unifiedAccountLoginReq) {
      UnifiedAccountApiFactory.createUnifiedAccountApi().unifiedAccountLoginV3(unifiedAccountLoginReq, this.createBaseCallback(this.unifiedAccountLoginLiveData, (new IASEvent.Builder<>()).build()));
   }

   public final void registerLoginPreCheckV3(UaRegisterLoginPreCheckV3Req uaRegisterLoginPreCheckV3Req) {
      // The pre-check gets its own LiveData of its own response type, keeping its outcome apart
      // from the login and registration channels.
      UnifiedAccountApiFactory.createUnifiedAccountApi().registerLoginPreCheckV3(uaRegisterLoginPreCheckV3Req, this.createBaseCallback(this.registerLoginPreCheckLiveData, (new IASEvent.Builder<>()).build()));
   }

   public final void signPrivacy(PrivacySignReq privacySignReq) {
      // Privacy signing is paired with privacySignLiveData only, independent of whether a login or
      // registration has run.
      UnifiedAccountApiFactory.createUnifiedAccountApi().signPrivacy(privacySignReq, this.createBaseCallback(this.privacySignLiveData, (new IASEvent.Builder<>()).build()));
   }

   public final void bindCert(BindCertReq bindCertReq) {
      UnifiedAccountApiFactory.createUnifiedAccountApi().bindCert(bindCertReq, this.createBaseCallback(this.bindCertLiveData, (new IASEvent.Builder<>()).build()));
   }
}
