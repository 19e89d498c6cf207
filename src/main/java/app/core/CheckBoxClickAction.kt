/*
 * Routes one click to one of many screens, picked by the integer action code given at
 * construction. The stored target is cast to the type that branch expects, so the code and the
 * target must be created as a matching pair. Many branches just finish an activity. Others toggle
 * a check box, open the custom plate keyboard dialog, follow routes, gate the feedback record page
 * behind login, or reset a phone input form. Any code with no branch of its own, including
 * negative ones, goes to DisassociateFinishPageFragment.
 */
package app.core

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.inputmethodservice.KeyboardView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.it.wmruntime.activity.WmMiniSettingActivity
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.widget.actionbar.CommonTitleLayout
import com.elvatra.qiankun.base.widget.item.CommonCheckBoxItemLayout
import com.elvatra.qiankun.community.CommunityFragment
import com.elvatra.qiankun.community.activity.BenefitActivity
import com.elvatra.qiankun.community.topic.TopicDetailsActivity
import com.elvatra.qiankun.digitalkey.activity.DKPairCodeFragment
import com.elvatra.qiankun.explore.ExploreFragment
import com.elvatra.qiankun.explore.disk.ExploreDiskBindFragment
import com.elvatra.qiankun.mall.GoodsActivity
import com.elvatra.qiankun.mall.GoodsGroupActivity
import com.elvatra.qiankun.message.AggregateMsgActivity
import com.elvatra.qiankun.message.ConvoMsgActivity
import com.elvatra.qiankun.message.MessageActivity
import com.elvatra.qiankun.message.MsgDetailsActivity
import com.elvatra.qiankun.mine.MineFragment
import com.elvatra.qiankun.mine.activities.AiPhotoActivity
import com.elvatra.qiankun.mine.activities.MineActivity
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.mine.bonus.BonusActivity
import com.elvatra.qiankun.mine.databinding.MineFeedbackBinding
import com.elvatra.qiankun.mine.databinding.MineVehiclePhoneInputBinding
import com.elvatra.qiankun.mine.databinding.MineVehiclePhoneSelectBinding
import com.elvatra.qiankun.mine.function.feedback.FeedbackFragment
import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehiclePhoneInputActivity
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehiclePhoneSelectFragment
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.DisassociateFinishPageFragment
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.other.ui.DeepUninstallActivity
import app.core.AgreementChecker
import app.core.AppHolder
import app.core.BrandGridDialog
import app.core.MenuItem2
import app.core.CoverContentHolder
import app.core.DeepUninstallHolder
import app.core.DialogBuilder
import app.core.DialogHost
import app.core.IndexedClickListener
import app.core.LoginDialogListener
import app.core.MenuBuilder
import app.core.PlateKeyboardHelper
import app.core.StartLoginAction

/**
 * Both fields are fixed at construction, so one instance always runs the same branch on the same
 * object. If target is not the type that branch casts to, the click throws ClassCastException.
 */
class CheckBoxClickAction(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (target as WmMiniSettingActivity).finish()
            1 -> HwAdvancedNumberPicker.w(target as HwAdvancedNumberPicker, v)
            2 -> {
                val layout: CommonTitleLayout = target as CommonTitleLayout
                CommonTitleLayout.DEFAULT_STYLE
                val listener = layout.backListener
                // A back listener, when one is set, must be a DeepUninstallHolder; its activity
                // then opens the community home route before the page closes.
                if (listener != null) {
                    val holder = listener as DeepUninstallHolder
                    DeepUninstallActivity.DEFAULT_VALUE
                    holder.activity.navigate("qiankun-community/home")
                }
                // The page is finished only when the layout sits in an AppCompatActivity; in any
                // other context the click does nothing more.
                if (layout.context is AppCompatActivity) {
                    val context = layout.context
                    (context as AppCompatActivity).finish()
                }
            }

            3 -> {
                val host = target as DialogHost
                // The plate keyboard helper is made on the first click only, tied to the host
                // activity and its input field, and reused on later clicks.
                if (host.keyboardHelper == null) {
                    PlateKeyboardHelper.provinceAbbreviations
                    val inputEdt = host.getBinding().inputEdt
                    val activity = host.activity
                    host.keyboardHelper = PlateKeyboardHelper(activity, inputEdt)
                }
                // The system soft keyboard is hidden first so it does not cover the custom
                // keyboard; this is skipped when the field is not attached to a window and so has
                // no token.
                val windowToken = host.getBinding().inputEdt.windowToken
                if (windowToken != null) {
                    val input = AppHolder.mApplication.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    input.hideSoftInputFromWindow(
                        windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
                // The !! holds because the block above fills keyboardHelper whenever it was null.
                val helper = host.keyboardHelper!!
                helper.disableSoftInput()
                val activeHelper = host.keyboardHelper!!
                val dialog: Dialog? = activeHelper.keyboardDialog
                val window = dialog?.window
                // Gravity 80 is Gravity.BOTTOM, so the keyboard dialog docks at the bottom of the
                // screen and uses the bottom slide animation.
                if (window != null) {
                    val mParams = window.attributes
                    mParams.gravity = 80
                    mParams.windowAnimations = R.style.BottomAnimation
                    window.attributes = mParams
                }
                dialog?.show()
                // Both views are looked up after show(), and the !! make a dialog without
                // keyboard_layout or keyboard_view throw here.
                val group = dialog?.findViewById<ViewGroup>(R.id.keyboard_layout)
                activeHelper.keyboardContainer = (group)!!
                val keyboardView = dialog?.findViewById<KeyboardView>(R.id.keyboard_view)
                activeHelper.keyboardView = keyboardView!!
                activeHelper.keyboardContainer.visibility = View.VISIBLE
                // Each open starts on the province keyboard, with key previews turned off and key
                // presses sent to the helper's keyHandler.
                activeHelper.keyboardView.keyboard = activeHelper.provinceKeyboard
                activeHelper.keyboardView.isEnabled = true
                activeHelper.keyboardView.setPreviewEnabled(false)
                activeHelper.keyboardView.setOnKeyboardActionListener(activeHelper.keyHandler)
                activeHelper.plateInput?.requestFocus()
                activeHelper.keyboardContainer.setOnClickListener((IndexedClickListener(3)))
            }

            4 -> (target as CommonCheckBoxItemLayout).let {
                CommonCheckBoxItemLayout.DEFAULT_VALUE
                // Flips the item's current checked state, so two clicks return it to where it
                // began.
                it.setChecked(!it.isChecked())
            }

            5 -> (target as CommunityFragment).let {
                // The click is logged with type 7 before the message center route is opened from
                // the fragment's context.
                EventManager.onEvent("click", "community_tab", MapBuilder().apply { put("type", 7) }.build())
                Router.native(it.context, "qiankun-message/message-center")
            }
            6 -> (target as BenefitActivity).let {
                BenefitActivity.INITIAL_PAGE
                it.finish()
            }

            7 -> (target as TopicDetailsActivity).let {
                it.finish()
            }

            8 -> (target as BrandGridDialog).let {
                CommunityBrandFactory.INSTANCE.instance(it.postType).clearTempBrands()
                it.dismiss()
            }

            9 -> DKPairCodeFragment.onCancelClick(target as DKPairCodeFragment, v)
            10 -> ExploreFragment.onViewClick(target as ExploreFragment, v)
            11 -> (target as ExploreDiskBindFragment).let {
                // Type 1 opens a native route, type 2 a web page; nothing happens without a url.
                val url = it.diskMallUrl
                if (url != null) {
                    when (it.diskMallUrlType) {
                        1 -> Router.native(it.context, url, it.diskMallName)
                        2 -> Router.web(it.context, url, it.diskMallName)
                    }
                }
            }
            12 -> (target as GoodsActivity).let {
                it.finish()
            }

            13 -> (target as GoodsGroupActivity).let {
                GoodsGroupActivity.DEFAULT_VALUE
                it.finish()
            }

            14 -> (target as AggregateMsgActivity).let {
                AggregateMsgActivity.initialIndex
                it.finish()
            }

            15 -> (target as ConvoMsgActivity).let {
                ConvoMsgActivity.initialIndex
                it.finish()
            }

            16 -> (target as MessageActivity).let {
                MessageActivity.initialIndex
                it.finish()
            }

            17 -> (target as MsgDetailsActivity).let {
                MsgDetailsActivity.initialIndex
                it.finish()
            }

            // Finishes the host activity; when the fragment is detached, activity is null and
            // nothing happens.
            18 -> (target as MineFragment).activity?.finish()
            19 -> (target as AiPhotoActivity).let {
                it.finish()
            }

            20 -> (target as MineActivity).let {
                it.finish()
            }

            21 -> {
                val context: Context = (target as ContainerActivity)
                ContainerActivity.EMPTY_CODE
                val builder = MenuBuilder()
                // The parameters describe the feedback record menu entry, which is checked for a
                // login requirement below.
                val param = builder.setMenu(MenuItem2(R.string.my_feedback_record, 0, "type_feedback_record")).build()
                val menu = param.menu
                // The login step runs only when the entry needs login and no account is logged in.
                // If the agreement was already accepted, the login screen opens at once. Otherwise
                // the agreement dialog is shown, and its StartLoginAction opens login afterwards.
                if (menu != null && menu.isNeedLogin() && !AccountApi.havaLogin()) {
                    if (AgreementChecker.isAgreed()) {
                        IASUnifiedSDK.startLoginAct(context)
                    } else {
                        UserAgreementDialog.create(
                            context,
                            StartLoginAction(context), LoginDialogListener.INSTANCE
                        ).show()
                    }
                } else {
                    val containerActivityIntent = Intent(
                        context as Context,
                        ContainerActivity::class.java
                    )
                    // The built parameters go to the new ContainerActivity under the "param" key.
                    containerActivityIntent.putExtra("param", param)
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android needs when an activity is
                    // started from a context that is not an activity.
                    if (context is Application) {
                        containerActivityIntent.addFlags(268435456)
                    }
                    context.startActivity(containerActivityIntent)
                }
            }

            22 -> (target as CoverContentHolder).let {
                ContainerActivity.EMPTY_CODE
                // The cached list of deleted TSP vehicles is reset to empty before the holder's
                // MyVehiclesFragment shows the query for non-control vehicles.
                CmpVehicleManager.saveDeleteTspVehicleListCache(arrayListOf())
                with(it.element as MyVehiclesFragment) {
                    showQueryNonControlVehicle()
                }
            }

            23 -> (target as BonusActivity).let {
                BonusActivity.INITIAL_CODE
                // Opens a route of type 2 with the bonus rule URL taken from the current LiveData
                // value. The URL is null if no bonus data has loaded yet. The title comes from a
                // string resource, or is empty when the application has no resources.
                Router.navigation(
                    it,
                    RouterUri(
                        2,
                        it.viewModel.getMyBonusLiveData().value?.bonusRuleUrl,
                        if (AppHolder.mApplication.resources == null) "" else AppHolder.mApplication.getString(
                            R.string.my_bonus_point_rule_page
                        )
                    )
                )
            }

            24 -> FeedbackFragment.onSubmitClick(target as FeedbackFragment, v)
            25 -> FeedbackFragment.onUploadLogClick(target as MineFeedbackBinding, v)
            26 -> (target as MineVehiclePhoneInputBinding).let {
                MineVehiclePhoneInputActivity.DEFAULT_VALUE
                // Resets the phone form: the text is cleared, the clear button is hidden and the
                // get-SMS-code button is disabled until a new number is typed.
                it.idInputPhone.setText(null as String?)
                it.ivBtnClear.visibility = View.GONE
                it.tvGetSmsCode.isEnabled = false
            }

            27 -> (target as MineVehiclePhoneSelectFragment).let {
                // Opens the manual phone input screen from the fragment's host activity;
                // requireActivity() throws if the fragment is detached.
                it.startActivity(Intent(it.requireActivity(), MineVehiclePhoneInputActivity::class.java))
            }
            28 -> (target as MineVehiclePhoneSelectBinding).let {
                // This is the same reset as code 26, applied to the phone select layout.
                it.idInputPhone.setText(null as String?)
                it.ivBtnClear.visibility = View.GONE
                it.tvGetSmsCode.isEnabled = false
            }
            else -> DisassociateFinishPageFragment.onFinishClick(target as DisassociateFinishPageFragment, v)
        }
    }
}
