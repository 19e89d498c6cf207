/*
 * Static wrappers, each a single cast or call, around Android and Material APIs added in platform
 * API level 28. They cover image-decoder allocation and memory policy, bottom app bar shadow
 * colors, weighted typefaces, unhandled-key listeners and camera capture session configuration.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.hardware.camera2.params.SessionConfiguration;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.ArrayList;

public abstract class ApiCompat {
  public static void checkSource(Object source) {
    // The cast is the whole check: it throws ClassCastException when a non-null source is not an
    // ImageDecoder.Source, and the result is then dropped.
    ImageDecoder.Source checkedSource = (ImageDecoder.Source) source;
  }

  public static void noOp() {}

  /**
   * Software allocation keeps the decoded bitmap in ordinary memory, so its pixels can be read or
   * changed; hardware-allocated bitmaps from the next method cannot be.
   */
  public static void useSoftwareAllocator(ImageDecoder decoder) {
    decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
  }

  public static void useHardwareAllocator(ImageDecoder decoder) {
    decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
  }

  /**
   * Lets the decoder trade quality for a smaller memory footprint, for example by choosing a
   * smaller pixel format.
   */
  public static void setMemoryPolicyLowRam(ImageDecoder decoder) {
    decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
  }

  /**
   * A transparent spot color, paired with the ambient color below, hides the elevation shadow
   * while the bar keeps its elevation.
   */
  public static void zeroSpotShadowColor(BottomAppBar appBar) {
    appBar.setOutlineSpotShadowColor(Color.TRANSPARENT);
  }

  public static void zeroAmbientShadowColor(BottomAppBar appBar) {
    appBar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
  }

  public static Typeface createMediumTypeface(Typeface base) {
    // Weight 500 is medium on the 100 to 900 scale, and false keeps the face upright rather than
    // italic.
    return Typeface.create(base, 500, false);
  }

  /**
   * Throws ClassCastException for any other type, so callers can test with isUnhandledKeyListener
   * first.
   */
  public static View.OnUnhandledKeyEventListener asUnhandledKeyListener(Object listener) {
    return (View.OnUnhandledKeyEventListener) listener;
  }

  public static boolean isUnhandledKeyListener(Object listener) {
    return listener instanceof View.OnUnhandledKeyEventListener;
  }

  /**
   * Builds a regular, not high-speed, session whose outputs list is expected to hold
   * OutputConfiguration items; stateCallback events run on the given executor.
   */
  public static SessionConfiguration createSessionConfig(ArrayList outputs,
      java.util.concurrent.Executor callback, android.hardware.camera2.CameraCaptureSession.StateCallback stateCallback) {
    return new SessionConfiguration(
            SessionConfiguration.SESSION_REGULAR, outputs, callback, stateCallback);
  }
}
