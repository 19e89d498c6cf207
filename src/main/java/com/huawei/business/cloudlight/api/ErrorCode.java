package com.huawei.business.cloudlight.api;

/**
 * 错误码
 */
public interface ErrorCode {
    /*SDK初始化状态 未初始化*/
    int UNINITIALIZED = -1;
    /*SDK初始化状态 初始化成功*/
    int SUCCESS = 0;
    /* 已知错误信息 网络请求失败*/
    int NETWORK_ERROR = 5;
    /* 已知错误信息 网络请求成功，业务数据失败 */
    int RESPONSE_ERROR = 6;

    /** 模板错误码 */
    interface TemplateCode {
        /*模板结果 未设置*/
        int UNINITIALIZED = -1;
        /* 失败打开预览界面 */
        int FAILED_OPEN_PREVIEW_ACTIVITY = 1000;
        /* 失败打开创作界面 */
        int FAILED_OPEN_CREATE_ACTIVITY = 1001;
    }

    /** 作品错误码 */
    interface WorkCode {
        /*作品结果 未设置*/
        int UNINITIALIZED = -1;
        /* 立即应用作品 */
        int APPLY_FLUSH_NOW = 1;
        /* 稍后应用作品 */
        int APPLY_FLUSH_LATER = 2;

        /* 失败打开编辑界面 */
        int FAILED_OPEN_EDIT_ACTIVITY = 2000;
        /* 保存成功 */
        int ITEM_SAVE_SUCCESS = 2001;
        /* 保存失败 */
        int ITEM_SAVE_FAILED = 2002;
        /* 应用失败 */
        int ITEM_APPLY_FAILED = 2003;
        /* 作品id非法 */
        int ITEM_ID_ILLEGAL = 2004;
        /* 禁止应用 */
        int ITEM_APPLY_FORBID = 2005;

        /*文件为空*/
        int ITEM_FILE_EMPTY = 2006;
        /*计算sha256失败*/
        int ITEM_FILE_SHA256_FAILED = 2007;
        /*生成上传地址失败*/
        int ITEM_GEN_UPLOAD_URL_ERROR = 2008;
        /*资源上传失败*/
        int ITEM_FILE_UPLOAD_FAILED = 2009;
        /*标记资源上传完成失败*/
        int ITEM_FILE_UPLOAD_FINISH_FAILED = 2010;
        /*资源上传结果确认失败*/
        int ITEM_FILE_UPLOAD_CHECK_FAILED = 2011;
        /*提交作品失败*/
        int ITEM_APPLY_SUBMIT_FAILED = 2012;
        /*作品状态检查失败*/
        int ITEM_CHECK_FAILED = 202311;

        /**应用失败：作品未下发 */
        int ITEM_NOT_SEND = 202274;
        /**应用失败：视频校验失败 */
        int ITEM_VIDEO_CHECK_FAILED = 202317;

        /*故障码：短信验证*/
        int FAULT_CODE_VERIFY_SMS = 11000;

        /**故障码：车辆网络错误 */
        int VEHICLE_NETWORK_ERROR = 10002;
        /* 故障码：模式冲突 */
        int VEHICLE_MODE_CONFLICT = 15018;
        /* 故障码：车辆行驶中 */
        int VEHICLE_MOVING = 15024;
        /* 故障码：低电量 */
        int VEHICLE_BATTERY_LOW = 15035;
        /* 故障码：未挂P档 */
        int VEHICLE_NO_PARKING = 15042;
    }
}
