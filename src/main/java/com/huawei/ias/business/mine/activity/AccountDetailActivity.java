/*
 * Shows an account detail screen with rows to set or reset the password, plus a line showing
 * whether a password exists. Both password rows open ValidateCodeActivity through one shared
 * result launcher, with a tag_type extra of 0 or 1, and a RESULT_OK result shows a success toast.
 * Each onResume asks the presenter for the password status, which comes back through
 * onShowExistPwd.
 */
package com.huawei.ias.business.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huawei.businessui.kotlinbaseui.core.extend.ActivityExtendKt;
import com.huawei.ias.business.base.IASBaseActivity;
import com.huawei.ias.business.mine.contact.IMyAccountContact;
import com.huawei.ias.business.mine.presenter.MyAccountPresenter;
import com.huawei.qiankun.bean.UnifiedAccountInfo;
import com.huawei.qiankun.unifiedbean.ExistPwdRsp;

import app.core.AccountDetailClickListener;
import app.core.DispatchCallbacks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import ivcs.IasActivityAccountDetailBinding;

public final class AccountDetailActivity extends IASBaseActivity<IMyAccountContact.IPresenterMyAccount> implements IMyAccountContact.IViewMyAccount {
   private final Lazy binding$delegate = ActivityExtendKt.bindingContent(this, AccountDetailActivityBindingInflater.INSTANCE);
   private final ActivityResultLauncher<Intent> activityResultLauncher;

   @Override
   public IMyAccountContact.IPresenterMyAccount loadPresenter() {
      return new MyAccountPresenter();
   }

   public AccountDetailActivity() {
      // registerForActivityResult must be called before the activity is started, so the launcher
      // is created in the constructor. Its results go to the DispatchCallbacks built with this
      // activity.
      ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchCallbacks(this, 11));
      Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026\u529f\", true)\n        }\n    }");
      activityResultLauncher = launcher;
   }

   private final IasActivityAccountDetailBinding getBinding() {
      return (IasActivityAccountDetailBinding)this.binding$delegate.getValue();
   }

   public static void onResetPasswordClick(AccountDetailActivity activity, View view) {
      onResetPasswordClick$lambda$5(activity, view);
   }

   public static void onPasswordResult(AccountDetailActivity activity, ActivityResult result) {
      activityResultLauncher$lambda$1(activity, result);
   }

   private static final void activityResultLauncher$lambda$1(AccountDetailActivity this$0, ActivityResult result) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // -1 is Activity.RESULT_OK. A cancelled result or any other code shows nothing.
      if (result.getResultCode() == -1) {
         this$0.toast("密码设置成功", true);
      }

   }

   private static final void onBackClick$lambda$3(AccountDetailActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.finish();
   }

   private static final void onSetPasswordClick$lambda$4(AccountDetailActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intent intent = new Intent(this$0, ValidateCodeActivity.class);
      // The set row (0) and the reset row (1) differ only in the tag_type extra. Both use the same
      // launcher and result handler.
      intent.putExtra("tag_type", 0);
      this$0.activityResultLauncher.launch(intent);
   }

   private static final void onResetPasswordClick$lambda$5(AccountDetailActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intent intent = new Intent(this$0, ValidateCodeActivity.class);
      intent.putExtra("tag_type", 1);
      this$0.activityResultLauncher.launch(intent);
   }

   public static void onBackClick(AccountDetailActivity activity, View view) {
      onBackClick$lambda$3(activity, view);
   }

   public static void onSetPasswordClick(AccountDetailActivity activity, View view) {
      onSetPasswordClick$lambda$4(activity, view);
   }

   @Override
   public void initUI() {
      IasActivityAccountDetailBinding binding = this.getBinding();
      // The second argument selects which click handler the listener runs.
      binding.titleBar.setOnBackBtnClickListener(new AccountDetailClickListener(this, 0));
      binding.setPasswordItem.setOnClickListener(new AccountDetailClickListener(this, 1));
      binding.resetPasswordItem.setOnClickListener(new AccountDetailClickListener(this, 2));
   }

   @Override
   public void onResume() {
      super.onResume();
      IMyAccountContact.IPresenterMyAccount presenter = this.getPresenter();
      if (presenter != null) {
         // Runs on every resume, including the return from ValidateCodeActivity, so a fresh status
         // is requested after a password is set.
         presenter.getPwdStatus();
      }

   }

   /**
    * Has no body, so account info delivered by the presenter is ignored on this screen.
    */
   @Override
   public void onShowAccountInfo(UnifiedAccountInfo info) {
   }

   @Override
   public void onShowExistPwd(ExistPwdRsp rsp) {
      // A null response, or one reporting no password, shows the fixed placeholder text. Only a
      // response with isPasswordExist true clears the label to an empty string.
      this.getBinding().passwordStatusText.setText(rsp != null && rsp.isPasswordExist() ? "" : "\u672a设置");
   }
}
