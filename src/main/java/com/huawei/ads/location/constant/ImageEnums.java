/*
 * Maps each of seven image file names to a display title and a unique show order from 0 to 6. Two
 * static lookups translate between these: a show order to its title, and a file name to its show
 * order.
 */
package com.huawei.ads.location.constant;

import com.huawei.ads.location.utils.AdsLocLogManager;

public enum ImageEnums {
    /**
     * 俯视
     */
    TOP_VIEW("ipm.jpg", "俯视", 0),

    /**
     * 前视
     */
    MAIN_VIEW("front.jpg", "前视", 1),

    /**
     * 后视
     */
    BACK_VIEW("rear.jpg", "后视", 2),

    /**
     * 左前
     */
    LEFT_BACK("left_front.jpg", "左前视", 3),

    /**
     * 右前
     */
    RIGHT_FRONT("right_front.jpg", "右前视", 4),

    /**
     * 左后
     */
    LEFT_FRONT("left_rear.jpg", "左后视", 5),

    /**
     * 右后
     */
    RIGHT_BACK("right_rear.jpg", "右后视", 6);

    private String imageId;
    private String imageTitle;
    private int showOrder;

    ImageEnums(String imageId, String imageTitle, int showOrder) {
        this.imageId = imageId;
        this.imageTitle = imageTitle;
        this.showOrder = showOrder;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public int getShowOrder() {
        return showOrder;
    }

    /**
     * 根据显示顺序来获取图片名称
     *
     * @param showOrder 图片显示顺序
     * @return 图片名称
     */
    public static String getImageTitle(int showOrder) {
        // Scans the constants in declaration order and returns the first match. For example, 2
        // gives the title of BACK_VIEW. An order outside 0 to 6, such as 7, falls through to an
        // empty string.
        for (ImageEnums imageType : ImageEnums.values()) {
            if (imageType.getShowOrder() == showOrder) {
                return imageType.getImageTitle();
            }
        }
        return "";
    }

    /**
     * 根据imageid获取排序优先级
     *
     * @param imageId 图片名称id
     * @return 优先级
     */
    public static int getShowOrder(String imageId) {
        for (ImageEnums imageType : ImageEnums.values()) {
            // A match needs the exact file name, including case. For example, "rear.jpg" returns
            // 2. A null argument matches nothing and ends in the -1 path.
            if (imageType.imageId.equals(imageId)) {
                return imageType.showOrder;
            }
        }
        // Logs the unmatched id as a warning and returns -1, which is below every valid order.
        AdsLocLogManager.getLog().w("ImageType", "getShowOrder fail, imageId : " + imageId);
        return -1;
    }
}
