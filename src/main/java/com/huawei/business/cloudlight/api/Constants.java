/*
 * Shared string constants: intent action names for the preview, create and edit modes, and extra
 * keys for passing media URIs and ids between screens.
 */
package com.huawei.business.cloudlight.api;

/**
 * 常量值
 */
public interface Constants {
    /** action前缀 */
    String ACTION = "com.huawei.cloud.light.intent.action";
    /** 预览模式 */
    String ACTION_PREVIEW = "com.huawei.cloud.light.intent.action.PREVIEW";
    /** 创作模式 */
    String ACTION_CREATE = "com.huawei.cloud.light.intent.action.CREATE";
    /** 编辑模式 */
    String ACTION_EDIT = "com.huawei.cloud.light.intent.action.EDIT";

    /**
     * 传递图片数据的key
     */
    String MEDIA_IMG_URI = "mediaImageUri";
    /**
     * 传递视频数据的key
     */
    String MEDIA_VIDEO_URI = "mediaVideoUri";

    /**
     * Extra key names for vehicle, template, item and file ids; the values are the keys
     * themselves, not ids.
     */
    String KEY_VEHICLE_ID = "vehicleId";
    String KEY_TEMPLATE_ID = "templateId";
    String KEY_ITEM_ID = "itemId";
    String KEY_THUMBNAIL_FILE_ID = "thumbnailFileId";
    String KEY_VIDEO_FILE_ID = "videoFileId";
}
