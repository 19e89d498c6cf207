/*
 * Provides stateless helpers on a companion object: null and precondition checks,
 * collection-to-array and set builders, a duration formatter, a coroutine starter, and YUV_420_888
 * to NV21 image conversion. The throwIfNull helpers and throwUninitializedPropertyAccessException
 * each build an exception, pass it to trimStackTrace with the companion's class name to cut off
 * this class's frames, and then throw it. yuv420ToNv21 calls getBufferWithoutPadding for the Y
 * plane and, for interleaved chroma, for the V plane, then joins both into one array. Mutable
 * fields such as threshold, dispatcher and scopeFactory live on the companion and are shared
 * process-wide; dispatcher and scopeFactory are volatile.
 */
package app.core

import android.graphics.ImageFormat
import android.media.Image
import java.nio.ByteBuffer
import java.util.Collections
import okio.Buffer
import okhttp3.internal.concurrent.TaskRunner
import org.jsoup.internal.QuietAppendable as TextAppendable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Subclasses supply the three abstract members at the bottom; the companion helpers need no
 * instance.
 */
public abstract class CoreUtils {
    public companion object {
        /**
         * toObjectArray returns this shared zero-length array for an empty collection, so that
         * case allocates nothing.
         */
        public val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)
        public val checksums = arrayOf(
            "7ba46f1d6d6b9db2e67179244108af09",
            "7dfa1810714f96ca37973b747978d312",
            "e4fd1a95709430b141b39d742fd2c7ef"
        )
        public var threshold: Float = 0.9F
        /**
         * Appends made through the returned jsoup QuietAppendable, imported here as
         * TextAppendable, go into builder.
         */
        public fun asAppendable(builder: StringBuilder): TextAppendable {
            return TextAppendable.wrap(builder)
        }

        /**
         * Runs handler uc on value and returns the exception to carry forward. On success sv comes
         * back unchanged. On failure a new WrappedRuntimeException wraps the thrown error when
         * there is no earlier one, or when sv already wraps that same throwable. Otherwise the
         * error is added to sv as suppressed, so one exception collects every handler failure.
         */
        public fun callUndeliveredHandler(uc: Function1<Any?, Unit>, value: Any?, sv: WrappedRuntimeException?): WrappedRuntimeException? {
            return try {
                uc(value)
                sv
            } catch (ex: Throwable) {
                if (sv == null || sv.cause === ex) {
                    WrappedRuntimeException("Exception in undelivered element handler for $value", ex)
                } else {
                    sv.addSuppressed(ex)
                    sv
                }
            }
        }

        /**
         * Returns only -1, 0 or 1 rather than i1 - i2, so extreme values cannot overflow the
         * result.
         */
        public fun compareInts(i1: Int, i2: Int): Int {
            return when {
                i1 < i2 -> -1
                i1 == i2 -> 0
                else -> 1
            }
        }

        public val defaultConfig: MultiTypeHolder = MultiTypeHolder(null, 18, null, null)
        public var defaultSerializer: MultiTypeHolder? = null
        @Volatile public var dispatcher: ServiceInfo? = null

        /**
         * Takes nanoseconds and rounds half away from zero to whole µs, ms or s. The bounds
         * 999_500 and 999_500_000 switch unit exactly where rounding would reach 1000 of the
         * smaller unit. For example, 999_499 gives (999_499 + 500) / 1_000 = 999 µs, while 999_500
         * moves to ms and gives (999_500 + 500_000) / 1_000_000 = 1 ms.
         */
        public fun formatDuration(period: Long): String {
            val rawFormat = when {
                // Negative values subtract the offset because integer division truncates toward
                // zero. For example, -1_500 gives -2_000 / 1_000 = -2 µs. Each suffix string here
                // is three characters, with a trailing space after s.
                period <= -999_500_000L -> StringFormatter.appendLongString(StringBuilder(), (period - 500_000_000) / 1_000_000_000, " s ")
                period <= -999_500L -> StringFormatter.appendLongString(StringBuilder(), (period - 500_000) / 1_000_000, " ms")
                period <= 0L -> StringFormatter.appendLongString(StringBuilder(), (period - 500) / 1_000, " \u00b5s")
                period < 999_500L -> StringFormatter.appendLongString(StringBuilder(), (period + 500) / 1_000, " \u00b5s")
                period < 999_500_000L -> StringFormatter.appendLongString(StringBuilder(), (period + 500_000) / 1_000_000, " ms")
                else -> StringFormatter.appendLongString(StringBuilder(), (period + 500_000_000) / 1_000_000_000, " s ")
            }
            // %6s pads on the left to six characters; a longer string is kept whole, not cut.
            return "%6s".format(rawFormat)
        }

        /**
         * Copies a plane's rows into a tightly packed buffer of height * width bytes, dropping the
         * rowStride - width padding at the end of each row. For example, with width 1280,
         * rowStride 1344 and height 720, row i is read from start + i * 1344 and written at offset
         * i * 1280. When width equals rowStride, the plane's own buffer is returned uncopied. With
         * isUVBuffer the last row copies only width - 1 bytes, so the final byte of the result
         * stays zero and yuv420ToNv21 fills it.
         */
        public fun getBufferWithoutPadding(plane: Image.Plane, width: Int, height: Int, isUVBuffer: Boolean): ByteBuffer {
            val byteBuffer = plane.buffer
            val rowStride = plane.rowStride
            Logger2.debugArgs("ImageConvertHelper", "getBufferWithoutPadding w:$width, height:$height, rowStride:$rowStride, isUVBuffer:$isUVBuffer")

            if (width == rowStride) {
                // 没有间隔，可以直接使用原始buffer
                return byteBuffer
            }

            // Reading starts at the buffer's current position, not at zero, and moves that
            // position; the source is left just after the last row read.
            var position = byteBuffer.position()
            val byteArray = ByteArray(height * width)
            var offset = 0
            var savePixelBytesCount = width
            for (i in 0 until height) {
                byteBuffer.position(position) //比如：0,1280,2560.... 偏移量
                if (isUVBuffer && i == height - 1) {
                    // UVBuffer的最后一个行的像素个数是width -1
                    savePixelBytesCount = width - 1
                }
                byteBuffer.get(byteArray, offset, savePixelBytesCount)
                position += rowStride
                offset += savePixelBytesCount
            }
            val newBuffer = ByteBuffer.allocate(height * width)
            newBuffer.put(byteArray)
            // flip sets the limit to the bytes written and the position back to 0, so the caller's
            // remaining() is height * width.
            newBuffer.flip()
            return newBuffer
        }


        @Volatile public var scopeFactory: Any? = null

        /**
         * Creates the coroutine for delegate with receiver and wraps it with the interceptor from
         * completion's context. It then resumes it with Unit in cancellable mode, so the caller
         * does not suspend here.
         */
        @OptIn(InternalCoroutinesApi::class)
        public fun startCoroutineSafely(delegate: suspend Any?.() -> Any?, receiver: Any?, completion: Continuation<Any?>) {
            try {
                delegate.createCoroutineUnintercepted(receiver, completion).intercepted()
                    .resumeCancellableWith(Result.success(Unit), null)
            } catch (ex: Throwable) {
                // 启动失败时先把异常交给 completion，再继续抛出
                completion.resumeWith(Result.failure(ex))
                throw ex
            }
        }

        /**
         * Drops every frame up to and including the last one whose class name equals packageName
         * exactly, so the trace starts at that class's caller. For example, frames [A, X, X, B]
         * with packageName X keep only [B]. With no match, lastIndex stays -1 and the whole trace
         * is kept.
         */
        public fun trimStackTrace(
            packageName: String,
            exception: java.lang.RuntimeException
        ) {
            val originalTrace = exception.stackTrace
            val traceLength = originalTrace.size
            var lastIndex = -1
            for (index in 0 until traceLength) {
                if (packageName == originalTrace[index].className) {
                    lastIndex = index
                }
            }
            exception.stackTrace = originalTrace.copyOfRange(lastIndex + 1, traceLength)
        }

        /**
         * One element gives an immutable singleton set. Two or more go into a LinkedHashSet
         * presized by MapSupport.mapCapacity, which keeps first-seen order and drops duplicates.
         * No elements gives emptySet().
         */
        public fun setOfElements(vararg elements: Any?): Set<Any?> {
            return if (elements.size > 0) {
                when (elements.size) {
                    0 -> emptySet()
                    1 -> Collections.singleton(elements[0])
                    else -> elements.toCollection(LinkedHashSet(MapSupport.mapCapacity(elements.size)))
                }
            } else {
                emptySet()
            }
        }

        /**
         * Two nulls are equal; for a non-null o1, o1's own equals decides, so symmetry depends on
         * o1's type.
         */
        public fun equalsNullable(o1: Any?, o2: Any?): Boolean {

            if (o1 == null) {
                return o2 == null
            }

            return o1.equals(o2)
        }

        public fun throwUninitializedPropertyAccessException(propertyName: String) {
            val exception = UninitializedPropertyAccessException(
                StringFormatter.concatThree("lateinit property ", propertyName, " has not been initialized")
            )
            // Passing the companion's class name removes this helper's own frames, so the trace
            // begins in the code that read the uninitialized property.
            trimStackTrace(Companion::class.java.name, exception)
            throw exception
        }

        /**
         * Only null throws; any non-null value passes, and the exception carries no message.
         */
        public fun throwIfNull(value: Any?) {
            if (value == null) {
                val exception = NullPointerException()
                trimStackTrace(Companion::class.java.name, exception)
                throw exception
            }
        }

        public fun throwIfNullWithMessage(value: Any?, message: String) {
            if (value == null) {
                val exception = NullPointerException(message)
                trimStackTrace(Companion::class.java.name, exception)
                throw exception
            }
        }

        public fun throwIfNullExpression(value: Any?, expression: String) {
            if (value == null) {
                // The message reads as the given expression text followed by "must not be null".
                val exception = NullPointerException(expression + " must not be null")
                trimStackTrace(Companion::class.java.name, exception)
                throw exception
            }
        }

        public fun throwIfNullParameter(value: Any?, paramName: String) {
            if (value == null) {
                // Same message as throwIfNullArgument below; only the exception type differs,
                // NullPointerException here and IllegalArgumentException there.
                val exception = NullPointerException(buildNullParameterMessage(paramName))
                trimStackTrace(Companion::class.java.name, exception)
                throw exception
            }
        }

        public fun throwIfNullArgument(value: Any?, paramName: String) {
            if (value == null) {
                val exception = IllegalArgumentException(buildNullParameterMessage(paramName))
                trimStackTrace(Companion::class.java.name, exception)
                throw exception
            }
        }

        /**
         * Names the caller in the message by walking the current thread's stack past the frames
         * above this companion and then past the companion's own frames. It relies on the stack
         * holding a companion frame followed by another class's frame, which holds when called
         * from this class's throw helpers.
         */
        public fun buildNullParameterMessage(paramName: String): String {
            val stackTrace = Thread.currentThread().stackTrace
            val className = Companion::class.java.name
            // Skip the frames before this class, then this class's own frames, to reach the caller
            var i = 0
            while (stackTrace[i].className != className) i++
            while (stackTrace[i].className == className) i++
            val element = stackTrace[i]
            return "Parameter specified as non-null is null: method ${element.className}.${element.methodName}, parameter $paramName"
        }

        /**
         * Sizes the new array from size() but trusts the iterator. If it yields fewer elements,
         * the array is trimmed with copyOf(next); if more, it grows by about 1.5 times. For
         * example, size 2 with three elements: once two are stored the array is full and hasNext
         * is true, so newSize = (2 * 3 + 1) ushr 1 = 3, the array grows to 3, and the third
         * element fills it. An empty collection, or an empty iterator, returns EMPTY_ARRAY.
         */
        public fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            var result: Array<Any?> = EMPTY_ARRAY
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls(size)
                    var i = 0
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = (next * 3 + 1) ushr 1
                            // When the growth formula wraps and gives no more than next, the size
                            // is capped at 2147483645. An array already that long cannot grow, so
                            // OutOfMemoryError is thrown.
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
            }
            return result
        }

        /**
         * Fills array itself when size() fits, otherwise a new array of the same component type
         * made by reflection. When the passed array is used and is longer than the elements, the
         * slot just after the last element is set to null. For example, with a length-5 array and
         * 3 elements, array[3] becomes null and array[4] is untouched. An empty collection, or an
         * empty iterator, nulls array[0]. Growth and trimming match toObjectArray when the
         * iterator disagrees with size().
         */
        public fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var i = 0
            if (size == 0) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            // A reflective or grown array is trimmed to the exact count, so no
                            // trailing null slot is added.
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            }
            return array
        }

        /**
         * Always throws; a call never returns normally.
         */
        public fun throwReifiedOperationMarkerException() {
            throw UnsupportedOperationException(
                "This function has a reified type parameter and thus can only be inlined at compilation time, not called directly."
            )
        }

        public fun noteSuspendedFrame(frame: Continuation<*>) {
        }

        /**
         * XORs every byte reachable through [cursor] with [key], repeating the key cyclically.
         */
        public fun xorCursorBytes(cursor: Buffer.UnsafeCursor, key: ByteArray) {
            // An empty key makes i % keyLen throw ArithmeticException as soon as any byte is
            // visited.
            val keyLen = key.size
            var i = 0
            do {
                val buf = cursor.data
                if (buf != null) {
                    for (j in cursor.start until cursor.end) {
                        val keyIndex = i % keyLen
                        buf[j] = (buf[j].toInt() xor key[keyIndex].toInt()).toByte()
                        // i carries the key position across segments, so each segment continues
                        // the key where the last one stopped. For example, with a 3-byte key, a
                        // 4-byte segment leaves the next segment starting at key[1].
                        i = keyIndex + 1
                    }
                }
                if (cursor.offset == cursor.buffer!!.size.toLong())
                    throw IllegalStateException("no more bytes")
                val offset = cursor.offset
                // An unpositioned cursor, with offset -1, starts at 0. Otherwise the next target
                // is the end of the current segment, so each segment is visited once, until seek
                // returns -1 at the buffer's end.
                val newOffset = if (offset == -1L) 0L else offset + (cursor.end - cursor.start)
            } while (cursor.seek(newOffset) != -1)
        }

        /**
         * Throws only when value is false, with label as the exception message.
         */
        public fun requireState(label: String, value: Boolean) {
            if (value) return
            throw PreconditionException(label)
        }

        public fun requireTrue(predicate: Boolean) {
            if (predicate) return
            throw PreconditionException("Must be true")
        }

        /**
         * Null and "" both fail; a string of spaces passes, since isNullOrEmpty does not trim.
         */
        public fun requireNotEmpty(cs: String?) {
            if (cs.isNullOrEmpty()) throw PreconditionException("String must not be empty")
        }

        public fun requireNotEmptyWithMessage(
            cs: String?,
            message: String,
        ) {
            if (cs.isNullOrEmpty()) throw PreconditionException(message)
        }

        public fun requireNotEmptyNamed(cs: String?, name: String) {
            if (cs.isNullOrEmpty())
                throw PreconditionException(StringFormatter.concatThree("The '", name, "' parameter must not be empty."))
        }

        public fun requireNonNullObject(item: Any?) {
            if (item != null) return
            throw PreconditionException("Object must not be null")
        }

        /**
         * 将 YUV_420_888 格式的 [image] 转换为 NV21 字节数组，格式或平面不符合时返回 null
         */
        public fun yuv420ToNv21(image: Image): ByteArray? {
            if (image.format != ImageFormat.YUV_420_888) {
                Logger2.infoArgs(
                    "ImageConvertHelper",
                    "image: ${image.format}"
                )
                return null
            }
            val planes = image.planes
            // Fewer than three planes returns null before any plane is indexed.
            val yuvBytes = planes != null && planes.size >= 3
            if (!yuvBytes) {
                Logger2.infoArgs(
                    "ImageConvertHelper",
                    "image planes is bad"
                )
                return null
            }
            val yPlane = planes[0]
            val uPlane = planes[1]
            val vPlane = planes[2]

            val width = image.width
            val height = image.height
            // The Y plane comes back as width * height packed bytes, or as the plane's own buffer
            // when rowStride equals width.
            val ybBuffer = getBufferWithoutPadding(
                yPlane, width, height,
                false
            )


            // A V pixelStride of 1 means U and V are separate planes, so this branch interleaves
            // them by hand, V first, into width * height / 2 bytes.
            val isUVup = vPlane.pixelStride == 1
            Logger2.debugArgs("ImageConvertHelper", "YUV_420_888toNV21, is P $isUVup")
            val vuBuffer =
                if (isUVup) {
                    Logger2.debugArgs(
                        "ImageConvertHelper",
                        "getUVBufferWithoutPaddingP width:$width, height:$height, rowStride:${uPlane.rowStride}, pixelStride:${uPlane.pixelStride}"
                    )
                    val uBuffer = uPlane.buffer
                    val vBuffer = vPlane.buffer
                    val byteArray = ByteArray(width * height / 2)
                    for (i in 0 until height / 2) {
                        for (j in 0 until width / 2) {
                            // 计算原始数组中的索引
                            val index =
                                i * uPlane.rowStride + j * uPlane.pixelStride
                            // NV21 排列：先 V 后 U
                            byteArray[i * width + j * 2] = vBuffer[index]
                            byteArray[i * width + j * 2 + 1] = uBuffer[index]
                        }
                    }
                    ByteBuffer.allocate(width * height / 2).apply {
                        put(byteArray)
                        // flip makes the whole width * height / 2 bytes readable from position 0.
                        this.flip()
                    }
                } else {
                    // 已交错的 VU 数据，只需去除行填充
                    getBufferWithoutPadding(vPlane, width, height / 2, true)
                }

            // The Y bytes go first and the VU bytes directly after them at ybLength. The total is
            // width * height * 3 / 2; for example, 640x480 gives 307200 + 153600 = 460800.
            val ybLength = ybBuffer.remaining()
            val uvLength = vuBuffer.remaining()
            val totalLength =
                width * height * 3 / 2

            val array = ByteArray(totalLength)
            ybBuffer.get(array, 0, ybLength)
            vuBuffer.get(array, ybLength, uvLength)
            // 末尾一个字节取自 U 平面缓冲区的最后一个字节
            val uBuffer = uPlane.buffer
            val lastUVPosition = uBuffer.capacity() - 1
            // Absolute get reads the last byte without moving the U buffer's position.
            val lastVChar = uBuffer.get(lastUVPosition)
            array[totalLength - 1] = lastVChar
            return array
        }

        /**
         * The message is the queue's text, then context padded on the right to 22 characters, then
         * the runnable's name. It is built before fine() is called, even when FINE is off.
         */
        public fun logFine(thing: NamedRunnable, tag: okhttp3.internal.concurrent.TaskQueue, context: String) {
            TaskRunner.logger.fine("$tag ${String.format("%-22s", context)}: ${thing.name}")
        }
    }

    public abstract fun appendSequence(seq: CharSequence): TextAppendable
    public abstract fun appendChar(c: Char): TextAppendable
    public abstract fun transformList(packageName: String, logs: List<String>): List<String>
}
