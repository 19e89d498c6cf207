// Stand-in for the Huawei interwork SDK's Intent (the ability an operation targets). The project's
// code only passes it through DefAccessManager, so it carries nothing here.
package com.huawei.interwork.base.content;

public class Intent {
}
