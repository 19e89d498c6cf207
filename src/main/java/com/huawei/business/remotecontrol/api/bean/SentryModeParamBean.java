/*
 * Sentry mode payload, together with a converter that turns a stored sentry plan into a
 * scheduled-plan command. convertToSentryMode fills a SentryMode with the plan command code, the
 * operation type, the start and end days, and the start and end hour, minute and switch values.
 * convertToInt parses the days, and the SentryCmdType enum supplies the command code.
 */
package com.huawei.business.remotecontrol.api.bean;

import android.text.TextUtils;

import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.core.base.utils.Logger;

import java.io.Serializable;

/**
 *哨兵模式SRP数据
 * 
 */
public class SentryModeParamBean extends BaseDataBean implements Serializable {
    private static final long serialVersionUID = 653662484843772349L;
    public SentryMode sentryMode;

    private static final String TAG = "SentryModeParamBean";

    /**
     * Parses a decimal string and returns null instead of throwing when the string is not a
     * number. A null input also ends here, because Integer.parseInt throws NumberFormatException
     * for null, and the bad value is logged under TAG.
     */
    private static Integer convertToInt(String data) {
        Integer number = null;
        try {
            number = Integer.parseInt(data);
        } catch (NumberFormatException error) {
            Logger.e(TAG, "error : " + data);
        }
        return number;
    }

    /**
     * 将留哨计划转换为留哨模式数据
     *
     * @param operType operType
     * @param sentryPlanDetail sentryPlanDetail
     * @return 留哨模式数据
     */
    public static SentryMode convertToSentryMode(BaseDataBean.E2EOperType operType,
        SentryPlanDetail sentryPlanDetail) {
        SentryMode data = new SentryMode();
        // cmdType is always the plan command code 2 here, and this method never sets time or
        // planId, so both stay null.
        data.cmdType = SentryModeParamBean.SentryCmdType.SCHEDULE_SENTRY_PLAN.getCmd();
        data.operType = operType.getType();
        // A day that is missing or not numeric leaves the date null rather than failing the whole
        // conversion.
        data.scheduledStartDate = convertToInt(sentryPlanDetail.getStartDay());

        // The time string is split into two hour digits followed by the minutes, so "0930" gives
        // hour 9 and minute 30. A string of two characters or fewer leaves hour and minute null,
        // while non-numeric text is not caught here and throws NumberFormatException to the
        // caller.
        if (!TextUtils.isEmpty(sentryPlanDetail.getStartTime())
            && sentryPlanDetail.getStartTime().length() > 2) {
            data.scheduledStartHour = Integer.valueOf(sentryPlanDetail.getStartTime().substring(0, 2));
            data.scheduledStartMinute = Integer.valueOf(sentryPlanDetail.getStartTime().substring(2));
        }

        data.scheduledEndDate = convertToInt(sentryPlanDetail.getEndDay());
        if (!TextUtils.isEmpty(sentryPlanDetail.getEndTime()) && sentryPlanDetail.getEndTime().length() > 2) {
            data.scheduledEndHour = Integer.valueOf(sentryPlanDetail.getEndTime().substring(0, 2));
            data.scheduledEndMinute = Integer.valueOf(sentryPlanDetail.getEndTime().substring(2));
        }

        // Switch values are normalised: 1 stays 1, any other non-null value becomes 2, and null
        // leaves the field null.
        if (sentryPlanDetail.getStartSwitch() != null) {
            data.scheduledStartSwitch = sentryPlanDetail.getStartSwitch() == 1 ? 1 : 2;
        }
        if (sentryPlanDetail.getEndSwitch() != null) {
            data.scheduledEndSwitch = sentryPlanDetail.getEndSwitch() == 1 ? 1 : 2;
        }

        return data;
    }

    public static final class SentryMode implements Serializable {

        private static final long serialVersionUID = 253662384843472549L;
        /**
         * 留哨类型 1、开启
         * 0、关闭
         */
        public Integer cmdType;
        /**
         * 结束时间组
         * 时间：0~255
         */
        public Integer time;

        /**
         * 预约的留哨开始时间
         * 日期：日期：（每当于1970年1月1日的0时0分0秒起至今的毫秒数）
         */
        public Integer scheduledStartDate;
        /**
         * 预约的留哨结束时间
         * 日期：日期：（每当于1970年1月1日的0时0分0秒起至今的毫秒数）
         */
        public Integer scheduledEndDate;
        /**
         * 详细开始时间-小时
         * 时间：00~23
         */
        public Integer scheduledStartHour;
        /**
         * 详细开始时间-分钟
         * 时间：00~59
         */
        public Integer scheduledStartMinute;
        /**
         * 详细结束时间-小时
         * 时间：00~23
         */
        public Integer scheduledEndHour;
        /**
         * 详细结束时间-分钟
         * 时间：00~59
         */
        public Integer scheduledEndMinute;

        /**
         * 详细开始时间-开关
         */
        public Integer scheduledStartSwitch;
        /**
         * 详细结束时间-开关
         */
        public Integer scheduledEndSwitch;

        /**
         * 预约字段
         * 留哨开启，关闭，预约，删除制定预约
         * 0、打开
         * 1、关闭
         * 2、删除制定预约
         */
        public Integer operType;

        /**
         * 当前预约唯一标记
         */
        public String planId;

    }

    public enum SentryCmdType {
        //命令
        //关闭留哨
        CLOSE_SENTRY(0),
        //开启留哨
        OPEN_SENTRY(1),
        //设置留哨计划
        SCHEDULE_SENTRY_PLAN(2),
        //取消留哨计划
        CANCEL_SENTRY_PLAN(3);
        private int cmd;

        SentryCmdType(int cmd) {
            this.cmd = cmd;
        }

        public int getCmd() {
            return cmd;
        }
    }
}
