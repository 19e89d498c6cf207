package app.core

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.widget.dialog.ShareType
import com.elvatra.qiankun.h5.WebActivity
import com.elvatra.qiankun.share.ImageType
import kotlinx.coroutines.launch

/**
 * The web page's share sheet: the sheet closes, then COPY_LINK copies the page url and the other
 * types share it as a link card (title, description and the cover image from its url).
 */
class ShareItemClickListener(
    private val types: Array<ShareType>,
    private val url: String,
    private val activity: WebActivity,
    private val cover: String,
    private val title: String,
    private val description: String,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        when (val type = types[which]) {
            ShareType.COPY_LINK -> if (AppHelper.copyToClipboard(url)) {
                activity.toast(R.string.copy_success, 0)
            }
            else -> activity.lifecycleScope.launch {
                ShareApi.shareLink(activity, title, description, url, ImageType.URL, cover, type)
            }
        }
    }
}
