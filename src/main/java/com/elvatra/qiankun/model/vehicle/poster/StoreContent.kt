/*
 * Holds the store list with more-stores and test-drive page URLs; every field may be null.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class StoreContent(
	var moreStorePageUrl: String? = null,
	var testDrivePageUrl: String? = null, // 预约试驾
	var stores: List<StoreData>? = mutableListOf()
)
