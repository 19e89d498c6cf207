package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.Banner
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.community.recommend.RecommendBannerVo

/** Banner clicks on the qiankun page: login when logged out, else the banner's route; tracked either way. */
class BannerItemClickHandler(val kind: Int) : OnItemChildClickListener2 {
    override fun onItemChildClick(adapter: BaseAdapter<*>, holder: BaseViewHolder<*>, view: View) {
        val pos = (adapter as Banner.BannerAdapter<*>).toRealPosition(holder.bindingAdapterPosition)
        // a view tagged "right" refers to the following item
        val item = adapter.getItem(if (view.tag is String && view.tag == "right") pos + 1 else pos) as RecommendBannerVo?
        if (!AccountApi.havaLogin()) {
            Router.startLogin(holder.itemContext)
        } else {
            Router.navigation(holder.itemContext, item?.getRouterUri())
        }
        CoolHeatBoxHelper.trackBannerEvent("click", "view_community_qiankun_banner", item, null)
    }
}
