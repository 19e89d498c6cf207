/*
 * Adapts one fragment manager to an AndroidX Consumer, with the kind fixed at construction
 * choosing which static entry point of the manager receives each accepted value. The value is cast
 * inside accept, so its type must match the kind.
 */
package app.core;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

/**
 * Forwards configuration, level and mode change events to the fragment manager.
 */
public final class FragmentConsumer implements Consumer {
    public final int kind;
    public final FragmentManager fragmentManager;

  public FragmentConsumer(FragmentManager fragmentManager, int kind) {
      this.kind = kind;
    this.fragmentManager = fragmentManager;
  }

   @Override
   public final void accept(Object value) {
      switch (kind) {
          case 0: FragmentManager.e(fragmentManager, (Configuration)value); break;
          case 1: FragmentManager.a(fragmentManager, (Integer)value); break;
          case 2: FragmentManager.d(fragmentManager, (MultiWindowModeChangedInfo)value); break;
          // Any kind other than 0, 1 or 2 falls here and expects picture-in-picture change info.
          default: FragmentManager.c(fragmentManager, (PictureInPictureModeChangedInfo)value); break;
      }
   }
    
}
