/*
 * Gson TypeToken subclass that captures the ParamData type, so getType() can be passed to
 * fromJson.
 */
package app.core;

import com.evteren.hwsdk.model.ParamData;
import com.google.gson.reflect.TypeToken;

public final class ParamDataToken extends TypeToken<ParamData> {

  public ParamDataToken() {
  }
}
