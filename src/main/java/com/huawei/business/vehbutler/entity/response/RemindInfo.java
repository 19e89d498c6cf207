/*
 * Holds one reminder entry as plain serializable state: a fault level, an item id, a name and a
 * prompt text, each stored and returned by its own getter and setter with no checks.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

public class RemindInfo implements Serializable {
    /**
     * These are two named level values, but setFaultLevel stores any int, so a level other than 0
     * or 1 is accepted unchanged.
     */
    public static final int LEVEL_MINOR = 0;
    public static final int LEVEL_CRITICAL = 1;

    private static final long serialVersionUID = -4560396485505543214L;

    private int faultLevel;
    private String itemId;
    private String name;
    private String prompt;

    public int getFaultLevel() {
        return this.faultLevel;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getName() {
        return this.name;
    }

    public String getPrompt() {
        return this.prompt;
    }

    public void setFaultLevel(int faultLevel) {
        this.faultLevel = faultLevel;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
