/*
 * Defers to a wrapped comparator and breaks its ties by VIN, so comparators can be chained.
 */
package com.elvatra.qiankun.model.mine.vehicle

class VinComparator(comparator: Comparator<TspVehicle>) : Comparator<TspVehicle> {

    private val comparator: Comparator<TspVehicle> = comparator

    override fun compare(o1: TspVehicle, o2: TspVehicle): Int {
        val result = comparator.compare(o1, o2)
        return if (result == 0) {
            // A null VIN sorts first.
            compareValuesBy(o1, o2) { it.vin }
        } else result
    }
}
