/*
 * Opens the code scanner from the community fragment and passes its activity result to
 * MediaHelper.onScanResult. As a () -> Unit it can be handed to anything expecting a no-argument
 * action, and the companion's static handler routes the returned result.
 */
package app.core

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.elvatra.qiankun.base.BaseSupportActivity
import com.elvatra.qiankun.community.CommunityFragment
import com.elvatra.qiankun.scancode.CodeScanActivity

internal class ScanCodeLauncher(private val fragment: CommunityFragment) : () -> Unit {
    override fun invoke() {
        // 创建Intent对象，用于启动CodeScanActivity
        val intent = Intent(fragment.activity, CodeScanActivity::class.java)
        // 使用launcher方法启动CodeScanActivity，并处理返回结果
        fragment.launcher(intent) { result -> handleScanResult(fragment, result) }
    }

    companion object {
        @JvmStatic
        fun handleScanResult(fragment: CommunityFragment, activityResult: ActivityResult) {
            // 判断当前Activity是否为BaseSupportActivity，如果是则调用onScanResult方法处理扫描结果
            if (fragment.activity is BaseSupportActivity) MediaHelper.onScanResult(activityResult, fragment.activity as BaseSupportActivity)
        }
    }
}
