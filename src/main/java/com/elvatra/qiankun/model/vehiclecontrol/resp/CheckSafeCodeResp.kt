/*
 * Carries the result of a safe-code check: message text plus an integer retry quantity.
 */
package com.elvatra.qiankun.model.vehiclecontrol.resp

data class CheckSafeCodeResp(val msg:String,val retryQuantity:Int)
