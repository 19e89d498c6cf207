package com.huawei.ads.embed;

import androidx.annotation.NonNull;

/**
 * 类型转换器
 */
public class TypeConverter2 {

    private TypeConverter2() {
    }


    /**
     * 判断是否为兴趣点类型数据
     *
     * @param type int 数据类型
     * @return boolean 是否为兴趣点类型数据
     */
    private static boolean isSpotSubType(int type) {
        // Only these six codes count as spot subtypes; any other value, negative ones included, is
        // not a spot.
        return type == 0 || type == 50
                || type == 9901 || type == 9902
                || type == 60 || type == 61;
    }

    /**
     * 类型转换
     *
     * @param dataType int 类型
     * @return int
     */
    public static int toElementType(int dataType) {
        // Spot subtypes win over the check for 4, so a new code added to isSpotSubType changes its
        // result here from 2 to 3.
        if (isSpotSubType(dataType)) {
            return 3;
        } else if (dataType == 4) {
            return 5;
        } else {
            return 2;
        }
    }

    /**
     * 历史类型
     *
     * @param type             int 类型
     * @param isRecordOperator boolean 是否为记录操作
     * @return int 历史类型
     */
    public static int toHistoryTag(int type, boolean isRecordOperator) {
        // Only type 0 depends on isRecordOperator (4 when true, 0 otherwise); every unlisted type,
        // negative ones included, maps to 3.
        switch (type) {
            case 0:
                if (isRecordOperator) {
                    return 4;
                } else {
                    return 0;
                }
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 3;
        }
    }

    /**
     * 获取点类型
     *
     * @param targetPoiInfo TargetData 地点信息
     * @return int
     */
    public static int toPointType(@NonNull TargetData targetPoiInfo) {
        // Codes 0, 1, 60 and 61 give 0 and code 3 gives 4; everything else, 50 and 9901 included,
        // falls to 2.
        int targetType = targetPoiInfo.getType();
        switch (targetType) {
            case 0:
            case 1:
            case 60:
            case 61:
                return 0;
            case 3:
                return 4;
            default:
                return 2;
        }
    }
}
