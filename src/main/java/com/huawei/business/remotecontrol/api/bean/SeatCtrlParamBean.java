/*
 * Seat control payload built from an UpdateChairStatusRequest. The Seats constructor copies each
 * seat's mode and level from the request into the fields sent to the vehicle. A seat's level is
 * kept only when its mode is set and non-zero, so a zero or missing mode always yields a null
 * level. Gson annotations give the optional third-row fields their wire names.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.google.gson.annotations.SerializedName;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.UpdateChairStatusRequest;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;
import java.util.Optional;

/**
 *座椅控制
 *
 */
public class SeatCtrlParamBean extends BaseDataBean implements Serializable {


    private static final long serialVersionUID = 128122597303376466L;

    public Seats seats;


    /**
     * The third-row fields get JSON names that begin with a digit through SerializedName, because
     * a Java field name cannot start with one.
     */
    public static final class Seats implements Serializable {
        /**
         * 实例化序列号
         */
        private static final long serialVersionUID = 128427597396376426L;

        /**
         * 主驾座椅档位
         */
        public Integer drvSeatLevel;

        /**
         * 主驾座椅状态
         */
        public Integer drvSeatMode;

        /**
         * 副驾座椅档位
         */
        public Integer passSeatLevel;

        /**
         * 副驾座椅状态
         */
        public Integer passSeatMode;

        /**
         * 左后座椅档位
         */
        public Integer lrSeatLevel;

        /**
         * 左后座椅状态
         */
        public Integer lrSeatMode;

        /**
         * 后排中央座椅档位
         */
        public Integer mrSeatLevel;

        /**
         * 后排中央座椅状态
         */
        public Integer mrSeatMode;

        /**
         * 右后座椅档位
         */
        public Integer rrSeatLevel;

        /**
         * 右后座椅状态
         */
        public Integer rrSeatMode;

        /**
         * 第三排左侧座椅档位，选装
         */
        @SerializedName("3rdLeftSeatLevel")
        public Integer leftThirdSeatLevel;

        /**
         * 第三排左侧座椅状态，选装
         */
        @SerializedName("3rdLeftSeatMode")
        public Integer leftThirdSeatMode;

        /**
         * 第三排右侧座椅档位，选装
         */
        @SerializedName("3rdRightSeatLevel")
        public Integer rightThirdSeatLevel;

        /**
         *  第三排右侧座椅状态
         */
        @SerializedName("3rdRightSeatMode")
        public Integer rightThirdSeatMode;

        /**
         * request must not be null, because its getters are called on it straight away. The same
         * rule holds for all eight seats: a mode that is null or 0 yields a null level, and any
         * other mode copies the matching level. Example: master mode 2 with master level 3 gives
         * drvSeatMode 2 and drvSeatLevel 3, while master mode null leaves both null.
         */
        public Seats(UpdateChairStatusRequest request) {
            // 主驾档位处理
            drvSeatLevel = Optional.ofNullable(request.getMasterMode()).orElse(0) != 0
                  ? request.getMasterLevel() : null;
            // The mode is copied unchanged, null included, so a mode field can be null even though
            // the level check above treated null like 0.
            drvSeatMode = request.getMasterMode();
            // 第三排左侧座椅档位赋值，选装
            leftThirdSeatLevel = Optional.ofNullable(request.getLeftThirdMode()).orElse(0) != 0
                  ? request.getLeftThirdLevel() : null;
            // 第三排左侧座椅状态赋值，选装
            leftThirdSeatMode = request.getLeftThirdMode();
            // 左后排档位赋值
            lrSeatLevel = Optional.ofNullable(request.getLeftBackMode()).orElse(0) != 0
                  ? request.getLeftBackLevel() : null;
            lrSeatMode = request.getLeftBackMode();
            // 后排中央档位赋值
            mrSeatLevel = Optional.ofNullable(request.getMidBackMode()).orElse(0) != 0
                  ? request.getMidBackLevel() : null;
            mrSeatMode = request.getMidBackMode();
            // 副驾档位赋值
            passSeatLevel = Optional.ofNullable(request.getCopilotMode()).orElse(0) != 0
                  ? request.getCopilotLevel() : null;
            passSeatMode = request.getCopilotMode();
            // 第三排右侧座椅档位赋值，选装
            rightThirdSeatLevel = Optional.ofNullable(request.getRightThirdMode()).orElse(0) != 0
                  ? request.getRightThirdLevel() : null;
            rightThirdSeatMode = request.getRightThirdMode();
            // 右后排档位赋值
            rrSeatLevel = Optional.ofNullable(request.getRightBackMode()).orElse(0) != 0
                  ? request.getRightBackLevel() : null;
            rrSeatMode = request.getRightBackMode();
        }
    }
}
