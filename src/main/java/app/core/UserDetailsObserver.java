/*
 * Fills the user-details header from an account each time it is invoked. The nickname goes into
 * the toolbar and the title, the signature is shown only when present, and the avatar is loaded
 * into the portrait view. While the activity has no view binding it only logs.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.community.databinding.CommunityUserDetailsActivityBinding;
import com.elvatra.qiankun.community.user.UserDetailsActivity;
import com.elvatra.qiankun.model.account.AccountInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserDetailsObserver extends Lambda implements Function1 {
    final UserDetailsActivity userDetails;

    @Override
    public Object invoke(Object obj) {
        invoke((AccountInfo) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AccountInfo accountInfo) {
        Logger2.INSTANCE.info("AccountViewModel", "UserDetailsActivity onChanged");
        CommunityUserDetailsActivityBinding viewBinding = this.userDetails.getViewBinding();
        if (viewBinding != null) {
            BaseSupportActivity baseSupportActivity = this.userDetails;
            CollapsingToolbarLayout toolbarLayout = viewBinding.toolbarLayout;
            String str = null;
            // A null account sets both titles to null rather than keeping the previous nickname.
            toolbarLayout.setTitle(accountInfo == null ? null : accountInfo.getNickname());
            viewBinding.tvTitle.setText(accountInfo == null ? null : accountInfo.getNickname());
            String signature = accountInfo != null ? accountInfo.getSignature() : null;
            // A null or empty signature hides the view (GONE, 8) so it takes no space; otherwise
            // the view becomes VISIBLE (0) and shows the text.
            if (signature == null || signature.length() == 0) {
                viewBinding.tvSignature.setVisibility(8);
            } else {
                viewBinding.tvSignature.setVisibility(0);
                viewBinding.tvSignature.setText(accountInfo != null ? accountInfo.getSignature() : null);
            }
            BaseSupportActivity hostActivity = baseSupportActivity.getBoundActivity();
            if (accountInfo != null) {
                str = accountInfo.getAvatarUrl();
            }
            AppCompatImageView userPortrait = viewBinding.userPortrait;
            Intrinsics.checkNotNullExpressionValue(userPortrait, "userPortrait");
            // The avatar URL is null when the account is null, and the image loads against the
            // activity from getBoundActivity, with R.drawable.ic_portrait passed as the default.
            ImageLoader.loadImageWithDefault(hostActivity, str, userPortrait, R.drawable.ic_portrait, 16);
        }
    }

    public UserDetailsObserver(UserDetailsActivity userDetailsActivity) {
        super(1);
        this.userDetails = userDetailsActivity;
    }
}
