/*
 * Wraps a value that may be null, and declares its own Supplier, Consumer, Predicate, BiConsumer
 * and Function interfaces for the callbacks it takes. Instances come only from empty, ofNullable
 * and ofNeverBeNull. filter, filterNotEmpty and map return either the same instance or a new one,
 * while ifPresent, andThen and orElse hand the held value out.
 */
package com.huawei.ads.location.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OptionalUtils<T> {
    public interface Supplier<T> {

        T get();
    }

    public interface Consumer<T> {

        void accept(T t);
    }


    public interface Predicate<T> {

        boolean test(T t);
    }


    public interface BiConsumer<T, U> {

        void accept(T t, U u);
    }

    public interface Function<T, R> {

        R apply(T t);
    }

    private final T value;

    private OptionalUtils(@Nullable T value) {
        this.value = value;
    }

    /**
     * Runs action only when both wrappers hold a value; otherwise it does nothing.
     */
    public static <T, U> void andThen(@NonNull OptionalUtils<T> op1, @NonNull OptionalUtils<U> op2,
            @NonNull BiConsumer<T, U> action) {
        if (op1.isPresent() && op2.isPresent()) {
            action.accept(op1.get(), op2.get());
        }
    }

    public static <T> OptionalUtils<T> empty() {
        return new OptionalUtils<>(null);
    }

    private T get() {
        return value;
    }

    public static <T> OptionalUtils<T> ofNeverBeNull(@NonNull T value) {
        if (value == null) {
            throw new NullPointerException("Value cannot be null");
        }
        return new OptionalUtils<>(value);
    }

    public static <T> OptionalUtils<T> ofNullable(@Nullable T value) {
        return value == null ? empty()
                : new OptionalUtils<>(value);
    }

    @NonNull
    public OptionalUtils<T> filter(@NonNull Predicate<? super T> predicate) {
        if (!isPresent()) {
            return this;
        } else {
            return predicate.test(value) ? this : empty();
        }
    }

    @NonNull
    public OptionalUtils<T> filterNotEmpty() {
        // Checks String values only: an empty string becomes empty(), and any non-String value
        // passes through unchanged.
        if (!isPresent()) {
            return this;
        } else {
            if (value instanceof String) {
                String tempStr = (String) value;
                return TextUtils.isEmpty(tempStr) ? empty() : this;
            } else {
                return this;
            }
        }
    }

    public void ifPresent(Consumer<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    public boolean isPresent() {
        return value != null;
    }

    @NonNull
    public <U> OptionalUtils<U> map(@NonNull Function<? super T, ? extends U> mapper) {
        if (!isPresent()) {
            return empty();
        } else {
            return ofNullable(mapper.apply(value));
        }
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }
}
