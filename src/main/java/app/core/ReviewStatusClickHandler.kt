/*
 * Dismisses the rejected-review banner. It hides the rejection text and close button and marks the
 * rejected info types as read. When reviewStr is non-empty, it shows reviewStr with its last
 * character replaced by 审核中.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.community.databinding.CommunityUserInfoUpdateStatusBinding
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.AccountInfoType

class ReviewStatusClickHandler(
    private val binding: CommunityUserInfoUpdateStatusBinding,
    private val rejectTypes: List<AccountInfoType>,
    private val reviewStr: String
) : kotlin.jvm.functions.Function1<View, Unit> {
    override fun invoke(view: View) {
        binding.tvStatusReject.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        AccountApi.auditResultRead(rejectTypes.toTypedArray(), null)
        if (reviewStr.isNotEmpty()) {
            binding.tvStatusReview.setText(reviewStr.substring(0, reviewStr.length - 1) + "审核中")
            binding.tvStatusReview.visibility = View.VISIBLE
        }
    }

}
