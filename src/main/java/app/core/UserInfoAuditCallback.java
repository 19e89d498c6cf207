/*
 * Receives an account-info audit result and shows its state on a UserInfoActivity. The
 * single-argument onSuccess checks avatar, nickname and signature in turn. A field under review
 * adds a label fragment to the review text and is recorded in activity.cachedItems; a rejected
 * field adds a fragment to the reject text and is collected for the close-button handler. A
 * rejection takes priority: the reject line and close button are shown and the review line hidden.
 * Otherwise the review line appears only when some field is under review. Failures are ignored
 * apart from a null check.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.elvatra.qiankun.community.databinding.CommunityUserInfoUpdateStatusBinding;
import com.elvatra.qiankun.community.user.UserInfoActivity;
import com.elvatra.qiankun.model.account.AccountInfoAudit;
import com.elvatra.qiankun.model.account.AccountInfoType;
import com.elvatra.qiankun.model.account.AuditStatus;
import com.elvatra.qiankun.model.base.Callback;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoAuditCallback implements Callback {
   public final UserInfoActivity activity;

   @Override
   public final void onFailure(String resultCode, String message) {
      // Only resultCode is checked for null; the status views keep their current state.
      Intrinsics.checkNotNullParameter(resultCode, "resultCode");
   }

   @Override
   public final void onSuccess(Object result, boolean fromCache) {
      // The cached and hash-code variants cast the result and defer to Callback.DefaultImpls; only
      // the single-argument onSuccess below updates the UI.
      Callback.DefaultImpls.onSuccess(this, (AccountInfoAudit) result, fromCache);
   }

   @Override
   public final void onSuccessWithHashCode(Object result, String hashCode) {
      Callback.DefaultImpls.onSuccessWithHashCode(this, (AccountInfoAudit) result, hashCode);
   }

   @Override
   public final void onSuccess(Object result) {
      AccountInfoAudit audit = (AccountInfoAudit) result;
      String[] messages = new String[]{"AccountInfoAudit=" + audit};
      AppLogger.INSTANCE.infoArgs("AccountViewModel", messages);
      // A null audit leaves both the UI and activity.cachedItems untouched.
      if (audit != null) {
         StringBuilder reviewBuilder = new StringBuilder();
         StringBuilder rejectBuilder = new StringBuilder();
         UserInfoActivity activity = this.activity;
         // cachedItems is rebuilt from scratch for each non-null result, so a field no longer
         // under review drops out of it.
         activity.cachedItems.clear();
         // Holds only rejected fields; the list is handed, with the review text, to the close
         // button's handler.
         ArrayList<AccountInfoType> rejectedTypes = new ArrayList<>(3);
         // Each field adds to at most one of the two texts, and statuses other than auditing and
         // notPass add nothing. Example: avatar auditing and nickname notPass give one review
         // fragment and one reject fragment, with cachedItems [avatar] and rejectedTypes
         // [nickname].
         if (audit.getAvatar() == AuditStatus.auditing) {
            reviewBuilder.append("\u5934\u50cf\u3001");
            activity.cachedItems.add(AccountInfoType.avatar);
         } else if (audit.getAvatar() == AuditStatus.notPass) {
            rejectBuilder.append("\u5934\u50cf\u3001");
            rejectedTypes.add(AccountInfoType.avatar);
         }

         if (audit.getNickname() == AuditStatus.auditing) {
            reviewBuilder.append("\u6635\u79f0\u3001");
            activity.cachedItems.add(AccountInfoType.nickname);
         } else if (audit.getNickname() == AuditStatus.notPass) {
            rejectBuilder.append("\u6635\u79f0\u3001");
            rejectedTypes.add(AccountInfoType.nickname);
         }

         if (audit.getSignature() == AuditStatus.auditing) {
            reviewBuilder.append("\u4e2a\u6027\u7b7e\u540d\u3001");
            activity.cachedItems.add(AccountInfoType.signature);
         } else if (audit.getSignature() == AuditStatus.notPass) {
            rejectBuilder.append("\u4e2a\u6027\u7b7e\u540d\u3001");
            rejectedTypes.add(AccountInfoType.signature);
         }

         String reviewText = reviewBuilder.toString();
         Intrinsics.checkNotNullExpressionValue(reviewText, "reviewStr.toString()");
         String rejectText = rejectBuilder.toString();
         Intrinsics.checkNotNullExpressionValue(rejectText, "rejectStr.toString()");
         // If statusBinding yields null, cachedItems is still updated but nothing is shown.
         CommunityUserInfoUpdateStatusBinding binding = activity.statusBinding.getValue();
         if (binding != null) {
            if (rejectText.length() > 0) {
               // Visibility values are Android View constants: 8 is GONE and 0 is VISIBLE.
               binding.tvStatusReview.setVisibility(8);
               TextView tvStatusReject = binding.tvStatusReject;
               // drop the trailing separator
               String trimmed = rejectText.substring(0, rejectText.length() - 1);
               Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
               // The trimmed list of field labels is followed by a fixed suffix before display.
               tvStatusReject.setText(trimmed.concat("\u5ba1\u6838\u672a\u901a\u8fc7"));
               binding.tvStatusReject.setVisibility(0);
               View btnClose = binding.btnClose;
               Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
               ReviewStatusClickHandler handler = new ReviewStatusClickHandler(binding, rejectedTypes, reviewText);
               btnClose.setOnClickListener(new ClickListenerWrapper2(handler, 1));
               binding.btnClose.setVisibility(0);
            } else {
               binding.tvStatusReject.setVisibility(8);
               // Clearing the listener drops the handler from an earlier result, along with the
               // list and binding it captured.
               binding.btnClose.setOnClickListener(null);
               binding.btnClose.setVisibility(8);
               // Empty review text means no field is pending, so the whole status area stays
               // hidden.
               if (reviewText.length() > 0) {
                  TextView tvStatusReview = binding.tvStatusReview;
                  String trimmed = reviewText.substring(0, reviewText.length() - 1);
                  Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
                  tvStatusReview.setText(trimmed.concat("\u5ba1\u6838\u4e2d"));
                  binding.tvStatusReview.setVisibility(0);
               } else {
                  binding.tvStatusReview.setVisibility(8);
               }
            }
         }
      }

   }

   public UserInfoAuditCallback(UserInfoActivity activity) {
      this.activity = activity;
   }
}
