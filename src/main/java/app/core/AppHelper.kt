package app.core

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.media.AlbumActivity
import com.elvatra.qiankun.media.bean.CropConfig
import com.google.gson.Gson
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.elvatra.qiankun.common.entity.Image
import com.elvatra.qiankun.common.util.WindowModel
import com.elvatra.qiankun.h5.WebActivity
import com.elvatra.qiankun.media.image.PreviewActivity
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.getUIShowName
import java.math.BigDecimal
import java.util.Locale

/**
 * Screen and window helpers (density conversions, screen size, bar heights, the window model of
 * phone, open fold or pad), text formats for prices, distances, counts and countdowns, and small
 * app actions (open a web page, copy to the clipboard, write a cookie); also ProtoWriter's default codec
 * of OpenTelemetry attribute entries.
 */
object AppHelper : FieldCodec {
    /** The same helper, under the names its callers read it by. */
    @JvmField
    val spareInstance: AppHelper = this

    @JvmField
    val instance: AppHelper = this

    @JvmField
    val defaultInstance: AppHelper = this

    /** Smallest screen width, in dp, from which a screen counts as an open fold or a pad. */
    private const val LARGE_SCREEN_DP = 600

    private val app: Context
        get() = AppHolder.mApplication

    // ---- density ----

    @JvmStatic
    fun getDensity(): Float = app.resources.displayMetrics.density

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPxApp(dp: Float): Int = dpToPx(app, dp)

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)

    @Suppress("DEPRECATION")
    @JvmStatic
    fun spToPx(context: Context, sp: Float): Int = (sp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    @JvmStatic
    fun sp2px(context: Context, sp: Float): Int = spToPx(context, sp)

    // ---- screen and bars ----

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenWidthApp(): Int = getScreenWidth(app)

    @JvmStatic
    fun getScreenHeight(): Int = app.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = systemDimen(context, "status_bar_height")

    @JvmStatic
    fun getNavigationBarHeight(activity: Activity): Int = systemDimen(activity, "navigation_bar_height")

    private fun systemDimen(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Moves the view below the status bar: its top margin becomes the bar height plus extra. */
    @JvmStatic
    fun adjustTopMargin(extra: Int, view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = getStatusBarHeight(view.context) + extra
        view.layoutParams = params
    }

    @JvmStatic
    fun fitStatusBar(extra: Int, view: View) = adjustTopMargin(extra, view)

    /** Keeps the view's content below the status bar: its top padding becomes the bar height plus extra. */
    @JvmStatic
    fun adjustPadding(extra: Int, view: View) {
        view.setPadding(view.paddingLeft, getStatusBarHeight(view.context) + extra, view.paddingRight, view.paddingBottom)
    }

    // ---- window model ----

    /** Pad when a large screen is in landscape, open fold when it is in portrait, else phone. */
    fun getWindowModel(): WindowModel {
        val configuration = app.resources.configuration
        return when {
            configuration.smallestScreenWidthDp < LARGE_SCREEN_DP -> WindowModel.PHONE_PORTRAIT
            configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> WindowModel.PAD_LANDSCAPE
            else -> WindowModel.FOLD_PORTRAIT
        }
    }

    @JvmStatic
    fun getWindowModel(helper: AppHelper): WindowModel = helper.getWindowModel()

    @JvmStatic
    fun getWindowModelFor(helper: AppHelper): WindowModel = helper.getWindowModel()

    fun isFoldOrTablet(): Boolean = getWindowModel() != WindowModel.PHONE_PORTRAIT

    /** Phones stay in portrait; folds and pads follow the sensor. */
    @JvmStatic
    fun getRequestedOrientation(activity: Activity): Int =
        if (activity.resources.configuration.smallestScreenWidthDp >= LARGE_SCREEN_DP) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

    // ---- formats ----

    /** Whether a coordinate is 0, the value a missing location comes with. */
    @JvmStatic
    fun isZero(value: Double): Boolean = Math.abs(value) < 1e-7

    /** A price in fen as yuan with two decimals: "800" gives "8.00"; an empty price is "0.00". */
    @JvmStatic
    fun formatFenToYuan(fen: String?): String {
        val amount = fen?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return amount.movePointLeft(2).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
    }

    /**
     * Time left until an instant in ms, as 1天01时01分01秒 (the day part only from one day on);
     * null when less than a second is left.
     */
    @JvmStatic
    fun formatRemainingTime(time: Long): String? {
        val remaining = time - System.currentTimeMillis()
        if (remaining < 1000) {
            return null
        }
        val seconds = remaining / 1000
        val days = seconds / 86400
        val hours = seconds % 86400 / 3600
        val minutes = seconds % 3600 / 60
        val rest = seconds % 60
        return if (days > 0) {
            String.format("%d天%02d时%02d分%02d秒", days, hours, minutes, rest)
        } else {
            String.format("%02d时%02d分%02d秒", hours, minutes, rest)
        }
    }

    /** A distance in metres: "850m" below a kilometre, else kilometres with one decimal, "1.2km". */
    @JvmStatic
    fun formatDistance(meters: Int, locale: Locale): String =
        if (meters < 1000) "${meters}m" else String.format(locale, "%.1fkm", meters / 1000.0)

    /** A time of day given as HHmm, as "HH:mm": 930 gives "09:30". */
    @JvmStatic
    fun formatTime(time: Int): String = String.format(Locale.ROOT, "%02d:%02d", time / 100, time % 100)

    /** A count as is below ten thousand, else in 万 with one decimal: 12345 gives "1.2万". */
    @JvmStatic
    fun formatCount(count: Int): String =
        if (count < 10000) count.toString() else String.format(Locale.CHINA, "%.1f万", count / 10000.0)

    // ---- actions ----

    /** Opens url in the app's web page, with title in its toolbar (none when the mask's bit 4 is set). */
    @JvmStatic
    @JvmOverloads
    fun openWebPage(context: Context?, url: String?, title: String? = null, defaultsMask: Int = 0) {
        val ctx = context ?: app
        val intent = Intent(ctx, WebActivity::class.java)
            .putExtra("url", url)
            .putExtra("title", if (defaultsMask and 4 != 0) null else title)
        if (ctx !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ctx.startActivity(intent)
    }

    /**
     * Opens the album to pick media of [type] (0 pictures), [size] items in all with [selected]
     * counted as already picked, cropped after [cropConfig] when given; the pick comes back to
     * [callback] as the album's result. A bit of [defaultsMask] set (4 type, 8 size, 16
     * selected, 32 crop) takes that argument's default instead.
     */
    @JvmStatic
    @JvmOverloads
    fun openFilePicker(
        context: Context,
        callback: ActivityResultCallback<ActivityResult>,
        type: Int = 0,
        size: Int = 1,
        selected: List<*>? = null,
        cropConfig: CropConfig? = null,
        defaultsMask: Int = 0,
    ) {
        val intent = Intent(context, AlbumActivity::class.java)
            .putExtra("type", if (defaultsMask and 4 != 0) 0 else type)
            .putExtra("size", if (defaultsMask and 8 != 0) 1 else size)
        val picked = if (defaultsMask and 16 != 0) null else selected
        if (!picked.isNullOrEmpty()) {
            intent.putExtra("data", Gson().toJson(picked))
        }
        val crop = if (defaultsMask and 32 != 0) null else cropConfig
        if (crop != null) {
            intent.putExtra("config", crop)
        }
        (context as BaseActivity).launcher(intent, callback)
    }

    /** Opens the media preview on the given paths; type 1 shows them as videos, autoPlay starts the first at once. */
    @JvmStatic
    fun playVideo(activity: Activity, paths: List<String>, type: Int, autoPlay: Boolean = false) {
        val intent = Intent(activity, PreviewActivity::class.java)
            .putStringArrayListExtra(PreviewActivity.EXTRA_PATHS, ArrayList(paths))
            .putExtra("type", type)
            .putExtra("playRightNow", autoPlay)
        activity.startActivity(intent)
    }

    /**
     * Opens the media preview on the given paths at position; type 1 shows them as videos. A
     * callback hears the image that the preview hands back under "data" with RESULT_OK.
     */
    @JvmStatic
    @JvmOverloads
    fun openPreview(
        activity: Activity,
        paths: List<String>,
        type: Int,
        position: Int,
        autoPlay: Boolean = false,
        callback: ActivityResultCallback<Image>? = null
    ) {
        val intent = Intent(activity, PreviewActivity::class.java)
            .putStringArrayListExtra(PreviewActivity.EXTRA_PATHS, ArrayList(paths))
            .putExtra("type", type)
            .putExtra("position", position)
            .putExtra("playRightNow", autoPlay)
        if (callback == null || activity !is ComponentActivity) {
            activity.startActivity(intent)
            return
        }
        activity.activityResultRegistry.register("preview", ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getParcelableExtra<Image>("data")?.let { image -> callback.onActivityResult(image) }
            }
        }.launch(intent)
    }

    /** Copies text to the clipboard; false when there is nothing to copy or no clipboard. */
    @JvmStatic
    fun copyToClipboard(text: String?): Boolean {
        if (text.isNullOrEmpty()) {
            return false
        }
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        return true
    }

    /**
     * Writes one cookie for baseUrl; l hears whether it was written. Some callers also pass the
     * mask of their defaulted arguments; the cookie and the callback are always the ones given.
     */
    @JvmStatic
    @JvmOverloads
    @Suppress("UNUSED_PARAMETER")
    fun setCookieWithDefaults(
        baseUrl: String,
        cookieEntry: CookieEntry,
        l: com.elvatra.qiankun.model.base.Callback<*>? = null,
        defaultsMask: Int = 0,
    ) {
        setCookie(baseUrl, cookieEntry, 1, java.util.concurrent.atomic.AtomicInteger(0),
            java.util.concurrent.atomic.AtomicBoolean(false), l)
    }

    /** Query arguments for a content query with a selection. */
    @JvmStatic
    fun buildQueryBundle(selection: String?, selectionArgs: Array<String>?): Bundle = Bundle().apply {
        putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
        putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
    }

    /**
     * Each TSP vehicle (the stored list when fromCache, else the loaded one) as the map that H5 pages
     * and mini-programs read; absent optional fields are sent as empty strings, status adds 1 for
     * the default vehicle and 2 for the current one.
     */
    fun buildTspVehicleParams(fromCache: Boolean): List<Map<String, Any>> {
        val defaultVehicle = CmpVehicleManager.mCurDefaultVehicleLiveData.value
        val currentVehicle = CmpVehicleManager.curVehicle
        val vehicles = if (fromCache) CmpVehicleManager.loadTspVehicleListCache() else CmpVehicleManager.getTspVehicleList()
        return vehicles.map {
            mapOf<String, Any>(
                "vin" to (it.vin),
                "vehicleId" to it.vehicleId.toString(),
                "tspUserId" to (TspAccountManager.tspAccountMap[it.brand]?.accountId ?: ""),
                "role" to (it.accountRole),
                "brandCode" to (it.brand ?: ""),
                "projectCode" to (it.projectCodeExt ?: ""),
                "modelCode" to (it.modelCodeExt ?: ""),
                "vehicleName" to it.getUIShowName(),
                "plateNo" to (it.plateNo ?: ""),
                "status" to (if (it.vehicleId == defaultVehicle?.vehicleId) 1 else 0) + (if (it.vehicleId == currentVehicle?.vehicleId) 2 else 0),
                "url" to (CmpVehicleManager.getVehicleViewModel().getVehicleImageUrl(
                    it.vin
                ) ?: "")
            )
        }
    }

    /**
     * The safe-code check of a list item's remote control, in the item's context: a valid remote
     * control token lets the callback's onShow run; otherwise the code dialogs open first.
     */
    @JvmStatic
    fun handleSafeCodeCheck(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, callback: LifecycleCallbacks) =
        AcRemoteCtrlHelper.checkConditionThenRun(holder.itemView.context, callback, null, 8)

    /** One OpenTelemetry attribute as ProtoWriter.writeTypedMap's key/value entry, as AttributeEntryWriter writes it. */
    override fun writeField(writer: ProtoWriter, key: Any?, value: Any?, context: WriteContext) =
        AttributeEntryWriter.INSTANCE.writeField(writer, key, value, context)

    override fun sizeOfValue(key: Any?, value: Any?, context: WriteContext): Int =
        AttributeEntryWriter.INSTANCE.sizeOfValue(key, value, context)
}
