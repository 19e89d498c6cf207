/*
 * Removes a tapped history entry from its parent layout and deletes it through the search view
 * model. When the last entry is removed, it also clears the whole history and puts focus back on
 * the search box.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvatra.qiankun.search.SearchActivity

/**
 * 处理搜索历史记录删除项的交互事件
 */
class SearchHistoryDeleteHandler(
    private val textView: View,
    private val activity: SearchActivity //  传进来持有 SearchActivity 内部属性的方法和变量
) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        // textView must be a TextView whose parent is a ViewGroup, or the casts throw. The parent
        // is captured before removeView detaches the view.
        val parentView = (textView as TextView).parent as ViewGroup
        parentView.removeView(textView)
        // The entry's text identifies what to delete, and goodsOnly maps to 1, otherwise 0.
        activity.searchViewModel.deleteHistoryItem(activity.bind, textView.text.toString(), if (activity.goodsOnly) 1 else 0, SearchActivity.getCurrentAccountId())
        if (parentView.childCount == 0) {
            activity.searchViewModel.clear(activity.bind, if (activity.goodsOnly) 1 else 0, SearchActivity.getCurrentAccountId())
            val search = activity.viewBinding?.search
            search?.setEditTextFocus(true)
        }
    }
}
