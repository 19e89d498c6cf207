// Stand-in for com.huawei.useriam.useracm.IConnectServiceCallback of Huawei's user IAM system API (not served by
// any registry): the callback type UserAccessCtrl.connectService takes; the code calls none of its members.
package com.huawei.useriam.useracm;

public interface IConnectServiceCallback {
}
