/*
 * A BaseResp that also carries a Page, which BaseCallback passes to a PageCallback; a new instance
 * starts with code "-1".
 */
package com.elvatra.qiankun.model.base;

public final class PageResp<T> extends BaseResp<T> {
    private Page page;

    public PageResp() {
        super(null, null, null, null, 15, null);
    }

    public final Page getPage() {
        return this.page;
    }

    public final void setPage(Page page) {
        this.page = page;
    }
}
