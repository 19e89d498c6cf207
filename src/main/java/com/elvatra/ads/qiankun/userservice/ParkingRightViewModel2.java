/*
 * Turns the free-parking-right data and the right status into the flags a screen observes. A
 * caller sets freeInfo, freeInfoList and rightStatus, then calls refreshState. That method reads
 * those three values and posts canApply, hasMultipleRights, isExpired and isIneligible.
 * handleClaimError turns a failed claim into an errorMessage key. Status checks use
 * Objects.equals, so a null status matches no constant.
 */
package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elvatra.ads.qiankun.userservice.enums.ParkingRightFreeInfoStatus;
import com.elvatra.ads.qiankun.userservice.enums.ParkingRightStatus;
import com.elvatra.ads.qiankun.userservice.model.ParkingRightFreeVo;

import java.util.List;
import java.util.Objects;

public final class ParkingRightViewModel2 extends KpiReportViewModel {
    public static final int DEFAULT_VALUE = 0;

    public final MutableLiveData<ParkingRightFreeVo> freeInfo;
    public final MutableLiveData<List<ParkingRightFreeVo>> freeInfoList;
    public final MutableLiveData rightResult;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> canClaim;
    public final MutableLiveData<Integer> rightStatus;
    public final MutableLiveData<Boolean> hasMultipleRights;
    public final MutableLiveData<Boolean> isExpired;
    public final MutableLiveData<Boolean> canApply;
    public final MutableLiveData<Boolean> isIneligible;

    /**
     * Checks the error's detail, not its code. The two known detail values map to
     * RIGHT_ALREADY_CLAIMED and INTERNET_ERROR, and any other non-empty detail maps to
     * UNKNOW_ERROR. With no detail, a NetworkException still gives INTERNET_ERROR. setValue must
     * be called on the main thread.
     */
    public static void handleClaimError(ParkingRightViewModel2 viewModel, BaseException error) {
        String code = error.detail;
        if (!TextUtils.isEmpty(code)) {
            if (code.equals("mobile.content.mgmt.040016")) {
                viewModel.errorMessage.setValue("RIGHT_ALREADY_CLAIMED");
            } else if (code.equals("mobile.content.mgmt.040017")) {
                viewModel.errorMessage.setValue("INTERNET_ERROR");
            } else {
                viewModel.errorMessage.setValue("UNKNOW_ERROR");
            }
        } else if (error instanceof NetworkException) {
            viewModel.errorMessage.setValue("INTERNET_ERROR");
        } else {
            viewModel.errorMessage.setValue("UNKNOW_ERROR");
        }
    }

    /**
     * rightStatus starts as LOADING and every flag starts false. freeInfo, freeInfoList,
     * rightResult and errorMessage stay null until set.
     */
    public ParkingRightViewModel2() {
        this.freeInfo = new MutableLiveData();
        this.freeInfoList = new MutableLiveData();
        this.rightResult = new MutableLiveData();
        this.errorMessage = new MutableLiveData();

        this.isLoading = new MutableLiveData(false);
        this.canClaim = new MutableLiveData(false);
        this.rightStatus = new MutableLiveData(ParkingRightStatus.LOADING);
        this.hasMultipleRights = new MutableLiveData(false);
        this.isExpired = new MutableLiveData(false);
        this.canApply = new MutableLiveData(false);
        this.isIneligible = new MutableLiveData(false);
    }

    /**
     * Uses postValue, so it can run off the main thread. Observers and later getValue calls see
     * the new flags only after the main thread delivers them, which refreshState itself does not
     * wait for.
     */
    public void refreshState() {
        ParkingRightFreeVo freeInfo2 = this.freeInfo.getValue();
        Integer rightStatus2 = this.rightStatus.getValue();
        // When freeInfo is UN_APPLY, canApply follows AVAILABLE. Otherwise AVAILABLE gives true,
        // AVAILABLE_AFTER_VPD gives false, and INELIGIBLE gives true only when freeInfo is set.
        // Any other status gives false.
        if (freeInfo2 != null && freeInfo2.getStatus() == ParkingRightFreeInfoStatus.UN_APPLY.intValue()) {
            this.canApply.postValue(Boolean.valueOf(Objects.equals(rightStatus2, ParkingRightStatus.AVAILABLE)));
        } else if (Objects.equals(rightStatus2, ParkingRightStatus.AVAILABLE)) {
            this.canApply.postValue(true);
        } else if (Objects.equals(rightStatus2, ParkingRightStatus.AVAILABLE_AFTER_VPD)) {
            this.canApply.postValue(false);
        } else if (freeInfo2 != null && Objects.equals(rightStatus2, ParkingRightStatus.INELIGIBLE)) {
            this.canApply.postValue(true);
        } else {
            this.canApply.postValue(false);
        }

        MutableLiveData<Boolean> isMultiple = this.hasMultipleRights;
        List<ParkingRightFreeVo> it = (List) this.freeInfoList.getValue();
        // The list counts only when it has items and its first item is not UN_APPLY. Otherwise
        // hasMultipleRights is false.
        if ((it == null || it.isEmpty() || it.get(0).getStatus() == ParkingRightFreeInfoStatus.UN_APPLY.intValue()) ? false : true) {
            if (it != null && it.size() >= 2) {
                isMultiple.postValue(true);
            } else {
                ParkingRightFreeVo freeInfo3 = this.freeInfo.getValue();
                // With one applied item, the flag is true only when freeInfo is neither AVAILABLE
                // nor WAITING_AVAILABLE and the right is AVAILABLE or AVAILABLE_AFTER_VPD. For
                // example, an EXPIRED freeInfo with an AVAILABLE right gives true.
                if (freeInfo3 == null || (freeInfo3.getStatus() != ParkingRightFreeInfoStatus.AVAILABLE.intValue() && freeInfo3.getStatus() != ParkingRightFreeInfoStatus.WAITING_AVAILABLE.intValue())) {
                    Integer rightStatus3 = this.rightStatus.getValue();
                    if (Objects.equals(rightStatus3, ParkingRightStatus.AVAILABLE) || Objects.equals(rightStatus3, ParkingRightStatus.AVAILABLE_AFTER_VPD)) {
                        isMultiple.postValue(true);
                    } else {
                        isMultiple.postValue(false);
                    }
                } else {
                    isMultiple.postValue(false);
                }
            }
        } else {
            isMultiple.postValue(false);
        }

        MutableLiveData<Boolean> isExpired2 = this.isExpired;
        List<ParkingRightFreeVo> freeList = (List) this.freeInfoList.getValue();
        Integer rightStatus4 = this.rightStatus.getValue();
        // With no applied list, isExpired simply follows an AVAILABLE right. With an applied list,
        // it also needs freeInfo to be EXPIRED.
        if (freeList == null || freeList.isEmpty() || freeList.get(0).getStatus() == ParkingRightFreeInfoStatus.UN_APPLY.intValue()) {
            isExpired2.postValue(Objects.equals(rightStatus4, ParkingRightStatus.AVAILABLE));
        } else {
            ParkingRightFreeVo freeInfo4 = this.freeInfo.getValue();
            if (freeInfo4 == null || freeInfo4.getStatus() != ParkingRightFreeInfoStatus.EXPIRED.intValue()) {
                isExpired2.postValue(false);
            } else {
                isExpired2.postValue(Objects.equals(rightStatus4, ParkingRightStatus.AVAILABLE));
            }
        }

        MutableLiveData<Boolean> isIneligible2 = this.isIneligible;
        List<ParkingRightFreeVo> freeList2 = (List) this.freeInfoList.getValue();
        Integer rightStatus5 = this.rightStatus.getValue();
        // isIneligible can be true only when there is no applied list and the right status is
        // INELIGIBLE.
        if (freeList2 == null || freeList2.isEmpty() || freeList2.get(0).getStatus() == ParkingRightFreeInfoStatus.UN_APPLY.intValue()) {
            isIneligible2.postValue(Objects.equals(rightStatus5, ParkingRightStatus.INELIGIBLE));
        } else {
            isIneligible2.postValue(false);
        }
    }
}
