/*
 * Contract for a named content element that is told which contents come before and after it.
 */
package app.core;

import java.util.List;

public interface Content {
   void setContents(List contentsBefore, List contentsAfter);

   String getName();
}
