package app.core

/** The steps of a generated sequence: the first value, then each value from the one before; null ends it. */
interface Generator<T : Any> {
    fun initial(): T?

    fun next(value: T): T?
}
