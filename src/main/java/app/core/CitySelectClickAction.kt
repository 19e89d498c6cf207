/*
 * When the city picker is tapped, this action releases any previous picker on BenefitActivity and
 * builds a fresh CitySelectHelper. It presets that picker from the view model's city list and
 * current selection, then shows it as a bottom sheet. The new helper is stored back on the
 * activity, so the next tap releases it before building another. Its callback is a
 * CitySelectCallback tied to the same activity and helper.
 */
package app.core

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.community.activity.BenefitActivity
import com.elvatra.qiankun.community.databinding.CommunityActivityCitySelectDialogBinding
import com.elvatra.qiankun.model.community.activity.ActivityBrandAndCityManager
import com.elvatra.qiankun.model.community.activity.Area

internal class CitySelectClickAction(
    private val benefitActivity: BenefitActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        var dialog = benefitActivity.brandPicker
        // Releasing the old picker here keeps at most one picker owned by the activity at a time.
        if (dialog != null) {
            dialog.release()
        }
        val activity = benefitActivity
        dialog = CitySelectHelper(benefitActivity)
        val activity2 = benefitActivity
        val localCity = activity2.viewModel.getCityLiveData().value ?: emptyList()
        val selectedCity = activity2.viewModel.getSelectedCityLiveData().value
        // With an empty city list nothing is preset, but the dialog is still shown with its
        // default tab and labels.
        if (localCity.isNotEmpty()) {
            // look for the selected area among the top-level areas first, then among their sub-areas
            val matcher: (Area) -> Boolean = { it.code == selectedCity?.code }
            // The result is (top-level area, matched sub-area or null). If the selected code
            // belongs to a sub-area of the second area, the result is (second area, that
            // sub-area). When nothing matches, it falls back to the first area with no sub-area.
            val selection: Pair<Area, Area?> = run {
                for (area in localCity) {
                    if (matcher(area)) {
                        return@run Pair(area, null)
                    }
                    for (child in area.areas) {
                        if (matcher(child)) {
                            return@run Pair(area, child)
                        }
                    }
                }
                Pair(localCity[0], null)
            }
            dialog.selectedFirst = selection.first
            dialog.selectedSecond = selection.second
            dialog.firstAdapter.replaceItems(localCity, false)
            val binding: CommunityActivityCitySelectDialogBinding = dialog.binding
            val host = dialog.activity
            // The "all cities" entry and a missing name both show the province prompt rather than
            // a name.
            binding.tvFirst.text = if (dialog.selectedFirst?.name != null) {
                if (dialog.selectedFirst?.name != ActivityBrandAndCityManager.allCity.name) {
                    dialog.selectedFirst?.name
                } else {
                    host.context.getString(R.string.select_province)
                }
            } else {
                host.context.getString(R.string.select_province)
            }
            binding.tvSecond.text = dialog.selectedSecond?.name ?: host.context.getString(R.string.select_city)
            // When a sub-area was preset, the picker opens on the second tab, listing the parent's
            // children.
            if (dialog.selectedSecond != null) {
                dialog.switchTab(false)
                binding.firstList.visibility = View.GONE
                binding.secondList.visibility = View.VISIBLE
                dialog.secondAdapter.replaceItems(dialog.selectedFirst?.areas, true)
            } else {
                dialog.switchTab(true)
            }
        }
        dialog.citySelectCallback = CitySelectCallback(benefitActivity, dialog)
        AppLogger.log("CitySelectDialog", "showBottom")
        val animation = R.style.BottomAnimation
        // Gravity, animation and outside-touch cancelling are set before show(), and the list and
        // window sizes after it.
        if (!dialog.dialog.isShowing) {
            val window = dialog.dialog.window
            if (window != null) {
                val attributes = window.attributes
                attributes.gravity = Gravity.BOTTOM
                if (animation != -1) {
                    attributes.windowAnimations = animation
                }
                window.attributes = attributes
            }
            dialog.dialog.setCanceledOnTouchOutside(false)
            dialog.dialog.show()
            // both lists may take at most half of the screen height
            val maxListHeight = (AppHelper.getScreenHeight() * 0.5).toInt()
            val firstList: View = dialog.binding.firstList
            val firstParams = firstList.layoutParams as ConstraintLayout.LayoutParams
            firstParams.matchConstraintMaxHeight = maxListHeight
            firstList.layoutParams = firstParams
            val secondList: View = dialog.binding.secondList
            val secondParams = secondList.layoutParams as ConstraintLayout.LayoutParams
            secondParams.matchConstraintMaxHeight = maxListHeight
            secondList.layoutParams = secondParams
            val dialogWindow = dialog.dialog.window
            if (dialogWindow != null) {
                val screenWidth = AppHelper.getScreenWidthApp()
                // The width is the screen width, capped at 600 dp. At density 3 the cap is 1800
                // px, so a 2400 px wide screen gets 1800 px and a 1080 px screen keeps 1080 px.
                val maxWidth = AppHelper.dpToPxApp(600.0f)
                dialogWindow.setLayout(
                    if (screenWidth > maxWidth) maxWidth else screenWidth,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }
        // Stores the picker on the activity, so the next tap can release it.
        activity.brandPicker = dialog
    }
}
