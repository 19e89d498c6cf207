package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.EndConsumerHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.JobSupportKt;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * The library helpers these files call under one name: Kotlin's lazy and collection builders, RxJava's fatal-error
 * and once-only checks, okio's buffering and coroutine internals. Each hands on to the library member that does the work.
 */
public final class LazyFactory {

    /** The marker a suspending call returns when it suspended. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private LazyFactory() {
    }

    /**
     * The project's suppliers get the project's own synchronized lazy, which the callers that keep a
     * SynchronizedLazy hold.
     */
    public static <T> SynchronizedLazy<T> lazy(ValueSupplier3<? extends T> initializer) {
        return new SynchronizedLazy<>(initializer, null);
    }

    public static <T> SynchronizedLazy<T> create(ValueSupplier3<? extends T> initializer) {
        return new SynchronizedLazy<>(initializer, null);
    }

    public static <T> SynchronizedLazy<T> synchronizedLazy(ValueSupplier3<? extends T> initializer) {
        return new SynchronizedLazy<>(initializer, null);
    }

    public static <T> SynchronizedLazy<T> lazyOf(ValueSupplier3<? extends T> initializer) {
        return new SynchronizedLazy<>(initializer, null);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> synchronizedLazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> X(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazyOf(T value) {
        return LazyKt.lazyOf(value);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    public static <T> ArrayList<T> toArrayList(T[] elements) {
        return ArraysKt.toCollection(elements, new ArrayList<T>(elements.length));
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void rethrowIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void reportError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static boolean setOnce(AtomicReference<Disposable> upstream, Disposable next, Class<?> observer) {
        return EndConsumerHelper.setOnce(upstream, next, observer);
    }

    public static BufferedSource buffer(Source source) {
        return Okio.buffer(source);
    }

    public static BufferedSink buffer(Sink sink) {
        return Okio.buffer(sink);
    }

    public static long copyTo(InputStream input, OutputStream output, int bufferSize) throws IOException {
        return ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    public static <T> void appendElement(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) {
        StringsKt.appendElement(appendable, element, transform);
    }

    public static Object unbox(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** Android's getsockname failure, which okio turns into an IOException. */
    public static boolean isSocketNameError(AssertionError error) {
        String message = error.getMessage();
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }

    /** An AssertionError that a socket threw and that carries its cause (the same check). */
    public static boolean isAssertionFromSocket(AssertionError error) {
        return isSocketNameError(error);
    }

    /** The bitmap scaled to the parent's size: the screen width by the height above the parent. */
    public static Drawable resizeDrawableByParent(Context context, Bitmap bitmap, float parentToTopHeight, float screenWidth) {
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(screenWidth)),
                Math.max(1, Math.round(parentToTopHeight)), true);
        return new BitmapDrawable(context.getResources(), resized);
    }
}
