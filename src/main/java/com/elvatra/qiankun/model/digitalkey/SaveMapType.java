/*
 * Gson type for the VIN-to-flag map that is read and rewritten when the flag is saved.
 */
package com.elvatra.qiankun.model.digitalkey;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class SaveMapType extends TypeToken<Map<String, Boolean>> {
}
