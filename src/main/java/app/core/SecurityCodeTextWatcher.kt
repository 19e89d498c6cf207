/*
 * Watches a security code field and acts only once the text is exactly six characters long. The
 * type field selects the behavior. Type 0 hands the entry to ResetCodeSubmitTask after the main
 * vehicle's environment lookup. Type 1 compares a second entry with the stored first one, then
 * sets, resets or recovers the code. Any other type validates a first entry and opens a
 * confirmation screen with a new SafeCodeInfo. SafeCodeInfo carries the flow kind, the earlier
 * code, an SMS token and the vehicle from one screen to the next.
 */
package app.core

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.safecode.R
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.safecode.databinding.SafecodeResetCodeBinding
import com.elvatra.qiankun.safecode.databinding.SafecodeSetCodeBinding
import com.elvatra.qiankun.safecode.security.ResetSecurityCodeFragment
import com.elvatra.qiankun.safecode.security.SetSecurityCodeAgainFragment
import com.elvatra.qiankun.safecode.security.SetSecurityCodeFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// 安全密码 输入变化
class SecurityCodeTextWatcher(
    val myFragment: BindingFragment<*>,
    val entity: SafeCodeInfo,
    val viewBinding: ViewBinding?,
    val type: Int
) : TextWatcher {

    /**
     * The first-entry screen uses this constructor; type 2 falls into the else branch of
     * afterTextChanged.
     */
    constructor(
        fragment: SetSecurityCodeFragment,
        viewBinding: SafecodeSetCodeBinding,
        entity: SafeCodeInfo
    ) : this(fragment, entity, viewBinding, 2)

    /**
     * Each branch casts myFragment and viewBinding to its own screen's types. A watcher built with
     * a mismatched type and fragment therefore throws ClassCastException. Any length other than
     * six does nothing.
     */
    override fun afterTextChanged(p0: Editable?) {
        when (type) {
            0 -> { // 修改安全密码 -- 第一次输入分支
                // A null p0 becomes the text null, of length 4, so it never triggers this branch.
                if (p0.toString().length == 6) {
                    LoadingHelper.showLoadingWithState(myFragment as ResetSecurityCodeFragment, BaseView.State.REFRESH, "正在加载...", 0)
                    val vehicle = entity.mainControlVehicle
                    val callback = ResetCodeSubmitTask(p0, myFragment, entity, viewBinding as SafecodeResetCodeBinding)
                    // The lookup runs in a coroutine on GlobalScope. afterTextChanged returns at
                    // once, and the work is not tied to the fragment's lifecycle.
                    GlobalScope.launch {
                        mainVehicleEnvConfig(vehicle, callback)
                    }
                }
            }
            1 -> { // 第二次输入安全密码分支
                if (p0.toString().length == 6) {
                    // Loading shows before the comparison, and the mismatch path hides it again
                    // before returning.
                    LoadingHelper.showLoadingWithState(myFragment as SetSecurityCodeAgainFragment, BaseView.State.REFRESH, "正在加载...", 0)
                    // Example: if the first entry is 123456 and this one is 123457, the keyboard
                    // closes and an error toast shows, with no request sent.
                    if (entity.safeCode !=  p0.toString()) { // 两次密码不一致
                        myFragment.hideLoading()
                        (viewBinding as SafecodeSetCodeBinding).let {
                            // A null window token means the view is not attached to a window, so
                            // the keyboard step is skipped.
                            val iBinder = it.llCodeContainer.windowToken // 获取输入键盘的 token
                            if (iBinder != null) {
                                // 收起键盘
                                val inputMethodManager = AppContext.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with
                                // SHOW_FORCED.
                                inputMethodManager.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS)
                            }
                        }
                        myFragment.toast(R.string.safecode_set_code_error, 0)
                        return
                    }
                    // A safeCodeType other than 0, 1 or 2 matches no branch, so no request is
                    // made.
                    when (entity.safeCodeType) { // 0-设置安全密码; 1-修改安全密码；2-忘记安全密码 走不同的设置流程
                        0-> {
                            // The first-time set sends only the new code and the vehicle.
                            myFragment.setSafeCode(p0.toString(), entity.mainControlVehicle)
                        }
                        1-> {
                            // Changing the code sends the old code followed by the confirmed new
                            // one.
                            myFragment.resetSafeCode(entity.oldSafeCode.toString(), p0.toString(),entity.mainControlVehicle)
                        }
                        2-> {
                            // Recovery sends the new code with the SMS token instead of an old
                            // code.
                            myFragment.forgetSafeCode(p0.toString(), entity.smsToken.toString(), entity.mainControlVehicle)
                        }
                    }
                }
            }
            else -> {
                if (p0.toString().length == 6) {
                    // Rejection depends entirely on the fragment's two checks on the six-digit
                    // text.
                    if ((myFragment as SetSecurityCodeFragment).isConsecutiveSameDigits(p0.toString()) || myFragment.isConsecutiveDigits(p0.toString())) {
                        // Clearing the text calls this watcher again with length 0, which does
                        // nothing, so there is no loop.
                        p0?.clear()
                        (viewBinding as SafecodeSetCodeBinding).let {
                            val iBinder = it.llCodeContainer.windowToken // 获取输入键盘的 token
                            if (iBinder != null) {
                                // 收起键盘
                                val inputMethodManager = AppContext.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                inputMethodManager.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS)
                            }
                        }
                        myFragment.toast("不可为相同或连续数字", 0)
                        return
                    }
                    // The three branches differ only in the title resource and in what the new
                    // SafeCodeInfo carries. Type 0 carries only the entry, type 1 adds the old
                    // code, and type 2 adds the SMS token.
                    when (entity.safeCodeType) { // 0-设置安全密码; 1-修改安全密码；2-忘记安全密码 走不同的设置流程
                        0-> { // 跳转再次确认
                            (myFragment.activity)?.let { context ->
                                val menu = MenuBuilder().setMenu(MenuItem(R.string.safecode_set_code, 0, "type_security_set_code_again")).build()
                                // A fresh entity is built instead of reusing entity, so only the
                                // flow kind, the entry and the vehicle reach the next screen.
                                val entity1 = SafeCodeInfo(0, null, p0.toString(), null, entity.mainControlVehicle)
                                // All three branches pass the same menu key,
                                // type_security_set_code_again, and differ only in the title
                                // string.
                                val intent = CommonUtils2.buildIntentWithExtra(context, ContainerActivity::class.java, "param", menu)
                                intent.putExtra("safe_code_entity", entity1) // 安全密码实体类
                                // Starting an activity from an Application context requires
                                // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                                if ((context as Any) is Application) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                context.startActivity(intent)
                            }
                        }
                        1-> {
                            (myFragment.activity)?.let { context ->
                                val menu = MenuBuilder().setMenu(MenuItem(R.string.safecode_reset_code, 0, "type_security_set_code_again")).build()
                                val entity1 = SafeCodeInfo(1, entity.oldSafeCode, p0.toString(), null, entity.mainControlVehicle)
                                val intent = CommonUtils2.buildIntentWithExtra(context, ContainerActivity::class.java, "param", menu)
                                intent.putExtra("safe_code_entity", entity1) // 安全密码实体类
                                if ((context as Any) is Application) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                context.startActivity(intent)
                            }
                        }
                        2-> {
                            (myFragment.activity)?.let { context ->
                                val menu = MenuBuilder().setMenu(MenuItem(R.string.safecode_set_code, 0, "type_security_set_code_again")).build()
                                val entity1 = SafeCodeInfo(2, null, p0.toString(), entity.smsToken, entity.mainControlVehicle)
                                val intent = CommonUtils2.buildIntentWithExtra(context, ContainerActivity::class.java, "param", menu)
                                intent.putExtra("safe_code_entity", entity1) // 安全密码实体类
                                if ((context as Any) is Application) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                context.startActivity(intent)
                            }
                        }
                    }

                    return
                }
            }
        }
    }

    /**
     * These two callbacks are empty because only the text after a change matters.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
