package com.huawei.business.vehbutler.entity.response;

/**
 * 服务门店信息 (the service shop of an order's detail). Gson fills it from the response; no caller reads its fields yet.
 */
public class ServiceShopInfo {
}
