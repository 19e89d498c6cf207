/*
 * Callback that receives an integer result with a jsoup node; onEvent is optional.
 */
package app.core;

import org.jsoup.nodes.Node;

public interface ResultListener2 {
  void onResult(int i, Node jsoupNode);

  default void onEvent(int eventCode, Node extras) {}
}
