/*
 * Binder interface for a callback that receives one data buffer per call.
 */
package app.core;

import android.os.IInterface;

import cn.asus.push.DataBuffer;

public interface PushCallback extends IInterface {
    void call(DataBuffer arg);
}
