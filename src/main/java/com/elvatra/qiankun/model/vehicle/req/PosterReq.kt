/*
 * Holds an optional coordinate pair that is sent as a request body.
 */
package com.elvatra.qiankun.model.vehicle.req

data class PosterReq(val latitude: Double?, val longitude: Double?)
