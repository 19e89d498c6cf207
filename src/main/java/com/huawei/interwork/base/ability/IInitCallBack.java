/*
 * Plain callback for an initialization outcome: text alone, or text with an int.
 */
package com.huawei.interwork.base.ability;

public interface IInitCallBack {

    void onInitSuccess(String content);

    void onInitFailure(String content, int path);

}
