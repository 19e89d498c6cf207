/*
 * Starts CodeScanActivity from an explore fragment and hands its result to MediaHelper; invoking
 * the instance as a no-argument function launches it, and the static handler takes the callback.
 */
package app.core

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.elvatra.qiankun.base.BaseSupportActivity
import com.elvatra.qiankun.explore.ExploreFragment
import com.elvatra.qiankun.scancode.CodeScanActivity

class CodeScanLauncher(private val exploreFragment: ExploreFragment) : () -> Unit {

    override fun invoke() {
        launchCodeScan()
    }

    private fun launchCodeScan() {
        exploreFragment.launcher(
            Intent(exploreFragment.activity, CodeScanActivity::class.java)
        ) { result: ActivityResult ->
            handleScanResult(
                exploreFragment,
                result
            )
        }
    }

    companion object {
        @JvmStatic
        @JvmName("onScanResult")
        fun handleScanResult(fragment: ExploreFragment, result: ActivityResult) {
            // The result is dropped without notice when the fragment's activity is null or not a
            // BaseSupportActivity.
            if (fragment.activity is BaseSupportActivity) {
                MediaHelper.onScanResult(result, fragment.activity as BaseSupportActivity)
            }
        }
    }
}
