/*
 * ViewModel that requests a car's monthly report from the report service on the base address and
 * writes progress and results into the shared ReportViewModel model. requestReport works out the
 * start of a month in Asia/Shanghai time, builds the request and updates the model's pending count
 * and submitting text. It then passes the call to the model's requester with an AdsReportCallback.
 * For a null car, or one neither owned nor authorised, it clears the model instead.
 */
package com.elvatra.ads.qiankun.userservice.ui.viewmodel;

import android.app.Application;

import com.elvatra.ads.qiankun.userservice.AdsReportCallback;
import com.elvatra.ads.qiankun.userservice.KpiReportViewModel;
import com.elvatra.ads.qiankun.userservice.ReportViewModel;
import com.elvatra.ads.qiankun.userservice.ServiceFactory;
import com.elvatra.ads.qiankun.userservice.common.base.BaseViewModel;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.BaseDataPack;
import com.elvatra.ads.qiankun.userservice.enums.CommonPort;
import com.elvatra.ads.qiankun.userservice.model.ReportReqBo;
import com.elvatra.ads.qiankun.userservice.model.ReportRespBo;
import com.elvatra.ads.qiankun.userservice.model.bo.CarBo;
import com.elvatra.ads.qiankun.userservice.service.IADSReportService;

import io.reactivex.rxjava3.core.Observable;

import java.util.Calendar;
import java.util.TimeZone;

public class ADSReportViewModel extends BaseViewModel<ReportViewModel> {

    public final IADSReportService reportService;

    public ADSReportViewModel(Application application) {
        super(application);
        reportService = ServiceFactory.createService(IADSReportService.class, CommonPort.BASE_URL);
    }

    @Override
    public final ReportViewModel createModel() {
        return (ReportViewModel) getSharedObject(ReportViewModel.class);
    }

    /**
     * Requests the report of the given car; without a valid year and month the
     * current month is used, or the previous one on the first day of a month.
     *
     * @param car     a car object
     * @param reqType report type, 3 also sends the month start
     */
    public final void requestReport(CarBo car,
                              int reqType,
                              int year, int month) {
        // A null car, or one that is neither owned nor authorised, goes to the else branch, which
        // clears the report.
        if (car != null && (car.isOwner() || car.isAuthorised())) {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));

            // A year of 0 or less, or a negative month, counts as no choice. The month is
            // zero-based, as Calendar uses it. Example: on day 1 of month 0 this gives month 11 of
            // the previous year; on day 15 of month 5 it keeps month 5.
            if (year <= 0 || month < 0) {
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                if (calendar.get(Calendar.DAY_OF_MONTH) == 1) {
                    if (month == 0) {
                        month = 11;
                        year--;
                    } else {
                        month--;
                    }
                }
            }

            // Sets the chosen year and month at midnight. Today's day is kept first and then
            // replaced by the month's first day. Example: month 4 on day 10 gives midnight on day
            // 1 of month 4, in Shanghai time.
            calendar.set(year, month, calendar.get(Calendar.DATE), 0, 0, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            long start = calendar.getTimeInMillis();

            // Only type 3 carries the start time. Other types send only the type, so the computed
            // start is not used for them.
            ReportReqBo param = reqType == 3 ?
                    new ReportReqBo(reqType, start) : new ReportReqBo(reqType);
            Log.d("ADSReportViewModel", "getReportReqRequester ", param);
            Observable<BaseDataPack<ReportRespBo>> observer = reportService.getADSReport(car.getVehicleId(), param);

            Log.i("p0", "reqADSRepor");
            // getValue must not be null here. A count of 0 or 2 is set to 1 before the request;
            // any other value is left as it is.
            if (model.pendingCount.getValue().intValue() == 0 || model.pendingCount.getValue().intValue() == 2) {
                model.pendingCount.setValue(1);
            }
            // submitting is set to an empty string here and in the clearing branch alike.
            model.submitting.setValue("");
            // The callback is given the model, so the response is handled against the same shared
            // model.
            AdsReportCallback callback = new AdsReportCallback(model);
            model.requester.request(observer, callback, null);

        } else {
            Log.i("ADSReportViewModel", "car == null || (!car.isOwner() && !car.isAuthorised())");
            Log.i("p0", "reset");
            // Clears the report info and passes null to onReportLoaded, so observers see no report
            // instead of the previous car's.
            model.reportInfo.setValue(null);
            model.onReportLoaded(null);
            model.submitting.setValue("");
        }
    }

}
