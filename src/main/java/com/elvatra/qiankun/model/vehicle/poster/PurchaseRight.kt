/*
 * A purchase-right resource carrying RightContent; its type defaults to the
 * ResourceType.PURCHASE_RIGHT type value.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class PurchaseRight(override var type: String? = ResourceType.PURCHASE_RIGHT.type,
                         override var content: RightContent? = null) : ContentResource<RightContent>()
