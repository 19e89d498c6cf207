/*
 * Refreshes the user-info screen when account info changes, copying the avatar, nickname and
 * signature into the activity's view binding. The untyped invoke casts its argument and calls the
 * typed one, then returns Unit as Kotlin's Function1 requires.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.appcompat.widget.AppCompatTextView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.community.databinding.CommunityUserInfoActivityBinding;
import com.elvatra.qiankun.community.user.UserInfoActivity;
import com.elvatra.qiankun.model.account.AccountInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserInfoChangedAction extends Lambda implements Function1 {
    final UserInfoActivity activity;

    public UserInfoChangedAction(UserInfoActivity userInfoActivity) {
        super(1);
        this.activity = userInfoActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((AccountInfo) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AccountInfo accountInfo) {
        Logger2.INSTANCE.info("AccountViewModel", "UserInfoActivity onChanged");
        CommunityUserInfoActivityBinding viewBinding = this.activity.getViewBinding();
        // No view is touched when getViewBinding returns null.
        if (viewBinding != null) {
            UserInfoActivity userInfoActivity = this.activity;
            // With a null account, the URL, nickname and signature are all null; the loader still
            // receives the ic_portrait resource.
            ImageLoader.loadImage(userInfoActivity.getBoundActivity(), accountInfo != null ? accountInfo.getAvatarUrl() : null, viewBinding.userPortrait, R.drawable.ic_portrait, false);
            viewBinding.userNickname.setText(accountInfo != null ? accountInfo.getNickname() : null);
            AppCompatTextView appCompatTextView = viewBinding.userSignature;
            // A new SingleLineGravityListener is registered on every change. It is added before
            // setGravity and setText so that it runs on the layout pass they trigger.
            appCompatTextView.getViewTreeObserver().addOnGlobalLayoutListener(new SingleLineGravityListener(appCompatTextView));
            appCompatTextView.setGravity(8388629);
            appCompatTextView.setText(accountInfo != null ? accountInfo.getSignature() : null);
        }
    }
}
