/*
 * Receives the post like count for a user details screen and writes it into the like text view. A
 * failure is ignored apart from a null check on the result code. The two overloads that also take
 * a flag or a hash code cast the value and defer to the callback interface's default
 * implementations.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.elvatra.qiankun.community.databinding.CommunityUserDetailsActivityBinding;
import com.elvatra.qiankun.community.user.UserDetailsActivity;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.community.post.QueryPostLikeCountResp;

public final class LikeCountCallback implements Callback {
	public final UserDetailsActivity activity;

	public LikeCountCallback(UserDetailsActivity userDetailsActivity) {
		this.activity = userDetailsActivity;
	}

	@Override
	public final void onSuccess(Object value, boolean flag) {
		Callback.DefaultImpls.onSuccess(this, (QueryPostLikeCountResp) value, flag);
	}

	@Override
	public final void onSuccessWithHashCode(Object value, String hashCode) {
		Callback.DefaultImpls.onSuccessWithHashCode(this, (QueryPostLikeCountResp) value, hashCode);
	}

	@Override
	public final void onSuccess(Object value) {
		QueryPostLikeCountResp queryPostLikeCountResp = (QueryPostLikeCountResp) value;
		CommunityUserDetailsActivityBinding viewBinding = this.activity.getViewBinding();
		TextView textView;
		// Shows nothing when the view binding or its like view is absent; a null response shows 0.
		if (viewBinding != null) {
			textView = viewBinding.tvLike;
		} else {
			textView = null;
		}
		if (textView != null) {
			textView.setText(String.valueOf(queryPostLikeCountResp != null ? queryPostLikeCountResp.getLikedCount() : 0));
		}
	}

	@Override
	public final void onFailure(String resultCode, String message) {
		Intrinsics.checkNotNullParameter(resultCode, "resultCode");
	}
}
