package app.core;

import com.huawei.ivcs.sensor.StatusInfo;

public interface StatusListener {

  /**
   * Receives a status result and an accompanying integer code.
   */
  void onResult(StatusInfo result, int i);
}
