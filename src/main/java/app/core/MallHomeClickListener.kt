/*
 * Clicks open the native route "qiankun-mine/home" through Router, using the fragment's context.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.mall.MallFragment
import com.elvatra.qiankun.model.base.Router

class MallHomeClickListener(val fragment: MallFragment) : OnClickListener {
    override fun onClick(v: View) {
        Router.native(fragment.context, "qiankun-mine/home")
    }
}
