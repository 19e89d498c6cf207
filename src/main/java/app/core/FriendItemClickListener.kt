package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.friends.interaction.FriendsData

/** A tap on a friend row opens that user's page with the row's nickname and avatar. */
class FriendItemClickListener(val kind: Int) : OnItemChildClickListener2 {
    override fun onItemChildClick(adapter: BaseAdapter<*>, holder: BaseViewHolder<*>, view: View) {
        val item = adapter.getItem(holder.bindingAdapterPosition) as FriendsData? ?: return
        Router.startUserDetail(holder.itemContext, item.userId, false, item.nickname, item.avatarUrl, 0)
    }
}
