/*
 * Binds the mixed rows of an all-results search list, where category titles, users, posts and
 * goods share one adapter. getItemViewType maps each item's class to a view type, getLayoutId
 * turns that type into a layout, and onBindViewHolder turns it into a binding branch, so the three
 * must stay in step: 0 is a Category, 1 a UserResult, 2 a PostResult, and any other item falls to
 * 3 and is bound as a GoodsResult. User nicknames, post titles and goods names color every
 * case-insensitive match of the item's keyword with themeColor. Each bound row uses its own view
 * holder as the click listener.
 */
package com.elvatra.qiankun.search;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.community.friends.Relationship;
import com.elvatra.qiankun.community.friends.RelationshipView;
import com.elvatra.qiankun.model.search.Category;
import com.elvatra.qiankun.model.search.GoodsResult;
import com.elvatra.qiankun.model.search.PostResult;
import com.elvatra.qiankun.model.search.UserRelation;
import com.elvatra.qiankun.model.search.UserResult;
import com.elvatra.qiankun.search.databinding.SearchAllCategoryTitleBinding;
import com.elvatra.qiankun.search.databinding.SearchResultGoodsItemBinding;
import com.elvatra.qiankun.search.databinding.SearchResultPostItemBinding;
import com.elvatra.qiankun.search.databinding.SearchResultUserItemBinding;

import app.core.AppContext;
import app.core.FollowStateObserver;
import app.core.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import app.core.RelationshipCompanion;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An item of any class other than the four handled ones is given type 3 and cast to GoodsResult
 * when bound, which throws ClassCastException.
 */
public final class AllAdapter extends BaseAdapter {
    /**
     * Resolved once from the activity's resources in the constructor and reused for every
     * highlight span, so a color change needs a new adapter.
     */
    public final int themeColor;

    public AllAdapter(FragmentActivity fragmentActivity) {
        super(0);
        this.themeColor = fragmentActivity.getResources().getColor(com.elvatra.qiankun.base.R.color.theme_blue);
    }

    @Override
    public final int getLayoutId(int i) {
        // Any type other than 0, 1 and 2 gets the goods layout, matching the type-3 default in
        // getItemViewType.
        if (i == 0) {
            return R.layout.search_all_category_title;
        }
        if (i == 1) {
            return R.layout.search_result_user_item;
        }
        if (i != 2) {
            return R.layout.search_result_goods_item;
        }
        return R.layout.search_result_post_item;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        int itemViewType = getItemViewType(i);
        if (itemViewType == 0) {
            SearchAllCategoryTitleBinding bind = SearchAllCategoryTitleBinding.bind(viewHolder.itemView);
            Object item = getItem(i);
            if (item != null) {
                Category category = (Category) item;
                bind.tvCategoryTitle.setText(category.getTitle());
                bind.getRoot().setOnClickListener(viewHolder);
            }
        } else if (itemViewType == 1) {
            SearchResultUserItemBinding bind2 = SearchResultUserItemBinding.bind(viewHolder.itemView);
            Object item2 = getItem(i);
            if (item2 != null) {
                UserResult userResult = (UserResult) item2;
                // Avatar falls back to ic_portrait when the URL gives no image.
                ImageLoader.loadImageWithDefault(viewHolder.getItemContext(), userResult.getUserInfo().getAvatarUrl(), bind2.ivAvatar, com.elvatra.qiankun.base.R.drawable.ic_portrait, 16);
                TextView tvNickname = bind2.tvNickname;
                String nickname = userResult.getUserInfo().getNickname();
                String keyword = userResult.getKeyword();
                // A null or empty nickname or keyword skips highlighting and sets the nickname
                // unchanged.
                if (nickname != null && nickname.length() != 0 && keyword != null && keyword.length() != 0) {
                    // Highlight every case-insensitive occurrence of the keyword
                    Matcher matcher = Pattern.compile(Pattern.quote(keyword), 2).matcher(nickname);
                    SpannableString spannable = new SpannableString(nickname);
                    // Flag 2 is Pattern.CASE_INSENSITIVE and Pattern.quote makes the keyword
                    // literal. For example, keyword "ab" on nickname "AbcAB" colors ranges 0–2 and
                    // 3–5, and a keyword like "a.b" matches only a real dot.
                    while (matcher.find()) {
                        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and each match gets its own span
                        // object because one span instance can cover only one range.
                        spannable.setSpan(new ForegroundColorSpan(this.themeColor), matcher.start(), matcher.end(), 33);
                    }
                    tvNickname.setText(spannable);
                } else {
                    tvNickname.setText(nickname);
                }
                bind2.tvNickname.requestLayout();
                List<String> markUrls = userResult.getUserInfo().getMarkUrls();
                // Mark images follow these rules: with no URLs both views are GONE (8); with one,
                // only ivMark is filled; with two or more, ivMark and ivMark2 take the first two
                // and the rest are ignored.
                if (markUrls == null || markUrls.isEmpty()) {
                    bind2.ivMark.setVisibility(8);
                    bind2.ivMark2.setVisibility(8);
                } else {
                    bind2.ivMark.setVisibility(0);
                    // ivMark2 is hidden before the size check so that a recycled row that showed
                    // two marks does not keep a stale second one.
                    bind2.ivMark2.setVisibility(8);
                    Context itemContext = viewHolder.getItemContext();
                    List<String> markUrls2 = userResult.getUserInfo().getMarkUrls();
                    Intrinsics.checkNotNull(markUrls2);
                    String markUrl = markUrls2.get(0);
                    AppCompatImageView imageView = bind2.ivMark;
                    ImageLoader.loadBigImageWithDefault(itemContext, markUrl, imageView, com.elvatra.qiankun.base.R.drawable.ic_theme_bg, false, 16);
                    List<String> markUrls3 = userResult.getUserInfo().getMarkUrls();
                    Intrinsics.checkNotNull(markUrls3);
                    if (markUrls3.size() > 1) {
                        bind2.ivMark2.setVisibility(0);
                        Context itemContext2 = viewHolder.getItemContext();
                        List<String> markUrls4 = userResult.getUserInfo().getMarkUrls();
                        Intrinsics.checkNotNull(markUrls4);
                        String markUrl2 = markUrls4.get(1);
                        AppCompatImageView imageView2 = bind2.ivMark2;
                        ImageLoader.loadBigImageWithDefault(itemContext2, markUrl2, imageView2, com.elvatra.qiankun.base.R.drawable.ic_theme_bg, false, 16);
                    }
                }
                if (userResult.getUserInfo().isMe()) {
                    // INVISIBLE (4) rather than GONE keeps the relationship view's space, so the
                    // row layout does not shift on the user's own entry.
                    bind2.relationship.setVisibility(4);
                } else {
                    bind2.relationship.setVisibility(0);
                    RelationshipCompanion relationshipCompanion = Relationship.Companion;
                    UserRelation userRelation = userResult.getUserRelation();
                    RelationshipView relationshipView = bind2.relationship;
                    // A missing UserRelation is treated as follow relation 0.
                    relationshipView.setRelationship(RelationshipCompanion.fromValue(userRelation != null ? userRelation.getFollowRelation() : 0));
                    bind2.relationship.bindFollowAction(userResult.getUserInfo().getUserId(), new FollowStateObserver(bind2, viewHolder, 0));
                }
                bind2.getRoot().setOnClickListener(viewHolder);
            }
        } else if (itemViewType == 2) {
            SearchResultPostItemBinding bind3 = SearchResultPostItemBinding.bind(viewHolder.itemView);
            Object item3 = getItem(i);
            if (item3 != null) {
                PostResult postResult = (PostResult) item3;
                Context itemContext3 = viewHolder.getItemContext();
                // The thumbnail size is computed from the application's display metrics, and an
                // unset AppContext.mApplication throws here instead of binding the row.
                Context application = AppContext.mApplication;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
                // Cover sized for a 72dp thumbnail
                String cover = postResult.getPost().getCover(application.getResources() == null ? 0
                        : (int) (72.0F * application.getResources().getDisplayMetrics().density + 0.5F));
                AppCompatImageView imageView3 = bind3.ivPostThumb;
                ImageLoader.loadBigImage(itemContext3, cover, imageView3, com.elvatra.qiankun.base.R.mipmap.ic_placeholder, true);
                TextView textView = bind3.tvPostTitle;
                String title = postResult.getPost().getTitle();
                String keyword = postResult.getKeyword();
                // Uses the same highlight rule as nicknames: a null or empty title or keyword sets
                // the title uncolored.
                if (title != null && title.length() != 0 && keyword != null && keyword.length() != 0) {
                    Matcher matcher = Pattern.compile(Pattern.quote(keyword), 2).matcher(title);
                    SpannableString spannable = new SpannableString(title);
                    while (matcher.find()) {
                        spannable.setSpan(new ForegroundColorSpan(this.themeColor), matcher.start(), matcher.end(), 33);
                    }
                    textView.setText(spannable);
                } else {
                    textView.setText(title);
                }
                String postTextContent = postResult.getPost().getPostTextContent();
                // A null body becomes empty text. The content view is then GONE (8) when the text
                // is empty or whitespace only, so a body of "  " also hides it.
                if (postTextContent == null) {
                    postTextContent = "";
                }
                bind3.tvPostContent.setText(postTextContent);
                TextView textView2 = bind3.tvPostContent;
                boolean isBlank = false;
                boolean isEmpty = postTextContent.length() == 0;
                if (StringsKt.isBlank(postTextContent)) {
                    isBlank = true;
                }
                textView2.setVisibility((isEmpty || isBlank) ? 8 : 0);
                ImageLoader.loadImageWithDefault(viewHolder.getItemContext(), postResult.getPost().getAvatarUrl(), bind3.ivUserThumb, com.elvatra.qiankun.base.R.drawable.ic_portrait, 16);
                bind3.tvUserName.setText(postResult.getPost().getNickname());
                bind3.getRoot().setOnClickListener(viewHolder);
            }
        } else if (itemViewType == 3) {
            SearchResultGoodsItemBinding bind4 = SearchResultGoodsItemBinding.bind(viewHolder.itemView);
            Object item4 = getItem(i);
            if (item4 != null) {
                GoodsResult goodsResult = (GoodsResult) item4;
                ImageLoader.loadImageWithDefault(viewHolder.getItemContext(), goodsResult.getGoodsInfo().getCover(), bind4.ivImage, com.elvatra.qiankun.base.R.mipmap.ic_placeholder, 16);
                TextView textView3 = bind4.tvName;
                String name = goodsResult.getGoodsInfo().getName();
                String keyword = goodsResult.getKeyword();
                if (name != null && name.length() != 0 && keyword != null && keyword.length() != 0) {
                    Matcher matcher = Pattern.compile(Pattern.quote(keyword), 2).matcher(name);
                    SpannableString spannable = new SpannableString(name);
                    while (matcher.find()) {
                        spannable.setSpan(new ForegroundColorSpan(this.themeColor), matcher.start(), matcher.end(), 33);
                    }
                    textView3.setText(spannable);
                } else {
                    textView3.setText(name);
                }
                bind4.tvPrice.setText(goodsResult.getGoodsInfo().getPriceStr());
                // showSubtitle must be exactly Boolean.TRUE to show the subtitle in the price line
                // and hide the discount view. Null or false keeps priceStr and, for discounted
                // goods, shows the reverse price.
                if (!Intrinsics.areEqual(goodsResult.getGoodsInfo().getShowSubtitle(), Boolean.TRUE)) {
                    if (goodsResult.getGoodsInfo().isDisCount()) {
                        bind4.tvDiscountPrice.setVisibility(0);
                        bind4.tvDiscountPrice.setText(goodsResult.getGoodsInfo().getReversePriceStr());
                        TextView textView4 = bind4.tvDiscountPrice;
                        // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, ORed in so the other paint flags
                        // stay. It is never cleared, but a non-discount row that reuses the view
                        // hides it.
                        textView4.setPaintFlags(textView4.getPaintFlags() | 16);
                    } else {
                        bind4.tvDiscountPrice.setVisibility(8);
                    }
                } else {
                    bind4.tvDiscountPrice.setVisibility(8);
                    // Overwrites the priceStr set just above.
                    bind4.tvPrice.setText(goodsResult.getGoodsInfo().getSubtitle());
                }
                bind4.getRoot().setOnClickListener(viewHolder);
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof Category) {
            return 0;
        } else if (item instanceof UserResult) {
            return 1;
        } else if (item instanceof PostResult) {
            return 2;
        } else {
            return 3;
        }
    }
}
