package app.core;

import com.elvatra.qiankun.explore.widget.ExploreGearOperation;

/**
 * One step of a gear: moves its level by its step (down or up), kept within its minimum and
 * maximum, shows the new level and hands it to the gear's level listener. A gear that is not
 * editable, or has no level yet, ignores the step.
 */
final class GearStepHandler {
    private GearStepHandler() {
    }

    static void step(ExploreGearOperation gear, int direction) {
        if (!gear.editable || gear.currentValue == null || gear.step == null || gear.minValue == null || gear.maxValue == null) {
            return;
        }
        float level = gear.currentValue + direction * gear.step;
        level = Math.max(gear.minValue, Math.min(gear.maxValue, level));
        if (level == gear.currentValue) {
            return;
        }
        gear.currentValue = level;
        String text;
        if (gear.unit == null) {
            text = String.valueOf(level);
        } else if (level <= gear.minValue) {
            text = "LO";
        } else if (level >= gear.maxValue) {
            text = "HI";
        } else {
            text = level + gear.unit;
        }
        gear.setLevelText(text);
        if (gear.callback instanceof LevelChangeListener) {
            ((LevelChangeListener) gear.callback).onLevel(level);
        }
    }
}
