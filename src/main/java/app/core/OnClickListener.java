/*
 * Callback interface whose single method receives the clicked View.
 */
package app.core;

import android.view.View;

public interface OnClickListener {
  void onClick(View view);
}
