/*
 * Handles a click on an activity post row by recording the post as the adapter's current item and
 * then routing to the post's URI from the row's context.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.community.activity.ActivityPostAdapter
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.community.activity.ActivityPostVo

class ActivityPostClickAction(
    private val adapter: ActivityPostAdapter,
    private val vo: ActivityPostVo,
    private val helper: BaseViewHolder<ActivityPostVo>
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        adapter.item = vo
        Router.navigation(helper.itemContext, vo.getRouterUri())
    }
}
