package com.huawei.ads.rpacommon.prepare;

import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.releaseadssdk.R;

/**
 * General precondition result for a function unavailability reason: the result level and the
 * texts shown for remote parking (RPA) and remote driving (RDA).
 */
public enum CheckGeneralEnum {
    NORMAL(FctUnavl.FCT_NORMAL, ResultLevel.PASS, R.string.prepare_general_check_success,
        R.string.prepare_general_rda_check_success_100),
    APA_ERROR(FctUnavl.FCT_APA_ERROR, ResultLevel.ERROR, R.string.prepare_general_check_apa_error,
        R.string.prepare_general_rda_check_fail),
    OTHERS(null, ResultLevel.ERROR, R.string.prepare_general_check_fail, R.string.prepare_general_rda_check_fail);

    private final FctUnavl fctUnavl;
    private final ResultLevel resultLevel;
    private final int rpaDesc;
    private final int rdaDesc;

    CheckGeneralEnum(FctUnavl fctUnavl, ResultLevel resultLevel, int rpaDesc, int rdaDesc) {
        this.fctUnavl = fctUnavl;
        this.resultLevel = resultLevel;
        this.rpaDesc = rpaDesc;
        this.rdaDesc = rdaDesc;
    }

    /**
     * No reason counts as normal; a reason without its own entry gives OTHERS.
     */
    public static CheckGeneralEnum getFctUnvalGeneral(FctUnavl fctUnavl) {
        if (fctUnavl == null) {
            return NORMAL;
        }
        for (CheckGeneralEnum item : values()) {
            if (item.fctUnavl == fctUnavl) {
                return item;
            }
        }
        return OTHERS;
    }

    public ResultLevel getResultLevel() {
        return resultLevel;
    }

    public int getRpaDesc() {
        return rpaDesc;
    }

    public int getRdaDesc() {
        return rdaDesc;
    }
}
