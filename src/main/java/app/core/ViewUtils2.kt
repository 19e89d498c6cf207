package app.core

import android.view.View
import com.elvatra.qiankun.model.account.AccountApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.business.basebiz.storage.EncryptedSPManager

/**
 * View helpers: click listeners that drop repeated taps, a view lookup that falls back to the
 * window's root, and the phone numbers cached for the logged-in account.
 */
object ViewUtils2 {
    /** Time of the last click let through, shared by every debounced listener. */
    @JvmField
    var lastClickTime: Long = 0L

    private const val CLICK_INTERVAL_MS = 250L

    /** Sets a click listener that ignores a click within 250 ms of the last one let through. */
    @JvmStatic
    fun setOnClick(view: View?, listener: View.OnClickListener) {
        view?.setOnClickListener { v ->
            val now = System.currentTimeMillis()
            if (Math.abs(now - lastClickTime) > CLICK_INTERVAL_MS) {
                lastClickTime = now
                listener.onClick(v)
            }
        }
    }

    /** Finds the view with the id in the whole window of the layout, when the layout lacks it. */
    @JvmStatic
    fun resolveView(id: Int, layout: View): View? = layout.rootView.findViewById(id)

    /** The phone numbers cached under the current account ("cmp_cache_PHONE" plus its phone). */
    @JvmStatic
    fun loadPhoneCache(): MutableList<String>? {
        val json = EncryptedSPManager.getInstance()
            .getString("cmp_cache_PHONE" + AccountApi.accountInfo?.phone, null)
        if (json.isNullOrEmpty()) {
            return null
        }
        return Gson().fromJson(json, object : TypeToken<MutableList<String>>() {}.type)
    }
}
