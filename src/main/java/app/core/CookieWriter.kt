package app.core

import android.webkit.CookieManager
import android.webkit.ValueCallback
import com.elvatra.qiankun.model.base.Callback
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Writes one cookie of a batch of expectedCount for url. Every write of the batch shares counter
 * and failFlag, so callback hears once: success when all were written, or the first failure.
 */
@Suppress("UNCHECKED_CAST")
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
    cookieManager.setCookie(
        url,
        entry.toCookieString(),
        CookieSetCallback(counter, expectedCount, cookieManager, callback, failFlag) as ValueCallback<Boolean>
    )
}
