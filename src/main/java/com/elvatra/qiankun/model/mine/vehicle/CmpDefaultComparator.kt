/*
 * Sorts vehicles whose isCmpDefault is true first; false and null count as equal.
 */
package com.elvatra.qiankun.model.mine.vehicle

class CmpDefaultComparator : Comparator<TspVehicle> {

    override fun compare(o1: TspVehicle, o2: TspVehicle): Int =
        compareValuesBy(o1, o2) {
            it.isCmpDefault != true
        }
}
