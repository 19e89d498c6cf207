package com.huawei.hmsauto.spacelink.kit.manager.constants.enums;

/**
 * Car-control cards of the space-link page, each served by its own controller.
 */
public enum CardType {
    AIR_CONDITION,
    SEAT,
    LIGHT,
    MEDIA,
    NAVIGATE
}
