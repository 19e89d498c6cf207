/*
 * Captures List<TspVehicle> as a runtime type so Gson can rebuild a list of TspVehicle objects.
 */
package com.elvatra.qiankun.model.mine.vehicle

import com.google.gson.reflect.TypeToken

class TspVehicleListTypeToken : TypeToken<List<TspVehicle>>()
