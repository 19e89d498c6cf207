package app.core

import androidx.lifecycle.Observer
import com.elvatra.qiankun.search.SearchActivity

suspend fun SearchActivity.searchHistory() {
    // Does nothing when history is null; the observer is bound to bind's lifecycle.
    this.searchViewModel.history?.observe(
        this.bind,
        Observer { this.showHistory(it) })
}
