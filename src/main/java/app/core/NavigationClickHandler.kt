package app.core

import android.view.View
import com.elvatra.qiankun.search.SearchActivity

/** The back arrow of the search screen closes it. */
class NavigationClickHandler(private val activity: SearchActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
