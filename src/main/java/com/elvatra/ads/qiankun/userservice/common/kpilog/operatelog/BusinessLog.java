/*
 * Logging contract with two entry points, ex and info, each taking a tag and a class name.
 */
package com.elvatra.ads.qiankun.userservice.common.kpilog.operatelog;

public interface BusinessLog {
    void ex(String tag, String className) ;

    void info(String tag, String className) ;
}
