/*
 * Bundles an order detail with its content resources and pick-up to-do items into one value, whose
 * equality and hash cover all three parts and delegate to OrderDetail's field-by-field comparison.
 */
package com.elvatra.qiankun.model.vehicle.order

import com.elvatra.qiankun.model.vehicle.poster.ContentResource

data class OrderExhibitionDetail(
        val order: OrderDetail,
        val resources: List<ContentResource<*>>,
        val vehiclePickUpToDos: List<VehiclePickUpToDo>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderExhibitionDetail) return false

        if (order != other.order) return false
        // List equality is order-sensitive, so the same resources in a different order make two
        // instances unequal.
        if (resources != other.resources) return false
        if (vehiclePickUpToDos != other.vehiclePickUpToDos) return false

        return true
    }

    override fun hashCode(): Int {
        var result = order.hashCode()
        result = 31 * result + resources.hashCode()
        result = 31 * result + vehiclePickUpToDos.hashCode()
        return result
    }
}
