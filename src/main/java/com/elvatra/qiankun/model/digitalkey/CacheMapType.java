/*
 * Gson type for the VIN-to-flag map that is read when the cached flag is loaded.
 */
package com.elvatra.qiankun.model.digitalkey;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class CacheMapType extends TypeToken<Map<String, Boolean>> {
}
