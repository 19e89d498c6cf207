/*
 * Paged feedback list result; getCount returns 0 when the list is null and the list size
 * otherwise.
 */
package com.elvatra.ads.qiankun.userservice.model;

import java.util.List;

public class VocListRespBo {

    private List<VocBo> vocList;
    private int page;

    public int getCount() {
        return vocList != null ? vocList.size() : 0;
    }

    public List<VocBo> getVocList() {
        return vocList;
    }

}
