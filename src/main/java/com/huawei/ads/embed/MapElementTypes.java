package com.huawei.ads.embed;

/**
 * 地图元素类型
 */
public interface MapElementTypes {
    /**
     * AVP区域
     */
    int AVP_REGION = 0;

    /**
     * 楼栋（建筑）
     */
    int BUILDING = 10;

    /**
     * 停车位
     */
    int SPOT = 40;

    /**
     * 特殊停车位
     */
    int SPOT_SPECIAL = 41;

    /**
     * 位于其他元素之上的停车位
     */
    int SPOT_ABOVE_OTHER = 42;

    /**
     * 特殊停车位被选中
     */
    int SPOT_SPECIAL_SELECT = 43;

    /**
     * 围墙图层
     */
    int WALL = 20;

    /**
     * 道路图层
     */
    int ROAD = 30;

    /**
     * 道路箭头
     */
    int ROAD_ARROW = 31;

    /**
     * 充电区域
     */
    int CHARGING_AREA = 90;

    /**
     * 设备
     */
    int DEVICE = 330;

    /**
     * 电梯
     */
    int ELEVATOR = 70;

    /**
     * 其他所有障碍物图层
     */
    int OTHER_OBSTACLES = 50;

    /**
     * 柱子层
     */
    int PILLAR = 60;

    /**
     * 标注
     */
    int TAGGING = 80;

    /**
     * 导航线
     */
    int NAVI_LINE = 200;

    /**
     * 次要导航线
     */
    int NAVI_LINE_MINOR = 199;

    /**
     * 减速带
     */
    int ROAD_HUMP = 210;

    /**
     * 导航车标志
     */
    int SELF_CAR = 220;

    /**
     * 导航信息
     */
    int VEHICLE_NAVI_INFO = 230;

    /**
     * 增强信息
     */
    int ENHANCE_INFO = 240;

    /**
     * 选中标记
     */
    int SELECT_MARKER = 250;

    /**
     * 普通标记
     */
    int NORMAL_MARKER = 320;

    /**
     * gps信号起点标记
     */
    int GPS_START_MARKER = 340;

    /**
     * 文字信息显示
     */
    int MAP_TEXT = 300;
}
