/*
 * Gson type used to parse the stored app parameters into a ParamResp.
 */
package com.elvatra.qiankun.model.digitalkey;

import com.google.gson.reflect.TypeToken;
import com.elvatra.qiankun.model.account.cmp.ParamResp;

public final class ParamsType extends TypeToken<ParamResp> {
}
