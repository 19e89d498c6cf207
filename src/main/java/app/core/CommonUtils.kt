package app.core

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.appcompat.widget.AppCompatTextView
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.explore.ExploreFragment
import com.elvatra.qiankun.model.map.location.Location
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleWindowData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

object CommonUtils {
    @JvmField
    var interval: Int = 1000
    @JvmField
    var pageSize: Int = 20

    /**
     *开启数据库缓存
     */
    @JvmField
    var flag = false;

    /**
     * maxPageSize 不小于 pageSize/5
     */
    @JvmField
    var maxPageSize = 10

    /**
     * 更新配置，pageSize 不在 10..100 内时取 20
     */
    @JvmStatic
    @Synchronized
    fun updateConfig(interval: Int, pageSize: Int, mode: Int, dbCacheOpen: Boolean) {
        CommonUtils.interval = interval
        flag = dbCacheOpen
        // Out-of-range page sizes fall back to 20 instead of being clamped to the nearest bound.
        if (pageSize in 10..100) {
            CommonUtils.pageSize = pageSize
        } else {
            CommonUtils.pageSize = 20
        }

        // maxPageSize only ever grows, keeping it at least pageSize/5; pageSize 100 raises it to
        // 20, pageSize 20 leaves it at 10.
        if (CommonUtils.pageSize / 5 > maxPageSize) {
            maxPageSize = CommonUtils.pageSize / 5
        }

        this.mode = mode

    }

    @JvmField
    var mode: Int = 0

    @JvmField
    var location: Location? = null
    @JvmField
    var huaweiLocation: com.huawei.business.basebiz.bean.Location? = null

    @JvmField
    var cachedValue: Int? = null

    /* 表单相关的标签 */
    @JvmStatic
    val formTags = arrayOf(
        "input",
        "keygen",
        "object",
        "select",
        "textarea"
    )

    /**
     * XXTEA 加密，数据先补齐到 4 字节的整数倍，补齐字节的值为补齐的长度
     */
    @JvmStatic
    fun xxteaEncrypt(data: ByteArray, key: ByteArray): ByteArray {
        if (data.isEmpty())
            return data

        val deltaKey = 0x9e3779b9.toInt()
        // Padding length is 1 to 4, never 0: a 5-byte input gets 3 bytes of value 3, an 8-byte
        // input gets 4 bytes of value 4, so the pad can always be stripped after decryption.
        var deltaData = 4 - (data.size % 4)
        // Always rounds up to the next multiple of 4, even when the size is already aligned, which
        // leaves room for the full padding block.
        val byteData = ByteArray(4 * (data.size / 4 + 1))
        System.arraycopy(data, 0, byteData, 0, data.size)
        for (i in data.size until byteData.size) {
            byteData[i] = deltaData.toByte()
        }

        val v = toIntArray(byteData)
        var k = toIntArray(key)

        val length = v.size
        val n = length - 1

        // A single word (n == 0) skips the rounds, so inputs of 1 to 3 bytes come back padded but
        // unencrypted.
        if (n > 0) {
            // Keys shorter than 16 bytes are zero-extended to four words; extra key words beyond
            // four are never read because indices are masked with 3.
            if (k.size < 4) {
                val target = IntArray(4)
                System.arraycopy(k, 0, target, 0, k.size)
                k = target
            }

            var z = v[n]
            var sum = 0
            var p = 0
            // Round count shrinks with block length: 2 words gives 32 rounds, 8 words gives 12,
            // and 52 or more words gives 6.
            var q = 6 + 52 / length

            // Reused here as the per-round key selector (sum >>> 2 & 3), no longer the padding
            // length.
            deltaData = 0
            while (q > 0) {
                q--

                sum = sum + deltaKey
                deltaData = sum.ushr(2) and 3

                p = 0
                while (p < n) {
                    val y = v[p + 1]
                    z = ((z.ushr(5) xor y.shl(2)) + (y.ushr(3) xor z.shl(4))) xor ((y xor sum) + (z xor k[p and 3 xor deltaData]))
                    z = z + v[p]
                    v[p] = z
                    p++
                }

                val y = v[0]
                // Last word wraps around to v[0]; p equals n here, so the key index uses n's low
                // bits.
                z = ((z.ushr(5) xor y.shl(2)) + (y.ushr(3) xor z.shl(4))) xor ((y xor sum) + (z xor k[p and 3 xor deltaData]))
                z = z + v[n]
                v[n] = z
            }
        }

        // Output is little-endian, four bytes per word, and is always a multiple of 4 in length.
        val r = ByteArray(length shl 2)
        for (i in r.indices) {
            r[i] = (v[i.ushr(2)] ushr (i and 3 shl 3) and 0xFF).toByte()
        }
        return r
    }

    @JvmStatic
    fun toIntArray(bs: ByteArray): IntArray {
        // Trailing bytes past a multiple of 4 are dropped; the padded input above is always
        // aligned.
        val r = IntArray(bs.size ushr 2)

        for (i in bs.indices) {
            // Little-endian packing: byte i goes into word i/4 at bit offset (i % 4) * 8, masked
            // to avoid sign extension.
            r[i ushr 2] = r[i ushr 2] or ((bs[i].toInt() and 0xFF) shl ((i and 3) shl 3))
        }

        return r
    }

    /**
     * 数字高亮
     * @param context 上下文
     * @param tv 目标TextView
     * @param text 需要处理的文本
     */
    @JvmStatic
    fun highlightNumbers(context: Context, tv: AppCompatTextView, text: String) {
        val spannableString = SpannableString(text)
        // Matches integers and decimals such as "12" or "3.5"; a trailing dot, as in "3.", is not
        // included.
        val pattern = "\\d+(?:\\.\\d+)?"
        val regex = Regex(pattern)
        val matches = regex.findAll(text)

        for (match in matches) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                match.range.first,
                match.range.last + 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(context.getColor(R.color.black_a90)),
                match.range.first,
                match.range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        tv.text = spannableString
    }

    /**
     * 时间字符串高亮处理
     * @param context 上下文用于获取颜色资源
     * @param tv 目标TextView
     * @param text 需要处理的文本
     */
    @JvmStatic
    fun highlightTimes(context: Context, tv: AppCompatTextView, text: String) {
        val spannableString = SpannableString(text)
        // Requires exactly two digits on each side, so "9:30" is not highlighted but the "12:34"
        // within "112:345" is.
        val pattern = "\\d{2}:\\d{2}"
        val regex = Regex(pattern)
        val matches = regex.findAll(text)
        for (match in matches) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                match.range.first,
                match.range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(context.getColor(R.color.black_a90)),
                match.range.first,
                match.range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tv.text = spannableString
    }


    /**
     * @description 蓝牙开启
     */
    @JvmStatic
    fun requireBluetooth(
        context: Context,
        fragment: ExploreFragment,
        doNegative: ValueSupplier3<*>,
        bluetoothRequiredAction: ValueSupplier3<*>
    ) {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val bluetoothAdapter = bluetoothManager?.getAdapter()

        // A missing adapter is handled like a disabled one, so devices without Bluetooth still
        // show the enable request.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
            fragment.launcher(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)) { result ->
                if (result.resultCode == Activity.RESULT_OK) bluetoothRequiredAction.invoke() else doNegative.invoke()
            }
        } else {
            bluetoothRequiredAction.invoke()
        }
    }

    /**
     * @description wifi开启
     */
    @JvmStatic
    fun requireWifi(
        context: Context,
        fragment: ExploreFragment,
        doNegative: ValueSupplier3<*>,
        action: ValueSupplier3<*>
    ) {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (!wifiManager.isWifiEnabled) {
            fragment.launcher(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent(Settings.Panel.ACTION_WIFI)
                } else {
                    Intent(Settings.ACTION_WIFI_SETTINGS)
                }
            ) {
                // 从设置页返回后重新检查 wifi 状态
                val manager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                if (manager.isWifiEnabled) action.invoke() else doNegative.invoke()
            }
        } else {
            action.invoke()
        }
    }

    /**
     * 将 channel 中的元素逐个发送给 collector，consume 为 true 时结束后取消 channel
     */
    @JvmStatic
    suspend fun <T> emitAllFromChannel(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
        var cause: Throwable? = null
        try {
            for (element in channel) {
                collector.emit(element)
            }
        } catch (e: Throwable) {
            cause = e
            // Rethrows after recording, so the finally block can pass the failure to the channel.
            throw e
        } finally {
            if (consume) {
                val exception = cause?.let {
                    // A non-cancellation failure is wrapped, since channel.cancel accepts only a
                    // CancellationException; a null cause cancels normally.
                    it as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
                }
                channel.cancel(exception)
            }
        }
    }

    /**
     * 创建 车控配置信息缓存
     */
    @JvmStatic
    fun createCacheDb(): CacheStorage {
        return CacheStorage(AppHolder.mApplication, "cache_vehicle_config")
    }

    @JvmStatic
    fun convertWindows(data: VehicleWindowData?): IntArray? {
        LogUtils.log("DataTransfer", "[windowConvert] windows: ${data?.windows}")
        // Missing data is treated as all windows closed, while a list of the wrong size yields
        // null.
        val list = data?.windows ?: return intArrayOf(0, 0, 0, 0)
        if (list.size != 4) {
            LogUtils.log("DataTransfer", "[windowConvert] size is illegal")
            return null
        }
        val windows = IntArray(4)
        for (i in list.indices) {
            val w = list[i]
            // Codes map to openness: 1 gives 100, 3 gives 50; null, 0 and any other code give 0.
            windows[i] = if (w == null || w == 0) {
                0
            } else if (w == 1) {
                100
            } else if (w == 3) {
                50
            } else {
                0
            }
        }
        return windows
    }
}
