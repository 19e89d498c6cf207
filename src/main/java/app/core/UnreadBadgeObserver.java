/*
 * Callback for the community screen's conversation list. It totals the unread counts of all
 * conversations and shows that number on the toolbar's message action. It does nothing when the
 * fragment has no view binding or when the message item's action provider is not a
 * MessageActionProvider.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.core.view.ActionProvider;
import androidx.core.view.MenuItemCompat;

import com.elvatra.qiankun.base.widget.MessageActionProvider;
import com.elvatra.qiankun.community.CommunityFragment;
import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityFragmentBinding;
import com.elvatra.qiankun.model.sqlite.entity.Convo;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnreadBadgeObserver extends Lambda implements Function1 {

    final CommunityFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<Convo> list) {
        Logger2.INSTANCE.log("MessageViewModel", "CommunityFragment onChanged");
        MessageActionProvider messageActionProvider = null;
        CommunityFragmentBinding communityFragmentBinding = this.fragment.getViewBinding();
        // With no binding there is no toolbar to update, so the call returns early.
        if (communityFragmentBinding == null) {
            return;
        }
        ActionProvider actionProvider = MenuItemCompat.getActionProvider(
                communityFragmentBinding.toolbar.getMenu().findItem(R.id.message));
        if (actionProvider instanceof MessageActionProvider) {
            messageActionProvider = (MessageActionProvider) actionProvider;
        }
        if (messageActionProvider != null) {
            Intrinsics.checkNotNullExpressionValue(list, "conversations");
            Iterator<Convo> it = list.iterator();
            int i = 0;
            // Sums the unread counts across every conversation; for example, unread counts of 2, 0
            // and 5 give 7. An empty list gives 0, so the count is set to 0.
            while (it.hasNext()) {
                i += it.next().getUnread();
            }
            messageActionProvider.setUnreadCount(i);
        }
    }

    public UnreadBadgeObserver(CommunityFragment communityFragment) {
        super(1);
        this.fragment = communityFragment;
    }
}
