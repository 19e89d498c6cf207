/*
 * Declares one asynchronous query that takes no request argument and delivers a list of
 * BindEVChargerInfoRsp records to a Callback.
 */
package com.elvatra.qiankun.model.mine.interfaze;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mine.resp.BindEVChargerInfoRsp;

import java.util.List;

public interface HomeChargeApi {
    void queryMyHomeCharger(Callback<List<BindEVChargerInfoRsp>> callback);
}
