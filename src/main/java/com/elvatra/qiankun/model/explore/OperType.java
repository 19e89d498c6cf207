/*
 * Lists four operation kinds: START, STOP, SWITCH and OTHER.
 */
package com.elvatra.qiankun.model.explore;

public enum OperType {
    START,
    STOP,
    SWITCH,
    OTHER
}
