/*
 * Holds one store's contact, delivery, region and opening-hour fields, plus optional coordinates
 * that point() combines into a LatLon; only the two business-time fields have no default and must
 * be given.
 */
package com.elvatra.qiankun.model.vehicle.poster

import com.elvatra.qiankun.model.map.location.LatLon

/**
 * @desc：   门店
 */
data class StoreData (
    var id:String?=null,
    var storeCode:String?=null,
    var storeName:String? = null,
    var address:String?=null,
    var phone:String?=null,
    var deliveryAddress:String?=null,
    var deliveryContactName:String?=null,
    var deliveryContactPhone:String?=null,
    var businessStartTime:Int,
    var businessEndTime:Int,
    var atlasUrls:MutableList<String>? = mutableListOf(),
    var provinceCode:String?=null,
    var provinceName:String?=null,
    var cityCode:String?=null,
    var cityName:String?=null,
    var latitude:Double?=null,
    var longitude:Double?=null
    ) {

    fun point():LatLon? {
        // A store with only one coordinate set yields null, never a half-filled point.
        return if (latitude != null && longitude != null) {
            // The !! is needed because mutable properties cannot be smart-cast after the null
            // check.
            LatLon(latitude!!,longitude!!)
        } else {
            null
        }
    }
}
