/*
 * Holds one report service client per instance, built by ServiceFactory against
 * CommonPort.BASE_URL; ReportManagerHolder keeps the shared instance.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.enums.CommonPort;
import com.elvatra.ads.qiankun.userservice.service.IADSReportService;

/**
 * ADSReportManager
 */
public final class ADSReportManager extends ServiceRepo {

    public static final int DEFAULT_FLAG = 0;
    public final IADSReportService reportService =
            ServiceFactory.createService(IADSReportService.class, CommonPort.BASE_URL);
}
