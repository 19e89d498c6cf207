/*
 * ContentObserver whose change callback only defers to the base class; the Handler from the
 * constructor goes to the base.
 */
package app.core;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver
{
    public static final int FLAG_NONE = 0;

    @Override
    public final void onChange(boolean selfChange) {
      super.onChange(selfChange);
   }

    public ContentChangeObserver(Handler handler) {
      super(handler);
   }
}
