package app.core

import com.elvatra.qiankun.model.search.UserRelation
import com.elvatra.qiankun.model.search.UserResult
import com.elvatra.qiankun.search.AllFragment
import com.elvatra.qiankun.search.SearchActivity
import com.elvatra.qiankun.search.UserFragment
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter

/**
 * A follow relation changed elsewhere, as (user id, relation value): the user rows of the search
 * results that show that user take the new value and are redrawn.
 */
class FriendsRelationHandler(private val activity: SearchActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val pair = value as? ObjectPair<*, *> ?: return
        val userId = pair.first
        val relation = pair.second as? Int ?: return
        activity.supportFragmentManager.fragments.forEach { fragment ->
            when (fragment) {
                is UserFragment -> update(fragment.userAdapter, userId, relation)
                is AllFragment -> update(fragment.allAdapter, userId, relation)
            }
        }
    }

    private fun update(adapter: BaseAdapter<*>, userId: Any?, relation: Int) {
        adapter.items.forEachIndexed { index, item ->
            if (item is UserResult && item.userInfo.userId == userId) {
                item.userRelation = (item.userRelation ?: UserRelation()).also { it.followRelation = relation }
                adapter.notifyItemChanged(index)
            }
        }
    }
}
