/*
 * Order action record; every property defaults to null, allowing no-argument construction.
 */
package com.elvatra.qiankun.model.mine.order

data class OrderAction(
        var id: String? = null,
        var name:String? = null,
        var code:String? = null,
        var type:Int? = null,
        var url: String? = null)
