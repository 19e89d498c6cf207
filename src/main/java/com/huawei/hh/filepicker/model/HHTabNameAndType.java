package com.huawei.hh.filepicker.model;

/**
 * A tab of the file picker: the string resource name of its title and the file categories or
 * suffixes that it lists.
 */
public class HHTabNameAndType {
    private String tabName;

    private String[] tabType;

    public HHTabNameAndType(String tabName, String[] tabType) {
        this.tabName = tabName;
        this.tabType = tabType;
    }

    public String getTabName() {
        return tabName;
    }

    public String[] getTabType() {
        return tabType == null ? new String[0] : tabType;
    }
}
