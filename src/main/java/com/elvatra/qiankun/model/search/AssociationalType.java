/*
 * Search association scopes, each carrying the type string that is sent.
 */
package com.elvatra.qiankun.model.search;

public enum AssociationalType {

    ALL("all"),
    PRODUCT("product"),
    ;

    private final String type;

    private AssociationalType(String str) {
        this.type = str;
    }

    public final String getType() {
        return type;
    }

}
