/*
 * Adapts a Generator to an Iterator: the first value comes from initial(), each later one from
 * next(previous), fetched lazily and ending at the first null.
 */
package app.core

class GeneratorIterator<T : Any>(private val generator: Generator<T>) : Iterator<T> {
    /**
     * -2 means nothing fetched yet, -1 means the last value was handed out and the next must be
     * fetched, 0 means exhausted, and 1 means a value is ready.
     */
    private var state = -2
    private var value: T? = null

    private fun computeNext() {
        value = if (state == -2) generator.initial() else generator.next(value!!)
        state = if (value == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = value!!
        state = -1
        return result
    }
}
