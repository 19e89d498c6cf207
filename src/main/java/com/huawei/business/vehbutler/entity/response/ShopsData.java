package com.huawei.business.vehbutler.entity.response;

/**
 * 门店 (an item of a page of shops). Gson fills it from the response; no caller reads its fields yet.
 */
public class ShopsData {
}
