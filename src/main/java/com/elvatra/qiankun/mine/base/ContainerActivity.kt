/*
 * Hosts a single page of the mine and security-code screens under a shared title bar, picking the
 * page from the menu type of the ActionState2 passed in the "param" extra. initView runs two
 * passes over that type: the first builds the fragment and copies the needed intent extras
 * ("safe_code_entity", "data", "phone_num", "project", "desc") into its arguments, and the second
 * sets title-bar colours, icons and click listeners before handing the page to showFragment.
 * showFragment adds the fragment to the body container, or shows it if it is already added. If
 * "param" is not an ActionState2 or has no menu, the title is not set and no page is shown.
 */
package com.elvatra.qiankun.mine.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.core.ActionState2
import app.core.CheckBoxClickAction
import app.core.Logger2
import com.elvatra.qiankun.base.R.color
import com.elvatra.qiankun.base.R.drawable
import com.elvatra.qiankun.base.R.mipmap
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.mine.blacklist.BlacklistFragment
import com.elvatra.qiankun.mine.friendslist.FriendsListFragment
import com.elvatra.qiankun.mine.function.AboutFragment
import com.elvatra.qiankun.mine.function.GuideFragment
import com.elvatra.qiankun.mine.function.InviteFriendsFragment
import com.elvatra.qiankun.mine.function.feedback.FeedbackFragment
import com.elvatra.qiankun.mine.function.feedback.FeedbackRecodeFragment
import com.elvatra.qiankun.mine.function.myvehicle.AddVehicleFragment
import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehicleGetSmsCodeFragment
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehiclePhoneSelectFragment
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.DisassociateFinishPageFragment
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.MyVehicleInfoFragment
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeManagerFragment
import com.elvatra.qiankun.mine.message.InteractiveMessageFragment
import com.elvatra.qiankun.mine.message.MessageMainFragment
import com.elvatra.qiankun.mine.message.SystemMessageFragment
import com.elvatra.qiankun.mine.settings.PrivacySettingsFragment
import com.elvatra.qiankun.mine.settings.SettingsFragment
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.safecode.R.id
import com.elvatra.qiankun.safecode.databinding.SafecodeBaseTitileContainerBinding
import com.elvatra.qiankun.safecode.security.GetSmsCodeFragment
import com.elvatra.qiankun.safecode.security.ResetSecurityCodeFragment
import com.elvatra.qiankun.safecode.security.SecurityManagementFragment
import com.elvatra.qiankun.safecode.security.SetSecurityCodeAgainFragment
import com.elvatra.qiankun.safecode.security.SetSecurityCodeFragment

class ContainerActivity : BindingActivity<SafecodeBaseTitileContainerBinding>() {


    override fun initView(savedInstanceState: Bundle?, intent: Intent) {
        super.initView(savedInstanceState, intent)
        // Built before the binding check so that any of the four security-code branches can use
        // it; only one branch runs per call, so no two fragments share this Bundle.
        val bundle = Bundle()
//        保存到Bundle
        bundle.putSerializable("safe_code_entity", intent.getSerializableExtra("safe_code_entity"))
        // Without a binding there is no title bar or container to fill, so the method stops here
        // and no page is created.
        val parentView = viewBinding ?: return

        // Any other type of extra, including null, matches no branch and leaves the screen empty.
        when (val value = intent.getSerializableExtra("param")) {
            is ActionState2 -> {
                // The menu's text becomes the title for every type, including types that match no
                // page below.
                value.menu?.let {
                    parentView.titleBar.setTitle(it.text)
                    var fragment: Fragment? = null
                    when (it.type) {
                        "type_settings" -> {
                            fragment = SettingsFragment()
                        }

                        "type_about" -> {
                            fragment = AboutFragment()
                            val bgRes = color.theme_bg
                            // Root and navigation bar get the same resolved colour int, so the
                            // About page background runs under the system navigation bar.
                            val color = ContextCompat.getColor(bind, bgRes)
                            parentView.root.setBackgroundColor(color)
                            setNavigationBarColor(isLightStatusBar(), color)
                        }
                        "type_guide" -> fragment = GuideFragment()
                        "type_feedback" -> fragment = FeedbackFragment()
                        "type_feedback_record" -> fragment = FeedbackRecodeFragment()
                        "type_security" -> fragment = SecurityManagementFragment()
                        // The security-code steps read safe_code_entity from their arguments.
                        "type_security_set_code" -> fragment = SetSecurityCodeFragment().apply { arguments = bundle }
                        "type_security_set_code_again" -> fragment = SetSecurityCodeAgainFragment().apply { arguments = bundle }
                        "type_security_reset_code" -> fragment = ResetSecurityCodeFragment().apply { arguments = bundle }
                        "type_security_get_sms" -> fragment = GetSmsCodeFragment().apply { arguments = bundle }
                        "type_blacklist" -> fragment = BlacklistFragment()
                        "type_msg_main" -> fragment = MessageMainFragment()
                        "type_msg_interactive" -> fragment = InteractiveMessageFragment()
                        "type_msg_system" -> fragment = SystemMessageFragment()
                        "type_privacy_settings" -> fragment = PrivacySettingsFragment()
//                    我的车辆
                        "type_my_vehicles" -> {
                            fragment = MyVehiclesFragment()
                            fragment.arguments = Bundle().apply {
                                putString("data", intent.getStringExtra("data"))
                                putString("phone_num", intent.getStringExtra("phone_num"))
                                putString("project", intent.getStringExtra("project"))
                            }
                        }
//                        添加车辆
                        "type_add_vehicle" -> {
                            fragment = AddVehicleFragment()
                        }
//                      车辆信息
                        "type_my_vehicle_info" -> {
                            fragment = MyVehicleInfoFragment()
                            // This local bundle shadows the outer one, so "safe_code_entity" is
                            // not passed to this page.
                            val bundle = Bundle()
                            // The cast is not nullable: the caller must put a TspVehicle under
                            // "data", or a missing or other value throws here before any page is
                            // shown.
                            bundle.putSerializable("data",intent.getSerializableExtra("data") as TspVehicle)
                            fragment.arguments = bundle
                            // Reads and casts the extra a second time, so it fails in the same way
                            // as the line above.
                            Logger2.d("MyVehicleInfoFragment", "bundle.putString：${intent.getSerializableExtra("data") as TspVehicle}")
                        }
//                        获取短信验证码
                        "type_bind_vehicle_get_sms_code" -> {
                            fragment = MineVehicleGetSmsCodeFragment()
                            fragment.arguments = Bundle().apply {
                                putString("data", intent.getStringExtra("data"))
                            }
                        }
//                        选择绑定手机号
                        "type_phone_select" -> {
                            fragment = MineVehiclePhoneSelectFragment()
                            // The page gets an empty but non-null arguments Bundle, unlike the
                            // pages above that get none.
                            fragment.arguments = Bundle()
                        }
//                        断开车辆连接 页面
                        "type_disassociate_finish_page" -> {
                            fragment = DisassociateFinishPageFragment()
                            fragment.arguments = Bundle().apply {
                                putString("desc", intent.getStringExtra("desc"))
                                putString("data", intent.getStringExtra("data"))
                            }
                        }
//                        授权车辆
                        "type_authorize_manager" -> {
                            fragment = VehicleAuthorizeManagerFragment()
                            fragment.arguments = Bundle().apply {
                                // Same precondition as the vehicle-info page: "data" must hold a
                                // TspVehicle.
                                putSerializable("data", intent.getSerializableExtra("data") as TspVehicle)
                            }
                        }
                        "type_invite" -> {
                            fragment = InviteFriendsFragment()
                        }
                        "type_friends_list" -> {
                            fragment = FriendsListFragment()
                        }
                    }
//                    按类型设置标题栏操作并显示页面
                    when (it.type) {
//                        消息反馈
                        "type_feedback" -> {
                            // A type that had no page in the first pass leaves fragment null, and
                            // the check below then skips all setup.
                            val bindingFragment = fragment as BindingFragment<*>?
                            if (bindingFragment != null) {
                                parentView.titleBar.setActionImgSrc(mipmap.icon_mine_feedback_record)
                                showFragment(bindingFragment)
                                // The icon is set before this listener; the isShowRightAction
                                // check that runs later can still replace the icon but not the
                                // listener.
                                parentView.titleBar.setOnClickActionListener(CheckBoxClickAction(this, 21))
                            }
                        }
//                        车辆授权管理
                        "type_authorize_manager" -> {
                            val bindingFragment = fragment as BindingFragment<*>?
                            if (bindingFragment != null) {
                                // Unlike the About page, the status bar is coloured here, not the
                                // navigation bar.
                                val resId = color.theme_bg
//                                状态栏与标题栏使用主题背景色
                                viewBinding?.let { binding ->
                                    window.statusBarColor = getColor(resId)
                                    binding.titleBar.setBackgroundResource(resId)
                                }
                                showFragment(bindingFragment)
                                // The page must implement View.OnClickListener; if it does not,
                                // this cast throws after the fragment has already been committed.
                                val listener = fragment as View.OnClickListener?
                                parentView.titleBar.setOnClickActionListener(listener)
                            }
                        }
                        "type_my_vehicles" -> {
                            val bindingFragment = fragment as BindingFragment<*>?
                            if (bindingFragment != null) {
                                val resId = color.theme_bg
                                viewBinding?.let { binding ->
                                    window.statusBarColor = getColor(resId)
                                    binding.titleBar.setBackgroundResource(resId)
                                }
                                // Set before the isShowRightAction check, so a menu with that flag
                                // replaces the refresh icon with the clear icon.
                                parentView.titleBar.setActionImgSrc(drawable.icon_mine_refresh)
                                showFragment(bindingFragment)
                                parentView.titleBar.setOnClickActionListener {
                                }
                            }
                        }
                        else -> {
                            // Covers every type not handled above; an unknown type reaches here
                            // with a null fragment and shows nothing.
                            val typeFragment = fragment as BindingFragment<*>?
                            typeFragment?.let { bindingFragment ->
                                showFragment(bindingFragment)
                                // A page that is no View.OnClickListener leaves the title bar's
                                // action without a listener.
                                (fragment as? View.OnClickListener)?.let { listener ->
                                    parentView.titleBar.setOnClickActionListener(listener)
                                }
                            }
                        }
                    }
                }
//               右边操作按钮（清除消息）
                if (value.isShowRightAction) {
                    // Runs after the per-type setup, so this icon overrides any icon set there,
                    // such as the feedback-record or refresh icon.
                    parentView.titleBar.setActionImgSrc(drawable.selector_message_clear)
                }
            }
        }

    }

    fun showFragment(fragment: BindingFragment<*>) {
//        使用的是隐藏的显示
        viewBinding?.apply {
            // The container is made visible on every call, before the transaction, so the page has
            // a visible host.
            idBaseBodyContainer.visibility = View.VISIBLE
            val fragmentManager = supportFragmentManager.beginTransaction()
            // Adding a fragment that is already added throws IllegalStateException, so a second
            // call for the same instance uses show() instead.
            if (!fragment.isAdded) {
                fragmentManager.add(id.id_base_body_container, fragment)
            } else {
                fragmentManager.show(fragment)
            }

            // commit() only schedules the transaction, so the fragment's view does not exist yet
            // when this method returns.
            fragmentManager.commit()
        }
    }

    companion object {
        const val EMPTY_CODE = 0

    }

    override fun launcherEnable(): Boolean {
        return true
    }


}
