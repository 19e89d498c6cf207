/*
 * Captures List<String> as a runtime type so Gson can rebuild the string list.
 */
package com.elvatra.qiankun.model.mine.vehicle

import com.google.gson.reflect.TypeToken

class DeleteTspVehicleListTypeToken : TypeToken<List<String>>()
