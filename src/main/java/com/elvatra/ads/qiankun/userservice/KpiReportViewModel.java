package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.interfaces.Clearable;
import com.elvatra.ads.qiankun.userservice.model.kpi.dto.KpiReportBodyDto;
import com.elvatra.ads.qiankun.userservice.model.kpi.dto.KpiReportIntegerPropertiesDto;
import com.elvatra.ads.qiankun.userservice.model.kpi.dto.KpiReportTextPropertiesDto;

/**
 * The base of the models that the view models share through ParamStore (BaseViewModel
 * createModel), cleared when their last holder goes. It also reports KPI events: each goes to
 * KpiLogger's event log as one JSON body, which KpiLogger later uploads.
 */
public abstract class KpiReportViewModel implements Clearable {
    /**
     * Runs the model's requests; clearing the model cancels those still running.
     */
    public final RequestTransactionManager requester = new RequestTransactionManager();

    @Override
    public void onCleared() {
        requester.onCleared();
    }

    /**
     * Reports the event with its integer properties (such as the failure reason) and the result
     * text.
     */
    public static void report(String eventId, KpiReportIntegerPropertiesDto properties, String result) {
        KpiReportBodyDto body = new KpiReportBodyDto();
        body.setEventId(eventId);
        body.setEventTime(String.valueOf(System.currentTimeMillis()));
        body.setIntegerProperties(properties);
        KpiReportTextPropertiesDto textProperties = new KpiReportTextPropertiesDto();
        textProperties.setResult(result);
        body.setTextProperties(textProperties);
        KpiLogger.logEvent(GsonHolder.getGson().toJson(body));
    }
}
