/*
 * Backs a login flow built on verification codes: it requests a code, logs in through either the
 * V2 or the V3 endpoint, registers, signs privacy and binds a certificate. Each request method
 * gets the API from UnifiedAccountApiFactory and passes a callback that the inherited
 * createBaseCallback builds from one of six LiveData fields and an empty IASEvent. Six methods map
 * one-to-one onto six fields, so each getter exposes the channel of exactly one request method. No
 * other state is kept.
 */
package com.huawei.ias.business.login.viewmodel;

import android.app.Application;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.qiankun.bean.PrivacySignReq;
import com.huawei.qiankun.bean.PrivacySignRsp;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;
import com.huawei.qiankun.unifiedbean.BindCertReq;
import com.huawei.qiankun.unifiedbean.BindCertRsp;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp;
import com.huawei.qiankun.unifiedbean.RegisterV2Req;
import com.huawei.qiankun.unifiedbean.RegisterV2Rsp;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp;
import com.huawei.vcloud.ivcs.base.viewmodel.SingleEventLiveData;

public final class OperCodeLoginViewModel extends BasePrivacyViewModel {
   private final SingleEventLiveData<IASEvent<Object, GetVerifyCodeRsp>> getVerifyCodeLiveData = new SingleEventLiveData<>();
   /**
    * Paired with unifiedAccountLoginV3, not with registerV3Account. It has the same type as
    * unifiedAccountLoginLiveData, so the compiler will not catch an observer attached to the wrong
    * one of the two.
    */
   private final SingleEventLiveData<IASEvent<Object, UnifiedAccountLoginRsp>> unifiedAccountRegisterAndLoginLiveData = new SingleEventLiveData<>();
   /**
    * Paired only with unifiedAccountLogin, which calls the V2 login endpoint.
    */
   private final SingleEventLiveData<IASEvent<Object, UnifiedAccountLoginRsp>> unifiedAccountLoginLiveData = new SingleEventLiveData<>();
   private final SingleEventLiveData<IASEvent<Object, PrivacySignRsp>> privacySignLiveData = new SingleEventLiveData<>();
   private final SingleEventLiveData<IASEvent<Object, BindCertRsp>> bindCertLiveData = new SingleEventLiveData<>();
   private final SingleEventLiveData<IASEvent<Object, RegisterV2Rsp>> unifiedAccountRegisterLiveData = new SingleEventLiveData<>();

   public OperCodeLoginViewModel(Application application) {
      super(application);
   }

   public final SingleEventLiveData<IASEvent<Object, GetVerifyCodeRsp>> getGetVerifyCodeLiveData() {
      return this.getVerifyCodeLiveData;
   }

   public final SingleEventLiveData<IASEvent<Object, UnifiedAccountLoginRsp>> getUnifiedAccountRegisterAndLoginLiveData() {
      return this.unifiedAccountRegisterAndLoginLiveData;
   }

   public final SingleEventLiveData<IASEvent<Object, UnifiedAccountLoginRsp>> getUnifiedAccountLoginLiveData() {
      return this.unifiedAccountLoginLiveData;
   }

   public final SingleEventLiveData<IASEvent<Object, PrivacySignRsp>> getPrivacySignLiveData() {
      return this.privacySignLiveData;
   }

   public final SingleEventLiveData<IASEvent<Object, BindCertRsp>> getBindCertLiveData() {
      return this.bindCertLiveData;
   }

   public final SingleEventLiveData<IASEvent<Object, RegisterV2Rsp>> getUnifiedAccountRegisterLiveData() {
      return this.unifiedAccountRegisterLiveData;
   }

   public final void getVerifyCode(GetVerifyCodeReq getVerifyCodeReq) {
      // Code requests have their own LiveData, separate from every login and registration channel.
      UnifiedAccountApiFactory.createUnifiedAccountApi().getVerifyCode(getVerifyCodeReq, this.createBaseCallback(this.getVerifyCodeLiveData, (new IASEvent.Builder<>()).build()));
   }

   public final void unifiedAccountLogin(UnifiedAccountLoginReq unifiedAccountLoginReq) {
      // Calls the V2 login endpoint and pairs it with unifiedAccountLoginLiveData, a field that
      // the V3 variant below does not use.
      UnifiedAccountApiFactory.createUnifiedAccountApi().unifiedAccountLoginV2(unifiedAccountLoginReq, this.createBaseCallback(this.unifiedAccountLoginLiveData, (new IASEvent.Builder<>()).build()));
   }

   public final void unifiedAccountLoginV3(UnifiedAccountLoginReq unifiedAccountLoginReq) {
      // Takes the same request bean as unifiedAccountLogin but calls the V3 endpoint, paired with
      // unifiedAccountRegisterAndLoginLiveData. A screen switching between the two methods must
      // observe the matching getter.
      UnifiedAccountApiFactory.createUnifiedAccountApi().unifiedAccountLoginV3(unifiedAccountLoginReq, this.createBaseCallback(this.unifiedAccountRegisterAndLoginLiveData, (new IASEvent.Builder<>()).build()));
   }

   public final void signPrivacy(PrivacySignReq privacySignReq) {
      UnifiedAccountApiFactory.createUnifiedAccountApi().signPrivacy(privacySignReq, this.createBaseCallback(this.privacySignLiveData, (new IASEvent.Builder<>()).build()));
   }

   public final void bindCert(BindCertReq bindCertReq) {
      UnifiedAccountApiFactory.createUnifiedAccountApi().bindCert(bindCertReq, this.createBaseCallback(this.bindCertLiveData, (new IASEvent.Builder<>()).build()));
   }

   public final void registerV3Account(RegisterV2Req registerV2Req) {
      // Registers through the V3 endpoint using the V2 beans. Its LiveData is separate from both
      // login channels, so a screen can tell a registration response from a login response by the
      // channel it watches.
      UnifiedAccountApiFactory.createUnifiedAccountApi().registerV3Account(registerV2Req, this.createBaseCallback(this.unifiedAccountRegisterLiveData, (new IASEvent.Builder<>()).build()));
   }
}
