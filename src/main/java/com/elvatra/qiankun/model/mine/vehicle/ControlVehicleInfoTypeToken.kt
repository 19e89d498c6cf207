/*
 * Captures ObjectPair<String, String?> as a runtime type so Gson can deserialize that pair.
 */
package com.elvatra.qiankun.model.mine.vehicle

import app.core.ObjectPair
import com.google.gson.reflect.TypeToken

internal class ControlVehicleInfoTypeToken : TypeToken<ObjectPair<String, String?>>()
