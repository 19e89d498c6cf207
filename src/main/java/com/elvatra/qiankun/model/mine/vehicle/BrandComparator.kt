/*
 * Orders vehicles by a wrapped comparator first and falls back to brand only when it reports a
 * tie.
 */
package com.elvatra.qiankun.model.mine.vehicle

class BrandComparator(comparator: Comparator<TspVehicle>) :
    Comparator<TspVehicle> {

    private val comparator: Comparator<TspVehicle> = comparator

    override fun compare(o1: TspVehicle, o2: TspVehicle): Int {
        val result = comparator.compare(o1, o2)
        return if (result == 0) {
            // A null brand sorts before any brand.
            compareValuesBy(o1, o2) { it.brand }
        } else result
    }
}
