/*
 * Paged list adapter that binds each FriendsData entry to a friends list row. A row shows the
 * avatar, the nickname, up to two badge images and, for users other than the signed-in account, a
 * follow button. The button's state comes from the entry's relation value, and the button is wired
 * to that user's id.
 */
package com.elvatra.qiankun.community.friends;

import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter;
import com.elvatra.qiankun.community.databinding.CommunityFriendsListItemBinding;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.friends.interaction.FriendsData;

import app.core.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import app.core.LiveDataObserverDispatcher;
import app.core.RelationshipCompanion;

import java.util.Collection;

public final class FriendAdapter extends LoadMoreAdapter<FriendsData> {
    public FriendAdapter() {
        super(0);
    }

    @Override
    public final int getLayoutId(int i) {
        return R.layout.community_friends_list_item;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FriendsData item = getItem(i);
        // A position with no item leaves the row as it was.
        if (item != null) {
            CommunityFriendsListItemBinding bind = CommunityFriendsListItemBinding.bind(holder.itemView);
            ImageLoader.loadImageWithDefault(holder.getItemContext(), item.getAvatarUrl(), bind.ivAvatar, R.drawable.ic_portrait, 16);
            bind.tvNickname.setText(item.getNickname());
            bind.tvNickname.requestLayout();
            Collection markUrls = item.getMarkUrls();
            // Only the first two mark URLs are shown and any more are ignored; a null or empty
            // list hides both badges.
            if (markUrls == null || markUrls.isEmpty()) {
                bind.ivMark.setVisibility(View.GONE);
                bind.ivMark2.setVisibility(View.GONE);
            } else {
                bind.ivMark.setVisibility(View.VISIBLE);
                // The second badge is hidden again first because holders are reused, so a row that
                // once showed two badges would otherwise keep a stale one.
                bind.ivMark2.setVisibility(View.GONE);
                ImageLoader.loadBigImageWithDefault(holder.getItemContext(), item.getMarkUrls().get(0), bind.ivMark, R.drawable.ic_theme_bg, false, 16);
                if (item.getMarkUrls().size() > 1) {
                    bind.ivMark2.setVisibility(View.VISIBLE);
                    ImageLoader.loadBigImageWithDefault(holder.getItemContext(), item.getMarkUrls().get(1), bind.ivMark2, R.drawable.ic_theme_bg, false, 16);
                }
            }
            // INVISIBLE rather than GONE keeps the button's space, so the signed-in user's own row
            // lines up with the others.
            if (AccountApi.INSTANCE.isMe(item.getUserId())) {
                bind.relationship.setVisibility(View.INVISIBLE);
            } else {
                bind.relationship.setVisibility(View.VISIBLE);
                RelationshipView relationshipView = bind.relationship;
                RelationshipCompanion companion = Relationship.Companion;
                Integer relationValue = item.getRelationValue();
                // A missing relation value falls back to 0, the value of NONE in Relationship.
                int value = relationValue != null ? relationValue.intValue() : 0;
                companion.getClass();
                relationshipView.setRelationship(RelationshipCompanion.fromValue(value));
                // The follow click handler is set on every bind so it uses this row's user id,
                // even when the view is reused.
                relationshipView.bindFollowAction(item.getUserId(), new LiveDataObserverDispatcher(2, bind, holder));
            }
            bind.getRoot().setOnClickListener(holder);
        }
    }
}
