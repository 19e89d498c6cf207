/*
 * Base target class that keeps a Glide request and whose destroy callback does nothing.
 */
package app.core;

import com.bumptech.glide.request.Request;

public abstract class AbstractRequestHolder implements SizedRequestTarget {
   private Request request;

   @Override
   public void onDestroy() {
   }
}
