package app.core;

import com.huawei.business.basebiz.bean.DeparturePlanDetail;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.CoolHeatBoxModeData;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.LevelData;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.SeatData;

import java.util.ArrayList;

/**
 * Option chips of the departure-plan config rows (seats, steering wheel heat level, cool/heat box
 * mode). Each chip is named as PrepareHelper reads the selection back; a chip is selected only
 * while the row's switch is on and the plan holds that value.
 */
public final class ConfigOptions {

    private ConfigOptions() {
    }

    /**
     * The four seats; heat picks the seat-heat mode, otherwise ventilation. The immediate (now)
     * and the reserve screens list the same seats.
     */
    public static ArrayList seatOptions(DeparturePlanDetail detail, boolean switchOn, boolean now, boolean heat) {
        int mode = heat ? SeatData.SEAT_HEAT.getMode() : SeatData.SEAT_VENTILATION.getMode();
        ArrayList<ConfigItem> items = new ArrayList<>();
        items.add(new ConfigItem(SeatData.LEFT_FRONT_SEAT.getLocation(), switchOn && isMode(detail != null ? detail.getLeftFrontSeat() : null, mode)));
        items.add(new ConfigItem(SeatData.RIGHT_FRONT_SEAT.getLocation(), switchOn && isMode(detail != null ? detail.getRightFrontSeat() : null, mode)));
        items.add(new ConfigItem(SeatData.LEFT_BACK_SEAT.getLocation(), switchOn && isMode(detail != null ? detail.getLeftBackSeat() : null, mode)));
        items.add(new ConfigItem(SeatData.RIGHT_BACK_SEAT.getLocation(), switchOn && isMode(detail != null ? detail.getRightBackSeat() : null, mode)));
        return items;
    }

    /** Levels 1 to 3; the plan's steering wheel heater level is the selected one. */
    public static ArrayList steeringWheelHeatOptions(DeparturePlanDetail detail, Boolean switchOn) {
        boolean on = switchOn != null && switchOn;
        Integer level = detail != null ? detail.getSteeringWheelHeaterLevel() : null;
        ArrayList<ConfigItem> items = new ArrayList<>();
        for (LevelData data : LevelData.values()) {
            items.add(new ConfigItem(data.getLevel(), on && isMode(level, data.getNum())));
        }
        return items;
    }

    /** Cool and heat; the plan's cool/heat box mode is the selected one. */
    public static ArrayList coolHeatBoxOptions(DeparturePlanDetail detail, Boolean switchOn) {
        boolean on = switchOn != null && switchOn;
        Integer mode = detail != null ? detail.getCoolHeatBoxMode() : null;
        ArrayList<ConfigItem> items = new ArrayList<>();
        for (CoolHeatBoxModeData data : CoolHeatBoxModeData.values()) {
            items.add(new ConfigItem(data.getMode(), on && isMode(mode, data.getNum())));
        }
        return items;
    }

    private static boolean isMode(Integer value, int mode) {
        return value != null && value.intValue() == mode;
    }
}
