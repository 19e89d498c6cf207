/*
 * Builds read-only and linked maps from pairs, keeping insertion order through a LinkedHashMap
 * presized with MapSupport.mapCapacity. The two puts overloads copy pairs in order, so a repeated
 * key keeps its last value at its first position. Empty input yields emptyMapValue; for list and
 * map input, one entry goes to MapSupport's single-entry helpers.
 */
package app.core

abstract class MapUtils : MapSupport() {
    companion object {

        fun emptyMapValue(): Map<Any?, Any?> = emptyMap()

        /**
         * Returns a new read-only map of given key-value [pairs][pairs].
         * The map entries are iterated in the order they were specified.
         */
        @JvmStatic
        fun mapOfPairs(vararg pairs: ObjectPair<*, *>): Map<*, *> {
            // Unlike linkedMapOfPairs, no pairs gives the shared empty map rather than a new
            // mutable one.
            return if (pairs.isNotEmpty()) {
                val map = LinkedHashMap<Any?, Any?>(MapSupport.mapCapacity(pairs.size))
                puts(map, pairs)
                map
            } else {
                emptyMapValue()
            }
        }

        /**
         * Returns a new [LinkedHashMap] filled with the given pairs, in the order they were specified.
         */
        @JvmStatic
        fun linkedMapOfPairs(vararg pairs: ObjectPair<*, *>): LinkedHashMap<Any?, Any?> {
            val map = LinkedHashMap<Any?, Any?>(MapSupport.mapCapacity(pairs.size))
            puts(map, pairs)
            return map
        }

        fun puts(map: LinkedHashMap<Any?, Any?>, pairs: Array<out ObjectPair<*, *>>) {
            for ((key, value) in pairs) {
                map[key] = value
            }
        }

        /**
         * Takes Kotlin Pair values in an ArrayList, and one pair becomes a single-entry map
         * instead of a LinkedHashMap.
         */
        fun mapFromPairList(pairs: ArrayList<Pair<*, *>>): Map<*, *> {
            return when (pairs.size) {
                0 -> emptyMapValue()
                1 -> MapSupport.mapOfSinglePair(pairs[0])
                else -> {
                    val map = LinkedHashMap<Any?, Any?>(MapSupport.mapCapacity(pairs.size))
                    puts(pairs, map)
                    map
                }
            }
        }

        /**
         * With two or more entries the result is a new LinkedHashMap, so later changes to the
         * receiver do not show in it.
         */
        fun Map<*, *>.toSingletonOrCopy(): Map<*, *> {
            return when (size) {
                0 -> emptyMapValue()
                1 -> MapSupport.toSingleEntryMap(this)
                else -> this.copyToLinkedMap()
            }
        }

        fun puts(pairs: ArrayList<Pair<*, *>>, map: LinkedHashMap<Any?, Any?>) {
            for ((key, value) in pairs) {
                map[key] = value
            }
        }

        fun Map<*, *>.copyToLinkedMap(): LinkedHashMap<Any?, Any?> {
            return LinkedHashMap(this)
        }
    }
}
