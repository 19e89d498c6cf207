/*
 * Binds post search results to rows. Each row shows a cover thumbnail, the title with every
 * case-insensitive occurrence of the search keyword coloured, the post text when it is not blank,
 * and the author's avatar and nickname. The highlight colour is resolved once from the activity's
 * resources when the adapter is built.
 */
package com.elvatra.qiankun.search;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter;
import com.elvatra.qiankun.model.search.PostContent;
import com.elvatra.qiankun.model.search.PostResult;
import com.elvatra.qiankun.search.databinding.SearchResultPostItemBinding;

import app.core.AppHolder;
import app.core.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PostAdapter extends LoadMoreAdapter<PostResult> {
    public final int highlightColor;

    public PostAdapter(FragmentActivity compatActivity) {
        super(0);
        this.highlightColor = compatActivity.getResources().getColor(R.color.theme_blue);
    }

    @Override
    public final int getLayoutId(int i) {
        // Every row uses the same layout, whatever the view type.
        return R.layout.search_result_post_item;
    }

    @Override
    public final void bindItem(final BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SearchResultPostItemBinding binding = SearchResultPostItemBinding.bind(holder.itemView);
        PostResult item = getItem(position);
        // Positions with no item are left unbound.
        if (item != null) {
            Context context = holder.getItemContext();
            PostContent postContent = item.getPost();
            Context mApplication = AppHolder.application;
            // Binding throws if the application context was never set.
            if (mApplication == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
            Resources resources = mApplication.getResources();
            int i4 = 0;
            if (resources != null) {
                // Converts 72 dp to pixels and rounds: at density 3.0 that is 216.5, cast to 216.
                // Without resources the size stays 0.
                i4 = (int) ((72.0f * mApplication.getResources().getDisplayMetrics().density) + 0.5f);
            }
            String cover = postContent.getCover(i4);
            AppCompatImageView appCompatImageView = binding.ivPostThumb;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivPostThumb");
            ImageLoader.loadBigImage(context, cover, appCompatImageView, R.mipmap.ic_placeholder, true);
            TextView textView = binding.tvPostTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "tvPostTitle");
            String title = item.getPost().getTitle();
            String keyword = item.getKeyword();
            // Highlighting needs both a non-empty title and a non-empty keyword; otherwise the raw
            // title, possibly null, is shown.
            if (title != null && title.length() != 0 && keyword != null && keyword.length() != 0) {
                // Pattern.quote makes characters such as '.' match literally, and flag 2 is
                // CASE_INSENSITIVE; for the title "Red red" and the keyword "red", spans cover 0–3
                // and 4–7.
                Matcher matcher = Pattern.compile(Pattern.quote(keyword), 2).matcher(title);
                SpannableString spannableString = new SpannableString(title);
                while (matcher.find()) {
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at a span's edges is
                    // not coloured.
                    spannableString.setSpan(new ForegroundColorSpan(this.highlightColor), matcher.start(), matcher.end(), 33);
                }
                textView.setText(spannableString);
            } else {
                textView.setText(title);
            }
            String postTextContent = item.getPost().getPostTextContent();
            if (postTextContent == null) {
                postTextContent = "";
            }
            binding.tvPostContent.setText(postTextContent);
            // 8 is GONE and 0 is VISIBLE: text that is null, empty or only whitespace hides the
            // view.
            binding.tvPostContent.setVisibility(postTextContent.length() == 0 || StringsKt.isBlank(postTextContent) ? 8 : 0);
            Context context2 = holder.getItemContext();
            String avatarUrl = item.getPost().getAvatarUrl();
            AppCompatImageView appCompatImageView2 = binding.ivUserThumb;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivUserThumb");
            ImageLoader.loadImageWithDefault(context2, avatarUrl, appCompatImageView2, R.drawable.ic_portrait, 16);
            binding.tvUserName.setText(item.getPost().getNickname());
            // Clicks anywhere on the row go to the holder.
            binding.getRoot().setOnClickListener(holder);
        }
    }
}
