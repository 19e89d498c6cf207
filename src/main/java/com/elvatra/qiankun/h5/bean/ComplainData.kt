/*
 * Holds a complaint type plus extra data as a JSON string, and parses that string on demand into a
 * TypedParamMap of string keys to string values.
 */
package com.elvatra.qiankun.h5.bean

import app.core.TypedParamMap
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

data class ComplainData(
    var type: String,
    var extraData: String
) {
    fun getExtData(): TypedParamMap? {
        var map:Map<String, String>? = null
        try {
            val typeOfMap = object : TypeToken<Map<String, String>>(){}
            map = Gson().fromJson(extraData, typeOfMap)
        }catch (exception: JsonSyntaxException){
            return null
        }

        // When Gson reads extraData as null, such as the JSON literal null, the result is an empty
        // map rather than null.
        return TypedParamMap(map ?: mapOf())
    }
}
