package app.core;

/**
 * Callback that receives a result code together with a node.
 */
public interface ResultListener2 {
  void onResult(int i, JsoupNode jsoupNode);

  /**
   * Optional event hook; it does nothing unless overridden.
   */
  default void onEvent(int eventCode, JsoupNode extras) {}
}
