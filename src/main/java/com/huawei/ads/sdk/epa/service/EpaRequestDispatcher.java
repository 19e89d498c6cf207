/*
 * Routes a single Callback2.apply call to one of several EpaHttpRequest operations, chosen by the
 * index fixed at construction. One class can therefore stand in for several distinct callbacks
 * bound to the same request object. Indexes 0, 1, 3 and 4 treat the input as a String response and
 * pass it with the owner to static parsers. Indexes 2, 5 and the default treat it as a
 * SingleRequest and call instance methods.
 */
package com.huawei.ads.sdk.epa.service;

import com.huawei.ads.rpa.net.data.SingleRequest;

import app.core.Callback2;

public final class EpaRequestDispatcher implements Callback2 {
  public final int index;
  public final Object target;

  public EpaRequestDispatcher(Object target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final Object apply(Object input) {
    int i = this.index;
    Object owner = this.target;
    // The casts are unchecked, so an input of the wrong type for the chosen index throws
    // ClassCastException.
    switch (i) {
      case 0:
        return EpaHttpRequest.parseRpaCondition((EpaHttpRequest) owner, (String) input);
      case 1:
        return EpaHttpRequest.parseRpaConditionResponse(
            (EpaHttpRequest) owner, (String) input);
      case 2:
        return ((EpaHttpRequest) owner).requestEpaState((SingleRequest) input);
      case 3:
        return EpaHttpRequest.parseRtcRoomResponseJson(
            (EpaHttpRequest) owner, (String) input);
      case 4:
        return EpaHttpRequest.parseRtcRoomResponse((EpaHttpRequest) owner, (String) input);
      case 5:
        return ((EpaHttpRequest) owner).requestRtcEnvInfo((SingleRequest) input);
      // Every index outside 0 to 5 falls through to this case: the condition request sent again
      // after the token refresh.
      default:
        return ((EpaHttpRequest) owner).requestEpaState((SingleRequest) input);
    }
  }
}
