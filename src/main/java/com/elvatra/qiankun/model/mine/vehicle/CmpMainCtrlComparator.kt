/*
 * Applies a wrapped comparator, then breaks its ties by putting vehicles whose isCmpMainCtrl is
 * true first.
 */
package com.elvatra.qiankun.model.mine.vehicle

class CmpMainCtrlComparator(
    comparator: Comparator<TspVehicle>,
) : Comparator<TspVehicle> {

    private val comparator: Comparator<TspVehicle> = comparator

    override fun compare(o1: TspVehicle, o2: TspVehicle): Int {
        val result = comparator.compare(o1, o2)
        return if (result == 0) {
            compareValuesBy(o1, o2) {
                // Null counts the same as false here.
                it.isCmpMainCtrl != true
            }
        } else {
            result
        }
    }
}
