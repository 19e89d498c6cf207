package com.huawei.his.uem.sdk.entity;

import com.huawei.his.uem.sdk.model.PageData;

import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

/**
 * One batch read from the cache file: the pages, their size in bytes and the line reached.
 */
@Getter
@Setter
public class FileRdMode {
    private List<PageData> pageDatas = new ArrayList<>();
    private long length;
    private int total;

    public void addItem(PageData pageData) {
        if (pageData != null) {
            pageDatas.add(pageData);
        }
    }
}
