package com.huawei.watch.hws.extra.fsr;

/**
 * Callback for FSR state changes; the returned boolean reports whether the state was handled.
 */
public interface HwFsrCallback
{
  /**
   * Called when the FSR state changes.
   *
   * @param state one of HwFsrManager's FSR_ENTER, FSR_EXIT, STD_ENTER or STD_EXIT
   */
  abstract boolean onFsrStateChanged(int state);
}
