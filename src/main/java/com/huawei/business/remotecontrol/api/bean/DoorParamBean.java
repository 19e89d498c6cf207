package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 *车门控制指令协议对象
 *
 */
public class DoorParamBean extends BaseDataBean implements Serializable {
    /**
     * 实例化序列号
     */
    private static final long serialVersionUID = 603662488813716281L;

    /**
     * Holds the door, trunk and charge-port commands.
     */
    public Doors doors;




    /**
     * Door command payload. The primitive fields default to 0, while the Integer fields stay null
     * when unset.
     */
    public static class Doors implements Serializable {
        /**
         * 实例化序列号
         */
        private static final long serialVersionUID = 653662488823716781L;

        /**
         * 车门锁指令
         */
        public int door;

        /**
         * 选装后备箱控制
         * 0：强制后备箱关闭
         * 1：协议保留
         * 2：后备箱开启
         * 3：半开
         */
        public int rear;

        /**
         * 后备厢指令<br/>
         * 车门锁状态
         * 0：保留
         * 1：解锁
         * 2：锁车
         * 3：自动锁车
         * 4：后备厢打开
         * 5：后备厢合上
         */
        public int hood;

        /**
         * 是否支持充电盖，选装，有充电盖车辆该字段才生效
         * 0:无充电盖
         * 1:有充电盖
         */
        public int chrgHood;

        /**
         * 操作充电盖功能的指令
         * 0：保留
         * 1：解锁
         * 2：锁车
         */
        public Integer elecHood;

        /**
         * 油箱盖状态
         */
        public Integer oilHood;

        /**
         * 充电盖控制命令
         * 0：保留
         * 1：解锁
         * 2：上锁
         */
        public Integer chrgHoodExt;

        /**
         * 充电盖打开时间
         */
        public Integer chrgHoodExtOpenTime;

        /**
         * 充电盖关闭时间
         */
        public Integer chrgHoodExtCloseTime;

        /**
         * AC命令
         * 0：保留
         * 1：解锁
         * 2：上锁
         * 3：未激活
         */
        public Integer acChargeLock;

        /**
         * 左前门指令
         * 0：未锁
         * 1：锁定
         */
        public Integer leftFrontDoor;

        /**
         * 右前门指令
         * 0：未锁
         * 1：锁定
         */
        public Integer rightFrontDoor;

        /**
         * 左后门指令
         * 0：未锁
         * 1：锁定
         */
        public Integer leftRearDoor;

        /**
         * 右后门指令
         * 0：未锁
         * 1：锁定
         */
        public Integer rightRearDoor;

    }


}
