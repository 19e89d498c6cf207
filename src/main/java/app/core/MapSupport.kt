package app.core

import java.util.Collections

/**
 * The JVM part of the map helpers that MapUtils builds on: hash map capacities and one-entry maps.
 */
open class MapSupport {
    companion object {
        /** The capacity that lets a hash map hold [expectedSize] entries without growing. */
        @JvmStatic
        fun mapCapacity(expectedSize: Int): Int = when {
            expectedSize < 0 -> expectedSize
            expectedSize < 3 -> expectedSize + 1
            expectedSize < (1 shl 30) -> (expectedSize / 0.75F + 1.0F).toInt()
            else -> Int.MAX_VALUE
        }

        /** A read-only map of the one pair. */
        @JvmStatic
        fun mapOfSinglePair(pair: Pair<*, *>): Map<*, *> = Collections.singletonMap(pair.first, pair.second)

        /** A read-only copy of a map that holds exactly one entry. */
        @JvmStatic
        fun toSingleEntryMap(map: Map<*, *>): Map<*, *> =
            map.entries.iterator().next().let { Collections.singletonMap(it.key, it.value) }
    }
}
