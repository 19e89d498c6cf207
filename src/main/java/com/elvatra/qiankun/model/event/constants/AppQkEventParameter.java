/*
 * Constant names and codes used as parameter keys and values when building app events, collected
 * on a singleton holder.
 */
package com.elvatra.qiankun.model.event.constants;

import org.jetbrains.annotations.NotNull;

public final class AppQkEventParameter {

    @NotNull
    public static final String COMPONENT_NAME = "component_name";

    @NotNull
    public static final String DURATION = "duration";

    @NotNull
    public static final String HALL_BRAND_CODE = "brandCode";

    /**
     * Fixed display text reported as the button name, paired with HALL_DETAIL_BTN_TYPE.
     */
    @NotNull
    public static final String HALL_DETAIL_BTN_NAME = "了解详情";

    public static final int HALL_DETAIL_BTN_TYPE = 2;

    @NotNull
    public static final String HALL_SERIES_CODE = "seriesCode";

    @NotNull
    public static final AppQkEventParameter INSTANCE = new AppQkEventParameter();
    /**
     * Shortcut state codes: 0 means not activated, 1 means no car bound and 2 means car bound.
     * They are sent as values, so the numbers must stay stable.
     */
    public static final int SHORTCUT_BIND_CAR = 2;

    public static final int SHORTCUT_NOT_ACTIVITED = 0;
    public static final int SHORTCUT_NOT_BIND_CAR = 1;

    @NotNull
    public static final String SHORTCUT_RESULT = "result";

    /**
     * Success is 0 and failure is 1, the reverse of a boolean mapping.
     */
    public static final int SHORTCUT_RESULT_FAILURE = 1;

    public static final int SHORTCUT_RESULT_SUCCESS = 0;

    @NotNull
    public static final String SHORTCUT_TARGET_URL = "targetUrl";

    @NotNull
    public static final String TYPE = "type";

    private AppQkEventParameter() {}
}
