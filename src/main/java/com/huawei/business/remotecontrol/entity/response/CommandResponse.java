/*
 * Response to a command for one vehicle, holding a command id, an integer result code and optional
 * extra data. Each is... method tests the result code against a fixed set of values. The sets do
 * not overlap, so at most one of them is true for a given code.
 */
package com.huawei.business.remotecontrol.entity.response;

import com.huawei.business.remotecontrol.entity.CommandData;

import java.util.Arrays;

public class CommandResponse {
    private String commandId;

    private CommandData extraData;

    private int resultCode;

    private long vehicleId;

    /**
     * These are named constants for 0 and 701 to 710. The predicates below test the same numbers
     * written as literals, so changing a value here does not change what the predicates return.
     */
    public interface CommandResponseRetCode {
        int RESULT_CODE_0 = 0;

        int RESULT_CODE_701 = 701;

        int RESULT_CODE_702 = 702;

        int RESULT_CODE_703 = 703;

        int RESULT_CODE_704 = 704;

        int RESULT_CODE_705 = 705;

        int RESULT_CODE_706 = 706;

        int RESULT_CODE_707 = 707;

        int RESULT_CODE_708 = 708;

        int RESULT_CODE_709 = 709;

        int RESULT_CODE_710 = 710;
    }

    public String getCommandId() {
        return commandId;
    }

    public CommandData getExtraData() {
        return extraData;
    }

    public int getResultCode() {
        return resultCode;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public boolean hasCommandData() {
        // This returns true only when extra data exists and its function result info is non-null.
        // Because extraData is checked first, a null extraData gives false instead of throwing.
        return extraData != null && extraData.getFuncResultInfo() != null;
    }

    public boolean isAbilityNotMatch() {
        // Arrays.asList boxes the values, and contains compares them by equals with the autoboxed
        // resultCode. For example, 707 gives true and 708 gives false.
        return Arrays.asList(706, 707).contains(resultCode);
    }

    public boolean isLooping() {
        // Tests for -100, a value that no constant in CommandResponseRetCode defines.
        return resultCode == -100;
    }

    public boolean isNeedGetCert() {
        // Matches codes 702 through 705 inclusive. 701 is left out here and is tested by
        // isRequestWithoutCertificate instead.
        return Arrays.asList(702, 703, 704, 705).contains(resultCode);
    }

    public boolean isRequestWithoutCertificate() {
        return resultCode == 701;
    }

    public boolean isResultSuccessful() {
        // A newly constructed response has resultCode 0, so it reports success until setResultCode
        // stores another value.
        return resultCode == 0;
    }

    public boolean isUnrecognizedResultCode() {
        return Arrays.asList(708, 709, 710).contains(resultCode);
    }

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }

    public void setExtraData(CommandData extraData) {
        this.extraData = extraData;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }
}
