package app.core

import com.elvatra.qiankun.community.qiankun.QiankunActivity
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.community.recommend.RecommendBannerVo

/** The qiankun page banners: stored on the adapter and the banner row (position 0) laid out again. */
class BannerCallback(private val activity: QiankunActivity) : Callback<List<RecommendBannerVo>> {
    override fun onSuccess(data: List<RecommendBannerVo>?) {
        val adapter = activity.adapter
        adapter.banners = data
        adapter.needBannerLayout = true
        adapter.notifyItemChanged(0)
    }

    override fun onFailure(resultCode: String, message: String?) {
        // The banners shown so far stay.
    }
}
