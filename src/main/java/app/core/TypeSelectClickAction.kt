/*
 * Opens a bottom picker of activity display types when the type button is clicked; choosing a type
 * re-queries activities for it and closes the picker. The picker takes over activity.cityPicker:
 * the popup held there is dismissed first and the new dialog is stored there at the end, so a
 * later click can dismiss it.
 */
package app.core

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.community.activity.BenefitActivity
import com.elvatra.qiankun.community.databinding.CommunityActivityBrandSelectDialogBinding
import com.elvatra.qiankun.model.community.activity.ActivityTypeVo

/**
 * 类型选择按钮点击
 */
class TypeSelectClickAction(private val activity: BenefitActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
            activity.cityPicker?.dialog?.dismiss()
            val typeDialog = BrandSelectDialog(activity)
            val typeList = activity.viewModel.displayTypeList ?: emptyList()
            val selected = activity.viewModel.getSelectDisplayTypeData().value ?: null
            // indexOfFirst gives -1 when nothing is selected or the selection is not in the list,
            // and the range check then falls back to 0. For example, an empty list gives -1, so
            // index 0 is used.
            val selectedIndex = typeList.indexOfFirst { it.displayType == selected?.displayType }
            typeDialog.selectedIndex = if (selectedIndex in 0 until typeList.size) selectedIndex else 0
            typeDialog.brandAdapter.replaceItems(typeList, false)
            val title = activity.getString(R.string.select_type)
            (typeDialog.bindingLazy.value as CommunityActivityBrandSelectDialogBinding).tvTitle.text = title
            typeDialog.presenter = CallbackAdapter2(activity, typeDialog)
            Logger2.infoArgs("TypeSelectDialog", "showBottom")
            // showBottom
            val dialog = typeDialog
            val animationResource = R.style.BottomAnimation
            // When the dialog is already showing, positioning and sizing are skipped, but it is
            // still stored in cityPicker below.
            if (!dialog.dialog.isShowing) {
                val window = dialog.dialog.window
                if (window != null) {
                    val params = window.attributes
                    params.gravity = Gravity.BOTTOM
                    if (animationResource != -1) {
                        params.windowAnimations = animationResource
                    }
                    window.attributes = params
                }
                // 点击外部可关闭
                dialog.dialog.setCanceledOnTouchOutside(true)
                dialog.dialog.show()

                // 限制列表最大高度为屏幕高度的 35%
                val listView = (dialog.bindingLazy.value as CommunityActivityBrandSelectDialogBinding).brandList
                // Example: a 2000px-tall screen caps the list at 700px.
                val maxHeight = (AppHelper.getScreenHeight() * 0.35).toInt()
                val lp = listView.layoutParams as ConstraintLayout.LayoutParams
                lp.matchConstraintMaxHeight = maxHeight
                listView.layoutParams = lp

                // 宽度不超过 600dp
                dialog.dialog.window?.let { w ->
                    val sw = AppHelper.getScreenWidthApp()
                    val maxW = AppHelper.dpToPxApp(600f)
                    // The width is the smaller of the screen width and 600dp. On a 1080px-wide
                    // screen where 600dp is 1800px, the dialog is 1080px wide.
                    val targetW = if (sw > maxW) maxW else sw
                    w.setLayout(targetW, WindowManager.LayoutParams.WRAP_CONTENT)
                }
            }
            activity.cityPicker = typeDialog
    }

    companion object {
        /** 选中展示类型后按该类型重新查询活动并关闭弹窗 */
        fun onDisplayTypeSelected(
            activityRef: BenefitActivity,
            typeDialog: BrandSelectDialog,
            selected: ActivityTypeVo
        ) {
            // Only displayType is passed, so the query's other parameters keep their defaults.
            activityRef.viewModel.queryActivities(
                displayType = selected.displayType
            )
            typeDialog.dialog.dismiss()
        }
    }

}
