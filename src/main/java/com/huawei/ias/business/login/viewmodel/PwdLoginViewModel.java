/*
 * Sends password login, verification-code, certificate-binding and privacy-signing requests to the
 * unified account API. Each request method gets the API from UnifiedAccountApiFactory and passes a
 * callback that the inherited createBaseCallback builds from that method's own LiveData field and
 * an IASEvent with no fields set. The four getters return those same fields for the screen to
 * observe.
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
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp;
import com.huawei.vcloud.ivcs.base.viewmodel.SingleEventLiveData;

public final class PwdLoginViewModel extends BasePrivacyViewModel {
   /**
    * The fields are final, one per request method, so each getter always hands out the instance
    * its request method is paired with.
    */
   private final SingleEventLiveData<IASEvent<Object, UnifiedAccountLoginRsp>> unifiedPwdLoginLiveData = new SingleEventLiveData<>();
   private final SingleEventLiveData<IASEvent<Object, GetVerifyCodeRsp>> pwdVerifyCodeLiveData = new SingleEventLiveData<>();
   private final SingleEventLiveData<IASEvent<Object, BindCertRsp>> pwdBindCertLiveData = new SingleEventLiveData<>();
   private final SingleEventLiveData<IASEvent<Object, PrivacySignRsp>> privacyPwdSignLiveData = new SingleEventLiveData<>();

   public PwdLoginViewModel(Application application) {
      super(application);
   }

   public final SingleEventLiveData<IASEvent<Object, UnifiedAccountLoginRsp>> getUnifiedPwdLoginLiveData() {
      return this.unifiedPwdLoginLiveData;
   }

   public final SingleEventLiveData<IASEvent<Object, GetVerifyCodeRsp>> getPwdVerifyCodeLiveData() {
      return this.pwdVerifyCodeLiveData;
   }

   public final SingleEventLiveData<IASEvent<Object, BindCertRsp>> getPwdBindCertLiveData() {
      return this.pwdBindCertLiveData;
   }

   public final SingleEventLiveData<IASEvent<Object, PrivacySignRsp>> getPrivacyPwdSignLiveData() {
      return this.privacyPwdSignLiveData;
   }

   public final void unifiedPwdLogin(UnifiedAccountLoginReq unifiedAccountLoginReq) {
      // Password login calls the same V3 login endpoint and request bean used by the other login
      // ViewModels here. Only the LiveData it is paired with is specific to this class.
      UnifiedAccountApiFactory.createUnifiedAccountApi().unifiedAccountLoginV3(unifiedAccountLoginReq, this.createBaseCallback(this.unifiedPwdLoginLiveData, (new IASEvent.Builder<>()).build()));
   }

   public final void getVerifyCode(GetVerifyCodeReq getVerifyCodeReq) {
      // Code requests use a LiveData separate from login. A code response and a login response
      // that arrive in either order are therefore paired with different channels.
      UnifiedAccountApiFactory.createUnifiedAccountApi().getVerifyCode(getVerifyCodeReq, this.createBaseCallback(this.pwdVerifyCodeLiveData, (new IASEvent.Builder<>()).build()));
   }

   public final void bindCert(BindCertReq bindCertReq) {
      // Certificate binding is paired with pwdBindCertLiveData, which no other method here uses.
      UnifiedAccountApiFactory.createUnifiedAccountApi().bindCert(bindCertReq, this.createBaseCallback(this.pwdBindCertLiveData, (new IASEvent.Builder<>()).build()));
   }

   public final void signPrivacy(PrivacySignReq privacySignReq) {
      UnifiedAccountApiFactory.createUnifiedAccountApi().signPrivacy(privacySignReq, this.createBaseCallback(this.privacyPwdSignLiveData, (new IASEvent.Builder<>()).build()));
   }
}
