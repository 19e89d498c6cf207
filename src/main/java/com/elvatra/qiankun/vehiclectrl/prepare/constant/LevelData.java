/*
 * Three levels with display labels and codes 1 to 3; getNum is always ordinal plus one.
 */
package com.elvatra.qiankun.vehiclectrl.prepare.constant;

public enum LevelData {

    LEVEL_1("一档", 1),
    LEVEL_2("二档", 2),
    LEVEL_3("三档", 3),;

    LevelData(String level, int num) {
        this.level = level;
        this.num = num;
    }

    private final String level;
    private final int num;

    public final String getLevel() {
        return level;
    }

    public final int getNum() {
        return num;
    }
}
