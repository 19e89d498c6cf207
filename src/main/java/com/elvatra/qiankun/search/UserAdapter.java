/*
 * Binds each UserResult to a search result row: the avatar, the nickname with the searched keyword
 * coloured, up to two mark images and a follow control. LoadMoreAdapter supplies items through
 * getItem and asks getLayoutId for the row layout. The highlight colour is resolved once in the
 * constructor and shared by every row. Each bind sets the visibility of the marks and the follow
 * control in every case, because rows are recycled and may still show a previous user's state.
 */
package com.elvatra.qiankun.search;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter;
import com.elvatra.qiankun.community.friends.Relationship;
import com.elvatra.qiankun.community.friends.RelationshipView;
import com.elvatra.qiankun.model.search.UserRelation;
import com.elvatra.qiankun.model.search.UserResult;
import com.elvatra.qiankun.search.databinding.SearchResultUserItemBinding;

import app.core.FollowStateObserver;
import app.core.ImageLoader;
import app.core.RelationshipCompanion;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UserAdapter extends LoadMoreAdapter<UserResult> {

    /**
     * A resolved colour int rather than a resource id, so it can be handed straight to
     * ForegroundColorSpan.
     */
    public final int highlightColor;

    public UserAdapter(FragmentActivity activity) {
        super(0);
        highlightColor = activity.getResources().getColor(R.color.theme_blue);
    }

    @Override
    public final int getLayoutId(int i) {
        // The view type argument is ignored; every position uses the same row layout.
        return R.layout.search_result_user_item;
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, int i) {
        SearchResultUserItemBinding bind = SearchResultUserItemBinding.bind(baseViewHolder.itemView);
        UserResult userResult = getItem(i);
        if (userResult != null) {
            ImageLoader.loadImageWithDefault(baseViewHolder.getItemContext(), userResult.getUserInfo().getAvatarUrl(), bind.ivAvatar, R.drawable.ic_portrait, 16);
            TextView textView = bind.tvNickname;
            String nickname = userResult.getUserInfo().getNickname();
            String keyword = userResult.getKeyword();
            // With no nickname or no keyword, the text is set without styling, possibly to null.
            if (nickname == null || nickname.length() == 0 || keyword == null || keyword.length() == 0) {
                bind.tvNickname.setText(nickname);
            } else {
                // Highlight every case-insensitive occurrence of the keyword in the nickname
                Matcher matcher = Pattern.compile(Pattern.quote(keyword), 2).matcher(nickname);
                SpannableString spannableString = new SpannableString(nickname);
                // Pattern.quote makes regex symbols in the keyword match literally. Each find
                // continues after the previous match, so keyword "an" in "AnnaAn" yields spans
                // over 0 to 2 and 4 to 6.
                while (matcher.find()) {
                    // A fresh span is needed for each match, because setting the same span object
                    // again would move it instead of adding a second range.
                    spannableString.setSpan(new ForegroundColorSpan(this.highlightColor), matcher.start(), matcher.end(), 33);
                }
                textView.setText(spannableString);
            }
            bind.tvNickname.requestLayout();
            // No mark URLs hides both images, and one URL shows only the first. Two or more URLs
            // show the first two, and the rest are ignored.
            if (userResult.getUserInfo().getMarkUrls() == null || userResult.getUserInfo().getMarkUrls().isEmpty()) {
                bind.ivMark.setVisibility(View.GONE);
                bind.ivMark2.setVisibility(View.GONE);
            } else {
                bind.ivMark.setVisibility(View.VISIBLE);
                bind.ivMark2.setVisibility(View.GONE);
                ImageLoader.loadBigImageWithDefault(baseViewHolder.getItemContext(), userResult.getUserInfo().getMarkUrls().get(0), bind.ivMark, R.drawable.ic_theme_bg, false, 16);
                if (userResult.getUserInfo().getMarkUrls().size() > 1) {
                    bind.ivMark2.setVisibility(View.VISIBLE);
                    ImageLoader.loadBigImageWithDefault(baseViewHolder.getItemContext(), userResult.getUserInfo().getMarkUrls().get(1), bind.ivMark2, R.drawable.ic_theme_bg, false, 16);
                }
            }
            // INVISIBLE rather than GONE keeps the control's space, so the user's own row lines up
            // with the others.
            if (userResult.getUserInfo().isMe()) {
                bind.relationship.setVisibility(View.INVISIBLE);
            } else {
                bind.relationship.setVisibility(View.VISIBLE);
                RelationshipView relationshipView = bind.relationship;
                RelationshipCompanion companion = Relationship.Companion;
                UserRelation userRelation = userResult.getUserRelation();
                // A missing relation is treated as 0 before being mapped to a Relationship.
                int followRelation = userRelation == null ? 0 : userRelation.getFollowRelation();
                relationshipView.setRelationship(companion.fromValue(followRelation));
                bind.relationship.bindFollowAction(userResult.getUserInfo().getUserId(), new FollowStateObserver(bind, baseViewHolder, 1));
            }
            bind.getRoot().setOnClickListener(baseViewHolder);
        }
    }
}
