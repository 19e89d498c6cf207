package app.core

import com.elvatra.qiankun.mine.function.feedback.FeedbackFragment
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.req.FeedbackReq
import java.io.File

/**
 * The log archive upload of a feedback: on success its url goes into the request as logUrl; the
 * feedback is sent either way (without logs when the upload failed), and the archive is removed.
 */
class ZipUploadCallback(
    private val fragment: FeedbackFragment,
    private val zipFilePath: String,
    private val req: FeedbackReq,
) : Callback<String> {
    override fun onSuccess(data: String?) {
        req.logUrl = data
        finish()
    }

    override fun onFailure(resultCode: String, message: String?) {
        Logger2.log("FeedbackFragment", "log upload failed: $resultCode $message")
        finish()
    }

    private fun finish() {
        File(zipFilePath).delete()
        fragment.feedBack(req)
    }
}
