/*
 * Keeps one process-wide set of listeners and passes each new air-conditioning appointment plan
 * list to all of them. Callers register listeners first, then updateHvacAppointmentList calls
 * onChanged on each registered listener in registration order; clear drops every listener at once.
 */
package com.huawei.business.remotecontrol.appointment;

import com.huawei.business.remotecontrol.entity.HvacAppointmentPlan;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约空调列表信息管理类
 *
 */
public class HvacAppointmentManager {
    // 用于主动查询预约空调列表后的回调
    private List<IHvacAppointmentDataChangedListener> mAppointmentListChangedListeners = new ArrayList<>();

    /**
     * Created eagerly when the class loads, so getInstance needs no locking or null check.
     */
    private static final HvacAppointmentManager INSTANCE = new HvacAppointmentManager();

    /**
     * 获取单例实例
     *
     * @return 单例实例
     */
    public static HvacAppointmentManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        if (mAppointmentListChangedListeners != null) {
            mAppointmentListChangedListeners.clear();
        }
    }

    /**
     * 注册回调监听器
     *
     * @param listener 监听器
     */
    public void registerDataChangedListener(IHvacAppointmentDataChangedListener listener) {
        // Duplicates are detected through equals, so registering the same listener twice still
        // gives one callback per update.
        if (!mAppointmentListChangedListeners.contains(listener)) {
            mAppointmentListChangedListeners.add(listener);
        }
    }

    /**
     * 注销回调监听器
     *
     * @param listener 监听器
     */
    public void unregisterDataChangedListener(IHvacAppointmentDataChangedListener listener) {
        mAppointmentListChangedListeners.remove(listener);
    }

    /**
     * 通知外部 预约空调数据源发生变化
     *
     * @param mData 预约空调计划列表
     */
    public void updateHvacAppointmentList(List<HvacAppointmentPlan> mData) {
        // 回调
        for (IHvacAppointmentDataChangedListener listener : mAppointmentListChangedListeners) {
            // Every listener gets the same list reference, so changes one listener makes are
            // visible to later ones; registering or unregistering inside onChanged changes the
            // ArrayList mid-loop and makes its iterator throw ConcurrentModificationException.
            listener.onChanged(mData);
        }
    }

    public interface IHvacAppointmentDataChangedListener {
        void onChanged(List<HvacAppointmentPlan> dataList);
    }

}
