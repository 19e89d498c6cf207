/*
 * Names six abilities, one for each control group in SpaceLinkApi.
 */
package com.elvatra.qiankun.model.explore.spacelink;

public enum SpaceLinkAbilityEnum {
    LIGHT,
    MUSIC,
    NAVIGATION,
    AIR_CONDITION,
    SEAT,
    MIRROR_CONTROL
}
