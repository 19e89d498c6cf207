/*
 * Holds one immutable vehicle pick-up to-do item, with its button and jump page URL.
 */
package com.elvatra.qiankun.model.vehicle.order

data class VehiclePickUpToDo(
    val name: String,
    val type: String,
    val desc: String,
    val buttonType: Int,
    val buttonDesc: String,
    val jumpPageUrl: String
)
