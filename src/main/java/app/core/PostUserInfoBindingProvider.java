/*
 * Kotlin zero-argument function that creates the post user-info view binding on demand from the
 * stored view.
 */
package app.core;

import com.elvatra.qiankun.community.databinding.CommunityPostUserInfoBinding;
import com.elvatra.qiankun.community.post.PostUserInfoView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PostUserInfoBindingProvider extends Lambda implements Function0 {
    final PostUserInfoView view;

    @Override
    public final CommunityPostUserInfoBinding invoke() {
        // bind looks up child views inside the existing view rather than inflating new ones.
        return CommunityPostUserInfoBinding.bind(this.view);
    }

    public PostUserInfoBindingProvider(PostUserInfoView view) {
        super(0);
        this.view = view;
    }
}
