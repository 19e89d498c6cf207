/*
 * Gives access to a BaseDataBean and lets callers clear the source.
 */
package app.core;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

public interface RemoteDataSource {
    void clear();

    BaseDataBean getDataBean();
}
