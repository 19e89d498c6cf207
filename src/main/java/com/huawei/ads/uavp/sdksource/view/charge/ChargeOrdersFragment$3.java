/*
 * Receives the result of a paged charge-order request made by ChargeOrdersFragment. On success it
 * keeps only orders that carry a charge start time. It then passes them, with the server's
 * last-page flag, to fragment.handleParkingOrdersInfo. On a failure message it restores the list
 * UI and clears the loading flag so that a later scroll can retry. It then shows the empty view.
 */
package com.huawei.ads.uavp.sdksource.view.charge;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.StandardResponseCallback;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTaskInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ChargeTaskInfoListRes;

import java.util.List;
import java.util.stream.Collectors;

class ChargeOrdersFragment$3 extends StandardResponseCallback<ChargeTaskInfoListRes> {
    public final ChargeOrdersFragment fragment;

    public ChargeOrdersFragment$3(ChargeOrdersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Filter predicate: an order whose charge start time is empty is dropped from the displayed
     * list.
     */
    static boolean checkChargeStartTime(AvpChargeTaskInfoRes a) {
        return ValidationUtils.isNotEmpty(a.getChargeStartTime());
    }

    @Override
    public void handleResponseData(@NonNull ChargeTaskInfoListRes chargeTaskInfoListRes) {
        List<AvpChargeTaskInfoRes> chargeTaskList = chargeTaskInfoListRes.getList();
        if (ValidationUtils.isNotEmpty(chargeTaskList)) {
            // Example: a page of 10 orders in which 3 have no start time becomes a list of 7; the
            // log then compares that 7 with the unfiltered size of 10.
            chargeTaskList = chargeTaskList.stream().filter(ChargeOrdersFragment$3::checkChargeStartTime).collect(Collectors.toList());
            LogUtil2.i("ChargeOrdersFragment", "getChargeOrders filter valid orders ", chargeTaskList.size(), " from original ", chargeTaskInfoListRes.getList().size());
        } else {
            LogUtil2.i("ChargeOrdersFragment", "getChargeOrders return orders-list is empty!");
        }
        // When the returned list is empty it is passed on unfiltered; handleParkingOrdersInfo
        // replaces a null list with an empty one and, on page 1, shows the empty view.
        fragment.handleParkingOrdersInfo(chargeTaskList, chargeTaskInfoListRes.isLastPage());
    }

    @Override
    public void handleTransactionMsg(TransactionMsg transactionMsg) {
        // Only failure messages change state, and mPageNum is left as it was, so the next scroll
        // or retry requests the same page again.
        if (transactionMsg.isFailure()) {
            LogUtil2.w("ChargeOrdersFragment", "getChargeOrders failure=>", transactionMsg);
            fragment.mBinding.setHiddenFirstLoading(true);
            fragment.mBinding.rvParkingCollection.removeLoadItem();
            fragment.mIsLoadingNextPage = false;
            fragment.mBinding.setShowEmptyView(true);
        }
    }
}
