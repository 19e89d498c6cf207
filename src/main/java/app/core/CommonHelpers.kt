package app.core

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** App config read from the app-param cache, and coroutine starts for Java callers. */
object CommonHelpers {
    /**
     * One field of an app-param group that MineImpl caches in "sp_file_name" as JSON (key
     * "DASHBORAD.001" and the like); null when the group or the field is absent.
     */
    @JvmStatic
    fun getConfigString(paramId: String, field: String): String? {
        val json = PreferenceHelper.getSharedPreferences(AppHolder.mApplication, "sp_file_name", "sharedPreferences")
            .getString(paramId, null) ?: return null
        val params: Map<String, String>? = try {
            Gson().fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
        } catch (e: RuntimeException) {
            null
        }
        return params?.get(field)
    }

    @JvmStatic
    fun mainScope(): CoroutineScope = MainScope()

    /** Starts block in scope; the mask names the arguments the caller left at their defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}
