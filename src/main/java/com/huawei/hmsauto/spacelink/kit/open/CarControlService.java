/*
 * Wraps a map from card type to controller that is passed in at construction. The getter returns
 * that same map reference, so the caller and this class share one map.
 */
package com.huawei.hmsauto.spacelink.kit.open;

import com.huawei.hmsauto.spacelink.kit.carcontrol.controller.IController;
import com.huawei.hmsauto.spacelink.kit.manager.constants.enums.CardType;

import java.util.Map;

public class CarControlService {
    private Map<CardType, IController> mCarControlMap;

    public CarControlService(Map<CardType, IController> map) {
        this.mCarControlMap = map;
    }

    public Map<CardType, IController> getCardList() {
        return this.mCarControlMap;
    }

    public void init() {
    }
}
