/*
 * Order display summary; every property is non-null and mutable, so construction requires all six.
 */
package com.elvatra.qiankun.model.mine.order

data class OrderExhibition(
        var statusDesc: String,
        var saleVehicleModelName: String,
        var vehiclePreviewPicture: String,
        var id: String,
        var status: Int,
        var brandCode: String)
