/*
 * Holds one shared constant, a page size of 20.
 */
package com.elvatra.qiankun.model.base;

public final class PageKt {
    public static final int PAGE_SIZE = 20;
}
