/*
 * Array constructor for IntFunction callers such as stream toArray. Kind 0 creates
 * PreviewMediaFileInfo arrays, and any other kind creates File arrays of the requested length.
 */
package app.core;

import com.huawei.it.wmcore.beans.WmPreviewMediaParams;

import java.io.File;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {
  public final int kind;

  public ArrayFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(int i) {
    switch (this.kind) {
      case 0:
        return new WmPreviewMediaParams.PreviewMediaFileInfo[i];
      default:
        return new File[i];
    }
  }
}
