// Stand-in for the Huawei interwork SDK's AbilityInfo (one ability found for an intent). The
// project's code only passes it through DefAccessManager, so it carries nothing here.
package com.huawei.interwork.base.bundle;

public class AbilityInfo {
}
