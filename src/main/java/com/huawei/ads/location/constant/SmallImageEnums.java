/*
 * Maps three small image file names to a display title and a show order from 0 to 2. It mirrors
 * ImageEnums with its own file names and a different order for the shared views.
 */
package com.huawei.ads.location.constant;

import com.huawei.ads.location.utils.AdsLocLogManager;

public enum SmallImageEnums {
    /**
     * 前视
     */
    MAIN_VIEW("0.jpg", "前视", 0),

    /**
     * 后视
     */
    BACK_VIEW("1.jpg", "后视", 1),

    /**
     * 俯视
     */
    TOP_VIEW("2.jpg", "俯视", 2);

    private String imageId;
    private String imageTitle;
    private int showOrder;

    SmallImageEnums(String imageId, String imageTitle, int showOrder) {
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
        // Returns the title of the first constant whose order equals the argument. For example, 1
        // gives the BACK_VIEW title. Any other value, such as 5, returns an empty string.
        for (SmallImageEnums imageType : SmallImageEnums.values()) {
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
        for (SmallImageEnums imageType : SmallImageEnums.values()) {
            // Needs an exact, case-sensitive file name. For example, "2.jpg" returns 2, while
            // "ipm.jpg" matches nothing here, so it is logged and returns -1.
            if (imageType.imageId.equals(imageId)) {
                return imageType.showOrder;
            }
        }
        AdsLocLogManager.getLog().w("ImageType", "getShowOrder fail, imageId : " + imageId);
        return -1;
    }
}
