/*
 * Maps a POI tag type to an element type: 2 stays 2, 3 becomes 5, and every other value, including
 * unknown ones, becomes 3.
 */
package com.huawei.ads.embed;

/**
 * 须知点（电梯口、楼梯等）类型转换
 *
 */
public class ElementTypeUtil {

    private ElementTypeUtil() {
    }

    /**
     * 按照Type类型定义返回
     *
     * @param poiTagType poiTagType
     * @return type
     */
    public static int toElementType(int poiTagType) {
        int type;
        switch (poiTagType) {
            case 2:
                type = 2;
                break;
            case 3:
                type = 5;
                break;
            default:
                type = 3;
                break;
        }
        return type;
    }

}
