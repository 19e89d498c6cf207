/*
 * Shares one ADSReportManager, created when this class loads.
 */
package com.elvatra.ads.qiankun.userservice;

/**
 * ReportManagerHolder
 */
public abstract class ReportManagerHolder {

    public static final ADSReportManager instance = new ADSReportManager();
}
