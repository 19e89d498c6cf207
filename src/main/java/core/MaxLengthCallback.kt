package core

import com.elvatra.qiankun.community.user.EditTextActivity

/**
 * Told when an edit of the nickname (type 1) or signature (type 0) would pass [maxLength]
 * characters: the user sees the limit.
 */
class MaxLengthCallback(
    private val activity: EditTextActivity,
    private val maxLength: Int,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        val field = if (type == 0) "个性签名" else "昵称"
        activity.toast("${field}最多输入${maxLength}个字", 0)
    }
}
