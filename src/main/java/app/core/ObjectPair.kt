package app.core

import java.io.Serializable

/**
 * Both values may be of any type, so serializing only succeeds when each held value is itself serializable
 * or null.
 */
data class ObjectPair<out A, out B>(
    val first: A,
    val second: B,
) : Serializable {
    override fun toString(): String {
        return "($first, $second)"
    }
}
