/*
 * Int constants naming the route calculation states, grouped under an annotation kept only in
 * source.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NavigationState {
  int REMOTE_FINISH = 0; //远程算路结束
  int REMOTE_EXIT = 1; //远程算路中退出
  int LOCAL_CALC = 2; //本地算路中
}
