package app.core

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import java.lang.ref.WeakReference

/**
 * Shows a short toast on the application context, from a string resource or a text. The last toast
 * shown is held weakly (read under several names by the callers) and cancelled when the next one
 * comes, so toasts don't queue up.
 */
object ToastHelper {
    @JvmField
    var lastToast: WeakReference<Toast>? = null

    @JvmField
    var toastRef: WeakReference<Toast>? = null

    @JvmField
    var toastReference: WeakReference<Toast>? = null

    @JvmField
    var reference: WeakReference<Toast>? = null

    @JvmField
    var contextRef: WeakReference<Toast>? = null

    @JvmField
    var activityRef: WeakReference<Toast>? = null

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Shows resId's text, or message when no resId is given. Bits of defaultsMask mark the
     * arguments that take their default instead (1 resId, 2 message, 4 duration).
     */
    @JvmStatic
    @JvmOverloads
    fun show(resId: Int? = null, message: String? = null, duration: Int = Toast.LENGTH_SHORT, defaultsMask: Int = 0) {
        val id = if (defaultsMask and 1 != 0) null else resId
        val text = if (defaultsMask and 2 != 0) null else message
        val length = if (defaultsMask and 4 != 0) Toast.LENGTH_SHORT else duration
        val context = AppHolder.mApplication ?: return
        val shown: CharSequence = when {
            id != null -> context.getString(id)
            !text.isNullOrEmpty() -> text
            else -> return
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(shown, length)
        } else {
            mainHandler.post { showNow(shown, length) }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showToast(resId: Int? = null, message: String? = null, duration: Int = Toast.LENGTH_SHORT, defaultsMask: Int = 0) {
        show(resId, message, duration, defaultsMask)
    }

    @JvmStatic
    @JvmOverloads
    fun toast(resId: Int? = null, message: String? = null) {
        show(resId, message)
    }

    private fun showNow(text: CharSequence, duration: Int) {
        val context = AppHolder.mApplication ?: return
        lastToast?.get()?.cancel()
        val toast = Toast.makeText(context, text, duration)
        val ref = WeakReference(toast)
        lastToast = ref
        toastRef = ref
        toastReference = ref
        reference = ref
        contextRef = ref
        activityRef = ref
        toast.show()
    }
}
