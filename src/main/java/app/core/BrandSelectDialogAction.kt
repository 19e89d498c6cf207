/*
 * Click handler that rebuilds the benefit screen's brand picker. It closes any earlier dialog and
 * stores a new one on the activity. It then fills the dialog with the current brand list,
 * preselects the chosen brand and shows it from the bottom.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.community.activity.BenefitActivity
import com.elvatra.qiankun.community.databinding.CommunityActivityBrandSelectDialogBinding
import com.elvatra.qiankun.model.community.activity.ActivityBrandVo

class BrandSelectDialogAction(private val activity: BenefitActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Only one picker exists at a time, because the old dialog is closed before the field is
        // overwritten.
        activity.dataLoader?.dialog?.dismiss()
        activity.dataLoader = BrandSelectDialog(activity).apply {
            (bindingLazy.value as CommunityActivityBrandSelectDialogBinding).tvTitle.text = activity.getString(R.string.select_brand)

            val brandList: List<ActivityBrandVo> = activity.viewModel.getBrandLiveData().value ?: emptyList()
            val selectedBrand: ActivityBrandVo? = activity.viewModel.getSelectedBrandData().value
            val selectedIndex = brandList.indexOfFirst { item ->
                item.brandCode == selectedBrand?.brandCode
            }
            // If no brand code matches, indexOfFirst gives -1 and row 0 is preselected. For
            // example, three brands with none selected preselect the first.
            this.selectedIndex = if (selectedIndex in 0 until brandList.size) selectedIndex else 0
            brandAdapter.replaceItems(brandList, false)
            // Selecting a brand reloads activities for it and closes this dialog
            // (BrandSelectHandler.onBrandSelected, reached through the row click).
            presenter = CallbackAdapter2(activity, this)
            showBottom(R.style.BottomAnimation)
        }
    }
}
