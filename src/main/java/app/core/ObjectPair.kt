package app.core

import java.io.Serializable

/**
 * Both values are Any?, so serializing only succeeds when each held value is itself serializable
 * or null.
 */
data class ObjectPair(
    val first: Any?,
    val second: Any?,
) : Serializable {
    override fun toString(): String {
        return "($first, $second)"
    }
}
