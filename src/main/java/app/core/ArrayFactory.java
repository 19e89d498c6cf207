package app.core;

import com.huawei.it.wmbridge.jsobject.file.WMFileJSBridge;
import com.huawei.it.wmpackage.modules.WmPackageImpl;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {
  public final int kind;

  public ArrayFactory(int kind) {
    this.kind = kind;
  }

  /**
   * Kind 0 creates source arrays. Any other kind creates file arrays of length i.
   */
  @Override
  public final Object apply(int i) {
    switch (this.kind) {
      case 0:
        return WMFileJSBridge.createSourceArray(i);
      default:
        return WmPackageImpl.newFileArray(i);
    }
  }
}
