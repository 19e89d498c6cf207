/*
 * A purchase-advisor resource whose type defaults to the ResourceType.PURCHASE_ADVISOR type value.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class PurchaseAdvisor(override var type: String? = ResourceType.PURCHASE_ADVISOR.type,
                           override var content: AdvisorContent? = null) : ContentResource<AdvisorContent>()
