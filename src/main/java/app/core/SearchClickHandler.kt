package app.core

import android.view.View
import com.elvatra.qiankun.search.SearchActivity

/** The search button: searches for the text in the search box. */
class SearchClickHandler(private val activity: SearchActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.performSearch()
    }
}
