package app.core

import android.widget.Toast
import com.elvatra.qiankun.mine.databinding.MineFeedbackBinding
import com.elvatra.qiankun.mine.function.feedback.FeedbackFragment

/**
 * Input cut at the feedback text limit: the user is told the limit, and the counter shows it as
 * reached.
 */
class ContentLengthListener(
    private val fragment: FeedbackFragment,
    private val binding: MineFeedbackBinding,
) : () -> Unit {
    override fun invoke() {
        val max = 200
        binding.tvContentLength.text = fragment.getString(com.elvatra.qiankun.base.R.string.community_publish_length_percent, max, max)
        fragment.toast(String.format("正文最多%d个字", max), Toast.LENGTH_SHORT)
    }
}
