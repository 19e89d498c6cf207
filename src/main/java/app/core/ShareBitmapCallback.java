/*
 * Receives a loaded bitmap and, if it is non-null and the web activity's view binding is still
 * present, shares the post as a webpage through ShareApi. A title and description are built from
 * the post, with string-resource defaults chosen by whether the current account created the post.
 * The bitmap is the share image and the post's H5 detail URL is the link.
 */
package app.core;

import android.graphics.Bitmap;

import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.dialog.ShareType;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.h5.databinding.H5WebActivityBinding;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.community.recommend.PostTypeKt;
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPost;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ShareBitmapCallback extends Lambda implements Function1 {
    final WebActivity webActivity;
    final RandomRecommendPost postInfo;
    final ShareType shareType;

    public ShareBitmapCallback(WebActivity webActivity, RandomRecommendPost randomRecommendPost, ShareType shareType) {
        super(1);
        this.webActivity = webActivity;
        this.postInfo = randomRecommendPost;
        this.shareType = shareType;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Bitmap) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Bitmap bitmap) {
        // Nothing is done once the activity's view binding is null.
        if (this.webActivity.getViewBinding() == null) return;

        WebActivity webActivity = this.webActivity;
        RandomRecommendPost randomRecommendPost = this.postInfo;
        ShareType shareType = this.shareType;
        // A null bitmap does nothing, so the loading indicator is not hidden in that case.
        if (bitmap != null) {
            webActivity.hideLoading();
            BaseSupportActivity baseSupportActivity = webActivity.getBind_2();
            String title = randomRecommendPost.getTitle();
            String s = null;
            String s2 = null;
            if (title != null && title.length() > 0) {
                s2 = title;
            }
            // Without a title the text content is used, then a default title
            if (s2 == null) {
                String textContent = randomRecommendPost.getPostTextContent();
                if (textContent != null && textContent.length() > 0) {
                    s2 = textContent;
                }
            }

            String title2 = s2;

            if (title2 == null) {
                // The fallback title depends on whether AccountApi reports the post's creator as
                // the current user.
                title2 = webActivity.getString(AccountApi.INSTANCE.isMe(randomRecommendPost.getCreatorId()) ? R.string.my_post_share_title : R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(title2, "getString(if (AccountApi…tle else string.app_name)");
            }

            // UGC posts use a description formatted with the creator name. Other posts use the
            // text content only when both the title and the text are non-empty, and otherwise a
            // description default chosen by ownership. For example, an empty title with the text
            // "Hi" gives the title "Hi" and the default description.
            if (PostTypeKt.toPostType(randomRecommendPost.getPostType()).isUGC()) {
                s = webActivity.getString(R.string.post_share_desc_author, randomRecommendPost.getCreatorName());
            } else {
                String postTextContent = randomRecommendPost.getPostTextContent();
                if (postTextContent != null) {
                    String title3 = randomRecommendPost.getTitle();
                    if (title3 == null || title3.length() == 0 || postTextContent.length() <= 0) {
                        postTextContent = null;
                    }
                    if (postTextContent == null) {
                        postTextContent = webActivity.getString(AccountApi.INSTANCE.isMe(randomRecommendPost.getCreatorId()) ? R.string.my_post_share_desc : R.string.post_share_desc);
                        Intrinsics.checkNotNullExpressionValue(postTextContent, "getString(if (AccountApi…e string.post_share_desc)");
                    }
                    s = postTextContent;
                } else {
                    String string2 = webActivity.getString(AccountApi.INSTANCE.isMe(randomRecommendPost.getCreatorId()) ? R.string.my_post_share_desc : R.string.post_share_desc);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(if (AccountApi…e string.post_share_desc)");
                    s = string2;
                }
            }

            String postDetailH5Url = randomRecommendPost.getPostDetailH5Url();
            // A missing detail URL is shared as an empty string.
            if (postDetailH5Url == null) {
                postDetailH5Url = "";
            }

            Intrinsics.checkNotNullExpressionValue(s, "if (postInfo.postType.to…                        }");
            ShareApi.INSTANCE.shareWebpage(baseSupportActivity, title2, s, bitmap, postDetailH5Url, shareType);
        }
    }
}
