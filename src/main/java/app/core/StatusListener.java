package app.core;

public interface StatusListener {

  /**
   * Receives a status result and an accompanying integer code.
   */
  void onResult(StatusInfo result, int i);
}
