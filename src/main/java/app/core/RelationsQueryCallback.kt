package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.community.friends.FriendsFragment
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.friends.interaction.FriendsData
import com.elvatra.qiankun.model.friends.interaction.UserInfo

/**
 * The relations of one page of follows or fans: the page's users are listed with them (page 1
 * replaces the list, later pages append), and the next page is the one after. When the relations
 * cannot be had, the users are still listed, with relation 0.
 */
class RelationsQueryCallback(
    private val fragment: FriendsFragment,
    private val friends: List<UserInfo>,
    private val page: Int,
) : Callback<MutableMap<String, Int>> {
    override fun onSuccess(data: MutableMap<String, Int>?) {
        show(data)
    }

    override fun onFailure(resultCode: String, message: String?) {
        show(null)
    }

    private fun show(relations: Map<String, Int>?) {
        val items = friends.map {
            FriendsData(it.userId, it.nickname, it.avatarUrl, it.markUrls, relations?.get(it.userId) ?: 0)
        }
        val adapter = fragment.friendAdapter
        if (page == 1) {
            adapter.replaceItems(items, true)
        } else {
            BaseAdapter.addAllAtEnd(adapter, items)
        }
        fragment.page = page + 1
        fragment.viewBinding?.empty?.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        fragment.hideLoading()
        adapter.notifyLoadMoreChanged()
    }
}
