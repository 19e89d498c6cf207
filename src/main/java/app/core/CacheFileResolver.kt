package app.core

import android.content.Context
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSReportActivity

/**
 * Click action of the driving report tile of the vehicle function grid: opens the driving report.
 */
internal object CacheFileResolver : (Context) -> Unit {
    override fun invoke(context: Context) {
        ADSReportActivity.launch(context)
    }
}
