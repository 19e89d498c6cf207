/*
 * UV sterilisation payload. The outer bean wraps one Ultraviolet object whose int cmdReq turns
 * sterilisation on or off; as a primitive it defaults to 0 when never set, which the listed codes
 * read as off.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 * 紫外线消毒srp数据
 * 
 */
public class UltravioletParamBean extends BaseDataBean implements Serializable {
    /**
     * 实例化序列号
     */
    private static final long serialVersionUID = 203662481813712281L;


    public Ultraviolet ultraviolet;


    public static final class Ultraviolet implements Serializable {
        /**
         * 实例化序列号
         */
        private static final long serialVersionUID = 203662481213718281L;

        /**
         * 操作类型<br/>
         * 0：关闭灭菌
         * 1：开启灭菌
         */
        public int cmdReq;
    }


}
