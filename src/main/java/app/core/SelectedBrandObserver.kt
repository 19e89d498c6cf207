package app.core

import com.elvatra.qiankun.community.activity.BenefitActivity
import com.elvatra.qiankun.model.community.activity.ActivityBrandVo

/** The selected brand of the benefit screen is shown on the brand tab. */
class SelectedBrandObserver(private val activity: BenefitActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val brand = value as ActivityBrandVo? ?: return
        activity.viewBinding?.tabBrand?.setText(brand.brandName)
    }
}
