/*
 * Serializable parameter bean that wraps a single AirPurify payload holding an air-purify flag, an
 * ultraviolet switch and an optional ultraviolet level.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 * 紫外线除菌
 */
public class AirPurifyParamBean extends BaseDataBean implements Serializable {
    private static final long serialVersionUID = 253662484823776784L;

    public AirPurify airPurify;

    public static class AirPurify implements Serializable {
        private static final long serialVersionUID = 153662484833776184L;
        public int airPurify;
        /**
         * This is the only boxed field, so it can be left null; the two int fields default to 0
         * when unset.
         */
        public Integer ultravioletLevel;
        public int ultravioletSwitch;
    }
}
