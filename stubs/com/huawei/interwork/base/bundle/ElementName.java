// Stand-in for the Huawei interwork SDK's ElementName (the connected ability's element). The
// project's code only passes it through connection callbacks, so it carries nothing here.
package com.huawei.interwork.base.bundle;

public class ElementName {
}
