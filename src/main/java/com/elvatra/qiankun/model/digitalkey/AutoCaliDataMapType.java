/*
 * Gson type for the auto_cali_data JSON, which maps keys such as brands and models to lists of
 * strings.
 */
package com.elvatra.qiankun.model.digitalkey;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public final class AutoCaliDataMapType extends TypeToken<Map<String, List<String>>> {
}
