package app.core

import com.elvatra.qiankun.community.activity.BenefitActivity
import com.elvatra.qiankun.model.community.activity.ActivityBrandVo

/**
 * A brand picked in the benefit page's brand dialog: reloads the activities of that brand and
 * closes the dialog, as TypeSelectClickAction.onDisplayTypeSelected does for a display type.
 */
object BrandSelectHandler {
    @JvmStatic
    fun onBrandSelected(activity: BenefitActivity, dialog: BrandSelectDialog, brand: ActivityBrandVo) {
        activity.viewModel.queryActivities(brandCode = brand.brandCode)
        dialog.dialog.dismiss()
    }
}
