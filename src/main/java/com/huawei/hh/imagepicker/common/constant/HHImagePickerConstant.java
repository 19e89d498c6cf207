/*
 * Holds shared image-picker constants: activity request and result codes, picker modes, list
 * orientations, media type codes, a page size, and string keys for intent extras and saved state.
 */
package com.huawei.hh.imagepicker.common.constant;

import androidx.annotation.Keep;

/**
 * Image Picker Constant
 *
 */
@Keep
public class HHImagePickerConstant {
    public static final String LOG_TAG = "hh:imagepicker:";

    /**
     * REQUEST CODE Constant
     */
    public static final int REQUEST_CODE_TAKE = 1001;
    /**
     * Request and result codes are all distinct, so one result handler can tell them apart.
     */
    public static final int REQUEST_CODE_PREVIEW = 1003;
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int RESULT_CODE_BACK = 1005;
    public static final int REQUEST_CODE_PERMISSION_SETTINGS = 1006;
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    /**
     * Image Picker Constant
     */
    public static final int IMAGE_PICKER_MODE_IMAGE = 0;
    public static final int IMAGE_PICKER_MODE_VIDEO = 1;
    /**
     * Picker modes: 0 for images, 1 for videos, 2 for both.
     */
    public static final int IMAGE_PICKER_MODE_ALL = 2;

    /**
     * Direction Constant
     */
    public static final int ORIENTATION_VERTICAL = 1;
    public static final int ORIENTATION_HORIZONTAL = 2;

    /**
     * Type Constant
     */
    public static final int IMAGE = 0;
    /**
     * Media type codes; the selected-items adapter shows its play badge only for type 1.
     */
    public static final int VIDEO = 1;
    public static final int PAGE_SIZE = 400;

    /**
     * Extra Name Constant
     */
    public static final String EXTRA_AVAILABLE_FILE_TYPES = "extra_available_file_types";
    public static final String EXTRA_LIMIT_SIZE = "extra_limit_size";
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";
    public static final String EXTRA_IS_COMPRESS = "extra_is_compress";

    /**
     * Key under which picked items are returned.
     */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";

    /**
     * Other
     */
    public static final String ISORIGIN = "isOrigin";
    /**
     * Key for the current folder's item list.
     */
    public static final String DH_CURRENT_IMAGE_FOLDER_ITEMS = "dh_current_image_folder_items";
}
