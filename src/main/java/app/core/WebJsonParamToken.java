/*
 * Gson TypeToken subclass that captures the WebJsonParam type, so getType() can be passed to
 * fromJson.
 */
package app.core;

import com.evteren.hwsdk.model.WebJsonParam;
import com.google.gson.reflect.TypeToken;

public final class WebJsonParamToken extends TypeToken<WebJsonParam> {

  public WebJsonParamToken() {
  }
}
