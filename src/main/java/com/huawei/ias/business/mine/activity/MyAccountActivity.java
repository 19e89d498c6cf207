/*
 * Shows the account screen with rows to set or reset the password, open About, and start
 * deregistration, plus a password status line. Set and reset open ValidateCodeActivity through a
 * shared result launcher with tag_type 0 or 1, and a RESULT_OK result shows a toast. Deregister
 * starts ValidateCodeActivity with tag_type 2 and expects no result. The password status is
 * requested from the presenter on every resume and shown through onShowExistPwd. initData reads
 * the account info held by IASUnifiedSDK and passes it to onShowAccountInfo, which writes it back
 * there.
 */
package com.huawei.ias.business.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huawei.businessui.kotlinbaseui.core.extend.ActivityExtendKt;
import com.huawei.ias.business.IASUnifiedSDK;
import com.huawei.ias.business.base.IASBaseActivity;
import com.huawei.ias.business.mine.contact.IMyAccountContact;
import com.huawei.ias.business.mine.presenter.MyAccountPresenter;
import com.huawei.qiankun.bean.UnifiedAccountInfo;
import com.huawei.qiankun.unifiedbean.ExistPwdRsp;

import app.core.DispatchCallbacks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.core.MyAccountClickListener;

import ivcs.IasActivityMyAccountBinding;

public final class MyAccountActivity extends IASBaseActivity<IMyAccountContact.IPresenterMyAccount> implements IMyAccountContact.IViewMyAccount {
   private final Lazy binding$delegate = ActivityExtendKt.bindingContent(this, MyAccountActivityBindingInflater.INSTANCE);
   private final ActivityResultLauncher<Intent> activityResultLauncher;

   @Override
   public IMyAccountContact.IPresenterMyAccount loadPresenter() {
      return new MyAccountPresenter();
   }

   public MyAccountActivity() {
      // Registered in the constructor because registerForActivityResult must run before the
      // activity is started. Results go to a DispatchCallbacks built with this activity.
      ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchCallbacks(this, 12));
      Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026\u529f\", true)\n        }\n    }");
      activityResultLauncher = launcher;
   }

   private final IasActivityMyAccountBinding getBinding() {
      return (IasActivityMyAccountBinding)this.binding$delegate.getValue();
   }

   public static void onPasswordResult(MyAccountActivity activity, ActivityResult result) {
      activityResultLauncher$lambda$1(activity, result);
   }

   public static void onAboutClick(MyAccountActivity activity, View view) {
      onAboutClick$lambda$7(activity, view);
   }

   private static final void activityResultLauncher$lambda$1(MyAccountActivity this$0, ActivityResult result) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // -1 is RESULT_OK. Any other code, such as a cancelled validation, shows nothing.
      if (result.getResultCode() == -1) {
         this$0.toast("密码设置成功", true);
      }

   }

   private static final void onAboutClick$lambda$7(MyAccountActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Opens About with a plain startActivity, and no result is expected back.
      this$0.startActivity(new Intent(this$0, AboutActivity.class));
   }

   private static final void onBackClick$lambda$3(MyAccountActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.finish();
   }

   private static final void onSetPasswordClick$lambda$4(MyAccountActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intent intent = new Intent(this$0, ValidateCodeActivity.class);
      intent.putExtra("tag_type", 0);
      this$0.activityResultLauncher.launch(intent);
   }

   private static final void onResetPasswordClick$lambda$5(MyAccountActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intent intent = new Intent(this$0, ValidateCodeActivity.class);
      intent.putExtra("tag_type", 1);
      this$0.activityResultLauncher.launch(intent);
   }

   /** The deregister row: the code sent to the account's phone first, then DeregisterActivity (tag_type 2). */
   public static void onDeregisterClick(MyAccountActivity activity, View view) {
      Intent intent = new Intent(activity, ValidateCodeActivity.class);
      intent.putExtra("tag_type", 2);
      // Uses startActivity instead of the result launcher, so returning from this flow never
      // reaches the success toast handler.
      activity.startActivity(intent);
   }

   public static void onSetPasswordClick(MyAccountActivity activity, View view) {
      onSetPasswordClick$lambda$4(activity, view);
   }

   public static void onBackClick(MyAccountActivity activity, View view) {
      onBackClick$lambda$3(activity, view);
   }

   public static void onResetPasswordClick(MyAccountActivity activity, View view) {
      onResetPasswordClick$lambda$5(activity, view);
   }

   @Override
   public void initData() {
      // Round trip: the account info already held by the SDK passes through onShowAccountInfo and
      // is written back to the SDK.
      this.onShowAccountInfo(IASUnifiedSDK.INSTANCE.getUnifiedAccountInfo());
   }

   @Override
   public void initUI() {
      IasActivityMyAccountBinding binding = this.getBinding();
      // The second argument selects which click handler the listener runs.
      binding.titleBar.setOnBackBtnClickListener(new MyAccountClickListener(this, 0));
      binding.setPasswordItem.setOnClickListener(new MyAccountClickListener(this, 1));
      binding.resetPasswordItem.setOnClickListener(new MyAccountClickListener(this, 2));
      binding.aboutItem.setOnClickListener(new MyAccountClickListener(this, 3));
      // This row is found by resource ID with findViewById rather than through the binding. If the
      // inflated layout lacks that ID, the lookup returns null and this line throws
      // NullPointerException.
      findViewById(com.velleria.sdk.R.id.deregister_item).setOnClickListener(new MyAccountClickListener(this, 4));
   }

   @Override
   public void onResume() {
      super.onResume();
      IMyAccountContact.IPresenterMyAccount presenter = this.getPresenter();
      if (presenter != null) {
         // Requested on each resume so the status is fetched again after returning from
         // ValidateCodeActivity.
         presenter.getPwdStatus();
      }

   }

   @Override
   public void onShowAccountInfo(UnifiedAccountInfo info) {
      // Evaluates the lazy binding, inflating the layout if that has not happened yet. The
      // returned binding is discarded.
      this.getBinding();
      // Passes the given info, unchanged, to the SDK singleton's setter.
      IASUnifiedSDK.INSTANCE.setUnifiedAccountInfo(info);
   }

   @Override
   public void onShowExistPwd(ExistPwdRsp rsp) {
      // A null response, or one reporting no password, shows the fixed placeholder text. An
      // existing password sets the label to an empty string.
      this.getBinding().passwordStatusText.setText(rsp != null && rsp.isPasswordExist() ? "" : "\u672a设置");
   }
}
