/*
 * A webkit ValueCallback that discards every value it receives.
 */
package app.core;

import android.webkit.ValueCallback;

public final class EmptyValueCallback implements ValueCallback {
   @Override
   public void onReceiveValue(Object value) {
   }
}
