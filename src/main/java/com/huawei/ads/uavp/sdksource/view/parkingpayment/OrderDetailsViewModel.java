/*
 * Holds the order shown on the details page in a MainLiveData and builds display strings from it
 * at call time: the carrier reminder, the invoice note and a status label. setOrderDetail reports
 * a KPI event when an order arrives while none is held.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.KpiReporter;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.releaseadssdk.R;

/**
 * 订单详情页面
 */
public class OrderDetailsViewModel extends BaseViewModel {



    /**
     * Null means no order is held; every getter here reads the current value each time it is
     * called.
     */
    private final MainLiveData<ParkingOrder> mOrderDetail = new MainLiveData<>();

    public OrderDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取运营商提醒文案
     *
     * @return 带运营商名称的提醒文案
     */
    public String getCarrierRemind() {
        // With no order, an empty operator name is formatted into the reminder template.
        return ContextResources.getString(R.string.ads_pay_order_remind_carrier, mOrderDetail.getValue() == null
            ? ""
            : mOrderDetail.getValue().getOperator());
    }

    /**
     * 获取电子发票说明文案
     *
     * @return 带运营商名称的电子发票说明文案
     */
    public String getDescriptionString() {
        return ContextResources.getString(R.string.ads_pay_order_electronic_invoice_contact,
            mOrderDetail.getValue() == null
            ? ""
            : mOrderDetail.getValue().getOperator());
    }

    public MainLiveData<ParkingOrder> getOrderDetail() {
        return mOrderDetail;
    }

    /**
     * 获取订单状态描述
     *
     * @param driveOffStatus 未使用
     * @return 订单状态描述 停车中、已完成、已支付驶离
     */
    public String getOrderStatusDetails(int driveOffStatus) {
        // 状态为-1或2 显示已完成
        // 状态为5 显示已支付驶离
        // 其余状态及无订单 显示停车中
        String orderStatusDetails = ContextResources.getString(R.string.order_parking);
        if (mOrderDetail.getValue() != null) {
            int payStatus = mOrderDetail.getValue().getOrderStatus();
            // The parameter is ignored. Example: status -1 or 2 gives "finished", 5 gives "paid
            // and left", and 3 or no order gives "parking".
            if (payStatus != -1 && payStatus != 2) {
                if (payStatus == 5) {
                    orderStatusDetails = ContextResources.getString(R.string.order_payed_and_leave);
                } else {
                    orderStatusDetails = ContextResources.getString(R.string.order_parking);
                }
            } else {
                orderStatusDetails = ContextResources.getString(R.string.order_finish);
            }
        }
        return orderStatusDetails;
    }



    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
    }

    /**
     * 设置订单详情
     *
     * @param parkingOrder 订单信息
     */
    public void setOrderDetail(ParkingOrder parkingOrder) {
        // The KPI fires only on a change from null to an order. Example: null then A reports A; A
        // then B reports nothing; after a reset to null, the next order reports again.
        if (parkingOrder != null && mOrderDetail.getValue() == null) {
            KpiReporter.kpi31003(parkingOrder.getOrderId());
        }
        MainLiveData.updateValue(mOrderDetail, parkingOrder);
    }

}
