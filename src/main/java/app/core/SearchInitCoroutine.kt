/*
 * Sets up the search view model with a goods-only flag (1 or 0) and the account id, then shows
 * search history on Main.
 */
package app.core

import com.elvatra.qiankun.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchInitCoroutine(private val activity: SearchActivity) {
    suspend operator fun invoke() {
        activity.searchViewModel.init(if (activity.goodsOnly) 1 else 0, SearchActivity.getCurrentAccountId())
        withContext(Dispatchers.Main) { activity.searchHistory() }
    }
}
