/*
 * Callback that receives two string results in one call.
 */
package app.core;

public interface StringPairCallback {
    void onResult(String str, String str2);
}
