package app.core

import android.content.Context
import com.autonavi.base.amap.api.mapcore.IAMapDelegate
import java.lang.ref.WeakReference

/**
 * The map delegate and its context, with the task runner that MessageHandler2 (mode 6) makes once
 * and submits on each message while [isStopped] is not set.
 */
class MapDelegateHolder(
    @JvmField var mapDelegate: IAMapDelegate?,
    @JvmField var contextRef: WeakReference<Context>?,
) {
    @JvmField var taskRunner: MapTaskRunner? = null

    companion object {
        @JvmField @Volatile var isStopped = false
    }
}
