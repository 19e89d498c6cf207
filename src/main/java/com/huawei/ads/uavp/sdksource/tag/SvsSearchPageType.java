package com.huawei.ads.uavp.sdksource.tag;

/**
 * Each constant carries the event name string it is reported under.
 */
public enum SvsSearchPageType {
    /**
     * Path Planning Skipping the Searching page.
     */
    SVS_PLAN_GO_TO_SVS_SEARCH("svs_plan_page_goto_svs_search_page"),
    /**
     * Back to path planning from the search page.
     */
    SVS_SEARCH_BACK_TO_SVS_PLAN("svs_search_page_return_svs_plan_page");
    /**
     * page type value.
     */
    public final String eventName;
    /**
     * The event name is fixed per constant and is separate from name().
     */
    SvsSearchPageType(String value) {
        this.eventName = value;
    }
}
