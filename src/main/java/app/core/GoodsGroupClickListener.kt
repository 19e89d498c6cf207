/*
 * On click, opens the mall quick-entry page for the bound goods group. It passes the group's id as
 * categoryId with depth 1, and the group's name as the page title, using the holder's item
 * context.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.mall.GoodsGroup

/** GoodsGroup 分类点击监听器：跳转商城快捷入口分类页 */
class GoodsGroupClickListener(
    private val holder: BaseViewHolder<GoodsGroup>,
    private val item: GoodsGroup,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = holder.getItemContext()
        Router.native(context, "qiankun-mall/quick-entry?categoryId=${item.id}&depth=1", item.name)
    }
}
