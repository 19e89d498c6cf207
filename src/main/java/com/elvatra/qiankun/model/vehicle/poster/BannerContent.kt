/*
 * Wraps a nullable, mutable list of banners that starts empty rather than null.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class BannerContent(var banners: MutableList<BannerData>? = mutableListOf())
