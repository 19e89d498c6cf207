/*
 * Contract for digital-key server calls; results reach a callback rather than a return value.
 */
package com.elvatra.qiankun.model.digitalkey.api.interfaze;

import com.elvatra.qiankun.model.account.cmp.ParamResp;
import com.elvatra.qiankun.model.base.Callback;

import java.util.List;

public interface DigitalKeyApi {
   void queryAppParams(Callback<List<ParamResp>> callback);
}
