package app.core

import android.webkit.CookieManager
import com.elvatra.qiankun.model.base.Callback
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Writes one cookie of a batch of expectedCount for url. Every write of the batch shares counter
 * and failFlag, so callback hears once: success (after a flush) when all were written, or the
 * first failure.
 */
fun setCookie(
    url: String,
    entry: CookieEntry,
    expectedCount: Int,
    counter: AtomicInteger,
    failFlag: AtomicBoolean,
    callback: Callback<*>?,
) {
    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)
    cookieManager.setCookie(url, entry.toCookieString()) { success ->
        if (success == true) {
            if (counter.incrementAndGet() == expectedCount) {
                cookieManager.flush()
                Logger.info("CookieUtils", "set cookie successful")
                @Suppress("UNCHECKED_CAST")
                (callback as Callback<Any?>?)?.onSuccess(null)
            }
        } else if (failFlag.compareAndSet(false, true)) {
            Logger.error("CookieUtils", "set cookie failed")
            callback?.onFailure("500", "Failed to set cookies")
        }
    }
}
