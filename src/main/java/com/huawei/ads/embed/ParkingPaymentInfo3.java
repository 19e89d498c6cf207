package com.huawei.ads.embed;

import com.huawei.ads.location.loc.TopicObject;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.OperatorInfoVo;

import java.util.List;

/**
 * One update of the parking-payment topic. Each update carries one kind of news: the parking lot's
 * payment support (or that its query failed), the order waiting for payment (or the failure of
 * that query), the operators that support payment, or a request to show the payment agreement.
 */
public class ParkingPaymentInfo3 implements TopicObject {
    private ParkingPaymentInfo2 parkingPaySupportInfo;

    private Boolean queryParkingPaymentSupportedInfoFailure;

    private ParkingOrder waitpayOrderInfo;

    private TransactionMsg queryWaitPayOrderFailureMsg;

    private List<OperatorInfoVo> operatorInfoVos;

    private Boolean needShowAgreementDialog;

    /** Payment support of the parking lot; queryFailure tells that it could not be queried. */
    public ParkingPaymentInfo3(ParkingPaymentInfo2 parkingPaySupportInfo, boolean queryFailure) {
        this.parkingPaySupportInfo = parkingPaySupportInfo;
        this.queryParkingPaymentSupportedInfoFailure = queryFailure;
    }

    /** The order waiting for payment, or the failure of its query. */
    public ParkingPaymentInfo3(ParkingOrder waitpayOrderInfo, TransactionMsg queryWaitPayOrderFailureMsg) {
        this.waitpayOrderInfo = waitpayOrderInfo;
        this.queryWaitPayOrderFailureMsg = queryWaitPayOrderFailureMsg;
    }

    /** The operators whose parking lots support payment. */
    public ParkingPaymentInfo3(List<OperatorInfoVo> operatorInfoVos) {
        this.operatorInfoVos = operatorInfoVos;
    }

    /** Asks to show the payment agreement dialog. */
    public ParkingPaymentInfo3(boolean needShowAgreementDialog) {
        this.needShowAgreementDialog = needShowAgreementDialog;
    }

    public ParkingPaymentInfo2 getParkingPaySupportInfo() {
        return parkingPaySupportInfo;
    }

    public Boolean isQueryParkingPaymentSupportedInfoFailure() {
        return queryParkingPaymentSupportedInfoFailure;
    }

    public ParkingOrder getWaitpayOrderInfo() {
        return waitpayOrderInfo;
    }

    public TransactionMsg getQueryWaitPayOrderFailureMsg() {
        return queryWaitPayOrderFailureMsg;
    }

    public List<OperatorInfoVo> getOperatorInfoVos() {
        return operatorInfoVos;
    }

    public Boolean getNeedShowAgreementDialog() {
        return needShowAgreementDialog;
    }
}
