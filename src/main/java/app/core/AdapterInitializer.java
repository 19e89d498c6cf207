package app.core;

import com.elvatra.qiankun.vehiclectrl.aircondition.entity.FragranceLevel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The fragrance picker's rows, one per level in FragranceHolder.FRAGRANCE_LEVELS order, none
 * selected: off, then the low, medium and high levels (档位 as HvacsParamBean names them).
 */
public final class AdapterInitializer implements Function0<List<ConfigItem>> {
    public final FragranceHolder holder;

    public AdapterInitializer(FragranceHolder holder) {
        this.holder = holder;
    }

    @Override
    public List<ConfigItem> invoke() {
        List<ConfigItem> items = new ArrayList<>();
        for (FragranceLevel level : FragranceHolder.FRAGRANCE_LEVELS) {
            items.add(new ConfigItem(nameOf(level), false));
        }
        return items;
    }

    static String nameOf(FragranceLevel level) {
        switch (level) {
            case LOW:
                return "低档";
            case MEDIUM:
                return "中档";
            case HIGH:
                return "高档";
            default:
                return "关闭";
        }
    }
}
