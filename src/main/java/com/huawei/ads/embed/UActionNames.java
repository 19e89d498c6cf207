/*
 * Holds the fixed string labels that name tracked user actions and statistics events across the
 * parking, map, home, favourites and driving screens. Three are short bracketed codes for
 * parking-slot and trip statistics. The rest share the "UAction --- " prefix followed by an action
 * name, and a few end with "==>" or ":" instead of the bare name. Every member is an implicit
 * public static final String with a literal value, so each is a compile-time constant that callers
 * copy into their own class files; a changed value only takes effect in code recompiled against
 * it.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the compiler drops the annotation, so reflection never sees it at run
 * time. Having no elements, the type mainly serves as a namespace for the constants; used on a
 * declaration it can only document intent in source.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UActionNames {
    /**
     * [PS2] 运营停车位相关数据统计
     */
    String OPERATE_PARK_SLOT_V2 = "[PS2]";
    /**
     * [NTSD] 泊车新行程统计
     */
    String NEW_TRIP_STATICS = "[NTSD]";
    /**
     * [NTSD_V2] 泊车新行程统计 V2
     */
    String NEW_TRIP_STATICS_V2 = "[NTSD_V2]";

    /**
     * 年度报告埋点
     */
    String ANNUAL_REPORT = "UAction --- ANNUAL_REPORT";

    /**
     * 地图选泊车点
     */
    String MAP_SELECT_PARK = "UAction --- MapSelectPark==>";
    /**
     * 地图选人行道上车点
     */
    String MAP_SELECT_ROAD_POINT = "UAction --- MapSelectRoadPoint==>";
    /**
     * 地图泊车点列表选择
     */
    String PARK_LIST = "UAction --- ParkList";
    /**
     * 地图选最近泊车点
     */
    String MAP_LAST_PARKING = "UAction --- MapLastParking";
    /**
     * 首页泊车点列表选择
     */
    String HOME_LIST_COLLECTION_ITEM_CLICK = "UAction --- HomeListCollectionItemClick";
    /**
     * 首页点击试算
     */
    String HOME_LIST_CALCULATE = "UAction --- HomeListCalculate";
    /**
     * 首页跳转到搜索页
     */
    String HOME_LIST_SEARCH = "UAction --- HomeListSearch";
    /**
     * 首页点击最近泊车点
     */
    String HOME_LAST_PARKING = "UAction --- HomeLastParking";
    /**
     * 收藏编辑
     */
    String COLLECTION_EDIT = "UAction --- CollectionEdit:";
    /**
     * 搜索页列表返回
     */
    String SEARCH_LIST_BACK = "UAction --- SearchListBack";
    /**
     * 地图取消任务
     */
    String TASK_CANCEL = "UAction --- TaskAlertCancel";
    /**
     * 地图确认任务
     */
    String TASK_SURE = "UAction --- TaskAlertSure";
    /**
     * 显示收藏
     */
    String COLLECTION = "UAction --- Collection";
    /**
     * 收藏取消
     */
    String CANCEL_COLLECTION = "UAction --- CancelCollection";
    /**
     * DDI 点击事件
     */
    String DDI = "UAction --- DDI";
    /**
     * 收藏新增页关闭
     */
    String COLLECTION_CLOSE = "UAction --- CollectionClose";
    /**
     * 前往停车位 V2
     */
    String GO_PARK_SLOT_V2 = "UAction --- GoParkSlotV2";
    /**
     * 点击选中
     */
    String SELECT_TAG = "UAction --- SelectTag";
    /**
     * 点击取消选中
     */
    String UNSELECT_TAG = "UAction --- UnSelectTag";
    /**
     * 一键试算
     */
    String CALCULATE_RETRY = "UAction --- CalculateRetry";
    /**
     * 回家
     */
    String BACK_HOME = "UAction --- BackHome";
    /**
     * 点击前往
     */
    String GO_ROUTE = "UAction --- GoRouteLoading";
    /**
     * VPD 页面退出
     */
    String VPD_EXIT = "UAction --- VpdExit";
    /**
     * SVS 页面退出
     */
    String SVS_PAGE_EXIT = "UAction --- SvsPageExit";
    /**
     * 点击开始取车
     */
    String DRIVE_START = "UAction --- DriveStart";

    /**
     * 泊车灯光
     */
    String PARK_LIGHT = "UAction --- ParkLight";
    /**
     * 点击暂停
     */
    String DRIVE_PAUSE = "UAction --- DrivePause";
    /**
     * 点击继续
     */
    String DRIVE_CONTINUE = "UAction --- DriveContinue";
    /**
     * 点击退出
     */
    String DRIVE_EXIT = "UAction --- DriveExit";
    /**
     * 收藏管理返回
     */
    String COLLECTION_MANAGER_BACK = "UAction --- CollectionMangerBack";
    /**
     * 收藏列表项编辑
     */
    String COLLECTION_MANAGER_ITEM_EDIT = "UAction --- CollectionMangerItemEdit";
    /**
     * 收藏列表项删除
     */
    String COLLECTION_MANAGER_ITEM_DELETE = "UAction --- CollectionMangeItemDelete";
}
