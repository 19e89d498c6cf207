package app.core

import android.view.View
import com.elvatra.qiankun.community.CommunityFragment
import com.elvatra.qiankun.model.base.Router

/** The community header's avatar: opens the mine home page, as the mall header's does. */
class HeadImgClickHandler(private val fragment: CommunityFragment) : OnClickListener {
    override fun onClick(view: View) {
        Router.native(fragment.context, "qiankun-mine/home")
    }
}
