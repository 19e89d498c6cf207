/*
 * Shows an About screen whose rows open agreement and policy documents, open a filing page in the
 * browser, or close the screen. initUI wires each row to a click listener and builds a description
 * line with two tappable links. Each document row builds a PrivacyQueryReq for its agreement type,
 * sets the app ID and hands the request to the presenter's matching query method. The presenter
 * answers through jumpWebView, which opens the returned file URL in an in-app web view under the
 * given title. The view binding is inflated lazily on the first getBinding call, and every view
 * access after that reuses it.
 */
package com.huawei.ias.business.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;

import com.huawei.business.account.entity.request.AgreementTypeEnum;
import com.huawei.business.account.entity.request.ServiceTypeEnum;
import com.huawei.businessui.kotlinbaseui.core.extend.ActivityExtendKt;
import com.huawei.ias.business.base.IASBaseActivity;
import com.huawei.ias.business.extension.JumpExtensionKt;
import com.huawei.ias.business.mine.contact.IAboutContact;
import com.huawei.ias.business.mine.presenter.AboutPresenter;
import com.huawei.ias.business.request.PrivacyQueryReqAdapter;
import com.huawei.ias.widget.SuperLinkSpan;
import com.huawei.qiankun.bean.PrivacyQueryReq;
import com.huawei.qiankun.bean.PrivacyQueryRsp;
import com.velleria.sdk.R;

import app.core.AboutClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;

import ivcs.IasActivityAboutBinding;

public final class AboutActivity extends IASBaseActivity<IAboutContact.IPresenterAbout> implements IAboutContact.IViewAbout {
   /**
    * Lazily creates the binding with the shared AboutActivityBindingInflater on the first
    * getValue, so getBinding always returns that same instance.
    */
   private final Lazy binding$delegate = ActivityExtendKt.bindingContent(this, AboutActivityBindingInflater.INSTANCE);

   @Override
   public IAboutContact.IPresenterAbout loadPresenter() {
      // Supplies a new AboutPresenter. Handlers reach it through getPresenter, which may return
      // null, so each handler checks for null before calling it.
      return new AboutPresenter();
   }

   private final IasActivityAboutBinding getBinding() {
      return (IasActivityAboutBinding)this.binding$delegate.getValue();
   }

   /**
    * Public static entry for the open-source licence row. It forwards to the private handler so
    * code outside the class can invoke it with an activity and the tapped view.
    */
   public static void onOpenSourceLicenceClick(AboutActivity activity, View view) {
      onOpenSourceLicenceClick$lambda$2(activity, view);
   }

   public static void onUserAgreementClick(AboutActivity activity, View view) {
      onUserAgreementClick$lambda$0(activity, view);
   }

   /**
    * Every document handler takes the same three steps: build a BASIC_SERVICE request for one
    * agreement type, set the app ID to "005", then call the presenter. When getPresenter returns
    * null, the tap does nothing and no error is shown.
    */
   private static final void onOpenSourceLicenceClick$lambda$2(AboutActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      PrivacyQueryReq request = (new PrivacyQueryReqAdapter()).generateRequestParam(ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.OPEN_SOURCE_LICENCE);
      request.setAppId("005");
      IAboutContact.IPresenterAbout presenter = this$0.getPresenter();
      if (presenter != null) {
         presenter.queryOpenSourceLicence(request);
      }

   }

   /**
    * Asks for USER_AGREEMENT and calls queryUserAgreement. The inline user-agreement link in the
    * description reaches the same query through the private queryUserAgreement below.
    */
   private static final void onUserAgreementClick$lambda$0(AboutActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      PrivacyQueryReq request = (new PrivacyQueryReqAdapter()).generateRequestParam(ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.USER_AGREEMENT);
      request.setAppId("005");
      IAboutContact.IPresenterAbout presenter = this$0.getPresenter();
      if (presenter != null) {
         presenter.queryUserAgreement(request);
      }

   }

   private static final void onPersonalInfoClick$lambda$3(AboutActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      PrivacyQueryReq request = (new PrivacyQueryReqAdapter()).generateRequestParam(ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.PERSONAL_INFO_LIST);
      request.setAppId("005");
      IAboutContact.IPresenterAbout presenter = this$0.getPresenter();
      if (presenter != null) {
         presenter.queryPersonalInfo(request);
      }

   }

   private static final void onThirdSharedListClick$lambda$1(AboutActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      PrivacyQueryReq request = (new PrivacyQueryReqAdapter()).generateRequestParam(ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.THIRD_SHARED_LIST);
      request.setAppId("005");
      IAboutContact.IPresenterAbout presenter = this$0.getPresenter();
      if (presenter != null) {
         presenter.queryThirdSharedList(request);
      }

   }

   private static final void onPrivacyClick$lambda$4(AboutActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      PrivacyQueryReq request = (new PrivacyQueryReqAdapter()).generateRequestParam(ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.PRIVACY_DECLARE);
      request.setAppId("005");
      IAboutContact.IPresenterAbout presenter = this$0.getPresenter();
      if (presenter != null) {
         presenter.queryPrivacy(request);
      }

   }

   /**
    * Unlike the document rows, the filing row bypasses the presenter. It opens a URL read from
    * string resources in an external browser through openBrowser.
    */
   private static final void onRecordalClick$lambda$5(AboutActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      String recordalUrl = this$0.getString(R.string.ias_str_account_privacy_recordal_url);
      Intrinsics.checkNotNullExpressionValue(recordalUrl, "getString(R.string.ias_s…unt_privacy_recordal_url)");
      this$0.openBrowser(recordalUrl);
   }

   private static final void onBackClick$lambda$6(AboutActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.finish();
   }

   public static void onPersonalInfoClick(AboutActivity activity, View view) {
      onPersonalInfoClick$lambda$3(activity, view);
   }

   public static void onPrivacyClick(AboutActivity activity, View view) {
      onPrivacyClick$lambda$4(activity, view);
   }

   public static void onRecordalClick(AboutActivity activity, View view) {
      onRecordalClick$lambda$5(activity, view);
   }

   public static void onThirdSharedListClick(AboutActivity activity, View view) {
      onThirdSharedListClick$lambda$1(activity, view);
   }

   public static void onBackClick(AboutActivity activity, View view) {
      onBackClick$lambda$6(activity, view);
   }

   /**
    * Same steps as the privacy row handler, but with no View parameter, so the description's
    * privacy link can call it directly.
    */
   private final void queryPrivacy() {
      PrivacyQueryReq request = (new PrivacyQueryReqAdapter()).generateRequestParam(ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.PRIVACY_DECLARE);
      request.setAppId("005");
      IAboutContact.IPresenterAbout presenter = this.getPresenter();
      if (presenter != null) {
         presenter.queryPrivacy(request);
      }

   }

   /**
    * Same steps as the user-agreement row handler, called by the user-agreement link in the
    * description text.
    */
   private final void queryUserAgreement() {
      PrivacyQueryReq request = (new PrivacyQueryReqAdapter()).generateRequestParam(ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.USER_AGREEMENT);
      request.setAppId("005");
      IAboutContact.IPresenterAbout presenter = this.getPresenter();
      if (presenter != null) {
         presenter.queryUserAgreement(request);
      }

   }

   @Override
   public void initUI() {
      IasActivityAboutBinding binding = this.getBinding();
      // setPrivacyDescContent appends to the TextView rather than replacing its text. If initUI
      // ran twice on one instance, the description would appear twice.
      this.setPrivacyDescContent();
      // The second argument selects which click handler the listener runs.
      binding.titleBar.setOnBackBtnClickListener(new AboutClickListener(this, 0));
      binding.userAgreementItem.setOnClickListener(new AboutClickListener(this, 1));
      binding.privacyItem.setOnClickListener(new AboutClickListener(this, 2));
      binding.thirdSharedListItem.setOnClickListener(new AboutClickListener(this, 3));
      binding.personalInfoItem.setOnClickListener(new AboutClickListener(this, 4));
      binding.openSourceLicenceItem.setOnClickListener(new AboutClickListener(this, 5));
      binding.recordalItem.setOnClickListener(new AboutClickListener(this, 6));
   }

   @Override
   public void jumpWebView(PrivacyQueryRsp rsp, String title) {
      // title must be non-null or the Kotlin check throws NullPointerException. A null rsp is
      // allowed and leaves the screen unchanged.
      Intrinsics.checkNotNullParameter(title, "title");
      if (rsp != null) {
         String fileURL = rsp.getFileURL();
         // A response without a file URL makes this check throw NullPointerException before any
         // web view is opened.
         Intrinsics.checkNotNullExpressionValue(fileURL, "fileURL");
         JumpExtensionKt.jumpWebView(this, fileURL, title, true);
      }

   }

   public final void openBrowser(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      Uri uri = Uri.parse(url);
      Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      // resolveActivity returns null when no installed app handles ACTION_VIEW for this URI.
      // Calling startActivity in that case would throw ActivityNotFoundException, so the user sees
      // a toast instead.
      if (intent.resolveActivity(this.getPackageManager()) != null) {
         this.startActivity(intent);
      } else {
         String notInstalledText = this.getString(R.string.ias_str_account_privacy_not_install_browser);
         Intrinsics.checkNotNullExpressionValue(notInstalledText, "getString(R.string.ias_s…vacy_not_install_browser)");
         this.toast(notInstalledText, false);
      }

   }

   /**
    * Builds privacyDescText from three appended pieces in a fixed order: linked user-agreement
    * text, then plain description text, then linked privacy text.
    */
   public final void setPrivacyDescContent() {
      IasActivityAboutBinding binding = this.getBinding();
      String userAgreementText = this.getResources().getString(R.string.ias_str_account_privacy_user_agreement);
      Intrinsics.checkNotNullExpressionValue(userAgreementText, "resources.getString(R.st…t_privacy_user_agreement)");
      SpannableString spannableString = new SpannableString(userAgreementText);
      // Local Kotlin lambda class. The generic invoke casts its argument to View and returns Unit;
      // the typed invoke calls queryUserAgreement on the enclosing activity.
      final class UserAgreementLinkClick extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            this.invoke((View)o);
            return Unit.INSTANCE;
         }

         public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            AboutActivity.this.queryUserAgreement();
         }

         public UserAgreementLinkClick() {
            super(1);
         }
      }
      Function1 onClick = new UserAgreementLinkClick();
      // The link colour comes from a colour resource. The span also carries the click function, so
      // the span is what ties the tap to the query.
      SuperLinkSpan span = new SuperLinkSpan(this.getResources().getColor(R.color.ias_color_0A59F7), onClick);
      // Both spans cover the whole string: a 4-character label, for example, gets spans from 0 to
      // 4. Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
      spannableString.setSpan(span, 0, userAgreementText.length(), 17);
      // StyleSpan(0) is Typeface.NORMAL, so the linked text keeps normal weight.
      spannableString.setSpan(new StyleSpan(0), 0, userAgreementText.length(), 17);
      binding.privacyDescText.append(spannableString);
      String descText = this.getResources().getString(R.string.ias_str_about_privacy_desc_2);
      Intrinsics.checkNotNullExpressionValue(descText, "resources.getString(R.st…str_about_privacy_desc_2)");
      binding.privacyDescText.append(descText);
      String userPrivacyText = this.getResources().getString(R.string.ias_str_account_privacy_user_privacy);
      Intrinsics.checkNotNullExpressionValue(userPrivacyText, "resources.getString(R.st…unt_privacy_user_privacy)");
      SpannableString privacySpannableString = new SpannableString(userPrivacyText);
      // Same lambda pattern as the user-agreement link, but it calls queryPrivacy.
      final class PrivacyLinkClick extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            this.invoke((View)o);
            return Unit.INSTANCE;
         }

         public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            AboutActivity.this.queryPrivacy();
         }

         public PrivacyLinkClick() {
            super(1);
         }
      }
      Function1 privacyOnClick = new PrivacyLinkClick();
      SuperLinkSpan privacySpan = new SuperLinkSpan(this.getResources().getColor(R.color.ias_color_0A59F7), privacyOnClick);
      privacySpannableString.setSpan(privacySpan, 0, userPrivacyText.length(), 17);
      privacySpannableString.setSpan(new StyleSpan(0), 0, userPrivacyText.length(), 17);
      binding.privacyDescText.append(privacySpannableString);
      // Highlight colour 0 is fully transparent, so tapping a link leaves no coloured background
      // behind.
      binding.privacyDescText.setHighlightColor(0);
      // LinkMovementMethod routes touches on the TextView to its clickable spans. Without it,
      // neither link would respond to taps.
      binding.privacyDescText.setMovementMethod(LinkMovementMethod.getInstance());
   }
}
